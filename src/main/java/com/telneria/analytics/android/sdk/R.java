package com.telneria.analytics.android.sdk;

public final class R {
    private R() {}

    public static final class layout {
        private layout() {}

        public static final int telneria_dialog_loading = 2131559511;
        public static final int telneria_debug_mode_dialog_content = 2131559510;
        public static final int telneria_verification_code = 2131559512;
    }

    public static final class id {

        private id() {
        }

        public static final int telneria_tag_view_onclick_timestamp = 2131365566;
        public static final int telneria_tag_view_webview = 2131365570;
        public static final int telneria_tag_view_id = 2131365564;
        public static final int telneria_tag_view_properties = 2131365567;
        public static final int telneria_tag_view_fragment_name2 = 2131365563;
        public static final int telneria_loading_image1 = 2131365555;
        public static final int telneria_loading_image2 = 2131365556;
        public static final int telneria_loading_image3 = 2131365557;
        public static final int telneria_loading_image4 = 2131365558;
        public static final int telneria_pairing_code = 2131365559;
        public static final int telneria_loading = 2131365554;
        public static final int telneria_tag_view_activity = 2131365561;
        public static final int telneria_debug_mode_track = 2131365553;
        public static final int telneria_tag_view_fragment_name = 2131365562;
        public static final int telneria_tag_view_webview_visual = 2131365571;
        public static final int telneria_tag_view_ignored = 2131365565;
        public static final int telneria_debug_mode_cancel = 2131365549;
        public static final int telneria_debug_mode_title = 2131365552;
        public static final int telneria_rotate_layout = 2131365560;
        public static final int telneria_debug_mode_only = 2131365551;
        public static final int telneria_debug_mode_message = 2131365550;
        public static final int telneria_tag_view_tree_observer_listeners = 2131365568;
        public static final int telneria_tag_view_value = 2131365569;
        public static final int telneria_verification_code_title = 2131365572;
    }
}
