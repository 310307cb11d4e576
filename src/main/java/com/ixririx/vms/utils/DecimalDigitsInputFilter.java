/*
 * Input filter that checks a number field against a pattern built from maxLength: at most
 * maxLength - 1 digits, optionally followed by a dot with no digits after it, or an empty value,
 * or a lone dot.
 */
package com.ixririx.vms.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {
    public final Pattern decimalPattern;

    public DecimalDigitsInputFilter(int maxLength) {
        decimalPattern = Pattern.compile("[0-9]{0," + (maxLength - 1) + "}+((\\.[0-9]{0," + 0 + "})?)||(\\.)?");
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The match runs on dest, the field text before this edit. Returning "" drops the incoming
        // characters; returning null keeps the edit as typed.
        Matcher matcher = decimalPattern.matcher(dest);

        if (!matcher.matches()) {
            return "";
        } else {
            return null;
        }
    }
}
