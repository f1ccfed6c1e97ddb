/*
 * Pairs int[] attribute lists with index constants for reading custom view attributes. Each array
 * lists attr IDs from R$attr, and each Prefix_attr constant is the position of that attr in the
 * array with the same prefix. Android's obtainStyledAttributes takes such an array and returns a
 * TypedArray whose slots follow the array order, so TypedArray getters are called with these
 * indices. The int indices are compile-time constants inlined into callers, while the arrays are
 * ordinary static fields read at run time. Reordering an array without renumbering its indices
 * makes the getters read the wrong attribute.
 */
package com.jalvonor.common_lib;

public final class R$styleable {
  /**
   * BannerView_bottomColor = 0 selects BannerView[0], which is 0x7f040099, the same value as
   * R$attr.bottomColor. The index constants of each prefix count 0, 1, 2 in the order of their
   * array.
   */
  public static final int BannerView_bottomColor = 0;

  public static final int BannerView_dotDistance = 1;

  public static final int BannerView_dotGravity = 2;

  public static final int BannerView_dotIndicatorFocus = 3;

  public static final int BannerView_dotIndicatorNormal = 4;

  public static final int BannerView_dotSize = 5;

  public static final int CustomLetterNavigationView_customBackgroundAngle = 0;

  public static final int CustomLetterNavigationView_customBackgroundColorDown = 1;

  public static final int CustomLetterNavigationView_customLetterDivHeight = 2;

  public static final int CustomLetterNavigationView_customTextColorDefault = 3;

  public static final int CustomLetterNavigationView_customTextColorDown = 4;

  public static final int CustomLetterNavigationView_customTextSize = 5;

  public static final int DotIndicatorView_shape = 0;

  public static final int ExtendTextView_collapseTxtColor = 0;

  public static final int ExtendTextView_collapseTxtSize = 1;

  public static final int ExtendTextView_maxLineCount = 2;

  public static final int ExtendTextView_shouldShowEllipse = 3;

  public static final int ExtendTextView_showMoreTxtColor = 4;

  public static final int ExtendTextView_showMoreTxtSize = 5;

  public static final int MediumBoldTextView_strokeWidth = 0;

  public static final int RoundedImageView_riv_border_color = 0;

  public static final int RoundedImageView_riv_border_width = 1;

  public static final int RoundedImageView_riv_corner_radius = 2;

  public static final int RoundedImageView_riv_corner_radius_bottom_left = 3;

  public static final int RoundedImageView_riv_corner_radius_bottom_right = 4;

  public static final int RoundedImageView_riv_corner_radius_top_left = 5;

  public static final int RoundedImageView_riv_corner_radius_top_right = 6;

  public static final int RoundedImageView_riv_mutate_background = 7;

  public static final int RoundedImageView_riv_oval = 8;

  public static final int RoundedImageView_riv_tile_mode = 9;

  public static final int RoundedImageView_riv_tile_mode_x = 10;

  public static final int RoundedImageView_riv_tile_mode_y = 11;

  public static final int ShadowView_backgroundColor = 0;

  public static final int ShadowView_cornerRadius = 1;

  public static final int ShadowView_cornerRadiusBL = 2;

  public static final int ShadowView_cornerRadiusBR = 3;

  public static final int ShadowView_cornerRadiusTL = 4;

  public static final int ShadowView_cornerRadiusTR = 5;

  public static final int ShadowView_foregroundColor = 6;

  /**
   * ShadowView_Layout_lay_gravity is declared among the ShadowView_ indices but indexes the
   * one-element ShadowView_Layout array, whose slot 0 holds 0x7f0402fe (R$attr.lay_gravity). Used
   * on a TypedArray obtained with ShadowView, index 0 would read backgroundColor instead.
   */
  public static final int ShadowView_Layout_lay_gravity = 0;

  public static final int ShadowView_shadowColor = 7;

  public static final int ShadowView_shadowDx = 8;

  public static final int ShadowView_shadowDy = 9;

  public static final int ShadowView_shadowMargin = 10;

  public static final int ShadowView_shadowMarginBottom = 11;

  public static final int ShadowView_shadowMarginLeft = 12;

  public static final int ShadowView_shadowMarginRight = 13;

  public static final int ShadowView_shadowMarginTop = 14;

  public static final int ShadowView_shadowRadius = 15;

  /**
   * The attr IDs in each array ascend, and each array's length equals the number of its index
   * constants: six here, matching BannerView_bottomColor to BannerView_dotSize.
   */
  public static final int[] BannerView = {
    0x7f040099, 0x7f0401d4, 0x7f0401d5, 0x7f0401d6,
    0x7f0401d7, 0x7f0401d8
  };

  public static final int[] CustomLetterNavigationView = {
    0x7f040193, 0x7f040194, 0x7f04019b, 0x7f0401a0,
    0x7f0401a1, 0x7f0401a2
  };

  public static final int[] DotIndicatorView = {
    0x7f0404c2
  };

  public static final int[] ExtendTextView = {
    0x7f040112, 0x7f040113, 0x7f0403bc, 0x7f0404d4,
    0x7f0404dc, 0x7f0404dd
  };

  public static final int[] MediumBoldTextView = {
    0x7f040562
  };

  /**
   * RoundedImageView has twelve entries, indices 0 to 11, matching the riv_ attributes in R$attr
   * in the same order.
   */
  public static final int[] RoundedImageView = {
    0x7f04048e, 0x7f04048f, 0x7f040490, 0x7f040491,
    0x7f040492, 0x7f040493, 0x7f040494, 0x7f040495,
    0x7f040496, 0x7f040497, 0x7f040498, 0x7f040499
  };

  /**
   * ShadowView is the largest array, with sixteen attr IDs; index 15, ShadowView_shadowRadius,
   * reads 0x7f0404c1.
   */
  public static final int[] ShadowView = {
    0x7f040055, 0x7f04017c, 0x7f04017d, 0x7f04017e,
    0x7f04017f, 0x7f040180, 0x7f040283, 0x7f0404b9,
    0x7f0404ba, 0x7f0404bb, 0x7f0404bc, 0x7f0404bd,
    0x7f0404be, 0x7f0404bf, 0x7f0404c0, 0x7f0404c1
  };

  public static final int[] ShadowView_Layout = {
    0x7f0402fe
  };

  private R$styleable() {}
}
