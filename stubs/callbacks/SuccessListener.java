// Stand-in for com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
// (BottomNavigationView's OnNavigationItemSelectedListener): true selects the item.
package callbacks;

import android.view.MenuItem;

public interface SuccessListener {
    boolean onNavigationItemSelected(MenuItem item);
}
