/*
 * Carries out one of many fixed actions on a DeliveryDetailsFragment each time accept is called,
 * choosing the action by the case index given at construction. The Object passed to accept is
 * never read, so one class serves clicks and stream events alike. Most actions read or change the
 * fragment's own state: its binding views, deliveryId, deliveryLocationId, visitor lists, history
 * logs and the dialog fields it keeps. Work then passes either to the fragment's
 * updateVisitorStatus or submitVisitationAction, or to dialogs whose buttons call back through
 * DeliveryLocationClickListener or DeliveryDetailsDialogClickListener with their own mode numbers.
 * Several indices only toggle a section, show the loading dialog or put a new fragment into the
 * container.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;

import app.checkout.CheckoutNoShowConsumer;
import app.callbacks.CheckedChangeListener;
import app.click.ViewClickListener;
import transition.SlideTransition;
import app.ui.listeners.BlacklistClickListener;

import com.ixririx.vms.R;
import com.ixririx.vms.databinding.DialogCheckoutNoShowDeliveryBinding;
import com.ixririx.vms.fragment.DeliveryDetailsFragment;
import com.ixririx.vms.fragment.DeliveryStatusFragment;
import com.ixririx.vms.fragment.ScanQRCodeFragment;
import com.ixririx.vms.model.delivery.Location;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.BlacklistReasonDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.CheckoutNoShowDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SingleInputDialog;
import com.ixririx.vms.utils.DeviceUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;

import java.util.ArrayList;
import java.util.Objects;
import app.ui.binding.TextChangeMapper;
import logging.DebugLog;
import io.reactivex.rxjava3.functions.Consumer;

// Handles the click and subscription events of DeliveryDetailsFragment, selected by case index.
public final class DeliveryDetailsClickListener implements Consumer<Object> {
    /**
     * Set once in the constructor; picks the branch of accept that every call runs, so one
     * instance always does the same action.
     */
    public final int caseIndex;
    /**
     * Fragment whose fields and views each branch reads and changes; accept holds no state of its
     * own besides these two fields.
     */
    public final DeliveryDetailsFragment fragment;

    /**
     * Each distinct action needs its own instance with its own index; an index outside 0 to 26
     * reaches the default branch.
     */
    public DeliveryDetailsClickListener(DeliveryDetailsFragment deliveryDetailsFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = deliveryDetailsFragment;
    }

    /**
     * The argument is ignored; the result comes from side effects on the fragment, its views and
     * the dialogs opened here.
     */
    @Override
    public final void accept(Object obj) {
        // Index 9 and index 23 share one branch, and any index not listed, for example 27 or -1,
        // runs the default branch.
        switch (this.caseIndex) {
            case 0: {
                DeliveryDetailsFragment deliveryDetailsFragment = this.fragment;
                // Returns without acting when ClickUtils.isDoubleClick(500L) reports a repeat tap;
                // the other guarded branches use the same 500 value.
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                // The error is cleared and the keyboard hidden before the click is forwarded, so
                // the reasonSubmit handler starts from a clean field and can set a fresh error.
                deliveryDetailsFragment.binding.reasonInput.setError(null);
                CommonUtilities.hideKeyboard(deliveryDetailsFragment.T(), deliveryDetailsFragment.binding.reasonInput);
                // Hands the work to whatever listener reasonSubmit holds instead of repeating its
                // submit logic here.
                deliveryDetailsFragment.binding.reasonSubmit.performClick();
                return;
            }
            case 1: {
                DeliveryDetailsFragment deliveryDetailsFragment = this.fragment;
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                // With two or more locations the user picks which ones were received; with exactly
                // one the parcel field is used directly below.
                if (deliveryDetailsFragment.deliveryDetail.locations.size() > 1) {
                    ArrayList<Location> pendingLocations = new ArrayList<>();
                    for (Location location : deliveryDetailsFragment.deliveryDetail.locations) {
                        // Status is matched with equalsIgnoreCase, so "p" and "P" both count as
                        // pending; a location whose status is null would throw here.
                        if (location.locationStatus.equalsIgnoreCase("P")) {
                            // Marks the shared Location object itself, so the selected flag also
                            // stays set in deliveryDetail.locations after the dialog closes.
                            location.selected = true;
                            pendingLocations.add(location);
                        }
                    }
                    // The new dialog is stored on the fragment so the listeners built below can
                    // reach it later.
                    deliveryDetailsFragment.receiveLocationDialog = new SingleInputDialog(deliveryDetailsFragment.T());
                    deliveryDetailsFragment.receiveLocationDialog.setIcon(2131165621);
                    deliveryDetailsFragment.receiveLocationDialog.setDescription(deliveryDetailsFragment.r().getString(2131821409));
                    deliveryDetailsFragment.receiveLocationDialog.setLocationList(pendingLocations, false);
                    // Cancel uses mode 0 and confirm uses mode 1 of DeliveryLocationClickListener,
                    // and both receive the same pendingLocations list that the dialog shows.
                    deliveryDetailsFragment.receiveLocationDialog.setCancelButton(deliveryDetailsFragment.r().getString(2131821342), new DeliveryLocationClickListener(deliveryDetailsFragment, pendingLocations, 0));
                    deliveryDetailsFragment.receiveLocationDialog.setConfirmButton(deliveryDetailsFragment.r().getString(2131820835), new DeliveryLocationClickListener(deliveryDetailsFragment, pendingLocations, 1));
                    deliveryDetailsFragment.receiveLocationDialog.show();
                    return;
                }
                // Any earlier error is cleared first, so a stale message does not stay once valid
                // text is entered.
                deliveryDetailsFragment.binding.parcelInput.setError(null);
                String parcelText = deliveryDetailsFragment.binding.parcelInput.getText().toString().trim();
                // The parcel text is required only while parcelLayout is visible (0); when that
                // layout is hidden an empty value goes on to the update call.
                if (deliveryDetailsFragment.binding.parcelLayout.getVisibility() == 0 && TextUtils.isEmpty(parcelText)) {
                    deliveryDetailsFragment.binding.parcelInput.setError(deliveryDetailsFragment.r().getString(2131821317));
                    deliveryDetailsFragment.binding.parcelInput.requestFocus();
                    return;
                } else {
                    // Empty or null ids fall back to the first location, so a list with no
                    // locations throws IndexOutOfBoundsException here. deliveryId takes that
                    // location's locationId field.
                    if (TextUtils.isEmpty(deliveryDetailsFragment.deliveryId)) {
                        deliveryDetailsFragment.deliveryId = deliveryDetailsFragment.deliveryDetail.locations.get(0).locationId;
                    }
                    if (TextUtils.isEmpty(deliveryDetailsFragment.deliveryLocationId)) {
                        deliveryDetailsFragment.deliveryLocationId = deliveryDetailsFragment.deliveryDetail.locations.get(0).deliveryLocationId;
                    }
                    // Sends the "RECEIVED" status with an empty first argument and the trimmed
                    // parcel text, for example "AB12" typed as " AB12 ".
                    deliveryDetailsFragment.updateVisitorStatus("", "RECEIVED", deliveryDetailsFragment.deliveryId, deliveryDetailsFragment.deliveryLocationId, parcelText);
                    return;
                }
            }
            case 2: {
                DeliveryDetailsFragment deliveryDetailsFragment = this.fragment;
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                // Same split as index 1: several locations open a pick list, a single one opens a
                // free-text parcel dialog.
                if (deliveryDetailsFragment.deliveryDetail.locations.size() > 1) {
                    ArrayList<Location> pendingLocations = new ArrayList<>();
                    for (Location location : deliveryDetailsFragment.deliveryDetail.locations) {
                        if (location.locationStatus.equalsIgnoreCase("P")) {
                            location.selected = true;
                            pendingLocations.add(location);
                        }
                    }
                    deliveryDetailsFragment.parcelLocationDialog = new SingleInputDialog(deliveryDetailsFragment.T());
                    deliveryDetailsFragment.parcelLocationDialog.setIcon(2131165621);
                    deliveryDetailsFragment.parcelLocationDialog.setDescription(deliveryDetailsFragment.r().getString(2131821408));
                    SingleInputDialog parcelLocationDialog = deliveryDetailsFragment.parcelLocationDialog;
                    // Showing the extra view is wrapped on its own, so a missing binding only logs
                    // and the dialog is still set up.
                    try {
                        parcelLocationDialog.binding.extraView.setVisibility(0);
                    } catch (Exception e) {
                        CommonUtilities.logError("SingleInputDialog");
                    }
                    // The true flag here differs from the false passed by index 1; cancel and
                    // confirm use modes 2 and 3 of DeliveryLocationClickListener.
                    deliveryDetailsFragment.parcelLocationDialog.setLocationList(pendingLocations, true);
                    deliveryDetailsFragment.parcelLocationDialog.setCancelButton(deliveryDetailsFragment.r().getString(2131821254), new DeliveryLocationClickListener(deliveryDetailsFragment, pendingLocations, 2));
                    deliveryDetailsFragment.parcelLocationDialog.setConfirmButton(deliveryDetailsFragment.r().getString(2131820835), new DeliveryLocationClickListener(deliveryDetailsFragment, pendingLocations, 3));
                    deliveryDetailsFragment.parcelLocationDialog.show();
                    return;
                }
                // Same fallback to the first location as index 1, run before the dialog opens so
                // that its listener finds both ids already set.
                if (TextUtils.isEmpty(deliveryDetailsFragment.deliveryId)) {
                    deliveryDetailsFragment.deliveryId = deliveryDetailsFragment.deliveryDetail.locations.get(0).locationId;
                }
                if (TextUtils.isEmpty(deliveryDetailsFragment.deliveryLocationId)) {
                    deliveryDetailsFragment.deliveryLocationId = deliveryDetailsFragment.deliveryDetail.locations.get(0).deliveryLocationId;
                }
                deliveryDetailsFragment.parcelDialog = new SingleInputDialog(deliveryDetailsFragment.T());
                deliveryDetailsFragment.parcelDialog.setIcon(2131165621);
                deliveryDetailsFragment.parcelDialog.setDescription(deliveryDetailsFragment.r().getString(2131821255));
                // The hint is upper-cased from the resource string, and input is capped at 100
                // characters.
                deliveryDetailsFragment.parcelDialog.setHint(deliveryDetailsFragment.r().getString(2131821331).toUpperCase());
                deliveryDetailsFragment.parcelDialog.setMaxLength(100);
                // Only this one button is wired here, to mode 1 of
                // DeliveryDetailsDialogClickListener.
                deliveryDetailsFragment.parcelDialog.setCancelButton(deliveryDetailsFragment.r().getString(2131821628), new DeliveryDetailsDialogClickListener(deliveryDetailsFragment, 1));
                deliveryDetailsFragment.parcelDialog.show();
                return;
            }
            case 3: {
                DeliveryDetailsFragment deliveryDetailsFragment = this.fragment;
                // Flips the visitor section between visible (0) and gone (8) and swaps the arrow
                // icon to match, so repeated taps alternate.
                if (deliveryDetailsFragment.binding.visitorDetailsLayout.getVisibility() == 0) {
                    deliveryDetailsFragment.binding.visitorDetailsLayout.setVisibility(8);
                    deliveryDetailsFragment.binding.visitorToggleIcon.setImageResource(2131165710);
                    return;
                } else {
                    deliveryDetailsFragment.binding.visitorDetailsLayout.setVisibility(0);
                    deliveryDetailsFragment.binding.visitorToggleIcon.setImageResource(2131165716);
                    return;
                }
            }
            case 4: {
                // No action is left here; a single click always ends in a NullPointerException.
                if (!ClickUtils.isDoubleClick(500L)) {
                    throw null;
                }
                return;
            }
            case 5: {
                DeliveryDetailsFragment deliveryDetailsFragment = this.fragment;
                // Same toggle pattern for the dosage section; indices 6, 7 and 8 repeat it for the
                // note, consent and history sections.
                if (deliveryDetailsFragment.binding.dosageLayout.getVisibility() == 0) {
                    deliveryDetailsFragment.binding.dosageLayout.setVisibility(8);
                    deliveryDetailsFragment.binding.dosageToggleIcon.setImageResource(2131165710);
                    return;
                } else {
                    deliveryDetailsFragment.binding.dosageLayout.setVisibility(0);
                    deliveryDetailsFragment.binding.dosageToggleIcon.setImageResource(2131165716);
                    return;
                }
            }
            case 6: {
                DeliveryDetailsFragment deliveryDetailsFragment = this.fragment;
                if (deliveryDetailsFragment.binding.noteLayout.getVisibility() == 0) {
                    deliveryDetailsFragment.binding.noteLayout.setVisibility(8);
                    deliveryDetailsFragment.binding.noteToggleIcon.setImageResource(2131165710);
                    return;
                } else {
                    deliveryDetailsFragment.binding.noteLayout.setVisibility(0);
                    deliveryDetailsFragment.binding.noteToggleIcon.setImageResource(2131165716);
                    return;
                }
            }
            case 7: {
                DeliveryDetailsFragment deliveryDetailsFragment = this.fragment;
                if (deliveryDetailsFragment.binding.consentLayout.getVisibility() == 0) {
                    deliveryDetailsFragment.binding.consentLayout.setVisibility(8);
                    deliveryDetailsFragment.binding.consentToggleIcon.setImageResource(2131165710);
                    return;
                } else {
                    deliveryDetailsFragment.binding.consentLayout.setVisibility(0);
                    deliveryDetailsFragment.binding.consentToggleIcon.setImageResource(2131165716);
                    return;
                }
            }
            case 8: {
                DeliveryDetailsFragment deliveryDetailsFragment = this.fragment;
                if (deliveryDetailsFragment.binding.historyLayout.getVisibility() == 0) {
                    deliveryDetailsFragment.binding.historyLayout.setVisibility(8);
                    deliveryDetailsFragment.binding.historyToggleIcon.setImageResource(2131165710);
                    return;
                } else {
                    deliveryDetailsFragment.binding.historyLayout.setVisibility(0);
                    deliveryDetailsFragment.binding.historyToggleIcon.setImageResource(2131165716);
                    return;
                }
            }
            case 10: {
                DeliveryDetailsFragment deliveryDetailsFragment = this.fragment;
                // The scanner fragment is built new on each tap, so no state carries over from an
                // earlier scan.
                ScanQRCodeFragment scanQRCodeFragment = new ScanQRCodeFragment();
                scanQRCodeFragment.a0(new SlideTransition(8388613));
                scanQRCodeFragment.X(false);
                // Only a NullPointerException from the transaction is caught; it is logged under a
                // fixed tag and the tap does nothing else.
                try {
                    FragmentManager supportFragmentManager = deliveryDetailsFragment.T().getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                    transaction.f(R.id.container, scanQRCodeFragment, null, 1);
                    transaction.h(deliveryDetailsFragment);
                    transaction.c("VisitorDetailsFragment");
                    transaction.e(false);
                    return;
                } catch (NullPointerException e) {
                    CommonUtilities.logError("VisitorDetailsFragment");
                    return;
                }
            }
            case 11: {
                DeliveryDetailsFragment deliveryDetailsFragment = this.fragment;
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                // selectedVisitorIndex must hold a decimal number; Integer.parseInt throws
                // NumberFormatException on an empty or other string, and nothing here catches it.
                deliveryDetailsFragment.submitVisitationAction("", "WHITELIST_VISITATION", deliveryDetailsFragment.visitors.get(Integer.parseInt(deliveryDetailsFragment.selectedVisitorIndex)).visitorId);
                return;
            }
            case 12: {
                DeliveryDetailsFragment deliveryDetailsFragment = this.fragment;
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                // Stays empty unless a pending-blacklist log entry has a non-blank remark.
                String remark = "";
                if (!deliveryDetailsFragment.historyLogs.isEmpty() && deliveryDetailsFragment.historyLogs != null) {
                    for (int i = 0; i < deliveryDetailsFragment.historyLogs.size(); i++) {
                        // Both type strings match case-insensitively, and the loop never breaks,
                        // so the last matching entry with a remark wins. With entries "x" then
                        // "y", the remark is "y".
                        if (deliveryDetailsFragment.historyLogs.get(i).type.equalsIgnoreCase("DELIVERY_VISITOR_PENDING_BLACKLIST") || deliveryDetailsFragment.historyLogs.get(i).type.equalsIgnoreCase("PENDING_BLACKLIST")) {
                            // The emptiness check runs on the untrimmed unescaped text, so a
                            // remark of "  " passes it and then becomes "" after trim on the next
                            // line.
                            if (!TextUtils.isEmpty(CommonUtilities.unescapeJava(deliveryDetailsFragment.historyLogs.get(i).remark)) && !CommonUtilities.unescapeJava(deliveryDetailsFragment.historyLogs.get(i).remark).equalsIgnoreCase("")) {
                                try {
                                    remark = CommonUtilities.unescapeJava(deliveryDetailsFragment.historyLogs.get(i).remark).trim();
                                } catch (Exception e) {
                                    CommonUtilities.logError("VisitorDetailsFragment");
                                }
                            }
                        }
                    }
                }
                // Approves the blacklist using the found remark for the visitor at
                // selectedVisitorIndex in the fragment's visitors list.
                deliveryDetailsFragment.submitVisitationAction(remark, "APPROVE_BLACKLIST_VISITATION", deliveryDetailsFragment.visitors.get(Integer.parseInt(deliveryDetailsFragment.selectedVisitorIndex)).visitorId);
                return;
            }
            // Indices 13, 14, 15, 17, 18, 20 and 21 do nothing but show the fragment's
            // loadingDialog.
            case 13:
                this.fragment.loadingDialog.show();
                return;
            case 14:
                this.fragment.loadingDialog.show();
                return;
            case 15:
                this.fragment.loadingDialog.show();
                return;
            case 16:
                // Calls the fragment's static close helper with the value from T().
                DeliveryDetailsFragment.closeFragment(this.fragment.T());
                return;
            case 17:
                this.fragment.loadingDialog.show();
                return;
            case 18:
                this.fragment.loadingDialog.show();
                return;
            case 19: {
                DeliveryDetailsFragment deliveryDetailsFragment = this.fragment;
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                // Same last-match remark scan as index 12; only the action string passed below
                // differs.
                String remark = "";
                if (!deliveryDetailsFragment.historyLogs.isEmpty() && deliveryDetailsFragment.historyLogs != null) {
                    for (int i = 0; i < deliveryDetailsFragment.historyLogs.size(); i++) {
                        if (deliveryDetailsFragment.historyLogs.get(i).type.equalsIgnoreCase("DELIVERY_VISITOR_PENDING_BLACKLIST") || deliveryDetailsFragment.historyLogs.get(i).type.equalsIgnoreCase("PENDING_BLACKLIST")) {
                            if (!TextUtils.isEmpty(CommonUtilities.unescapeJava(deliveryDetailsFragment.historyLogs.get(i).remark)) && !CommonUtilities.unescapeJava(deliveryDetailsFragment.historyLogs.get(i).remark).equalsIgnoreCase("")) {
                                try {
                                    remark = CommonUtilities.unescapeJava(deliveryDetailsFragment.historyLogs.get(i).remark).trim();
                                } catch (Exception e) {
                                    CommonUtilities.logError("VisitorDetailsFragment");
                                }
                            }
                        }
                    }
                }
                // Rejects the blacklist for the selected visitor, carrying any remark found above.
                deliveryDetailsFragment.submitVisitationAction(remark, "REJECT_BLACKLIST_VISITATION", deliveryDetailsFragment.visitors.get(Integer.parseInt(deliveryDetailsFragment.selectedVisitorIndex)).visitorId);
                return;
            }
            case 20:
                this.fragment.loadingDialog.show();
                return;
            case 21:
                this.fragment.loadingDialog.show();
                return;
            case 22: {
                DeliveryDetailsFragment deliveryDetailsFragment = this.fragment;
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                // The visitor count comes from deliveryDetail.visitors, while the visitor id below
                // is read from the fragment's visitors list at the same index.
                int size = deliveryDetailsFragment.deliveryDetail.visitors.size();
                int visitorIndex = 0;
                // Falls back to index 0 when there is exactly one visitor or no selection is
                // stored. With 3 visitors and a selection of "2" the index is 2; with 1 visitor it
                // stays 0 whatever is stored.
                if (size != 1 && !TextUtils.isEmpty(deliveryDetailsFragment.selectedVisitorIndex)) {
                    visitorIndex = Integer.parseInt(deliveryDetailsFragment.selectedVisitorIndex);
                }
                Object[] logArgs = {deliveryDetailsFragment.selectedVisitorIndex};
                DebugLog.log(logArgs);
                // The choice depends on whether the status field text equals a resource string,
                // compared without case; any other text goes to the whitelist call at the end.
                if (deliveryDetailsFragment.binding.statusInput.getText().toString().equalsIgnoreCase(deliveryDetailsFragment.r().getString(2131820893))) {
                    // A visitor whose status is exactly "PB" (case-sensitive here, unlike the
                    // location checks) is approved at once rather than asked for a reason.
                    if (deliveryDetailsFragment.deliveryDetail.visitors.get(visitorIndex).visitorStatus.equals("PB")) {
                        String remark = "";
                        // Same last-match remark scan as indices 12 and 19.
                        if (!deliveryDetailsFragment.historyLogs.isEmpty() && deliveryDetailsFragment.historyLogs != null) {
                            for (int i = 0; i < deliveryDetailsFragment.historyLogs.size(); i++) {
                                if (deliveryDetailsFragment.historyLogs.get(i).type.equalsIgnoreCase("DELIVERY_VISITOR_PENDING_BLACKLIST") || deliveryDetailsFragment.historyLogs.get(i).type.equalsIgnoreCase("PENDING_BLACKLIST")) {
                                    if (!TextUtils.isEmpty(CommonUtilities.unescapeJava(deliveryDetailsFragment.historyLogs.get(i).remark)) && !CommonUtilities.unescapeJava(deliveryDetailsFragment.historyLogs.get(i).remark).equalsIgnoreCase("")) {
                                        try {
                                            remark = CommonUtilities.unescapeJava(deliveryDetailsFragment.historyLogs.get(i).remark).trim();
                                        } catch (Exception e) {
                                            CommonUtilities.logError("VisitorDetailsFragment");
                                        }
                                    }
                                }
                            }
                        }
                        deliveryDetailsFragment.submitVisitationAction(remark, "APPROVE_BLACKLIST_VISITATION", deliveryDetailsFragment.visitors.get(visitorIndex).visitorId);
                        return;
                    }
                    // Otherwise a reason dialog opens, filled with the visitor's name and identity
                    // number from the fragment's visitors list.
                    deliveryDetailsFragment.blacklistDialog = new BlacklistReasonDialog(deliveryDetailsFragment.T());
                    deliveryDetailsFragment.blacklistDialog.setDetails(deliveryDetailsFragment.visitors.get(visitorIndex).visitorName, deliveryDetailsFragment.visitors.get(visitorIndex).identityNo);
                    // The confirm button gets a BlacklistClickListener that carries the chosen
                    // visitor index, mode 2 and the fragment.
                    deliveryDetailsFragment.blacklistDialog.binding.confirmButton.setOnClickListener(new BlacklistClickListener(visitorIndex, 2, deliveryDetailsFragment));
                    BlacklistReasonDialog blacklistReasonDialog = deliveryDetailsFragment.blacklistDialog;
                    Dialog dialog = blacklistReasonDialog.dialog;
                    // Shows only when the inner dialog exists and is not already up, so a repeated
                    // call does not stack a second window.
                    if (dialog != null && !dialog.isShowing()) {
                        blacklistReasonDialog.dialog.show();
                        return;
                    }
                    return;
                }
                // Reached when the status text does not match; whitelists the visitor at
                // visitorIndex with an empty remark.
                deliveryDetailsFragment.submitVisitationAction("", "WHITELIST_VISITATION", deliveryDetailsFragment.visitors.get(visitorIndex).visitorId);
                return;
            }
            case 9:
            case 23: {
                DeliveryDetailsFragment deliveryDetailsFragment = this.fragment;
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                DeliveryStatusFragment deliveryStatusFragment = new DeliveryStatusFragment();
                deliveryStatusFragment.a0(new SlideTransition(8388613));
                deliveryStatusFragment.X(false);
                // The status fragment receives the current deliveryId and the whole locations
                // list, stored under the keys "deliveryId" and "location".
                Bundle bundle = new Bundle();
                bundle.putString("deliveryId", deliveryDetailsFragment.deliveryId);
                bundle.putSerializable("location", deliveryDetailsFragment.deliveryDetail.locations);
                deliveryStatusFragment.Z(bundle);
                // As in index 10, only a NullPointerException during the transaction is caught and
                // logged.
                try {
                    FragmentManager supportFragmentManager = deliveryDetailsFragment.T().getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                    transaction.f(R.id.container, deliveryStatusFragment, null, 1);
                    transaction.h(deliveryDetailsFragment);
                    transaction.c("VisitorDetailsFragment");
                    transaction.e(false);
                    return;
                } catch (NullPointerException e) {
                    CommonUtilities.logError("VisitorDetailsFragment");
                    return;
                }
            }
            case 24: {
                DeliveryDetailsFragment deliveryDetailsFragment = this.fragment;
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                // A single visitor gets a plain confirm dialog wired to mode 0; more visitors go
                // on to the no-show check below.
                if (deliveryDetailsFragment.deliveryDetail.visitors.size() == 1) {
                    deliveryDetailsFragment.confirmDialog = new AppDialog(deliveryDetailsFragment.T());
                    deliveryDetailsFragment.confirmDialog.setIcon();
                    deliveryDetailsFragment.confirmDialog.setMessageText(deliveryDetailsFragment.r().getString(2131820972));
                    deliveryDetailsFragment.confirmDialog.setPrimaryButton(deliveryDetailsFragment.r().getString(2131821628), new DeliveryDetailsDialogClickListener(deliveryDetailsFragment, 0));
                    deliveryDetailsFragment.confirmDialog.show();
                    return;
                }
                // Left false when the locations list is null or holds no "NS" entry, which selects
                // the visitor-count dialog at the end.
                boolean hasNoShowLocation = false;
                ArrayList<Location> locations = deliveryDetailsFragment.deliveryDetail.locations;
                String noShowLocationId = "";
                if (locations != null) {
                    int i = 0;
                    while (true) {
                        if (i < deliveryDetailsFragment.deliveryDetail.locations.size()) {
                            // Stops at the first location whose status is "NS" in any case; later
                            // no-show entries are not seen.
                            if (deliveryDetailsFragment.deliveryDetail.locations.get(i).locationStatus.equalsIgnoreCase("NS")) {
                                noShowLocationId = deliveryDetailsFragment.deliveryDetail.locations.get(i).deliveryLocationId;
                                hasNoShowLocation = true;
                                break;
                            }
                            i++;
                        } else {
                            break;
                        }
                    }
                }
                // The no-show dialog is built by hand here, step by step, each group in its own
                // try so one failing step logs and the rest still run.
                if (hasNoShowLocation) {
                    g.h context = deliveryDetailsFragment.T();
                    CheckoutNoShowDialog checkoutNoShowDialog = new CheckoutNoShowDialog();
                    // The selection count starts at 0 and the context is set before the binding is
                    // inflated.
                    checkoutNoShowDialog.selectionCount = 0;
                    checkoutNoShowDialog.context = context;
                    try {
                        checkoutNoShowDialog.binding = DialogCheckoutNoShowDeliveryBinding.inflate(LayoutInflater.from(context));
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setView(checkoutNoShowDialog.binding.rootView);
                        // Not cancelable, so the dialog closes only through its own buttons.
                        builder.setCancelable(false);
                        DeviceUtils.configureTelescope(context, checkoutNoShowDialog.binding.telescopeView);
                        Window window = (checkoutNoShowDialog.dialog = builder.create()).getWindow();
                        Objects.requireNonNull(window);
                        // Objects.requireNonNull throws before this line if the created dialog has
                        // no window, which sends control to the catch below.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        checkoutNoShowDialog.binding.noShowCheckBox.setOnCheckedChangeListener(new CheckedChangeListener());
                        // One ViewClickListener in mode 7 is shared by both buttons; the confirm
                        // button's listener is replaced further down.
                        ViewClickListener dialogClickListener = new ViewClickListener(checkoutNoShowDialog, 7);
                        checkoutNoShowDialog.binding.confirmButton.setOnClickListener(dialogClickListener);
                        checkoutNoShowDialog.binding.cancelButton.setOnClickListener(dialogClickListener);
                        checkoutNoShowDialog.loadingProgress = new LoadingProgress(context);
                        checkoutNoShowDialog.disposables = new Y4.a(0);
                        checkoutNoShowDialog.user = new SessionManager(context).getUser(true);
                        Y4.a disposables = checkoutNoShowDialog.disposables;
                        // Two separate subscriptions are made on the same location-name view, one
                        // feeding CheckoutNoShowConsumer mode 1 and the other mode 2, and each
                        // observer is added to the dialog's disposables.
                        i3.a firstClicks = new TextChangeMapper(checkoutNoShowDialog.binding.tvLocationName);
                        CheckoutNoShowConsumer firstConsumer = new CheckoutNoShowConsumer(checkoutNoShowDialog, 1);
                        e5.d_2 firstObserver = new e5.d_2(firstConsumer);
                        firstClicks.subscribe(firstObserver);
                        disposables.add(firstObserver);
                        Y4.a secondDisposables = checkoutNoShowDialog.disposables;
                        i3.a secondClicks = new TextChangeMapper(checkoutNoShowDialog.binding.tvLocationName);
                        CheckoutNoShowConsumer secondConsumer = new CheckoutNoShowConsumer(checkoutNoShowDialog, 2);
                        e5.d_2 secondObserver = new e5.d_2(secondConsumer);
                        secondClicks.subscribe(secondObserver);
                        secondDisposables.add(secondObserver);
                    } catch (Exception e) {
                        CommonUtilities.logError("CheckoutNoShowDialog");
                    }
                    // If setup above failed and left binding null, this and each later guarded
                    // step log instead of crashing.
                    try {
                        checkoutNoShowDialog.binding.iconView.setImageResource(2131165621);
                    } catch (Exception e) {
                        CommonUtilities.logError("CheckoutNoShowDialog");
                    }
                    // The header is shown only for a non-empty string and hidden (8) otherwise.
                    String headerText = deliveryDetailsFragment.r().getString(2131820996);
                    try {
                        if (!TextUtils.isEmpty(headerText)) {
                            checkoutNoShowDialog.binding.headerText.setText(headerText);
                            checkoutNoShowDialog.binding.headerText.setVisibility(0);
                        } else {
                            checkoutNoShowDialog.binding.headerText.setVisibility(8);
                        }
                    } catch (Exception e) {
                        CommonUtilities.logError("CheckoutNoShowDialog");
                    }
                    String contentText = deliveryDetailsFragment.r().getString(2131820967);
                    try {
                        checkoutNoShowDialog.binding.contentText.setText(contentText);
                    } catch (Exception e) {
                        CommonUtilities.logError("CheckoutNoShowDialog");
                    }
                    // The fragment's deliveryLocationId is overwritten with the no-show location
                    // before the dialog loads it, so later steps act on that location.
                    deliveryDetailsFragment.deliveryLocationId = noShowLocationId;
                    checkoutNoShowDialog.loadLocation(deliveryDetailsFragment.deliveryId, noShowLocationId, deliveryDetailsFragment.deliveryDetail.locations);
                    // Loading the location and filling the spinner both receive the same
                    // deliveryId and the full locations list.
                    checkoutNoShowDialog.setupLocationSpinner(deliveryDetailsFragment.deliveryId, deliveryDetailsFragment.deliveryDetail.locations);
                    String buttonText = deliveryDetailsFragment.r().getString(2131821629);
                    // The fragment-side handler for this dialog is mode 3 of
                    // DeliveryDetailsDialogClickListener.
                    DeliveryDetailsDialogClickListener confirmListener = new DeliveryDetailsDialogClickListener(deliveryDetailsFragment, 3);
                    try {
                        if (!TextUtils.isEmpty(buttonText)) {
                            checkoutNoShowDialog.binding.confirmButton.setText(buttonText);
                        }
                        // A view holds one click listener, so this replaces the mode 7 listener on
                        // confirm; cancel keeps the shared listener set during setup.
                        checkoutNoShowDialog.binding.confirmButton.setOnClickListener(confirmListener);
                    } catch (Exception e) {
                        CommonUtilities.logError("CheckoutNoShowDialog");
                    }
                    // When setup failed and dialog stayed null, nothing is shown and the branch
                    // ends quietly.
                    Dialog dialog = checkoutNoShowDialog.dialog;
                    if (dialog != null && !dialog.isShowing()) {
                        checkoutNoShowDialog.dialog.show();
                        return;
                    }
                    return;
                }
                Context activity = deliveryDetailsFragment.T();
                AppDialog appDialog = new AppDialog(activity);
                appDialog.setIcon();
                // Without a no-show location the dialog states how many visitors there are instead
                // of showing a message.
                int visitorCount = deliveryDetailsFragment.deliveryDetail.visitors.size();
                appDialog.llEighthRow.setVisibility(0);
                // The "[visitor_num]" placeholder in the resource text is replaced by the count,
                // so 3 visitors put "3" in its place.
                appDialog.tvExtra.setText(activity.getResources().getString(2131821238).replace("[visitor_num]", String.valueOf(visitorCount)));
                appDialog.tvMessage.setVisibility(8);
                // The primary button goes to mode 2 of DeliveryDetailsDialogClickListener,
                // separate from the single-visitor mode 0 used above.
                appDialog.setPrimaryButton(deliveryDetailsFragment.r().getString(2131820991), new DeliveryDetailsDialogClickListener(deliveryDetailsFragment, 2));
                appDialog.show();
                return;
            }
            case 25: {
                DeliveryDetailsFragment deliveryDetailsFragment = this.fragment;
                // Forwards to the remark field's own click handling only while that field has
                // focus; otherwise the event is dropped.
                if (deliveryDetailsFragment.binding.remarkInput.hasFocus()) {
                    deliveryDetailsFragment.binding.remarkInput.performClick();
                    return;
                }
                return;
            }
            case 26: {
                DeliveryDetailsFragment deliveryDetailsFragment = this.fragment;
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                // Same steps as index 0, applied to the remark field and its submit button.
                deliveryDetailsFragment.binding.remarkInput.setError(null);
                CommonUtilities.hideKeyboard(deliveryDetailsFragment.T(), deliveryDetailsFragment.binding.remarkInput);
                deliveryDetailsFragment.binding.remarkSubmit.performClick();
                return;
            }
            // Any index outside 0 to 26 lands here and acts like index 25, but for the reason
            // field.
            default: {
                DeliveryDetailsFragment deliveryDetailsFragment = this.fragment;
                if (deliveryDetailsFragment.binding.reasonInput.hasFocus()) {
                    deliveryDetailsFragment.binding.reasonInput.performClick();
                    return;
                }
                return;
            }
        }
    }
}
