package com.evbevia.qiuce;

public final class R {

    private R() {}

    public static final class layout {

        private layout() {}

        public static final int activity_about_us = 0x7f0b001c;
        public static final int activity_add_article = 0x7f0b001d;
        public static final int activity_argment = 0x7f0b001e;
        public static final int activity_author = 0x7f0b001f;
        public static final int activity_basket_team_info = 0x7f0b0020;
        public static final int activity_change_ip = 0x7f0b0022;
        public static final int activity_change_phone = 0x7f0b0023;
        public static final int activity_collect = 0x7f0b0024;
        public static final int activity_common_recyclerview = 0x7f0b0025;
        public static final int activity_complaints_report = 0x7f0b0026;
        public static final int activity_discrete_chg = 0x7f0b0027;
        public static final int activity_feedback = 0x7f0b0029;
        public static final int activity_filter = 0x7f0b002a;
        public static final int activity_forget_password = 0x7f0b002b;
        public static final int activity_integral_rank = 0x7f0b002c;
        public static final int activity_integral_record = 0x7f0b002d;
        public static final int activity_login = 0x7f0b002e;
        public static final int activity_main = 0x7f0b002f;
        public static final int activity_match_basket_detail = 0x7f0b0030;
        public static final int activity_match_detail = 0x7f0b0031;
        public static final int activity_member_examples = 0x7f0b0032;
        public static final int activity_register = 0x7f0b0033;
        public static final int activity_same_chg = 0x7f0b0034;
        public static final int activity_search = 0x7f0b0035;
        public static final int activity_search_result = 0x7f0b0036;
        public static final int activity_set_password = 0x7f0b0037;
        public static final int activity_setting = 0x7f0b0038;
        public static final int activity_splash = 0x7f0b0039;
        public static final int activity_update_password = 0x7f0b003a;
        public static final int activity_update_user_profile = 0x7f0b003b;
        public static final int activity_update_username = 0x7f0b003c;
        public static final int activity_user_delete_account = 0x7f0b003d;
        public static final int activity_user_help_center = 0x7f0b003e;
        public static final int activity_user_info_edit = 0x7f0b003f;
        public static final int activity_user_member = 0x7f0b0040;
        public static final int activity_user_point = 0x7f0b0041;
        public static final int activity_user_setting = 0x7f0b0042;
        public static final int activity_web = 0x7f0b0043;
        public static final int activity_welfare_center_signin = 0x7f0b0044;
        public static final int basket_live_group_title_event = 0x7f0b0046;
        public static final int basketball_live_data_person_hight_item = 0x7f0b0047;
        public static final int basketball_live_data_player_count_bottom = 0x7f0b0048;
        public static final int basketball_live_data_player_count_header = 0x7f0b0049;
        public static final int basketball_live_data_player_count_item = 0x7f0b004a;
        public static final int basketball_live_data_player_count_name = 0x7f0b004b;
        public static final int basketball_live_data_player_count_name_header = 0x7f0b004c;
        public static final int basketball_live_data_team_count_item = 0x7f0b004d;
        public static final int basketball_live_data_team_title = 0x7f0b004e;
        public static final int custom_empty_view1 = 0x7f0b0051;
        public static final int dialog_download = 0x7f0b0061;
        public static final int dialog_exit_set_password = 0x7f0b0062;
        public static final int dialog_expond_company_select = 0x7f0b0063;
        public static final int dialog_new_people = 0x7f0b0065;
        public static final int dialog_race_chart_filter = 0x7f0b0066;
        public static final int dialog_race_goal_filter = 0x7f0b0067;
        public static final int dialog_race_spf_filter = 0x7f0b0068;
        public static final int dialog_recharge_type = 0x7f0b0069;
        public static final int dialog_share_article_tip = 0x7f0b006a;
        public static final int dialog_welfare_signin = 0x7f0b006b;
        public static final int example_group_title_event = 0x7f0b006c;
        public static final int fenxi_group_title_event = 0x7f0b006d;
        public static final int fenxi_lq_cjdb = 0x7f0b006e;
        public static final int fragment_decision = 0x7f0b006f;
        public static final int fragment_discreate = 0x7f0b0070;
        public static final int fragment_home = 0x7f0b0071;
        public static final int fragment_live_child_zuqiu_list_banner = 0x7f0b0072;
        public static final int fragment_live_child_zuqiu_list_normal = 0x7f0b0073;
        public static final int fragment_live_child_zuqiu_list_tip = 0x7f0b0074;
        public static final int fragment_lq_md_zb = 0x7f0b0075;
        public static final int fragment_match = 0x7f0b0076;
        public static final int fragment_match_center = 0x7f0b0077;
        public static final int fragment_match_race = 0x7f0b0078;
        public static final int fragment_match_schedule = 0x7f0b0079;
        public static final int fragment_member_jctj = 0x7f0b007a;
        public static final int fragment_member_jxtz = 0x7f0b007b;
        public static final int fragment_member_zb = 0x7f0b007c;
        public static final int fragment_mine = 0x7f0b007d;
        public static final int fragment_profit = 0x7f0b007e;
        public static final int fragment_race_chart = 0x7f0b007f;
        public static final int fragment_schedule_or_result = 0x7f0b0080;
        public static final int fragment_square = 0x7f0b0081;
        public static final int fragment_team_base_info = 0x7f0b0082;
        public static final int fragment_value = 0x7f0b0083;
        public static final int fragment_viewpager = 0x7f0b0084;
        public static final int fragment_warning = 0x7f0b0085;
        public static final int fragment_wechat = 0x7f0b0086;
        public static final int fragment_world_cup = 0x7f0b0087;
        public static final int fragment_zq_hy_jcty = 0x7f0b0088;
        public static final int fragment_zq_live_member = 0x7f0b0089;
        public static final int header_banner = 0x7f0b008a;
        public static final int include_line = 0x7f0b008c;
        public static final int include_swiperefresh_recyclerview = 0x7f0b008e;
        public static final int include_toolbar = 0x7f0b008f;
        public static final int item_change_clarity = 0x7f0b0090;
        public static final int item_change_full_clarity = 0x7f0b0091;
        public static final int item_expert_attach_item = 0x7f0b0092;
        public static final int item_feedback_filter_image = 0x7f0b0093;
        public static final int item_grid_signtextvie = 0x7f0b0094;
        public static final int item_grid_signtextvie_all = 0x7f0b0095;
        public static final int item_grid_title = 0x7f0b0096;
        public static final int item_hot_question_item = 0x7f0b0097;
        public static final int item_hy_tpzd_tpxx_bottom = 0x7f0b0098;
        public static final int item_hy_tpzd_tpxx_item = 0x7f0b0099;
        public static final int item_hy_tpzd_tpxx_title = 0x7f0b009a;
        public static final int item_live_lq_fx_dffb_item = 0x7f0b009b;
        public static final int item_live_lq_fx_item_cjdb = 0x7f0b009c;
        public static final int item_live_lq_fx_item_pjds = 0x7f0b009d;
        public static final int item_live_lq_zb_ssbf = 0x7f0b009e;
        public static final int item_live_zq_zb_bsjc = 0x7f0b009f;
        public static final int item_market_grid_signtext = 0x7f0b00a0;
        public static final int item_match_basketball = 0x7f0b00a1;
        public static final int item_match_filter_condition = 0x7f0b00a2;
        public static final int item_match_index_detail_item = 0x7f0b00a3;
        public static final int item_match_schedule_basketball = 0x7f0b00a4;
        public static final int item_profit_item = 0x7f0b00a5;
        public static final int item_race_chart_goal_item = 0x7f0b00a6;
        public static final int item_race_chart_spf_item = 0x7f0b00a7;
        public static final int item_same_odds_chg_item = 0x7f0b00a8;
        public static final int item_user_fans_item = 0x7f0b00a9;
        public static final int item_value_item = 0x7f0b00aa;
        public static final int item_welfare_center_signin_item1 = 0x7f0b00ab;
        public static final int item_welfare_center_signin_item2 = 0x7f0b00ac;
        public static final int layout_line_chart_markview = 0x7f0b00af;
        public static final int layout_live_baseview = 0x7f0b00b0;
        public static final int layout_live_baseview_space = 0x7f0b00b1;
        public static final int layout_live_zq_jxtz_bottom = 0x7f0b00b2;
        public static final int layout_live_zq_lsfx_bottom = 0x7f0b00b3;
        public static final int layout_livescore_dialog = 0x7f0b00b4;
        public static final int layout_livescore_item = 0x7f0b00b5;
        public static final int layout_member_common_predicton = 0x7f0b00b6;
        public static final int layout_user_member = 0x7f0b00be;
        public static final int layout_user_member_profile = 0x7f0b00bf;
        public static final int layout_video_player_controller = 0x7f0b00c0;
        public static final int layout_welfare_signin = 0x7f0b00c1;
        public static final int layout_zb_hy_bfzs_mmdhz = 0x7f0b00c2;
        public static final int linearlayout_vertical_race_divider = 0x7f0b00c3;
        public static final int list_item_article = 0x7f0b00c4;
        public static final int list_item_article_image = 0x7f0b00c5;
        public static final int list_item_collect_article = 0x7f0b00c6;
        public static final int list_item_collect_url = 0x7f0b00c7;
        public static final int list_item_integral = 0x7f0b00c8;
        public static final int list_item_integral_record = 0x7f0b00c9;
        public static final int list_item_ip = 0x7f0b00ca;
        public static final int list_item_share_article = 0x7f0b00cb;
        public static final int list_item_system = 0x7f0b00cc;
        public static final int list_item_tv = 0x7f0b00cd;
        public static final int live_fenxi_item_checkbox = 0x7f0b00ce;
        public static final int live_lq_fenxi_dswj_bottom = 0x7f0b00d0;
        public static final int live_lq_fx_jfpm_item = 0x7f0b00d1;
        public static final int live_lq_fx_jfpm_title = 0x7f0b00d2;
        public static final int live_lq_fx_jqzj_title = 0x7f0b00d3;
        public static final int live_lq_fx_plzs_bottom = 0x7f0b00d4;
        public static final int live_lq_fx_plzs_item = 0x7f0b00d5;
        public static final int live_lq_fx_plzs_title = 0x7f0b00d6;
        public static final int live_lq_fx_stxx_item = 0x7f0b00d7;
        public static final int live_lq_fx_stxx_title = 0x7f0b00d8;
        public static final int live_lq_fx_xtlspk_item = 0x7f0b00d9;
        public static final int live_lq_fx_xtlspk_title = 0x7f0b00da;
        public static final int live_lq_zb_grzg = 0x7f0b00db;
        public static final int live_lq_zb_sjtj = 0x7f0b00dc;
        public static final int live_lq_zb_ssbf = 0x7f0b00dd;
        public static final int live_lq_zs_header1 = 0x7f0b00de;
        public static final int live_lq_zs_item1 = 0x7f0b00df;
        public static final int live_zq_bfzs_bjpj_item = 0x7f0b00e0;
        public static final int live_zq_bfzs_bjpj_title = 0x7f0b00e1;
        public static final int live_zq_bfzs_cjsj_item = 0x7f0b00e2;
        public static final int live_zq_bfzs_cjsj_item1 = 0x7f0b00e3;
        public static final int live_zq_bfzs_cjsj_title = 0x7f0b00e4;
        public static final int live_zq_bfzs_cjsj_title1 = 0x7f0b00e5;
        public static final int live_zq_bfzs_mmdhz_bf_item = 0x7f0b00e6;
        public static final int live_zq_bfzs_mmdhz_bf_title = 0x7f0b00e7;
        public static final int live_zq_bfzs_mmdhz_item = 0x7f0b00e8;
        public static final int live_zq_bfzs_mmdhz_title = 0x7f0b00e9;
        public static final int live_zq_bfzs_mnzjyk_item = 0x7f0b00ea;
        public static final int live_zq_bfzs_mnzjyk_item1 = 0x7f0b00eb;
        public static final int live_zq_bfzs_mnzjyk_title = 0x7f0b00ec;
        public static final int live_zq_bfzs_mnzjyk_title1 = 0x7f0b00ed;
        public static final int live_zq_fx_bottom = 0x7f0b00ee;
        public static final int live_zq_fx_item_zs = 0x7f0b00ef;
        public static final int live_zq_fx_jfpm_cup_item = 0x7f0b00f0;
        public static final int live_zq_fx_jfpm_cup_title = 0x7f0b00f1;
        public static final int live_zq_fx_jfpm_item = 0x7f0b00f2;
        public static final int live_zq_fx_jfpm_title = 0x7f0b00f3;
        public static final int live_zq_fx_jqsjfb_item = 0x7f0b00f4;
        public static final int live_zq_fx_jqsjfb_title = 0x7f0b00f5;
        public static final int live_zq_fx_jqzj_item = 0x7f0b00f6;
        public static final int live_zq_fx_jqzj_title = 0x7f0b00f7;
        public static final int live_zq_fx_sjdb_item = 0x7f0b00f8;
        public static final int live_zq_fx_sjdb_title = 0x7f0b00f9;
        public static final int live_zq_fx_subtitle = 0x7f0b00fa;
        public static final int live_zq_fx_subtxt = 0x7f0b00fb;
        public static final int live_zq_fx_title_zs = 0x7f0b00fc;
        public static final int live_zq_fx_wlsc_item = 0x7f0b00fd;
        public static final int live_zq_fx_wlsc_title = 0x7f0b00fe;
        public static final int live_zq_fx_yqfx_item = 0x7f0b00ff;
        public static final int live_zq_hy_cjsj_item = 0x7f0b0100;
        public static final int live_zq_hy_commen_qdsj = 0x7f0b0101;
        public static final int live_zq_hy_jcrd_rdfx = 0x7f0b0102;
        public static final int live_zq_hy_jcrd_tzwc = 0x7f0b0103;
        public static final int live_zq_hy_jctj = 0x7f0b0104;
        public static final int live_zq_hy_jctj_bottom = 0x7f0b0105;
        public static final int live_zq_hy_jctj_head = 0x7f0b0106;
        public static final int live_zq_hy_jctj_item = 0x7f0b0107;
        public static final int live_zq_hy_jctj_odds_item = 0x7f0b0108;
        public static final int live_zq_hy_jctj_title = 0x7f0b0109;
        public static final int live_zq_hy_jgyc_bf_item = 0x7f0b010a;
        public static final int live_zq_hy_jgyc_dxq_one_item = 0x7f0b010b;
        public static final int live_zq_hy_jgyc_dxq_two_item = 0x7f0b010c;
        public static final int live_zq_hy_jgyc_qt_item = 0x7f0b010d;
        public static final int live_zq_hy_jgyc_qt_title = 0x7f0b010e;
        public static final int live_zq_hy_jgyc_spf_bottom = 0x7f0b010f;
        public static final int live_zq_hy_jgyc_spf_header = 0x7f0b0110;
        public static final int live_zq_hy_jgyc_spf_item = 0x7f0b0111;
        public static final int live_zq_hy_jqyj_lsjqfx = 0x7f0b0112;
        public static final int live_zq_hy_jqyj_lsjqfx_header = 0x7f0b0113;
        public static final int live_zq_hy_jqyj_lsjqfx_item = 0x7f0b0114;
        public static final int live_zq_hy_jtyc_jbmsj = 0x7f0b0115;
        public static final int live_zq_hy_jxft_jxzj = 0x7f0b0116;
        public static final int live_zq_hy_jxft_jxzj_header = 0x7f0b0117;
        public static final int live_zq_hy_jxft_jxzj_item = 0x7f0b0118;
        public static final int live_zq_hy_jxtz_header = 0x7f0b0119;
        public static final int live_zq_hy_jxtz_item = 0x7f0b011a;
        public static final int live_zq_hy_jxtz_item_1 = 0x7f0b011b;
        public static final int live_zq_hy_jxtz_item_2 = 0x7f0b011c;
        public static final int live_zq_hy_jylfx_cell_jcspf_header = 0x7f0b011d;
        public static final int live_zq_hy_jylfx_cell_jcspf_item = 0x7f0b011e;
        public static final int live_zq_hy_lsfx = 0x7f0b011f;
        public static final int live_zq_hy_lsfx_item = 0x7f0b0120;
        public static final int live_zq_hy_lsfx_lszs = 0x7f0b0121;
        public static final int live_zq_hy_lsfx_qsdx = 0x7f0b0122;
        public static final int live_zq_hy_qdsj = 0x7f0b0123;
        public static final int live_zq_hy_qdsj_head = 0x7f0b0124;
        public static final int live_zq_hy_qdsj_item = 0x7f0b0125;
        public static final int live_zq_hy_tpzd_scmd = 0x7f0b0126;
        public static final int live_zq_hy_tpzd_tpxx = 0x7f0b0127;
        public static final int live_zq_zb_bssj_foot = 0x7f0b0128;
        public static final int live_zq_zb_bssj_head = 0x7f0b0129;
        public static final int live_zq_zb_bssj_item = 0x7f0b012a;
        public static final int live_zq_zb_bssjtj = 0x7f0b012b;
        public static final int live_zq_zb_zr_subtext = 0x7f0b012c;
        public static final int live_zq_zb_zr_subtitle = 0x7f0b012d;
        public static final int pickerview_custom_options = 0x7f0b0174;
        public static final int popup_bubble_layout = 0x7f0b0177;
        public static final int popup_change_head_icon = 0x7f0b0178;
        public static final int popup_share_layout = 0x7f0b0179;
        public static final int share_screenshot_layout = 0x7f0b0185;
        public static final int simple_seq_horizontal = 0x7f0b0186;
        public static final int simple_seq_vertical = 0x7f0b0187;
        public static final int team_base_info_item = 0x7f0b018b;
    }

