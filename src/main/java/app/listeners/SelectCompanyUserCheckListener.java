/*
 * When a staff row's check box becomes checked, stores that staff's unescaped user name and
 * profile id on the fragment. It then broadcasts both locally under the company user search action
 * and calls fragment.T().k().N(). Unchecking does nothing.
 */
package app.listeners;

import android.content.Intent;
import android.widget.CompoundButton;

import app.receiver.LocalBroadcastHelper;
import com.ixririx.vms.fragment.SelectCompanyUserFragment;
import com.ixririx.vms.model.accountSettings.Staff;
import com.ixririx.vms.utils.CommonUtilities;
import logging.DebugLog;

public final class SelectCompanyUserCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final SelectCompanyUserFragment fragment;
  public final Staff staff;
  public SelectCompanyUserCheckListener(SelectCompanyUserFragment fragment, Staff staff) {
    this.fragment = fragment;
    this.staff = staff;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      fragment.searchText = CommonUtilities.unescapeJava(staff.userName);
      // selectedName receives the profile id, not a name, and the intent sends it as
      // selectedEmployeeId.
      fragment.selectedName = staff.userProfileId;
      DebugLog.debug(new Object[] {fragment.searchText});
      try {
        Intent intent = new Intent("com.ixririx.vms.search_visitor_by_company_user");
        intent.putExtra("selectedEmployeeName", fragment.searchText);
        intent.putExtra("selectedEmployeeId", fragment.selectedName);
        LocalBroadcastHelper.getInstance(fragment.T()).sendBroadcast(intent);
        fragment.T().k().N();
      } catch (Exception e) {
        // A failure to broadcast or to call fragment.T().k().N() is logged, and the stored values
        // remain set.
        CommonUtilities.logError("SelectCompanyUserFragment");
      }
    }
  }
}
