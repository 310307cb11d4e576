// Stand-in for androidx.appcompat.widget.AppCompatRadioButton: a platform RadioButton.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Unlike AppCompatRadioButton, this has no button or background tint methods.
 */
public class AppCompatRadioButton extends RadioButton {
    public AppCompatRadioButton(Context context) {
        this(context, null);
    }

    public AppCompatRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.radioButtonStyle);
    }
}
