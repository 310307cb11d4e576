// Stand-in for com.bumptech.glide.load.resource.bitmap.DownsampleStrategy: g is its option key
// (DownsampleStrategy.OPTION).
package r1;

import i1.g_2;

public abstract class n_2 {
    public static final g_2 g = new g_2();
}
