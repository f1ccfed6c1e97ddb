package com.jalvonor.common_lib.common;

public class Constants {
    /** The phone maker family as detected by RomUtils.getDeviceFirm(); -1 until detected. */
    public static int DEVICE_FIRM = -1;
}
