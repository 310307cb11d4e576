/*
 * Binds vendor visit records to list rows through a BaseAdapter. The caller fills the public
 * context, vendorList and inflater fields; getCount and getItem read the list, and getView
 * inflates a row once, caches its child views in a ViewHolder stored as the view's tag, then on
 * every call rewrites each label from the VendorList at that position. Each optional value is
 * shown only when it is non-empty and is not the literal text "null"; otherwise its label gets a
 * fallback or its layout is hidden. The department row also depends on whether the session user is
 * staff.
 */
package com.ixririx.vms.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.ixririx.vms.model.vendor.VendorList;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;

import g.h;

import java.util.ArrayList;
import logging.DebugLog;

public class VendorAdapter extends BaseAdapter {

    /**
     * Used for string resources, date formatting and building a SessionManager, so it must be set
     * before any row is bound.
     */
    public h context;
    /**
     * Raw list whose elements getItem and getView cast to VendorList; it must be non-null before
     * the list asks for a count.
     */
    public ArrayList vendorList;
    public LayoutInflater inflater;

    @Override
    public final int getCount() {
        // The row count follows the list directly, so replacing or changing the list needs a
        // notifyDataSetChanged call from the caller.
        return this.vendorList.size();
    }

    @Override
    public final Object getItem(int position) {
        return (VendorList) this.vendorList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is only the position, so ids are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        try {
            // A recycled row already carries its ViewHolder as its tag, so the findViewById
            // lookups run only once per inflated view.
            if (convertView == null) {
                convertView = this.inflater.inflate(2131427567, null);
                viewHolder = new ViewHolder();
                ConstraintLayout rootLayout = convertView.findViewById(2131231014);
                viewHolder.statusLabel = convertView.findViewById(2131230951);
                ImageView imageView = convertView.findViewById(2131231325);
                viewHolder.initialLabel = convertView.findViewById(2131232063);
                viewHolder.nameLabel = convertView.findViewById(2131232320);
                viewHolder.dateLabel = convertView.findViewById(2131232334);
                viewHolder.departmentLabel = convertView.findViewById(2131232149);
                viewHolder.remarkLabel = convertView.findViewById(2131232335);
                viewHolder.workersLabel = convertView.findViewById(2131232340);
                viewHolder.reasonLabel = convertView.findViewById(2131232253);
                ImageButton badge = convertView.findViewById(2131231263);
                ImageButton entryState = convertView.findViewById(2131231264);
                viewHolder.noResultLabel = convertView.findViewById(2131232061);
                TextView noteLabel = convertView.findViewById(2131232293);
                viewHolder.layoutData = convertView.findViewById(2131231661);
                viewHolder.departmentLayout = convertView.findViewById(2131231501);
                viewHolder.remarkLayout = convertView.findViewById(2131231662);
                viewHolder.workersLayout = convertView.findViewById(2131231667);
                LinearLayout layoutEntryState = convertView.findViewById(2131231470);
                LinearLayout layoutBadge = convertView.findViewById(2131231477);
                LinearLayout layoutBadgeAndNote = convertView.findViewById(2131231426);
                // Storing the holder as the tag is what lets the else branch recover it when this
                // view is passed back for reuse.
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            VendorList vendorList = (VendorList) this.vendorList.get(position);
            DebugLog.log(new Object[]{position});
            // Recycled rows may still hold an earlier row's text, so this label is cleared on
            // every bind.
            viewHolder.noResultLabel.setText("");
            // first letter of the vendor name
            viewHolder.initialLabel.setText(TextUtils.isEmpty(vendorList.companyName) ? "" : vendorList.companyName.substring(0, 1));
            String startDate = vendorList.startDate;
            String endDate = vendorList.endDate;
            String department = vendorList.department;
            String followUp = vendorList.host;
            String remark = vendorList.workScope;
            String reason = vendorList.rejectReason;
            String status = vendorList.status;

            // The "null" test ignores case, but the switch below matches codes exactly, so "c"
            // reaches the default branch and is shown raw.
            if (!TextUtils.isEmpty(status) && !status.equalsIgnoreCase("null")) {
                switch (status) {
                    case "C":
                        viewHolder.statusLabel.setText(this.context.getResources().getString(2131820942));
                        viewHolder.statusLabel.setChipBackgroundColorResource(2131034177);
                        break;
                    case "R":
                        viewHolder.statusLabel.setText(this.context.getResources().getString(2131821350));
                        viewHolder.statusLabel.setChipBackgroundColorResource(2131034202);
                        break;
                    case "A":
                        viewHolder.statusLabel.setText(this.context.getResources().getString(2131820836));
                        viewHolder.statusLabel.setChipBackgroundColorResource(2131034169);
                        break;
                    case "AP":
                        viewHolder.statusLabel.setText(this.context.getResources().getString(2131820867));
                        // "AP" shares its chip colour with "A", and "PA" and "PR" share another,
                        // so only their label texts tell them apart.
                        viewHolder.statusLabel.setChipBackgroundColorResource(2131034169);
                        break;
                    case "D":
                        viewHolder.statusLabel.setText(this.context.getResources().getString(2131821050));
                        viewHolder.statusLabel.setChipBackgroundColorResource(2131034181);
                        break;
                    case "PA":
                        viewHolder.statusLabel.setText(this.context.getResources().getString(2131821300));
                        viewHolder.statusLabel.setChipBackgroundColorResource(2131034194);
                        break;
                    case "PR":
                        viewHolder.statusLabel.setText(this.context.getResources().getString(2131821305));
                        viewHolder.statusLabel.setChipBackgroundColorResource(2131034194);
                        break;
                    case "EX":
                        viewHolder.statusLabel.setText(this.context.getResources().getString(2131821086));
                        viewHolder.statusLabel.setChipBackgroundColorResource(2131034184);
                        break;
                    // An unknown status code is shown as its raw code so the rest of the row
                    // is still bound.
                    default:
                        // an unknown status has no string resource, so the code itself is shown
                        viewHolder.statusLabel.setText(status);
                        break;
                }
                viewHolder.statusLabel.setVisibility(View.VISIBLE);
            } else {
                viewHolder.statusLabel.setVisibility(View.GONE);
            }

            // A missing name or the text "null" shows "-" instead of an empty title.
            if (!TextUtils.isEmpty(vendorList.companyName) && !vendorList.companyName.equalsIgnoreCase("null")) {
                viewHolder.nameLabel.setText(vendorList.companyName);
            } else {
                viewHolder.nameLabel.setText("-");
            }

            if (!TextUtils.isEmpty(followUp) && !followUp.equalsIgnoreCase("null")) {
                // A new SessionManager is built on every bind of a row that has a host, and its
                // user's staff flag decides this row.
                SessionManager sessionManager = new SessionManager(this.context);
                // Staff users never see the department row, even when both host and department are
                // present.
                if (sessionManager.getUser(true).profile.isStaff()) {
                    viewHolder.departmentLayout.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(department) && !department.equalsIgnoreCase("null")) {
                        // The template's [DepartmentName] and [HostName] markers are replaced by
                        // the department and host; without a department only the host name is
                        // shown.
                        viewHolder.departmentLabel.setText(this.context.getResources().getString(2131821040).replace("[DepartmentName]", department).replace("[HostName]", followUp));
                    } else {
                        viewHolder.departmentLabel.setText(followUp);
                    }
                    viewHolder.departmentLayout.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.departmentLayout.setVisibility(View.GONE);
            }

            // Both dates must be usable; if either one is missing the whole range falls back to
            // "-".
            if (!TextUtils.isEmpty(startDate) && !startDate.equalsIgnoreCase("null") && !TextUtils.isEmpty(endDate) && !endDate.equalsIgnoreCase("null")) {
                // Each date is read with the yyyy-MM-dd pattern and reformatted, then put into the
                // template's [StartDate] and [EndDate] markers.
                viewHolder.dateLabel.setText(this.context.getResources().getString(2131821617).replace("[StartDate]", DateUtils.reformatDate(this.context, "yyyy-MM-dd", startDate)).replace("[EndDate]", DateUtils.reformatDate(this.context, "yyyy-MM-dd", endDate)));
                viewHolder.layoutData.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dateLabel.setText("-");
                // The date row stays visible in both branches, so it is never hidden, only given
                // "-".
                viewHolder.layoutData.setVisibility(View.VISIBLE);
            }

            // The remark text comes from the work scope field and hides its row when absent.
            if (!TextUtils.isEmpty(remark) && !remark.equalsIgnoreCase("null")) {
                viewHolder.remarkLabel.setText(remark);
                viewHolder.remarkLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.remarkLayout.setVisibility(View.GONE);
            }

            int workers = vendorList.totalWorker;
            // Zero hides the workers row; one uses the singular template and any other count uses
            // the plural one, so 3 fills [TotalWorkers] in the plural text as "3".
            if (workers != 0) {
                if (workers == 1) {
                    viewHolder.workersLabel.setText(this.context.getResources().getString(2131821621).replace("[TotalWorkers]", String.valueOf(workers)));
                } else {
                    viewHolder.workersLabel.setText(this.context.getResources().getString(2131821626).replace("[TotalWorkers]", String.valueOf(workers)));
                }
                viewHolder.workersLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.workersLayout.setVisibility(View.GONE);
            }

            // The reason is unescaped before the empty and "null" tests, so the checks apply to
            // the decoded text, which is also what gets displayed.
            if (!TextUtils.isEmpty(CommonUtilities.unescapeJava(reason)) && !CommonUtilities.unescapeJava(reason).equalsIgnoreCase("null")) {
                viewHolder.reasonLabel.setText(this.context.getResources().getString(2131821333).replace("[Reason]", CommonUtilities.unescapeJava(reason)));
                viewHolder.reasonLabel.setVisibility(View.VISIBLE);
            } else {
                viewHolder.reasonLabel.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any failure while binding is logged under the adapter's tag and the row is returned
            // with whatever was set before the failure.
            CommonUtilities.logError("VendorAdapter");
        }
        return convertView;
    }

    /**
     * Holds one row's child views so a recycled row is rebound without repeated view lookups; each
     * getView call overwrites every label and visibility it binds.
     */
    public class ViewHolder {
        public TextView dateLabel;
        public TextView workersLabel;
        public TextView departmentLabel;
        public TextView remarkLabel;
        public TextView initialLabel;
        public TextView nameLabel;

        public LinearLayout layoutData;
        public LinearLayout remarkLayout;
        public LinearLayout departmentLayout;
        public LinearLayout workersLayout;
        public TextView noResultLabel;
        public TextView reasonLabel;
        /**
         * Chip whose text and background colour are set per status code and which is hidden when
         * the status is absent.
         */
        public Chip statusLabel;
    }
}
