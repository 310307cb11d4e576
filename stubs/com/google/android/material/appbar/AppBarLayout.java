// Stand-in for com.google.android.material.appbar.AppBarLayout: a vertical LinearLayout. Nothing
// scrolls it here, so its offset stays 0; listeners hear that offset after each layout, as the
// real bar reports it on layout. a = addOnOffsetChangedListener, e0 = the listener list.
// getTotalScrollRange adds up the leading children that app:layout_scrollFlags lets scroll away.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import appbar.AppBarOffsetListener;

public class AppBarLayout extends LinearLayout {
    public ArrayList e0;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void a(AppBarOffsetListener listener) {
        if (e0 == null) e0 = new ArrayList();
        if (listener != null && !e0.contains(listener)) e0.add(listener);
    }

    public int getTotalScrollRange() {
        int range = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ScrollLayoutParams lp = (ScrollLayoutParams) child.getLayoutParams();
            if ((lp.scrollFlags & 1) == 0) break; // SCROLL
            // Unlike AppBarLayout, no top window inset is subtracted for a first child that fits
            // system windows.
            range += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if ((lp.scrollFlags & 2) != 0) { // EXIT_UNTIL_COLLAPSED
                range -= child.getMinimumHeight();
                break;
            }
        }
        return Math.max(0, range);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (e0 != null) {
            for (Object listener : new ArrayList(e0)) ((AppBarOffsetListener) listener).onOffsetChanged(this, 0);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ScrollLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new ScrollLayoutParams(super.generateDefaultLayoutParams());
    }

    @Override
    protected LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams p) {
        return new ScrollLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(android.view.ViewGroup.LayoutParams p) {
        return p instanceof ScrollLayoutParams;
    }

    /** A child's layout parameters with its app:layout_scrollFlags. */
    public static class ScrollLayoutParams extends LinearLayout.LayoutParams {
        public int scrollFlags;

        public ScrollLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
                if ("layout_scrollFlags".equals(attrs.getAttributeName(i))) scrollFlags = attrs.getAttributeIntValue(i, 0);
            }
        }

        public ScrollLayoutParams(android.view.ViewGroup.LayoutParams source) {
            // Weight and gravity of a LinearLayout.LayoutParams source are dropped here, where
            // AppBarLayout keeps them.
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) source;
                setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
        }
    }
}
