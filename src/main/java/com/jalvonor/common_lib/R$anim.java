/*
 * Names the animation resources of common_lib as int IDs, and every value here begins with 0x7f01.
 * Each field is a compile-time constant, so javac copies its value into any class that reads it. A
 * changed value reaches those classes only after they are recompiled.
 */
package com.jalvonor.common_lib;

public final class R$anim {
  public static final int activity_close = 0x7f01000c;

  public static final int activity_open = 0x7f01000f;

  public static final int activity_stay = 0x7f010010;

  public static final int common_activity_in = 0x7f010021;

  public static final int common_activity_out = 0x7f010022;

  public static final int common_fade_in = 0x7f010023;

  public static final int common_fade_out = 0x7f010024;

  public static final int common_in_from_bottom = 0x7f010025;

  public static final int common_in_from_top = 0x7f010026;

  public static final int common_out_to_bottom = 0x7f010027;

  public static final int common_out_to_top = 0x7f010028;

  /**
   * IDs rise in name order but skip values: activity_stay is 0x7f010010 and common_activity_in is
   * 0x7f010021, so no ID can be worked out from its neighbour.
   */
  public static final int dd_mask_in = 0x7f010029;

  public static final int dd_mask_out = 0x7f01002a;

  public static final int dd_menu_in = 0x7f01002b;

  public static final int dd_menu_out = 0x7f01002c;

  public static final int dialog_in_bottom = 0x7f010034;

  public static final int dialog_out_bottom = 0x7f01003a;

  public static final int enter_anim = 0x7f010041;

  public static final int exit_anim = 0x7f010042;

  public static final int right_top_in_2 = 0x7f01006b;

  public static final int right_top_out_2 = 0x7f01006c;

  public static final int tranlate_dialog_in = 0x7f01006f;

  public static final int tranlate_dialog_out = 0x7f010070;

  private R$anim() {}
}
