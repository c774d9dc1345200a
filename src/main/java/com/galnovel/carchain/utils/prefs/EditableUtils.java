package com.galnovel.carchain.utils.prefs;

import android.text.Editable;

import com.galnovel.carchain.utils.ValidateUtils;

/**
 * Checks on the text of an input field while it is being typed.
 */
public class EditableUtils {

    /**
     * True when the text is a complete mainland mobile number (11 digits, see ValidateUtils).
     */
    public static boolean isPhoneNumber(Editable text) {
        return text != null && ValidateUtils.isChinaMobile(text.toString());
    }
}
