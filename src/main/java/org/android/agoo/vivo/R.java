package org.android.agoo.vivo;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int upush_notification_app_name = 2131232636;
        public static final int upush_notification_banner = 2131232637;
        public static final int upush_notification_content = 2131232638;
        public static final int upush_notification_content_layout = 2131232639;
        public static final int upush_notification_date = 2131232640;
        public static final int upush_notification_large_iv = 2131232641;
        public static final int upush_notification_shade_iv = 2131232642;
        public static final int upush_notification_small_icon = 2131232643;
        public static final int upush_notification_title = 2131232644;
        public static final int upush_notification_top_layout = 2131232645;

        private id() {
        }
    }

    public static final class color {
        public static final int upush_notification_content_color = 2131034443;
        public static final int upush_notification_title_color = 2131034444;

        private color() {
        }
    }

    public static final class layout {
        public static final int upush_notification_banner_layout = 2131427746;
        public static final int upush_notification_shade_layout = 2131427747;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755065;

        private string() {
        }
    }
}
