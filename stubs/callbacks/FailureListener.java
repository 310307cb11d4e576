// Stand-in for com.google.android.material.navigation.NavigationBarView.OnItemReselectedListener
// (BottomNavigationView's OnNavigationItemReselectedListener): a tap on the item already selected.
package callbacks;

import android.view.MenuItem;

public interface FailureListener {
    void onNavigationItemReselected(MenuItem item);
}