    public static final class mipmap {

        private mipmap() {}

        public static final int ic_launcher = 0x7f0d0000;
    }

    public static final class menu {

        private menu() {}

        public static final int menu_bottom_nav = 0x7f0c0000;
        public static final int menu_integral_rank = 0x7f0c0001;
        public static final int menu_web = 0x7f0c0002;
    }

    public static final class raw {

        private raw() {}

        public static final int b_goal = 0x7f0f0000;
        public static final int card = 0x7f0f0001;
        public static final int f_goal = 0x7f0f0002;
        public static final int goal = 0x7f0f0003;
        public static final int goal0 = 0x7f0f0004;
        public static final int goal1 = 0x7f0f0005;
        public static final int goal2 = 0x7f0f0006;
        public static final int goal3 = 0x7f0f0007;
        public static final int goal4 = 0x7f0f0008;
        public static final int goal5 = 0x7f0f0009;
        public static final int goal6 = 0x7f0f000a;
        public static final int red = 0x7f0f000b;
        public static final int system = 0x7f0f000c;
    }

    public static final class string {

        private string() {}

        public static final int about_us_content = 0x7f10001b;
        public static final int about_us_text = 0x7f10001c;
        public static final int account = 0x7f10001d;
        public static final int app_name = 0x7f100039;
        public static final int article_link = 0x7f10003b;
        public static final int article_title = 0x7f10003c;
        public static final int author = 0x7f10003d;
        public static final int basic_setting = 0x7f10003f;
        public static final int changeIp = 0x7f100046;
        public static final int clear = 0x7f10004b;
        public static final int clearCache = 0x7f10004c;
        public static final int collect = 0x7f10004e;
        public static final int delect_title = 0x7f10004f;
        public static final int enter_immediately = 0x7f100059;
        public static final int history_ip_and_port = 0x7f10005f;
        public static final int hit_password = 0x7f100060;
        public static final int hot_search = 0x7f100068;
        public static final int id_and_rank = 0x7f10006a;
        public static final int input_search_key_to_search = 0x7f10006f;
        public static final int integral_rank = 0x7f100070;
        public static final int integral_record = 0x7f100071;
        public static final int integral_rule = 0x7f100072;
        public static final int isNew = 0x7f100073;
        public static final int isTop = 0x7f100074;
        public static final int link = 0x7f100076;
        public static final int login = 0x7f10007a;
        public static final int logout = 0x7f10007b;
        public static final int memberlicense = 0x7f100090;
        public static final int my_collect = 0x7f1000b4;
        public static final int my_integral = 0x7f1000b5;
        public static final int my_share_article = 0x7f1000b6;
        public static final int openByBrowser = 0x7f1000b8;
        public static final int open_web = 0x7f1000b9;
        public static final int password = 0x7f1000ba;
        public static final int password_sure = 0x7f1000bb;
        public static final int please_input_ip_and_port = 0x7f1000c9;
        public static final int refresh = 0x7f1000cc;
        public static final int register = 0x7f1000cd;
        public static final int sa_txt13 = 0x7f1000d1;
        public static final int sa_txt14 = 0x7f1000d2;
        public static final int sa_txt15 = 0x7f1000d3;
        public static final int sa_txt16 = 0x7f1000d4;
        public static final int sa_txt2 = 0x7f1000d5;
        public static final int sa_txt3 = 0x7f1000d6;
        public static final int sa_txt4 = 0x7f1000d7;
        public static final int sa_txt5 = 0x7f1000d8;
        public static final int sa_txt6 = 0x7f1000d9;
        public static final int sa_txt7 = 0x7f1000da;
        public static final int sa_txt8 = 0x7f1000db;
        public static final int sa_txt9 = 0x7f1000dc;
        public static final int search = 0x7f1000dd;
        public static final int search_history = 0x7f1000de;
        public static final int share = 0x7f1000e1;
        public static final int share_article = 0x7f1000e2;
        public static final int share_user = 0x7f1000e3;
        public static final int source_code = 0x7f1000e4;
        public static final int sure = 0x7f10010f;
        public static final int system_settings = 0x7f100111;
        public static final int tab_home = 0x7f100112;
        public static final int tab_mine = 0x7f100113;
        public static final int tab_project = 0x7f100114;
        public static final int tab_square = 0x7f100115;
        public static final int tab_wechat = 0x7f100116;
        public static final int title = 0x7f100117;
        public static final int to_register = 0x7f100118;
        public static final int toast_double_back_exit = 0x7f100119;
        public static final int user_name = 0x7f10014b;
        public static final int version = 0x7f10014c;
        public static final int vip_used = 0x7f10014d;
        public static final int yinsi_url = 0x7f10014e;
        public static final int yinsi_vivo_url = 0x7f10014f;
        public static final int zb_tj = 0x7f1002f8;
        public static final int zb_tj1 = 0x7f1002f9;
        public static final int zb_tj10 = 0x7f1002fa;
        public static final int zb_tj2 = 0x7f1002fb;
        public static final int zb_tj3 = 0x7f1002fc;
        public static final int zb_tj4 = 0x7f1002fd;
        public static final int zb_tj5 = 0x7f1002fe;
        public static final int zb_tj6 = 0x7f1002ff;
        public static final int zb_tj7 = 0x7f100300;
        public static final int zb_tj8 = 0x7f100301;
        public static final int zb_tj9 = 0x7f100302;
        public static final int zb_zs_1 = 0x7f100303;
        public static final int zb_zs_2 = 0x7f100304;
        public static final int zb_zs_3 = 0x7f100305;
        public static final int zb_zs_4 = 0x7f100306;
        public static final int zb_zs_5 = 0x7f100307;
    }

