// Stand-in for com.google.android.material.internal.TextDrawableHelper: the paint a drawable draws
// its text with. a = the text paint, e = textSizeDirty (the text must be measured again).
package text;

import android.text.TextPaint;

public class TextDrawableHelper {
    public final TextPaint a = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public boolean e = true;
}
