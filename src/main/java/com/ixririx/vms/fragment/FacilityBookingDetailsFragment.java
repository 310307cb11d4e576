/*
 * Loads one facility booking by id and renders its status, dates with unit slot times, remarks,
 * attachments and approver lists. It also decides which of the approve, reject and cancel actions
 * the signed-in user sees. reloadData drives all of this: it fetches off the main thread and, in
 * onNext, rebuilds the whole details view from the returned BookingDetails, using
 * findPendingApprover to work out whose turn it is when the approval rule is sequential.
 * submitApprovalAction and sendBuzz post changes and then call reloadData again; on success
 * submitApprovalAction also dismisses inputDialog and broadcasts the listing refresh action that
 * the fragment's own receiver listens for. Every subscription goes into compositeDisposable, which
 * onDestroy disposes, and binding is nulled in onDestroyView so late responses skip the UI.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import app.listeners.FacilityBookingDetailsHandler;

import app.listeners.SectionToggleClickListener;

import app.click.ViewClickListener;

import app.click.WebServiceCallable;

import app.click.WebServiceTask;

import app.tasks.ServiceTask;

import app.tasks.RequestParamsFactory;

import app.receiver.LocalBroadcastHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixririx.vms.R;
import com.ixririx.vms.adapter.AddAttachmentAdapter;
import com.ixririx.vms.adapter.ApproverAdapter;
import com.ixririx.vms.databinding.FragmentFacilityBookingDetailsBinding;
import com.ixririx.vms.model.facility.BookingDetails;
import com.ixririx.vms.model.facility.FacilitySlot;
import com.ixririx.vms.model.facility.FacilityUnit;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SingleInputDialog;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.ScrollViewUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.util.ArrayList;
import java.util.Objects;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.binding.TextChangeMapper;

/**
 * Shows the details of a facility booking and the approval actions available to the current user.
 */
public class FacilityBookingDetailsFragment extends Fragment implements ApproverAdapter.OnItemClickListener {

    /**
     * Nulled in onDestroyView. reloadData's onNext checks it before touching any view, so a
     * response that lands after the view is gone only updates bookingDetails.
     */
    public FragmentFacilityBookingDetailsBinding binding;

    /**
     * Read from the "bookingId" argument in onCreate; stays null if the fragment was created
     * without arguments.
     */
    public String bookingId;

    /**
     * Replaced on every successful reload, and read by findPendingApprover, sendBuzzToApprover and
     * the rendering code. Those must not run before the first onNext, while this is still null.
     */
    public BookingDetails bookingDetails;

    /**
     * Both arrays have one slot per entry in bookingDetails.dates. Slots for dates with a null or
     * empty date string stay null because no row is inflated for them.
     */
    public ConstraintLayout[] dateLayouts;
    /**
     * Reassigned for each inflated date row, so after a reload it points at the last row's
     * container.
     */
    public LinearLayout dateContainer;

    /**
     * Static, so it is shared by every instance and overwritten by whichever fragment ran onCreate
     * last.
     */
    public static String currentUserId;
    public User user;

    /**
     * Read by the onError handlers: bookingDetailsResult by reloadData, submitResult by
     * submitApprovalAction, rejectResult by sendBuzz and cancelResult by CancelBookingObserver.
     * Each must be non-null when its handler runs.
     */
    public Result bookingDetailsResult, submitResult, rejectResult, cancelResult;

    /**
     * Created in onCreateView. Every request observer dismisses it on completion and on error, and
     * onDestroy dismisses it once more.
     */
    public LoadingProgress loadingProgress;

    /**
     * Set on every reload from approvalRule. When true, the pending-approver checks can hide the
     * action buttons from an approver whose turn has not come.
     */
    public boolean isSequential = false;
    /**
     * adminId and adminName start empty so equalsIgnoreCase comparisons work before
     * findPendingApprover finds anyone; if it finds no pending entry they keep their previous
     * values. currentApproverId holds the approvalId of the user's own entry, while
     * selectedApproverId holds the profileId of the approver last buzzed.
     */
    public String adminId = "", adminName = "", currentApproverId, selectedApproverId;

    /**
     * Like dateContainer, these are reassigned for every inflated unit row, and slotTimes is
     * rebuilt per unit, so between reloads they only reflect the last row rendered.
     */
    public TextView dateText, unitNameText, slotTimeText;
    public ImageView expandIcons[];
    public String slotTimes;
    public ImageView unitDivider;

