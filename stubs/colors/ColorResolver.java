// Stand-in for com.google.android.material.color.MaterialColors: resolveColor = getColor (a theme
// colour attribute, or the default), blend = layer(background, overlay, overlay alpha fraction).
package colors;

import android.content.Context;
import android.util.TypedValue;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static int resolveColor(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) return defaultColor;
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    public static int blend(float fraction, int background, int overlay) {
        float a = ((overlay >>> 24) / 255f) * fraction;
        int r = Math.round(((overlay >> 16) & 0xff) * a + ((background >> 16) & 0xff) * (1 - a));
        int g = Math.round(((overlay >> 8) & 0xff) * a + ((background >> 8) & 0xff) * (1 - a));
        int b = Math.round((overlay & 0xff) * a + (background & 0xff) * (1 - a));
        // Keeps the background's alpha; MaterialColors.layer composites both alphas, so results
        // agree only for an opaque background.
        return (background & 0xff000000) | (r << 16) | (g << 8) | b;
    }
}
