package com.norvemex.segmentview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int innerPadding = 2130969168;

    public static final int numSegments = 2130969424;

    public static final int selectedBackgroundColor = 2130969532;

    public static final int selectedIndex = 2130969533;

    public static final int selectedTextColor = 2130969534;

    public static final int separateLineColor = 2130969542;

    public static final int textAppearance = 2130969660;

    public static final int unselectedBackgroundColor = 2130969816;

    public static final int unselectedTextColor = 2130969817;

    private attr() {}
  }

  public static final class styleable {
    public static final int[] SegmentView = { 2130969168, 2130969424, 2130969532, 2130969533, 2130969534, 2130969542, 2130969660, 2130969816, 2130969817 };

    public static final int SegmentView_innerPadding = 0;

    public static final int SegmentView_numSegments = 1;

    public static final int SegmentView_selectedBackgroundColor = 2;

    public static final int SegmentView_selectedIndex = 3;

    public static final int SegmentView_selectedTextColor = 4;

    public static final int SegmentView_separateLineColor = 5;

    public static final int SegmentView_textAppearance = 6;

    public static final int SegmentView_unselectedBackgroundColor = 7;

    public static final int SegmentView_unselectedTextColor = 8;

    private styleable() {}
  }
}
