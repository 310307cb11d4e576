package com.ixririx.vms.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A page of the lift-block carousel: drawn scaled about its centre, so the page in front is full
 * size and its neighbours smaller while the pager scrolls.
 */
public class CarouselLinearLayout extends LinearLayout {

    public float scale = 1.0f;

    public CarouselLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // onDraw of a layout runs only when it draws itself
        setWillNotDraw(false);
    }

    public void setScaleBoth(float scale) {
        this.scale = scale;
        // A new scale shows only after a redraw.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        // Scaling about the centre keeps a shrunken page centred in its slot; save and restore
        // keep the scale off whatever the parent draws after this page.
        canvas.scale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
