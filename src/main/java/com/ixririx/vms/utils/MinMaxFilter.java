package com.ixririx.vms.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * The bounds are fixed at 0 and 99.
 */
public class MinMaxFilter implements InputFilter {
    public final int min = Integer.parseInt("0");
    public final int max = Integer.parseInt("99");

    /**
     * Returning null accepts the edit and returning "" rejects it. The check parses the old text
     * with the edited range replaced by the new text, and clearing the field is allowed.
     * Non-numeric input is rejected.
     */
    public final CharSequence filter(final CharSequence source, final int i, final int j, final Spanned dest, final int k, final int l) {
        try {
            final String result = dest.subSequence(0, k).toString() + source.subSequence(i, j) + dest.subSequence(l, dest.length());
            if (result.isEmpty()) return null;
            final int i1 = Integer.parseInt(result);
            if (this.inRange(i1)) return null;
        }
        catch (NumberFormatException exception) {
            exception.printStackTrace();
        }

        return "";
    }

    /**
     * This check works whichever way round min and max are set.
     */
    private boolean inRange(int value) {
        return this.max > this.min ? value >= this.min && value <= this.max : value >= this.max && value <= this.min;
    }
}
