/*
 * Declares the custom XML attribute IDs of common_lib, sorted by name with IDs that rise in the
 * same order. The same values appear again inside the int[] arrays of R$styleable. For example,
 * bottomColor 0x7f040099 is BannerView[0], so an attribute's ID here and its entry there must stay
 * equal. The fields are compile-time constants that are inlined into callers when they are
 * compiled.
 */
package com.jalvonor.common_lib;

public final class R$attr {
  public static final int backgroundColor = 0x7f040055;

  public static final int bottomColor = 0x7f040099;

  public static final int collapseTxtColor = 0x7f040112;

  public static final int collapseTxtSize = 0x7f040113;

  public static final int cornerRadius = 0x7f04017c;

  public static final int cornerRadiusBL = 0x7f04017d;

  public static final int cornerRadiusBR = 0x7f04017e;

  public static final int cornerRadiusTL = 0x7f04017f;

  public static final int cornerRadiusTR = 0x7f040180;

  public static final int customBackgroundAngle = 0x7f040193;

  public static final int customBackgroundColorDown = 0x7f040194;

  public static final int customLetterDivHeight = 0x7f04019b;

  public static final int customTextColorDefault = 0x7f0401a0;

  public static final int customTextColorDown = 0x7f0401a1;

  public static final int customTextSize = 0x7f0401a2;

  public static final int dotDistance = 0x7f0401d4;

  public static final int dotGravity = 0x7f0401d5;

  public static final int dotIndicatorFocus = 0x7f0401d6;

  public static final int dotIndicatorNormal = 0x7f0401d7;

  public static final int dotSize = 0x7f0401d8;

  public static final int foregroundColor = 0x7f040283;

  public static final int lay_gravity = 0x7f0402fe;

  public static final int maxLineCount = 0x7f0403bc;

  /**
   * The riv_ attributes take the unbroken run 0x7f04048e to 0x7f040499, which is twelve IDs.
   * R$styleable.RoundedImageView lists exactly these twelve in the same order, so
   * RoundedImageView_riv_tile_mode_y = 11 lands on 0x7f040499.
   */
  public static final int riv_border_color = 0x7f04048e;

  public static final int riv_border_width = 0x7f04048f;

  public static final int riv_corner_radius = 0x7f040490;

  public static final int riv_corner_radius_bottom_left = 0x7f040491;

  public static final int riv_corner_radius_bottom_right = 0x7f040492;

  public static final int riv_corner_radius_top_left = 0x7f040493;

  public static final int riv_corner_radius_top_right = 0x7f040494;

  public static final int riv_mutate_background = 0x7f040495;

  public static final int riv_oval = 0x7f040496;

  public static final int riv_tile_mode = 0x7f040497;

  public static final int riv_tile_mode_x = 0x7f040498;

  public static final int riv_tile_mode_y = 0x7f040499;

  /**
   * shadowColor through shadowRadius run from 0x7f0404b9 to 0x7f0404c1 and fill slots 7 to 15 of
   * R$styleable.ShadowView. shape, at 0x7f0404c2, follows directly after them but is listed in
   * DotIndicatorView instead.
   */
  public static final int shadowColor = 0x7f0404b9;

  public static final int shadowDx = 0x7f0404ba;

  public static final int shadowDy = 0x7f0404bb;

  public static final int shadowMargin = 0x7f0404bc;

  public static final int shadowMarginBottom = 0x7f0404bd;

  public static final int shadowMarginLeft = 0x7f0404be;

  public static final int shadowMarginRight = 0x7f0404bf;

  public static final int shadowMarginTop = 0x7f0404c0;

  public static final int shadowRadius = 0x7f0404c1;

  public static final int shape = 0x7f0404c2;

  public static final int shouldShowEllipse = 0x7f0404d4;

  public static final int showMoreTxtColor = 0x7f0404dc;

  public static final int showMoreTxtSize = 0x7f0404dd;

  public static final int strokeWidth = 0x7f040562;

  private R$attr() {}
}
