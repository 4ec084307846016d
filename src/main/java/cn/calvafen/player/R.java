package cn.calvafen.player;

public final class R {
    private R() {}

    public static final class attr {
        public static final int vpFullScreenGestureViewLayoutRes = 2130969833;
        public static final int vpVideoControllerViewLayoutRes = 2130969834;
        public static final int vpVideoErrorViewLayoutRes = 2130969835;
        public static final int vpVideoHeaderViewLayoutRes = 2130969836;
        public static final int vpVideoThumbViewLayoutRes = 2130969837;

        private attr() {}
    }

    public static final class color {
        public static final int vp_bottom_controller_text_color = 2131100460;
        public static final int vp_error_text_color = 2131100461;
        public static final int vp_fullscreen_att_progress_color = 2131100462;
        public static final int vp_fullscreen_att_seekbar_color = 2131100463;
        public static final int vp_fullscreen_att_seekbar_progress_color = 2131100464;
        public static final int vp_fullscreen_seek_current_text_color = 2131100465;
        public static final int vp_fullscreen_seek_total_text_color = 2131100466;
        public static final int vp_seek_background_color = 2131100467;
        public static final int vp_seek_buffering_color = 2131100468;
        public static final int vp_seek_progress_color = 2131100469;
        public static final int vp_seek_thumb_normal_color = 2131100470;
        public static final int vp_seek_thumb_press_color = 2131100471;
        public static final int vp_video_title_color = 2131100472;

        private color() {}
    }

    public static final class dimen {
        public static final int vp_bottom_controller_height = 2131165957;
        public static final int vp_bottom_padding = 2131165958;
        public static final int vp_bottom_progress_bar_height = 2131165959;
        public static final int vp_error_margin = 2131165960;
        public static final int vp_error_padding_horizontal = 2131165961;
        public static final int vp_error_padding_vertical = 2131165962;
        public static final int vp_error_radius = 2131165963;
        public static final int vp_error_text_size = 2131165964;
        public static final int vp_fullscreen_lock_margin = 2131165965;
        public static final int vp_fullscreen_seek_bar_margin = 2131165966;
        public static final int vp_fullscreen_seek_icon_margin_bottom = 2131165967;
        public static final int vp_fullscreen_seek_icon_margin_top = 2131165968;
        public static final int vp_fullscreen_seek_text_size = 2131165969;
        public static final int vp_fullscreen_seek_view_width = 2131165970;
        public static final int vp_fullscreen_volume_margin = 2131165971;
        public static final int vp_fullscreen_volume_padding_bottom = 2131165972;
        public static final int vp_fullscreen_volume_padding_top = 2131165973;
        public static final int vp_fullscreen_volume_progress_width = 2131165974;
        public static final int vp_fullscreen_volume_width = 2131165975;
        public static final int vp_seek_height = 2131165976;
        public static final int vp_seek_padding_horizontal = 2131165977;
        public static final int vp_seek_padding_vertical = 2131165978;
        public static final int vp_seek_radius = 2131165979;
        public static final int vp_seek_thumb_size = 2131165980;
        public static final int vp_small_window_back_margin = 2131165981;
        public static final int vp_small_window_back_size = 2131165982;
        public static final int vp_video_header_view_height = 2131165983;
        public static final int vp_video_header_view_padding = 2131165984;
        public static final int vp_video_play_button_size = 2131165985;
        public static final int vp_video_title_text_size = 2131165986;

        private dimen() {}
    }

