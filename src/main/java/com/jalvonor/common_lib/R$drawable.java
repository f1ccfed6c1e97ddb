/*
 * Holds the drawable resource IDs of common_lib as int constants, sorted by name with IDs that
 * rise in that order. An ID becomes an image or shape only when resolved through Resources or
 * ContextCompat.getDrawable; the int itself is not a drawable. The values are inlined into calling
 * classes at compile time.
 */
package com.jalvonor.common_lib;

public final class R$drawable {
  public static final int alert_btn = 0x7f080077;

  public static final int alert_btn_left = 0x7f080078;

  /**
   * IDs are not contiguous even within one name group: alert_btn_left is 0x7f080078 and
   * alert_btn_left_sel is 0x7f08007a.
   */
  public static final int alert_btn_left_sel = 0x7f08007a;

  public static final int alert_btn_right = 0x7f08007b;

  public static final int alert_btn_right_sel = 0x7f08007d;

  public static final int alert_btn_sel = 0x7f08007e;

  public static final int alert_dialog_left_selector = 0x7f08007f;

  public static final int alert_dialog_right_selector = 0x7f080080;

  public static final int alert_dialog_selector = 0x7f080081;

  public static final int bg_alert_white_shape8 = 0x7f08008c;

  public static final int bg_button_blue_shape20 = 0x7f08008d;

  public static final int bg_button_blueline_shape20 = 0x7f08008e;

  public static final int dialog_bg = 0x7f0800ad;

  public static final int load = 0x7f0800f8;

  public static final int load_progress = 0x7f0800f9;

  public static final int loading_anim = 0x7f0800fa;

  public static final int shape_dialog_bg = 0x7f0801b3;

  public static final int shape_toast = 0x7f0801dd;

  public static final int shape_toast_bg = 0x7f0801de;

  /**
   * The switch_ entries form the unbroken run 0x7f08028f to 0x7f080297, nine IDs in name order.
   */
  public static final int switch_custom_thumb_off = 0x7f08028f;

  public static final int switch_custom_thumb_on = 0x7f080290;

  public static final int switch_custom_thumb_selector = 0x7f080291;

  public static final int switch_custom_track_green_on = 0x7f080292;

  public static final int switch_custom_track_green_selector = 0x7f080293;

  public static final int switch_custom_track_off = 0x7f080294;

  public static final int switch_custom_track_on = 0x7f080295;

  public static final int switch_off = 0x7f080296;

  public static final int switch_on = 0x7f080297;

  private R$drawable() {}
}
