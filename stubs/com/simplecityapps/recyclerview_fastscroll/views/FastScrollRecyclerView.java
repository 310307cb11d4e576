// Stand-in for com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView: a
// RecyclerView whose fast-scroll thumb is shown as the platform's scroll bar.
package com.simplecityapps.recyclerview_fastscroll.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class FastScrollRecyclerView extends RecyclerView {
    public FastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFastScrollEnabled(boolean enabled) {
        // Only the platform scroll bar; no draggable library thumb.
        setVerticalScrollBarEnabled(enabled);
        setScrollbarFadingEnabled(!enabled);
    }
}
