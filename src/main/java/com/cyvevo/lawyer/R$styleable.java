/*
 * Maps custom view attributes to lookup tables. Each int[] lists the attribute resource ids for
 * one view type. Each int constant beside it is a position in that array, so code that reads a
 * view's attributes into an Android TypedArray built from the array can fetch each value with that
 * constant. Within each group the index constants run from zero in the same order as the array
 * entries, and those entries ascend. The class holds only static members and has a private
 * constructor.
 */
package com.cyvevo.lawyer;

public final class R$styleable {
   /**
    * Indexes 0 to 4 match the five entries of the CircleImageView array below. For example,
    * CircleImageView_civ_border_width is 2, so it selects the third id in that array and the third
    * value in a TypedArray obtained with it.
    */
   public static final int CircleImageView_civ_border_color = 0;
   public static final int CircleImageView_civ_border_overlay = 1;
   public static final int CircleImageView_civ_border_width = 2;
   public static final int CircleImageView_civ_circle_background_color = 3;
   public static final int CircleImageView_civ_fill_color = 4;
   /**
    * Each CircleImageView_ constant above names a position in this array, so adding or removing an
    * entry shifts every later index.
    */
   public static final int[] CircleImageView = new int[]{2130968829, 2130968830, 2130968831, 2130968832, 2130968833};
   /**
    * There are eighteen indexes, 0 through 17, one per entry of the CircleProgress array, and
    * CircleProgress_useAnimation at 17 is the last position.
    */
   public static final int CircleProgress_decimalPointLength = 0;
   public static final int CircleProgress_disableAngle = 1;
   public static final int CircleProgress_duration = 2;
   public static final int CircleProgress_isClockwise = 3;
   public static final int CircleProgress_isDecimal = 4;
   public static final int CircleProgress_isRound = 5;
   public static final int CircleProgress_isShowPercentText = 6;
   public static final int CircleProgress_maxProgress = 7;
   public static final int CircleProgress_neiYuanColor = 8;
   public static final int CircleProgress_progress = 9;
   public static final int CircleProgress_ringColor = 10;
   public static final int CircleProgress_ringProgressColor = 11;
   public static final int CircleProgress_ringRadius = 12;
   public static final int CircleProgress_ringWidth = 13;
   public static final int CircleProgress_sAngle = 14;
   public static final int CircleProgress_textColor = 15;
   public static final int CircleProgress_textSize = 16;
   public static final int CircleProgress_useAnimation = 17;
   /**
    * The entries ascend and the index names above are in alphabetical order. Position i here is
    * the attribute read with the constant whose value is i, so CircleProgress_decimalPointLength
    * at 0 pairs with the smallest id.
    */
   public static final int[] CircleProgress = new int[]{2130968999, 2130969031, 2130969085, 2130969292, 2130969293, 2130969298, 2130969299, 2130969535, 2130969622, 2130969689, 2130969737, 2130969738, 2130969739, 2130969740, 2130969762, 2130970052, 2130970070, 2130970227};
   /**
    * There are thirty-three indexes, 0 through 32. Several names here also appear under
    * SlidingTabLayout with different numbers: for instance, tl_indicator_color is 11 here but 3
    * there.
    */
   public static final int CommonTabLayout_tl_divider_color = 0;
   public static final int CommonTabLayout_tl_divider_padding = 1;
   public static final int CommonTabLayout_tl_divider_width = 2;
   public static final int CommonTabLayout_tl_iconGravity = 3;
   public static final int CommonTabLayout_tl_iconHeight = 4;
   public static final int CommonTabLayout_tl_iconMargin = 5;
   public static final int CommonTabLayout_tl_iconVisible = 6;
   public static final int CommonTabLayout_tl_iconWidth = 7;
   public static final int CommonTabLayout_tl_indicator_anim_duration = 8;
   public static final int CommonTabLayout_tl_indicator_anim_enable = 9;
   public static final int CommonTabLayout_tl_indicator_bounce_enable = 10;
   public static final int CommonTabLayout_tl_indicator_color = 11;
   public static final int CommonTabLayout_tl_indicator_corner_radius = 12;
   public static final int CommonTabLayout_tl_indicator_gravity = 13;
   public static final int CommonTabLayout_tl_indicator_height = 14;
   public static final int CommonTabLayout_tl_indicator_margin_bottom = 15;
   public static final int CommonTabLayout_tl_indicator_margin_left = 16;
   public static final int CommonTabLayout_tl_indicator_margin_right = 17;
   public static final int CommonTabLayout_tl_indicator_margin_top = 18;
   public static final int CommonTabLayout_tl_indicator_style = 19;
   public static final int CommonTabLayout_tl_indicator_width = 20;
   public static final int CommonTabLayout_tl_tab_padding = 21;
   public static final int CommonTabLayout_tl_tab_space_equal = 22;
   public static final int CommonTabLayout_tl_tab_width = 23;
   public static final int CommonTabLayout_tl_textAllCaps = 24;
   public static final int CommonTabLayout_tl_textBold = 25;
   public static final int CommonTabLayout_tl_textSelectColor = 26;
   public static final int CommonTabLayout_tl_textSelsize = 27;
   public static final int CommonTabLayout_tl_textUnselectColor = 28;
   public static final int CommonTabLayout_tl_textsize = 29;
   public static final int CommonTabLayout_tl_underline_color = 30;
   public static final int CommonTabLayout_tl_underline_gravity = 31;
   public static final int CommonTabLayout_tl_underline_height = 32;
   /**
    * The first three entries equal the first three of SlidingTabLayout, and entry 11 here equals
    * entry 3 there. A shared attribute therefore keeps one id but sits at a different position in
    * each array, so use the constant with the matching view prefix. The id at SlidingTabLayout
    * position 13 does not appear in this array.
    */
   public static final int[] CommonTabLayout = new int[]{2130970122, 2130970123, 2130970124, 2130970125, 2130970126, 2130970127, 2130970128, 2130970129, 2130970130, 2130970131, 2130970132, 2130970133, 2130970134, 2130970135, 2130970136, 2130970137, 2130970138, 2130970139, 2130970140, 2130970141, 2130970142, 2130970144, 2130970145, 2130970146, 2130970147, 2130970148, 2130970150, 2130970151, 2130970152, 2130970154, 2130970155, 2130970156, 2130970157};
   /**
    * FontTextView has a single attribute, so fontPath is index 0 of a one-element array.
    */
   public static final int FontTextView_fontPath = 0;
   public static final int[] FontTextView = new int[]{2130969206};
   /**
    * Six MsgView indexes, 0 through 5, cover the six-entry MsgView array below.
    */
   public static final int MsgView_mv_backgroundColor = 0;
   public static final int MsgView_mv_cornerRadius = 1;
   public static final int MsgView_mv_isRadiusHalfHeight = 2;
   public static final int MsgView_mv_isWidthHeightEqual = 3;
   public static final int MsgView_mv_strokeColor = 4;
   public static final int MsgView_mv_strokeWidth = 5;
   public static final int[] MsgView = new int[]{2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615};
   /**
    * Two RegexEditText indexes pair with the two-entry array below: inputRegex at 0 and regexType
    * at 1.
    */
   public static final int RegexEditText_inputRegex = 0;
   public static final int RegexEditText_regexType = 1;
   public static final int[] RegexEditText = new int[]{2130969290, 2130969730};
   /**
    * Five RoundedWithPointView indexes, 0 through 4, follow the same order as the five array
    * entries below.
    */
   public static final int RoundedWithPointView_rwpBackgroundColor = 0;
   public static final int RoundedWithPointView_rwpPointSize = 1;
   public static final int RoundedWithPointView_rwpRadius = 2;
   public static final int RoundedWithPointView_rwpTextColor = 3;
   public static final int RoundedWithPointView_rwpTextSize = 4;
   public static final int[] RoundedWithPointView = new int[]{2130969757, 2130969758, 2130969759, 2130969760, 2130969761};
   /**
    * There are four SectorProgressView indexes. For example, SectorProgressView_percent is 2,
    * which selects the third id of the four-entry array.
    */
   public static final int SectorProgressView_bgColor = 0;
   public static final int SectorProgressView_fgColor = 1;
   public static final int SectorProgressView_percent = 2;
   public static final int SectorProgressView_staAngle = 3;
   public static final int[] SectorProgressView = new int[]{2130968722, 2130969150, 2130969663, 2130969925};
   /**
    * SignatureView has two attributes, penColor at 0 and penWidth at 1.
    */
   public static final int SignatureView_penColor = 0;
   public static final int SignatureView_penWidth = 1;
   public static final int[] SignatureView = new int[]{2130969661, 2130969662};
   /**
    * Twenty-six indexes, 0 through 25, cover the SlidingTabLayout array below. The numbering
    * differs from CommonTabLayout even for names both share.
    */
   public static final int SlidingTabLayout_tl_divider_color = 0;
   public static final int SlidingTabLayout_tl_divider_padding = 1;
   public static final int SlidingTabLayout_tl_divider_width = 2;
   public static final int SlidingTabLayout_tl_indicator_color = 3;
   public static final int SlidingTabLayout_tl_indicator_corner_radius = 4;
   public static final int SlidingTabLayout_tl_indicator_gravity = 5;
   public static final int SlidingTabLayout_tl_indicator_height = 6;
   public static final int SlidingTabLayout_tl_indicator_margin_bottom = 7;
   public static final int SlidingTabLayout_tl_indicator_margin_left = 8;
   public static final int SlidingTabLayout_tl_indicator_margin_right = 9;
   public static final int SlidingTabLayout_tl_indicator_margin_top = 10;
   public static final int SlidingTabLayout_tl_indicator_style = 11;
   public static final int SlidingTabLayout_tl_indicator_width = 12;
   /**
    * This attribute has no counterpart under CommonTabLayout, and its id is not in that array.
    */
   public static final int SlidingTabLayout_tl_indicator_width_equal_title = 13;
   public static final int SlidingTabLayout_tl_tab_padding = 14;
   public static final int SlidingTabLayout_tl_tab_space_equal = 15;
   public static final int SlidingTabLayout_tl_tab_width = 16;
   public static final int SlidingTabLayout_tl_textAllCaps = 17;
   public static final int SlidingTabLayout_tl_textBold = 18;
   public static final int SlidingTabLayout_tl_textSelectColor = 19;
   public static final int SlidingTabLayout_tl_textSelsize = 20;
   public static final int SlidingTabLayout_tl_textUnselectColor = 21;
   public static final int SlidingTabLayout_tl_textsize = 22;
   public static final int SlidingTabLayout_tl_underline_color = 23;
   public static final int SlidingTabLayout_tl_underline_gravity = 24;
   public static final int SlidingTabLayout_tl_underline_height = 25;
   /**
    * Position 13 holds the id read by SlidingTabLayout_tl_indicator_width_equal_title. Where names
    * coincide with CommonTabLayout, the ids around it are the same as there.
    */
   public static final int[] SlidingTabLayout = new int[]{2130970122, 2130970123, 2130970124, 2130970133, 2130970134, 2130970135, 2130970136, 2130970137, 2130970138, 2130970139, 2130970140, 2130970141, 2130970142, 2130970143, 2130970144, 2130970145, 2130970146, 2130970147, 2130970148, 2130970150, 2130970151, 2130970152, 2130970154, 2130970155, 2130970156, 2130970157};
   /**
    * Nine XIndicator indexes run 0 through 8, and XIndicator_selectedIndicatorWidth at 8 is the
    * last entry of the nine-element array below.
    */
   public static final int XIndicator_count = 0;
   public static final int XIndicator_index = 1;
   public static final int XIndicator_indicatorColor = 2;
   public static final int XIndicator_indicatorHeight = 3;
   public static final int XIndicator_indicatorSpace = 4;
   public static final int XIndicator_indicatorWidth = 5;
   public static final int XIndicator_selectedIndicatorColor = 6;
   public static final int XIndicator_selectedIndicatorHeight = 7;
   public static final int XIndicator_selectedIndicatorWidth = 8;
   public static final int[] XIndicator = new int[]{2130968967, 2130969279, 2130969280, 2130969283, 2130969286, 2130969288, 2130969779, 2130969780, 2130969781};

   /**
    * Private, so the class serves only as a holder of static constants.
    */
   private R$styleable() {
   }
}
