// Stand-in for androidx.camera.view.PreviewView: an empty frame, as no camera frames arrive.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import N.g_2;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The mode is dropped; nothing renders.
     */
    public void setImplementationMode(g_2 mode) {
    }

    // The view is its own surface provider; Preview only keeps it.
    public Object getSurfaceProvider() {
        return this;
    }
}
