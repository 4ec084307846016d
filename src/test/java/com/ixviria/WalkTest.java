/*
 * Runs the walk once per device name and per screen size: an AppHost opens the home screen and
 * taps the device, then each tab is touched, and after it each segment that tab shows, with check
 * run on the page before and after each touch. check gathers the controls through collect and
 * hands each to reached. reached scrolls the control into view, lays the window out again and
 * hit-tests its centre through target, and touch reuses it to find the point it taps. Every
 * failure goes into one shared set, and only the final assertion turns that set into a test
 * failure, so one run reports every unreachable control.
 */
package com.ixviria;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSeekBar;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixviria.standin.AppHost;
import com.sydarex.fastlibrary.views.tabbar.TabBarItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A user's walk by touch from the start: the home screen, each controller's screen, each of its tabs and each
 * segment of a tab. On every page each shown control (a view with a click listener, a seek bar, a ring, wheel or
 * bar of the app's own) has a size, lies on the screen (once its page is scrolled to it) and gets the touch put
 * down at its centre, not a view above it. Real fonts (native graphics) give the texts their real sizes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalkTest {
    /**
     * The screen type is each name up to its last dash, so "LEDDMX-A3-0002" gives "LEDDMX-A3",
     * which begins the page path in each fault.
     */
    private static final String[] NAMES = {"LEDBLE-A0-0001", "LEDDMX-A3-0002", "XRocker-0003", "LEDDMX-AES-0004",
            "LEDBLE-A1-0005", "LEDDMX-00-0006", "LEDDMX-A0-0007", "LEDDMX-A1-0008", "LEDDMX-A2-0009"};

    /**
     * The qualifiers give a 360 by 740 dp screen at xhdpi, which is 720 by 1480 px, so the layouts
     * are tried at a phone size as well as at Robolectric's default.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void everyShownControlIsReachedByATouchOnAPhone() {
        walk();
    }

    @Test
    public void everyShownControlIsReachedByATouchOnTheDefaultScreen() {
        walk();
    }

    private static void walk() {
        // Insertion order keeps the faults in the order the walk met them. A control checked twice
        // on one page, once by check and again by touch, builds the same text and so is listed
        // once.
        Set<String> faults = new LinkedHashSet<>();
        for (String name : NAMES) {
            // Try-with-resources closes each host before the next name's host is made.
            try (AppHost host = new AppHost(name)) {
                host.startHome();
                check(host.home, "home", faults);
                GridView grid = host.home.findViewById(R.id.gv_device);
                // collect gathers only views with click listeners, seek bars and views with their
                // own touch handling, so the grid's first cell is checked here by itself.
                reached(host.home, grid.getChildAt(0), "home", faults);
                Activity screen = host.tap(name);
                host.idle();
                String type = name.substring(0, name.lastIndexOf('-'));
                check(screen, type, faults);
                // The tab list is taken once, before any tap. The rescan after each tab then
                // treats every button not in this list as a segment that the tab brought up.
                List<View> tabs = tabs(screen.getWindow().getDecorView());
                for (View tab : tabs) {
                    // A tab counts as hidden if it or any ancestor is not VISIBLE; such a tab is
                    // neither touched nor reported.
                    if (!shown(tab)) continue;
                    String page = type + "/" + id(tab);
                    touch(host, screen, tab, type, faults);
                    check(screen, page, faults);
                    for (View segment : tabs(screen.getWindow().getDecorView())) {
                        if (tabs.contains(segment) || !shown(segment)) continue;
                        touch(host, screen, segment, page, faults);
                        check(screen, page + "/" + id(segment), faults);
                    }
                }
            }
        }
        // Comparing the joined faults with "" makes a failure print every fault, one per line,
        // rather than stopping at the first.
        assertEquals("controls no finger reaches", "", String.join("\n", faults));
    }

    /** The tab and segment buttons: radio buttons of a group and the bottom bar's items. */
    private static List<View> tabs(View v) {
        List<View> out = new ArrayList<>();
        // && binds tighter than ||, so this reads as (a CompoundButton directly inside a
        // RadioGroup) or any TabBarItem. The depth-first walk returns them in layout order.
        if (v instanceof CompoundButton && v.getParent() instanceof RadioGroup || v instanceof TabBarItem) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(tabs(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** A finger put down at the centre of {@code v} and lifted, through the window as a real touch goes. */
    private static void touch(AppHost host, Activity a, View v, String where, Set<String> faults) {
        // A control that fails reached is already noted as a fault and gets no touch.
        Rect r = reached(a, v, where, faults);
        if (r == null) return;
        View root = a.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // Down and up come at the same point, with the up's event time 50 ms after the down. Both
        // start at the decor view, so the normal dispatch chooses the receiver.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        host.idle();
    }

    private static void check(Activity a, String where, Set<String> faults) {
        List<View> controls = new ArrayList<>();
        collect(a.getWindow().getDecorView(), controls);
        for (View v : controls) reached(a, v, where, faults);
    }

    /** Has a size, lies on the screen and gets a touch at its centre: its part on the screen; else a fault is noted and null. */
    private static Rect reached(Activity a, View v, String where, Set<String> faults) {
        String what = where + ": " + id(v) + " (" + v.getClass().getSimpleName() + ")";
        // A view measuring 0 by 40 is noted as "<page>: <id> (<class>) is 0x40 px".
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            faults.add(what + " is " + v.getWidth() + "x" + v.getHeight() + " px");
            return null;
        }
        View root = a.getWindow().getDecorView();
        // With immediate set to true, the ancestors scroll at once. The root is then measured and
        // laid out again at its present size, so any layout the scroll asked for is done before
        // positions are read.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        Rect r = visible(v);
        if (r.isEmpty()) {
            // A view that is off the screen is a fault only if no list, pager or sideways strip
            // holds it, since those are reached by swiping.
            if (!inScroller(v)) faults.add(what + " is off the screen");
            return null;
        }
        View hit = target(root, r.centerX(), r.centerY());
        // The centre is hit-tested only for views that take touches themselves. The hit may be the
        // view or one of its descendants.
        if (consumes(v) && !isAncestor(v, hit)) {
            faults.add(what + ": a touch at its centre goes to " + (hit == null ? "nothing" : id(hit) + " (" + hit.getClass().getSimpleName() + ")"));
            return null;
        }
        return r;
    }

    /** The part of {@code v} inside the window, in window coordinates (empty when none). */
    private static Rect visible(View v) {
        Rect r = new Rect();
        // getGlobalVisibleRect returns false when no part of the view shows, and an empty Rect
        // then tells reached that the view is off the screen.
        if (!v.getGlobalVisibleRect(r)) return new Rect();
        int[] root = new int[2];
        v.getRootView().getLocationOnScreen(root);
        // Offsetting by the root's screen location gives the window coordinates that target
        // compares with getLocationInWindow.
        r.offset(-root[0], -root[1]);
        return r;
    }

    /** Pages of a list, pager or sideways strip are reached by swiping, not by the window. */
    private static boolean inScroller(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            // Matching the pager by class name catches any class whose name holds "ViewPager"
            // without naming that class in the code.
            if (p instanceof AdapterView || p instanceof HorizontalScrollView || p.getClass().getName().contains("ViewPager")) return true;
        }
        return false;
    }

    private static void collect(View v, List<View> out) {
        // A view that is GONE or INVISIBLE is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.hasOnClickListeners() || v instanceof AbsSeekBar || ownTouch(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The view a touch at (x, y) of the window goes to: children on top first, then the group itself. */
    private static View target(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The right and bottom edges are exclusive, so a view at x 0 that is 100 px wide takes x 0
        // to 99.
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < g.getChildCount(); i++) children.add(g.getChildAt(i));
            // List.sort is stable, so children of equal Z keep their child order. Scanning from
            // the end then tries the highest Z first and, among equals, the child added last.
            children.sort((c1, c2) -> Float.compare(c1.getZ(), c2.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View hit = target(children.get(i), x, y);
                if (hit != null) return hit;
            }
        }
        // If no child takes the point and the group does not take touches, null goes up, so an
        // enclosing view may take the touch.
        return consumes(v) ? v : null;
    }

    private static boolean consumes(View v) {
        // Lists and scroll views take part of the touch stream to scroll, so they count as
        // receivers that can cover a control.
        return v.isClickable() || v.isLongClickable() || v instanceof AbsSeekBar || ownTouch(v)
                || v instanceof AdapterView || v instanceof android.widget.ScrollView || v instanceof HorizontalScrollView;
    }

    /** A view of the app or a library that handles touches itself (rings, wheels, bars, pagers). */
    private static boolean ownTouch(View v) {
        // The first class up the chain that declares onTouchEvent decides the result. WheelPicker
        // declares it and is not under android., so it gives true. A ScrollView subclass that
        // declares nothing finds ScrollView's onTouchEvent and gives false. The loop stops before
        // View and TextView.
        for (Class<?> c = v.getClass(); c != View.class && c != TextView.class; c = c.getSuperclass()) {
            try {
                c.getDeclaredMethod("onTouchEvent", MotionEvent.class);
                return !c.getName().startsWith("android.");
            } catch (NoSuchMethodException e) {
                // look at the superclass
            }
        }
        return false;
    }

    private static boolean isAncestor(View a, View d) {
        // d counts as its own ancestor, so a hit on the control itself passes.
        for (Object p = d; p instanceof View; p = ((View) p).getParent()) {
            if (p == a) return true;
        }
        return false;
    }

    private static boolean shown(View v) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            if (((View) p).getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    private static String id(View v) {
        try {
            // A view without an id shows its tag, which is "tag null" when it has none. An id
            // missing from the resources throws NotFoundException and shows as "#" followed by the
            // number.
            return v.getId() == View.NO_ID ? "tag " + v.getTag() : v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return "#" + v.getId();
        }
    }
}
