/*
 * Input filter that rejects an entire insertion if any inserted char is a surrogate or an
 * OTHER_SYMBOL. Pasted text with one such char is dropped whole; otherwise null keeps the edit.
 */
package com.ixririx.vms.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class EmojiExcludeFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int index = start; index < end; index++) {

            int type = Character.getType(source.charAt(index));

            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return "";
            }
        }
        return null;
    }
}
