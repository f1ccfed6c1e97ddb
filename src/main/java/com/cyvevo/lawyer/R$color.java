/*
 * Maps colour names to integer resource identifiers, all between 2131099648 and 2131100737, as
 * compile-time constants that callers inline. Names that begin with an uppercase letter are
 * declared first and hold the lowest values. The lowercase names follow in sorted order, with
 * values rising throughout.
 */
package com.cyvevo.lawyer;

public final class R$color {

    /**
     * Private and empty so the class cannot be instantiated.
     */
    private R$color() {
    }

    /**
     * The value 2131099648 is a resource identifier, not the colour itself; it must be resolved
     * through the platform's resource lookup before it can be drawn with.
     */
    public static final int A8A8A8 = 2131099648;
    public static final int BF0402 = 2131099649;
    public static final int C67A00 = 2131099650;
    public static final int C8C8C8 = 2131099651;
    public static final int CCC = 2131099652;
    public static final int CF9712 = 2131099653;
    public static final int E30007 = 2131099654;
    /**
     * A name that extends another with a suffix sorts right after it, so E30007_10 gets
     * 2131099655, one above E30007.
     */
    public static final int E30007_10 = 2131099655;
    public static final int E9E9E9 = 2131099656;
    public static final int F2F2F2 = 2131099657;
    public static final int F7E6E4 = 2131099658;
    public static final int F8F8F8 = 2131099659;
    public static final int F9CCCD = 2131099660;
    public static final int FF623E = 2131099661;
    public static final int FFDBD6 = 2131099662;
    /**
     * black begins the lowercase block at 2131099710, well above the last uppercase entry, FFDBD6,
     * at 2131099662.
     */
    public static final int black = 2131099710;
    public static final int color_0062FF = 2131099725;
    public static final int color_007AFF = 2131099726;
    public static final int color_00D362 = 2131099727;
    public static final int color_0AD19E = 2131099728;
    public static final int color_0D703E = 2131099729;
    public static final int color_1677FF = 2131099730;
    public static final int color_1C8DFF = 2131099731;
    public static final int color_222222 = 2131099733;
    public static final int color_333333 = 2131099734;
    public static final int color_3370FF = 2131099735;
    public static final int color_666666 = 2131099738;
    public static final int color_6863FB = 2131099740;
    public static final int color_97BFFF = 2131099741;
    public static final int color_999999 = 2131099742;
    public static final int color_BBC5D3 = 2131099744;
    public static final int color_BDE4B7 = 2131099745;
    public static final int color_C1C1C1 = 2131099746;
    public static final int color_C3C3C3 = 2131099747;
    public static final int color_D1DBE9 = 2131099748;
    public static final int color_D8D8D8 = 2131099750;
    public static final int color_E6ECF6 = 2131099751;
    public static final int color_E7F9E4 = 2131099752;
    public static final int color_EAEAEE = 2131099753;
    public static final int color_EDEDED = 2131099754;
    public static final int color_EEEEEE = 2131099755;
    public static final int color_EFEFEF = 2131099756;
    public static final int color_F3F3F3 = 2131099757;
    public static final int color_F4F6F9 = 2131099758;
    public static final int color_F9CBCC = 2131099759;
    public static final int color_FA5087 = 2131099760;
    public static final int color_FCE5E6 = 2131099761;
    public static final int color_FEF0F0 = 2131099762;
    public static final int color_FF0000 = 2131099763;
    public static final int color_FF6600 = 2131099765;
    public static final int color_FF797D = 2131099766;
    public static final int color_FF8700 = 2131099767;
    public static final int color_FFCDCD = 2131099768;
    public static final int color_FFEBE7 = 2131099770;
    public static final int color_FFFAEE = 2131099771;
    public static final int color_half_white = 2131099774;
    public static final int default_text_color = 2131099776;
    public static final int f7f7f7 = 2131099866;
    public static final int main_tab_selector = 2131100368;
    /**
     * The eight option_ entries hold the consecutive values 2131100591 through 2131100598,
     * matching their adjacent sorted names.
     */
    public static final int option_correct_background = 2131100591;
    public static final int option_correct_text = 2131100592;
    public static final int option_label_text_color_normal = 2131100593;
    public static final int option_label_text_color_selected = 2131100594;
    public static final int option_selected_background = 2131100595;
    public static final int option_selected_text = 2131100596;
    public static final int option_wrong_background = 2131100597;
    public static final int option_wrong_text = 2131100598;
    public static final int purple_200 = 2131100659;
    public static final int purple_500 = 2131100660;
    public static final int purple_700 = 2131100661;
    public static final int teal_200 = 2131100693;
    public static final int teal_700 = 2131100694;
    public static final int transparent = 2131100700;
    public static final int transparent_40 = 2131100701;
    public static final int transparent_60 = 2131100702;
    public static final int transparent_90 = 2131100703;
    public static final int white = 2131100736;
    /**
     * Highest value here, 2131100737; every drawable identifier declared alongside is larger and
     * every attribute identifier smaller, so values from the two classes never collide.
     */
    public static final int white_90 = 2131100737;
}
