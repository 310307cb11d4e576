/*
 * Holds the three views of a radio-choice check-in field, namely the root layout, the radio group
 * and the label, all set once in the constructor with no inflation or lookup here.
 */
package com.ixririx.vms.databinding;

import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

public final class SingleCheckinExtraFieldRadioV2Binding {
    public final LinearLayout root;

    public final RadioGroup radioGroup;

    public final TextView label;

    public SingleCheckinExtraFieldRadioV2Binding(
            LinearLayout root,
            RadioGroup radioGroup,
            TextView label) {
        this.root = root;
        this.radioGroup = radioGroup;
        this.label = label;
    }
}
