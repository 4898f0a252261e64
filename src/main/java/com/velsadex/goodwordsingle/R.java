package com.velsadex.goodwordsingle;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int btnEnd = 2131034156;
        public static final int btnStart = 2131034157;
        public static final int btnStroke = 2131034158;
        public static final int ic_launcher2_background = 2131034224;
        public static final int purple_200 = 2131034886;
        public static final int purple_500 = 2131034887;
        public static final int purple_700 = 2131034888;
        public static final int teal_200 = 2131034901;
        public static final int teal_700 = 2131034902;
        public static final int white = 2131034905;

        private color() {
        }
    }

    public static final class drawable {
        public static final int btn_control = 2131165311;
        public static final int share_btn = 2131165425;
        public static final int splashscreen = 2131165426;
        public static final int w00 = 2131165430;
        public static final int w01 = 2131165431;
        public static final int w02 = 2131165432;
        public static final int w03 = 2131165433;
        public static final int w04 = 2131165434;
        public static final int w05 = 2131165435;
        public static final int w06 = 2131165436;
        public static final int w07 = 2131165437;
        public static final int w08 = 2131165438;
        public static final int w09 = 2131165439;
        public static final int w10 = 2131165440;
        public static final int w11 = 2131165441;
        public static final int w12 = 2131165442;
        public static final int w13 = 2131165443;
        public static final int w14 = 2131165444;
        public static final int w15 = 2131165445;
        public static final int w16 = 2131165446;
        public static final int w17 = 2131165447;
        public static final int w18 = 2131165448;
        public static final int w19 = 2131165449;
        public static final int w20 = 2131165450;
        public static final int w21 = 2131165451;
        public static final int w22 = 2131165452;
        public static final int w23 = 2131165453;
        public static final int w24 = 2131165454;
        public static final int w25 = 2131165455;
        public static final int w26 = 2131165456;
        public static final int w27 = 2131165457;
        public static final int w28 = 2131165458;
        public static final int w29 = 2131165459;
        public static final int w30 = 2131165460;
        public static final int w31 = 2131165461;
        public static final int w32 = 2131165462;
        public static final int w33 = 2131165463;
        public static final int w34 = 2131165464;
        public static final int w35 = 2131165465;
        public static final int w36 = 2131165466;
        public static final int w37 = 2131165467;
        public static final int w38 = 2131165468;
        public static final int w39 = 2131165469;
        public static final int w40 = 2131165470;
        public static final int w41 = 2131165471;
        public static final int w42 = 2131165472;
        public static final int w43 = 2131165473;
        public static final int w44 = 2131165474;
        public static final int w45 = 2131165475;
        public static final int w46 = 2131165476;
        public static final int w47 = 2131165477;
        public static final int w48 = 2131165478;
        public static final int w49 = 2131165479;
        public static final int w50 = 2131165480;
        public static final int w51 = 2131165481;
        public static final int w52 = 2131165482;
        public static final int w53 = 2131165483;
        public static final int w54 = 2131165484;
        public static final int w55 = 2131165485;
        public static final int w56 = 2131165486;
        public static final int w57 = 2131165487;
        public static final int w58 = 2131165488;
        public static final int w59 = 2131165489;
        public static final int w60 = 2131165490;
        public static final int w61 = 2131165491;
        public static final int w62 = 2131165492;
        public static final int w63 = 2131165493;
        public static final int w64 = 2131165494;
        public static final int w65 = 2131165495;

        private drawable() {
        }
    }

    public static final class id {
        public static final int adView = 2131230790;
        public static final int btn_Share = 2131230826;
        public static final int gridview = 2131230933;
        public static final int pager = 2131231070;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427356;
        public static final int view_pager = 2131427437;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher2 = 2131558400;
        public static final int ic_launcher2_foreground = 2131558401;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int admob_unit_id = 2131689499;
        public static final int app_id = 2131689501;
        public static final int app_name = 2131689502;
        public static final int set_ad_unit_id = 2131689673;

        private string() {
        }
    }

    public static final class style {
        public static final int SplashScreen = 2131755411;
        public static final int Theme_GoodWordSingle = 2131755560;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;
        public static final int file_provider_paths = 2131886082;

        private xml() {
        }
    }
}
