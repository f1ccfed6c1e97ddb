/*
 * Lists integer identifiers for attribute resources, one static final int per name. Names are
 * declared in sorted order, and the values rise in that same order from 2130968722 to 2130970227.
 * Because each initialiser is a constant expression, readers get the number inlined at compile
 * time rather than loaded from this class at run time. All values are distinct, so any two of them
 * can appear as case labels in one switch statement.
 */
package com.cyvevo.lawyer;

public final class R$attr {

    /**
     * The only constructor is private and empty, so nothing outside can instantiate the class;
     * every field is read through the class name alone.
     */
    private R$attr() {
    }

    public static final int bgColor = 2130968722;
    /**
     * The five civ_ entries sort next to each other and take consecutive values, 2130968829
     * through 2130968833.
     */
    public static final int civ_border_color = 2130968829;
    public static final int civ_border_overlay = 2130968830;
    public static final int civ_border_width = 2130968831;
    public static final int civ_circle_background_color = 2130968832;
    public static final int civ_fill_color = 2130968833;
    public static final int count = 2130968967;
    public static final int decimalPointLength = 2130968999;
    public static final int disableAngle = 2130969031;
    public static final int duration = 2130969085;
    public static final int fgColor = 2130969150;
    public static final int fontPath = 2130969206;
    public static final int index = 2130969279;
    public static final int indicatorColor = 2130969280;
    public static final int indicatorHeight = 2130969283;
    public static final int indicatorSpace = 2130969286;
    public static final int indicatorWidth = 2130969288;
    public static final int inputRegex = 2130969290;
    public static final int isClockwise = 2130969292;
    public static final int isDecimal = 2130969293;
    public static final int isRound = 2130969298;
    public static final int isShowPercentText = 2130969299;
    public static final int maxProgress = 2130969535;
    /**
     * The mv_ entries likewise run without a break, from 2130969610 to 2130969615, giving six
     * values for six names.
     */
    public static final int mv_backgroundColor = 2130969610;
    public static final int mv_cornerRadius = 2130969611;
    public static final int mv_isRadiusHalfHeight = 2130969612;
    public static final int mv_isWidthHeightEqual = 2130969613;
    public static final int mv_strokeColor = 2130969614;
    public static final int mv_strokeWidth = 2130969615;
    public static final int neiYuanColor = 2130969622;
    public static final int penColor = 2130969661;
    public static final int penWidth = 2130969662;
    public static final int percent = 2130969663;
    public static final int progress = 2130969689;
    public static final int regexType = 2130969730;
    public static final int ringColor = 2130969737;
    public static final int ringProgressColor = 2130969738;
    public static final int ringRadius = 2130969739;
    public static final int ringWidth = 2130969740;
    /**
     * The five rwp entries hold 2130969757 to 2130969761, and sAngle, sorting directly after them,
     * continues the sequence at 2130969762.
     */
    public static final int rwpBackgroundColor = 2130969757;
    public static final int rwpPointSize = 2130969758;
    public static final int rwpRadius = 2130969759;
    public static final int rwpTextColor = 2130969760;
    public static final int rwpTextSize = 2130969761;
    public static final int sAngle = 2130969762;
    public static final int selectedIndicatorColor = 2130969779;
    public static final int selectedIndicatorHeight = 2130969780;
    public static final int selectedIndicatorWidth = 2130969781;
    /**
     * Sorting is character by character, so sAngle and the three selected entries come before
     * staAngle, whose value 2130969925 is accordingly higher than theirs.
     */
    public static final int staAngle = 2130969925;
    public static final int textColor = 2130970052;
    public static final int textSize = 2130970070;
    /**
     * The tl_ entries form the longest run here, 36 names holding the consecutive values
     * 2130970122 through 2130970157.
     */
    public static final int tl_divider_color = 2130970122;
    public static final int tl_divider_padding = 2130970123;
    public static final int tl_divider_width = 2130970124;
    public static final int tl_iconGravity = 2130970125;
    public static final int tl_iconHeight = 2130970126;
    public static final int tl_iconMargin = 2130970127;
    public static final int tl_iconVisible = 2130970128;
    public static final int tl_iconWidth = 2130970129;
    public static final int tl_indicator_anim_duration = 2130970130;
    public static final int tl_indicator_anim_enable = 2130970131;
    public static final int tl_indicator_bounce_enable = 2130970132;
    public static final int tl_indicator_color = 2130970133;
    public static final int tl_indicator_corner_radius = 2130970134;
    public static final int tl_indicator_gravity = 2130970135;
    public static final int tl_indicator_height = 2130970136;
    public static final int tl_indicator_margin_bottom = 2130970137;
    public static final int tl_indicator_margin_left = 2130970138;
    public static final int tl_indicator_margin_right = 2130970139;
    public static final int tl_indicator_margin_top = 2130970140;
    public static final int tl_indicator_style = 2130970141;
    public static final int tl_indicator_width = 2130970142;
    public static final int tl_indicator_width_equal_title = 2130970143;
    public static final int tl_tab_padding = 2130970144;
    public static final int tl_tab_space_equal = 2130970145;
    public static final int tl_tab_width = 2130970146;
    public static final int tl_textAllCaps = 2130970147;
    public static final int tl_textBold = 2130970148;
    public static final int tl_textBottom = 2130970149;
    public static final int tl_textSelectColor = 2130970150;
    public static final int tl_textSelsize = 2130970151;
    public static final int tl_textUnselectColor = 2130970152;
    public static final int tl_text_bottom_margin = 2130970153;
    public static final int tl_textsize = 2130970154;
    public static final int tl_underline_color = 2130970155;
    public static final int tl_underline_gravity = 2130970156;
    public static final int tl_underline_height = 2130970157;
    /**
     * Holds the highest value in this class, 2130970227; it sits below every colour identifier and
     * above every animation identifier declared alongside.
     */
    public static final int useAnimation = 2130970227;
}
