/*
 * Lombok generates the accessors and builder for one match's text and offsets.
 */
package com.sydarex.common.utils.regular;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class MatchItem {
    private String allcontent;
    private String content;
    private int start;
    private int end;
}
