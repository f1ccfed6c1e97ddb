/*
 * Maps the string resources of common_lib to int IDs, which Context.getString or
 * Resources.getString turn into text for the current locale. Names sort by character code, and IDs
 * rise in the same order with gaps between them. The fields are compile-time constants inlined
 * into callers.
 */
package com.jalvonor.common_lib;

public final class R$string {
  public static final int app_name = 0x7f12004a;

  public static final int behavior_sample_title = 0x7f12005b;

  public static final int control_device_time = 0x7f120079;

  public static final int empty_tip = 0x7f120110;

  public static final int error_tip = 0x7f120113;

  public static final int login = 0x7f1201ae;

  public static final int mine_login_send_code = 0x7f1201df;

  public static final int mine_login_send_code_time = 0x7f1201e0;

  public static final int net_error_tip = 0x7f120231;

  public static final int no_request_body = 0x7f120232;

  public static final int no_request_header = 0x7f120233;

  public static final int no_response_header = 0x7f120234;

  /**
   * The four setting_alert_ strings take the consecutive IDs 0x7f1202a0 to 0x7f1202a3, with
   * button_cancel first.
   */
  public static final int setting_alert_button_cancel = 0x7f1202a0;

  public static final int setting_alert_button_confirm = 0x7f1202a1;

  public static final int setting_alert_message = 0x7f1202a2;

  public static final int setting_alert_title = 0x7f1202a3;

  public static final int str_close_light = 0x7f1202bc;

  public static final int str_gamera_error = 0x7f1202bd;

  public static final int str_key_down = 0x7f1202bf;

  public static final int str_open_light = 0x7f1202c3;

  public static final int str_plan_success = 0x7f1202c5;

  private R$string() {}
}
