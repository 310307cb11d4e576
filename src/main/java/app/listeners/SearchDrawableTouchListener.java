/*
 * Touch handler with three behaviours chosen by mode. Modes 0 and 1 turn a finger lift on the
 * search field's trailing icon into a search on the blacklisted visitor list or on the company
 * listing, matching the keyboard search action. Any other mode treats target as a TouchTracker,
 * notes whether two lifts came within 300 ms, and then calls its update.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.ixririx.vms.fragment.BlacklistedVisitorFragment;
import com.ixririx.vms.fragment.CompanyListingFragment;
import com.ixririx.vms.utils.CommonUtilities;
import widget.TouchTracker;

public final class SearchDrawableTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public SearchDrawableTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean handled = false;
        switch (mode) {
            case 0:
                // A touch released on the trailing drawable starts the search
                if ((event.getAction() == 1)
                        && (event.getRawX() >= (((BlacklistedVisitorFragment) this.target).binding.searchInput.getRight()
                        - ((BlacklistedVisitorFragment) target).binding.searchInput.getCompoundDrawables()[2].getBounds().width()))) {
                    final String query = ((BlacklistedVisitorFragment) this.target).binding.searchInput.getText().toString().trim();
                    ((BlacklistedVisitorFragment) this.target).searchQuery = query;
                    ((BlacklistedVisitorFragment) this.target).searchActive = true;
                    // A blank query clears the filter fields so restartPaging loads the unfiltered
                    // list.
                    if (TextUtils.isEmpty(query)) {
                        ((BlacklistedVisitorFragment) target).searchQuery = "";
                        ((BlacklistedVisitorFragment) target).searchActive = false;
                    }

                    ((BlacklistedVisitorFragment) target).restartPaging();
                    CommonUtilities.hideKeyboard(((BlacklistedVisitorFragment) target).T(), view);
                    // Returning true consumes the lift, so the field does not also handle it as a
                    // normal touch.
                    return true;
                }
                break;
            case 1:
                // Action 1 is ACTION_UP. The lift counts as an icon tap when its x is at least the
                // field's right edge minus the width of the right compound drawable; for example,
                // a right edge of 1000 and an icon width of 48 accept x from 952.
                if (event.getAction() == 1
                                && event.getRawX() >= ((CompanyListingFragment) this.target).binding.toolbar.searchInput.getRight()
                                - ((CompanyListingFragment) this.target).binding.toolbar.searchInput.getCompoundDrawables()[2].getBounds().width()) {
                    final String search = ((CompanyListingFragment) this.target).binding.toolbar.searchInput.getText().toString().trim();
                    ((CompanyListingFragment) this.target).searchActive = true;
                    if (android.text.TextUtils.isEmpty(search)) {
                        ((CompanyListingFragment) this.target).searchActive = false;
                        ((CompanyListingFragment) this.target).search("");
                    } else {
                        ((CompanyListingFragment) target).search(search);
                    }

                    CommonUtilities.hideKeyboard(((CompanyListingFragment) this.target).T(), view);
                    return true;
                }
                break;
            default:
                // Only finger lifts are tracked, and this branch also returns false, so the view
                // still receives every event.
                if (event.getAction() == 1) {
                    final long now = System.currentTimeMillis();
                    // A lift counts as quick when it comes 0 to 300 ms after the previous one; a
                    // negative gap does not count.
                    final boolean withinInterval = now - ((TouchTracker) this.target).lastTouchTime >= 0 && now - ((TouchTracker) this.target).lastTouchTime <= 300;
                    // update() sees toggled as true only after a quick repeat: lifts at 1000 and
                    // 1200 ms give true, while lifts at 1000 and 1500 ms give false.
                    if (!withinInterval) {
                        ((TouchTracker) this.target).toggled = false;
                    }

                    ((TouchTracker) this.target).update();
                    ((TouchTracker) this.target).toggled = true;
                    ((TouchTracker) this.target).lastTouchTime = System.currentTimeMillis();
                }
        }
        return handled;
    }
}
