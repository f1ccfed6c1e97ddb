/*
 * Holds one int constant per layout, each packed in the Android resource ID form where the top
 * byte 0x7f marks the app's own package, the next byte 0x0c is shared by every field here as the
 * layout type, and the low 16 bits are the entry index. The class carries no state beyond these
 * constants and creates no instances. Every field is static final with a literal initializer, so
 * Java treats each as a compile-time constant and copies its value into any class compiled against
 * it. Declarations run in strictly ascending ID order, but the entry indices skip values, so
 * neighbouring names do not always differ by one.
 */
package com.cyvevo.lawyer;

/**
 * Declared final with only a private constructor, so it cannot be subclassed and normal code
 * cannot instantiate it; the 343 static fields are all it offers.
 */
public final class R$layout {
    /**
     * Lowest ID in the class: 0x7f0c001c splits into package byte 0x7f, type byte 0x0c and entry
     * 0x001c, which is 28 in decimal, so this layout sits at entry index 28.
     */
    public static final int activity_about_us = 0x7f0c001c;
    /**
     * Inside an unbroken run each field is the previous one plus one, here 0x7f0c001c + 1 =
     * 0x7f0c001d, moving the entry index from 28 to 29; that only holds until the next skip.
     */
    public static final int activity_add_again_arrival_details = 0x7f0c001d;
    public static final int activity_add_agent_level = 0x7f0c001e;
    public static final int activity_add_arrival_details = 0x7f0c001f;
    public static final int activity_add_edit_case_reported = 0x7f0c0020;
    public static final int activity_add_edu = 0x7f0c0021;
    public static final int activity_add_practice_info = 0x7f0c0022;
    public static final int activity_add_schedule = 0x7f0c0023;
    public static final int activity_approval_duty = 0x7f0c0024;
    public static final int activity_arrival_details = 0x7f0c0025;
    public static final int activity_article_details = 0x7f0c0026;
    public static final int activity_assign_law = 0x7f0c0027;
    public static final int activity_audio = 0x7f0c0028;
    public static final int activity_audio_list = 0x7f0c0029;
    public static final int activity_audit_terminated = 0x7f0c002a;
    public static final int activity_auth = 0x7f0c002b;
    public static final int activity_case_category = 0x7f0c002c;
    public static final int activity_case_court_schedule = 0x7f0c002d;
    public static final int activity_case_help_list = 0x7f0c002e;
    public static final int activity_case_historical_records = 0x7f0c002f;
    public static final int activity_case_homepage = 0x7f0c0030;
    public static final int activity_case_progress = 0x7f0c0031;
    public static final int activity_case_remarks = 0x7f0c0032;
    public static final int activity_case_reported = 0x7f0c0033;
    public static final int activity_case_reported_details = 0x7f0c0034;
    public static final int activity_case_schedule_details = 0x7f0c0035;
    public static final int activity_case_verify = 0x7f0c0036;
    public static final int activity_choose_school = 0x7f0c0037;
    public static final int activity_classic_case = 0x7f0c0038;
    public static final int activity_client_booking = 0x7f0c0039;
    public static final int activity_client_management = 0x7f0c003a;
    public static final int activity_collection = 0x7f0c003b;
    public static final int activity_court_notice = 0x7f0c003c;
    public static final int activity_customer = 0x7f0c003d;
    public static final int activity_customer_issue_tab = 0x7f0c003e;
    public static final int activity_customer_name = 0x7f0c003f;
    public static final int activity_customer_video = 0x7f0c0040;
    public static final int activity_customer_video_operation_tab = 0x7f0c0041;
    public static final int activity_dept_exam_results = 0x7f0c0042;
    public static final int activity_dept_scheduling = 0x7f0c0043;
    public static final int activity_director_detail = 0x7f0c0044;
    public static final int activity_duty_clock = 0x7f0c0045;
    public static final int activity_duty_clock_records = 0x7f0c0046;
    public static final int activity_duty_management = 0x7f0c0047;
    public static final int activity_duty_remind = 0x7f0c0048;
    public static final int activity_duty_statistics = 0x7f0c0049;
    public static final int activity_duty_statistics_list = 0x7f0c004a;
    /**
     * Last field before the single skip among the names beginning with activity_: its entry is
     * 0x004b (75).
     */
    public static final int activity_end_talking = 0x7f0c004b;
    /**
     * Entry jumps from 0x004b (75) to 0x004d (77) and no field here holds 0x004c, so an ID must
     * never be computed by adding one to the field declared above it; the 114 activity_ fields
     * therefore cover 115 indices, 28 through 142.
     */
    public static final int activity_face_recognition = 0x7f0c004d;
    public static final int activity_feed_back = 0x7f0c004e;
    public static final int activity_handling_cases = 0x7f0c004f;
    public static final int activity_honor_details = 0x7f0c0050;
    public static final int activity_image = 0x7f0c0051;
    public static final int activity_kingkong_details = 0x7f0c0052;
    public static final int activity_law_assessment = 0x7f0c0053;
    public static final int activity_law_case_details = 0x7f0c0054;
    public static final int activity_law_case_edit_details = 0x7f0c0055;
    public static final int activity_law_case_help = 0x7f0c0056;
    public static final int activity_law_case_list = 0x7f0c0057;
    public static final int activity_law_case_progress = 0x7f0c0058;
    public static final int activity_law_performance = 0x7f0c0059;
    public static final int activity_lawyer_audit_close = 0x7f0c005a;
    public static final int activity_lawyer_duty_statistics = 0x7f0c005b;
    public static final int activity_login = 0x7f0c005c;
    public static final int activity_logout_dialog = 0x7f0c005d;
    public static final int activity_look_schedule = 0x7f0c005e;
    /**
     * Masking with 0xffff gives the entry index alone, for example 0x7f0c005f & 0xffff = 0x5f =
     * 95, while shifting right by 16 gives 0x7f0c, the same for every field in the class.
     */
    public static final int activity_main = 0x7f0c005f;
    public static final int activity_message = 0x7f0c0060;
    public static final int activity_message_info_list = 0x7f0c0061;
    public static final int activity_mine_client_booking = 0x7f0c0062;
    public static final int activity_modify_schedule = 0x7f0c0063;
    public static final int activity_more_cour_reminde = 0x7f0c0064;
    public static final int activity_my_arrival = 0x7f0c0065;
    public static final int activity_my_exams = 0x7f0c0066;
    public static final int activity_my_talk = 0x7f0c0067;
    public static final int activity_my_talk_history = 0x7f0c0068;
    public static final int activity_my_webview = 0x7f0c0069;
    public static final int activity_notice_details = 0x7f0c006a;
    public static final int activity_opposing_party = 0x7f0c006b;
    public static final int activity_paper_exam = 0x7f0c006c;
    public static final int activity_pdf = 0x7f0c006d;
    public static final int activity_performance_list = 0x7f0c006e;
    public static final int activity_personal_info = 0x7f0c006f;
    public static final int activity_question_bank = 0x7f0c0070;
    public static final int activity_question_collection = 0x7f0c0071;
    public static final int activity_question_practice = 0x7f0c0072;
    public static final int activity_related_cases = 0x7f0c0073;
    public static final int activity_review_signature = 0x7f0c0074;
    public static final int activity_review_submission = 0x7f0c0075;
    public static final int activity_score_results = 0x7f0c0076;
    public static final int activity_search = 0x7f0c0077;
    public static final int activity_search_result = 0x7f0c0078;
    public static final int activity_search_type = 0x7f0c0079;
    public static final int activity_select_all_law = 0x7f0c007a;
    public static final int activity_select_dept = 0x7f0c007b;
    public static final int activity_select_lead_law = 0x7f0c007c;
    public static final int activity_select_tananren = 0x7f0c007d;
    public static final int activity_select_user_region = 0x7f0c007e;
    public static final int activity_selected_lawyer = 0x7f0c007f;
    public static final int activity_setting = 0x7f0c0080;
    public static final int activity_setting_notice = 0x7f0c0081;
    public static final int activity_source_and_negotiator_audit_close = 0x7f0c0082;
    public static final int activity_splash = 0x7f0c0083;
    public static final int activity_tar_add_duty = 0x7f0c0084;
    public static final int activity_tar_duty_management = 0x7f0c0085;
    public static final int activity_tool_assistant = 0x7f0c0086;
    public static final int activity_total_arrival = 0x7f0c0087;
    public static final int activity_transfer_cases_invitation = 0x7f0c0088;
    public static final int activity_transfer_cases_reported = 0x7f0c0089;
    public static final int activity_update_case_details = 0x7f0c008a;
    public static final int activity_update_contract = 0x7f0c008b;
    public static final int activity_user_case_details = 0x7f0c008c;
    public static final int activity_user_case_list = 0x7f0c008d;
    /**
     * Highest of the activity_ run at entry 0x008e (142); the value that follows is not 143.
     */
    public static final int activity_video = 0x7f0c008e;
    /**
     * Entry 0x0093 (147) comes five indices after 0x008e (142), with no field declared for 143
     * through 146, and sits alone between the activity_ and dialog_ names.
     */
    public static final int banner_image_title = 0x7f0c0093;
    /**
     * The dialog_ names start at 0x00a5 (165), eighteen indices above 0x0093 (147), and skip
     * 0x00a6 straight away.
     */
    public static final int dialog_confirm = 0x7f0c00a5;
    /**
     * Entry 0x00a7 (167) follows 0x00a5 (165), so the seven dialog_ fields cover eight indices,
     * 165 through 172.
     */
    public static final int dialog_input_confirm = 0x7f0c00a7;
    public static final int dialog_phone_call = 0x7f0c00a8;
    public static final int dialog_select_lawyer = 0x7f0c00a9;
    public static final int dialog_signature_image = 0x7f0c00aa;
    public static final int dialog_sms_alerts = 0x7f0c00ab;
    public static final int dialog_upload_progress = 0x7f0c00ac;
    /**
     * The fragment_ names begin at 0x00c2 (194), 22 indices above the last dialog_ field at 0x00ac
     * (172); from here the 62 fragment_ fields fill 194 through 255 without a skip.
     */
    public static final int fragment_answer_card_bottom_sheet = 0x7f0c00c2;
    public static final int fragment_approval_duty = 0x7f0c00c3;
    public static final int fragment_arrival_amount_info = 0x7f0c00c4;
    public static final int fragment_arrival_assignment_info = 0x7f0c00c5;
    public static final int fragment_arrival_basic_info = 0x7f0c00c6;
    public static final int fragment_banner = 0x7f0c00c7;
    public static final int fragment_base_recyclerview = 0x7f0c00c8;
    public static final int fragment_case_amount_info = 0x7f0c00c9;
    public static final int fragment_case_audit_info = 0x7f0c00ca;
    public static final int fragment_case_basic_info = 0x7f0c00cb;
    public static final int fragment_case_handling_data = 0x7f0c00cc;
    public static final int fragment_case_handling_data_child = 0x7f0c00cd;
    public static final int fragment_case_homepage_case_reason = 0x7f0c00ce;
    public static final int fragment_case_homepage_chat = 0x7f0c00cf;
    public static final int fragment_case_homepage_doc = 0x7f0c00d0;
    public static final int fragment_case_homepage_process = 0x7f0c00d1;
    public static final int fragment_case_homepage_schedule = 0x7f0c00d2;
    public static final int fragment_case_personnel_info = 0x7f0c00d3;
    public static final int fragment_case_reported_details_amount_info = 0x7f0c00d4;
    public static final int fragment_case_reported_details_basic_info = 0x7f0c00d5;
    public static final int fragment_case_reported_details_member_info = 0x7f0c00d6;
    public static final int fragment_case_reported_details_operation_log = 0x7f0c00d7;
    public static final int fragment_cctv = 0x7f0c00d8;
    public static final int fragment_child_honor = 0x7f0c00d9;
    public static final int fragment_client_booking = 0x7f0c00da;
    public static final int fragment_customer_operation = 0x7f0c00db;
    public static final int fragment_dept_scheduling = 0x7f0c00dc;
    public static final int fragment_duty_remind = 0x7f0c00dd;
    public static final int fragment_duty_statistics = 0x7f0c00de;
    public static final int fragment_edit_schedule = 0x7f0c00df;
    public static final int fragment_employee = 0x7f0c00e0;
    /**
     * This name breaks the alphabetical order of its neighbours, yet its value still follows
     * fragment_employee by exactly one, 0x00e0 (224) to 0x00e1 (225), so ascending ID order holds
     * across the whole class even where name order does not.
     */
    public static final int fragment_cyvevo = 0x7f0c00e1;
    public static final int fragment_home = 0x7f0c00e2;
    public static final int fragment_home_director = 0x7f0c00e3;
    public static final int fragment_home_honor = 0x7f0c00e4;
    public static final int fragment_home_lawyer_team = 0x7f0c00e5;
    public static final int fragment_home_recommend = 0x7f0c00e6;
    public static final int fragment_king_kong = 0x7f0c00e7;
    public static final int fragment_king_kong_child = 0x7f0c00e8;
    public static final int fragment_lawyer_login = 0x7f0c00e9;
    public static final int fragment_look_schedule = 0x7f0c00ea;
    public static final int fragment_message = 0x7f0c00eb;
    public static final int fragment_mine = 0x7f0c00ec;
    public static final int fragment_mine_case = 0x7f0c00ed;
    public static final int fragment_mine_client_booking = 0x7f0c00ee;
    public static final int fragment_my_arrival = 0x7f0c00ef;
    public static final int fragment_my_exams = 0x7f0c00f0;
    public static final int fragment_photo = 0x7f0c00f1;
    public static final int fragment_question = 0x7f0c00f2;
    public static final int fragment_question_collection = 0x7f0c00f3;
    public static final int fragment_question_error = 0x7f0c00f4;
    public static final int fragment_reported_amount_info = 0x7f0c00f5;
    public static final int fragment_reported_basic_info = 0x7f0c00f6;
    public static final int fragment_reported_project_info = 0x7f0c00f7;
    public static final int fragment_select_lawyer = 0x7f0c00f8;
    public static final int fragment_submit_answer_bottom_sheet = 0x7f0c00f9;
    public static final int fragment_title_base_recyclerview = 0x7f0c00fa;
    public static final int fragment_total_arrival = 0x7f0c00fb;
    public static final int fragment_user_case = 0x7f0c00fc;
    public static final int fragment_user_case_list = 0x7f0c00fd;
    public static final int fragment_user_login = 0x7f0c00fe;
    /**
     * Entry 0x00ff (255) is the largest index that fits in one byte; the next field needs the
     * second byte of the 16-bit entry, so code that stores these entries must keep at least 16
     * bits.
     */
    public static final int fragment_webview = 0x7f0c00ff;
    /**
     * The item_ names run from 0x0104 (260) to 0x017b (379) without a skip, 120 fields over 120
     * indices, starting four indices above the last fragment_ field at 0x00ff (255).
     */
    public static final int item_amount_log = 0x7f0c0104;
    public static final int item_answer_card = 0x7f0c0105;
    public static final int item_approved_duty = 0x7f0c0106;
    public static final int item_audio_file = 0x7f0c0107;
    public static final int item_audit_results = 0x7f0c0108;
    public static final int item_audit_terminated = 0x7f0c0109;
    public static final int item_case_chat = 0x7f0c010a;
    public static final int item_case_child_file = 0x7f0c010b;
    public static final int item_case_court_notice = 0x7f0c010c;
    public static final int item_case_court_reminders = 0x7f0c010d;
    public static final int item_case_court_reminders_shade = 0x7f0c010e;
    public static final int item_case_doc = 0x7f0c010f;
    public static final int item_case_help_list = 0x7f0c0110;
    public static final int item_case_historical_records = 0x7f0c0111;
    public static final int item_case_historical_records_child = 0x7f0c0112;
    public static final int item_case_homepage_process = 0x7f0c0113;
    public static final int item_case_homepage_process_tab = 0x7f0c0114;
    public static final int item_case_img = 0x7f0c0115;
    public static final int item_case_reason = 0x7f0c0116;
    public static final int item_case_related = 0x7f0c0117;
    public static final int item_case_reported = 0x7f0c0118;
    public static final int item_case_reported_details_amount = 0x7f0c0119;
    public static final int item_case_reported_operation_log = 0x7f0c011a;
    public static final int item_case_reported_process_tab = 0x7f0c011b;
    public static final int item_case_tab = 0x7f0c011c;
    public static final int item_choose_school = 0x7f0c011d;
    public static final int item_classic_case = 0x7f0c011e;
    public static final int item_client_booking_list = 0x7f0c011f;
    public static final int item_client_management = 0x7f0c0120;
    public static final int item_clock_records_list = 0x7f0c0121;
    public static final int item_collect_essay = 0x7f0c0122;
    public static final int item_collect_regulations = 0x7f0c0123;
    public static final int item_collect_video = 0x7f0c0124;
    public static final int item_court_reminders = 0x7f0c0125;
    public static final int item_customer_hot_issue = 0x7f0c0126;
    public static final int item_customer_operation_manual = 0x7f0c0127;
    public static final int item_customer_tab = 0x7f0c0128;
    public static final int item_customer_tab_video = 0x7f0c0129;
    public static final int item_customer_video = 0x7f0c012a;
    public static final int item_dept_exams_results = 0x7f0c012b;
    public static final int item_dept_scheduling = 0x7f0c012c;
    public static final int item_director_introduced = 0x7f0c012d;
    public static final int item_division_messages = 0x7f0c012e;
    public static final int item_duty_list = 0x7f0c012f;
    public static final int item_duty_remind_user = 0x7f0c0130;
    public static final int item_duty_statistics = 0x7f0c0131;
    public static final int item_duty_statistics_list = 0x7f0c0132;
    public static final int item_exam_not_submitted = 0x7f0c0133;
    public static final int item_exam_submitted = 0x7f0c0134;
    public static final int item_handling_cases = 0x7f0c0135;
    public static final int item_home_academy = 0x7f0c0136;
    public static final int item_home_cctv = 0x7f0c0137;
    public static final int item_home_honor = 0x7f0c0138;
    public static final int item_home_king_kong = 0x7f0c0139;
    public static final int item_home_parlance = 0x7f0c013a;
    public static final int item_home_regulations = 0x7f0c013b;
    public static final int item_kingkong_case = 0x7f0c013c;
    public static final int item_kingkong_tab = 0x7f0c013d;
    public static final int item_lawyer_assistant = 0x7f0c013e;
    public static final int item_lawyer_team = 0x7f0c013f;
    public static final int item_left_address_layout = 0x7f0c0140;
    /**
     * Fields in a contiguous run can be checked by counting: this is the 62nd item_ field, and 260
     * + 61 = 321 = 0x0141, which matches its value.
     */
    public static final int item_left_category_layout = 0x7f0c0141;
    public static final int item_left_procedure_layout = 0x7f0c0142;
    public static final int item_message_case_list = 0x7f0c0143;
    public static final int item_message_chat = 0x7f0c0144;
    public static final int item_message_info_chat = 0x7f0c0145;
    public static final int item_messages = 0x7f0c0146;
    public static final int item_mine_links = 0x7f0c0147;
    public static final int item_more_court_notice = 0x7f0c0148;
    public static final int item_multiple_choose_list = 0x7f0c0149;
    public static final int item_my_arrival_list = 0x7f0c014a;
    public static final int item_my_exams = 0x7f0c014b;
    public static final int item_my_talk_list = 0x7f0c014c;
    public static final int item_negotiate_cases = 0x7f0c014d;
    public static final int item_negotiation_data = 0x7f0c014e;
    public static final int item_negotiation_data_child = 0x7f0c014f;
    public static final int item_negotiation_data_process = 0x7f0c0150;
    public static final int item_opposing_party = 0x7f0c0151;
    public static final int item_pending_approval_duty = 0x7f0c0152;
    public static final int item_performance_list = 0x7f0c0153;
    public static final int item_personal_honors = 0x7f0c0154;
    public static final int item_push_messages = 0x7f0c0155;
    public static final int item_question_bank = 0x7f0c0156;
    public static final int item_question_bottom = 0x7f0c0157;
    public static final int item_question_option = 0x7f0c0158;
    public static final int item_reported_amount = 0x7f0c0159;
    public static final int item_reported_assistant_lawyer = 0x7f0c015a;
    public static final int item_reported_lawyer = 0x7f0c015b;
    public static final int item_right_address_layout = 0x7f0c015c;
    public static final int item_right_category_layout = 0x7f0c015d;
    public static final int item_right_procedure_layout = 0x7f0c015e;
    public static final int item_score_card = 0x7f0c015f;
    public static final int item_screen_layout = 0x7f0c0160;
    public static final int item_search_essay = 0x7f0c0161;
    public static final int item_search_history = 0x7f0c0162;
    public static final int item_search_hot = 0x7f0c0163;
    public static final int item_search_video = 0x7f0c0164;
    public static final int item_select_calendar_layout = 0x7f0c0165;
    public static final int item_select_day_layout = 0x7f0c0166;
    public static final int item_select_duty_lawyer = 0x7f0c0167;
    public static final int item_select_joint_lawyer_assistant = 0x7f0c0168;
    public static final int item_select_law_name = 0x7f0c0169;
    public static final int item_select_lawyer = 0x7f0c016a;
    public static final int item_select_region = 0x7f0c016b;
    public static final int item_select_tananren = 0x7f0c016c;
    public static final int item_select_time_interval = 0x7f0c016d;
    public static final int item_selected_lawyer = 0x7f0c016e;
    public static final int item_setting_notice = 0x7f0c016f;
    public static final int item_source_and_negotiator_audit_close = 0x7f0c0170;
    public static final int item_tar_duty_list = 0x7f0c0171;
    public static final int item_team_type_tab = 0x7f0c0172;
    public static final int item_tool_assistant = 0x7f0c0173;
    public static final int item_total_arrival_list = 0x7f0c0174;
    public static final int item_transfer_case_invitation = 0x7f0c0175;
    public static final int item_transfer_case_reported = 0x7f0c0176;
    public static final int item_upload_contract = 0x7f0c0177;
    public static final int item_user_case_list = 0x7f0c0178;
    public static final int item_view_client_list = 0x7f0c0179;
    public static final int item_view_opposing_party = 0x7f0c017a;
    /**
     * Highest item_ entry at 0x017b (379); the next field jumps well above it.
     */
    public static final int item_view_performance_list = 0x7f0c017b;
    /**
     * The layout_ names begin at 0x0193 (403), 24 indices past 0x017b (379).
     */
    public static final int layout_base_recyclerview = 0x7f0c0193;
    /**
     * Entry 0x0195 (405) follows 0x0193 (403), skipping 0x0194; this is the first of four skips in
     * the layout_ run.
     */
    public static final int layout_bottom_chat_dialog = 0x7f0c0195;
    public static final int layout_court_notice_header = 0x7f0c0196;
    public static final int layout_duty_screen_pop = 0x7f0c0197;
    public static final int layout_file_rename_dialog = 0x7f0c0198;
    public static final int layout_list_picker = 0x7f0c0199;
    public static final int layout_logout_dialog = 0x7f0c019a;
    public static final int layout_loop_view_picker = 0x7f0c019b;
    /**
     * Entry 0x019d (413) follows 0x019b (411), skipping 0x019c.
     */
    public static final int layout_question_practice_dialog = 0x7f0c019d;
    public static final int layout_radio_bottom_dialog = 0x7f0c019e;
    public static final int layout_region_screen_pop = 0x7f0c019f;
    public static final int layout_regulations_header = 0x7f0c01a0;
    public static final int layout_screen_pop = 0x7f0c01a1;
    public static final int layout_screen_team_pop = 0x7f0c01a2;
    public static final int layout_select_calendar_dialog = 0x7f0c01a3;
    public static final int layout_select_file_more_dialog = 0x7f0c01a4;
    public static final int layout_select_finance_dialog = 0x7f0c01a5;
    public static final int layout_select_head_dialog = 0x7f0c01a6;
    public static final int layout_select_time_interval_dialog = 0x7f0c01a7;
    public static final int layout_select_upfile_dialog = 0x7f0c01a8;
    public static final int layout_tab = 0x7f0c01a9;
    public static final int layout_tab_bottom = 0x7f0c01aa;
    public static final int layout_tab_left = 0x7f0c01ab;
    public static final int layout_tab_right = 0x7f0c01ac;
    public static final int layout_tab_top = 0x7f0c01ad;
    public static final int layout_time_count_down = 0x7f0c01ae;
    /**
     * Entry 0x01b1 (433) follows 0x01ae (430), skipping two indices; the 27 layout_ fields thus
     * span 31 indices, 403 through 433.
     */
    public static final int layout_view_empty = 0x7f0c01b1;
    /**
     * Entry 0x01c6 (454) starts a short group of single fields with wide spacing between them,
     * each still larger than the one before.
     */
    public static final int mfr_message_layout = 0x7f0c01c6;
    /**
     * Entry 0x01e9 (489), 35 indices above the field before it.
     */
    public static final int notification_floating_layout = 0x7f0c01e9;
    /**
     * Entry 0x0210 (528); this field and the next have names differing only by a trailing digit.
     */
    public static final int recycler_view_empty = 0x7f0c0210;
    /**
     * Distinct ID 0x0211 (529) from recycler_view_empty at 0x0210 (528), so passing one where the
     * other is expected selects a different layout even though the names nearly match.
     */
    public static final int recycler_view_empty1 = 0x7f0c0211;
    /**
     * Entry 0x0215 (533), four indices above 0x0211 (529).
     */
    public static final int share_dialog = 0x7f0c0215;
    /**
     * The last seven fields run contiguously from 0x023f (575) to 0x0245 (581).
     */
    public static final int view_activity_popup_dialog = 0x7f0c023f;
    public static final int view_address_dialog = 0x7f0c0240;
    public static final int view_choose_edu_dialog = 0x7f0c0241;
    public static final int view_input_edit_text_clear = 0x7f0c0242;
    public static final int view_new_cases_dialog = 0x7f0c0243;
    public static final int view_notification_dialog = 0x7f0c0244;
    /**
     * Highest ID in the class at 0x0245 (581); because each field is a compile-time constant, a
     * class compiled against an earlier value keeps that old number until it is rebuilt.
     */
    public static final int view_steer_dialog = 0x7f0c0245;

    /**
     * Private and empty so no instance can be created outside this class; it does no work and
     * nothing here calls it.
     */
    private R$layout() {
    }
}