    /**
     * Collects every subscription the fragment makes so onDestroy can dispose them together.
     */
    public Y4.a compositeDisposable;
    /**
     * Created in onCreateView and set to null in onDestroyView after unregistering; that null is
     * how onDestroy knows whether it still needs to unregister.
     */
    public BroadcastReceiver refreshReceiver;
    /**
     * Rebuilt on each reload that has attachments; a reload without attachments leaves the
     * previous adapter in place.
     */
    public AddAttachmentAdapter attachmentAdapter;
    public boolean firstLoad;

    public FacilityBookingDetailsFragment() {
        new ArrayList<>();
        new ArrayList<>();
        firstLoad = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The profileId taken here is what the rendering code matches against approval,
        // cancellation, admin and staff profile ids.
        user = new SessionManager(requireActivity()).getUser(true);
        currentUserId = user.profileId;
        // Without arguments, bookingId stays null.
        if (getArguments() != null) {
            bookingId = getArguments().getString("bookingId");
            ArrayList units = (ArrayList) getArguments().getSerializable("facility_unit");

            DebugLog.log(new Object[]{getArguments()});
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false; the fragment framework attaches the returned root itself.
        binding = FragmentFacilityBookingDetailsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        binding.attachmentList.setHasFixedSize(true);
        // Horizontal and not reversed, so attachments scroll sideways.
        W0.T_2 layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.attachmentList.setLayoutManager(layoutManager);

        binding.toolbar.title.setText(getResources().getString(2131820911));

        loadingProgress = new LoadingProgress(requireActivity());
        // A fresh container each time the view is created. The click observers below and every
        // request observer are added to it.
        compositeDisposable = new Y4.a(0);
        CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

        // Runs only after loadingProgress and compositeDisposable are set above, because the
        // request observers dismiss the one and are added to the other.
        reloadData();

        refreshReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                DebugLog.log(new Object[]{intent.getAction()});
                // Objects.equals tolerates a null action. Only the listing refresh action triggers
                // a reload; submitApprovalAction and CancelBookingObserver broadcast it after a
                // successful change.
                if(Objects.equals(intent.getAction(), "com.ixririx.vms.refresh_booking_listing")) {
                    reloadData();
                }
            }
        };

        // Registered in onCreateView and unregistered in onDestroyView, so each view has only
        // one receiver registered.
        LocalBroadcastHelper.getInstance(requireActivity()).registerReceiver(refreshReceiver, new IntentFilter("com.ixririx.vms.refresh_booking_listing"));

        // The integer given to each FacilityBookingDetailsHandler chooses which action it runs: 0
        // for back, 2 for approve, 3 for reject, 4 for cancel.
        e5.d_2 backClickObserver = new e5.d_2(new FacilityBookingDetailsHandler(this, 0));
        // Each button gets its own observer, and adding each one to compositeDisposable ties its
        // lifetime to onDestroy.
        new TextChangeMapper(binding.toolbar.button).subscribe(backClickObserver);
        compositeDisposable.add(backClickObserver);

        e5.d_2 rejectClickObserver = new e5.d_2(new FacilityBookingDetailsHandler(this, 3));
        new TextChangeMapper(binding.rejectButton).subscribe(rejectClickObserver);
        compositeDisposable.add(rejectClickObserver);

        e5.d_2 approveClickObserver = new e5.d_2(new FacilityBookingDetailsHandler(this, 2));
        new TextChangeMapper(binding.approveButton).subscribe(approveClickObserver);
        compositeDisposable.add(approveClickObserver);

        e5.d_2 cancelClickObserver = new e5.d_2(new FacilityBookingDetailsHandler(this, 4));
        new TextChangeMapper(binding.cancelButton).subscribe(cancelClickObserver);
        compositeDisposable.add(cancelClickObserver);

