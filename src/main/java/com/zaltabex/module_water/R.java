package com.zaltabex.module_water;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int animTime = 2130903101;
        public static int antiAlias = 2130903108;
        public static int arcColor1 = 2130903111;
        public static int arcColor2 = 2130903112;
        public static int arcColor3 = 2130903113;
        public static int arcColors = 2130903114;
        public static int arcWidth = 2130903116;
        public static int bgArcColor = 2130903199;
        public static int bgCircleColor = 2130903200;
        public static int circleColor = 2130903393;
        public static int circleWidth = 2130903395;
        public static int darkWaveAnimTime = 2130903556;
        public static int darkWaveColor = 2130903557;
        public static int hint = 2130903791;
        public static int hintColor = 2130903793;
        public static int hintSize = 2130903795;
        public static int lightWaveAnimTime = 2130904071;
        public static int lightWaveColor = 2130904072;
        public static int lightWaveDirect = 2130904073;
        public static int lockWave = 2130904093;
        public static int maxValue = 2130904189;
        public static int precision = 2130904368;
        public static int showLightWave = 2130904652;
        public static int startAngle = 2130904702;
        public static int sweepAngle = 2130904752;
        public static int textOffsetPercentInRadius = 2130904849;
        public static int unit = 2130904996;
        public static int unitColor = 2130904997;
        public static int unitSize = 2130904998;
        public static int value = 2130905004;
        public static int valueColor = 2130905005;
        public static int valueSize = 2130905006;
        public static int waveHeight = 2130905021;
        public static int waveNum = 2130905022;

        private attr() {
        }
    }

    public static final class drawable {
        public static int blue_soid_r12 = 2131165333;
        public static int blue_soid_r20 = 2131165334;
        public static int blue_soid_r20_ad5313 = 2131165335;
        public static int blue_solid_selector = 2131165336;
        public static int feed_grow_progress_bar = 2131165364;
        public static int progressbar_bg = 2131165736;
        public static int red_soid_r20 = 2131165819;
        public static int shape_analysis_content_bg = 2131165822;
        public static int shape_water_content_bg = 2131165847;
        public static int shape_water_item_bg = 2131165848;
        public static int tongji_tab_nor = 2131165850;
        public static int tongji_tab_sel = 2131165851;
        public static int tongji_tab_selector = 2131165852;
        public static int water_lab_selector = 2131166029;
        public static int water_normal = 2131166030;
        public static int water_select = 2131166031;
        public static int white_soild_bottom_r12 = 2131166032;
        public static int white_soild_r12 = 2131166033;
        public static int white_top_r20 = 2131166034;

        private drawable() {
        }
    }

    public static final class id {
        public static int L2R = 2131296266;
        public static int R2L = 2131296271;
        public static int banner = 2131296367;
        public static int bannerContainer = 2131296368;
        public static int clRecords = 2131296450;
        public static int current_month = 2131296481;
        public static int drawerLayout = 2131296531;
        public static int gv_drink = 2131296595;
        public static int gv_other = 2131296596;
        public static int gv_water = 2131296597;
        public static int iv_back = 2131296672;
        public static int iv_bg = 2131296673;
        public static int iv_cb = 2131296674;
        public static int iv_delete = 2131296675;
        public static int iv_edit = 2131296677;
        public static int iv_menu = 2131296678;
        public static int iv_other = 2131296679;
        public static int lLayout_bg = 2131297302;
        public static int left_layout = 2131297316;
        public static int line2 = 2131297321;
        public static int line3 = 2131297322;
        public static int linn1 = 2131297327;
        public static int ll_1 = 2131297337;
        public static int ll_2 = 2131297338;
        public static int ll_3 = 2131297339;
        public static int ll_content = 2131297340;
        public static int lv_detail = 2131297355;
        public static int lv_drink = 2131297356;
        public static int lv_record = 2131297357;
        public static int lv_zixun = 2131297358;
        public static int main_layout = 2131297361;
        public static int monthCalendar = 2131297407;
        public static int preview_month = 2131297547;
        public static int progress = 2131297549;
        public static int rl_title = 2131297614;
        public static int ruler_view = 2131297624;
        public static int tv_add = 2131297882;
        public static int tv_category = 2131297889;
        public static int tv_count = 2131297893;
        public static int tv_default = 2131297897;
        public static int tv_divide = 2131297898;
        public static int tv_drink_name = 2131297899;
        public static int tv_drink_num = 2131297900;
        public static int tv_drink_time = 2131297901;
        public static int tv_expand = 2131297905;
        public static int tv_finish = 2131297906;
        public static int tv_hot = 2131297910;
        public static int tv_know = 2131297911;
        public static int tv_line1 = 2131297912;
        public static int tv_line2 = 2131297913;
        public static int tv_menu1 = 2131297916;
        public static int tv_menu2 = 2131297917;
        public static int tv_menu3 = 2131297918;
        public static int tv_menu4 = 2131297919;
        public static int tv_menu5 = 2131297920;
        public static int tv_menu6 = 2131297921;
        public static int tv_message = 2131297922;
        public static int tv_module1 = 2131297923;
        public static int tv_module2 = 2131297924;
        public static int tv_next_month = 2131297925;
        public static int tv_num = 2131297926;
        public static int tv_percent = 2131297927;
        public static int tv_tab1 = 2131297939;
        public static int tv_tab2 = 2131297940;
        public static int tv_tab3 = 2131297941;
        public static int tv_target = 2131297942;
        public static int tv_today = 2131297944;
        public static int tv_water = 2131297947;
        public static int viewPager = 2131297995;
        public static int wave_progress_bar = 2131298009;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_common_drink_settings = 2131492893;
        public static int activity_drink_setting = 2131492895;
        public static int activity_edit_record = 2131492896;
        public static int activity_select_drink_water = 2131492907;
        public static int activity_water_table = 2131492913;
        public static int dialog_drink_modle = 2131492949;
        public static int dialog_water_match = 2131492957;
        public static int dialog_water_modle = 2131492958;
        public static int dialog_water_settings = 2131492959;
        public static int dialog_zhishil = 2131492960;
        public static int fragment_home_page = 2131492967;
        public static int fragment_tongji = 2131492974;
        public static int fragment_total_tab1 = 2131492975;
        public static int fragment_total_tab2 = 2131492976;
        public static int fragment_total_tab3 = 2131492977;
        public static int fragment_total_water = 2131492978;
        public static int fragment_water_date = 2131492979;
        public static int fragment_water_detail = 2131492980;
        public static int fragment_zixun = 2131492981;
        public static int item_delete_drink_record = 2131492988;
        public static int item_drink_record = 2131492991;
        public static int item_drink_settings = 2131492992;
        public static int item_drink_table = 2131492993;
        public static int item_select_drink = 2131492997;
        public static int item_select_water = 2131492998;
        public static int item_tongji_tab1 = 2131492999;
        public static int item_water_detail = 2131493001;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int aa_icon_close = 2131689491;
        public static int bg_membership = 2131689502;
        public static int bg_sy = 2131689503;
        public static int btn_home_edit = 2131689504;
        public static int btn_home_other = 2131689505;
        public static int btn_inter = 2131689506;
        public static int ic_bar_daka_nor = 2131689508;
        public static int ic_bar_daka_sel = 2131689509;
        public static int ic_bar_hs_nor = 2131689510;
        public static int ic_bar_hs_sel = 2131689511;
        public static int ic_bar_nc_nor = 2131689512;
        public static int ic_bar_nc_sel = 2131689513;
        public static int ic_bar_tj_nor = 2131689514;
        public static int ic_bar_tj_sel = 2131689515;
        public static int ic_bar_tongji_nor = 2131689516;
        public static int ic_bar_tongji_sel = 2131689517;
        public static int ic_bar_wd_nor = 2131689518;
        public static int ic_bar_wd_sel = 2131689519;
        public static int ic_bar_wode_nor = 2131689520;
        public static int ic_bar_wode_sel = 2131689521;
        public static int ic_bar_zixun_nor = 2131689522;
        public static int ic_bar_zixun_sel = 2131689523;
        public static int ic_ce_menu = 2131689524;
        public static int ic_delete_record = 2131689525;
        public static int ic_drink_apple = 2131689526;
        public static int ic_drink_baikaishui = 2131689527;
        public static int ic_drink_chengzhi = 2131689528;
        public static int ic_drink_cola = 2131689529;
        public static int ic_drink_cz = 2131689530;
        public static int ic_drink_doujiang = 2131689531;
        public static int ic_drink_fanqie = 2131689532;
        public static int ic_drink_fengmi = 2131689533;
        public static int ic_drink_hetao = 2131689534;
        public static int ic_drink_hongtang = 2131689535;
        public static int ic_drink_huasheng = 2131689536;
        public static int ic_drink_kafei = 2131689537;
        public static int ic_drink_milk = 2131689538;
        public static int ic_drink_naicha = 2131689539;
        public static int ic_drink_ningmeng = 2131689540;
        public static int ic_drink_other1 = 2131689541;
        public static int ic_drink_other2 = 2131689542;
        public static int ic_drink_qishui = 2131689543;
        public static int ic_drink_sel = 2131689544;
        public static int ic_drink_suanmei = 2131689545;
        public static int ic_drink_suannai = 2131689546;
        public static int ic_drink_suda = 2131689547;
        public static int ic_drink_tang = 2131689548;
        public static int ic_drink_tea = 2131689549;
        public static int ic_drink_xingrenlu = 2131689550;
        public static int ic_drink_yezhi = 2131689551;
        public static int ic_drink_zhou = 2131689552;
        public static int ic_editor_return = 2131689553;
        public static int ic_fanhui = 2131689554;
        public static int ic_home_vip = 2131689555;
        public static int ic_menu_changyong_mode = 2131689556;
        public static int ic_menu_day_xianshi = 2131689557;
        public static int ic_menu_day_yinshui = 2131689558;
        public static int ic_menu_heshui_zhishi = 2131689559;
        public static int ic_menu_shuifen = 2131689560;
        public static int ic_menu_yinshui_mode = 2131689561;
        public static int icon_arrow_enter = 2131689565;
        public static int icon_back_white = 2131689566;
        public static int icon_banner_1 = 2131689567;
        public static int icon_banner_2 = 2131689568;
        public static int icon_bottom_bar_bg = 2131689569;
        public static int icon_btn_bj = 2131689570;
        public static int icon_btn_qt = 2131689580;
        public static int icon_default_avatar = 2131689598;
        public static int icon_disclosure = 2131689599;
        public static int icon_gghp_wd = 2131689606;
        public static int icon_hs_title = 2131689607;
        public static int icon_lxkf_wd = 2131689613;
        public static int icon_members_01 = 2131689614;
        public static int icon_mine_bg = 2131689615;
        public static int icon_mine_item_bg = 2131689616;
        public static int icon_ncgl_wd = 2131689617;
        public static int icon_qlhc_wd = 2131689619;
        public static int icon_setup = 2131689620;
        public static int icon_shutdown = 2131689623;
        public static int icon_title_mine = 2131689629;
        public static int icon_yjfk_wd = 2131689633;
        public static int icon_yssz_wd = 2131689634;
        public static int input_phone_down = 2131689642;
        public static int title_line = 2131689668;

        private mipmap() {
        }
    }

    public static final class string {
        public static int hello_blank_fragment = 2131886192;

        private string() {
        }
    }

    public static final class style {
        public static int AlertDialogStyle = 2131951620;

        private style() {
        }
    }

    public static final class styleable {
        public static int WaveProgress_antiAlias = 0;
        public static int WaveProgress_bgCircleColor = 1;
        public static int WaveProgress_circleColor = 2;
        public static int WaveProgress_circleWidth = 3;
        public static int WaveProgress_darkWaveAnimTime = 4;
        public static int WaveProgress_darkWaveColor = 5;
        public static int WaveProgress_hint = 6;
        public static int WaveProgress_hintColor = 7;
        public static int WaveProgress_hintSize = 8;
        public static int WaveProgress_lightWaveAnimTime = 9;
        public static int WaveProgress_lightWaveColor = 10;
        public static int WaveProgress_lightWaveDirect = 11;
        public static int WaveProgress_lockWave = 12;
        public static int WaveProgress_maxValue = 13;
        public static int WaveProgress_showLightWave = 14;
        public static int WaveProgress_value = 15;
        public static int WaveProgress_valueColor = 16;
        public static int WaveProgress_valueSize = 17;
        public static int WaveProgress_waveHeight = 18;
        public static int WaveProgress_waveNum = 19;
        public static int[] WaveProgress = {2130903108, 2130903200, 2130903393, 2130903395, 2130903556, 2130903557, 2130903791, 2130903793, 2130903795, 2130904071, 2130904072, 2130904073, 2130904093, 2130904189, 2130904652, 2130905004, 2130905005, 2130905006, 2130905021, 2130905022};

        private styleable() {
        }
    }
}
