/*
 * Receives local broadcasts registered by the owning fragment and applies each one to that
 * fragment's shared state. A visitor-type change reloads from the first page, and a company or
 * employee pick fills the matching search field. A refresh request reloads without showing the
 * list flag. Nothing is done once the fragment's binding has been cleared, since every branch
 * touches views or starts a load.
 */
package com.ixririx.vms.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.util.Objects;
import logging.DebugLog;

class TabDeliveriesListingFragment$1 extends BroadcastReceiver {

    /**
     * Fragment whose fields and views this receiver changes; set once in the constructor.
     */
    public final TabDeliveriesListingFragment fragment;

    public TabDeliveriesListingFragment$1(TabDeliveriesListingFragment tabVisitorListingFragment) {
        this.fragment = tabVisitorListingFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        DebugLog.log(new Object[]{intent.getAction()});
        // F sets the binding to null, so broadcasts that arrive after the view is gone are dropped
        // instead of dereferencing null.
        if (this.fragment.binding == null) return;
        if (Objects.equals(intent.getAction(), "com.ixririx.vms.visitor_type_change")) {
            String newVisitorType = intent.getStringExtra("list_visitor_type");
            // An empty extra, or the same type compared case-insensitively (e.g. "all" against
            // "ALL"), causes no reload.
            if (!TextUtils.isEmpty(newVisitorType) && !newVisitorType.equalsIgnoreCase(this.fragment.visitorType)) {
                this.fragment.visitorType = newVisitorType;
                TabDeliveriesListingFragment tabVisitorListingFragment = this.fragment;
                // refreshing is cleared first, so loadDeliveries receives false as isRefresh and
                // the result overwrites the shared cached list.
                tabVisitorListingFragment.refreshing = false;
                tabVisitorListingFragment.updateFilterVisibility();
                this.fragment.loadDeliveries(true, true, this.fragment.refreshing);
            }
        } else if (Objects.equals(intent.getAction(), "com.ixririx.vms.search_visitor_by_company")) {
            String type = intent.getStringExtra("visitation_type");
            // Each tab compares its own visitationType with the broadcast's, so only the tab the
            // selection was made for reacts.
            if (Objects.equals(type, this.fragment.visitationType)) {
                this.fragment.companyId = intent.getStringExtra("officeId");
                this.fragment.binding.visitorSearch.companyField.setText(intent.getStringExtra("companyName"));
                // A new company invalidates any employee chosen before it, so the employee id and
                // text are cleared when that filter is in use.
                if (this.fragment.showEmployeeFilter) {
                    this.fragment.binding.visitorSearch.employeeField.setVisibility(View.VISIBLE);
                    this.fragment.employeeId = "";
                    this.fragment.binding.visitorSearch.employeeField.setText(null);
                }
            }
        } else if (Objects.equals(intent.getAction(), "com.ixririx.vms.search_visitor_by_employee")) {
            String type = intent.getStringExtra("visitation_type");
            if (Objects.equals(type, this.fragment.visitationType)) {
                this.fragment.employeeId = intent.getStringExtra("selectedEmployeeId");
                this.fragment.binding.visitorSearch.employeeField.setText(intent.getStringExtra("selectedEmployeeName"));
            }
        } else if (Objects.equals(intent.getAction(), "com.ixririx.vms.refresh_visitor_listing")) {
            this.fragment.refreshing = false;
            // Reloads from the first page with showList false and isRefresh false.
            this.fragment.loadDeliveries(true, false, false);
        }
    }
}
