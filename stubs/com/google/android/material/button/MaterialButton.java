// Stand-in for com.google.android.material.button.MaterialButton: an AppCompatButton.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * No Material shape background, ripple or icon here, unlike the library's MaterialButton.
 */
public class MaterialButton extends AppCompatButton {
    public MaterialButton(Context context) {
        this(context, null);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
