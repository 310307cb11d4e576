// Stand-in for androidx.appcompat.widget.AppCompatTextView: a platform TextView.
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BaseTextView extends TextView {
    /**
     * Only this three-argument constructor exists, and the view is a plain TextView;
     * AppCompatTextView also has one- and two-argument constructors and adds backported tinting
     * and auto-size text, which this stub lacks.
     */
    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
