// Stand-in for com.google.android.material.checkbox.MaterialCheckBox: a platform CheckBox.
package com.google.android.material.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * This extends the platform CheckBox; the library's MaterialCheckBox extends AppCompatCheckBox.
 */
public class MaterialCheckBox extends CheckBox {
    public MaterialCheckBox(Context context) {
        this(context, null);
    }

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
