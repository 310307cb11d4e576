// Stand-in for the Telescope bug-report layout (com.mattprecious.telescope.TelescopeLayout under
// this package): a FrameLayout that takes its settings; no screen capture is made on a long press.
package com.welnoro.telescope;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;

import D4.a;

public class TelescopeLayout extends FrameLayout {
    private int pointerCount = 2;
    private int progressColor;
    private a lens;

    public TelescopeLayout(Context context) {
        super(context);
    }

    public TelescopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TelescopeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPointerCount(int pointerCount) {
        this.pointerCount = pointerCount;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setLens(a lens) {
        this.lens = lens;
    }

    // cleanUp(context): deletes the screenshots folder
    public static void a(Context context) {
        b(new File(context.getExternalFilesDir(null), "telescope"));
    }

    // deletes a file or folder and everything in it
    public static void b(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                b(child);
            }
        }
        file.delete();
    }
}