        return view;
    }

    /**
     * Sets adminId and adminName from the first entry whose status is "P", ignoring case. It reads
     * approvals when the booking status is "P" and cancellations for any other status. For
     * approvals [A "A", B "P", C "P"] it picks B. When nothing is pending, both fields are left
     * unchanged.
     */
    public final void findPendingApprover() {
        if(bookingDetails.status.equalsIgnoreCase("P")) {
            for(int x = 0; x < bookingDetails.approvals.size(); x++) {
                if(bookingDetails.approvals.get(x).status.equalsIgnoreCase("P")) {
                    adminId = bookingDetails.approvals.get(x).profileId;
                    adminName = bookingDetails.approvals.get(x).name;
                    break;
                }
            }
        }
        else {
            for(int x = 0; x < bookingDetails.cancellations.size(); x++) {
                if(bookingDetails.cancellations.get(x).status.equalsIgnoreCase("P")) {
                    adminId = bookingDetails.cancellations.get(x).profileId;
                    adminName = bookingDetails.cancellations.get(x).name;
                    break;
                }
            }
        }
    }

    /**
     * Does nothing unless the fragment is attached and the network check passes; the check itself
     * may show an error. Otherwise the observer below receives the booking and is registered in
     * compositeDisposable.
     */
    public final void reloadData() {
        if(isAdded()) {
            if(NetworkUtils.checkNetworkOrShowError(requireActivity(), true)) {
                Y4.a disposables = compositeDisposable;
                ServiceTask loader = new ServiceTask(this, 8);
                // The request runs on Schedulers.io() and its callbacks arrive on the Android main
                // thread, where the views can be touched.
                i3.a flowable = new f5.g_2(loader).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                FacilityBookingDetailsHandler handler = new FacilityBookingDetailsHandler(this, 5);
                W4.a observer = new W4.a(1) {
                    @Override
                    public final void onComplete() {
                        loadingProgress.dismiss();
                    }

                    @Override
                    public final void onNext(Object response) {
                        // Stored before the binding check, so later calls such as
                        // sendBuzzToApprover use the newest data even when the view is gone.
                        bookingDetails = (BookingDetails) response;
                        if (binding == null) {
                            return;
                        }
                        // This switch is case-sensitive, unlike the equalsIgnoreCase checks
                        // further down. status must be non-null, or the String switch throws
                        // NullPointerException. An unknown status hides the badge.
                        switch (bookingDetails.status) {
                            case "C":
                                binding.statusText.setText(getResources().getString(2131820938));
                                binding.statusText.setBackgroundColor(getResources().getColor(2131034168));
                                break;

                            case "P":
                                binding.statusText.setText(getResources().getString(2131821298));
                                binding.statusText.setBackgroundColor(getResources().getColor(2131034192));
                                break;

                            case "R":
                                binding.statusText.setText(getResources().getString(2131821350));
                                binding.statusText.setBackgroundColor(getResources().getColor(2131034201));
                                break;

                            case "PC":
                                binding.statusText.setText(2131820939);
                                binding.statusText.setBackgroundColor(getResources().getColor(2131034192));
                                break;

                            case "CR":
                                binding.statusText.setText(2131820940);
                                binding.statusText.setBackgroundColor(getResources().getColor(2131034168));
                                break;

                            case "AC":
                                binding.statusText.setText(getResources().getString(2131820942));
                                binding.statusText.setBackgroundColor(getResources().getColor(2131034201));
                                break;

                            case "A":
                                binding.statusText.setText(getResources().getString(2131820867));
                                binding.statusText.setBackgroundColor(getResources().getColor(2131034168));
                                break;

                            case "EX":
                                binding.statusText.setText(getResources().getString(2131821086));
                                binding.statusText.setBackgroundColor(getResources().getColor(2131034191));
                                break;

                            default:
                                binding.statusText.setVisibility(View.GONE);
                        }
                        // Only "SEQUENTIAL", in any case, turns on sequential handling; any other
                        // value clears it. approvalRule must be non-null.
                        if(bookingDetails.approvalRule.equalsIgnoreCase("SEQUENTIAL"))
                            isSequential = true;
                        else
                            isSequential = false;

                        // Clears rows from a previous reload before rebuilding, and reallocates
                        // the arrays, so repeated reloads don't stack duplicates.
                        binding.dateListLayout.removeAllViews();
                        dateLayouts = new ConstraintLayout[bookingDetails.dates.size()];
                        expandIcons = new ImageView[bookingDetails.dates.size()];
                        if (!bookingDetails.dates.isEmpty()) {
                            for (int x = 0; x < bookingDetails.dates.size(); x++) {

                                // Dates with a null or empty date string get no row, and their
                                // array slots stay null.
                                if (bookingDetails.dates.get(x).date != null && !bookingDetails.dates.get(x).date.isEmpty()) {
                                    View v = LayoutInflater.from(requireContext()).inflate(2131427538, null); // this line inflates the layout
                                    dateLayouts[x] = (ConstraintLayout) v.findViewById(R.id.item_layout);
                                    dateText = (TextView) v.findViewById(R.id.date_text);
                                    dateContainer = (LinearLayout) v.findViewById(R.id.date_container);
                                    expandIcons[x] = (ImageView) v.findViewById(R.id.expand_icons);
                                    // Dates arrive as yyyy-MM-dd and are shown in whatever format
                                    // DateUtils.reformatDate returns.
                                    dateText.setText(DateUtils.reformatDate(requireActivity(), "yyyy-MM-dd", bookingDetails.dates.get(x).date));

                                    // Holds this date's unit rows. It starts hidden and is handed,
                                    // with index x, to the SectionToggleClickListener instances
                                    // set below.
                                    LinearLayout linearLayout = new LinearLayout(requireContext()); // create new linear layout per date
                                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)); // code line for the width and height
                                    linearLayout.setOrientation(LinearLayout.VERTICAL); // set the orientation

                                    linearLayout.setVisibility(View.GONE);

                                    expandIcons[x].setImageResource(2131165632);

                                    ArrayList<FacilityUnit> units = bookingDetails.dates.get(x).units;

                                    // A unit without slots still inflates a view, but that view is
                                    // never added.
                                    for (int y = 0; y < units.size(); y++) {

                                        ArrayList<FacilitySlot> mSlots = units.get(y).slots;

                                        View view = LayoutInflater.from(requireContext()).inflate(2131427539, null);

                                        unitNameText = view.findViewById(R.id.unit_name);
                                        slotTimeText = view.findViewById(R.id.slot_time);
                                        unitDivider = view.findViewById(R.id.bottom_divider);

                                        // The divider is hidden for a single unit, for the last
                                        // unit, and for every unit when the date's last unit has
                                        // no slots; otherwise it is visible. For units A, B, C
                                        // where C has no slots, C is never added and both A and B
                                        // lose their dividers. If C has slots, A and B show
                                        // dividers and C does not.
                                        if(units.size() == 1) {
                                            unitDivider.setVisibility(View.GONE);
                                        }
                                        else {
                                            if(y == units.size() - 1) {
                                                unitDivider.setVisibility(View.GONE);
                                            }
                                            else {
                                                if(units.get(units.size() -1 ).slots.isEmpty()) {
                                                    unitDivider.setVisibility(View.GONE);
                                                }
                                                else {
                                                    unitDivider.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }

                                        // Only units with at least one slot get a name, times and
                                        // a place in the date's list.
                                        if(!mSlots.isEmpty()) {
                                            unitNameText.setText(units.get(y).name);
                                            // Reset per unit so one unit's times don't leak into
                                            // the next. Each slot becomes a "start - end" line
                                            // converted from HH:mm:ss, and lines are joined by
                                            // newlines, so two slots give two lines.
                                            slotTimes = "";
                                            for(int z = 0; z < mSlots.size(); z++) {
                                                String time = DateUtils.convertDateToPreferredFormat(requireActivity(), "HH:mm:ss", mSlots.get(z).facilityUnitStartTime) + " - " + DateUtils.convertDateToPreferredFormat(requireActivity(), "HH:mm:ss", mSlots.get(z).facilityUnitEndTime);
                                                if(slotTimes.isEmpty()) {
                                                    slotTimes = time;
                                                }
                                                else {
                                                    slotTimes += "\n" + time;
                                                }
                                            }
                                            slotTimeText.setText(slotTimes);
                                            linearLayout.addView(view);
                                        }
                                    }

                                    // The expand icon and the whole row each get a listener bound
                                    // to this date's unit list and index x, differing only in the
                                    // last argument.
                                    expandIcons[x].setOnClickListener(new SectionToggleClickListener(FacilityBookingDetailsFragment.this, linearLayout, x, 0));
                                    dateLayouts[x].setOnClickListener(new SectionToggleClickListener(FacilityBookingDetailsFragment.this, linearLayout, x, 1));

                                    // The row goes into the main list and the unit list into that
                                    // row's own container, so each date's units sit under its
                                    // header.
                                    binding.dateListLayout.addView(v); // add the views to the main layout
                                    dateContainer.addView(linearLayout);
                                }

                            }
                        }

                        // unescapeJava is applied to the raw remark for both the emptiness test
                        // and the displayed text. An empty result shows "-" but leaves
                        // remarkLayout's visibility unchanged.
                        if(!CommonUtilities.unescapeJava(bookingDetails.remark).isEmpty()) {
                            binding.remarkLayout.setVisibility(View.VISIBLE);
                            binding.remarkText.setText(CommonUtilities.unescapeJava(bookingDetails.remark));
                        }
                        else {
                            binding.remarkText.setText("-");
                        }

                        // attachments must be non-null. The section is hidden when the list is
                        // empty.
                        if(!bookingDetails.attachments.isEmpty()) {
                            attachmentAdapter = new AddAttachmentAdapter(requireActivity(), bookingDetails.attachments, 1);
                            binding.attachmentList.setAdapter(attachmentAdapter);
                            attachmentAdapter.d();
                            binding.attachmentLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            binding.attachmentLayout.setVisibility(View.GONE);
                        }

                        // Same unescape and "-" fallback as the remark, but without any visibility
                        // change.
                        if(!CommonUtilities.unescapeJava(bookingDetails.cancelRemark).isEmpty()) {
                            binding.cancelRemarkText.setText(CommonUtilities.unescapeJava(bookingDetails.cancelRemark));
                        }
                        else {
                            binding.cancelRemarkText.setText("-");
                        }

                        // Only an "AC" booking gets this message, with "[date]" replaced by
                        // cancelTime reformatted from yyyy-MM-dd HH:mm:ss. Every other status
                        // hides it here, though the sequential checks below can show it again.
                        if(bookingDetails.status.equalsIgnoreCase("AC")) {
                            binding.statusMessageText.setText(getResources().getString(2131821456).replace("[date]", DateUtils.reformatDateTime(requireActivity(), "yyyy-MM-dd HH:mm:ss", bookingDetails.cancelTime)));
                            binding.statusMessageText.setVisibility(View.VISIBLE);
                        }
                        else {
                            binding.statusMessageText.setVisibility(View.GONE);
                        }

                        // For a pending booking, looks for the user's own entry in approvals. An
                        // entry already "A" hides the actions. Any other status shows approve and
                        // reject, hides cancel and records that entry's approvalId. If the user
                        // has no entry, the action layout is left as it was.
                        if(bookingDetails.status.equalsIgnoreCase("P")) {

                            for(int x = 0; x < bookingDetails.approvals.size(); x++) {
                                if(bookingDetails.approvals.get(x).profileId.equalsIgnoreCase(user.profileId)) {
                                    if(bookingDetails.approvals.get(x).status.equalsIgnoreCase("A")) {
                                        binding.actionLayout.setVisibility(View.GONE);
                                        binding.rejectButton.setVisibility(View.GONE);
                                        binding.approveButton.setVisibility(View.GONE);
                                        break;
                                    }
                                    else {
                                        binding.actionLayout.setVisibility(View.VISIBLE);
                                        binding.rejectButton.setVisibility(View.VISIBLE);
                                        binding.approveButton.setVisibility(View.VISIBLE);
                                        currentApproverId = bookingDetails.approvals.get(x).approvalId;
                                        binding.cancelButton.setVisibility(View.GONE);
                                        // In sequential mode the user may act only when they are
                                        // the first pending approver. With approvals [X "P", user
                                        // "P"], X is pending, so the user sees the "[admin_name]"
                                        // message filled with X's name and no actions.
                                        if(isSequential) {
                                            findPendingApprover();
                                            DebugLog.log(new Object[]{adminId});
                                            if(adminId.equalsIgnoreCase(bookingDetails.approvals.get(x).profileId) || bookingDetails.approvals.get(x).status.equalsIgnoreCase("A")) {
                                                binding.statusMessageText.setVisibility(View.GONE);
                                            }
                                            else {
                                                binding.statusMessageText.setText(getResources().getString(2131821608).replace("[admin_name]", adminName));
                                                binding.statusMessageText.setTextColor(getResources().getColor(2131034192));
                                                binding.statusMessageText.setVisibility(View.VISIBLE);
                                                binding.actionLayout.setVisibility(View.GONE);
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        else if(bookingDetails.status.equalsIgnoreCase("PC")) {
                            // Mirrors the pending branch over cancellations, except that each
                            // non-matching entry hides actionLayout. The loop stops at the user's
                            // entry, so the result follows that entry, or stays hidden if the user
                            // has none. For [other, user "P"], the first entry hides the actions
                            // and the second shows approve and reject.
                            for(int x = 0; x < bookingDetails.cancellations.size(); x++) {
                                if(bookingDetails.cancellations.get(x).profileId.equalsIgnoreCase(user.profileId)) {
                                    if(bookingDetails.cancellations.get(x).status.equalsIgnoreCase("A")) {
                                        binding.actionLayout.setVisibility(View.GONE);
                                        break;
                                    }
                                    else {
                                        binding.actionLayout.setVisibility(View.VISIBLE);
                                        binding.rejectButton.setVisibility(View.VISIBLE);
                                        binding.approveButton.setVisibility(View.VISIBLE);
                                        currentApproverId = bookingDetails.cancellations.get(x).approvalId;
                                        binding.cancelButton.setVisibility(View.GONE);
                                        if(isSequential) {
                                            findPendingApprover();
                                            DebugLog.log(new Object[]{adminId});
                                            if(adminId.equalsIgnoreCase(bookingDetails.cancellations.get(x).profileId) || bookingDetails.cancellations.get(x).status.equalsIgnoreCase("A")) {
                                                binding.statusMessageText.setVisibility(View.GONE);
                                            }
                                            else {
                                                binding.statusMessageText.setText(getResources().getString(2131821608).replace("[admin_name]", adminName));
                                                binding.statusMessageText.setTextColor(getResources().getColor(2131034192));
                                                binding.statusMessageText.setVisibility(View.VISIBLE);
                                                binding.actionLayout.setVisibility(View.GONE);
                                            }
                                        }
                                        break;
                                    }
                                }
                                else {
                                    binding.actionLayout.setVisibility(View.GONE);
                                }
                            }
                        }
                        else {
                            // Any status other than "P" or "PC" starts with the action layout
                            // hidden; the owner checks below can still show it for "A".
                            binding.actionLayout.setVisibility(View.GONE);
                        }

                        // Re-runs the pending-approver check for every entry up to and including
                        // the user's, so the last entry visited decides the message: the user's
                        // entry if present, otherwise the last entry. With [X "A", Y "P", user
                        // "P"], Y is pending. X and Y hide the message, then the user's entry
                        // shows it with Y's name and hides the actions.
                        if(isSequential) {
                            if (bookingDetails.status.equalsIgnoreCase("P") || bookingDetails.status.equalsIgnoreCase("PC")) {
                                if (bookingDetails.status.equalsIgnoreCase("P")) {
                                    for(int x = 0; x < bookingDetails.approvals.size(); x++) {
                                        findPendingApprover();
                                        DebugLog.log(new Object[]{adminId});
                                        if(adminId.equalsIgnoreCase(bookingDetails.approvals.get(x).profileId) || bookingDetails.approvals.get(x).status.equalsIgnoreCase("A")) {
                                            binding.statusMessageText.setVisibility(View.GONE);
                                        }
                                        else {
                                            binding.statusMessageText.setText(getResources().getString(2131821608).replace("[admin_name]", adminName));
                                            binding.statusMessageText.setTextColor(getResources().getColor(2131034192));
                                            binding.statusMessageText.setVisibility(View.VISIBLE);
                                            binding.actionLayout.setVisibility(View.GONE);
                                        }
                                        if(bookingDetails.approvals.get(x).profileId.equalsIgnoreCase(user.profileId)) {
                                            break;
                                        }
                                    }
                                } else {
                                    // The same walk over cancellations, for a booking pending
                                    // cancellation.
                                    for(int x = 0; x < bookingDetails.cancellations.size(); x++) {
                                        findPendingApprover();
                                        DebugLog.log(new Object[]{adminId});
                                        if(adminId.equalsIgnoreCase(bookingDetails.cancellations.get(x).profileId) || bookingDetails.cancellations.get(x).status.equalsIgnoreCase("A")) {
                                            binding.statusMessageText.setVisibility(View.GONE);
                                        }
                                        else {
                                            binding.statusMessageText.setText(getResources().getString(2131821608).replace("[admin_name]", adminName));
                                            binding.statusMessageText.setTextColor(getResources().getColor(2131034192));
                                            binding.statusMessageText.setVisibility(View.VISIBLE);
                                            binding.actionLayout.setVisibility(View.GONE);
                                        }
                                        if(bookingDetails.cancellations.get(x).profileId.equalsIgnoreCase(user.profileId)) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        // The approvals adapter gets isSequential and the adminId found above. The
                        // height call runs after setAdapter and notifyDataSetChanged, so the list
                        // already holds this reload's rows.
                        if(bookingDetails.approvals.size() > 0) {
                            approverAdapter = new ApproverAdapter(requireActivity(), bookingDetails.approvals, isSequential, adminId);
                            binding.approverList.setAdapter(approverAdapter);
                            approverAdapter.setOnClickListener(FacilityBookingDetailsFragment.this);
                            approverAdapter.notifyDataSetChanged();
                            ScrollViewUtils.setListViewHeightBasedOnChildren(binding.approverList);

                            binding.approverLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            binding.approverLayout.setVisibility(View.GONE);
                        }

                        // Any of C, PC, CR or AC shows the cancellation approvers and hides the
                        // approval list. It also sets a ViewClickListener on the approver section.
                        if (bookingDetails.status.equalsIgnoreCase("C") || bookingDetails.status.equalsIgnoreCase("PC") || bookingDetails.status.equalsIgnoreCase("CR") || bookingDetails.status.equalsIgnoreCase("AC")) {
                            binding.cancellationApproverLayout.setVisibility(View.VISIBLE);
                            cancellationApproverAdapter = new ApproverAdapter(requireActivity(), bookingDetails.cancellations, isSequential, adminId);
                            binding.cancellationApproverList.setAdapter(cancellationApproverAdapter);
                            cancellationApproverAdapter.setOnClickListener(FacilityBookingDetailsFragment.this);
                            cancellationApproverAdapter.notifyDataSetChanged();
                            ScrollViewUtils.setListViewHeightBasedOnChildren(binding.cancellationApproverList);
                            binding.approverList.setVisibility(View.GONE);
                            binding.cancellationIcon.setVisibility(View.VISIBLE);

                            binding.approverLayout.setOnClickListener(new ViewClickListener(FacilityBookingDetailsFragment.this, 5));
                        }
                        else {
                            binding.cancellationApproverLayout.setVisibility(View.GONE);
                            binding.cancellationIcon.setVisibility(View.GONE);
                        }

                        // Runs after the approval logic, so for an "A" or "P" booking the
                        // booking's admin or staff member ends up with only the cancel button. The
                        // body does not depend on x, so it runs only when approvals is non-empty;
                        // the next block covers the empty list.
                        if (bookingDetails.status.equalsIgnoreCase("A") || bookingDetails.status.equalsIgnoreCase("P")) {
                            for(int x = 0; x < bookingDetails.approvals.size(); x++) {
                                if (bookingDetails.adminProfileId.equalsIgnoreCase(user.profileId)
                                        || bookingDetails.staffProfileId.equalsIgnoreCase(user.profileId)) {
                                    binding.actionLayout.setVisibility(View.VISIBLE);
                                    binding.cancelButton.setVisibility(View.VISIBLE);
                                    binding.rejectButton.setVisibility(View.GONE);
                                    binding.approveButton.setVisibility(View.GONE);
                                    binding.statusMessageText.setVisibility(View.GONE);
                                }
                            }
                        }

                        // The same owner rule for a booking with no approvals.
                        if(bookingDetails.approvals.isEmpty() && (bookingDetails.status.equalsIgnoreCase("A") || bookingDetails.status.equalsIgnoreCase("P"))) {
                            if (bookingDetails.adminProfileId.equalsIgnoreCase(user.profileId)
                                    || bookingDetails.staffProfileId.equalsIgnoreCase(user.profileId)) {
                                binding.actionLayout.setVisibility(View.VISIBLE);
                                binding.cancelButton.setVisibility(View.VISIBLE);
                                binding.rejectButton.setVisibility(View.GONE);
                                binding.approveButton.setVisibility(View.GONE);
                                binding.statusMessageText.setVisibility(View.GONE);
                            }
                        }

                        // A "PC" booking with no cancellation entries never enters the per-entry
                        // loop above, so the actions are hidden here explicitly.
                        if(bookingDetails.cancellations.isEmpty() && bookingDetails.status.equalsIgnoreCase("PC")) {
                            binding.actionLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public final void onError(Throwable throwable) {
                        // Relies on bookingDetailsResult being set before an error is delivered.
                        // An invalid session gets the confirm dialog; anything else gets a generic
                        // toast.
                        loadingProgress.dismiss();
                        if (bookingDetailsResult.isInvalidSession()) {
                            CommonUtilities.showConfirmDialog(requireActivity());
                        } else {
                            CommonUtilities.showGenericErrorToast(requireActivity());
                        }
                    }
                };
                // NullPointerException propagates unchanged. Any other Throwable goes through
                // A.e_2.h, and the value that returns is thrown.
                try {
                    flowable.subscribe(new e5.c_2(observer, handler));
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    throw A.e_2.h(t, t, "Actually not, but can't throw other exceptions due to RS", t);
                }
                // Added after subscribe, so the observer is covered when onDestroy disposes
                // compositeDisposable.
                disposables.add(observer);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        requireActivity().getApplicationContext();
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        DebugLog.log(new Object[0]);
        if (loadingProgress != null) {
            loadingProgress.dismiss();
        }

        // Skips a container that is already disposed.
        if(compositeDisposable != null && !compositeDisposable.isDisposed())
            compositeDisposable.dispose();

        // Normally already null, because onDestroyView unregisters and clears the receiver first.
        if(refreshReceiver != null) {
            LocalBroadcastHelper.getInstance(requireActivity()).unregisterReceiver(refreshReceiver);
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the field after unregistering stops onDestroy from unregistering the same
        // receiver again.
        if(refreshReceiver != null) {
            LocalBroadcastHelper.getInstance(requireActivity()).unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
        // Late responses see this null and skip all view updates in reloadData's onNext.
        binding = null;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        throw null;
    }

    /**
     * The position indexes the approvals list when the status is "P" and the cancellations list
     * when it is "PC". For other statuses nothing is sent.
     */
    public final void sendBuzzToApprover(int position) {
        if(bookingDetails.status.equalsIgnoreCase("P")) {
            selectedApproverId = bookingDetails.approvals.get(position).profileId;
            // Each list has its own buzz type string, and the approver's profileId, not the
            // approvalId, is what gets sent.
            sendBuzz(selectedApproverId, "FACILITY_BOOKING_BUZZ_ADMIN");
        }
        else if(bookingDetails.status.equalsIgnoreCase("PC")) {
            selectedApproverId = bookingDetails.cancellations.get(position).profileId;
            sendBuzz(selectedApproverId, "FACILITY_BOOKING_BUZZ_ADMIN_CANCELLATION");
        }
    }

    /**
     * Rebuilt on every reload; both adapters report clicks through onItemClick.
     */
    public ApproverAdapter approverAdapter, cancellationApproverAdapter;

    /**
     * Posts action, remarks and approvalId through WebServiceTask under the same attach and
     * network guards as reloadData. A successful response reloads the booking, dismisses
     * inputDialog and broadcasts the listing refresh action, so inputDialog must already exist
     * from showRemarkDialog.
     */
    public final void submitApprovalAction(String action, String remarks, String approvalId) {

        if(isAdded()) {
            if (NetworkUtils.checkNetworkOrShowError(requireActivity(), true)) {
                Y4.a disposables = compositeDisposable;
                WebServiceTask task = new WebServiceTask(this, action, remarks, approvalId, 4);
                i3.a flowable = new f5.g_2(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                FacilityBookingDetailsHandler handler = new FacilityBookingDetailsHandler(this, 6);
                W4.a observer = new W4.a(1) {
                    @Override
                    public final void onComplete() {
                        loadingProgress.dismiss();
                    }

                    @Override
                    public final void onNext(Object response) {
                        Result result = (Result) response;
                        reloadData();
                        inputDialog.dismiss();

                        LocalBroadcastHelper.getInstance(requireActivity()).sendBroadcast(new Intent("com.ixririx.vms.refresh_booking_listing"));
                    }

                    @Override
                    public final void onError(Throwable throwable) {
                        // submitResult must be set by the time an error arrives.
                        DebugLog.log(new Object[]{submitResult.message});
                        loadingProgress.dismiss();
                        if(submitResult.isInvalidSession()) {
                            CommonUtilities.showConfirmDialog(requireActivity());
                        }
                        else {
                            CommonUtilities.showGenericErrorToast(requireActivity());
                        }

                    }
                };
                try {
                    // Same subscribe and error wrapping as in reloadData.
                    flowable.subscribe(new e5.c_2(observer, handler));
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    throw A.e_2.h(t, t, "Actually not, but can't throw other exceptions due to RS", t);
                }
                disposables.add(observer);
            }
        }
    }

    /**
     * The parameter shadows the field of the same name; sendBuzzToApprover passes the chosen
     * approver's profileId and a buzz type. Success only reloads the booking, with no dialog to
     * dismiss and no broadcast.
     */
    public final void sendBuzz(String currentApproverId, String type) {
        if(isAdded()) {
            if (NetworkUtils.checkNetworkOrShowError(requireActivity(), true)) {
                Y4.a disposables = compositeDisposable;
                WebServiceCallable callable = new WebServiceCallable(FacilityBookingDetailsFragment.this, currentApproverId, type, 6);
                i3.a flowable = new f5.g_2(callable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                FacilityBookingDetailsHandler handler = new FacilityBookingDetailsHandler(this, 1);
                W4.a observer = new W4.a(1) {
                    @Override
                    public final void onComplete() {
                        loadingProgress.dismiss();
                    }

                    @Override
                    public final void onNext(Object response) {
                        Result result = (Result) response;
                        reloadData();
                    }

                    @Override
                    public final void onError(Throwable throwable) {
                        // Errors read rejectResult, which must be set by then.
                        DebugLog.log(new Object[]{rejectResult.message});
                        loadingProgress.dismiss();
                        if(rejectResult.isInvalidSession()) {
                            CommonUtilities.showConfirmDialog(requireActivity());
                        }
                        else {
                            CommonUtilities.showGenericErrorToast(requireActivity());
                        }

                    }
                };
                try {
                    flowable.subscribe(new e5.c_2(observer, handler));
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    throw A.e_2.h(t, t, "Actually not, but can't throw other exceptions due to RS", t);
                }
                disposables.add(observer);
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        sendBuzzToApprover(position);
    }

    /**
     * Replaced by each showRemarkDialog call. The success handlers in submitApprovalAction and
     * CancelBookingObserver dismiss whichever dialog is current.
     */
    public SingleInputDialog inputDialog;

    /**
     * Builds a new dialog on each call, showing only the second input field, capped at 100
     * characters, under the caller's description. The cancel button gets a SwitchClickListener
     * carrying actionId.
     */
    public final void showRemarkDialog(Integer actionId, String text) {
        inputDialog = new SingleInputDialog(requireActivity());
        inputDialog.setIcon(2131165621);
        inputDialog.setDescription(text);

        inputDialog.binding.secondInputLayout.setVisibility(View.VISIBLE);
        inputDialog.binding.firstInputLayout.setVisibility(View.GONE);

        inputDialog.setMaxLength(100);

        inputDialog.setCancelButton(null, new SwitchClickListener(this, 1, actionId));
        inputDialog.show();
    }
}
