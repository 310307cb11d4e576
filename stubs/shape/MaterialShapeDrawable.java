// Stand-in for com.google.android.material.shape.MaterialShapeDrawable, as a badge uses it: a
// filled pill (a circle when square). T = its state, whose c is the fill colour; m = setFillColor.
package shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable {
    public final ShapeState T = new ShapeState();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void m(ColorStateList fill) {
        if (T.c != fill) {
            T.c = fill;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (T.c == null) return;
        paint.setColor(T.c.getColorForState(getState(), T.c.getDefaultColor()));
        RectF r = new RectF(getBounds());
        // The radius is half the shorter side, so 40 by 16 gives 8, a pill.
        float radius = Math.min(r.width(), r.height()) / 2f;
        canvas.drawRoundRect(r, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** The drawable's state: c = fill colour. */
    public static class ShapeState {
        public ColorStateList c;
    }
}
