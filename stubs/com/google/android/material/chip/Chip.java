// Stand-in for com.google.android.material.chip.Chip: a checkable label on a rounded background,
// with an optional close icon at its end; tapping the icon calls the close-icon listener.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CheckBox;

public class Chip extends CheckBox {
    private final GradientDrawable background = new GradientDrawable();
    private Drawable closeIcon;
    private OnClickListener closeIconListener;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(null);
        float density = getResources().getDisplayMetrics().density;
        background.setCornerRadius(16 * density);
        background.setColor(0xffe0e0e0);
        setBackground(background);
        int pad = Math.round(12 * density);
        setPadding(pad, pad / 2, pad, pad / 2);
    }

    public void setCloseIcon(Drawable icon) {
        closeIcon = icon;
        if (icon != null) icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        setCompoundDrawablesRelative(null, null, icon, null);
    }

    public void setOnCloseIconClickListener(OnClickListener listener) {
        closeIconListener = listener;
    }

    public void setChipBackgroundColorResource(int id) {
        background.setColor(getContext().getColorStateList(id));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // a touch on the close icon at the end goes to its listener, not to the check toggle
        if (closeIcon != null && event.getX() >= getWidth() - getPaddingEnd() - closeIcon.getBounds().width()) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && closeIconListener != null) {
                closeIconListener.onClick(this);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
