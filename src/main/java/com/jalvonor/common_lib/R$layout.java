/*
 * Gives each layout resource of common_lib an int ID that LayoutInflater.inflate or
 * Activity.setContentView accepts; the values are compile-time constants copied into callers.
 */
package com.jalvonor.common_lib;

public final class R$layout {
  public static final int alert_info_top = 0x7f0c0090;

  public static final int alert_reply_prompt = 0x7f0c0091;

  public static final int dialog_alert = 0x7f0c00a4;

  public static final int dialog_info_middle = 0x7f0c00a6;

  public static final int layout_title = 0x7f0c01af;

  public static final int layout_title_new = 0x7f0c01b0;

  public static final int loading_layout = 0x7f0c01b2;

  public static final int sv_loading_layout = 0x7f0c022c;

  public static final int toast_layout = 0x7f0c022d;

  private R$layout() {}
}
