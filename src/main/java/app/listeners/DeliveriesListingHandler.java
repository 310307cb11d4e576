/*
 * Turns clicks and pull-to-refresh gestures on the deliveries listing screen into actions on its
 * TabDeliveriesListingFragment. Each instance holds one action code, and accept and onRefresh
 * switch on it, so a single class serves every button. Some branches open a search or invitation
 * screen through a BackStackRecord. Others toggle the filter panel, show date pickers, or reset
 * paging and reload. The date pickers hand results to DeliveryDateListener, which writes the from
 * date into fragment.searchText and the to date into fragment.appliedSearchText. Case 7 and the
 * search branch then read those fields back.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentManager;

import com.ixririx.vms.fragment.InvitationFragment;
import com.ixririx.vms.fragment.SearchCompanyFragment;
import com.ixririx.vms.fragment.SearchEmployeeFragment;
import com.ixririx.vms.fragment.TabDeliveriesListingFragment;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;

import java.util.Calendar;

import transition.SlideTransition;
import kotlin.Unit;

/**
 * accept and onRefresh read the same action code independently: onRefresh only distinguishes 0
 * from the rest, and accept sends 0, 1 and any unlisted code to its search branch.
 */
public final class DeliveriesListingHandler implements app.refresh.RefreshListener, io.reactivex.rxjava3.functions.Consumer<Object> {
    /**
     * Selects the branch each callback runs; it is fixed at construction.
     */
    public final int action;
    public final TabDeliveriesListingFragment fragment;

