package cn.calbedex.ruler;

public final class R {
    private R() {}

    public static final class drawable {
        public static int icon_center_pointer = 0x7f0700e5;
        public static int sanjiao = 0x7f07027c;

        private drawable() {}
    }

    public static final class id {
        public static int ruler_view = 0x7f090558;

        private id() {}
    }

    public static final class layout {
        public static int activity_ruler = 0x7f0c002a;

        private layout() {}
    }

    public static final class mipmap {
        public static int base_fanhui = 0x7f0f001d;
        public static int btn_inter = 0x7f0f0022;
        public static int sanjiao = 0x7f0f00c3;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 0x7f12002d;

        private string() {}
    }
}
