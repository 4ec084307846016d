/*
 * Replaces regex matches in a string with text built per match by a caller-supplied mapping,
 * recording every match first and then splicing the replacements in from the last match back to
 * the first.
 */
package com.sydarex.common.utils.regular;

import com.sydarex.common.ex.ObjectEx;
import com.sydarex.common.ex.StringEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegularUtils {
    public static String replace(String content, String pattern, ObjectEx.MapTo<MatchItem, String> to) {
        Pattern compile = Pattern.compile(pattern);
        Matcher matcher = compile.matcher(content);

        List<MatchItem> items = new ArrayList<>();
        while (matcher.find()) {
            // groupCount depends only on the pattern, so a pattern without a capture group records
            // no items and the content comes back unchanged.
            if (matcher.groupCount() > 0) {
                // Group 1 is null when an optional first group took no part in the match.
                MatchItem matchItem = MatchItem.builder()
                        .allcontent(matcher.group())
                        .content(matcher.group(1))
                        .start(matcher.start())
                        .end(matcher.end())
                        .build();
                items.add(matchItem);
            }
        }
        // Replace from the end so earlier offsets stay valid
        Collections.reverse(items);
        for (MatchItem item : items) {
            // For example, with matches at [1,4) and [5,8), the second is spliced first, so the
            // first's offsets still point at the right text.
            content = StringEx.replace(content, item.getStart(), item.getEnd(), to.r(item));
        }
        return content;
    }
}
