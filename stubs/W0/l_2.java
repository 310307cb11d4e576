// Stand-in for androidx.recyclerview.widget.DividerItemDecoration (R8 name W0.l_2), vertical
// only: the theme's list divider is drawn below every row and the rows are spaced apart by its
// height.
package W0;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class l_2 {
    private final Drawable divider;

    public l_2(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    /** Space left below each row. */
    public int offset() {
        return divider == null ? 0 : Math.max(divider.getIntrinsicHeight(), 0);
    }

    public void draw(Canvas canvas, RecyclerView parent) {
        if (divider == null) return;
        // Padding always insets here; androidx does that only under clipToPadding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int bottom = child.getBottom() + Math.round(child.getTranslationY());
            divider.setBounds(left, bottom, right, bottom + offset());
            divider.draw(canvas);
        }
    }
}
