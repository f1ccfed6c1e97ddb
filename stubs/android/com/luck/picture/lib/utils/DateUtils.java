/* Stand-in for PictureSelector v3 DateUtils (io.github.lucksiege:pictureselector, an AAR). */
package com.luck.picture.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** prefix + the current time as yyyyMMdd_HHmmssSSS. */
    public static String getCreateFileName(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(new Date());
    }
}
