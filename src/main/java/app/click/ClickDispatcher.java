/*
 * Routes each click to one static handler, chosen by the kind number given at construction. The
 * target and extra fields are cast to the types that branch expects, so a caller must pair kind
 * with matching objects or the cast throws ClassCastException at click time. The handlers confirm
 * logouts, remove attachment or booked-date rows, place phone calls after a CALL_PHONE permission
 * check, close chips, validate work-scope selections, and dismiss dialogs before restarting timers
 * or polling. Most handlers change public fields of the fragment or activity they receive, and
 * three post follow-up work to a Handler 300 ms after closing a dialog.
 */
package app.click;

import app.tasks.DispatchRunnable;

import app.listeners.FacilityBookingConfirmationHandler;
import app.listeners.HealthScreeningCallback;

import W0.J_2;
import W0.j0_2;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ixririx.vms.R;
import com.ixririx.vms.activity.ChooseLoginProfileActivity;
import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.adapter.AddAttachmentAdapter;
import com.ixririx.vms.adapter.AddDateBookedAdapter;
import com.ixririx.vms.adapter.HealthScreeningAttachmentAdapter;
import com.ixririx.vms.adapter.VisitorAdapter;
import com.ixririx.vms.fragment.FacilityBookingConfirmationFragment;
import com.ixririx.vms.fragment.FacilityBookingFragment;
import com.ixririx.vms.fragment.HealthScreeningV2Fragment;
import com.ixririx.vms.fragment.LiftAccessListingFragment;
import com.ixririx.vms.fragment.MoreMenuFragment;
import com.ixririx.vms.fragment.ShareInvitationFragment;
import com.ixririx.vms.fragment.VendorRegistrationFragment;
import com.ixririx.vms.fragment.VisitorDetailsFragment;
import com.ixririx.vms.fragment.WorkerDetailsFragment;
import com.ixririx.vms.model.VisitationDetails;
import com.ixririx.vms.model.facility.Attachment;
import com.ixririx.vms.model.vendor.VendorWorkScope;
import com.ixririx.vms.model.vendor.Worker;
import com.ixririx.vms.utils.BackgroundProcess;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.VisitationStatusDialog;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.DeviceUtils;
import com.ixririx.vms.utils.PermissionHelper;
import com.ixririx.vms.utils.SharedPreferenceUtils.LoginManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import app.booking.BookingAdapterHolder;
import app.widgets.ClickHandler;
import app.widgets.ClickWrapper;
import g.h;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import logging.DebugLog;

