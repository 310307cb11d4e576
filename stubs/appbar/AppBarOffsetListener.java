// Stand-in for com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener.
package appbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A standalone interface, unlike Material's OnOffsetChangedListener, which is nested in
 * AppBarLayout and extends BaseOnOffsetChangedListener.
 */
public interface AppBarOffsetListener {
    void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
}
