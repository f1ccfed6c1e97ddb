/*
 * Holds int IDs for the mipmap images of common_lib, which are resolved through Resources like
 * other drawables.
 */
package com.jalvonor.common_lib;

public final class R$mipmap {
  public static final int icon_black_back = 0x7f0f003f;

  public static final int icon_confirm = 0x7f0f0077;

  public static final int icon_mine_pic = 0x7f0f00d7;

  public static final int icon_success = 0x7f0f0128;

  public static final int icon_white_back = 0x7f0f0143;

  public static final int icon_white_toast = 0x7f0f0146;

  private R$mipmap() {}
}
