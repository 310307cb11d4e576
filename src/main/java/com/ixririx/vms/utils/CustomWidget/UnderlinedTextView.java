/*
 * Draws a line under each laid-out line of text. Its colour and stroke width come from the
 * UnderlinedTextView styleable attributes and can be changed later through the setters, which
 * invalidate the view so it redraws. The constructor creates the paint once, and onDraw reuses it
 * and the lineBounds rectangle on every draw, so nothing is allocated per frame.
 */
package com.ixririx.vms.utils.CustomWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import com.ixririx.vms.Resources2;

import app.widget.BaseTextView;

public class UnderlinedTextView extends BaseTextView {
    public final Rect lineBounds;
    public final Paint underlinePaint;

    public UnderlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray attrArray = context.obtainStyledAttributes(attrs, com.ixririx.vms.R.styleable.UnderlinedTextView, 0, 0);
        // Index 0 of the styleable is the colour and index 1 the width. Both default to 0, so
        // without attributes the line is transparent and the stroke is a hairline.
        int underLineColor = attrArray.getColor(0, 0);
        float underlineWidth = attrArray.getDimension(1, 0);
        attrArray.recycle();
        lineBounds = new Rect();
        underlinePaint = new Paint();
        underlinePaint.setStyle(Paint.Style.STROKE);
        underlinePaint.setColor(underLineColor);
        underlinePaint.setStrokeWidth(underlineWidth);
    }

    public int getUnderLineColor() {
        return underlinePaint.getColor();
    }

    public void setUnderLineColor(int underLineColor) {
        underlinePaint.setColor(underLineColor);
        invalidate();
    }

    public float getUnderlineWidth() {
        return underlinePaint.getStrokeWidth();
    }

    public void setUnderlineWidth(float underlineWidth) {
        underlinePaint.setStrokeWidth(underlineWidth);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {

        int count = getLineCount();
        Layout layout = getLayout();
        for (int i = 0; i < count; i++) {
            // getLineBounds returns the line's baseline y, so the underline sits one stroke width
            // below the baseline.
            int line = getLineBounds(i, lineBounds);
            int startIndex = layout.getLineStart(i);
            int endIndex = layout.getLineEnd(i);
            float startX = layout.getPrimaryHorizontal(startIndex);
            float width = 0;
            try {
                // If this lookup throws, width stays 0 and the line ends where the last character
                // starts.
                width = layout.getPrimaryHorizontal(startIndex + 1) - startX;
            } catch (Exception ignored) {
            }
            // The end is the start of the last character plus the width of the first character;
            // with characters at x 0, 10 and 20 and a first width of 10, endX is 30.
            float endX = layout.getPrimaryHorizontal(endIndex - 1) + width;
            canvas.drawLine(
                    startX,
                    line + getUnderlineWidth(),
                    endX,
                    line + getUnderlineWidth(),
                    underlinePaint
            );
        }
        // The underline is painted before the text, so the glyphs draw on top of it.
        super.onDraw(canvas);
    }
}
