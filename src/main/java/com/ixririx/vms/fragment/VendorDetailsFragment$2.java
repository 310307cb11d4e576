/*
 * Observer for the vendor-details request started by loadVendorInfo. onNext receives a VendorInfo,
 * stores it on the fragment and rebuilds the whole screen from it; onError and onComplete close
 * the loading progress. A text field is shown only when its value is non-empty and is not the
 * literal text "null" in any case; otherwise its row is hidden (visibility 8 is GONE, 0 is
 * VISIBLE). Extra-field views and one inflated row per worker are rebuilt on each call, and role
 * checks on user.profile and the fragment's allAccess and accessLevel decide which actions appear.
 * The fragment delivers these callbacks on the Android main thread, so all view work here runs
 * there.
 */
package com.ixririx.vms.fragment;

import app.listeners.VendorDetailsClickListener2;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.databinding.SingleWorkerDetailsBinding;
import com.ixririx.vms.model.ExtraFieldGetVisitation;
import com.ixririx.vms.model.vendor.VendorInfo;
import com.ixririx.vms.model.vendor.Worker;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.ImageLoader;
import logging.DebugLog;

class VendorDetailsFragment$2 extends W4.a {
    /**
     * The owning fragment. Every callback reads and writes its fields (binding, vendorInfo, user,
     * loadingProgress) directly, so the fragment must still have its binding when a callback
     * arrives.
     */
    public final VendorDetailsFragment this$0;

    public VendorDetailsFragment$2(VendorDetailsFragment this$0) {
        super(1);
        this.this$0 = this$0;
    }

    @Override
    public final void onComplete() {
        this.this$0.loadingProgress.dismiss();
    }

