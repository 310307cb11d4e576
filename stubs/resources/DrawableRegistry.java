// Stand-in for androidx.appcompat.widget.ResourceManagerInternal (AppCompatResources' drawable
// lookup): the platform loads the drawable with the context's theme.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableRegistry {

    private static final DrawableRegistry INSTANCE = new DrawableRegistry();

    public static DrawableRegistry getInstance() {
        return INSTANCE;
    }

    public Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
