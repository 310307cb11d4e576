/*
 * Groups a check-in field's root layout, text input and label. The constructor's text argument is
 * stored as input, and nothing is inflated or looked up here.
 */
package com.ixririx.vms.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

public final class SingleCheckinExtraFieldV2Binding {
    public final LinearLayout root;

    public final TextInputEditText input;

    public final TextView label;

    public SingleCheckinExtraFieldV2Binding(
            LinearLayout root,
            TextInputEditText text,
            TextView label) {
        this.root = root;
        this.input = text;
        this.label = label;
    }
}
