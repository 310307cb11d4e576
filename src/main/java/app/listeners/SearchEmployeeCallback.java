/*
 * Serves the employee search fragment as an Rx consumer and a refresh listener, each instance
 * doing one job set by its mode. For accept, mode 0 shows loading, mode 1 calls
 * fragment.T().k().N(), mode 2 joins the selected employees and broadcasts them locally, and any
 * other mode toggles select-all. The fragment's selectedIds and selectedNames lists hold the
 * shared selection. Mode 2 reads them, and the toggle rewrites them along with each employee's
 * selected flag. For onRefresh, mode 3 reloads through the list layout and any other mode through
 * the no-data layout.
 */
package app.listeners;

import android.content.Intent;

import app.receiver.LocalBroadcastHelper;
import app.refresh.RefreshListener;
import com.ixririx.vms.fragment.SearchEmployeeFragment;
import com.ixririx.vms.model.Employee;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

public final class SearchEmployeeCallback implements Consumer<Object>, RefreshListener {
  public final int mode;
  public final SearchEmployeeFragment fragment;
  public SearchEmployeeCallback(SearchEmployeeFragment fragment, int f) {
    this.mode = f;
    this.fragment = fragment;
  }

  @Override
  public void accept(Object dataEvent) {
    switch (mode) {
      case 0:
        Disposable event = (Disposable) dataEvent;
        fragment.loadingProgress.show();
        break;
      case 1:
        Unit uiEvent = (Unit) dataEvent;
        fragment.T().k().N();
        break;
      case 2:
        Unit finishTransitionEvent = (Unit) dataEvent;
        // The whole send is skipped when ClickUtils.isDoubleClick(300L) reports a repeat.
        if (!ClickUtils.isDoubleClick(300L)) {
          String employeeNames = "";
          if (!fragment.selectedNames.isEmpty()) {
            for (int i = 0; i < fragment.selectedNames.size(); i++) {
              // Names are joined with ", " and no trailing separator: names A and B give "A, B".
              // With no names the result is "".
              employeeNames = i == fragment.selectedNames.size() - 1 ? employeeNames + fragment.selectedNames.get(i)
                                  : employeeNames + fragment.selectedNames.get(i) + ", ";
            }
          }
          // Reset before joining, so ids from an earlier send are not appended again.
          fragment.selectedEmployeeIds = "";
          if (!fragment.selectedIds.isEmpty()) {
            for (int i = 0; i < fragment.selectedIds.size(); i++) {
              // Ids are joined with a bare comma, so ids 4 and 9 give "4,9". The result is also
              // kept on the fragment.
              fragment.selectedEmployeeIds =
                  i == fragment.selectedIds.size() - 1 ? (fragment.selectedEmployeeIds + fragment.selectedIds.get(i))
                      : (fragment.selectedEmployeeIds + fragment.selectedIds.get(i) + ",");
            }
          }
          try {
            Intent intent = new Intent("com.ixririx.vms.search_visitor_by_employee");
            intent.putExtra("selectedEmployeeName", employeeNames);
            intent.putExtra("selectedEmployeeId", fragment.selectedEmployeeIds);
            intent.putExtra("visitation_type", fragment.visitationType);
            // The local broadcast carries the joined names, the joined ids and the fragment's
            // visitation type. Only after it has been sent is fragment.T().k().N() called.
            LocalBroadcastHelper.getInstance(fragment.T()).sendBroadcast(intent);
            fragment.T().k().N();
          } catch (Exception e) {
            // Any failure in building or sending the broadcast is logged, and the fragment stays
            // as it is.
            CommonUtilities.logError("SearchEmployeeFragment");
          }
        }
        break;
      default:
        Unit uiEvent1 = (Unit) dataEvent;
        // The deselect path clears the employee flags, the checkbox, the flag and both lists
        // together, so they stay in step.
        if (fragment.allSelected) {
          for (Employee employee : (ArrayList<Employee>) fragment.employees) {
            employee.selected = false;
          }
          fragment.binding.checkboxSelectAll.setChecked(false);
          fragment.allSelected = false;
          fragment.selectedIds.clear();
          fragment.selectedNames.clear();
        } else {
          // The lists are cleared before filling, so employees already picked one by one are not
          // added twice.
          fragment.selectedIds.clear();
          fragment.selectedNames.clear();
          for (Employee model : (ArrayList<Employee>) fragment.employees) {
            model.selected = true;
            fragment.selectedIds.add(model.id);
            // Names are stored unescaped, which is the form mode 2 later joins and broadcasts.
            fragment.selectedNames.add(CommonUtilities.unescapeJava(model.name));
          }
          fragment.binding.checkboxSelectAll.setChecked(true);
          fragment.allSelected = true;
        }
        fragment.adapter.d();
        break;
    }
  }

  @Override
  public void onRefresh() {
    switch (mode) {
      case 3:
        // Only mode 3 drives the list layout; every other mode uses the no-data layout.
        fragment.binding.swipeRefreshList.setRefreshing(true);
        fragment.loadEmployees();
        fragment.binding.swipeRefreshList.setRefreshing(false);
        ClickUtils.disableRefreshBriefly(fragment.binding.swipeRefreshList);
        break;
      default:
        fragment.binding.swipeRefreshNoData.setRefreshing(true);
        fragment.loadEmployees();
        fragment.binding.swipeRefreshNoData.setRefreshing(false);
        ClickUtils.disableRefreshBriefly(fragment.binding.swipeRefreshNoData);
        break;
    }
  }
}
