package com.itheima.wheelpicker;

public final class R {
    private R() {}

    public static final class array {
        public static final int WheelArrayDefault = 2130903040;

        public static final int WheelArrayWeek = 2130903041;

        private array() {}
    }

    public static final class attr {
        public static final int wheel_atmospheric = 2130969845;

        public static final int wheel_curtain = 2130969846;

        public static final int wheel_curtain_color = 2130969847;

        public static final int wheel_curved = 2130969848;

        public static final int wheel_cyclic = 2130969849;

        public static final int wheel_data = 2130969850;

        public static final int wheel_indicator = 2130969851;

        public static final int wheel_indicator_color = 2130969852;

        public static final int wheel_indicator_size = 2130969853;

        public static final int wheel_item_align = 2130969854;

        public static final int wheel_item_space = 2130969855;

        public static final int wheel_item_text_color = 2130969856;

        public static final int wheel_item_text_size = 2130969857;

        public static final int wheel_maximum_width_text = 2130969858;

        public static final int wheel_maximum_width_text_position = 2130969859;

        public static final int wheel_same_width = 2130969860;

        public static final int wheel_selected_item_position = 2130969861;

        public static final int wheel_selected_item_text_color = 2130969862;

        public static final int wheel_visible_item_count = 2130969863;

        private attr() {}
    }

    public static final class dimen {
        public static final int WheelIndicatorSize = 2131165184;

        public static final int WheelItemSpace = 2131165185;

        public static final int WheelItemTextSize = 2131165186;

        public static final int WheelMargins = 2131165187;

        private dimen() {}
    }

    public static final class id {
        public static final int center = 2131296475;

        public static final int left = 2131296903;

        public static final int right = 2131297349;

        public static final int wheel_date_picker_day = 2131298004;

        public static final int wheel_date_picker_day_tv = 2131298005;

        public static final int wheel_date_picker_month = 2131298006;

        public static final int wheel_date_picker_month_tv = 2131298007;

        public static final int wheel_date_picker_year = 2131298008;

        public static final int wheel_date_picker_year_tv = 2131298009;

        private id() {}
    }

    public static final class layout {
        public static final int view_wheel_date_picker = 2131493217;

        private layout() {}
    }

    public static final class string {
        public static final int Day = 2131820557;

        public static final int Month = 2131820582;

        public static final int Year = 2131820614;

        private string() {}
    }

    public static final class styleable {
        public static final int WheelPicker_wheel_atmospheric = 0;

        public static final int WheelPicker_wheel_curtain = 1;

        public static final int WheelPicker_wheel_curtain_color = 2;

        public static final int WheelPicker_wheel_curved = 3;

        public static final int WheelPicker_wheel_cyclic = 4;

        public static final int WheelPicker_wheel_data = 5;

        public static final int WheelPicker_wheel_indicator = 6;

        public static final int WheelPicker_wheel_indicator_color = 7;

        public static final int WheelPicker_wheel_indicator_size = 8;

        public static final int WheelPicker_wheel_item_align = 9;

        public static final int WheelPicker_wheel_item_space = 10;

        public static final int WheelPicker_wheel_item_text_color = 11;

        public static final int WheelPicker_wheel_item_text_size = 12;

        public static final int WheelPicker_wheel_maximum_width_text = 13;

        public static final int WheelPicker_wheel_maximum_width_text_position = 14;

        public static final int WheelPicker_wheel_same_width = 15;

        public static final int WheelPicker_wheel_selected_item_position = 16;

        public static final int WheelPicker_wheel_selected_item_text_color = 17;

        public static final int WheelPicker_wheel_visible_item_count = 18;

        public static final int[] WheelPicker = {
            2130969845, 2130969846, 2130969847, 2130969848,
            2130969849, 2130969850, 2130969851, 2130969852,
            2130969853, 2130969854, 2130969855, 2130969856,
            2130969857, 2130969858, 2130969859, 2130969860,
            2130969861, 2130969862, 2130969863
        };

        private styleable() {}
    }
}