/**
 * Shared View.OnClickListener for adapters, fragments and dialogs. It stores
 * a target and an extra object and runs the click body chosen by the kind
 * discriminator.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the onClick branch: values 0 to 18 each have a case, and any other value falls to
     * the default wrapper branch.
     */
    public final int kind;
    /**
     * Cast per branch, for example to an activity, fragment, adapter, dialog or PermissionHelper,
     * so its real type must match what kind selects.
     */
    public final Object target;
    /**
     * The branch's second argument: a dialog, view holder, chip, model object, status string,
     * Context or listener, depending on kind.
     */
    public final Object extra;

    public ClickDispatcher(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    // The attachment is not stored.
    public ClickDispatcher(J_2 activityHolder, Attachment attachment, j0_2 valueHolder, int kind) {
        // Here target holds the activity holder and extra the value holder, so kind must pick a
        // branch whose casts accept these two types.
        this.kind = kind;
        this.target = activityHolder;
        this.extra = valueHolder;
    }

    @Override
    public void onClick(View view) {
        // Each case unpacks the fields with casts before calling; for kinds 1 to 3 the listener
        // field is read from the adapter in target, not from target itself.
        switch (kind) {
            case 0: ChooseLoginProfileActivity_errorLogoutDialog(view,
                    (ChooseLoginProfileActivity) target, (AppDialog) extra); break;
            case 1: AddAttachmentAdapter_onBindViewHolder(view,
                    ((AddAttachmentAdapter) target).clickListener, (AddAttachmentAdapter.ViewHolder) extra); break;
            case 2: FacilityBookingFragmentCachedSlot_onBindViewHolder(view,
                    ((AddDateBookedAdapter) target).actionListener, (AddDateBookedAdapter.ViewHolder) extra); break;
            case 3: HealthScreeningAttachmentAdapter_onBindViewHolder(view,
                    ((HealthScreeningAttachmentAdapter) target).clickListener,
                    (HealthScreeningAttachmentAdapter.ViewHolder) extra); break;
            case 4: Visitor_onBindViewHolder(view,
                    (VisitorAdapter) target, (VisitationDetails) extra); break;
            case 5: lambda_handleGetFloorAccess(view,
                    (LiftAccessListingFragment) target, (SimpleAppDialog) extra); break;
            case 6: MoreMenuFragment_errorLogoutDialog(view,
                    (MoreMenuFragment) target, (AppDialog) extra); break;
            case 7: lambda_requestShared(view,
                    (ShareInvitationFragment) target, (AppDialog) extra); break;
            case 8: lambda_addChip(view,
                    (ShareInvitationFragment) target, (Chip) extra); break;
            case 9: VendorRegistrationFragment_showTagDropDownDialog(view,
                    (VendorRegistrationFragment) target, (SimpleAppDialog) extra); break;
            case 10: onCreate(view,
                    (VisitorDetailsFragment) target, (VisitationDetails) extra); break;
            case 11: VisitorDetailsFragment_showCheckOutDialog(view,
                    (VisitorDetailsFragment) target, (VisitationStatusDialog) extra); break;
            case 12: lambda_runPollingRequest(view,
                    (VisitorDetailsFragment) target, (SimpleAppDialog) extra); break;
            case 13: WorkerDetailsFragment_showCheckOutDialog(view,
                    (WorkerDetailsFragment) target, (String) extra); break;
            case 14: lambda_workerCallBtn(view,
                    (WorkerDetailsFragment) target, (Worker) extra); break;
            case 15: WorkerDetailsFragment_showCancelDialog(view,
                    (WorkerDetailsFragment) target, (VisitationStatusDialog) extra); break;
            case 16: MainActivity_retryKeepLoggedIn(view,
                    (SimpleAppDialog) target, (Context) extra); break;
            case 17: PermissionHelper_requestFromActivity(view,
                    (PermissionHelper) target, (AppDialog) extra); break;
            case 18: Result_errorLogoutDialog(view,
                    (Result) target, (MainActivity) extra); break;
            // Any kind outside 0 to 18 lands here, which treats target as the wrapper and extra as
            // the listener to run.
            default: ClickWrapper_onClick(view,
                    (ClickWrapper) target, (View.OnClickListener) extra); break;
        }
    }

    private static void ChooseLoginProfileActivity_errorLogoutDialog(View view, ChooseLoginProfileActivity outer, AppDialog logoutDialog) {
        // When the dialog's checkbox is ticked, every stored login preference is cleared; commit()
        // writes at once, before the dialog closes.
        if (logoutDialog.checkBox.isChecked()) {
            LoginManager loginManager = new LoginManager(outer);
            SharedPreferences.Editor editor = loginManager.editor;
            editor.clear();
            editor.commit();
        }
        logoutDialog.dismiss();
        // Status is refreshed first, then DispatchRunnable with code 14 runs 300 ms later on the
        // looper of the thread that handles the click.
        new BackgroundProcess(outer).refreshStatus();
        Handler handler = new Handler();
        handler.postDelayed(new DispatchRunnable(outer, 14), 300);
    }

    private static void AddAttachmentAdapter_onBindViewHolder(View view, FacilityBookingConfirmationHandler clickListener, AddAttachmentAdapter.ViewHolder viewHolder) {
        int position = viewHolder.c();
        FacilityBookingConfirmationFragment fragment = clickListener.fragment;
        // The row is removed from the fragment's attachments list, but the size checks below read
        // the adapter's own attachments list.
        fragment.attachments.remove(position);
        fragment.attachmentAdapter.d();
        // Button state after removal: 3 or 4 items show the add-more button and hide the add
        // button; 2 or fewer show add and hide add-more; 5 or more change nothing. Example:
        // removing one of 4 leaves 3, so add-more is shown.
        if (fragment.attachmentAdapter.attachments.size() >= 5 || fragment.attachmentAdapter.attachments.size() <= 2) {
            if (fragment.attachmentAdapter.attachments.size() < 5) {
                fragment.binding.addAttachmentButton.setVisibility(View.VISIBLE);
                fragment.binding.addMoreAttachmentButton.setVisibility(View.GONE);
            }
        } else {
            fragment.binding.addMoreAttachmentButton.setVisibility(View.VISIBLE);
            fragment.binding.addAttachmentButton.setVisibility(View.GONE);
        }
    }

    private static void FacilityBookingFragmentCachedSlot_onBindViewHolder(View view, BookingAdapterHolder actionListener, AddDateBookedAdapter.ViewHolder viewHolder) {
        int position = viewHolder.c();
        FacilityBookingFragment fragment = (FacilityBookingFragment) actionListener.owner;
        // A fresh list that, below, only counts matching booked-slot maps; its stored values are
        // never read back.
        fragment.maintenanceSlots = new ArrayList<>();
        // The date name must be read before the row is removed at the same position.
        String removeSlotDate = fragment.cachedItems.get(position).name;
        // The removed date, reformatted to yyyy-MM-dd, is compared against each booked-slot map's
        // "date" value.
        fragment.searchText = DateUtils.reformatDate(fragment.T(), "yyyy-MM-dd", removeSlotDate);
        fragment.cachedItems.remove(position);
        fragment.dateBookedAdapter.d();
        final ArrayList<HashMap<String, String>> mutableBookedSlots = fragment.bookedSlotMaps;
        DebugLog.log(mutableBookedSlots.size());
        DebugLog.log(fragment.searchText);
        DebugLog.log((String) actionListener.value);
        // Collects the index of every map whose "date" equals searchText, ignoring case; a map
        // with no "date" key makes get return null, and equalsIgnoreCase then throws
        // NullPointerException.
        for (int h = 0; h < mutableBookedSlots.size(); h++) {
            if (mutableBookedSlots.get(h).get("date").equalsIgnoreCase(fragment.searchText)) {
                fragment.maintenanceSlots.add(h);
            }
        }
        DebugLog.log(mutableBookedSlots.size());
        DebugLog.log(fragment.maintenanceSlots.size());
        // Each removal deletes the first map that still matches and one counter entry, until the
        // counter is empty. Example: matches at 1 and 3 give counter [1,3]; the first pass removes
        // map 1 and counter[0], then the for ends because h=1 is not below size 1; the next pass
        // removes the shifted match at 2.
        while (fragment.maintenanceSlots.size() > 0) {
            for (int h = 0; h < fragment.maintenanceSlots.size(); h++) {
                for (int z = 0; z < mutableBookedSlots.size(); z++) {
                    if (mutableBookedSlots.get(z).get("date").equalsIgnoreCase(fragment.searchText)) {
                        mutableBookedSlots.remove(z);
                        fragment.hasCheckedSlot = false;
                        // With an int argument this is List.remove(int index), so it drops the
                        // entry at position h, not a value equal to h.
                        fragment.maintenanceSlots.remove(h);
                        break;
                    }
                }
            }
        }
        DebugLog.log(mutableBookedSlots.size());
        DebugLog.log(fragment.cachedSlots.size());
        DebugLog.log(fragment.dateBookedAdapter.bookings.size());
        // For each cached group, the first entry whose name matches the removed date has its
        // entries cleared and the whole group at j is removed; break leaves only the inner loop.
        for (int j = 0; j < fragment.cachedSlots.size(); j++) {
            for (int k = 0; k < fragment.cachedSlots.get(j).size(); k++) {
                if (fragment.cachedSlots.get(j).get(k).name.equalsIgnoreCase(removeSlotDate)) {
                    fragment.cachedSlots.get(j).get(k).entries.clear();
                    fragment.cachedSlots.remove(j);
                    break;
                }
            }
        }
        // One matching booking clears the whole bookings list, not just that booking; the size
        // then becomes 0 and the loop ends.
        for (int s = 0; s < fragment.bookings.size(); s++) {
            if (fragment.bookings.get(s).name.equalsIgnoreCase(removeSlotDate)) {
                fragment.bookings.clear();
            }
        }
        DebugLog.log(fragment.cachedSlots.size());
        DebugLog.log(fragment.bookings.size());
        // When the adapter has no bookings left, the booked-dates title, list and slot layout are
        // all hidden.
        if (fragment.dateBookedAdapter.bookings.size() < 1) {
            fragment.binding.bookedDatesTitle.setVisibility(View.GONE);
            fragment.binding.bookedDatesList.setVisibility(View.GONE);
            fragment.binding.slotLayout.setVisibility(View.GONE);
        }
        // Slots are reloaded for the trimmed text in the type field, so the display reflects the
        // lists changed above.
        fragment.loadFacilitySlots(fragment.binding.typeInput.getText().toString().trim());
    }

    private static void HealthScreeningAttachmentAdapter_onBindViewHolder(View view, HealthScreeningCallback clickListener, HealthScreeningAttachmentAdapter.ViewHolder viewHolder) {
        int position = viewHolder.c();
        HealthScreeningV2Fragment fragment = clickListener.fragment;
        ArrayList<Attachment> mutableAttachments = fragment.attachments;
        // Only attachments that carry an id are added to removedAttachmentIds; ones without an id
        // just leave the list. The id is read before removal.
        if (!TextUtils.isEmpty(mutableAttachments.get(position).attachmentId)) {
            fragment.removedAttachmentIds.add(mutableAttachments.get(position).attachmentId);
        }
        mutableAttachments.remove(position);
        fragment.attachmentAdapter.d();
        // The image button is hidden at 3 or more attachments. Example: removing from 4 leaves 3,
        // so it stays hidden; removing from 3 leaves 2, so it shows.
        if (mutableAttachments.size() >= 3) {
            fragment.binding.imageButton.setVisibility(View.GONE);
        } else {
            fragment.binding.imageButton.setVisibility(View.VISIBLE);
        }
    }

    private static void Visitor_onBindViewHolder(View view, VisitorAdapter outer, VisitationDetails item) {
        h context = outer.context;
        CommonUtilities.hideKeyboard(context, view);
        String phone = item.hostMobile;
        // The keyboard is hidden and the phone read before this guard; when isDoubleClick(500) is
        // true, nothing else happens.
        if (ClickUtils.isDoubleClick(500)) {
            return;
        }
        // A new helper is made and stored on the adapter on every click that passes the guard.
        outer.permissionHelper = new PermissionHelper(context, 0);
        ArrayList<String> permissionsList = new ArrayList<>();
        permissionsList.add(Manifest.permission.CALL_PHONE);
        // The call goes ahead only when requestFromActivity returns true for request code 102;
        // otherwise this click does nothing more.
        if (outer.permissionHelper.requestFromActivity(context, 102, permissionsList)) {
            // TextUtils.isEmpty covers null, and the literal text "null" is refused too; both
            // cases show the generic error toast.
            if (!TextUtils.isEmpty(phone) && !phone.equalsIgnoreCase("null")) {
                try {
                    Uri uri = Uri.parse("tel:" + phone);
                    // ACTION_CALL dials at once instead of opening the dialer, which is why
                    // CALL_PHONE is requested first.
                    Intent intent = new Intent("android.intent.action.CALL", uri);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    CommonUtilities.logError("VisitorAdapter");
                    CommonUtilities.showToast(context, context.getResources().getString(R.string.activity_not_found_exception));
                } catch (Exception e) {
                    CommonUtilities.showGenericErrorToast(context);
                }
            } else {
                CommonUtilities.showGenericErrorToast(context);
            }
        }
    }

    private static void lambda_handleGetFloorAccess(View v, LiftAccessListingFragment outer, SimpleAppDialog customDialog) {
        // The flag is reset and the dialog closed before the static retry timer restarts.
        outer.initialized = false;
        customDialog.dismiss();
        LiftAccessListingFragment.retryTimer.start();
    }

    private static void MoreMenuFragment_errorLogoutDialog(View view, MoreMenuFragment outer, AppDialog logoutDialog) {
        // Same flow as the profile-screen logout, but the context comes from outer.T() and
        // DispatchRunnable runs with code 22.
        if (logoutDialog.checkBox.isChecked()) {
            LoginManager loginManager = new LoginManager(outer.T());
            SharedPreferences.Editor editor = loginManager.editor;
            editor.clear();
            editor.commit();
        }
        logoutDialog.dismiss();
        new BackgroundProcess(outer.T()).refreshStatus();
        Handler handler = new Handler();
        handler.postDelayed(new DispatchRunnable(outer, 22), 300);
    }

    private static void lambda_requestShared(View v, ShareInvitationFragment outer, AppDialog positiveDialog) {
        positiveDialog.dismiss();
        // When fragmentFrom equals "VisitorDetailsFragment", ignoring case, outer.T().k().N() is
        // called; any other or empty value goes home through the static active MainActivity.
        if (!TextUtils.isEmpty(outer.fragmentFrom) && outer.fragmentFrom.equalsIgnoreCase("VisitorDetailsFragment")) {
            outer.T().k().N();
        } else {
            try {
                MainActivity.activeInstance.goHome();
            } catch (Exception e) {
                CommonUtilities.logError("ShareInvitationFragment");
                CommonUtilities.showMessageDialog(outer.T(), outer.r().getString(R.string.update_pass_successful));
            }
        }
    }

    private static void lambda_addChip(View v, ShareInvitationFragment outer, Chip chip) {
        // The clicked view itself is cast to Chip and removed from its ChipGroup; the chip
        // argument supplies the text to match.
        Chip closedChip = (Chip) v;
        ((ChipGroup) closedChip.getParent()).removeView(closedChip);
        ArrayList<String> mutableSelectedEmails = outer.selectedEmails;
        // Only the first email matching the chip text, ignoring case, is removed; the break is
        // needed because removing through the list, not the iterator, would make the next next()
        // throw ConcurrentModificationException.
        Iterator<String> it = mutableSelectedEmails.iterator();
        while (it.hasNext()) {
            String email = it.next();
            if (email.equalsIgnoreCase(chip.getText().toString())) {
                mutableSelectedEmails.remove(email);
                break;
            }
        }
        // The count drops even when no email matched; the label shows it over 20. Example: 5
        // becomes "4/20".
        outer.chipCount--;
        outer.binding.chipCountText.setText(outer.chipCount + "/20");
    }

    private static void VendorRegistrationFragment_showTagDropDownDialog(View v, VendorRegistrationFragment outer, SimpleAppDialog dialog) {
        // The summary text is rebuilt from empty on every confirm click.
        outer.extraText = "";
        ArrayList<VendorWorkScope> selectedCheckList = new ArrayList<>();
        Iterator<VendorWorkScope> it = outer.workScopeOptions.iterator();
        while (it.hasNext()) {
            VendorWorkScope vwsData = it.next();
            if (vwsData.checked) {
                selectedCheckList.add(vwsData);
            }
        }
        boolean valResult = true;
        // Builds a comma-separated summary. The "other" option with no id contributes the other
        // label, a colon and its description; every other option contributes its name. Example: A
        // plus other with description x gives "A, <other label>: x".
        for (int j = 0; j < selectedCheckList.size(); j++) {
            if (selectedCheckList.get(j).name.equalsIgnoreCase(outer.r().getString(R.string.work_scope_other))
                    && TextUtils.isEmpty(selectedCheckList.get(j).id)) {
                if (!TextUtils.isEmpty(selectedCheckList.get(j).descriptionOther)) {
                    outer.extraText += outer.r().getString(R.string.work_scope_other) + ": " + selectedCheckList.get(j).descriptionOther;
                    valResult = true;
                } else {
                    // Only "other" entries change valResult, so the last such entry decides it; an
                    // empty description keeps the dialog open.
                    valResult = false;
                }
            } else {
                outer.extraText += selectedCheckList.get(j).name;
            }
            if (j != selectedCheckList.size() - 1) {
                outer.extraText += ", ";
            }
        }
        // On failure the dialog stays open and only a log call is made; on success the field gets
        // the summary and the dialog closes.
        if (!valResult) {
            DebugLog.log(new Object[0]);
        } else {
            outer.binding.etWorkScope.setText(outer.extraText);
            dialog.dismiss();
        }
    }

    private static void onCreate(View view, VisitorDetailsFragment outer, VisitationDetails visitationDetails) {
        String visitationId = VisitorDetailsFragment.visitationId;
        CommonUtilities.hideKeyboard(outer.T(), view);
        String phone = visitationDetails.hostMobile;
        if (ClickUtils.isDoubleClick(500)) {
            return;
        }
        outer.permissionHelper = new PermissionHelper(outer.T());
        ArrayList<String> permissionsList = new ArrayList<>();
        permissionsList.add(Manifest.permission.CALL_PHONE);
        // Unlike the adapter version, permission is requested through the fragment, and the intent
        // is launched with outer.c0.
        if (outer.permissionHelper.requestFromFragment(outer, 102, permissionsList)) {
            if (!TextUtils.isEmpty(phone) && !phone.equalsIgnoreCase("null")) {
                try {
                    Uri uri = Uri.parse("tel:" + phone);
                    Intent intent = new Intent("android.intent.action.CALL", uri);
                    outer.c0(intent);
                } catch (ActivityNotFoundException e) {
                    CommonUtilities.logError("VisitorDetailsFragment");
                    CommonUtilities.showToast(outer.T(), outer.r().getString(R.string.activity_not_found_exception));
                } catch (Exception e) {
                    CommonUtilities.showGenericErrorToast(outer.T());
                }
            } else {
                CommonUtilities.showGenericErrorToast(outer.T());
            }
        }
    }

    private static void VisitorDetailsFragment_showCheckOutDialog(View view, VisitorDetailsFragment outer, VisitationStatusDialog visitationStatusDialog) {
        String visitationId = VisitorDetailsFragment.visitationId;
        String trimmedDate;
        CommonUtilities.hideKeyboard(outer.T(), view);
        // The validated input is stored in lastDate even when empty, but details reload and the
        // dialog closes only for non-empty input.
        trimmedDate = visitationStatusDialog.getValidatedInput();
        outer.lastDate = trimmedDate;
        if (!TextUtils.isEmpty(trimmedDate)) {
            outer.reloadDetails();
            visitationStatusDialog.dismiss();
        }
    }

    private static void lambda_runPollingRequest(View v, VisitorDetailsFragment outer, SimpleAppDialog myCustomDialog) {
        // Polling resumes 2000 ms later through the fragment's own handler and runnable, then the
        // dialog closes.
        outer.handler.postDelayed(outer.pollRunnable, 2000);
        myCustomDialog.dismiss();
    }

    private static void WorkerDetailsFragment_showCheckOutDialog(View view, WorkerDetailsFragment outer, String status) {
        outer.deleteDialog.dismiss();
        // The status string carried in extra is sent along with the "CHECKOUT" action after the
        // delete dialog closes.
        outer.submitAcknowledgement("CHECKOUT", status);
    }

    private static void lambda_workerCallBtn(View v, WorkerDetailsFragment outer, Worker worker) {
        CommonUtilities.hideKeyboard(outer.T(), v);
        // Same call flow as the visitor row, but the number comes from worker.mobile and
        // permission is requested through outer.T().
        String phone = worker.mobile;
        if (ClickUtils.isDoubleClick(500)) {
            return;
        }
        outer.permissionHelper = new PermissionHelper(outer.T());
        ArrayList<String> permissionsList = new ArrayList<>();
        permissionsList.add(Manifest.permission.CALL_PHONE);
        if (outer.permissionHelper.requestFromActivity(outer.T(), 102, permissionsList)) {
            if (!TextUtils.isEmpty(phone) && !phone.equalsIgnoreCase("null")) {
                try {
                    Uri uri = Uri.parse("tel:" + phone);
                    Intent intent = new Intent("android.intent.action.CALL", uri);
                    outer.T().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    CommonUtilities.logError("WorkerDetailsFragment");
                    CommonUtilities.showToast(outer.T(), outer.r().getString(R.string.activity_not_found_exception));
                } catch (Exception e) {
                    CommonUtilities.showGenericErrorToast(outer.T());
                }
            } else {
                CommonUtilities.showGenericErrorToast(outer.T());
            }
        }
    }

    private static void WorkerDetailsFragment_showCancelDialog(View view, WorkerDetailsFragment outer, VisitationStatusDialog visitationStatusDialog) {
        String trimmedDate;
        CommonUtilities.hideKeyboard(outer.T(), view);
        trimmedDate = visitationStatusDialog.getValidatedInput();
        // The remark is stored even when empty; only non-empty input opens the delete confirmation
        // with it and closes this dialog.
        outer.statusRemark = trimmedDate;
        if (!TextUtils.isEmpty(trimmedDate)) {
            outer.showDeleteConfirmation(outer.statusRemark);
            visitationStatusDialog.dismiss();
        }
    }

    /**
     * In this branch target holds the dialog and extra the Context; after dismissing, a new
     * SessionManager on that context logs out.
     */
    private static void MainActivity_retryKeepLoggedIn(View view, SimpleAppDialog customDialog, Context context) {
        customDialog.dismiss();
        SessionManager sessionManager = new SessionManager(context);
        sessionManager.logout();
    }

    private static void PermissionHelper_requestFromActivity(View view, PermissionHelper outer, AppDialog customDialog) {
        customDialog.dismiss();
        // The waiting flag is set before the settings screen opens; the "package:" URI points the
        // app-details settings at this app's own package.
        outer.waitingForResult = true;
        Context context = outer.activity;
        Uri uri = Uri.parse("package:" + DeviceUtils.getPackageName(context));
        context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
    }

    private static void Result_errorLogoutDialog(View view, Result outer, MainActivity mainActivity) {
        outer.dialog.dismiss();
        new BackgroundProcess(mainActivity).refreshStatus();
        Handler handler = new Handler();
        // Mirrors the logout handlers: dismiss, refresh status, then run MainActivityRunnable with
        // code 2 after 300 ms.
        handler.postDelayed(new MainActivityRunnable(mainActivity, 2), 300);
    }

    // Runs the wrapped listener first, then dispatches event 1.
    private static void ClickWrapper_onClick(View view, ClickHandler wrapper, View.OnClickListener listener) {
        listener.onClick(view);
        wrapper.dismiss(1);
    }
}
