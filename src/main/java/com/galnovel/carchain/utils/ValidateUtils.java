package com.galnovel.carchain.utils;

import java.util.regex.Pattern;

/**
 * Format checks for the values the forms send: mainland mobile numbers, resident ID card numbers,
 * six-digit codes and vehicle identification numbers.
 */
public class ValidateUtils {

    /** 11 digits starting with 1 and a second digit from 3 to 9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 15 digits, or 17 digits followed by a digit or X. */
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[0-9Xx])$");
    private static final Pattern SIX_DIGITS = Pattern.compile("^\\d{6}$");
    /** 17 letters and digits; a VIN never uses I, O or Q. */
    private static final Pattern VIN = Pattern.compile("^[A-HJ-NPR-Za-hj-npr-z0-9]{17}$");

    public static boolean isChinaMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isIdCard(String text) {
        return text != null && ID_CARD.matcher(text).matches();
    }

    public static boolean isSixDigits(String text) {
        return text != null && SIX_DIGITS.matcher(text).matches();
    }

    public static boolean isVinCode(String text) {
        return text != null && VIN.matcher(text).matches();
    }
}
