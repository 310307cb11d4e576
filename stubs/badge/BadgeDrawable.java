// Stand-in for com.google.android.material.badge.BadgeDrawable: a coloured pill with the number
// (capped by the maximum character count, 99+ for 3) drawn on the overlay of the icon it is set
// on, at the icon's top-right corner. Y = state, V = background shape, W = text helper;
// i = text colour updated, h = content updated, l = update bounds, j = max character count
// updated, d = custom badge parent (never one here: the badge lives on the icon's overlay).
package badge;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import shape.MaterialShapeDrawable;
import text.TextDrawableHelper;

public class BadgeDrawable extends Drawable {
    public final BadgeState Y;
    public final MaterialShapeDrawable V = new MaterialShapeDrawable();
    public final TextDrawableHelper W = new TextDrawableHelper();
    private final float density;
    private View anchor;

    public BadgeDrawable(Context context, State savedState) {
        Y = new BadgeState(savedState);
        density = context.getResources().getDisplayMetrics().density;
        W.a.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        W.a.setTextAlign(Paint.Align.CENTER);
        V.m(ColorStateList.valueOf(Y.b.V));
        i();
    }

    /** Shows the badge on the view (an item's icon). */
    public void attach(View view) {
        anchor = view;
        l();
    }

    public void i() {
        W.a.setColor(Y.b.W);
        invalidateSelf();
    }

    public void h() {
        W.e = true;
        l();
        invalidateSelf();
    }

    public void l() {
        if (anchor == null) return;
        String text = text();
        float height = (text == null ? 6 : 16) * density;
        float width = text == null ? height : Math.max(height, W.a.measureText(text) + 8 * density);
        int right = anchor.getWidth();
        setBounds(Math.round(right - width), 0, right, Math.round(height));
        invalidateSelf();
    }

    public void j() {
        h();
    }

    public FrameLayout d() {
        return null;
    }

    private String text() {
        int number = Y.b.e0;
        if (number < 0) return null;
        int max = (int) Math.pow(10, Y.b.f0 - 1) - 1;
        return number > max ? max + "+" : String.valueOf(number);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) return;
        V.setBounds(bounds);
        V.draw(canvas);
        String text = text();
        if (text != null) {
            float y = bounds.exactCenterY() - (W.a.ascent() + W.a.descent()) / 2f;
            canvas.drawText(text, bounds.exactCenterX(), y, W.a);
        }
        W.e = false;
    }

    @Override
    public void setAlpha(int alpha) {
        V.setAlpha(alpha);
        W.a.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        // Tints the background, unlike Material's BadgeDrawable, which ignores colour filters.
        V.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
