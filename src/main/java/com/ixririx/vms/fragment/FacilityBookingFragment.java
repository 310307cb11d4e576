/*
 * Screen for booking one facility's time slots on a chosen date. Setup reads the facility id,
 * name, advance-booking days and maintenance list from the arguments. It also registers a local
 * receiver that FacilityBookingFragment$1 uses to fill in a chosen employee. Building the view
 * binds every required view, adjusts the form to the user's role, preselects today plus the
 * advance days, and posts a task 50 ms later. loadFacilitySlots fetches units for a date and hands
 * the results to FacilityBookingFragment$4, which draws them into the binding. Teardown dismisses
 * the progress dialog, disposes subscriptions and unregisters the receiver, and the binding is
 * dropped separately.
 */
package com.ixririx.vms.fragment;

import app.receiver.LocalBroadcastHelper;

import app.listeners.FacilityBookingListener;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.chip.ChipGroup;
import com.ixririx.vms.adapter.AddDateBookedAdapter;
import com.ixririx.vms.databinding.FragmentFacilityBookingBinding;
import com.ixririx.vms.databinding.NoDataBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.model.facility.BookFacility;
import com.ixririx.vms.model.facility.BookedSlot;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import A.e_2;

import app.click.ServiceCallTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import logging.DebugLog;

/**
 * Also handles clicks on AddDateBookedAdapter rows. The fields are public, and the listener,
 * adapter and observer classes beside it read and write them directly.
 */
public class FacilityBookingFragment extends Fragment implements AddDateBookedAdapter.OnItemClickListener {

    public FragmentFacilityBookingBinding binding;
    public SimpleAppDialog appDialog;
    public Result result;
    public Y4.a disposables;
    // The slot load in flight, cancelled when another date is loaded
    public W4.a slotsObserver;
    public LoadingProgress loadingProgress;
    /**
     * FacilityBookingFragment$3 increments this on each spinner callback; only values above 1
     * apply a selection.
     */
    public int selectionCount = 0;
    public String facilityName;
    public String facilityId;
    public ArrayList pendingItems = new ArrayList<>();
    public ArrayList<BookFacility> bookings = new ArrayList<>();
    public final ArrayList<BookFacility> cachedItems = new ArrayList<>();
    public final ArrayList<ArrayList<BookFacility>> cachedSlots = new ArrayList<>();
    public User currentUser;
    public BookedSlot bookedSlot;
    public String selectedItem;
    public BroadcastReceiver searchReceiver;
    /**
     * Filled by the employee broadcast. For plain users, employeeId is instead set to the profile
     * id while the view is built.
     */
    public String employeeId, employeeName, officeId, officeName;
    public String searchText = "";
    public AddDateBookedAdapter dateBookedAdapter;
    public int slotCount = 0;
    /**
     * Final so the list object never changes: loadFacilitySlots clears it in place, and
     * FacilityBookingFragment$4 builds its sections from it.
     */
    public final ArrayList facilityUnits = new ArrayList<>();
    public ArrayList unitList = new ArrayList<>();
    /**
     * Maps with at least a "date" key, in the form shown in dateInput, and a "slotId" key.
     * FacilityBookingFragment$4 checks every row against them to restore checked boxes.
     */
    public final ArrayList bookedSlotMaps = new ArrayList<>();
    public final ArrayList pendingSlots = new ArrayList<>();
    public final ArrayList selectedSlots = new ArrayList<>();
    public ArrayList<java.util.HashMap> slotList = new ArrayList<>();
    /**
     * selectedDate is in yyyy-MM-dd form; advanceBookDay is the raw argument string and must parse
     * as an int.
     */
    public String selectedDate, advanceBookDay;
    /**
     * FacilityBookingFragment$4 raises hasCheckedSlot only around the restored check of a box.
     */
    public boolean loadFlag = false, hasCheckedSlot = false;
    public BookFacility bookFacility;
    /**
     * Replaced by the arguments' value. FacilityBookingFragment$4 calls isEmpty on it and uses
     * only its first entry.
     */
    public ArrayList maintenances = new ArrayList<>();
    public ArrayList maintenanceSlots = new ArrayList<>();

