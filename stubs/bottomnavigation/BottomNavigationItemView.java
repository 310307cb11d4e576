// Stand-in for com.google.android.material.bottomnavigation.BottomNavigationItemView.
package bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;

import navigation.NavigationBarItemView;

public class BottomNavigationItemView extends NavigationBarItemView {
    public BottomNavigationItemView(Context context) {
        this(context, null);
    }

    public BottomNavigationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
