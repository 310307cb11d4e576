/*
 * Handles the visitor listing tab's pull-to-refresh, stream events, LiveData updates and visitor
 * row taps, all acting on the TabVisitorListingFragment given at construction. onRefresh and
 * accept choose their action by the mode fixed at construction, while onChanged and onVisitorClick
 * ignore it. The actions include pushing the invitation, company search, employee search or
 * visitor details screens onto the back stack. Others open from and to date pickers whose results
 * VisitorDatePickerListener writes back into searchKeyword and searchFilter, toggle the filter
 * panel, or reset paging and run a new search from the current filter values.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.ixririx.vms.R;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.adapter.VisitorAdapter;
import com.ixririx.vms.fragment.InvitationFragment;
import com.ixririx.vms.fragment.SearchCompanyFragment;
import com.ixririx.vms.fragment.SearchEmployeeFragment;
import com.ixririx.vms.fragment.TabVisitorListingFragment;
import com.ixririx.vms.fragment.VisitorDetailsFragment;
import com.ixririx.vms.model.Visitor;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;

import java.util.Calendar;
import logging.DebugLog;
import io.reactivex.rxjava3.functions.Consumer;

public final class VisitorListingClickListener implements app.refresh.RefreshListener, Observer, Consumer<Object>, VisitorAdapter.OnVisitorClickListener {
  /**
   * onRefresh separates only mode 0 from all others. accept handles 2 and 4 to 9 by number and
   * sends every other value, 0, 1 and 3 included, to its default search branch.
   */
  public final int mode;
  public final TabVisitorListingFragment fragment;

  public VisitorListingClickListener(TabVisitorListingFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    switch (this.mode) {
      case 0:
        fragment.binding.swipeRefresh2.setRefreshing(true);
        // refreshVisitors runs between switching the indicator on and off. Mode 0 drives
        // swipeRefresh2; any other mode drives swipeRefresh.
        fragment.refreshVisitors();
        fragment.binding.swipeRefresh2.setRefreshing(false);

        ClickUtils.onRefreshFinished(fragment.binding.swipeRefresh2);

        break;
      default:
        fragment.binding.swipeRefresh.setRefreshing(true);
        fragment.refreshVisitors();
        fragment.binding.swipeRefresh.setRefreshing(false);

        ClickUtils.onRefreshFinished(fragment.binding.swipeRefresh);

        break;
    }
  }

  @Override
  public void accept(Object event) {
    switch (this.mode) {
      case 2:
        TabVisitorListingFragment listing = fragment;

        listing.loadingProgress.show();

        listing.isLoadingMore = true;
        break;
      case 4: {
        listing = fragment;

        // Prevents user from clicking whenever within the specified interval
        if (!ClickUtils.isFastClick(500)) {

          // Goes to the visitor invitation fragment
          final InvitationFragment nextFragment = new InvitationFragment();
          nextFragment.a0(new transition.SlideTransition(Gravity.END));
          nextFragment.X(false);

          FragmentManager transaction = listing.T().k();
          final BackStackRecord targetFragment = new BackStackRecord(transaction);
          targetFragment.doAddOp(R.id.container, nextFragment, null, 1);
          // The invitation screen gets no arguments, and the add is recorded on the back stack
          // under the name TabVisitorListingFragment.
          targetFragment.addToBackStack("TabVisitorListingFragment");
          targetFragment.e(false);
        }
        break;
      }
      case 5:
        listing = fragment;
        // Focus is cleared from all five filter fields before the toggle, so no field keeps focus
        // inside a panel that may become hidden.
        listing.binding.visitorSearch.companyField.clearFocus();
        listing.binding.visitorSearch.employeeField.clearFocus();
        listing.binding.visitorSearch.keywordField.clearFocus();
        listing.binding.visitorSearch.fromDateField.clearFocus();
        listing.binding.visitorSearch.toDateField.clearFocus();

        // Toggles between showing and hiding the filter panel
        if (listing.isSearchExpanded) {
          listing.binding.visitorSearch.filterPanel.setVisibility(View.GONE);
          listing.binding.visitorSearch.filterToggleIcon.setImageResource(2131165633);
          listing.isSearchExpanded = false;
        } else {
          listing.binding.visitorSearch.filterPanel.setVisibility(View.VISIBLE);
          listing.binding.visitorSearch.filterToggleIcon.setImageResource(2131165634);
          // The next toggle decides only from isSearchExpanded, so this flag must always match the
          // panel's visibility.
          listing.isSearchExpanded = true;
        }
        break;
      case 6:
        listing = fragment;

        CommonUtilities.hideKeyboard(listing.T(), listing.binding.visitorSearch.companyField);

        // Prevents user from clicking whenever within the specified interval
        if (!ClickUtils.isFastClick(500)) {

          // Goes to the company search fragment
          final SearchCompanyFragment searchCompanyFragment = new SearchCompanyFragment();
            searchCompanyFragment.a0(new transition.SlideTransition(Gravity.END));
            searchCompanyFragment.X(false);

            Bundle bundle = new Bundle();
            // Only the visitation type is passed, under visitation_type.
            bundle.putString("visitation_type", listing.visitationType);
            searchCompanyFragment.Z(bundle);
            try {
                FragmentManager transaction = listing.T().k();
                BackStackRecord targetFragment = new BackStackRecord(transaction);
                targetFragment.doAddOp(R.id.container, searchCompanyFragment, null, 1);
                targetFragment.addToBackStack("TabVisitorListingFragment");
                targetFragment.e(false);
            }
            catch (NullPointerException ex) {
                // A NullPointerException while adding the search screen is only passed to
                // logError, and the listing stays shown.
                CommonUtilities.logError("TabVisitorListingFragment");
            }
        }
        break;
      case 7:
        listing = fragment;

        CommonUtilities.hideKeyboard(listing.T(), listing.binding.visitorSearch.employeeField);

        // Prevents user from clicking whenever in the specified interval
        if (!ClickUtils.isFastClick(500)) {

          // Goes to the employee search fragment
          final SearchEmployeeFragment searchEmployeeFragment = new SearchEmployeeFragment();
            searchEmployeeFragment.a0(new transition.SlideTransition(Gravity.END));
            searchEmployeeFragment.X(false);

            Bundle bundle = new Bundle();
            // The current employee and office ids are passed along with the visitation type.
            bundle.putString("selectedEmployeeId", listing.employeeId);
            bundle.putString("selectedOfficeId", listing.officeId);
            bundle.putString("visitation_type", listing.visitationType);
            searchEmployeeFragment.Z(bundle);
            try {
                FragmentManager transaction = listing.T().k();
                BackStackRecord targetFragment = new BackStackRecord(transaction);
                targetFragment.doAddOp(R.id.container, searchEmployeeFragment, null, 1);
                targetFragment.addToBackStack("TabVisitorListingFragment");
                targetFragment.e(false);
            }
            catch (NullPointerException ex) {
                CommonUtilities.logError("TabVisitorListingFragment");
            }
        }
        break;
      case 8: {
        listing = fragment;

        CommonUtilities.hideKeyboard(listing.T(), listing.binding.visitorSearch.fromDateField);

        // Prevents user from clicking whenever within the specified interval
        if (!ClickUtils.isFastClick(500)) {
          // The picker is built only while w() is true and the binding still exists; otherwise the
          // tap does nothing.
          if (listing.w() && listing.binding != null) {
            final Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // A picked date goes to VisitorDatePickerListener with index 0, which stores it as the
            // from-date in searchKeyword.
            final DatePickerDialog dialog = new DatePickerDialog(listing.T(), new VisitorDatePickerListener(listing, 0), year, month, day);

            // Prevents past dates from being selected in the "P,A,R,CI" listing
            DatePicker datePicker = dialog.getDatePicker();
            // Only the visitation type "P,A,R,CI" gets a minimum, set to the current moment, so
            // earlier days cannot be picked. Every other type allows any date.
            if (listing.visitationType.equals("P,A,R,CI")) datePicker.setMinDate(calendar.getTimeInMillis());

            dialog.show();
          }
        }
        break;
      }
      case 9: {
        listing = fragment;
        CommonUtilities.hideKeyboard(listing.T(), listing.binding.visitorSearch.fromDateField);

        // The to-date picker opens only once searchKeyword holds a from-date, and only if the
        // fast-click, w() and binding checks also pass. Without a from-date the tap does nothing.
        if (!ClickUtils.isFastClick(500) && !TextUtils.isEmpty(listing.searchKeyword) && listing.w() && listing.binding != null) {
            final Calendar calendar = Calendar.getInstance();
            if (!TextUtils.isEmpty(listing.searchKeyword)) {
                // The stored from-date is parsed back with the same "dd MMM yyyy" pattern it was
                // written in, so the picker starts on the from-date.
                calendar.setTime(DateUtils.parseDate("dd MMM yyyy", listing.searchKeyword));
            }

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            final DatePickerDialog dialog = new DatePickerDialog(listing.T(), new VisitorDatePickerListener(listing, 1), year, month, day);
            // The minimum is the from-date itself, so the to-date can equal it but never come
            // before it. Picks go to VisitorDatePickerListener with index 1, which stores them in
            // searchFilter.
            dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
            dialog.show();
        }
        break;
      }
      default:
        listing = fragment;

        // Prevents user from clicking whenever within the specified interval
        if (!ClickUtils.isFastClick(500)) {
          // Paging restarts at offset 0 with 20 items per page. pageSize is static, so the value
          // 20 applies to every instance of the fragment.
          listing.isAllLoaded = false;
          listing.pageOffset = 0;
          TabVisitorListingFragment.pageSize = 20;
          listing.isFreshLoad = false;
          listing.hasLoadError = false;

          // The search is filtered when any filter value is set
          listing.employeeName = listing.binding.visitorSearch.keywordField.getText().toString().trim();
          // isFiltered becomes true when any of keyword, from-date, employee, company or office is
          // set. searchFilter, the to-date, is not among these checks.
          if (TextUtils.isEmpty(listing.employeeName)
              && TextUtils.isEmpty(listing.searchKeyword) && TextUtils.isEmpty(listing.employeeId)
              && TextUtils.isEmpty(listing.companyId) && TextUtils.isEmpty(listing.officeId)) {
            listing.isFiltered = false;
          } else {
            listing.isFiltered = true;
          }
          // A from-date without a to-date becomes a one-day range: if searchKeyword holds a date
          // and searchFilter is empty, both end up holding the same string.
          if (!TextUtils.isEmpty(listing.searchKeyword) && TextUtils.isEmpty(listing.searchFilter)) {
            listing.searchFilter = listing.searchKeyword;
          }
          // Before loadVisitors starts, the loading state is recorded in the shared
          // DataCacheViewModel under this visitation type's cache key. The value stored is
          // isAllLoaded, which was reset to false above.
          DataCacheViewModel.getInstance().setTabLoading(TabVisitorListingFragment.getVisitorCacheKey(listing.visitationType, false), listing.isAllLoaded);
          listing.loadVisitors(false, listing.isFiltered);
        }
        break;
    }
  }

  @Override
  public void onChanged(Object value) {
    TabVisitorListingFragment listing = fragment;

    DebugLog.log(new Object[] { value });
    // Every value is logged, but only Boolean.TRUE reloads the list, and after that reload the
    // shared refreshing flag is set back to false. False, null or any other object causes nothing
    // beyond the log entry.
    if (Boolean.TRUE.equals(value)) {

      listing.refreshVisitors();

      DataCacheViewModel.getInstance().setRefreshing(false);
    }
  }

  @Override // com.ixririx.vms.adapter.VisitorAdapter.OnVisitorClickListener
  public void onVisitorClick(Visitor visitor) {
    TabVisitorListingFragment listing = fragment;

    // Prevents user from clicking whenever within the specified interval
    if (!ClickUtils.isFastClick(500)) {

        // Goes to the visitor details fragment
        final VisitorDetailsFragment nextFragment = new VisitorDetailsFragment();
        nextFragment.a0(new transition.SlideTransition(Gravity.END));
        nextFragment.X(false);

        // The details screen receives the tapped row's visitor id, visitation id and token, plus
        // the name after CommonUtilities.formatName.
        Bundle bundle = new Bundle();
        bundle.putString("visitorId", visitor.visitorId);
        bundle.putString("visitationId", visitor.visitationId);
        bundle.putString("visitorToken", visitor.visitToken);
        bundle.putString("visitorName", CommonUtilities.formatName(visitor.visitorName));
        nextFragment.Z(bundle);

        // The add is recorded on the back stack under TabVisitorListingFragment, so going back
        // reverses it.
        FragmentManager transaction = listing.T().k();
        final BackStackRecord targetFragment = new BackStackRecord(transaction);
        targetFragment.doAddOp(R.id.container, nextFragment, null, 1);
        targetFragment.addToBackStack("TabVisitorListingFragment");
        targetFragment.e(false);
    }
  }
}
