/*
 * Defers a single action on a stored target object, choosing the action from an integer code fixed
 * at construction. When run, the matching case casts the target to the type that code expects and
 * calls into it. The actions include reconnecting or shutting down a session owner depending on
 * its state value, cancelling futures, flushing buffers and publishing every entry of a publisher
 * map. Others clear stored settings and log out, reload fragment lists, build the facility booking
 * confirmation screen, show the soft keyboard, and post follow-up work to an executor. Every case
 * returns right after its action, so exactly one action runs per call. Any code outside 0 to 28
 * falls to the default case, which expects a JobRunner.
 */
package app.tasks;

import androidx.core.content.ContextCompat;

import android.text.Html;
import android.text.InputFilter;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.ixririx.vms.R;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.activity.ChooseLoginProfileActivity;
import com.ixririx.vms.activity.IntercomActivity;
import com.ixririx.vms.fragment.BlacklistedVisitorFragment;
import com.ixririx.vms.fragment.CallFragment;
import com.ixririx.vms.fragment.ContactListingFragment;
import com.ixririx.vms.fragment.EditProfileFragment;
import com.ixririx.vms.fragment.FacilityBookingConfirmationFragment;
import com.ixririx.vms.fragment.FragmentClickHandler;
import com.ixririx.vms.fragment.LiftAccessListingFragment;
import com.ixririx.vms.fragment.MoreMenuFragment;
import com.ixririx.vms.fragment.NotificationFragment;
import com.ixririx.vms.fragment.TabDeliveriesListingFragment;
import com.ixririx.vms.fragment.TabVisitorListingFragment;
import com.ixririx.vms.fragment.UserProfileFragment;
import com.ixririx.vms.model.facility.BookFacility;
import com.ixririx.vms.model.facility.BookedSlot;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.Notification.NotificationHelper;
import com.ixririx.vms.utils.RealTimeConnectionUtils.SignallingClient;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.VendorSettingsManager;

import app.click.ClickDispatcher;
import app.listeners.FacilityBookingConfirmationHandler;
import app.listeners.ToggleVisibilityListener;

import buffer.PendingBuffer;


import config.PublisherRegistry;

import executors.SerialExecutor;

import future.PendingResult;
import future.ResultHolder;

import jobs.JobRunner;

import logging.DebugLog;

import n5.q_2;
import n5.s_2;

import state.DisconnectedCallback;
import state.EstablishedCallback;

import support.BufferState;
import support.ClosableSession;
import app.actions.LanguageUpdateErrorAction;
import support.Publisher;
import support.PublisherMap;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONArray;
import org.json.JSONObject;
import app.ui.binding.TextChangeMapper;

