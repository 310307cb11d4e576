package app.theme;

import android.content.Context;
import android.graphics.Color;

import attrs.AttrResolver;
import colors.ColorResolver;
import graphics.ColorMath;

/**
 * Reads a theme boolean and three theme colors, plus the display density, once at construction.
 * adjustColor then uses them to tint a color according to an elevation value. Only colors whose
 * opaque form matches the stored alpha color are changed. They are blended toward primaryColor and
 * may be overlaid with a faint accentColor.
 */
public final class ThemeColors {
   /**
    * Math.round(5.1) gives 5, used as the alpha of the accent overlay in adjustColor.
    */
   public static final int DEFAULT_RADIUS = (int)Math.round(5.1000000000000005D);
   public final int accentColor;
   public final int alpha;
   public final boolean enabled;
   public final float elevationOverlayProvider;
   public final int primaryColor;

   public ThemeColors(Context context) {
      boolean enabled = AttrResolver.resolveBoolean(context, 2130903487, false);
      int primaryColor = ColorResolver.resolveColor(context, 2130903486, 0);
      int accentColor = ColorResolver.resolveColor(context, 2130903485, 0);
      int alpha = ColorResolver.resolveColor(context, 2130903336, 0);
      float density = context.getResources().getDisplayMetrics().density;
      this.enabled = enabled;
      this.primaryColor = primaryColor;
      this.accentColor = accentColor;
      this.alpha = alpha;
      this.elevationOverlayProvider = density;
   }

   public final int adjustColor(int color, float elevation) {
      // When the flag is off, or the opaque form of color differs from the stored color, the input
      // is returned unchanged.
      if (this.enabled && ColorMath.withAlpha(color, 255) == this.alpha) {
         float density = this.elevationOverlayProvider;
         float fraction;
         if (!(density <= 0.0F) && !(elevation <= 0.0F)) {
            // The fraction is (4.5*ln(1+elevation/density)+2)/100, capped at 1; density 2 and
            // elevation 2 give (4.5*0.693+2)/100 ≈ 0.051. A non-positive density or elevation
            // yields 0.
            fraction = Math.min(((float)Math.log1p((double)(elevation / density)) * 4.5F + 2.0F) / 100.0F, 1.0F);
         } else {
            fraction = 0.0F;
         }

         // The input's own alpha is saved here and reapplied to the final color, so only the RGB
         // channels change.
         int originalAlpha = Color.alpha(color);
         int blended = ColorResolver.blend(fraction, ColorMath.withAlpha(color, 255), this.primaryColor);
         int layered = blended;
         if (fraction > 0.0F) {
            layered = blended;
            // The accent overlay is composited only when some blending happened and accentColor is
            // non-zero.
            if (this.accentColor != 0) {
               layered = ColorMath.composite(ColorMath.withAlpha(this.accentColor, DEFAULT_RADIUS), blended);
            }
         }

         color = ColorMath.withAlpha(layered, originalAlpha);
      }

      return color;
   }
}