    public static final class drawable {
        public static final int vp_bottom_controller_bg = 2131231683;
        public static final int vp_bottom_controller_seek_progress_drawable = 2131231684;
        public static final int vp_bottom_controller_seek_thumb = 2131231685;
        public static final int vp_error_text_bg = 2131231686;
        public static final int vp_fullscreen_attr_progress_bg = 2131231687;
        public static final int vp_fullscreen_attr_progress_vertical = 2131231688;
        public static final int vp_fullscreen_back = 2131231689;
        public static final int vp_ic_brightness = 2131231690;
        public static final int vp_ic_fast_back = 2131231691;
        public static final int vp_ic_fast_forward = 2131231692;
        public static final int vp_ic_fullscreen = 2131231693;
        public static final int vp_ic_fullscreen_back_normal = 2131231694;
        public static final int vp_ic_fullscreen_back_pressed = 2131231695;
        public static final int vp_ic_fullscreen_lock = 2131231696;
        public static final int vp_ic_fullscreen_unlocked = 2131231697;
        public static final int vp_ic_loading = 2131231698;
        public static final int vp_ic_minimize = 2131231699;
        public static final int vp_ic_pause_normal = 2131231700;
        public static final int vp_ic_pause_pressed = 2131231701;
        public static final int vp_ic_play_normal = 2131231702;
        public static final int vp_ic_play_pressed = 2131231703;
        public static final int vp_ic_replay_normal = 2131231704;
        public static final int vp_ic_replay_pressed = 2131231705;
        public static final int vp_ic_small_window_back_normal = 2131231706;
        public static final int vp_ic_small_window_back_pressed = 2131231707;
        public static final int vp_ic_volume = 2131231708;
        public static final int vp_loading_selector = 2131231709;
        public static final int vp_pause_selector = 2131231710;
        public static final int vp_play_selector = 2131231711;
        public static final int vp_replay_selector = 2131231712;
        public static final int vp_seek_thumb_normal = 2131231713;
        public static final int vp_seek_thumb_pressed = 2131231714;
        public static final int vp_small_window_back_selector = 2131231715;
        public static final int vp_video_header_view_bg = 2131231716;

        private drawable() {}
    }

    public static final class id {
        public static final int vp_fullscreen_lock = 2131297968;
        public static final int vp_small_window_view_id = 2131297969;
        public static final int vp_video_bottom_controller_view = 2131297970;
        public static final int vp_video_bottom_progress = 2131297971;
        public static final int vp_video_brightness = 2131297972;
        public static final int vp_video_brightness_icon = 2131297973;
        public static final int vp_video_brightness_progressbar = 2131297974;
        public static final int vp_video_change_progress_bar = 2131297975;
        public static final int vp_video_change_progress_current = 2131297976;
        public static final int vp_video_change_progress_icon = 2131297977;
        public static final int vp_video_change_progress_total = 2131297978;
        public static final int vp_video_change_progress_view = 2131297979;
        public static final int vp_video_fullScreen_back = 2131297980;
        public static final int vp_video_fullscreen = 2131297981;
        public static final int vp_video_loading = 2131297982;
        public static final int vp_video_play = 2131297983;
        public static final int vp_video_play_time = 2131297984;
        public static final int vp_video_seek_progress = 2131297985;
        public static final int vp_video_small_window_back = 2131297986;
        public static final int vp_video_surface_container = 2131297987;
        public static final int vp_video_title = 2131297988;
        public static final int vp_video_total_time = 2131297989;
        public static final int vp_video_volume = 2131297990;
        public static final int vp_video_volume_icon = 2131297991;
        public static final int vp_video_volume_progressbar = 2131297992;

        private id() {}
    }

    public static final class layout {
        public static final int vp_fullscreen_gesture_view = 2131493218;
        public static final int vp_layout_bottom_controller = 2131493219;
        public static final int vp_layout_play_error = 2131493220;
        public static final int vp_layout_video_header = 2131493221;
        public static final int vp_layout_videoplayer = 2131493222;

        private layout() {}
    }

    public static final class string {
        public static final int vp_click_retry = 2131821231;
        public static final int vp_load_failed = 2131821232;
        public static final int vp_no_network = 2131821233;
        public static final int vp_no_url = 2131821234;
        public static final int vp_time_0 = 2131821235;

        private string() {}
    }

    public static final class styleable {
        public static final int VideoPlayerView_vpFullScreenGestureViewLayoutRes = 0;
        public static final int VideoPlayerView_vpVideoControllerViewLayoutRes = 1;
        public static final int VideoPlayerView_vpVideoErrorViewLayoutRes = 2;
        public static final int VideoPlayerView_vpVideoHeaderViewLayoutRes = 3;
        public static final int VideoPlayerView_vpVideoThumbViewLayoutRes = 4;
        public static final int[] VideoPlayerView = new int[]{2130969833, 2130969834, 2130969835, 2130969836, 2130969837};

        private styleable() {}
    }
}
