/*
 * Maps the color resource names of common_lib to int IDs, sorted by character code so digits come
 * before capitals and capitals before lowercase letters. A field holds a resource ID, not an ARGB
 * color; the color itself comes from resolving the ID through Resources or ContextCompat.getColor.
 */
package com.jalvonor.common_lib;

public final class R$color {
  public static final int color_212832 = 0x7f060054;

  public static final int color_222222 = 0x7f060055;

  public static final int color_3478F3 = 0x7f060058;

  public static final int color_414141 = 0x7f060059;

  public static final int color_666666 = 0x7f06005a;

  public static final int color_67687C = 0x7f06005b;

  public static final int color_999999 = 0x7f06005e;

  public static final int color_9DA1A7 = 0x7f06005f;

  public static final int color_D6D6D6 = 0x7f060065;

  public static final int color_EEEEEE = 0x7f06006b;

  public static final int color_FF4036 = 0x7f060074;

  public static final int color_FFD1CB = 0x7f060079;

  /**
   * color_back_alpha (0x7f06007c) sits after color_FFD1CB because 'b' follows 'F' in
   * character-code order.
   */
  public static final int color_back_alpha = 0x7f06007c;

  public static final int color_ff8686 = 0x7f06007d;

  public static final int color_white = 0x7f06007f;

  public static final int line_default_color = 0x7f06011c;

  public static final int sc_half_background = 0x7f0603f8;

  public static final int tab_text_selector = 0x7f060414;

  public static final int theme_blue = 0x7f060417;

  public static final int transparent = 0x7f06041c;

  private R$color() {}
}
