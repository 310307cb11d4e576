// Stand-in for pl.droidsonroids.gif.GifImageView: an ImageView (the served AAR decodes GIFs in native
// code built for Android only and needs its own resources, so it cannot run here).
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Unlike the library's view, no GIF is decoded or animated here.
 */
public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
