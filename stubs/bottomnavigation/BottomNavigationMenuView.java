// Stand-in for com.google.android.material.bottomnavigation.BottomNavigationMenuView.
package bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;

import navigation.NavigationBarMenuView;

public class BottomNavigationMenuView extends NavigationBarMenuView {
    public BottomNavigationMenuView(Context context) {
        this(context, null);
    }

    public BottomNavigationMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
