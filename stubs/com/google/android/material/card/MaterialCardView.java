// Stand-in for com.google.android.material.card.MaterialCardView: a frame on a rounded card
// background whose colour setCardBackgroundColor changes.
package com.google.android.material.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialCardView extends FrameLayout {
    private final GradientDrawable card = new GradientDrawable();

    public MaterialCardView(Context context) {
        this(context, null);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The corner radius is fixed at 12dp here; the library's card takes it from
        // app:cardCornerRadius or its style.
        card.setCornerRadius(12 * getResources().getDisplayMetrics().density);
        card.setColor(0xffffffff);
        // app:cardBackgroundColor of the layout file, a colour or a colour resource
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("cardBackgroundColor".equals(attrs.getAttributeName(i))) {
                int id = attrs.getAttributeResourceValue(i, 0);
                card.setColor(id != 0 ? context.getColorStateList(id) : ColorStateList.valueOf(attrs.getAttributeIntValue(i, 0)));
            }
        }
        setBackground(card);
    }

    public void setCardBackgroundColor(int color) {
        card.setColor(color);
    }
}
