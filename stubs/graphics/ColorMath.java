// Stand-in for androidx.core.graphics.ColorUtils: withAlpha = setAlphaComponent,
// composite = compositeColors (the foreground laid over the background, "source over").
package graphics;

import android.graphics.Color;

public final class ColorMath {

    private ColorMath() {
    }

    /**
     * No range check here, unlike ColorUtils, which throws IllegalArgumentException for alpha
     * outside 0 to 255.
     */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }

    public static int composite(int foreground, int background) {
        int fa = Color.alpha(foreground), ba = Color.alpha(background);
        int a = 0xff - ((0xff - ba) * (0xff - fa)) / 0xff;
        return Color.argb(a,
                over(Color.red(foreground), fa, Color.red(background), ba, a),
                over(Color.green(foreground), fa, Color.green(background), ba, a),
                over(Color.blue(foreground), fa, Color.blue(background), ba, a));
    }

    private static int over(int fc, int fa, int bc, int ba, int a) {
        if (a == 0) return 0;
        return (0xff * fc * fa + bc * ba * (0xff - fa)) / (a * 0xff);
    }
}
