// Stand-in for androidx.constraintlayout.widget.ConstraintLayout.LayoutParams: the layout
// parameters ConstraintLayout gives its children. matchConstraintPercentWidth is the share of
// the width a 0dp-wide child takes (app:layout_constraintWidth_percent, 1 by default).
package constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ConstraintLayoutParams extends ViewGroup.MarginLayoutParams {
    public float matchConstraintPercentWidth = 1f;

    public ConstraintLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only layout_constraintWidth_percent is read here; the library's params also read the
        // other constraint attributes.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("layout_constraintWidth_percent".equals(attrs.getAttributeName(i))) {
                matchConstraintPercentWidth = attrs.getAttributeFloatValue(i, 1f);
            }
        }
    }

    public ConstraintLayoutParams(int width, int height) {
        super(width, height);
    }

    public ConstraintLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        if (source instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) source;
            setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
        if (source instanceof ConstraintLayoutParams) {
            matchConstraintPercentWidth = ((ConstraintLayoutParams) source).matchConstraintPercentWidth;
        }
    }
}
