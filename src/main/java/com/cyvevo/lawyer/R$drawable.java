/*
 * Holds drawable resource identifiers as inlined integer constants, sorted by name, with values
 * rising from 2131230841 to 2131231387. Most entries share the shape_ prefix and fall between
 * 2131231137 and 2131231211. The selector_ entries and a few single names sit outside that span.
 */
package com.cyvevo.lawyer;

public final class R$drawable {

    /**
     * Private and empty, so the class is never instantiated and acts only as a container for the
     * constants.
     */
    private R$drawable() {
    }

    /**
     * The alert and alertdialog entries sort together, and their values rise with the names, from
     * 2131230841 to 2131230851.
     */
    public static final int alert_btn_left_pressed = 2131230841;
    public static final int alert_btn_right_pressed = 2131230844;
    public static final int alertdialog_left_selector = 2131230850;
    public static final int alertdialog_right_selector = 2131230851;
    public static final int answer_card_button_background = 2131230852;
    public static final int bg_webview_progress_bar = 2131230863;
    public static final int checkbox_agree_agreement = 2131230880;
    public static final int color_cursor_edt = 2131230881;
    public static final int custom_progress_bar = 2131230883;
    public static final int ic_launcher = 2131230923;
    public static final int icon_clean_content = 2131230934;
    public static final int icon_default_c = 2131230936;
    public static final int icon_message = 2131230937;
    public static final int img_loading = 2131230938;
    /**
     * The four selector_main_btn_ entries take the consecutive values 2131231131 to 2131231134,
     * just below the first shape_ identifier.
     */
    public static final int selector_main_btn_home = 2131231131;
    public static final int selector_main_btn_mine = 2131231132;
    public static final int selector_main_btn_mine_case = 2131231133;
    public static final int selector_main_btn_mine_message = 2131231134;
    /**
     * Digits sort before letters, so shape_007dfe_oval_bg opens the shape_ group at 2131231137.
     */
    public static final int shape_007dfe_oval_bg = 2131231137;
    public static final int shape_00d362_oval_bg = 2131231138;
    public static final int shape_3370ff_text = 2131231139;
    public static final int shape_666666_text = 2131231140;
    public static final int shape_999999_oval_bg = 2131231141;
    public static final int shape_999999_text = 2131231142;
    public static final int shape_black_shade = 2131231143;
    public static final int shape_black_tra_round_bg = 2131231144;
    public static final int shape_btn_red_cir_bg = 2131231145;
    public static final int shape_button_round_bg = 2131231146;
    public static final int shape_c9c9c9_round_bg = 2131231147;
    public static final int shape_circle_0ad19e = 2131231148;
    public static final int shape_circle_6863fb = 2131231149;
    public static final int shape_circle_adb4bf = 2131231150;
    public static final int shape_circle_fa5087 = 2131231151;
    public static final int shape_circle_tra_black = 2131231152;
    public static final int shape_dbdbdb_text = 2131231153;
    public static final int shape_dbdbdb_text_tar = 2131231154;
    public static final int shape_e1efff_round_bg = 2131231156;
    public static final int shape_e30007_left_bg = 2131231157;
    public static final int shape_e30007_line_text = 2131231158;
    public static final int shape_e30007_oval_bg = 2131231159;
    public static final int shape_e30007_round_bg = 2131231160;
    public static final int shape_e30007_round_bg_22 = 2131231161;
    public static final int shape_e30007_round_text_bg = 2131231162;
    public static final int shape_e6ecf6_round_bg = 2131231163;
    public static final int shape_eef9f4_round_bg = 2131231164;
    public static final int shape_efefef_round_bg = 2131231165;
    public static final int shape_f2f8ff_text = 2131231166;
    public static final int shape_f3f3f3_round_bg = 2131231167;
    public static final int shape_f4f6f9_bg_3 = 2131231168;
    public static final int shape_f4f6f9_top_bg = 2131231169;
    public static final int shape_f54e54_round_bg_22 = 2131231170;
    public static final int shape_f7ecdb_round_bg = 2131231171;
    public static final int shape_f7f7f7_round_bg = 2131231172;
    public static final int shape_f9cbcc_round_bg = 2131231173;
    public static final int shape_f9cccd_round_bg = 2131231174;
    public static final int shape_f9eeee_round_bg = 2131231175;
    public static final int shape_fae6d4_round_bg = 2131231176;
    public static final int shape_fce5e6_round_bg = 2131231177;
    public static final int shape_ff8185_text = 2131231178;
    public static final int shape_ffd300_oval_bg = 2131231179;
    public static final int shape_ffeaeb_round_bg = 2131231180;
    public static final int shape_ffebe7_round_bg = 2131231181;
    public static final int shape_ffeded_top_end_bg_3 = 2131231182;
    public static final int shape_ffefef_round_text_bg = 2131231183;
    public static final int shape_fff3e6_round_bg = 2131231184;
    public static final int shape_fff6e9_top_bg = 2131231185;
    public static final int shape_fff9ef_text = 2131231186;
    public static final int shape_gray_cir_border_dialog = 2131231187;
    public static final int shape_gray_line_oval_bgt = 2131231188;
    public static final int shape_gray_text = 2131231189;
    public static final int shape_gray_top_bg_20 = 2131231190;
    public static final int shape_main_text = 2131231191;
    public static final int shape_main_top_right_bg = 2131231192;
    public static final int shape_red_round_bg = 2131231193;
    public static final int shape_search_gray_bg = 2131231194;
    public static final int shape_search_gray_cir_bg = 2131231195;
    public static final int shape_tab_line = 2131231196;
    /**
     * A shorter name sorts before the same name with a suffix, so shape_white_bottom_bg holds
     * 2131231199 and shape_white_bottom_bg_10 holds 2131231200.
     */
    public static final int shape_white_bottom_bg = 2131231199;
    public static final int shape_white_bottom_bg_10 = 2131231200;
    public static final int shape_white_round_bg = 2131231201;
    /**
     * Numeric suffixes sort as text, not as numbers, so _14 at 2131231202 and _16 at 2131231203
     * come before _8 at 2131231204.
     */
    public static final int shape_white_round_bg_14 = 2131231202;
    public static final int shape_white_round_bg_16 = 2131231203;
    public static final int shape_white_round_bg_8 = 2131231204;
    public static final int shape_white_shade = 2131231205;
    public static final int shape_white_shade1 = 2131231206;
    public static final int shape_white_shade_round_bg_8 = 2131231207;
    public static final int shape_white_text = 2131231208;
    public static final int shape_white_top12_bottom3_bg = 2131231209;
    public static final int shape_white_top_bg = 2131231210;
    public static final int shape_white_top_bg_3 = 2131231211;
    /**
     * splash, at 2131231317, sorts after every shape_ name and so sits above that whole group.
     */
    public static final int splash = 2131231317;
    /**
     * trans_bg holds the highest value in this class, 2131231387, and is also the largest
     * identifier across all the resource classes declared alongside.
     */
    public static final int trans_bg = 2131231387;
}
