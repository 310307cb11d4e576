/*
 * Pairs each gender with a string resource for its label and a one-letter code. codeForLabel
 * resolves each label through the given Context and returns the code of the first case-insensitive
 * match, or an empty string.
 */
package com.ixririx.vms.ViewModel;

import android.content.Context;

public enum GenderEnum {

    MALE(2131821167, "M"),
    FEMALE(2131821093, "F");

    public final int labelResId;
    public final String code;

    GenderEnum(int labelResId, String code) {
        this.labelResId = labelResId;
        this.code = code;
    }

    public static String codeForLabel(Context context, String label) {
        for (GenderEnum gender : values()) {
            if (context.getString(gender.labelResId).equalsIgnoreCase(label)) {
                return gender.code;
            }
        }
        return "";
    }
}