    @Override
    public final void C(Bundle bundle) {
        super.C(bundle);

        // The session user must be loaded before the view is built, because that step reads its
        // profile to decide which inputs show.
        SessionManager sessionManager = new SessionManager(T());
        currentUser = sessionManager.getUser(true);

        final Bundle args = this.a0;
        // The arguments are required: view building parses advanceBookDay with Integer.parseInt,
        // which throws NumberFormatException on null.
        if (args != null) {
            facilityId = args.getString("facilityId");
            facilityName = this.a0.getString("facilityName");
            advanceBookDay = this.a0.getString("facilityAdvanceBookDay");
            // If the key is missing, getSerializable returns null and replaces the empty list.
            maintenances = (ArrayList) this.a0.getSerializable("facilityMaintenance");

            DebugLog.log(new Object[]{this.a0});
        }

        // The receiver holds this fragment and writes into it, so it must be unregistered at
        // teardown.
        searchReceiver = new FacilityBookingFragment$1(this);

        //register receiver here
        LocalBroadcastHelper bengalBroadcastHelper = LocalBroadcastHelper.getInstance(T());
        IntentFilter receiverFilter = new IntentFilter();
        // Must match the action FacilityBookingFragment$1 compares against; other broadcasts are
        // not delivered to it.
        receiverFilter.addAction("com.ixririx.vms.search_visitor_by_company_user");
        bengalBroadcastHelper.registerReceiver(searchReceiver, receiverFilter);
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching. rootLayout, returned below, is this same view after a cast.
        View root = inflater.inflate(2131427420, container, false);

        // bind the layout's views, failing on the first missing one
        int id = 2131230950;
        if ((ChipGroup) x1.c(root, 2131230950) != null) {
            id = 2131231015;
            if ((ConstraintLayout) x1.c(root, 2131231015) != null) {
                id = 2131231112;
                EditText dateInput = (EditText) x1.c(root, 2131231112);
                if (dateInput != null) {
                    id = 2131231117;
                    EditText employeeInput = (EditText) x1.c(root, 2131231117);
                    if (employeeInput != null) {
                        id = 2131231150;
                        EditText typeInput = (EditText) x1.c(root, 2131231150);
                        if (typeInput != null) {
                            id = 2131231400;
                            View noDataView = x1.c(root, 2131231400);
                            if (noDataView != null) {
                                NoDataBinding noData = NoDataBinding.bind(noDataView);
                                id = 2131231401;
                                View toolbarView = x1.c(root, 2131231401);
                                if (toolbarView != null) {
                                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                    id = 2131231449;
                                    if ((LinearLayout) x1.c(root, 2131231449) != null) {
                                        id = 2131231497;
                                        LinearLayout innerLayout = (LinearLayout) x1.c(root, 2131231497);
                                        if (innerLayout != null) {
                                            LinearLayout rootLayout = (LinearLayout) root;
                                            id = 2131231611;
                                            if ((LinearLayout) x1.c(root, 2131231611) != null) {
                                                id = 2131231612;
                                                LinearLayout unitContainer = (LinearLayout) x1.c(root, 2131231612);
                                                if (unitContainer != null) {
                                                    id = 2131231835;
                                                    RecyclerView recyclerView = (RecyclerView) x1.c(root, 2131231835);
                                                    if (recyclerView != null) {
                                                        id = 2131231903;
                                                        Spinner facilitySpinner = (Spinner) x1.c(root, 2131231903);
                                                        if (facilitySpinner != null) {
                                                            id = 2131231924;
                                                            SwipeRefreshLayout contentLayout = (SwipeRefreshLayout) x1.c(root,
                                                                    2131231924);
                                                            if (contentLayout != null) {
                                                                id = 2131231925;
                                                                SwipeRefreshLayout emptyLayout = (SwipeRefreshLayout) x1.c(root,
                                                                        2131231925);
                                                                if (emptyLayout != null) {
                                                                    id = 2131231940;
                                                                    ScrollView scrollView = (ScrollView) x1.c(root,
                                                                            2131231940);
                                                                    if (scrollView != null) {
                                                                        id = 2131232272;
                                                                        if ((TextView) x1.c(root, 2131232272) != null) {
                                                                            id = 2131232353;
                                                                            View divider = x1.c(root, 2131232353);
                                                                            if (divider != null) {
                                                                                // Several views found above are only checked for
                                                                                // presence and are not kept; rootLayout is passed
                                                                                // twice to the binding.
                                                                                binding = new FragmentFacilityBookingBinding(rootLayout,
                                                                                        dateInput, employeeInput, typeInput, noData, toolbar,
                                                                                        innerLayout, rootLayout, unitContainer, recyclerView,
                                                                                        facilitySpinner, contentLayout, emptyLayout, scrollView,
                                                                                        divider);

                                                                                binding.toolbar.title.setText(r().getString(2131820898));
                                                                                // The type field opens no soft keyboard on focus;
                                                                                // the spinner listener writes its text.
                                                                                binding.typeInput.setShowSoftInputOnFocus(false);

                                                                                //hide setting
                                                                                binding.toolbar.button1.setBackgroundResource(2131165744);
                                                                                binding.toolbar.button1.setVisibility(View.GONE);

                                                                                //check if user is HOST
                                                                                if (currentUser.profile.isStaff()) {
                                                                                    // Staff and admins see both the type and the
                                                                                    // employee fields. Any other role hides both and
                                                                                    // takes its own profile id as employeeId.
                                                                                    binding.typeInput.setVisibility(View.VISIBLE);
                                                                                    binding.employeeInput.setVisibility(View.VISIBLE);
                                                                                } else if (currentUser.profile.isAdmin()) {
                                                                                    binding.typeInput.setVisibility(View.VISIBLE);
                                                                                    binding.employeeInput.setVisibility(View.VISIBLE);
                                                                                } else {
                                                                                    //by default its the USER (do this)
                                                                                    binding.typeInput.setVisibility(View.GONE);
                                                                                    binding.employeeInput.setVisibility(View.GONE);

                                                                                    employeeId = currentUser.profileId;
                                                                                }


                                                                                Calendar calendar1 = Calendar.getInstance();
                                                                                int year = calendar1.get(Calendar.YEAR);
                                                                                int month = calendar1.get(Calendar.MONTH);
                                                                                int day = calendar1.get(Calendar.DAY_OF_MONTH);
                                                                                // Calendar is lenient by default, so extra days roll
                                                                                // forward: day 30 with advanceBookDay "3" sets day
                                                                                // 33, which lands in the following month.
                                                                                calendar1.set(year, month, day + Integer.parseInt(advanceBookDay));
                                                                                Date d = calendar1.getTime();

                                                                                //show today plus the advance booking days in the edit text
                                                                                try {
                                                                                    // selectedDate keeps the yyyy-MM-dd form used by the
                                                                                    // maintenance and passed-time checks. dateInput gets
                                                                                    // the display form from reformatDate, the text
                                                                                    // FacilityBookingFragment$4 compares bookedSlotMaps
                                                                                    // against.
                                                                                    selectedDate = DateUtils.formatDateInEnglish("yyyy-MM-dd", d);
                                                                                    binding.dateInput.setText(DateUtils.reformatDate(T(), "yyyy-MM-dd", selectedDate));

                                                                                    DebugLog.log(new Object[]{selectedDate});
                                                                                } catch (Exception e) {
                                                                                    // On failure the stack trace is printed and
                                                                                    // selectedDate keeps its earlier value, which is
                                                                                    // null on a first build.
                                                                                    e.printStackTrace();
                                                                                }

                                                                                binding.recyclerView.setHasFixedSize(true);
                                                                                T();
                                                                                W0.T_2 layoutManager = new LinearLayoutManager(0);
                                                                                binding.recyclerView.setLayoutManager(layoutManager);

                                                                                loadingProgress = new LoadingProgress(T());
                                                                                // Created here, and loadFacilitySlots hands its
                                                                                // observer to it, so loadFacilitySlots must not run
                                                                                // before the view is built.
                                                                                disposables = new Y4.a(0);

                                                                                CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

                                                                                // run the deferred task 50 ms later
                                                                                final Handler handler = new Handler();
                                                                                // A Handler built with no arguments posts to the
                                                                                // Looper of the thread running this method.
                                                                                handler.postDelayed(new FragmentTask(this, 8), 50L);
                                                                                return rootLayout;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id names the first missing view.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void E() {
        super.E();
        DebugLog.log(new Object[0]);

        // loadingProgress and disposables are only created while the view is built, so either may
        // still be null here.
        if (loadingProgress != null) {
            loadingProgress.dismiss();
        }
        // Disposal is skipped when V is already set.
        if (disposables != null && !disposables.V) {
            disposables.dispose();
        }

        // Undoes the registration made during setup, so later broadcasts no longer reach this
        // fragment.
        if (searchReceiver != null) {
            LocalBroadcastHelper.getInstance(T()).unregisterReceiver(searchReceiver);
        }
    }

    @Override
    public final void F() {
        super.F();
        // Code that reads binding, such as the employee receiver and the slot observer, must not
        // run after this clears it.
        binding = null;
    }

    @Override
    public final void K() {
        super.K();

        // Only logs how many bookings are held, and only when there is at least one.
        final int pendingCount = bookings.size();
        if (!bookings.isEmpty()) {
            DebugLog.log(new Object[]{pendingCount});
        }
    }

    public final void loadFacilitySlots(String date) {
        // No request is made when w() is false or the network check fails, and in both cases the
        // previous units stay on screen.
        if (!w()) return;
        if (!NetworkUtils.checkNetworkOrShowError(T(), true)) return;

        // Clears previous results first, so a slow earlier response cannot mix its units into the
        // new date's list. Only the previous slot load is cancelled; the click subscriptions in
        // disposables stay.
        if (slotsObserver != null) slotsObserver.dispose();
        facilityUnits.clear();
        slotCount = 0;

        // The load is driven by ServiceCallTask with mode 6 and the requested date.
        ServiceCallTask loadTask = new ServiceCallTask(this, 6, date);
        i3.a observable = new f5.g_2(loadTask)
                .n(Schedulers.io())
                .k(AndroidSchedulers.mainThread());
        // Failures go to a FacilityBookingListener in mode 0; results go to the
        // FacilityBookingFragment$4 observer.
        FacilityBookingListener errorListener = new FacilityBookingListener(this, 0);
        FacilityBookingFragment$4 observer = new FacilityBookingFragment$4(this);

        // subscribe, reporting any other failure as a NullPointerException
        try {
            observable.l(new e5.c_2(observer, errorListener));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        // Stored after subscribing, so the next call's dispose cancels this load.
        slotsObserver = observer;
        disposables.a(observer);
    }

    /**
     * Builds a new dialog on every call and replaces appDialog. Item 1 shows resource 2131820921;
     * any other value shows 2131821411.
     */
    public final void showSelectionDialog(int item) {
        appDialog = new SimpleAppDialog(T());
        appDialog.setIcon(2131165621);

        if (item == 1) {
            appDialog.setMessage(r().getString(2131820921));
        } else {
            appDialog.setMessage(r().getString(2131821411));
        }

        appDialog.show();
    }
}
