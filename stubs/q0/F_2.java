// Stand-in for androidx.core.view.ViewCompat (R8 name q0.F_2): the three statics the app calls,
// on the platform View methods they wrap.
package q0;

import android.view.View;

public final class F_2 {

    private F_2() {
    }

    // getElevation
    public static float i(View view) {
        return view.getElevation();
    }

    // setElevation
    public static void s(View view, float elevation) {
        view.setElevation(elevation);
    }

    // setOnApplyWindowInsetsListener; the insets are asked for again so the listener runs now
    public static void u(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
        // ViewCompat itself does not request insets here.
        view.requestApplyInsets();
    }
}
