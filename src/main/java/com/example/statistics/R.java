package com.example.statistics;

public final class R {
    private R() {
    }

    ;

    public static final class attr {
        public static final int layout_auto_baseheightcopy = 2130969224;
        public static final int layout_auto_basewidthcopy = 2130969226;
        public static final int metro_divider = 2130969378;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131099797;
        public static final int colorPrimary = 2131099803;
        public static final int colorPrimaryDark = 2131099804;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165342;
        public static final int activity_vertical_margin = 2131165354;
        public static final int thirteen = 2131166998;
        public static final int two = 2131167056;

        private dimen() {
        }
    }

    public static final class id {
        public static final int activity_main = 2131296344;
        public static final int id_tag_autolayout_margin = 2131297473;
        public static final int id_tag_autolayout_padding = 2131297474;
        public static final int id_tag_autolayout_size = 2131297475;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492968;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623937;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755078;

        private string() {
        }
    }

    public static final class styleable {
        public static final int AutoLayout_Layout_layout_auto_baseheight = 0;
        public static final int AutoLayout_Layout_layout_auto_baseheightcopy = 1;
        public static final int AutoLayout_Layout_layout_auto_basewidth = 2;
        public static final int AutoLayout_Layout_layout_auto_basewidthcopy = 3;
        public static final int[] AutoLayout_Layout = new int[]{2130969223, R.attr.layout_auto_baseheightcopy, 2130969225, R.attr.layout_auto_basewidthcopy};
        public static final int MetroLayout_metro_divider = 0;
        public static final int[] MetroLayout = new int[]{R.attr.metro_divider};

        private styleable() {
        }
    }
}
