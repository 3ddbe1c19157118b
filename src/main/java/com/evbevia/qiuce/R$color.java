/*
 * Maps each color resource name to the int identifier that Android's resource system uses to find
 * it, so callers pass a constant such as white to a lookup like ContextCompat.getColor instead of
 * writing the number. Every value uses the 0xPPTTEEEE layout: 0x7f marks the app's own package,
 * 0x05 is the type byte shared by all fields here, and the low 16 bits are the entry index. The
 * constants are listed in ascending ID order, and that order matches the character-code order of
 * their names.
 */
package com.evbevia.qiuce;

/**
 * Every field is a compile-time constant, so javac copies its value into each class that reads it.
 * A changed ID here therefore reaches callers only after they are recompiled, and the same
 * property lets these names serve as switch case labels.
 */
public final class R$color {
    /**
     * Worked example: 0x7f05001a below splits into package 0x7f, type 0x05 and entry 0x001a, which
     * is 26; this first field is entry 0.
     */
    public static final int _000000 = 0x7f050000;
    public static final int _007AFF = 0x7f050001;
    public static final int _2E000000 = 0x7f050002;
    /**
     * The index jumps from 0x0002 to 0x0006 here, so a color ID must never be derived by adding an
     * offset to another constant.
     */
    public static final int _531DAB = 0x7f050006;
    public static final int _5394f0 = 0x7f050007;
    public static final int _616161 = 0x7f050008;
    public static final int _696969 = 0x7f05000c;
    public static final int _6FC382 = 0x7f05000d;
    public static final int _898989 = 0x7f050010;
    public static final int _9C9C9C = 0x7f050012;
    public static final int _9D9798 = 0x7f050013;
    public static final int _ACABAB = 0x7f050014;
    public static final int _CC6B33 = 0x7f050015;
    public static final int _D2D2D2 = 0x7f050016;
    public static final int _D31611 = 0x7f050017;
    public static final int _D46B08 = 0x7f050018;
    public static final int _D8D8D8 = 0x7f050019;
    public static final int _DC007AFF = 0x7f05001a;
    public static final int _E4E3E8 = 0x7f05001b;
    public static final int _F0EFF5 = 0x7f05001c;
    public static final int _F34B4A = 0x7f05001d;
    public static final int _F3F2F4 = 0x7f05001e;
    /**
     * Java names are case-sensitive, so this field and _fffede are two separate entries (0x20 and
     * 0x2e). Names led by uppercase letters come first because 'F' (0x46) has a lower code than
     * lowercase letters such as 'd' (0x64).
     */
    public static final int _FFFEDE = 0x7f050020;
    public static final int _dd594c = 0x7f050024;
    public static final int _e4eeff = 0x7f050025;
    public static final int _e7e6eb = 0x7f050026;
    public static final int _edf4ff = 0x7f050028;
    public static final int _f0f0f3 = 0x7f05002b;
    public static final int _fffede = 0x7f05002e;
    public static final int bg_colorAccent = 0x7f050051;
    public static final int black = 0x7f050052;
    public static final int bottom_main_tab_bg = 0x7f050053;
    public static final int button_celebrity_color = 0x7f05005a;
    public static final int cb_color_selector_fenxi = 0x7f050061;
    public static final int common_custom_option_line_color = 0x7f050066;
    public static final int common_sure_btn_bg_color = 0x7f050067;
    public static final int common_text_color1 = 0x7f050068;
    public static final int common_text_color2 = 0x7f050069;
    public static final int custom_option_wheelview_out_text_color = 0x7f05006a;
    public static final int divider_line = 0x7f050095;
    public static final int histroy_main_top_bg = 0x7f0500a0;
    public static final int live_bssjtj_title_color = 0x7f0500a1;
    /**
     * Because order is by character code, the uppercase V puts this entry (0xa2) ahead of
     * live_child_list_normal_bg (0xa3).
     */
    public static final int live_child_list_normal_VS_color = 0x7f0500a2;
    public static final int live_child_list_normal_bg = 0x7f0500a3;
    public static final int live_child_list_normal_divier_color = 0x7f0500a4;
    public static final int live_child_list_normal_team_text_color = 0x7f0500a5;
    public static final int live_child_list_normal_text_color = 0x7f0500a6;
    public static final int live_child_list_tip_bg_color = 0x7f0500a7;
    public static final int live_score = 0x7f0500a8;
    public static final int live_score_red_text_color = 0x7f0500a9;
    public static final int live_score_win_text_color = 0x7f0500aa;
    public static final int live_score_yellow_text_color = 0x7f0500ab;
    public static final int live_zq_team_lose_text_color = 0x7f0500ac;
    public static final int live_zq_team_win_text_color = 0x7f0500ad;
    public static final int main_setttig_bg = 0x7f0500ae;
    public static final int main_setttig_item_bg1 = 0x7f0500af;
    public static final int match_filter_condition = 0x7f0500b0;
    public static final int purple_200 = 0x7f050121;
    public static final int purple_500 = 0x7f050122;
    public static final int purple_700 = 0x7f050123;
    public static final int result_score = 0x7f050125;
    public static final int select_fiflter_activity_all = 0x7f05012d;
    public static final int select_get_send_code_textview_color = 0x7f05012e;
    public static final int selector_bottom_navigation_text_color = 0x7f05012f;
    public static final int selector_color_feedback_select_odds = 0x7f050130;
    public static final int selector_color_op_select_odds = 0x7f050131;
    public static final int tabs_text_color = 0x7f050138;
    public static final int tabs_text_select_color = 0x7f050139;
    public static final int teal_200 = 0x7f05013a;
    public static final int teal_700 = 0x7f05013b;
    public static final int text_color_disable = 0x7f05013e;
    public static final int tool_bar_bg = 0x7f05013f;
    public static final int tv_color_fiflter_company_all_selector = 0x7f05014a;
    public static final int white = 0x7f05014d;
    public static final int zb_zq_jqzj_lose = 0x7f0501b5;
    public static final int zb_zq_jqzj_win = 0x7f0501b6;
    public static final int zb_zq_jqzj_zou = 0x7f0501b7;

    /**
     * The private constructor stops instantiation; the class only serves as a holder for its
     * static constants.
     */
    private R$color() {
    }
}
