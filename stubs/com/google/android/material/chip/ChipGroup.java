// Stand-in for com.google.android.material.chip.ChipGroup: lays its chips out left to right,
// wrapping to a new line when one is full, 8dp apart.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ChipGroup extends ViewGroup {
    private final int spacing;

    public ChipGroup(Context context) {
        this(context, null);
    }

    public ChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The spacing is fixed at 8dp. The library's ChipGroup reads app:chipSpacing and also
        // tracks which chips are checked, which this one does not.
        spacing = Math.round(8 * getResources().getDisplayMetrics().density);
    }

    // Places the children in lines; returns the height used. With place false it only measures.
    private int flow(int width, boolean place) {
        int x = getPaddingLeft(), y = getPaddingTop(), line = 0;
        int right = width - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += line + spacing;
                line = 0;
            }
            if (place) child.layout(x, y, x + w, y + h);
            x += w + spacing;
            line = Math.max(line, h);
        }
        return y + line + getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthSpec);
        measureChildren(MeasureSpec.makeMeasureSpec(width == Integer.MAX_VALUE ? 0 : width,
                width == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST), heightSpec);
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) widest += getChildAt(i).getMeasuredWidth() + spacing;
        int used = Math.min(width, widest + getPaddingLeft() + getPaddingRight());
        int measuredWidth = resolveSize(used, widthSpec);
        setMeasuredDimension(measuredWidth, resolveSize(flow(measuredWidth, false), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l, true);
    }
}
