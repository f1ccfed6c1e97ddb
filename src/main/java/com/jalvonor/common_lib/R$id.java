/*
 * Lists the view and tag IDs of common_lib as int constants, sorted by character code so capitals
 * come before lowercase letters and '_' comes after both digits and capitals. Android calls that
 * take an ID, such as findViewById or the keyed View.setTag, accept these ints. The values rise
 * with the sort order, so no two are equal.
 */
package com.jalvonor.common_lib;

public final class R$id {
  public static final int alertContainer = 0x7f090060;

  public static final int alert_tv_content = 0x7f090062;

  public static final int btnCancel = 0x7f09008e;

  public static final int btnConfirm = 0x7f090090;

  public static final int btn_neg = 0x7f090098;

  public static final int btn_pos = 0x7f09009a;

  public static final int center = 0x7f0900a9;

  public static final int circle = 0x7f0900b6;

  public static final int clamp = 0x7f0900ba;

  public static final int img_line = 0x7f0901b9;

  public static final int iv_icon = 0x7f090251;

  /**
   * lLayout_bg (0x7f090267) comes before left because 'L' sorts before 'e'.
   */
  public static final int lLayout_bg = 0x7f090267;

  public static final int left = 0x7f09026f;

  public static final int linear_right = 0x7f090281;

  public static final int llTitle = 0x7f0902da;

  public static final int mGoBackImg = 0x7f0902f9;

  public static final int mLeftTxt = 0x7f0902fa;

  public static final int mLinearBack = 0x7f0902fb;

  public static final int mLines = 0x7f0902fc;

  public static final int mRightImg = 0x7f090303;

  public static final int mRightImgA = 0x7f090304;

  public static final int mRightTxt = 0x7f090305;

  public static final int mirror = 0x7f090330;

  public static final int progressBar = 0x7f0903cb;

  public static final int rect = 0x7f0903ef;

  public static final int repeat = 0x7f0903f9;

  public static final int right = 0x7f0903fe;

  public static final int sv_loading_progressbar = 0x7f0905cd;

  public static final int sv_loading_tip = 0x7f0905ce;

  public static final int tag_key_data = 0x7f0905df;

  public static final int tag_key_position = 0x7f0905e0;

  public static final int topLayout = 0x7f090612;

  public static final int tv = 0x7f09062c;

  public static final int tvAlertMessage = 0x7f090668;

  public static final int tvAlertTitle = 0x7f090669;

  /**
   * tvToastTxt (0x7f090897) comes before tv_title (0x7f0908dc) because 'T' sorts before '_'. The
   * shorter tv (0x7f09062c) comes first of all the tv names.
   */
  public static final int tvToastTxt = 0x7f090897;

  public static final int tv_title = 0x7f0908dc;

  public static final int txt_msg = 0x7f0908e2;

  public static final int txt_title = 0x7f0908e8;

  private R$id() {}
}