// Runs one of several deferred actions on the target, selected by taskType.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run; codes 0 to 28 have their own branch and every other value,
     * including negatives, reaches the default branch.
     */
    public final int taskType;
    /**
     * Untyped on purpose, so its runtime class must match the cast made by the case for taskType
     * or run throws ClassCastException.
     */
    public final Object target;

    public DispatchRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                EstablishedCallback this_sessionEstablished = (EstablishedCallback) target;
                // The owner reconnects only while its state equals 4; for any other state the task
                // does nothing, so a state change between scheduling and running cancels the
                // effect.
                if (this_sessionEstablished.owner.state == 4) {
                    this_sessionEstablished.owner.reconnect(false);
                }
                return;
            }

            case 1: {
                DisconnectedCallback this_mobcastDisconnected = (DisconnectedCallback) target;
                // Shutdown happens only while the owner's state equals 9; otherwise the task is a
                // no-op.
                if (this_mobcastDisconnected.owner.state == 9) {
                    this_mobcastDisconnected.owner.shutdown();
                }
                return;
            }

            case 2:
                ((PendingResult) target).cancel(true);
                return;

            case 3: {
                ScheduledFuture schedFuture = (ScheduledFuture) target;
                // Passing true to Future.cancel allows the scheduled task to be interrupted if it
                // is already running.
                schedFuture.cancel(true);
                return;
            }

            case 4:
                ((ResultHolder) target).set(null);
                return;

            case 5:
                ((ClosableSession) target).close();
                return;

            case 6: {
                BufferState this_bufferUpdated = (BufferState) target;
                // The updated flag is set before flush is called, so it is already true while
                // flush runs.
                this_bufferUpdated.updated = true;
                this_bufferUpdated.flush();
                return;
            }

            case 7:
                ((DeferredAction) target).perform();
                return;

            case 8:
                ((ScheduledAction) target).execute();
                return;

            case 9: {
                // A null publisher map means there is nothing to publish; otherwise each publisher
                // is called once, in the map's iteration order.
                AbstractMap map = (PublisherMap) ((PublisherRegistry) target).publishers;
                if (map != null) {
                    for (Publisher progressivePublisher : (Collection<Publisher>) map.values()) {
                        progressivePublisher.publish();
                    }
                }
                return;
            }

            case 10: {
                PendingBuffer this_bufferUpdated1 = (PendingBuffer) target;
                this_bufferUpdated1.updated = true;
                this_bufferUpdated1.flush();
                return;
            }

            case 11: {
                SharedStoreFactory sharedStoreFactory = (SharedStoreFactory) target;
                // Same walk as the PublisherRegistry case, applied to the publishers held by a
                // SharedStoreFactory.
                AbstractMap progressivePublisherCallsCounts = (PublisherMap) sharedStoreFactory.publishers;
                if (progressivePublisherCallsCounts != null) {
                    for (Publisher progressivePublisher1 : (Collection<Publisher>) progressivePublisherCallsCounts.values()) {
                        progressivePublisher1.publish();
                    }
                }
                return;
            }

            case 12:
                ((CarouselLayoutManager) target).s0();
                return;

            case 13:
                ((CompletionAction) target).complete();
                return;

            case 14: {
                /*
                 * Clears all saved user data from the app, logs out the user
                 * and cancels all notifications.
                 */
                ChooseLoginProfileActivity context = (ChooseLoginProfileActivity) target;

                // Clear all stored vendor settings
                com.ixririx.vms.utils.SharedPreferenceUtils.VendorSettingsManager vendorManager = new com.ixririx.vms.utils.SharedPreferenceUtils.VendorSettingsManager(context);
                vendorManager.editor.clear();
                vendorManager.editor.commit();

                // Clear all stored account settings
                com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager accountManager = new com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager(context);
                accountManager.editor.clear();
                accountManager.editor.commit();

                // Log out user by clearing session data
                com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager sessionManager = new SessionManager(context);
                // Logout runs after both preference stores are cleared, so session data is dropped
                // last among the stored values.
                sessionManager.logout();

                // Cancel all notifications
                try {
                    com.ixririx.vms.utils.Notification.NotificationHelper mManager = new com.ixririx.vms.utils.Notification.NotificationHelper(context);
                    mManager.cancelAllNotifications();

                } catch (Exception e) {
                    CommonUtilities.logError("ChooseLoginProfileActivity");
                }
                return;
            }

            case 15:
                ((IntercomActivity) target).finishAndRemoveTask();
                return;

            case 16: {
                // The list is reloaded with true as first argument and the fragment's current
                // searchActive flag as second, before listeners are attached.
                BlacklistedVisitorFragment fragment = (BlacklistedVisitorFragment) target;
                ((BlacklistedVisitorFragment) target).loadVisitors(true, fragment.searchActive);
                ((BlacklistedVisitorFragment) target).setupListeners();
                return;
            }

            case 17:
                ((CallFragment) target).endCall();
                return;

            case 18:
                ((ContactListingFragment) target).loadContacts();
                ((ContactListingFragment) target).setupRefresh();
                return;

            case 19:
                ((EditProfileFragment) target).loadingProgress.dismiss();
                return;

            case 20: {
                FacilityBookingConfirmationFragment fragment = (FacilityBookingConfirmationFragment) target;

                // The fragment's context and its content layout are handed to the helper so that
                // touches on the content area hide the keyboard.
                CommonUtilities.setupTouchToHideKeyboard(fragment.T(), fragment.binding.contentLayout);

                View facilityName = fragment.binding.toolbar.button;
                i3.a flowFacilityName = new TextChangeMapper(facilityName);
                // Click handlers 4 to 7 bind to the back button and the three add-attachment views
                // in that order, and the submit button sends the booking. Each wrapper is added to
                // disposables so it can be released together with the fragment.
                FacilityBookingConfirmationHandler action = new FacilityBookingConfirmationHandler(fragment, 4);
                e5.d_2 facilityMenuHandler = new e5.d_2(action);
                flowFacilityName.l(facilityMenuHandler);
                fragment.disposables.a(facilityMenuHandler);

                View unitType = fragment.binding.addAttachmentButton;
                i3.a flowUnitType = new TextChangeMapper(unitType);
                FacilityBookingConfirmationHandler action1 = new FacilityBookingConfirmationHandler(fragment, 5);
                e5.d_2 unitMenuHandler = new e5.d_2(action1);
                flowUnitType.l(unitMenuHandler);
                fragment.disposables.a(unitMenuHandler);

                View recurring = fragment.binding.addAttachmentLayout;
                i3.a flowRecurring = new TextChangeMapper(recurring);
                FacilityBookingConfirmationHandler action2 = new FacilityBookingConfirmationHandler(fragment, 6);
                e5.d_2 recurringMenuHandler = new e5.d_2(action2);
                flowRecurring.l(recurringMenuHandler);
                fragment.disposables.a(recurringMenuHandler);

                View repeatDetail = fragment.binding.addMoreAttachmentButton;
                i3.a flowRepeatDetails = new TextChangeMapper(repeatDetail);
                FacilityBookingConfirmationHandler action3 = new FacilityBookingConfirmationHandler(fragment, 7);
                e5.d_2 repeatMenuHandler = new e5.d_2(action3);
                flowRepeatDetails.l(repeatMenuHandler);
                fragment.disposables.a(repeatMenuHandler);

                View back = fragment.binding.toolbar.button1;
                i3.a flowBack = new TextChangeMapper(back);
                // The toolbar's second button uses FragmentClickHandler with code 4 rather than
                // the booking confirmation handler, and is registered in disposables like the
                // others.
                FragmentClickHandler action4 = new FragmentClickHandler(fragment, 4);
                e5.d_2 backMenuHandler = new e5.d_2(action4);
                flowBack.l(backMenuHandler);
                fragment.disposables.a(backMenuHandler);

                // The slot container is emptied first so that running this case again rebuilds the
                // groups instead of appending duplicates.
                fragment.binding.slotContainer.removeAllViews();
                // size the header and icon arrays to the number of booking groups

                ArrayList launchName = fragment.slotLists;
                // Both arrays are indexed by outer group i; every facility in the same group
                // writes its header and icon into that same slot, so the last facility of a group
                // is the one left stored.
                fragment.headerLayouts = new ConstraintLayout[launchName.size()];
                fragment.expandIcons = new ImageView[launchName.size()];
                //add views to parent

                for(int i=0; !launchName.isEmpty(); i++) {
                    if (i >= launchName.size()) {
                        break;
                    }
                    if (!((ArrayList)launchName.get(i)).isEmpty() && launchName.get(i) != null){
                        for (int j = 0; j < ((ArrayList)launchName.get(i)).size(); j++) {
                            Object[] debugMessage = new Object[] {((BookFacility) ((ArrayList)launchName.get(i)).get(j)).name};
                            DebugLog.log(debugMessage);
                            ArrayList facilityGroup = ((BookFacility) ((ArrayList)launchName.get(i)).get(j)).entries;
                            // Sorting is done in place on the facility's own entries list, so the
                            // payload built later reads the entries in this sorted order too.
                            Collections.sort(facilityGroup, new SortComparator(5));
                            ArrayList availabilitySlotIds = new ArrayList();
                            boolean logEntry;
                            // Reset for each facility and filled with that facility's distinct
                            // endTime values, compared without case, in first-seen order; endTimes
                            // "A", "a", "B" give ["A", "B"].
                            fragment.unitNames = new ArrayList();
                            for(int k = 0; k < facilityGroup.size(); k++) {
                                if (fragment.unitNames.isEmpty()) {
                                    fragment.unitNames.add(((BookedSlot) facilityGroup.get(k)).endTime);
                                    availabilitySlotIds.add(((BookedSlot) facilityGroup.get(k)).slotId + " " + ((BookedSlot) facilityGroup.get(k)).status);
                                    logEntry = false;
                                } else {
                                    logEntry = true;
                                    for (int l = 0; l < fragment.unitNames.size(); l++) {
                                        if (((BookedSlot) facilityGroup.get(k)).endTime.equalsIgnoreCase((String) fragment.unitNames.get(l))) {
                                            logEntry = false;
                                            break;
                                        }
                                        availabilitySlotIds.add(((BookedSlot) facilityGroup.get(k)).slotId + " " + ((BookedSlot) facilityGroup.get(k)).status);
                                    }
                                }
                                if (logEntry) {
                                    fragment.unitNames.add(((BookedSlot) facilityGroup.get(k)).endTime);
                                }
                            }

                            Object[] unitNamesLog = new Object[] {fragment.unitNames.toString()};
                            DebugLog.log(unitNamesLog);
                            DebugLog.log(availabilitySlotIds.toString());
                            //initialize layout (header)
                            View view = LayoutInflater.from(fragment.U()).inflate(R.layout.item_facility_child_body, (ViewGroup)null);
                            fragment.headerLayouts[i] = (ConstraintLayout) view.findViewById(R.id.frame_layout_header);
                            fragment.dateText = (TextView) view.findViewById(R.id.text_view_child_view_details);
                            fragment.childContainer = (LinearLayout) view.findViewById(R.id.parent_view_linear_layout);
                            fragment.expandIcons[i] = (ImageView) view.findViewById(R.id.image_view_expandable);

                            // The facility's name field carries the date string that is
                            // reformatted with the yyyy-MM-dd pattern, and the same field is sent
                            // as "date" in the payload below.
                            fragment.dateText.setText(DateUtils.reformatDate(fragment.T(), "yyyy-MM-dd",((BookFacility) ((ArrayList) launchName.get(i)).get(j)).name));
                            LinearLayout parentLinearView = new LinearLayout(fragment.U());
                            // -1 and -2 are the LayoutParams constants MATCH_PARENT and
                            // WRAP_CONTENT, giving a full-width list whose height fits its rows.
                            parentLinearView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                            parentLinearView.setOrientation(LinearLayout.VERTICAL);
                            parentLinearView.setVisibility(View.VISIBLE);

                            // The up arrow is set while the child list starts visible.
                            fragment.expandIcons[i].setImageResource(R.drawable.ic_up_arrow);

                            // One row is inflated for each distinct unit name collected above.
                            for (int k = 0; k < fragment.unitNames.size(); k++) {
                                Object[] currentItem = new Object[] {facilityGroup.toString()};
                                DebugLog.log(currentItem);
                                View childView = LayoutInflater.from(fragment.U()).inflate(R.layout.item_facility_child_body_time, (ViewGroup)null);
                                fragment.unitText = (TextView) childView.findViewById(R.id.text_view_time_from_custom);
                                fragment.slotText = (TextView) childView.findViewById(R.id.selected_slot);
                                fragment.arrowIcon = (ImageView) childView.findViewById(R.id.image_view_up_arrow);


                                // The arrow is hidden on the last row, which is also the only row
                                // when there is one name; with three rows the arrows read visible,
                                // visible, gone.
                                if (fragment.unitNames.size() == 1) {
                                    fragment.arrowIcon.setVisibility(View.GONE);
                                } else if (k == fragment.unitNames.size() - 1) {
                                    fragment.arrowIcon.setVisibility(View.GONE);
                                } else {
                                    fragment.arrowIcon.setVisibility(View.VISIBLE);
                                }

                                // Because unitNames is built from facilityGroup, an empty group
                                // gives no rows anyway; this check only guards the row contents.
                                if (!facilityGroup.isEmpty()) {
                                    fragment.unitText.setText((CharSequence) fragment.unitNames.get(k));
                                    fragment.slotSummary = "";

                                    // Every entry whose endTime matches this row's name, ignoring
                                    // case, adds a range formatted from its status and date fields
                                    // with the HH:mm:ss pattern; two matches give
                                    // "range1\nrange2".
                                    for (int l = 0; l < facilityGroup.size(); l++) {
                                        if (((BookedSlot) facilityGroup.get(l)).endTime.equalsIgnoreCase((String) fragment.unitNames.get(k))) {
                                            String timeRange = DateUtils.convertDateToPreferredFormat(fragment.T(), "HH:mm:ss", ((BookedSlot) facilityGroup.get(l)).status) + " - " + DateUtils.convertDateToPreferredFormat(fragment.T(), "HH:mm:ss", ((BookedSlot) facilityGroup.get(l)).date);
                                            if (fragment.slotSummary.isEmpty()) {
                                                fragment.slotSummary = timeRange;
                                            } else {
                                                fragment.slotSummary = fragment.slotSummary + "\n" + timeRange;
                                            }
                                        }
                                    }

                                    fragment.slotText.setText(fragment.slotSummary);
                                    parentLinearView.addView(childView);
                                }
                            }

                            // The expand icon and the header each get a listener over the same
                            // child list, differing only in code 0 or 1.
                            ToggleVisibilityListener iconToggle = new ToggleVisibilityListener(parentLinearView, 0);
                            fragment.expandIcons[i].setOnClickListener(iconToggle);
                            ToggleVisibilityListener headerToggle = new ToggleVisibilityListener(parentLinearView, 1);
                            fragment.headerLayouts[i].setOnClickListener(headerToggle);
                            // The header view goes into the slot container, and the child list
                            // goes into that header's own inner container.
                            fragment.binding.slotContainer.addView(view);
                            fragment.childContainer.addView(parentLinearView);
                        }
                    }
                }

                // A second pass over the same groups builds the request payload; it does not
                // depend on the views built above.
                ArrayList mainArr = new ArrayList();

                for(int i=0; i < launchName.size(); i++){
                    for (int j = 0; j < ((ArrayList)launchName.get(i)).size(); j++){
                        Object[] debugMessage = new Object[] {((BookFacility) ((ArrayList)launchName.get(i)).get(j)).name};
                        DebugLog.log(debugMessage);
                        ArrayList placeholderArr = new ArrayList();

                        for (int k = 0; k < ((BookFacility) ((ArrayList)launchName.get(i)).get(j)).entries.size(); k++) {
                            Object[] logStart = new Object[] {((BookedSlot) ((BookFacility) ((ArrayList)launchName.get(i)).get(j)).entries.get(k)).startTime};
                            DebugLog.log(logStart);
                            DebugLog.log(((BookedSlot) ((BookFacility) ((ArrayList)launchName.get(i)).get(j)).entries.get(k)).slotId);
                            HashMap arrSlot = new HashMap();
                            // The unitId key takes the entry's slotId, and the slotId key takes
                            // its startTime.
                            arrSlot.put("unitId", ((BookedSlot) ((BookFacility) ((ArrayList)launchName.get(i)).get(j)).entries.get(k)).slotId);
                            arrSlot.put("slotId", ((BookedSlot) ((BookFacility) ((ArrayList)launchName.get(i)).get(j)).entries.get(k)).startTime);
                            placeholderArr.add(arrSlot);
                            DebugLog.log(placeholderArr.toString());
                        }

                        ArrayList jsonArrSlot = new ArrayList();

                        JSONObject slotJson;
                        for (HashMap slotMap : (ArrayList<HashMap>) placeholderArr) {
                            slotJson = new JSONObject(slotMap);
                            jsonArrSlot.add(slotJson);
                        }

                        // Flag 2 is Base64.NO_WRAP, so the output has no line breaks. Each
                        // facility's slot list is encoded on its own, and the outer array encodes
                        // it again, giving [{"date": name, "arrSlot": "<base64 of [{unitId,
                        // slotId}, ...]>"}].
                        String b64arrSlot = Base64.encodeToString((new JSONArray(jsonArrSlot)).toString().getBytes(), 2);
                        Object[] debugB64 = new Object[] {b64arrSlot};
                        DebugLog.log(debugB64);
                        HashMap unitSlot = new HashMap();
                        unitSlot.put("date", ((BookFacility) ((ArrayList)launchName.get(i)).get(j)).name);
                        unitSlot.put("arrSlot", b64arrSlot);
                        mainArr.add(unitSlot);
                        DebugLog.log(mainArr.toString());
                    }
                }

                ArrayList mainUnitSlot = new ArrayList();

                JSONObject unitSlotJson;
                for (HashMap unitSlot : (ArrayList<HashMap>) mainArr) {
                    unitSlotJson = new JSONObject(unitSlot);
                    mainUnitSlot.add(unitSlotJson);
                }

                // The whole list of date and arrSlot objects is turned into a JSON array and
                // Base64 encoded without wrapping, then stored on the fragment as encodedSlots.
                fragment.encodedSlots = Base64.encodeToString((new JSONArray(mainUnitSlot)).toString().getBytes(), 2);
                Object[] encodedLog = new Object[] {fragment.encodedSlots};
                DebugLog.log(encodedLog);
                DebugLog.log(fragment.encodedSlots);

                try {
                    // The input filter and the counter both use 250, so the counter can never show
                    // more than the field accepts; a failure here is only logged and leaves the
                    // booking setup above in place.
                    fragment.binding.remarkInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(250)});
                    fragment.binding.remarkLayout.setHint(fragment.r().getString(R.string.string_remark).toUpperCase());
                    fragment.binding.remarkLayout.setCounterEnabled(true);
                    fragment.binding.remarkLayout.setCounterMaxLength(250);
                } catch (Exception e) {
                    CommonUtilities.logError("FacilityBookingConfirmationFragment");
                }
                return;
            }

            case 21: {
                LiftAccessListingFragment this_initialized = (LiftAccessListingFragment) target;
                // The progress indicator is dismissed every time; the alert below is shown only
                // once per fragment, guarded by the initialized flag.
                this_initialized.loadingProgress.dismiss();
                if (!this_initialized.initialized) {
                    this_initialized.initialized = true;
                    SimpleAppDialog expiredAlert = new SimpleAppDialog(this_initialized.T());
                    expiredAlert.setIcon(R.drawable.ic_error);
                    // The "[lift_no]" placeholder in the message resource is replaced with the
                    // fragment's liftName before the text is parsed as HTML.
                    expiredAlert.setSpannedMessage(Html.fromHtml(this_initialized.s(R.string.msg_mobile_invite_reject_notification_info).replace("[lift_no]", this_initialized.liftName)));
                    expiredAlert.show();
                    String dismiss = this_initialized.s(R.string.string_dismiss);
                    // The dismiss handler gets the fragment, code 5 and the dialog itself, and is
                    // attached after show has been called.
                    ClickDispatcher dismissClick = new ClickDispatcher(this_initialized, 5, expiredAlert);
                    expiredAlert.setPositiveButton(dismiss, dismissClick);
                }
                return;
            }

            case 22: {
                MoreMenuFragment fragment = (MoreMenuFragment) target;

                // Compared with the login profile case, this logout also clears SettingsManager
                // and the shared DataCacheViewModel cache, besides the vendor and account stores
                // and the session.
                VendorSettingsManager vendorAccountSettingsManager = new VendorSettingsManager(fragment.T());
                vendorAccountSettingsManager.editor.clear();
                vendorAccountSettingsManager.editor.commit();

                AccountSettingsManager userAccountSettingsManager = new AccountSettingsManager(fragment.T());
                userAccountSettingsManager.editor.clear();
                userAccountSettingsManager.editor.commit();

                SettingsManager settingsManager = new SettingsManager(fragment.T()) ;
                settingsManager.editor.clear();
                settingsManager.editor.commit();

                SessionManager sessionManager = new SessionManager(fragment.T());
                sessionManager.logout();

                // The cache singleton is cleared after logout and before notifications are
                // cancelled.
                DataCacheViewModel.getInstance().clearAll();

                try {
                    NotificationHelper mManager = new NotificationHelper(fragment.T());
                    mManager.cancelAllNotifications();
                } catch (Exception e) {
                    CommonUtilities.logError("MoreMenuFragment");
                }
                return;
            }

            case 23:
                ((NotificationFragment) target).loadNotifications(true, true);
                ((NotificationFragment) target).setupClickListeners();
                return;

            case 24: {
                TabDeliveriesListingFragment fragment = (TabDeliveriesListingFragment) target;
                ((TabDeliveriesListingFragment) target).loadDeliveries(true, true, fragment.refreshing);
                ((TabDeliveriesListingFragment) target).bindListeners();
                return;
            }

            case 25: {
                TabVisitorListingFragment fragment = (TabVisitorListingFragment) target;
                ((TabVisitorListingFragment) target).loadVisitors(true, fragment.isFreshLoad);
                ((TabVisitorListingFragment) target).setupListeners();
                return;
            }

            case 26:
                ((UserProfileFragment) target).loadUserDetails();
                ((UserProfileFragment) target).subscribeToDetails();
                return;

            case 27: {
                View v = (View) target;
                // The input method service is looked up from the view's own context.
                InputMethodManager imm = ContextCompat.getSystemService(v.getContext(), InputMethodManager.class);
                imm.showSoftInput(v, 1 /* InputMethodManager.SHOW_IMPLICIT */);
                return;
            }

            case 28: {
                SignallingClient this_start = (SignallingClient) target;
                s_2 EglRenderer = this_start.socket;
                w5.a.a(new q_2(EglRenderer, 1));
                return;
            }

            default: {
                // Reached by any taskType outside 0 to 28. The follow-up action with code 14 is
                // posted to the runner's executor instead of running inline, and that executor
                // must be a SerialExecutor or the cast throws.
                JobRunner runner = (JobRunner) target;
                LanguageUpdateErrorAction action = new LanguageUpdateErrorAction(runner, 14);
                SerialExecutor executor = (SerialExecutor) runner.executor;
                executor.post(action);
            }
        }
    }
}
