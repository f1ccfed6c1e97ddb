/*
 * Formats numeric text to exactly two decimals and holds constants for large amounts.
 */
package util;

import java.text.DecimalFormat;

public abstract class NumberUtils {
    /**
     * 保留两位小数
     */
    public static String formatDecimal(String value) {
        // Example: '.5' becomes '0.5' and then '0.50', and '3.456' gives '3.46'. Text that is not
        // a number comes back unchanged, and so does null, because the exception it causes is
        // caught.
        String string = value;
        try {
            //避免出现类似.34之类的字符串处理
            if (value.indexOf(".") == 0) {
                value = "0" + value;
            }
            double valueOf = Double.parseDouble(value);
            //保留两位小数
            DecimalFormat df = new DecimalFormat("0.00");
            string = df.format(valueOf);
        } catch (Exception e) {
            string = value;
        }

        return string;
    }

    public static final Double TEN_THOUSAND = 10000d;
    public static final Double ONE_MILLION = 1000000d;
    public static final Double ONE_HUNDRED_MILLION = 100000000d;

}
