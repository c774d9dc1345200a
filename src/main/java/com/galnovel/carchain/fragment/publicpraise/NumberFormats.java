/*
 * Formats numbers for display with at most a given number of fraction digits, no grouping
 * separators, and trailing fraction zeros removed. formatNumberOrDefault adds a fallback string
 * for null.
 */
package com.galnovel.carchain.fragment.publicpraise;

import java.text.NumberFormat;

public class NumberFormats {
    /**
     * Rounds with the default-locale NumberFormat, so 12.3456 with 2 digits gives "12.35". Zero
     * trimming only runs when the output contains '.'; in locales with another decimal separator,
     * the text is returned as formatted.
     */
    public static String formatNumber(double number, int digits) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(digits);
        numberFormat.setGroupingUsed(false);
        String formatNumber = numberFormat.format(number);
        if (formatNumber.contains(".")) {
            String quzheng = formatNumber.split("\\.")[0];
            String xiaoshu = formatNumber.split("\\.")[1];
            // drop trailing zeros of the fraction part
            int len = xiaoshu.length();
            // Walks back from the end of the fraction to the last non-zero digit. "7.50" becomes
            // "7.5", and an all-zero fraction returns only the integer part.
            while (len > 0) {
                if (!xiaoshu.substring(len - 1, len).equals("0")) {
                    return quzheng + "." + xiaoshu.substring(0, len);
                }
                len--;
            }
            return quzheng;
        } else {
            return formatNumber;
        }
    }

    /**
     * A null number returns defaultValue unchanged. Any other value goes through formatNumber.
     */
    public static String formatNumberOrDefault(Double number, int digits, String defaultValue){
        return number!=null?formatNumber(number, digits):defaultValue;
    }
}