    @Override
    public final void onError(Throwable e) {
        DebugLog.debug(new Object[]{this.this$0.vendorResult.message});
        this.this$0.loadingProgress.dismiss();
        if (this.this$0.vendorResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.this$0.T());
        } else {
            CommonUtilities.showGenericErrorToast(this.this$0.T());
        }
    }

    @Override
    public final void onNext(Object obj) {
        this.this$0.vendorInfo = (VendorInfo) obj;
        this.this$0.binding.toolbar.title.setText(this.this$0.vendorInfo.vendorName);
        // Company row: hidden when company is empty or "null". When a value is present, the text
        // is filled in but the row is still hidden for admin profiles, so only non-admin users see
        // it.
        if (TextUtils.isEmpty(this.this$0.vendorInfo.company) || this.this$0.vendorInfo.company.equalsIgnoreCase("null")) {
            this.this$0.binding.companyRow.setVisibility(8);
        } else {
            this.this$0.binding.companyText.setText(this.this$0.vendorInfo.company);
            if (this.this$0.user.profile.isAdmin()) {
                this.this$0.binding.companyRow.setVisibility(8);
            } else {
                this.this$0.binding.companyRow.setVisibility(0);
            }
        }
        // Department follows the same rule as company: the text is filled when present, and the
        // row is shown only to non-admin users.
        if (TextUtils.isEmpty(this.this$0.vendorInfo.department) || this.this$0.vendorInfo.department.equalsIgnoreCase("null")) {
            this.this$0.binding.departmentRow.setVisibility(8);
        } else {
            this.this$0.binding.departmentText.setText(this.this$0.vendorInfo.department);
            if (this.this$0.user.profile.isAdmin()) {
                this.this$0.binding.departmentRow.setVisibility(8);
            } else {
                this.this$0.binding.departmentRow.setVisibility(0);
            }
        }
        // Unlike company and department, purpose is shown to every role whenever it has a value.
        if (TextUtils.isEmpty(this.this$0.vendorInfo.purpose) || this.this$0.vendorInfo.purpose.equalsIgnoreCase("null")) {
            this.this$0.binding.purposeRow.setVisibility(8);
        } else {
            this.this$0.binding.purposeText.setText(this.this$0.vendorInfo.purpose);
            this.this$0.binding.purposeRow.setVisibility(0);
        }
        // Both dates must be usable. If either the start or the end date is empty or "null", the
        // whole date row hides instead of showing half a range.
        if (TextUtils.isEmpty(this.this$0.vendorInfo.startDate) || this.this$0.vendorInfo.startDate.equalsIgnoreCase("null") || TextUtils.isEmpty(this.this$0.vendorInfo.endDate) || this.this$0.vendorInfo.endDate.equalsIgnoreCase("null")) {
            this.this$0.binding.dateRow.setVisibility(8);
        } else {
            // The template string holds [StartDate] and [EndDate] placeholders. Each is replaced
            // by the result of DateUtils.reformatDate, which is given the pattern yyyy-MM-dd
            // together with the raw value.
            this.this$0.binding.dateText.setText(this.this$0.r().getString(2131821617).replace("[StartDate]", DateUtils.reformatDate(this.this$0.T(), "yyyy-MM-dd", this.this$0.vendorInfo.startDate)).replace("[EndDate]", DateUtils.reformatDate(this.this$0.T(), "yyyy-MM-dd", this.this$0.vendorInfo.endDate)));
            this.this$0.binding.dateRow.setVisibility(0);
        }
        // The note is passed through CommonUtilities.unescapeJava before both the empty or "null"
        // test and the display, so the check applies to the unescaped text, not the raw value.
        if (!TextUtils.isEmpty(CommonUtilities.unescapeJava(this.this$0.vendorInfo.note)) && !CommonUtilities.unescapeJava(this.this$0.vendorInfo.note).equalsIgnoreCase("null")) {
            this.this$0.binding.noteText.setText(CommonUtilities.unescapeJava(this.this$0.vendorInfo.note));
            this.this$0.binding.noteRow.setVisibility(0);
        } else {
            this.this$0.binding.noteRow.setVisibility(8);
        }
        // Extra fields are rebuilt only when the list is non-empty. With an empty list, the
        // container keeps both its children and its visibility from the previous load.
        if (this.this$0.vendorInfo.extraFields.size() > 0) {
            int totalExtraFieldCount = this.this$0.binding.extraFieldContainer.getChildCount();
            // Only views past the layout's own children are removed. For example, with
            // initialChildCount 2 and 5 children, removeViews(2, 3) leaves the two original views.
            if (totalExtraFieldCount > 0 && totalExtraFieldCount > this.this$0.initialChildCount) {
                // Remove the dynamically added fields from a previous load
                ViewGroup extraFieldContainer = this.this$0.binding.extraFieldContainer;
                extraFieldContainer.removeViews(this.this$0.initialChildCount, extraFieldContainer.getChildCount() - this.this$0.initialChildCount);
            }
            for (ExtraFieldGetVisitation extraField : this.this$0.vendorInfo.extraFields) {
                // A field named "name", in any case, is never rendered as an extra field.
                if (extraField.fieldName.equalsIgnoreCase("name")) {
                    continue;
                }
                // Only fieldType "V", in any case, is shown in the vendor container; worker rows
                // show type "P" instead.
                if (extraField.fieldType.equalsIgnoreCase("V")) {
                    // The view is inflated with the container as parent but not attached, so it
                    // gets the container's layout params yet joins the container only when its
                    // value is non-empty.
                    View fieldView = LayoutInflater.from(this.this$0.U()).inflate(2131427552, this.this$0.binding.extraFieldContainer, false);
                    ViewGroup container = this.this$0.binding.extraFieldContainer;
                    try {
                        TextView nameTextView = fieldView.findViewById(2131232166);
                        TextView valueTextView = fieldView.findViewById(2131232167);
                        String extraFieldName = extraField.fieldName;
                        String extraFieldValue = extraField.fieldValue;
                        // A null or empty value leaves the inflated view unused, so the field
                        // produces no row.
                        if (extraFieldValue != null && !TextUtils.isEmpty(extraFieldValue)) {
                            // Two field names, matched ignoring case, get a label from string
                            // resources instead of the raw name: "contact no." and "remark". Any
                            // other name is shown as it is.
                            if (extraFieldName.equalsIgnoreCase("contact no.")) {
                                nameTextView.setText(this.this$0.r().getString(2131820999));
                            } else if (extraFieldName.equalsIgnoreCase("remark")) {
                                nameTextView.setText(this.this$0.r().getString(2131821351));
                            } else {
                                nameTextView.setText(extraFieldName);
                            }
                            valueTextView.setText(extraFieldValue);
                            container.addView(fieldView);
                        }
                    } catch (Exception e) {
                        // A failure while filling one field is logged under the fragment's tag and
                        // the loop moves on, so the remaining fields still render.
                        CommonUtilities.logError("VendorDetailsFragment");
                    }
                }
            }
            // The count includes the views the layout had from the start, so the container stays
            // visible whenever initialChildCount is above 0.
            if (this.this$0.binding.extraFieldContainer.getChildCount() > 0) {
                this.this$0.binding.extraFieldContainer.setVisibility(0);
            } else {
                this.this$0.binding.extraFieldContainer.setVisibility(8);
            }
        }
        // Location, notes, remark and reference all follow the same rule: the text is set and the
        // row shown when the value is present, and the row is hidden otherwise.
        if (TextUtils.isEmpty(this.this$0.vendorInfo.location) || this.this$0.vendorInfo.location.equalsIgnoreCase("null")) {
            this.this$0.binding.locationRow.setVisibility(8);
        } else {
            this.this$0.binding.locationText.setText(this.this$0.vendorInfo.location);
            this.this$0.binding.locationRow.setVisibility(0);
        }
        if (TextUtils.isEmpty(this.this$0.vendorInfo.notes) || this.this$0.vendorInfo.notes.equalsIgnoreCase("null")) {
            this.this$0.binding.notesRow.setVisibility(8);
        } else {
            this.this$0.binding.notesText.setText(this.this$0.vendorInfo.notes);
            this.this$0.binding.notesRow.setVisibility(0);
        }
        // Each of the three contact numbers fills its own template by replacing [ContactNo]. For
        // example, a contactNo1 of 12345 replaces the placeholder in the first template with
        // 12345.
        if (TextUtils.isEmpty(this.this$0.vendorInfo.contactNo1) || this.this$0.vendorInfo.contactNo1.equalsIgnoreCase("null")) {
            this.this$0.binding.contactText1.setVisibility(8);
        } else {
            this.this$0.binding.contactText1.setText(this.this$0.r().getString(2131821275).replace("[ContactNo]", this.this$0.vendorInfo.contactNo1));
            this.this$0.binding.contactText1.setVisibility(0);
        }
        if (TextUtils.isEmpty(this.this$0.vendorInfo.contactNo2) || this.this$0.vendorInfo.contactNo2.equalsIgnoreCase("null")) {
            this.this$0.binding.contactText2.setVisibility(8);
        } else {
            this.this$0.binding.contactText2.setText(this.this$0.r().getString(2131821187).replace("[ContactNo]", this.this$0.vendorInfo.contactNo2));
            this.this$0.binding.contactText2.setVisibility(0);
        }
        if (TextUtils.isEmpty(this.this$0.vendorInfo.contactNo3) || this.this$0.vendorInfo.contactNo3.equalsIgnoreCase("null")) {
            this.this$0.binding.contactText3.setVisibility(8);
        } else {
            this.this$0.binding.contactText3.setText(this.this$0.r().getString(2131821092).replace("[ContactNo]", this.this$0.vendorInfo.contactNo3));
            this.this$0.binding.contactText3.setVisibility(0);
        }
        // The contacts row is hidden only when all three contact TextViews have empty text. It
        // reads the views' current text, not the vendorInfo values.
        if (TextUtils.isEmpty(this.this$0.binding.contactText1.getText().toString()) && TextUtils.isEmpty(this.this$0.binding.contactText2.getText().toString()) && TextUtils.isEmpty(this.this$0.binding.contactText3.getText().toString())) {
            this.this$0.binding.contactsRow.setVisibility(8);
        } else {
            this.this$0.binding.contactsRow.setVisibility(0);
        }
        if (TextUtils.isEmpty(this.this$0.vendorInfo.remark) || this.this$0.vendorInfo.remark.equalsIgnoreCase("null")) {
            this.this$0.binding.remarkRow.setVisibility(8);
        } else {
            this.this$0.binding.remarkText.setText(this.this$0.vendorInfo.remark);
            this.this$0.binding.remarkRow.setVisibility(0);
        }
        if (TextUtils.isEmpty(this.this$0.vendorInfo.reference) || this.this$0.vendorInfo.reference.equalsIgnoreCase("null")) {
            this.this$0.binding.referenceRow.setVisibility(8);
        } else {
            this.this$0.binding.referenceText.setText(this.this$0.vendorInfo.reference);
            this.this$0.binding.referenceRow.setVisibility(0);
        }
        // The status text is picked by a String switch over eight codes (A, C, D, R, AP, EX, PA,
        // PR); any other code leaves statusTextResId at 0.
        TextView textView = this.this$0.binding.statusText;
        Resources resources = this.this$0.r();
        int statusTextResId;
        // A switch on a String compares with equals, so it is case-sensitive, unlike the
        // equalsIgnoreCase checks further down: "a" matches no case here.
        switch (this.this$0.vendorInfo.status) {
            case "A":
                statusTextResId = 2131820836;
                break;
            case "C":
                statusTextResId = 2131820942;
                break;
            case "D":
                statusTextResId = 2131821050;
                break;
            case "R":
                statusTextResId = 2131821350;
                break;
            case "AP":
                statusTextResId = 2131820867;
                break;
            case "EX":
                statusTextResId = 2131821086;
                break;
            case "PA":
                statusTextResId = 2131821300;
                break;
            case "PR":
                statusTextResId = 2131821305;
                break;
            default:
                statusTextResId = 0;
                break;
        }
        textView.setText(resources.getString(statusTextResId));
        View statusView = this.this$0.binding.statusText;
        int statusBgResId;
        // The background colour is shared in pairs: A with AP, and PA with PR. C, D, R and EX each
        // have their own.
        switch (this.this$0.vendorInfo.status) {
            case "A":
            case "AP":
                statusBgResId = 2131034169;
                break;
            case "C":
                statusBgResId = 2131034177;
                break;
            case "D":
                statusBgResId = 2131034181;
                break;
            case "R":
                statusBgResId = 2131034202;
                break;
            case "EX":
                statusBgResId = 2131034184;
                break;
            case "PA":
            case "PR":
                statusBgResId = 2131034194;
                break;
            default:
                statusBgResId = 0;
                break;
        }
        statusView.setBackgroundResource(statusBgResId);
        // PR is the only status that shows the actions row while hiding both the add row and the
        // workers row. The checked-in and checked-out rows are left unchanged in this branch.
        if (this.this$0.vendorInfo.status.equalsIgnoreCase("PR")) {
            // Pending approval: hide the add row and the workers row
            this.this$0.binding.actionLabel.setText(this.this$0.r().getString(2131821345));
            this.this$0.binding.actionsRow.setVisibility(0);
            this.this$0.binding.addRow.setVisibility(8);
            this.this$0.binding.workersRow.setVisibility(8);
        } else {
            // Status C with an inactive visit and no workers gets the same label as the PR branch
            // and no add row. Every other case gets the other label and shows the add row.
            if (this.this$0.vendorInfo.status.equalsIgnoreCase("C") && !this.this$0.vendorInfo.isActive() && this.this$0.vendorInfo.workers.size() == 0) {
                this.this$0.binding.actionLabel.setText(this.this$0.r().getString(2131821345));
                this.this$0.binding.addRow.setVisibility(8);
            } else {
                this.this$0.binding.actionLabel.setText(this.this$0.r().getString(2131821555));
                this.this$0.binding.addRow.setVisibility(0);
            }
            this.this$0.binding.actionsRow.setVisibility(0);
            // isActive picks exactly one of the checked-in and checked-out rows.
            if (this.this$0.vendorInfo.isActive()) {
                this.this$0.binding.checkedInRow.setVisibility(0);
                this.this$0.binding.checkedOutRow.setVisibility(8);
            } else {
                this.this$0.binding.checkedInRow.setVisibility(8);
                this.this$0.binding.checkedOutRow.setVisibility(0);
            }
            // The workers row appears only when the list has at least one worker.
            if (this.this$0.vendorInfo.workers.size() > 0) {
                this.this$0.binding.workersRow.setVisibility(0);
            } else {
                this.this$0.binding.workersRow.setVisibility(8);
            }
        }
        this.this$0.binding.workersContainer.removeAllViews(); // Clear previous worker views
        // Workers are drawn in list order, and i also drives the 1-based index label.
        for (int i = 0; i < this.this$0.vendorInfo.workers.size(); i++) {
            Worker worker = this.this$0.vendorInfo.workers.get(i);
            // Not attached on inflation: the row joins workersContainer only at the end of the
            // block, after every required view has been found.
            View workerView = LayoutInflater.from(this.this$0.U()).inflate(2131427571, this.this$0.binding.workersContainer, false);
            ConstraintLayout workerRoot = (ConstraintLayout) workerView;
            int missingId;
            // Each required view of the worker row is looked up in turn; a missing one ends in the exception below
            bind:
            {
                // missingId always holds the id being checked, so the exception after the block
                // can name the exact view that was absent.
                missingId = 2131231263;
                ImageButton checkInButton = (ImageButton) x1.c(workerView, missingId);
                if (checkInButton == null) break bind;
                missingId = 2131231264;
                ImageButton checkOutButton = (ImageButton) x1.c(workerView, missingId);
                if (checkOutButton == null) break bind;
                missingId = 2131231325;
                ImageView photo = (ImageView) x1.c(workerView, missingId);
                if (photo == null) break bind;
                missingId = 2131231423;
                LinearLayout actionRow = (LinearLayout) x1.c(workerView, missingId);
                if (actionRow == null) break bind;
                missingId = 2131231435;
                if ((LinearLayout) x1.c(workerView, missingId) == null) break bind;
                missingId = 2131231436;
                if ((LinearLayout) x1.c(workerView, missingId) == null) break bind;
                missingId = 2131231464;
                LinearLayout vehicleRow = (LinearLayout) x1.c(workerView, missingId);
                if (vehicleRow == null) break bind;
                missingId = 2131231491;
                LinearLayout mobileRow = (LinearLayout) x1.c(workerView, missingId);
                if (mobileRow == null) break bind;
                missingId = 2131231520;
                LinearLayout workerExtraFieldContainer = (LinearLayout) x1.c(workerView, missingId);
                if (workerExtraFieldContainer == null) break bind;
                missingId = 2131231537;
                LinearLayout identityRow = (LinearLayout) x1.c(workerView, missingId);
                if (identityRow == null) break bind;
                missingId = 2131231539;
                if ((LinearLayout) x1.c(workerView, missingId) == null) break bind;
                missingId = 2131231565;
                LinearLayout nameRow = (LinearLayout) x1.c(workerView, missingId);
                if (nameRow == null) break bind;
                missingId = 2131231579;
                LinearLayout editRow = (LinearLayout) x1.c(workerView, missingId);
                if (editRow == null) break bind;
                missingId = 2131232058;
                TextView actionText = (TextView) x1.c(workerView, missingId);
                if (actionText == null) break bind;
                missingId = 2131232102;
                TextView vehicleText = (TextView) x1.c(workerView, missingId);
                if (vehicleText == null) break bind;
                missingId = 2131232127;
                TextView mobileText = (TextView) x1.c(workerView, missingId);
                if (mobileText == null) break bind;
                missingId = 2131232191;
                TextView identityText = (TextView) x1.c(workerView, missingId);
                if (identityText == null) break bind;
                missingId = 2131232228;
                TextView nameText = (TextView) x1.c(workerView, missingId);
                if (nameText == null) break bind;
                missingId = 2131232337;
                TextView indexText = (TextView) x1.c(workerView, missingId);
                if (indexText == null) break bind;
                missingId = 2131232353;
                if (x1.c(workerView, missingId) == null) break bind;

                // workerRoot is passed as both of the first two constructor arguments. The typed
                // views found above fill the remaining arguments in the order they were checked.
                SingleWorkerDetailsBinding workerBinding = new SingleWorkerDetailsBinding(workerRoot,
                        workerRoot, checkInButton, checkOutButton, photo, actionRow,
                        vehicleRow, mobileRow, workerExtraFieldContainer, identityRow,
                        nameRow, editRow, actionText, vehicleText, mobileText,
                        identityText, nameText, indexText);
                // Snapshot of how many children the freshly inflated extra-field container has,
                // before any worker fields are added.
                int totalWorkerExtraFieldCount = workerExtraFieldContainer.getChildCount();
                DebugLog.debug(new Object[0]);
                // [Index] becomes i + 1, so the first worker (i = 0) is labelled 1 and the third
                // (i = 2) is labelled 3.
                indexText.setText(this.this$0.r().getString(2131821623).replace("[Index]", String.valueOf(i + 1)));
                // The worker's photo is loaded from worker.photo into the photo view, with a
                // placeholder drawable.
                ImageLoader.loadUrlWithPlaceholderCropped(this.this$0.T(), worker.photo, photo, 2131165676);
                // Check-in and check-out controls are set only for staff or guard profiles, and
                // only when the vendor status is "A" in any case. For anyone else, the action
                // views keep their inflated visibility.
                if ((this.this$0.user.profile.isStaff() || this.this$0.user.profile.isGuard()) && this.this$0.vendorInfo.status.equalsIgnoreCase("A")) {
                    // Approved visit: a worker inside the site can be checked out, others can be checked in
                    if (worker.status.equalsIgnoreCase("I")) {
                        checkOutButton.setVisibility(0);
                        actionText.setText(this.this$0.r().getString(2131820964));
                        actionText.setVisibility(0);
                        actionRow.setVisibility(0);
                    } else if (worker.status.equalsIgnoreCase("O") || worker.status.equalsIgnoreCase("P") || worker.status.equalsIgnoreCase("A")) {
                        checkInButton.setVisibility(0);
                        actionText.setText(this.this$0.r().getString(2131820956));
                        actionText.setVisibility(0);
                        actionRow.setVisibility(0);
                    } else {
                        actionRow.setVisibility(8);
                    }
                }
                String workerName = worker.name;
                // Name and identity rows are always shown, with "-" in place of an empty or "null"
                // value, while the vehicle and mobile rows below hide instead.
                if (TextUtils.isEmpty(workerName) || workerName.equalsIgnoreCase("null")) {
                    nameText.setText("-");
                    nameRow.setVisibility(0);
                } else {
                    nameText.setText(workerName);
                    nameRow.setVisibility(0);
                }
                String workerIdentity = worker.identityNo;
                if (TextUtils.isEmpty(workerIdentity) || workerIdentity.equalsIgnoreCase("null")) {
                    identityText.setText("-");
                    identityRow.setVisibility(0);
                } else {
                    identityText.setText(workerIdentity);
                    identityRow.setVisibility(0);
                }
                String workerVehicleNo = worker.vehicleNo;
                if (TextUtils.isEmpty(workerVehicleNo) || workerVehicleNo.equalsIgnoreCase("null")) {
                    vehicleRow.setVisibility(8);
                } else {
                    vehicleText.setText(workerVehicleNo);
                    vehicleRow.setVisibility(0);
                }
                String workerContact = worker.mobile;
                if (TextUtils.isEmpty(workerContact) || workerContact.equalsIgnoreCase("null")) {
                    mobileRow.setVisibility(8);
                } else {
                    mobileText.setText(workerContact);
                    mobileRow.setVisibility(0);
                }
                // The edit and action rows appear for admin or owner profiles only when allAccess
                // is true and accessLevel equals ALL in any case; both values come from the
                // account setting read in C. This can show actionRow again after an earlier branch
                // hid it.
                if ((this.this$0.user.profile.isAdmin() || this.this$0.user.profile.isOwner()) && this.this$0.allAccess && this.this$0.accessLevel.equalsIgnoreCase("ALL")) {
                    editRow.setVisibility(0);
                    actionRow.setVisibility(0);
                }
                // Clear any fields added to the worker row before
                if (workerExtraFieldContainer.getChildCount() > totalWorkerExtraFieldCount) {
                    workerExtraFieldContainer.removeViews(totalWorkerExtraFieldCount, workerExtraFieldContainer.getChildCount() - totalWorkerExtraFieldCount);
                }
                for (ExtraFieldGetVisitation extraField : worker.extraFields) {
                    // Worker rows take only fieldType "P" in any case, and skip any field named
                    // "name".
                    if (extraField.fieldName.equalsIgnoreCase("name") || !extraField.fieldType.equalsIgnoreCase("P")) {
                        continue;
                    }
                    View fieldView = LayoutInflater.from(this.this$0.U()).inflate(2131427552, workerExtraFieldContainer, false);
                    try {
                        TextView nameTextView = fieldView.findViewById(2131232166);
                        TextView valueTextView = fieldView.findViewById(2131232167);
                        String extraFieldName = extraField.fieldName;
                        String extraFieldValue = extraField.fieldValue;
                        if (extraFieldValue != null && !TextUtils.isEmpty(extraFieldValue)) {
                            // Only "contact no." gets a resource label here; a "remark" field
                            // keeps its raw name, unlike in the vendor container.
                            if (extraFieldName.equalsIgnoreCase("contact no.")) {
                                nameTextView.setText(this.this$0.r().getString(2131820999));
                            } else {
                                nameTextView.setText(extraFieldName);
                            }
                            valueTextView.setText(extraFieldValue);
                            workerExtraFieldContainer.addView(fieldView);
                        }
                    } catch (Exception e) {
                        CommonUtilities.logError("VendorDetailsFragment");
                    }
                }
                // The worker's field container is shown only if it ends up with at least one
                // child.
                if (workerExtraFieldContainer.getChildCount() > 0) {
                    workerExtraFieldContainer.setVisibility(0);
                } else {
                    workerExtraFieldContainer.setVisibility(8);
                }
                // The three listeners differ only in the trailing number: 0 for the check-in
                // button, 1 for the check-out button and 2 for the row container. Each one carries
                // this worker.
                workerBinding.checkInButton.setOnClickListener(new VendorDetailsClickListener2(this.this$0, worker, 0));
                workerBinding.checkOutButton.setOnClickListener(new VendorDetailsClickListener2(this.this$0, worker, 1));
                workerBinding.container.setOnClickListener(new VendorDetailsClickListener2(this.this$0, worker, 2));
                this.this$0.binding.workersContainer.addView(workerBinding.root);
                continue;
            }
            // Reached only through break bind. The message holds the resource name of missingId,
            // and rows already added for earlier workers stay in the container.
            throw new NullPointerException("Missing required view with ID: ".concat(workerView.getResources().getResourceName(missingId)));
        }
        // Both action buttons and their row are cleared and hidden first. Each status then starts
        // from nothing, and only the matching case below shows anything again.
        String visitationStatus = this.this$0.vendorInfo.status;
        this.this$0.binding.primaryActionText.setText("");
        this.this$0.binding.secondaryActionText.setText("");
        this.this$0.binding.primaryActionText.setVisibility(8);
        this.this$0.binding.secondaryActionText.setVisibility(8);
        this.this$0.binding.actionButtonsRow.setVisibility(8);
        switch (visitationStatus) {
            // PR: owner and admin profiles get both buttons, and every other role sees no action
            // row.
            case "PR":
                if (this.this$0.user.profile.isOwner() || this.this$0.user.profile.isAdmin()) {
                    this.this$0.binding.primaryActionText.setText(this.this$0.r().getString(2131821432));
                    this.this$0.binding.secondaryActionText.setText(this.this$0.r().getString(2131820934));
                    this.this$0.binding.primaryActionText.setVisibility(0);
                    this.this$0.binding.secondaryActionText.setVisibility(0);
                    this.this$0.binding.actionButtonsRow.setVisibility(0);
                }
                break;
            // PA: owner and admin get only a secondary label, while staff and guard get a primary
            // label and a different secondary label. The secondary button and the row are made
            // visible for every role.
            case "PA":
                if (this.this$0.user.profile.isOwner() || this.this$0.user.profile.isAdmin()) {
                    this.this$0.binding.secondaryActionText.setText(this.this$0.r().getString(2131820934));
                } else if (this.this$0.user.profile.isStaff() || this.this$0.user.profile.isGuard()) {
                    this.this$0.binding.primaryActionText.setText(this.this$0.r().getString(2131820865));
                    this.this$0.binding.secondaryActionText.setText(this.this$0.r().getString(2131821347));
                    this.this$0.binding.primaryActionText.setVisibility(0);
                }
                this.this$0.binding.secondaryActionText.setVisibility(0);
                this.this$0.binding.actionButtonsRow.setVisibility(0);
                break;
            // A and AP share this branch: only owner and admin get the primary button, and every
            // role gets the secondary button and the row.
            case "AP":
            case "A":
                if (this.this$0.user.profile.isOwner() || this.this$0.user.profile.isAdmin()) {
                    this.this$0.binding.primaryActionText.setText(this.this$0.r().getString(2131821053));
                    this.this$0.binding.primaryActionText.setVisibility(0);
                }
                this.this$0.binding.secondaryActionText.setText(this.this$0.r().getString(2131821048));
                this.this$0.binding.secondaryActionText.setVisibility(0);
                this.this$0.binding.actionButtonsRow.setVisibility(0);
                break;
            // D: only staff and guard profiles get a primary button; other roles keep the row
            // hidden.
            case "D":
                if (this.this$0.user.profile.isStaff() || this.this$0.user.profile.isGuard()) {
                    this.this$0.binding.primaryActionText.setText(this.this$0.r().getString(2131821061));
                    this.this$0.binding.primaryActionText.setVisibility(0);
                    this.this$0.binding.actionButtonsRow.setVisibility(0);
                }
                break;
            // Any other status keeps the reset state, with both buttons and their row hidden.
            default:
                break;
        }
    }
}
