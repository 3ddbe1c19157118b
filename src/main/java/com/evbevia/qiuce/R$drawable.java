/*
 * Maps each drawable resource name to its int identifier, whose value carries package byte 0x7f,
 * type byte 0x07 and a 16-bit entry index. Callers hand these IDs to Android's resource APIs, such
 * as ContextCompat.getDrawable or ImageView.setImageResource, which fetch the actual drawable at
 * run time; the class itself holds only numbers. IDs rise in the same order as the names'
 * character codes. Because the type byte differs from the one used in the color and dimen classes,
 * a drawable ID cannot equal one of theirs.
 */
package com.evbevia.qiuce;

/**
 * Each field is a compile-time constant inlined into the code that reads it, so a renumbered entry
 * reaches other classes only after they are recompiled. Because every ID is a plain int, a color
 * or dimen ID can be passed where a drawable ID is expected without a compile error, and the
 * mix-up only shows at run time.
 */
public final class R$drawable {
    /**
     * Worked example: 0x7f070055 splits into package 0x7f, type 0x07 and entry 0x0055, which is
     * 85. The first listed drawable therefore does not start at entry 0, and no ID should be
     * computed from its position in this list.
     */
    public static final int about_pic1 = 0x7f070055;
    public static final int all_pic1 = 0x7f070056;
    public static final int analysis_pic1 = 0x7f070057;
    public static final int anim_iv_loading = 0x7f070058;
    public static final int arrow_down_prodcatelist = 0x7f070059;
    public static final int arrow_up_prodcatelist = 0x7f07005a;
    /**
     * The index jumps from 0x5a to 0x5d here, so entry numbers are not dense and drawables should
     * be referenced only by name.
     */
    public static final int banner1 = 0x7f07005d;
    public static final int basket_broadcast_pic1 = 0x7f07005e;
    public static final int bg1 = 0x7f07005f;
    public static final int bg_change_clarity_checked = 0x7f070060;
    public static final int bg_change_clarity_normal = 0x7f070061;
    public static final int bg_change_full_clarity_checked = 0x7f070062;
    public static final int bg_change_full_clarity_normal = 0x7f070063;
    public static final int bg_filter = 0x7f070065;
    public static final int bg_fragment_form_red_dot = 0x7f070066;
    public static final int bg_strok = 0x7f070067;
    /**
     * Order follows character codes, not numbers. broadcast_pic1 (0x68) is followed by
     * broadcast_pic10 (0x69) and the other names starting with 1, while broadcast_pic2 only
     * appears at 0x75, so a numeric suffix says nothing about an entry's position.
     */
    public static final int broadcast_pic1 = 0x7f070068;
    public static final int broadcast_pic10 = 0x7f070069;
    public static final int broadcast_pic11 = 0x7f07006a;
    /**
     * A name that extends another sorts right after it, so broadcast_pic11a (0x6b) sits between
     * broadcast_pic11 (0x6a) and broadcast_pic12 (0x6c); pic13a and pic18a are placed the same
     * way.
     */
    public static final int broadcast_pic11a = 0x7f07006b;
    public static final int broadcast_pic12 = 0x7f07006c;
    public static final int broadcast_pic13 = 0x7f07006d;
    public static final int broadcast_pic13a = 0x7f07006e;
    public static final int broadcast_pic14 = 0x7f07006f;
    public static final int broadcast_pic15 = 0x7f070070;
    public static final int broadcast_pic16 = 0x7f070071;
    public static final int broadcast_pic17 = 0x7f070072;
    public static final int broadcast_pic18 = 0x7f070073;
    public static final int broadcast_pic18a = 0x7f070074;
    public static final int broadcast_pic2 = 0x7f070075;
    public static final int broadcast_pic21 = 0x7f070076;
    public static final int broadcast_pic24 = 0x7f070077;
    public static final int broadcast_pic3 = 0x7f070078;
    public static final int broadcast_pic4 = 0x7f070079;
    public static final int broadcast_pic5 = 0x7f07007a;
    public static final int broadcast_pic6 = 0x7f07007b;
    public static final int broadcast_pic7 = 0x7f07007c;
    public static final int broadcast_pic8 = 0x7f07007d;
    public static final int button_celebrity_background = 0x7f070088;
    /**
     * This name and the color entry cb_color_selector_fenxi share a stem but carry different type
     * bytes (0x07 and 0x05). Code must use the constant whose class matches the API it calls.
     */
    public static final int cb_drawable_selector_fenxi = 0x7f070089;
    public static final int cb_selector2 = 0x7f07008a;
    public static final int cb_selector4 = 0x7f07008b;
    public static final int cb_selector5 = 0x7f07008c;
    public static final int cb_user_center_password_selector = 0x7f07008d;
    public static final int champion_monthly1 = 0x7f07008e;
    public static final int checktextview_market_background = 0x7f07008f;
    public static final int checktextview_style = 0x7f070090;
    public static final int collect_h = 0x7f070091;
    public static final int collect_n = 0x7f070092;
    public static final int completed_pic3 = 0x7f070093;
    public static final int cursor = 0x7f070094;
    public static final int default_profile = 0x7f070095;
    public static final int default_project_img = 0x7f070096;
    public static final int delet_zhaopian_1x = 0x7f070097;
    public static final int diamond_pic28 = 0x7f07009d;
    public static final int discrete_pic1 = 0x7f07009e;
    public static final int discrete_pic2 = 0x7f07009f;
    public static final int discrete_pic3 = 0x7f0700a0;
    public static final int discrete_pic4 = 0x7f0700a1;
    public static final int discrete_pic5 = 0x7f0700a2;
    public static final int discrete_pic6 = 0x7f0700a3;
    public static final int dl_icon = 0x7f0700a4;
    public static final int download_pic1 = 0x7f0700a5;
    public static final int download_top = 0x7f0700a6;
    public static final int empty_favorites = 0x7f0700a7;
    public static final int expert_follow_pic12 = 0x7f0700a8;
    public static final int expert_follow_pic13 = 0x7f0700a9;
    public static final int expert_follow_pic14 = 0x7f0700aa;
    public static final int expert_follow_pic15 = 0x7f0700ab;
    public static final int feedback_pic1 = 0x7f0700ac;
    public static final int fragment_zq_live_member_tab_bg = 0x7f0700ad;
    public static final int frame_green = 0x7f0700ae;
    public static final int frame_red = 0x7f0700af;
    public static final int help_pic1 = 0x7f0700b2;
    public static final int help_pic2 = 0x7f0700b3;
    public static final int help_pic3 = 0x7f0700b4;
    public static final int help_pic4 = 0x7f0700b5;
    public static final int histroy_arrow = 0x7f0700b6;
    public static final int home_pic4 = 0x7f0700b7;
    /**
     * The ic_ group runs from 0xb8 to 0xd8 with gaps at 0xbb, 0xbd, 0xbf, 0xc0, 0xc3 and others,
     * so even names that look like one series are not numbered densely.
     */
    public static final int ic_add = 0x7f0700b8;
    public static final int ic_arrow_right = 0x7f0700b9;
    public static final int ic_article = 0x7f0700ba;
    public static final int ic_clear = 0x7f0700bc;
    public static final int ic_collect = 0x7f0700be;
    public static final int ic_integral_record = 0x7f0700c1;
    public static final int ic_integral_rule = 0x7f0700c2;
    public static final int ic_live_child_item_star = 0x7f0700c5;
    public static final int ic_points = 0x7f0700cb;
    public static final int ic_search = 0x7f0700cc;
    public static final int ic_settings = 0x7f0700cd;
    /**
     * ic_splash, ic_splash2 and ic_splash3 are consecutive (0xce to 0xd0) because the unsuffixed
     * name sorts before the names that extend it.
     */
    public static final int ic_splash = 0x7f0700ce;
    public static final int ic_splash2 = 0x7f0700cf;
    public static final int ic_splash3 = 0x7f0700d0;
    public static final int ic_tab_home = 0x7f0700d1;
    public static final int ic_tab_mine = 0x7f0700d2;
    public static final int ic_tab_project = 0x7f0700d3;
    public static final int ic_tab_square = 0x7f0700d4;
    public static final int ic_tab_wechat = 0x7f0700d5;
    public static final int ic_un_collect = 0x7f0700d6;
    public static final int ic_user = 0x7f0700d7;
    public static final int ic_web = 0x7f0700d8;
    public static final int icon_logo = 0x7f0700d9;
    public static final int item_expert_rate_bg1 = 0x7f0700da;
    public static final int item_expert_rate_bg2 = 0x7f0700db;
    public static final int item_expert_rate_bg3 = 0x7f0700dc;
    /**
     * The four linearlayout entries take 0xdd to 0xe0 in name order: the horizontal pair precedes
     * the vertical pair, and within each pair the plain divider comes before the race variant
     * because 'd' sorts before 'r'.
     */
    public static final int linearlayout_horizontal_divider = 0x7f0700dd;
    public static final int linearlayout_horizontal_race_divider = 0x7f0700de;
    public static final int linearlayout_vertical_divider = 0x7f0700df;
    public static final int linearlayout_vertical_race_divider = 0x7f0700e0;
    /**
     * login_pic10 and login_pic11 (0xe3, 0xe4) precede login_pic7 (0xe5) because '1' sorts before
     * '7'; main_button13 to main_button16 precede main_button5 for the same reason.
     */
    public static final int login_pic10 = 0x7f0700e3;
    public static final int login_pic11 = 0x7f0700e4;
    public static final int login_pic7 = 0x7f0700e5;
    public static final int login_pic8 = 0x7f0700e6;
    public static final int login_pic8_l = 0x7f0700e7;
    public static final int main_button13 = 0x7f0700e8;
    public static final int main_button14 = 0x7f0700e9;
    public static final int main_button15 = 0x7f0700ea;
    public static final int main_button16 = 0x7f0700eb;
    public static final int main_button5 = 0x7f0700ec;
    public static final int main_button6 = 0x7f0700ed;
    public static final int main_button7 = 0x7f0700ee;
    public static final int main_button8 = 0x7f0700ef;
    public static final int main_pic1 = 0x7f0700f0;
    public static final int main_pic10 = 0x7f0700f1;
    public static final int main_pic11 = 0x7f0700f2;
    public static final int main_pic12 = 0x7f0700f3;
    public static final int main_pic13 = 0x7f0700f4;
    public static final int main_pic14 = 0x7f0700f5;
    public static final int main_pic15 = 0x7f0700f6;
    public static final int main_pic18 = 0x7f0700f7;
    /**
     * main_pic18 (0xf7) comes before main_pic1_c (0xf8) because the digit '8' (0x38) has a lower
     * code than the underscore (0x5F). Where no digit competes, as with main_pic2 (0xf9) and
     * main_pic2_c (0xfa), a _c name sits directly after its base name.
     */
    public static final int main_pic1_c = 0x7f0700f8;
    public static final int main_pic2 = 0x7f0700f9;
    public static final int main_pic2_c = 0x7f0700fa;
    public static final int main_pic3 = 0x7f0700fb;
    public static final int main_pic3_c = 0x7f0700fc;
    public static final int main_pic4 = 0x7f0700fd;
    public static final int main_pic4_c = 0x7f0700fe;
    public static final int main_pic5 = 0x7f0700ff;
    /**
     * main_pic5_c is the first entry above 0xff (0x0100). The carry stays inside the low 16 bits,
     * so the type byte 0x07 is unchanged and the index field can go up to 0xffff.
     */
    public static final int main_pic5_c = 0x7f070100;
    public static final int main_pic6 = 0x7f070101;
    public static final int main_pic7 = 0x7f070102;
    public static final int main_pic8 = 0x7f070103;
    public static final int main_pic9 = 0x7f070104;
    public static final int mask = 0x7f070105;
    public static final int match_detail_video_icon = 0x7f070106;
    public static final int match_loading_default_bg = 0x7f070107;
    public static final int match_top = 0x7f070108;
    /**
     * The index jumps from 0x108 to 0x11f here, another gap that rules out offset arithmetic
     * between neighbouring names.
     */
    public static final int member_examples_tab_bg = 0x7f07011f;
    public static final int member_falseball_histor_bg_1 = 0x7f070120;
    public static final int member_falseball_histor_bg_2 = 0x7f070121;
    public static final int member_falseball_histor_bg_3 = 0x7f070122;
    public static final int member_falseball_histor_bg_4 = 0x7f070123;
    public static final int member_falseball_histor_bg_5 = 0x7f070124;
    /**
     * member_pic1, member_pic10 to member_pic16 and member_pic1a fill 0x125 to 0x12d because names
     * are compared character by character. member_pic2 then starts a new run at 0x12e.
     */
    public static final int member_pic1 = 0x7f070125;
    public static final int member_pic10 = 0x7f070126;
    public static final int member_pic11 = 0x7f070127;
    public static final int member_pic12 = 0x7f070128;
    public static final int member_pic13 = 0x7f070129;
    public static final int member_pic14 = 0x7f07012a;
    public static final int member_pic15 = 0x7f07012b;
    public static final int member_pic16 = 0x7f07012c;
    public static final int member_pic1a = 0x7f07012d;
    public static final int member_pic2 = 0x7f07012e;
    public static final int member_pic20 = 0x7f07012f;
    public static final int member_pic21 = 0x7f070130;
    public static final int member_pic25 = 0x7f070131;
    public static final int member_pic27 = 0x7f070132;
    public static final int member_pic28 = 0x7f070133;
    public static final int member_pic29 = 0x7f070134;
    public static final int member_pic2a = 0x7f070135;
    public static final int member_pic3 = 0x7f070136;
    public static final int member_pic30 = 0x7f070137;
    public static final int member_pic31 = 0x7f070138;
    public static final int member_pic32 = 0x7f070139;
    public static final int member_pic33 = 0x7f07013a;
    public static final int member_pic34 = 0x7f07013b;
    public static final int member_pic35 = 0x7f07013c;
    public static final int member_pic36 = 0x7f07013d;
    public static final int member_pic37 = 0x7f07013e;
    public static final int member_pic38 = 0x7f07013f;
    public static final int member_pic39 = 0x7f070140;
    public static final int member_pic40 = 0x7f070141;
    public static final int member_pic45 = 0x7f070142;
    public static final int member_pic48 = 0x7f070143;
    public static final int member_pic49 = 0x7f070144;
    public static final int member_pic50 = 0x7f070145;
    public static final int member_pic51 = 0x7f070146;
    public static final int member_pic6 = 0x7f070147;
    public static final int member_pic8 = 0x7f070148;
    public static final int member_pic9 = 0x7f070149;
    public static final int mypage_pic1 = 0x7f070154;
    public static final int mypage_pic16 = 0x7f070155;
    public static final int mypage_pic20 = 0x7f070156;
    public static final int mypage_pic25 = 0x7f070157;
    public static final int mypage_pic27 = 0x7f070158;
    public static final int mypage_pic37 = 0x7f070159;
    public static final int mypage_pic4 = 0x7f07015a;
    public static final int mypage_pic42 = 0x7f07015b;
    /**
     * mypage_pic42_c (0x15c) directly follows mypage_pic42 (0x15b), since no other name shares
     * that prefix with a lower character after it.
     */
    public static final int mypage_pic42_c = 0x7f07015c;
    public static final int pb_bg1 = 0x7f07016a;
    public static final int pb_bg2 = 0x7f07016b;
    public static final int pb_bg3 = 0x7f07016c;
    public static final int pb_bg4 = 0x7f07016d;
    public static final int plan_pic4 = 0x7f07016e;
    public static final int plan_pic5 = 0x7f07016f;
    public static final int pop_caiwang2 = 0x7f070170;
    public static final int profit_pic1 = 0x7f070171;
    public static final int profit_pic2 = 0x7f070172;
    public static final int progress_bar_ct_left = 0x7f070173;
    public static final int progress_bar_ct_right = 0x7f070174;
    public static final int progress_bar_drawable_left = 0x7f070175;
    public static final int progress_bar_drawable_right = 0x7f070176;
    /**
     * progressba_match_details sorts after every progress_bar_ entry. At the ninth character, the
     * underscore (0x5F) in progress_bar_ has a lower code than the 'b' (0x62) here.
     */
    public static final int progressba_match_details = 0x7f070177;
    public static final int publish_cases_pic1 = 0x7f070178;
    public static final int publish_cases_pic2 = 0x7f070179;
    public static final int qrcode = 0x7f07017b;
    public static final int r_arrow = 0x7f07017c;
    public static final int race_pic1 = 0x7f07017d;
    public static final int rb_feedback_selector = 0x7f07017e;
    public static final int rb_opinion_feedback_selector = 0x7f07017f;
    public static final int rb_user_center_selector = 0x7f070180;
    public static final int seekbar_progress_bg = 0x7f070181;
    public static final int select_change_clarity = 0x7f070182;
    public static final int select_change_full_clarity = 0x7f070183;
    public static final int select_get_send_code_textview_bg = 0x7f070184;
    public static final int selection_pic2 = 0x7f070185;
    public static final int selection_pic3 = 0x7f070186;
    public static final int selection_pic4 = 0x7f070187;
    /**
     * In this selector_bg_fx group, mid precedes mid_left because a name that is a prefix of
     * another sorts first. The zs group below has left, mid_left and right but no plain mid entry.
     */
    public static final int selector_bg_fx_btn_op_select_odds_left = 0x7f070188;
    public static final int selector_bg_fx_btn_op_select_odds_mid = 0x7f070189;
    public static final int selector_bg_fx_btn_op_select_odds_mid_left = 0x7f07018a;
    public static final int selector_bg_fx_btn_op_select_odds_right = 0x7f07018b;
    public static final int selector_bg_tv = 0x7f07018c;
    public static final int selector_bg_zs_btn_op_select_odds_left = 0x7f07018d;
    public static final int selector_bg_zs_btn_op_select_odds_mid_left = 0x7f07018e;
    public static final int selector_bg_zs_btn_op_select_odds_right = 0x7f07018f;
    public static final int selector_bottom_navigation_icon_1 = 0x7f070190;
    public static final int selector_bottom_navigation_icon_2 = 0x7f070191;
    public static final int selector_bottom_navigation_icon_3 = 0x7f070192;
    public static final int selector_bottom_navigation_icon_4 = 0x7f070193;
    public static final int selector_bottom_navigation_icon_5 = 0x7f070194;
    public static final int selector_cb_drawable_filter = 0x7f070195;
    public static final int selector_fragment_match_tab_bg = 0x7f070196;
    public static final int selector_match_filter_condition = 0x7f070197;
    public static final int setting_button1 = 0x7f070199;
    public static final int setting_button2 = 0x7f07019a;
    public static final int shape_activity_update_user_profile_bg = 0x7f07019b;
    public static final int shape_activity_user_memeber_item_bg = 0x7f07019c;
    /**
     * Each _on name directly follows its base name, for example left (0x19d) and left_on (0x19e).
     * mid_left (0x1a0) lands between mid (0x19f) and mid_on (0x1a1) because 'l' sorts before 'o'.
     */
    public static final int shape_btn_op_select_odds_left = 0x7f07019d;
    public static final int shape_btn_op_select_odds_left_on = 0x7f07019e;
    public static final int shape_btn_op_select_odds_mid = 0x7f07019f;
    public static final int shape_btn_op_select_odds_mid_left = 0x7f0701a0;
    public static final int shape_btn_op_select_odds_mid_on = 0x7f0701a1;
    public static final int shape_btn_op_select_odds_right = 0x7f0701a2;
    public static final int shape_btn_op_select_odds_right_on = 0x7f0701a3;
    public static final int shape_btn_zs_op_select_odds_left = 0x7f0701a4;
    public static final int shape_btn_zs_op_select_odds_left_on = 0x7f0701a5;
    public static final int shape_btn_zs_op_select_odds_right = 0x7f0701a6;
    public static final int shape_btn_zs_op_select_odds_right_on = 0x7f0701a7;
    /**
     * The zs_select stem sorts after every zs_op_select name because 's' follows 'o', which puts
     * this entry at 0x1a8 rather than beside the earlier zs names.
     */
    public static final int shape_btn_zs_select_odds_mid_left = 0x7f0701a8;
    public static final int shape_btn_zs_select_odds_mid_left_on = 0x7f0701a9;
    public static final int shape_fragment_limit_bg = 0x7f0701aa;
    public static final int shape_fragment_live_data_changge_bg = 0x7f0701ab;
    public static final int shape_histroy_top_bg = 0x7f0701ac;
    public static final int shape_live_child_zuqiu_normal_text_bg = 0x7f0701ad;
    public static final int shape_live_lq_ssbf_item_bg = 0x7f0701ae;
    public static final int shape_live_score_bg = 0x7f0701af;
    public static final int shape_live_score_red = 0x7f0701b0;
    public static final int shape_live_score_yellow = 0x7f0701b1;
    public static final int shape_live_zq_hy_jgyc_spf_bg = 0x7f0701b2;
    public static final int shape_live_zq_hy_jgyc_spf_lose_bg = 0x7f0701b3;
    public static final int shape_live_zq_hy_jgyc_spf_win_bg = 0x7f0701b4;
    public static final int shape_live_zq_hy_jqyj_lsjqfx_bg = 0x7f0701b5;
    public static final int shape_live_zs_bg = 0x7f0701b6;
    public static final int shape_match_filter_condition_bg = 0x7f0701b7;
    public static final int shape_member_histroy_bg = 0x7f0701b8;
    public static final int shape_recycle_corn = 0x7f0701b9;
    public static final int shape_selector_fenxi_normal = 0x7f0701ba;
    public static final int shape_selector_fenxi_select = 0x7f0701bb;
    public static final int shape_selector_filter_select = 0x7f0701bc;
    public static final int shape_team_value_layout_bg = 0x7f0701bd;
    /**
     * bg10, bg10_selector, bg11 and bg15 come before bg9 and bg9_selector (0x1be to 0x1c3) because
     * '1' sorts before '9'.
     */
    public static final int shape_user_center_bg10 = 0x7f0701be;
    public static final int shape_user_center_bg10_selector = 0x7f0701bf;
    public static final int shape_user_center_bg11 = 0x7f0701c0;
    public static final int shape_user_center_bg15 = 0x7f0701c1;
    public static final int shape_user_center_bg9 = 0x7f0701c2;
    public static final int shape_user_center_bg9_selector = 0x7f0701c3;
    public static final int share_circle_of_friends = 0x7f0701c4;
    public static final int share_qq_friends = 0x7f0701c5;
    public static final int share_qzone = 0x7f0701c6;
    public static final int share_screen = 0x7f0701c7;
    public static final int share_wx_friends = 0x7f0701c8;
    /**
     * tab_background (0x1ca) precedes both its _select and _unselect variants, and _select comes
     * before _unselect because 's' sorts before 'u'.
     */
    public static final int tab_background = 0x7f0701ca;
    public static final int tab_background_select = 0x7f0701cb;
    public static final int tab_background_unselect = 0x7f0701cc;
    public static final int team_icon = 0x7f0701cd;
    /**
     * tv_loading1 to tv_loading9 are consecutive (0x1e4 to 0x1ec), but only as listed here. Code
     * that steps through them should name each constant instead of adding an offset to
     * tv_loading1, since a name ending in 10 would sort between tv_loading1 and tv_loading2.
     */
    public static final int tv_loading1 = 0x7f0701e4;
    public static final int tv_loading2 = 0x7f0701e5;
    public static final int tv_loading3 = 0x7f0701e6;
    public static final int tv_loading4 = 0x7f0701e7;
    public static final int tv_loading5 = 0x7f0701e8;
    public static final int tv_loading6 = 0x7f0701e9;
    public static final int tv_loading7 = 0x7f0701ea;
    public static final int tv_loading8 = 0x7f0701eb;
    public static final int tv_loading9 = 0x7f0701ec;
    public static final int user_help_pic1 = 0x7f0701ed;
    public static final int user_pic1 = 0x7f0701ee;
    public static final int user_pic2 = 0x7f0701ef;
    public static final int user_pic3 = 0x7f0701f0;
    public static final int user_pic4 = 0x7f0701f1;
    public static final int user_pic5 = 0x7f0701f2;
    public static final int value_pic1 = 0x7f0701f3;
    public static final int value_pic2 = 0x7f0701f4;
    public static final int vip_tag = 0x7f0701f5;
    public static final int warning_pic1 = 0x7f0701f6;
    public static final int warning_pic2 = 0x7f0701f7;
    public static final int warning_pic3 = 0x7f0701f8;
    public static final int warning_pic4 = 0x7f0701f9;
    /**
     * welfare_pic11_c (0x1fb) lies between welfare_pic11 and welfare_pic12 because it shares the
     * prefix welfare_pic11, which already sorts before welfare_pic12.
     */
    public static final int welfare_pic11 = 0x7f0701fa;
    public static final int welfare_pic11_c = 0x7f0701fb;
    public static final int welfare_pic12 = 0x7f0701fc;

    /**
     * As in the color and dimen classes, the private constructor blocks instantiation. Fields are
     * read statically, for example R$drawable.icon_logo, and none of them can change at run time.
     */
    private R$drawable() {
    }
}