    public static final class style {

        private style() {}

        public static final int AlertDialogStyle = 0x7f110002;
        public static final int BottomShowAnimation = 0x7f1100ef;
        public static final int CheckBox = 0x7f1100f4;
        public static final int CheckBox_Treand_1 = 0x7f1100f5;
        public static final int CheckBox_Treand_2 = 0x7f1100f6;
        public static final int CheckBox_Treand_3 = 0x7f1100f7;
        public static final int CustomSeekbarStyle = 0x7f1100f8;
        public static final int ExpandedTitleStyle = 0x7f110106;
        public static final int OverflowMenuTheme = 0x7f110123;
        public static final int SplashTheme = 0x7f11015c;
        public static final int TabLayoutFragmentTextStyle = 0x7f11015e;
        public static final int TabLayoutTextStyle = 0x7f11015f;
        public static final int TextView = 0x7f1101c4;
        public static final int TextView0 = 0x7f1101c5;
        public static final int TextView18 = 0x7f1101c6;
        public static final int TextView19 = 0x7f1101c7;
        public static final int TextView2 = 0x7f1101c8;
        public static final int TextView21 = 0x7f1101c9;
        public static final int TextView25 = 0x7f1101ca;
        public static final int TextView26 = 0x7f1101cb;
        public static final int TextView3 = 0x7f1101cc;
        public static final int TextView4 = 0x7f1101cd;
        public static final int TextView5 = 0x7f1101ce;
        public static final int TextView6 = 0x7f1101cf;
        public static final int TextView8 = 0x7f1101d0;
        public static final int TextView8_1 = 0x7f1101d1;
        public static final int Theme_WanAndroid = 0x7f11021f;
        public static final int ToolbarPopTheme = 0x7f110251;
        public static final int UserHelpHotdialog = 0x7f110252;
        public static final int UserMemberTheme = 0x7f110253;
        public static final int bottom_dialog = 0x7f110323;
        public static final int common_celebrity_button_style = 0x7f110326;
        public static final int common_input_edit_text_style = 0x7f110327;
        public static final int dialogWindowAnim = 0x7f110329;
        public static final int dialog_date = 0x7f11032a;
        public static final int fenxi_group_checkbox = 0x7f11032d;
        public static final int filter_checkText_checkbox = 0x7f11032e;
        public static final int get_send_textview_style = 0x7f11032f;
        public static final int myinfo_item_linear_style = 0x7f110330;
        public static final int myinfo_item_text_style = 0x7f110331;
        public static final int myinfo_right_arraw_style = 0x7f110332;
        public static final int myinfo_text_style = 0x7f110333;
        public static final int noButtonRadioButton = 0x7f110334;
        public static final int relativeLayout_main_setting_item_style = 0x7f110337;
        public static final int relativeLayout_main_setting_item_style1 = 0x7f110338;
        public static final int style_radio_btn_in_fx_group = 0x7f110339;
        public static final int style_radio_btn_in_member_group = 0x7f11033a;
        public static final int style_radio_btn_in_zs_group = 0x7f11033b;
        public static final int user_center_login_edite_style = 0x7f110342;
    }

    public static final class xml {

        private xml() {}

        public static final int file_paths = 0x7f130001;
        public static final int network_security_config = 0x7f130003;
    }
}
