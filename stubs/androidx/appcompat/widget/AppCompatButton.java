// Stand-in for androidx.appcompat.widget.AppCompatButton: a platform Button.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Unlike AppCompatButton, this has no background tint or text auto-sizing methods.
 */
public class AppCompatButton extends Button {
    public AppCompatButton(Context context) {
        this(context, null);
    }

    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.buttonStyle);
    }
}
