/*
 * Static one-line wrappers around platform calls on ImageDecoder, PrecomputedText.Params.Builder
 * and Ringtone. Each of these APIs was added in Android API level 28, so callers must check the
 * platform version before using them.
 */
package app.listeners;

import android.graphics.ImageDecoder;
import android.media.Ringtone;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class MediaHelpers {
    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void useLowRamMemoryPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(0);
    }

    public static void setLooping(Ringtone ringtone) {
        ringtone.setLooping(true);
    }
}
