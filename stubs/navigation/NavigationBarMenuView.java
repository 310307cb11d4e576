// Stand-in for com.google.android.material.navigation.NavigationBarMenuView: the row of item views
// of a bottom bar, sharing its width. C0 = the checked state set, c0 = the item views,
// p0 = the badges by menu item id.
package navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.LinearLayout;

import badge.BadgeDrawable;

public class NavigationBarMenuView extends LinearLayout {
    public static final int[] C0 = {android.R.attr.state_checked};

    /**
     * Null until set here; Material fills it when it builds the menu.
     */
    public NavigationBarItemView[] c0;
    public final SparseArray<BadgeDrawable> p0 = new SparseArray<>();

    public NavigationBarMenuView(Context context) {
        this(context, null);
    }

    public NavigationBarMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
