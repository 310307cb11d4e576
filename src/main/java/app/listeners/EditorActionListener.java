/*
 * Runs a search when the soft keyboard's search action fires on one of two list screens, chosen by
 * mode: 0 drives the blacklisted visitor list, and any other value drives the company listing.
 * Each branch reads and trims the search field, records on the host fragment whether a search is
 * active, reloads the list and hides the keyboard.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixririx.vms.fragment.BlacklistedVisitorFragment;
import com.ixririx.vms.fragment.CompanyListingFragment;
import com.ixririx.vms.utils.CommonUtilities;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final Fragment host;

    public EditorActionListener(int mode, Fragment host) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (mode) {
            case 0:
                // Action id 3 is the IME search action; any other action falls through to return
                // false, so the text field keeps its default handling.
                if (actionId == 3) {
                    final String query = ((BlacklistedVisitorFragment) host).binding.searchInput.getText().toString().trim();
                    ((BlacklistedVisitorFragment) host).searchQuery = query;
                    ((BlacklistedVisitorFragment) host).searchActive = true;
                    // A blank or all-whitespace query resets the filter state before
                    // restartPaging, so the reload lists every entry instead of searching for an
                    // empty string.
                    if (TextUtils.isEmpty(query)) {
                        ((BlacklistedVisitorFragment) host).searchQuery = "";
                        ((BlacklistedVisitorFragment) host).searchActive = false;
                    }

                    ((BlacklistedVisitorFragment) host).restartPaging();
                    CommonUtilities.hideKeyboard(((BlacklistedVisitorFragment) host).T(), view);
                    return true;
                }

                break;

            default:
                if (actionId == 3) {
                    final String search = ((CompanyListingFragment) host).binding.toolbar.searchInput.getText().toString().trim();
                    ((CompanyListingFragment) host).searchActive = true;
                    // Empty input still calls search, with an empty string and with searchActive
                    // cleared first.
                    if (android.text.TextUtils.isEmpty(search)) {
                        ((CompanyListingFragment) host).searchActive = false;
                        ((CompanyListingFragment) host).search("");
                    } else {
                        ((CompanyListingFragment) host).search(search);
                    }

                    CommonUtilities.hideKeyboard(((CompanyListingFragment) host).T(), view);
                    return true;
                }

                break;
        }

        return false;
    }
}
