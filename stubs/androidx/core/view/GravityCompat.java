// Stand-in for androidx.core.view.GravityCompat: the layout-direction-relative gravity constant
// the app uses.
package androidx.core.view;

import android.view.Gravity;

public final class GravityCompat {
    public static final int END = Gravity.END;

    private GravityCompat() {
    }
}
