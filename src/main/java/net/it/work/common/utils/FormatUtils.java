/*
 * Formats numbers for display, cutting off extra digits and never rounding up. Each value goes
 * through its decimal string form before formatting.
 */
package net.it.work.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class FormatUtils {
    private static final FormatUtils instance = new FormatUtils();

    public static FormatUtils getInstance() {
        return instance;
    }

    //按十进制的写法舍去多余位数，0.7 不会变成 0.69
    private String format(String pattern, String value) {
        // DecimalFormat is not thread-safe, so each call builds its own.
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(RoundingMode.DOWN);
        // BigDecimal of the string keeps the short decimal form, not the exact binary value. NaN
        // or an infinite value becomes a string that BigDecimal rejects with
        // NumberFormatException.
        return format.format(new BigDecimal(value));
    }

    //最多两位小数
    public String formatDouble(double value) {
        return format("0.##", String.valueOf(value));
    }

    //最多一位小数
    public String formatDoubleOne(double value) {
        return format("0.#", String.valueOf(value));
    }

    //固定两位小数
    public String formatDoubleTwo(float value) {
        // The float's own string is used, so 1.1f gives "1.1" and formats as 1.10.
        return format("0.00", String.valueOf(value));
    }

    public String getBalancePrice(double balance) {
        return format("0.00", String.valueOf(balance)) + "元";
    }

    //过万以“万”为单位
    public String getIntegralMsg(int integral) {
        if (integral >= 10000) {
            // Example: 15678 gives 1.5678, cut to 1.5万; 10000 gives 1.0, shown as 1万 because 0.#
            // drops the trailing zero.
            return formatDoubleOne(integral / 10000.0) + "万";
        }
        return String.valueOf(integral);
    }
}
