/*
 * Declares named integer constants that identify animation resources, so other code can refer to
 * each one by name instead of by number. Each field is a static final int with a literal
 * initialiser, so the Java compiler copies the value into any class that reads it, and those
 * classes must be recompiled if a value here changes.
 */
package com.cyvevo.lawyer;

public final class R$anim {

    /**
     * Private and empty, so no instance can be created; the class serves only as a namespace
     * reached through its name.
     */
    private R$anim() {
    }

    public static final int activity_fade_in = 2130771981;
    public static final int activity_fade_out = 2130771982;
    public static final int anim_shake = 2130771985;
    public static final int anim_shake_inter = 2130771986;
    public static final int dialog_bottom_in = 2130772017;
    public static final int dialog_bottom_out = 2130772018;
    public static final int dialog_in_anim = 2130772019;
    public static final int dialog_ios_in = 2130772021;
    public static final int dialog_ios_out = 2130772022;
    public static final int dialog_left_in = 2130772023;
    public static final int dialog_left_out = 2130772024;
    public static final int dialog_out_anim = 2130772025;
    public static final int dialog_right_in = 2130772027;
    public static final int dialog_right_out = 2130772028;
    public static final int dialog_scale_in = 2130772029;
    public static final int dialog_scale_out = 2130772030;
    public static final int dialog_top_in = 2130772031;
    public static final int dialog_top_out = 2130772032;
    public static final int umeng_socialize_slide_in_from_bottom = 2130772085;
    public static final int umeng_socialize_slide_out_from_bottom = 2130772086;
}