    public DeliveriesListingHandler(TabDeliveriesListingFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // Codes 2 to 7 map to the invitation, filter toggle, company search, employee search,
        // from-date and to-date branches; anything else runs the search-and-reload branch.
        switch (this.action) {
            case 2: {
                final TabDeliveriesListingFragment fragment = this.fragment;
                fragment.getClass();
                // When ClickUtils.isDoubleClick(500L) is true, the tap is ignored and nothing is
                // created.
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                InvitationFragment invitationFragment = new InvitationFragment();
                invitationFragment.a0(new SlideTransition(8388613));
                invitationFragment.X(false);
                FragmentManager supportFragmentManager = fragment.T().k();
                supportFragmentManager.getClass();
                // A new BackStackRecord is built on the fragment's FragmentManager for each tap,
                // with the fixed container id and the tag string passed to it.
                androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(supportFragmentManager);
                transaction.f(2131231231, invitationFragment, null, 1);
                transaction.c("TabVisitorListingFragment");
                transaction.e(false);
                return;
            }
            case 3: {
                final TabDeliveriesListingFragment fragment = this.fragment;
                // Focus is cleared on all five search fields before the panel changes, so none
                // stays focused while the panel is hidden.
                fragment.binding.visitorSearch.companyField.clearFocus();
                fragment.binding.visitorSearch.employeeField.clearFocus();
                fragment.binding.visitorSearch.keywordField.clearFocus();
                fragment.binding.visitorSearch.fromDateField.clearFocus();
                fragment.binding.visitorSearch.toDateField.clearFocus();
                // searchActive mirrors the panel state: when true the panel is set to GONE (8) and
                // the flag cleared, otherwise it is set to VISIBLE (0) and the flag set; the icon
                // is swapped to match each way.
                if (fragment.searchActive) {
                    fragment.binding.visitorSearch.filterPanel.setVisibility(8);
                    fragment.binding.visitorSearch.filterToggleIcon.setImageResource(2131165633);
                    fragment.searchActive = false;
                    return;
                }
                fragment.binding.visitorSearch.filterPanel.setVisibility(0);
                fragment.binding.visitorSearch.filterToggleIcon.setImageResource(2131165634);
                fragment.searchActive = true;
                return;
            }
            case 4: {
                final TabDeliveriesListingFragment fragment = this.fragment;
                // The keyboard is hidden before the repeat-click check, so it closes even when the
                // tap itself is ignored.
                CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.visitorSearch.companyField);
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                SearchCompanyFragment searchCompanyFragment = new SearchCompanyFragment();
                searchCompanyFragment.a0(new SlideTransition(8388613));
                searchCompanyFragment.X(false);
                Bundle args = new Bundle();
                // The company search screen receives the fragment's current visitationType under
                // the key "visitation_type".
                args.putString("visitation_type", fragment.visitationType);
                searchCompanyFragment.Z(args);
                // Any NullPointerException while building or running the transaction is logged
                // under the tag string and swallowed, so the tap then does nothing.
                try {
                    FragmentManager supportFragmentManager2 = fragment.T().k();
                    supportFragmentManager2.getClass();
                    androidx.fragment.app.BackStackRecord transaction2 = new androidx.fragment.app.BackStackRecord(supportFragmentManager2);
                    transaction2.f(2131231231, searchCompanyFragment, null, 1);
                    transaction2.c("TabVisitorListingFragment");
                    transaction2.e(false);
                    return;
                } catch (NullPointerException e) {
                    CommonUtilities.logError("TabVisitorListingFragment");
                    return;
                }
            }
            case 5: {
                final TabDeliveriesListingFragment fragment = this.fragment;
                fragment.getClass();
                CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.visitorSearch.employeeField);
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                SearchEmployeeFragment searchEmployeeFragment = new SearchEmployeeFragment();
                searchEmployeeFragment.a0(new SlideTransition(8388613));
                searchEmployeeFragment.X(false);
                Bundle args2 = new Bundle();
                // The employee picker is given the current employee and company selection, with
                // companyId sent under "selectedOfficeId", plus the visitation type.
                args2.putString("selectedEmployeeId", fragment.employeeId);
                args2.putString("selectedOfficeId", fragment.companyId);
                args2.putString("visitation_type", fragment.visitationType);
                searchEmployeeFragment.Z(args2);
                try {
                    FragmentManager supportFragmentManager3 = fragment.T().k();
                    supportFragmentManager3.getClass();
                    androidx.fragment.app.BackStackRecord transaction3 = new androidx.fragment.app.BackStackRecord(supportFragmentManager3);
                    transaction3.f(2131231231, searchEmployeeFragment, null, 1);
                    transaction3.c("TabVisitorListingFragment");
                    transaction3.e(false);
                    return;
                } catch (NullPointerException e2) {
                    CommonUtilities.logError("TabVisitorListingFragment");
                    return;
                }
            }
            case 6: {
                final TabDeliveriesListingFragment fragment = this.fragment;
                CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.visitorSearch.fromDateField);
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                Calendar calendar = Calendar.getInstance();
                // Fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, so the picker
                // opens on today.
                int year = calendar.get(1);
                int month = calendar.get(2);
                int day = calendar.get(5);
                // Listener action 1 reaches DeliveryDateListener's default branch, which stores
                // the choice in fragment.searchText and the from-date field.
                DatePickerDialog dateFromPicker = new DatePickerDialog(fragment.T(), new DeliveryDateListener(fragment, 1), year, month, day);
                DatePicker datePicker = dateFromPicker.getDatePicker();
                // Only when visitationType equals exactly "P,A,R,CI" is the earliest selectable
                // day set to now; for any other type past dates stay selectable.
                if (fragment.visitationType.equals("P,A,R,CI")) {
                    datePicker.setMinDate(calendar.getTimeInMillis());
                }
                dateFromPicker.show();
                return;
            }
            case 7: {
                final TabDeliveriesListingFragment fragment = this.fragment;
                CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.visitorSearch.toDateField);
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                } else if (TextUtils.isEmpty(fragment.searchText)) {
                    return;
                } else {
                    Calendar calendar2 = Calendar.getInstance();
                    if (!TextUtils.isEmpty(fragment.searchText)) {
                        // searchText is parsed with the same "dd MMM yyyy" pattern
                        // DeliveryDateListener writes, so the picker opens on the chosen from
                        // date.
                        calendar2.setTime(DateUtils.parseDate("dd MMM yyyy", fragment.searchText));
                    }
                    int year2 = calendar2.get(1);
                    int month2 = calendar2.get(2);
                    int day2 = calendar2.get(5);
                    // Listener action 0 stores the choice in fragment.appliedSearchText and the
                    // to-date field.
                    DatePickerDialog dateToPicker = new DatePickerDialog(fragment.T(), new DeliveryDateListener(fragment, 0), year2, month2, day2);
                    // The minimum is the from date itself, so the to date can equal the from date
                    // but never come before it.
                    dateToPicker.getDatePicker().setMinDate(calendar2.getTimeInMillis());
                    dateToPicker.show();
                    return;
                }
            }
            default: {
                Unit uiEvent = (Unit) obj;
                final TabDeliveriesListingFragment fragment = this.fragment;
                fragment.getClass();
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                // Searching restarts paging: offset 0, no page increase, end not reached, and any
                // earlier error cleared.
                fragment.refreshing = true;
                fragment.hasError = false;
                fragment.pageOffset = 0;
                // pageSize is a static field, so this resets it to 20 for every
                // TabDeliveriesListingFragment instance, not just this one.
                TabDeliveriesListingFragment.pageSize = 20;
                fragment.pageIncreased = false;
                fragment.endReached = false;
                fragment.employeeSearchText = fragment.binding.visitorSearch.keywordField.getText().toString().trim();
                // refreshing ends true only if the trimmed keyword or the from date is non-empty;
                // for example, an empty keyword with no from date gives false, and that value is
                // passed as loadDeliveries' third argument.
                if (TextUtils.isEmpty(fragment.employeeSearchText) && TextUtils.isEmpty(fragment.searchText)) {
                    fragment.refreshing = false;
                } else {
                    fragment.refreshing = true;
                }
                fragment.loadDeliveries(false, true, fragment.refreshing);
                return;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Action 0 drives swipeRefresh2 and any other code drives swipeRefresh; both branches
        // otherwise run the same steps.
        switch (this.action) {
            case 0: {
                final TabDeliveriesListingFragment fragment = this.fragment;
                fragment.binding.swipeRefresh2.setRefreshing(true);
                fragment.resetAndReload();
                // The spinner is cleared as soon as resetAndReload returns, then
                // ClickUtils.disableRefreshBriefly is applied to the same layout.
                fragment.binding.swipeRefresh2.setRefreshing(false);
                ClickUtils.disableRefreshBriefly(fragment.binding.swipeRefresh2);
                return;
            }
            default: {
                final TabDeliveriesListingFragment fragment = this.fragment;
                fragment.binding.swipeRefresh.setRefreshing(true);
                fragment.resetAndReload();
                fragment.binding.swipeRefresh.setRefreshing(false);
                ClickUtils.disableRefreshBriefly(fragment.binding.swipeRefresh);
                return;
            }
        }
    }
}
