/*
 * Holds int IDs for the style resources of common_lib; capitalized names sort before lowercase
 * ones, so AlertDialogStyle comes before dialog.
 */
package com.jalvonor.common_lib;

public final class R$style {
  public static final int AlertDialogStyle = 0x7f130003;

  public static final int BottomDialog_Animations = 0x7f130128;

  public static final int EnterExitAnimation = 0x7f130133;

  public static final int MyDialog = 0x7f13016a;

  public static final int dialog = 0x7f1304b7;

  public static final int theme_alertdialog_transparent = 0x7f1304bd;

  private R$style() {}
}
