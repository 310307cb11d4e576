/*
 * Runs deferred setup work for many screens, choosing it by taskId and casting target to the type
 * that branch expects. Most branches start a first data load and then wire up the fragment's
 * views. Each view is wrapped in a TextChangeMapper or EditTextChangeSource and paired with a
 * numbered handler object. That pairing is passed to l, and the resulting wrapper is added to one
 * of the fragment's own fields through a or add. Background loads pair a numbered task with
 * Schedulers.io() and AndroidSchedulers.mainThread(), and start only when w() is true and the
 * network check passes. Several branches also register a LocalBroadcastHelper receiver for a
 * refresh action, and branch 4 sends one; the call branch instead builds a WebRTC peer connection
 * once the shared SignallingClient channel is ready.
 */
package com.ixririx.vms.fragment;

import app.receiver.LocalBroadcastHelper;

import app.listeners.BookingRefreshListener;
import app.listeners.CalendarActionHandler;
import app.listeners.CalendarDetailsListener;
import app.listeners.DeliveryDetailsClickListener;
import app.listeners.DeliveryDetailsTask;
import app.listeners.DeliveryStatusConsumer;
import app.listeners.EditProfileCallable;
import app.listeners.EditProfileConsumer;
import app.listeners.FacilityBookingListener;
import app.listeners.FacilityBookingRefreshListener;
import app.listeners.FacilityClickHandler;
import app.listeners.FacilityLoadTask;
import app.listeners.ListItemClickListener;
import app.listeners.SearchCompanyCallback;
import app.listeners.SearchEmployeeCallback;
import app.listeners.SelectCompanyUserCallback;
import app.listeners.VendorDetailsClickHandler;
import app.listeners.VendorRegistrationEventHandler;
import app.listeners.VisitorDetailsActionConsumer;
import app.listeners.VisitorDetailsTask;
import app.listeners.WorkerDetailsActionHandler;
import app.listeners.WorkerDetailsTask;

import app.tasks.ServiceTask;

import logging.DebugLog;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.ixririx.vms.ViewModel.GenderEnum;
import com.ixririx.vms.databinding.FragmentCalendarBinding;
import com.ixririx.vms.databinding.FragmentVisitorDetailsBinding;
import com.ixririx.vms.model.delivery.Location;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.RealTimeConnectionUtils.SignallingClient;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.binding.TextChangeMapper;
import app.ui.text.EditTextChangeSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

// Deferred setup work for fragments, selected by task id.
public final class FragmentTask implements Runnable {
    /**
     * Selects the branch of run. Values 0 to 18 map to fixed branches, and any other value,
     * negative ones included, falls through to the default worker-details branch, so a mistyped id
     * silently runs worker setup.
     */
    public final int taskId;
    /**
     * Run casts this to whatever type its branch needs, so pairing an id with the wrong object
     * shows up as a ClassCastException only when run executes, not at construction. Branches 4, 12
     * and 14 expect an inner helper object rather than a fragment, and reach the fragment through
     * that object's fragment field.
     */
    public final Object target;

    /**
     * The target comes first and the id second, and neither is checked here. A null target fails
     * only later, at the first member access inside the chosen branch.
     */
    public FragmentTask(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    /**
     * Branch 13 sets up the employee search screen. It starts loadEmployees first and then
     * attaches the keyboard-hiding touch handling and the handlers: toolbar buttons get
     * SearchEmployeeCallback numbers 1 and 2, the two refresh layouts get 3 and 4, and select-all
     * gets 5. Every wrapper and observer created here is added to the fragment's
     * CompositeDisposable, so disposing or clearing that composite releases all of them together.
     */
    private final void bindSearchEmployeeListeners() {
        SearchEmployeeFragment searchEmployeeFragment = (SearchEmployeeFragment) this.target;
        // The load is started before any handler exists, so a result that arrives quickly is not
        // met by a half-wired screen; the handlers attached below only react to later user
        // actions.
        searchEmployeeFragment.loadEmployees();
        // Touches on the root view go to the shared keyboard-hiding helper, which is given the
        // context returned by T(); every other branch that uses the helper passes its own root
        // layout the same way.
        CommonUtilities.setupTouchToHideKeyboard(searchEmployeeFragment.T(), searchEmployeeFragment.binding.root);
        CompositeDisposable compositeDisposable = searchEmployeeFragment.disposable;
        // First toolbar button: the view is wrapped, callback number 1 is wrapped in e5.d_2, the
        // wrapper is handed to l, and only then is it added to the composite. If l throws, the add
        // never runs and nothing is left half-registered in the composite.
        i3.a observable = new TextChangeMapper(searchEmployeeFragment.binding.toolbar.button);
        SearchEmployeeCallback searchEmployeeCallback = new SearchEmployeeCallback(searchEmployeeFragment, 1);
        e5.d_2 callbackWrapper = new e5.d_2(searchEmployeeCallback);
        observable.l(callbackWrapper);
        compositeDisposable.add(callbackWrapper);
        CompositeDisposable compositeDisposable2 = searchEmployeeFragment.disposable;
        // Second toolbar button uses the same steps with callback number 2; each button gets its
        // own wrapper, so adding one to the composite never replaces the other.
        i3.a observable2 = new TextChangeMapper(searchEmployeeFragment.binding.toolbar.button1);
        SearchEmployeeCallback searchEmployeeCallback2 = new SearchEmployeeCallback(searchEmployeeFragment, 2);
        e5.d_2 callbackWrapper2 = new e5.d_2(searchEmployeeCallback2);
        observable2.l(callbackWrapper2);
        compositeDisposable2.add(callbackWrapper2);
        // Two refresh layouts exist because branch 14 shows exactly one of them at a time (the
        // list or the no-data view), so each needs its own refresh listener, numbered 3 and 4, for
        // pull-to-refresh to work in both states.
        searchEmployeeFragment.binding.swipeRefreshList.setOnRefreshListener(new SearchEmployeeCallback(searchEmployeeFragment, 3));
        searchEmployeeFragment.binding.swipeRefreshNoData.setOnRefreshListener(new SearchEmployeeCallback(searchEmployeeFragment, 4));
        // Search text changes, delivered on the main thread
        CompositeDisposable compositeDisposable3 = searchEmployeeFragment.disposable;
        // The search field is wrapped three times in turn: in EditTextChangeSource with argument
        // 0, then in TextChangeMapper, then in f5.d_2 together with a millisecond unit and the
        // computation scheduler. No delay amount appears at this level.
        EditText searchEditText = searchEmployeeFragment.binding.etSearch;
        EditTextChangeSource textSource = new EditTextChangeSource(searchEditText, 0);
        TextChangeMapper textObservable = new TextChangeMapper(textSource);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        // Both checks throw NullPointerException with the given message when their argument is
        // null. Here both are library constants, so they pass, and f5.d_2 is never built with a
        // missing unit or scheduler.
        java.util.Objects.requireNonNull(unit, "unit is null");
        java.util.Objects.requireNonNull(scheduler, "scheduler is null");
        f5.d_2 timedObservable = new f5.d_2(textObservable, unit, scheduler);
        // The pipeline is observed through n(...) and delivered through k(...), so the observer
        // runs on the thread AndroidSchedulers.mainThread() supplies.
        i3.a observable3 = new f5.f_2(timedObservable).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
        // SearchEmployeeFragment$1 serves both as the observer handed to l and as the object added
        // to the composite. Branch 14 of this class expects exactly this type as its target and
        // reads the fragment back through its fragment field.
        SearchEmployeeFragment$1 searchObserver = new SearchEmployeeFragment$1(searchEmployeeFragment);
        observable3.l(searchObserver);
        compositeDisposable3.add(searchObserver);
        CompositeDisposable compositeDisposable4 = searchEmployeeFragment.disposable;
        // The select-all layout gets callback number 5. Its visibility is not set here; branch 14
        // decides whether it is shown after each search.
        i3.a observable4 = new TextChangeMapper(searchEmployeeFragment.binding.layoutSelectAll);
        SearchEmployeeCallback searchEmployeeCallback4 = new SearchEmployeeCallback(searchEmployeeFragment, 5);
        e5.d_2 callbackWrapper3 = new e5.d_2(searchEmployeeCallback4);
        observable4.l(callbackWrapper3);
        compositeDisposable4.add(callbackWrapper3);
    }

    /**
     * Branch 14 recomputes which list views are visible after a search. It compares the adapter's
     * filtered list with the fragment's full employees list. Unlike branch 12, there is no null
     * check on binding here, so it must run while the view still exists.
     */
    private final void refreshSearchEmployeeState() {
        SearchEmployeeFragment searchEmployeeFragment = ((SearchEmployeeFragment$1) this.target).fragment;
        // A non-empty result shows the list layout and hides the no-data layout. Setting
        // visibility to 8 and 0 follows Android's GONE and VISIBLE values.
        if (searchEmployeeFragment.adapter.filteredEmployees.size() > 0) {
            searchEmployeeFragment.binding.swipeRefreshNoData.setVisibility(8);
            searchEmployeeFragment.binding.swipeRefreshList.setVisibility(0);
            // Select-all is offered only when the search removed nothing. For example, 10 of 10
            // employees matching shows it, while a query that leaves 4 of 10 hides it, so
            // select-all can never act on a partial subset.
            if (searchEmployeeFragment.adapter.filteredEmployees.size() == searchEmployeeFragment.employees.size()) {
                searchEmployeeFragment.binding.layoutSelectAll.setVisibility(0);
            } else {
                searchEmployeeFragment.binding.layoutSelectAll.setVisibility(8);
            }
        } else {
            // An empty result hides both the list and select-all, sets the no-data title from a
            // string looked up through r(), and shows the no-data layout, so its refresh listener
            // from branch 13 becomes reachable.
            searchEmployeeFragment.binding.swipeRefreshList.setVisibility(8);
            searchEmployeeFragment.binding.noData.title.setText(searchEmployeeFragment.r().getString(2131821060));
            searchEmployeeFragment.binding.layoutSelectAll.setVisibility(8);
            searchEmployeeFragment.binding.swipeRefreshNoData.setVisibility(0);
        }
    }

    /**
     * Branch 15 wires the company-user picker. It adds keyboard hiding, one toolbar handler
     * (number 0), and refresh listeners on both layouts (1 and 2). It also attaches a plain
     * TextWatcher on the search input and only then calls populateList, so every handler is
     * already attached when the list is filled.
     */
    private final void bindSelectCompanyUserListeners() {
        SelectCompanyUserFragment selectCompanyUserFragment = (SelectCompanyUserFragment) this.target;
        CommonUtilities.setupTouchToHideKeyboard(selectCompanyUserFragment.T(), selectCompanyUserFragment.binding.rootLayout);
        // This screen keeps its wrappers in the field named subscription, and they are added with
        // a rather than add as in branch 13.
        Y4.a compositeDisposable = selectCompanyUserFragment.subscription;
        i3.a observable = new TextChangeMapper(selectCompanyUserFragment.binding.toolbar.button);
        SelectCompanyUserCallback selectCompanyUserCallback = new SelectCompanyUserCallback(selectCompanyUserFragment, 0);
        e5.d_2 callbackWrapper = new e5.d_2(selectCompanyUserCallback);
        observable.l(callbackWrapper);
        compositeDisposable.a(callbackWrapper);
        // One refresh listener goes on the list layout and another on the empty layout, so a pull
        // gesture works whether or not the list currently has items.
        selectCompanyUserFragment.binding.swipeRefreshLayout.setOnRefreshListener(new SelectCompanyUserCallback(selectCompanyUserFragment, 1));
        selectCompanyUserFragment.binding.emptySwipeRefreshLayout.setOnRefreshListener(new SelectCompanyUserCallback(selectCompanyUserFragment, 2));
        // Search here uses an ordinary addTextChangedListener with SelectCompanyUserFragment$1,
        // not the stream-based pipeline of branches 11 and 13, so nothing from this listener is
        // added to subscription.
        selectCompanyUserFragment.binding.searchInput.addTextChangedListener(new SelectCompanyUserFragment$1(selectCompanyUserFragment));
        selectCompanyUserFragment.populateList();
    }

    /**
     * Branch 16 sets up vendor details. It starts loadVendorInfo, then registers a refresh
     * receiver for the vendor-listing action, and finally attaches six handlers numbered 4 to 9 in
     * view order: toolbar button, three section arrows, primary action and secondary action.
     */
    private final void bindVendorDetailsListeners() {
        VendorDetailsFragment vendorDetailsFragment = (VendorDetailsFragment) this.target;
        vendorDetailsFragment.loadVendorInfo();
        // A new receiver is created and stored in refreshReceiver on every run; registration below
        // reads it back from that field, so the field always holds the receiver registered most
        // recently.
        vendorDetailsFragment.refreshReceiver = new VendorDetailsFragment$1(vendorDetailsFragment);
        LocalBroadcastHelper broadcastManager = LocalBroadcastHelper.getInstance(vendorDetailsFragment.T());
        BroadcastReceiver refreshReceiver = vendorDetailsFragment.refreshReceiver;
        IntentFilter intentFilter = new IntentFilter();
        // The filter holds only the vendor-listing refresh action, so broadcasts for visitor,
        // booking or worker refreshes do not reach this receiver.
        intentFilter.addAction("com.ixririx.vms.refresh_vendor_listing");
        broadcastManager.registerReceiver(refreshReceiver, intentFilter);
        Y4.a compositeDisposable = vendorDetailsFragment.disposable;
        // The toolbar button gets handler 4. The numbers 0 to 3 of VendorDetailsClickHandler are
        // not used anywhere in this class.
        i3.a observable = new TextChangeMapper(vendorDetailsFragment.binding.toolbar.button);
        VendorDetailsClickHandler vendorDetailsClickHandler = new VendorDetailsClickHandler(vendorDetailsFragment, 4);
        e5.d_2 callbackWrapper = new e5.d_2(vendorDetailsClickHandler);
        observable.l(callbackWrapper);
        compositeDisposable.a(callbackWrapper);
        Y4.a compositeDisposable2 = vendorDetailsFragment.disposable;
        // The three section arrows get 5, 6 and 7 in order from first to third, so changing the
        // layout order needs no change here, but swapping numbers would swap behaviour.
        i3.a observable2 = new TextChangeMapper(vendorDetailsFragment.binding.firstSectionArrow);
        VendorDetailsClickHandler vendorDetailsClickHandler2 = new VendorDetailsClickHandler(vendorDetailsFragment, 5);
        e5.d_2 callbackWrapper2 = new e5.d_2(vendorDetailsClickHandler2);
        observable2.l(callbackWrapper2);
        compositeDisposable2.a(callbackWrapper2);
        Y4.a compositeDisposable3 = vendorDetailsFragment.disposable;
        i3.a observable3 = new TextChangeMapper(vendorDetailsFragment.binding.secondSectionArrow);
        VendorDetailsClickHandler vendorDetailsClickHandler3 = new VendorDetailsClickHandler(vendorDetailsFragment, 6);
        e5.d_2 callbackWrapper3 = new e5.d_2(vendorDetailsClickHandler3);
        observable3.l(callbackWrapper3);
        compositeDisposable3.a(callbackWrapper3);
        Y4.a compositeDisposable4 = vendorDetailsFragment.disposable;
        i3.a observable4 = new TextChangeMapper(vendorDetailsFragment.binding.thirdSectionArrow);
        VendorDetailsClickHandler vendorDetailsClickHandler4 = new VendorDetailsClickHandler(vendorDetailsFragment, 7);
        e5.d_2 callbackWrapper4 = new e5.d_2(vendorDetailsClickHandler4);
        observable4.l(callbackWrapper4);
        compositeDisposable4.a(callbackWrapper4);
        Y4.a compositeDisposable5 = vendorDetailsFragment.disposable;
        // The two action texts get 8 and 9; these are the last vendor registrations, and all six
        // share the fragment's disposable field.
        i3.a observable5 = new TextChangeMapper(vendorDetailsFragment.binding.primaryActionText);
        VendorDetailsClickHandler vendorDetailsClickHandler5 = new VendorDetailsClickHandler(vendorDetailsFragment, 8);
        e5.d_2 callbackWrapper5 = new e5.d_2(vendorDetailsClickHandler5);
        observable5.l(callbackWrapper5);
        compositeDisposable5.a(callbackWrapper5);
        Y4.a compositeDisposable6 = vendorDetailsFragment.disposable;
        i3.a observable6 = new TextChangeMapper(vendorDetailsFragment.binding.secondaryActionText);
        VendorDetailsClickHandler vendorDetailsClickHandler6 = new VendorDetailsClickHandler(vendorDetailsFragment, 9);
        e5.d_2 callbackWrapper6 = new e5.d_2(vendorDetailsClickHandler6);
        observable6.l(callbackWrapper6);
        compositeDisposable6.a(callbackWrapper6);
    }

    /**
     * Branch 17 prepares vendor registration. A guarded background load comes first. Listener
     * setup follows whether or not that load started: keyboard hiding, toolbar handler 1, the date
     * and scope fields, and the submit button.
     */
    private final void bindVendorRegistrationListeners() {
        VendorRegistrationFragment vendorRegistrationFragment = (VendorRegistrationFragment) this.target;
        // Both conditions must hold. When w() is false or the network check fails, the load is
        // skipped, but the rest of the method still runs, so the form stays usable without the
        // preloaded data.
        if (vendorRegistrationFragment.w() && NetworkUtils.checkNetworkOrShowError(vendorRegistrationFragment.T(), true)) {
            Y4.a compositeDisposable = vendorRegistrationFragment.disposables;
            // The background work is a ServiceTask with number 21, wrapped in f5.g_2 and given the
            // io and main-thread schedulers, the same pattern branches 3, 6, 9, 18 and the default
            // use for their loads.
            ServiceTask serviceTask = new ServiceTask(vendorRegistrationFragment, 21);
            i3.a observable = new f5.g_2(serviceTask).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
            // Handler 8 and the observer are combined in e5.c_2, so results and the failure
            // handler reach one subscription.
            VendorRegistrationEventHandler consumer = new VendorRegistrationEventHandler(vendorRegistrationFragment, 8);
            VendorRegistrationFragment$1 observer = new VendorRegistrationFragment$1(vendorRegistrationFragment);
            // A NullPointerException is rethrown unchanged. Any other Throwable is passed to
            // A.e_2.h and whatever that returns is thrown. Either way the observer is not added to
            // disposables, because that line is reached only when l returns normally.
            try {
                observable.l(new e5.c_2(observer, consumer));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            // The observer itself, not the e5.c_2 pair, is what gets added to disposables here;
            // the same holds for every guarded load in this class.
            compositeDisposable.a(observer);
        }
        CommonUtilities.setupTouchToHideKeyboard(vendorRegistrationFragment.T(), vendorRegistrationFragment.binding.rootLayout);
        Y4.a compositeDisposable = vendorRegistrationFragment.disposables;
        // The toolbar button of the included layout gets handler 1. Numbers 2 to 7 go to the three
        // input fields below, and 8 is the load handler above.
        i3.a observable = new TextChangeMapper(vendorRegistrationFragment.binding.include.button);
        VendorRegistrationEventHandler vendorRegistrationEventHandler = new VendorRegistrationEventHandler(vendorRegistrationFragment, 1);
        e5.d_2 callbackWrapper = new e5.d_2(vendorRegistrationEventHandler);
        observable.l(callbackWrapper);
        compositeDisposable.a(callbackWrapper);
        Y4.a compositeDisposable2 = vendorRegistrationFragment.disposables;
        // Each of the three inputs is wrapped twice: once in EditTextChangeSource with an even
        // number and once in TextChangeMapper with the next odd number. Start date gets 2 and 3,
        // end date 4 and 5, work scope 6 and 7, so each field has two separate handlers.
        i3.a observable2 = new EditTextChangeSource(vendorRegistrationFragment.binding.etStartWorkDate);
        VendorRegistrationEventHandler vendorRegistrationEventHandler2 = new VendorRegistrationEventHandler(vendorRegistrationFragment, 2);
        e5.d_2 callbackWrapper2 = new e5.d_2(vendorRegistrationEventHandler2);
        observable2.l(callbackWrapper2);
        compositeDisposable2.a(callbackWrapper2);
        Y4.a compositeDisposable3 = vendorRegistrationFragment.disposables;
        // Second wrapper for the start date; it is a separate source and subscription from the
        // EditTextChangeSource above, so both handlers stay active side by side.
        i3.a observable3 = new TextChangeMapper(vendorRegistrationFragment.binding.etStartWorkDate);
        VendorRegistrationEventHandler vendorRegistrationEventHandler3 = new VendorRegistrationEventHandler(vendorRegistrationFragment, 3);
        e5.d_2 callbackWrapper3 = new e5.d_2(vendorRegistrationEventHandler3);
        observable3.l(callbackWrapper3);
        compositeDisposable3.a(callbackWrapper3);
        Y4.a compositeDisposable4 = vendorRegistrationFragment.disposables;
        // End date follows the same two-wrapper pairing with 4 and 5.
        i3.a observable4 = new EditTextChangeSource(vendorRegistrationFragment.binding.etEndWorkDate);
        VendorRegistrationEventHandler vendorRegistrationEventHandler4 = new VendorRegistrationEventHandler(vendorRegistrationFragment, 4);
        e5.d_2 callbackWrapper4 = new e5.d_2(vendorRegistrationEventHandler4);
        observable4.l(callbackWrapper4);
        compositeDisposable4.a(callbackWrapper4);
        Y4.a compositeDisposable5 = vendorRegistrationFragment.disposables;
        i3.a observable5 = new TextChangeMapper(vendorRegistrationFragment.binding.etEndWorkDate);
        VendorRegistrationEventHandler vendorRegistrationEventHandler5 = new VendorRegistrationEventHandler(vendorRegistrationFragment, 5);
        e5.d_2 callbackWrapper5 = new e5.d_2(vendorRegistrationEventHandler5);
        observable5.l(callbackWrapper5);
        compositeDisposable5.a(callbackWrapper5);
        Y4.a compositeDisposable6 = vendorRegistrationFragment.disposables;
        // Work scope follows the same pairing with 6 and 7, completing the three inputs.
        i3.a observable6 = new EditTextChangeSource(vendorRegistrationFragment.binding.etWorkScope);
        VendorRegistrationEventHandler vendorRegistrationEventHandler6 = new VendorRegistrationEventHandler(vendorRegistrationFragment, 6);
        e5.d_2 callbackWrapper6 = new e5.d_2(vendorRegistrationEventHandler6);
        observable6.l(callbackWrapper6);
        compositeDisposable6.a(callbackWrapper6);
        Y4.a compositeDisposable7 = vendorRegistrationFragment.disposables;
        i3.a observable7 = new TextChangeMapper(vendorRegistrationFragment.binding.etWorkScope);
        VendorRegistrationEventHandler vendorRegistrationEventHandler7 = new VendorRegistrationEventHandler(vendorRegistrationFragment, 7);
        e5.d_2 callbackWrapper7 = new e5.d_2(vendorRegistrationEventHandler7);
        observable7.l(callbackWrapper7);
        compositeDisposable7.a(callbackWrapper7);
        Y4.a compositeDisposable8 = vendorRegistrationFragment.disposables;
        // Submit goes through FragmentClickHandler number 8. That is a different class from
        // VendorRegistrationEventHandler number 8 used for the load failure, so the two eights do
        // not collide.
        i3.a observable8 = new TextChangeMapper(vendorRegistrationFragment.binding.submitButton);
        FragmentClickHandler fragmentClickConsumer = new FragmentClickHandler(vendorRegistrationFragment, 8);
        e5.d_2 callbackWrapper8 = new e5.d_2(fragmentClickConsumer);
        observable8.l(callbackWrapper8);
        compositeDisposable8.a(callbackWrapper8);
    }

    /**
     * Branch 18 sets up visitor details. It runs two guarded background loads, then
     * fetchVisitation, then registers a receiver when w() holds. Last it attaches the view
     * handlers, but only when w() holds and binding is present.
     */
    private final void bindVisitorDetailsListeners() {
        String str = VisitorDetailsFragment.visitationId;
        VisitorDetailsFragment visitorDetailsFragment = (VisitorDetailsFragment) this.target;
        // First load: VisitorDetailsTask 0, failure handler 13, observer VisitorDetailsFragment$3.
        // The try/catch has the same rethrow behaviour as in branch 17.
        if (visitorDetailsFragment.w() && NetworkUtils.checkNetworkOrShowError(visitorDetailsFragment.T(), true)) {
            Y4.a compositeDisposable = visitorDetailsFragment.compositeDisposable;
            VisitorDetailsTask visitorDetailsTask = new VisitorDetailsTask(visitorDetailsFragment, 0);
            i3.a observable = new f5.g_2(visitorDetailsTask).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
            VisitorDetailsActionConsumer consumer = new VisitorDetailsActionConsumer(visitorDetailsFragment, 13);
            VisitorDetailsFragment$3 observer = new VisitorDetailsFragment$3(visitorDetailsFragment);
            try {
                observable.l(new e5.c_2(observer, consumer));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            compositeDisposable.a(observer);
        }
        // The second load repeats the guard instead of sharing the first one. It uses task 1,
        // handler 12 and VisitorDetailsFragment$4, so one load can start even if conditions
        // changed after the other.
        if (visitorDetailsFragment.w() && NetworkUtils.checkNetworkOrShowError(visitorDetailsFragment.T(), true)) {
            Y4.a compositeDisposable = visitorDetailsFragment.compositeDisposable;
            VisitorDetailsTask visitorDetailsTask = new VisitorDetailsTask(visitorDetailsFragment, 1);
            i3.a observable = new f5.g_2(visitorDetailsTask).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
            VisitorDetailsActionConsumer consumer = new VisitorDetailsActionConsumer(visitorDetailsFragment, 12);
            VisitorDetailsFragment$4 observer = new VisitorDetailsFragment$4(visitorDetailsFragment);
            try {
                observable.l(new e5.c_2(observer, consumer));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            compositeDisposable.a(observer);
        }
        // This call reads the static visitationId, which is shared by every VisitorDetailsFragment
        // instance, and it runs without any w() or network guard.
        visitorDetailsFragment.fetchVisitation(VisitorDetailsFragment.visitationId);
        // The receiver is registered only when w() holds. Branch 3 registers for this same
        // visitor-detail action string, so one such broadcast reaches both kinds of fragment if
        // both are registered.
        if (visitorDetailsFragment.w()) {
            visitorDetailsFragment.broadcastReceiver = new VisitorDetailsFragment$1(visitorDetailsFragment);
            LocalBroadcastHelper broadcastManager = LocalBroadcastHelper.getInstance(visitorDetailsFragment.T());
            BroadcastReceiver receiver = visitorDetailsFragment.broadcastReceiver;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.ixririx.vms.refresh_visitor_detail");
            broadcastManager.registerReceiver(receiver, intentFilter);
        }
        // If w() is false or binding is null, no view handler is attached and the method simply
        // ends; the loads and fetch above may still have started.
        if (visitorDetailsFragment.w()) {
            FragmentVisitorDetailsBinding binding = visitorDetailsFragment.binding;
            if (binding != null) {
                Y4.a compositeDisposable = visitorDetailsFragment.compositeDisposable;
                // The toolbar button gets 17. Numbers 3 to 7 go to the first section icon,
                // hostLayout and the third to fifth section icons in that order, 8 to
                // statusLayout, and 9 to the second toolbar button.
                i3.a observable = new TextChangeMapper(binding.toolbar.button);
                VisitorDetailsActionConsumer visitorDetailsActionConsumer = new VisitorDetailsActionConsumer(visitorDetailsFragment, 17);
                e5.d_2 callbackWrapper = new e5.d_2(visitorDetailsActionConsumer);
                observable.l(callbackWrapper);
                compositeDisposable.a(callbackWrapper);
                Y4.a compositeDisposable2 = visitorDetailsFragment.compositeDisposable;
                i3.a observable2 = new TextChangeMapper(visitorDetailsFragment.binding.firstSectionToggleIcon);
                VisitorDetailsActionConsumer visitorDetailsActionConsumer2 = new VisitorDetailsActionConsumer(visitorDetailsFragment, 3);
                e5.d_2 callbackWrapper2 = new e5.d_2(visitorDetailsActionConsumer2);
                observable2.l(callbackWrapper2);
                compositeDisposable2.a(callbackWrapper2);
                Y4.a compositeDisposable3 = visitorDetailsFragment.compositeDisposable;
                i3.a observable3 = new TextChangeMapper(visitorDetailsFragment.binding.hostLayout);
                VisitorDetailsActionConsumer visitorDetailsActionConsumer3 = new VisitorDetailsActionConsumer(visitorDetailsFragment, 4);
                e5.d_2 callbackWrapper3 = new e5.d_2(visitorDetailsActionConsumer3);
                observable3.l(callbackWrapper3);
                compositeDisposable3.a(callbackWrapper3);
                Y4.a compositeDisposable4 = visitorDetailsFragment.compositeDisposable;
                i3.a observable4 = new TextChangeMapper(visitorDetailsFragment.binding.thirdSectionToggleIcon);
                VisitorDetailsActionConsumer visitorDetailsActionConsumer4 = new VisitorDetailsActionConsumer(visitorDetailsFragment, 5);
                e5.d_2 callbackWrapper4 = new e5.d_2(visitorDetailsActionConsumer4);
                observable4.l(callbackWrapper4);
                compositeDisposable4.a(callbackWrapper4);
                Y4.a compositeDisposable5 = visitorDetailsFragment.compositeDisposable;
                i3.a observable5 = new TextChangeMapper(visitorDetailsFragment.binding.fourthSectionToggleIcon);
                VisitorDetailsActionConsumer visitorDetailsActionConsumer5 = new VisitorDetailsActionConsumer(visitorDetailsFragment, 6);
                e5.d_2 callbackWrapper5 = new e5.d_2(visitorDetailsActionConsumer5);
                observable5.l(callbackWrapper5);
                compositeDisposable5.a(callbackWrapper5);
                Y4.a compositeDisposable6 = visitorDetailsFragment.compositeDisposable;
                i3.a observable6 = new TextChangeMapper(visitorDetailsFragment.binding.fifthSectionToggleIcon);
                VisitorDetailsActionConsumer visitorDetailsActionConsumer6 = new VisitorDetailsActionConsumer(visitorDetailsFragment, 7);
                e5.d_2 callbackWrapper6 = new e5.d_2(visitorDetailsActionConsumer6);
                observable6.l(callbackWrapper6);
                compositeDisposable6.a(callbackWrapper6);
                Y4.a compositeDisposable7 = visitorDetailsFragment.compositeDisposable;
                i3.a observable7 = new TextChangeMapper(visitorDetailsFragment.binding.statusLayout);
                VisitorDetailsActionConsumer visitorDetailsActionConsumer7 = new VisitorDetailsActionConsumer(visitorDetailsFragment, 8);
                e5.d_2 callbackWrapper7 = new e5.d_2(visitorDetailsActionConsumer7);
                observable7.l(callbackWrapper7);
                compositeDisposable7.a(callbackWrapper7);
                Y4.a compositeDisposable8 = visitorDetailsFragment.compositeDisposable;
                i3.a observable8 = new TextChangeMapper(visitorDetailsFragment.binding.toolbar.button1);
                VisitorDetailsActionConsumer visitorDetailsActionConsumer8 = new VisitorDetailsActionConsumer(visitorDetailsFragment, 9);
                e5.d_2 callbackWrapper8 = new e5.d_2(visitorDetailsActionConsumer8);
                observable8.l(callbackWrapper8);
                compositeDisposable8.a(callbackWrapper8);
                Y4.a compositeDisposable9 = visitorDetailsFragment.compositeDisposable;
                // Unblock and blacklist get 10 and 11. The numbers 12 and 13 are already taken by
                // the two load failure handlers, and note and call continue at 22 and 23.
                i3.a observable9 = new TextChangeMapper(visitorDetailsFragment.binding.unblockButton);
                VisitorDetailsActionConsumer visitorDetailsActionConsumer9 = new VisitorDetailsActionConsumer(visitorDetailsFragment, 10);
                e5.d_2 callbackWrapper9 = new e5.d_2(visitorDetailsActionConsumer9);
                observable9.l(callbackWrapper9);
                compositeDisposable9.a(callbackWrapper9);
                Y4.a compositeDisposable10 = visitorDetailsFragment.compositeDisposable;
                i3.a observable10 = new TextChangeMapper(visitorDetailsFragment.binding.blacklistButton);
                VisitorDetailsActionConsumer visitorDetailsActionConsumer10 = new VisitorDetailsActionConsumer(visitorDetailsFragment, 11);
                e5.d_2 callbackWrapper10 = new e5.d_2(visitorDetailsActionConsumer10);
                observable10.l(callbackWrapper10);
                compositeDisposable10.a(callbackWrapper10);
                Y4.a compositeDisposable11 = visitorDetailsFragment.compositeDisposable;
                i3.a observable11 = new TextChangeMapper(visitorDetailsFragment.binding.noteButton);
                VisitorDetailsActionConsumer visitorDetailsActionConsumer11 = new VisitorDetailsActionConsumer(visitorDetailsFragment, 22);
                e5.d_2 callbackWrapper11 = new e5.d_2(visitorDetailsActionConsumer11);
                observable11.l(callbackWrapper11);
                compositeDisposable11.a(callbackWrapper11);
                Y4.a compositeDisposable12 = visitorDetailsFragment.compositeDisposable;
                i3.a observable12 = new TextChangeMapper(visitorDetailsFragment.binding.callButton);
                VisitorDetailsActionConsumer visitorDetailsActionConsumer12 = new VisitorDetailsActionConsumer(visitorDetailsFragment, 23);
                e5.d_2 callbackWrapper12 = new e5.d_2(visitorDetailsActionConsumer12);
                observable12.l(callbackWrapper12);
                compositeDisposable12.a(callbackWrapper12);
                Y4.a compositeDisposable13 = visitorDetailsFragment.compositeDisposable;
                // siteInput is wrapped twice, in two separate TextChangeMapper instances with
                // handlers 24 and 25, so both run for the same view.
                i3.a observable13 = new TextChangeMapper(visitorDetailsFragment.binding.siteInput);
                VisitorDetailsActionConsumer visitorDetailsActionConsumer13 = new VisitorDetailsActionConsumer(visitorDetailsFragment, 24);
                e5.d_2 callbackWrapper13 = new e5.d_2(visitorDetailsActionConsumer13);
                observable13.l(callbackWrapper13);
                compositeDisposable13.a(callbackWrapper13);
                Y4.a compositeDisposable14 = visitorDetailsFragment.compositeDisposable;
                i3.a observable14 = new TextChangeMapper(visitorDetailsFragment.binding.siteInput);
                VisitorDetailsActionConsumer visitorDetailsActionConsumer14 = new VisitorDetailsActionConsumer(visitorDetailsFragment, 25);
                e5.d_2 callbackWrapper14 = new e5.d_2(visitorDetailsActionConsumer14);
                observable14.l(callbackWrapper14);
                compositeDisposable14.a(callbackWrapper14);
                Y4.a compositeDisposable15 = visitorDetailsFragment.compositeDisposable;
                i3.a observable15 = new TextChangeMapper(visitorDetailsFragment.binding.approveButton);
                // Approve goes through FragmentClickHandler with id 9, not through the visitor
                // action consumer.
                FragmentClickHandler fragmentClickConsumer = new FragmentClickHandler(visitorDetailsFragment, 9);
                e5.d_2 callbackWrapper15 = new e5.d_2(fragmentClickConsumer);
                observable15.l(callbackWrapper15);
                compositeDisposable15.a(callbackWrapper15);
                Y4.a compositeDisposable16 = visitorDetailsFragment.compositeDisposable;
                // Reject gets 26. The remaining three actions, check-in, check-out and history,
                // reuse the low numbers 0, 1 and 2.
                i3.a observable16 = new TextChangeMapper(visitorDetailsFragment.binding.rejectButton);
                VisitorDetailsActionConsumer visitorDetailsActionConsumer15 = new VisitorDetailsActionConsumer(visitorDetailsFragment, 26);
                e5.d_2 callbackWrapper16 = new e5.d_2(visitorDetailsActionConsumer15);
                observable16.l(callbackWrapper16);
                compositeDisposable16.a(callbackWrapper16);
                Y4.a compositeDisposable17 = visitorDetailsFragment.compositeDisposable;
                // Check-in and check-out use 0 and 1, and history uses 2. These are the same
                // numbers as the two load tasks, but those are a different class,
                // VisitorDetailsTask.
                i3.a observable17 = new TextChangeMapper(visitorDetailsFragment.binding.checkInButton);
                VisitorDetailsActionConsumer visitorDetailsActionConsumer16 = new VisitorDetailsActionConsumer(visitorDetailsFragment, 0);
                e5.d_2 callbackWrapper17 = new e5.d_2(visitorDetailsActionConsumer16);
                observable17.l(callbackWrapper17);
                compositeDisposable17.a(callbackWrapper17);
                Y4.a compositeDisposable18 = visitorDetailsFragment.compositeDisposable;
                i3.a observable18 = new TextChangeMapper(visitorDetailsFragment.binding.checkOutButton);
                VisitorDetailsActionConsumer visitorDetailsActionConsumer17 = new VisitorDetailsActionConsumer(visitorDetailsFragment, 1);
                e5.d_2 callbackWrapper18 = new e5.d_2(visitorDetailsActionConsumer17);
                observable18.l(callbackWrapper18);
                compositeDisposable18.a(callbackWrapper18);
                Y4.a compositeDisposable19 = visitorDetailsFragment.compositeDisposable;
                i3.a observable19 = new TextChangeMapper(visitorDetailsFragment.binding.historyButton);
                VisitorDetailsActionConsumer visitorDetailsActionConsumer18 = new VisitorDetailsActionConsumer(visitorDetailsFragment, 2);
                e5.d_2 callbackWrapper19 = new e5.d_2(visitorDetailsActionConsumer18);
                observable19.l(callbackWrapper19);
                compositeDisposable19.a(callbackWrapper19);
            }
        }
    }

    /**
     * Does all its work in the calling thread; any threading comes only from the schedulers passed
     * into the individual pipelines.
     */
    @Override
    public final void run() {
        // Ids 13 to 18 go to the private helpers above, and every unmatched id lands in default.
        switch (this.taskId) {
            // Branch 0, calendar details: starts loadVisitors(true, true) before wiring. Both
            // header buttons, button1 and button2, share one listener instance, and the two
            // refresh layouts and the list's scroll listener are attached last.
            case 0: {
                CalendarDetailsFragment calendarDetailsFragment = (CalendarDetailsFragment) this.target;
                calendarDetailsFragment.loadVisitors(true, true);
                Y4.a compositeDisposable = calendarDetailsFragment.disposables;
                i3.a observable = new TextChangeMapper(calendarDetailsFragment.binding.includeCalendarHeader.button);
                CalendarDetailsListener calendarDetailsListener = new CalendarDetailsListener(calendarDetailsFragment, 0);
                e5.d_2 callbackWrapper = new e5.d_2(calendarDetailsListener);
                observable.l(callbackWrapper);
                compositeDisposable.a(callbackWrapper);
                // The listener is built once and then wrapped twice; each wrapper is a separate
                // e5.d_2 added on its own, while both lead to the same listener object with number
                // 1.
                CalendarDetailsListener calendarDetailsListener2 = new CalendarDetailsListener(calendarDetailsFragment, 1);
                Y4.a compositeDisposable2 = calendarDetailsFragment.disposables;
                i3.a observable2 = new TextChangeMapper(calendarDetailsFragment.binding.includeCalendarHeader.button1);
                e5.d_2 callbackWrapper2 = new e5.d_2(calendarDetailsListener2);
                observable2.l(callbackWrapper2);
                compositeDisposable2.a(callbackWrapper2);
                // The header button shares the toolbar action handler
                Y4.a compositeDisposable3 = calendarDetailsFragment.disposables;
                i3.a observable3 = new TextChangeMapper(calendarDetailsFragment.binding.includeCalendarHeader.button2);
                e5.d_2 callbackWrapper3 = new e5.d_2(calendarDetailsListener2);
                observable3.l(callbackWrapper3);
                compositeDisposable3.a(callbackWrapper3);
                // The visitor list layout and its no-data variant get 2 and 3, so pulling to
                // refresh works in either state.
                calendarDetailsFragment.binding.swipeVisitorContainer.setOnRefreshListener(new CalendarDetailsListener(calendarDetailsFragment, 2));
                calendarDetailsFragment.binding.swipeVisitorContainerNoData.setOnRefreshListener(new CalendarDetailsListener(calendarDetailsFragment, 3));
                // A CalendarDetailsScrollListener holding the fragment is passed to rvList through
                // m.
                calendarDetailsFragment.binding.rvList.m(new CalendarDetailsScrollListener(calendarDetailsFragment));
                break;
            }
            // Branch 1, calendar: loadEvents runs unconditionally. View wiring happens only when
            // w() holds and binding is non-null; otherwise the events load with no handlers
            // attached.
            case 1: {
                CalendarFragment calendarFragment = (CalendarFragment) this.target;
                calendarFragment.loadEvents();
                if (calendarFragment.w()) {
                    FragmentCalendarBinding binding = calendarFragment.binding;
                    if (binding != null) {
                        Y4.a compositeDisposable = calendarFragment.subscription;
                        i3.a observable = new TextChangeMapper(binding.toolbar.button);
                        CalendarActionHandler calendarActionHandler = new CalendarActionHandler(calendarFragment, 0);
                        e5.d_2 callbackWrapper = new e5.d_2(calendarActionHandler);
                        observable.l(callbackWrapper);
                        compositeDisposable.a(callbackWrapper);
                        Y4.a compositeDisposable2 = calendarFragment.subscription;
                        i3.a observable2 = new TextChangeMapper(calendarFragment.binding.toolbar.button1);
                        CalendarActionHandler calendarActionHandler2 = new CalendarActionHandler(calendarFragment, 1);
                        e5.d_2 callbackWrapper2 = new e5.d_2(calendarActionHandler2);
                        observable2.l(callbackWrapper2);
                        compositeDisposable2.a(callbackWrapper2);
                        Y4.a compositeDisposable3 = calendarFragment.subscription;
                        // Next gets handler 3 and previous gets 2, so the numbers do not follow
                        // the button order; swapping them would reverse navigation.
                        i3.a observable3 = new TextChangeMapper(calendarFragment.binding.nextButton);
                        CalendarActionHandler calendarActionHandler3 = new CalendarActionHandler(calendarFragment, 3);
                        e5.d_2 callbackWrapper3 = new e5.d_2(calendarActionHandler3);
                        observable3.l(callbackWrapper3);
                        compositeDisposable3.a(callbackWrapper3);
                        Y4.a compositeDisposable4 = calendarFragment.subscription;
                        i3.a observable4 = new TextChangeMapper(calendarFragment.binding.previousButton);
                        CalendarActionHandler calendarActionHandler4 = new CalendarActionHandler(calendarFragment, 2);
                        e5.d_2 callbackWrapper4 = new e5.d_2(calendarActionHandler4);
                        observable4.l(callbackWrapper4);
                        compositeDisposable4.a(callbackWrapper4);
                        // The grid gets a CalendarSwipeListener for touches, built with the
                        // context from T(). Item clicks go to ListItemClickListener 0, the same
                        // class branches 7 and 10 use with 1 and 3.
                        calendarFragment.binding.calendarGrid.setOnTouchListener(new CalendarSwipeListener(calendarFragment, calendarFragment.T()));
                        calendarFragment.binding.calendarGrid.setOnItemClickListener(new ListItemClickListener(calendarFragment, 0));
                    }
                }
                break;
            }
            // Branch 2, call setup: runs only once per SignallingClient singleton lifetime and
            // only after the channel is ready. It enables the call button, builds one ICE server
            // and the peer connection, attaches the local stream, and lets only the initiator
            // create an offer.
            case 2: {
                CallFragment callFragment = (CallFragment) this.target;
                // Start the call only once, after the signalling channel is ready
                if (!SignallingClient.getInstance().isStarted && SignallingClient.getInstance().isChannelReady) {
                    // The flag is set before the peer connection is built, so a second run
                    // arriving mid-setup, or afterwards, fails the isStarted test and does
                    // nothing.
                    SignallingClient.getInstance().isStarted = true;
                    callFragment.binding.callButton.setEnabled(true);
                    // A one-element array is used because DebugLog.log takes an Object array; it
                    // is filled with the new peer connection further down.
                    Object[] logArgs = new Object[1];
                    ArrayList<PeerConnection.IceServer> iceServers = new ArrayList<>();
                    // The URLs are appended to the fragment's queuedRemoteCandidates list, and
                    // that same list is handed to the builder. There are seven entries: one STUN,
                    // four TURN over UDP and TCP on two ports, and two TURNS over TCP.
                    ArrayList stun = callFragment.queuedRemoteCandidates;
                    stun.add("stun:ss-turn1.xirsys.com");
                    stun.add("turn:ss-turn1.xirsys.com:80?transport=udp");
                    stun.add("turn:ss-turn1.xirsys.com:3478?transport=udp");
                    stun.add("turn:ss-turn1.xirsys.com:80?transport=tcp");
                    stun.add("turn:ss-turn1.xirsys.com:3478?transport=tcp");
                    stun.add("turns:ss-turn1.xirsys.com:443?transport=tcp");
                    stun.add("turns:ss-turn1.xirsys.com:5349?transport=tcp");
                    // All seven URLs form a single IceServer whose username and password come from
                    // primaryUuid and secondaryUuid, so those fields must be set before this
                    // branch runs.
                    PeerConnection.IceServer.Builder iceServerBuilder = PeerConnection.IceServer.builder(stun);
                    iceServerBuilder.setUsername(callFragment.primaryUuid);
                    iceServerBuilder.setPassword(callFragment.secondaryUuid);
                    iceServers.add(iceServerBuilder.createIceServer());
                    // The configuration contains only that one server. Continual gathering keeps
                    // collecting ICE candidates after the first set, and ECDSA selects the
                    // certificate key type.
                    PeerConnection.RTCConfiguration rTCConfiguration = new PeerConnection.RTCConfiguration(iceServers);
                    rTCConfiguration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
                    rTCConfiguration.keyType = PeerConnection.KeyType.ECDSA;
                    // The new connection is stored in peerConnection and also placed in logArgs in
                    // a single expression. CallFragment$1 receives the connection's events.
                    logArgs[0] = callFragment.peerConnection = callFragment.peerConnectionFactory.createPeerConnection(rTCConfiguration, new CallFragment$1(callFragment));
                    DebugLog.log(logArgs);
                    // The local stream gets its tracks before it is attached. Without a camera
                    // there is no video track, and only the audio track is added.
                    MediaStream createLocalMediaStream = callFragment.peerConnectionFactory.createLocalMediaStream("102");
                    if (callFragment.localVideoTrack != null) createLocalMediaStream.addTrack(callFragment.localVideoTrack);
                    createLocalMediaStream.addTrack(callFragment.localAudioTrack);
                    // The stream is attached before any offer is made, so an offer created below
                    // already covers its tracks.
                    callFragment.peerConnection.addStream(createLocalMediaStream);
                    // Only the initiator creates an offer; the other side stops here after
                    // attaching its stream.
                    if (SignallingClient.getInstance().isInitiator) {
                        // The constraints ask to receive both audio and video and are kept on the
                        // fragment. CallFragment$2 receives the outcome of createOffer.
                        callFragment.mediaConstraints = new MediaConstraints();
                        callFragment.mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
                        callFragment.mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
                        callFragment.peerConnection.createOffer(new CallFragment$2(callFragment), callFragment.mediaConstraints);
                    }
                }
                break;
            }
            // Branch 3, delivery details: two guarded loads, then a location refresh with visitor
            // index "0", then a fresh refresh receiver. It ends with twenty-one view registrations
            // whose handler numbers together with the load handlers never repeat.
            case 3: {
                DeliveryDetailsFragment deliveryDetailsFragment = (DeliveryDetailsFragment) this.target;
                // First load: task 0, failure handler 15, observer DeliveryDetailsFragment$10. It
                // has the same try/catch behaviour as the other loads.
                if (deliveryDetailsFragment.w() && NetworkUtils.checkNetworkOrShowError(deliveryDetailsFragment.T(), true)) {
                    Y4.a compositeDisposable = deliveryDetailsFragment.disposables;
                    DeliveryDetailsTask deliveryDetailsTask = new DeliveryDetailsTask(deliveryDetailsFragment, 0);
                    i3.a observable = new f5.g_2(deliveryDetailsTask).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                    DeliveryDetailsClickListener consumer = new DeliveryDetailsClickListener(deliveryDetailsFragment, 15);
                    DeliveryDetailsFragment$10 observer = new DeliveryDetailsFragment$10(deliveryDetailsFragment);
                    try {
                        observable.l(new e5.c_2(observer, consumer));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }
                    compositeDisposable.a(observer);
                }
                // Second load with its own guard: task 1, handler 14, observer
                // DeliveryDetailsFragment$9.
                if (deliveryDetailsFragment.w() && NetworkUtils.checkNetworkOrShowError(deliveryDetailsFragment.T(), true)) {
                    Y4.a compositeDisposable = deliveryDetailsFragment.disposables;
                    DeliveryDetailsTask deliveryDetailsTask = new DeliveryDetailsTask(deliveryDetailsFragment, 1);
                    i3.a observable = new f5.g_2(deliveryDetailsTask).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                    DeliveryDetailsClickListener consumer = new DeliveryDetailsClickListener(deliveryDetailsFragment, 14);
                    DeliveryDetailsFragment$9 observer = new DeliveryDetailsFragment$9(deliveryDetailsFragment);
                    try {
                        observable.l(new e5.c_2(observer, consumer));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }
                    compositeDisposable.a(observer);
                }
                // "0" here matches the default that branch 4 substitutes when selectedVisitorIndex
                // is empty, so both paths start from the same index.
                deliveryDetailsFragment.updateAllLocations(deliveryDetailsFragment.deliveryId, deliveryDetailsFragment.deliveryLocationId, "0");
                LocalBroadcastHelper broadcastManager = LocalBroadcastHelper.getInstance(deliveryDetailsFragment.T());
                // A receiver from an earlier view of this fragment is unregistered first.
                if (deliveryDetailsFragment.refreshReceiver != null) broadcastManager.unregisterReceiver(deliveryDetailsFragment.refreshReceiver);
                // The new receiver is stored before registration, so the next run of this branch
                // finds it in the field and unregisters it first. It listens for the same
                // visitor-detail action as branch 18.
                deliveryDetailsFragment.refreshReceiver = new DeliveryDetailsFragment$1(deliveryDetailsFragment);
                BroadcastReceiver receiver = deliveryDetailsFragment.refreshReceiver;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.ixririx.vms.refresh_visitor_detail");
                broadcastManager.registerReceiver(receiver, intentFilter);
                CommonUtilities.setupTouchToHideKeyboard(deliveryDetailsFragment.T(), deliveryDetailsFragment.binding.rootLayout);
                Y4.a compositeDisposable6 = deliveryDetailsFragment.disposables;
                // Handlers in view order: toolbar 16, the five toggle icons 3 and 5 to 8,
                // statusLayout 9, toolbar button1 10, photo 11, accept 12, note 19, call 22, email
                // 23 and delete 24.
                i3.a observable6 = new TextChangeMapper(deliveryDetailsFragment.binding.toolbar.button);
                DeliveryDetailsClickListener deliveryDetailsClickListener = new DeliveryDetailsClickListener(deliveryDetailsFragment, 16);
                e5.d_2 callbackWrapper108 = new e5.d_2(deliveryDetailsClickListener);
                observable6.l(callbackWrapper108);
                compositeDisposable6.a(callbackWrapper108);
                Y4.a compositeDisposable7 = deliveryDetailsFragment.disposables;
                i3.a observable7 = new TextChangeMapper(deliveryDetailsFragment.binding.visitorToggleIcon);
                DeliveryDetailsClickListener deliveryDetailsClickListener2 = new DeliveryDetailsClickListener(deliveryDetailsFragment, 3);
                e5.d_2 callbackWrapper109 = new e5.d_2(deliveryDetailsClickListener2);
                observable7.l(callbackWrapper109);
                compositeDisposable7.a(callbackWrapper109);
                Y4.a compositeDisposable8 = deliveryDetailsFragment.disposables;
                i3.a observable8 = new TextChangeMapper(deliveryDetailsFragment.binding.dosageToggleIcon);
                DeliveryDetailsClickListener deliveryDetailsClickListener3 = new DeliveryDetailsClickListener(deliveryDetailsFragment, 5);
                e5.d_2 callbackWrapper110 = new e5.d_2(deliveryDetailsClickListener3);
                observable8.l(callbackWrapper110);
                compositeDisposable8.a(callbackWrapper110);
                Y4.a compositeDisposable9 = deliveryDetailsFragment.disposables;
                i3.a observable9 = new TextChangeMapper(deliveryDetailsFragment.binding.noteToggleIcon);
                DeliveryDetailsClickListener deliveryDetailsClickListener4 = new DeliveryDetailsClickListener(deliveryDetailsFragment, 6);
                e5.d_2 callbackWrapper111 = new e5.d_2(deliveryDetailsClickListener4);
                observable9.l(callbackWrapper111);
                compositeDisposable9.a(callbackWrapper111);
                Y4.a compositeDisposable10 = deliveryDetailsFragment.disposables;
                i3.a observable10 = new TextChangeMapper(deliveryDetailsFragment.binding.consentToggleIcon);
                DeliveryDetailsClickListener deliveryDetailsClickListener5 = new DeliveryDetailsClickListener(deliveryDetailsFragment, 7);
                e5.d_2 callbackWrapper112 = new e5.d_2(deliveryDetailsClickListener5);
                observable10.l(callbackWrapper112);
                compositeDisposable10.a(callbackWrapper112);
                Y4.a compositeDisposable11 = deliveryDetailsFragment.disposables;
                i3.a observable11 = new TextChangeMapper(deliveryDetailsFragment.binding.historyToggleIcon);
                DeliveryDetailsClickListener deliveryDetailsClickListener6 = new DeliveryDetailsClickListener(deliveryDetailsFragment, 8);
                e5.d_2 callbackWrapper113 = new e5.d_2(deliveryDetailsClickListener6);
                observable11.l(callbackWrapper113);
                compositeDisposable11.a(callbackWrapper113);
                Y4.a compositeDisposable12 = deliveryDetailsFragment.disposables;
                i3.a observable12 = new TextChangeMapper(deliveryDetailsFragment.binding.statusLayout);
                DeliveryDetailsClickListener deliveryDetailsClickListener7 = new DeliveryDetailsClickListener(deliveryDetailsFragment, 9);
                e5.d_2 callbackWrapper114 = new e5.d_2(deliveryDetailsClickListener7);
                observable12.l(callbackWrapper114);
                compositeDisposable12.a(callbackWrapper114);
                Y4.a compositeDisposable13 = deliveryDetailsFragment.disposables;
                i3.a observable13 = new TextChangeMapper(deliveryDetailsFragment.binding.toolbar.button1);
                DeliveryDetailsClickListener deliveryDetailsClickListener8 = new DeliveryDetailsClickListener(deliveryDetailsFragment, 10);
                e5.d_2 callbackWrapper115 = new e5.d_2(deliveryDetailsClickListener8);
                observable13.l(callbackWrapper115);
                compositeDisposable13.a(callbackWrapper115);
                Y4.a compositeDisposable14 = deliveryDetailsFragment.disposables;
                i3.a observable14 = new TextChangeMapper(deliveryDetailsFragment.binding.photoButton);
                DeliveryDetailsClickListener deliveryDetailsClickListener9 = new DeliveryDetailsClickListener(deliveryDetailsFragment, 11);
                e5.d_2 callbackWrapper116 = new e5.d_2(deliveryDetailsClickListener9);
                observable14.l(callbackWrapper116);
                compositeDisposable14.a(callbackWrapper116);
                Y4.a compositeDisposable15 = deliveryDetailsFragment.disposables;
                i3.a observable15 = new TextChangeMapper(deliveryDetailsFragment.binding.acceptButton);
                DeliveryDetailsClickListener deliveryDetailsClickListener10 = new DeliveryDetailsClickListener(deliveryDetailsFragment, 12);
                e5.d_2 callbackWrapper117 = new e5.d_2(deliveryDetailsClickListener10);
                observable15.l(callbackWrapper117);
                compositeDisposable15.a(callbackWrapper117);
                Y4.a compositeDisposable16 = deliveryDetailsFragment.disposables;
                i3.a observable16 = new TextChangeMapper(deliveryDetailsFragment.binding.noteButton);
                DeliveryDetailsClickListener deliveryDetailsClickListener11 = new DeliveryDetailsClickListener(deliveryDetailsFragment, 19);
                e5.d_2 callbackWrapper118 = new e5.d_2(deliveryDetailsClickListener11);
                observable16.l(callbackWrapper118);
                compositeDisposable16.a(callbackWrapper118);
                Y4.a compositeDisposable17 = deliveryDetailsFragment.disposables;
                i3.a observable17 = new TextChangeMapper(deliveryDetailsFragment.binding.callButton);
                DeliveryDetailsClickListener deliveryDetailsClickListener12 = new DeliveryDetailsClickListener(deliveryDetailsFragment, 22);
                e5.d_2 callbackWrapper119 = new e5.d_2(deliveryDetailsClickListener12);
                observable17.l(callbackWrapper119);
                compositeDisposable17.a(callbackWrapper119);
                Y4.a compositeDisposable18 = deliveryDetailsFragment.disposables;
                i3.a observable18 = new TextChangeMapper(deliveryDetailsFragment.binding.emailButton);
                DeliveryDetailsClickListener deliveryDetailsClickListener13 = new DeliveryDetailsClickListener(deliveryDetailsFragment, 23);
                e5.d_2 callbackWrapper120 = new e5.d_2(deliveryDetailsClickListener13);
                observable18.l(callbackWrapper120);
                compositeDisposable18.a(callbackWrapper120);
                Y4.a compositeDisposable19 = deliveryDetailsFragment.disposables;
                i3.a observable19 = new TextChangeMapper(deliveryDetailsFragment.binding.deleteButton);
                DeliveryDetailsClickListener deliveryDetailsClickListener14 = new DeliveryDetailsClickListener(deliveryDetailsFragment, 24);
                e5.d_2 callbackWrapper121 = new e5.d_2(deliveryDetailsClickListener14);
                observable19.l(callbackWrapper121);
                compositeDisposable19.a(callbackWrapper121);
                Y4.a compositeDisposable20 = deliveryDetailsFragment.disposables;
                // remarkInput and reasonInput are each wrapped twice, remark with 25 and 26 and
                // reason with 27 and 0, so two handlers run for each field.
                i3.a observable20 = new TextChangeMapper(deliveryDetailsFragment.binding.remarkInput);
                DeliveryDetailsClickListener deliveryDetailsClickListener15 = new DeliveryDetailsClickListener(deliveryDetailsFragment, 25);
                e5.d_2 callbackWrapper122 = new e5.d_2(deliveryDetailsClickListener15);
                observable20.l(callbackWrapper122);
                compositeDisposable20.a(callbackWrapper122);
                Y4.a compositeDisposable21 = deliveryDetailsFragment.disposables;
                i3.a observable21 = new TextChangeMapper(deliveryDetailsFragment.binding.remarkInput);
                DeliveryDetailsClickListener deliveryDetailsClickListener16 = new DeliveryDetailsClickListener(deliveryDetailsFragment, 26);
                e5.d_2 callbackWrapper123 = new e5.d_2(deliveryDetailsClickListener16);
                observable21.l(callbackWrapper123);
                compositeDisposable21.a(callbackWrapper123);
                Y4.a compositeDisposable22 = deliveryDetailsFragment.disposables;
                i3.a observable22 = new TextChangeMapper(deliveryDetailsFragment.binding.reasonInput);
                DeliveryDetailsClickListener deliveryDetailsClickListener17 = new DeliveryDetailsClickListener(deliveryDetailsFragment, 27);
                e5.d_2 callbackWrapper124 = new e5.d_2(deliveryDetailsClickListener17);
                observable22.l(callbackWrapper124);
                compositeDisposable22.a(callbackWrapper124);
                Y4.a compositeDisposable23 = deliveryDetailsFragment.disposables;
                i3.a observable23 = new TextChangeMapper(deliveryDetailsFragment.binding.reasonInput);
                DeliveryDetailsClickListener deliveryDetailsClickListener18 = new DeliveryDetailsClickListener(deliveryDetailsFragment, 0);
                e5.d_2 callbackWrapper125 = new e5.d_2(deliveryDetailsClickListener18);
                observable23.l(callbackWrapper125);
                compositeDisposable23.a(callbackWrapper125);
                Y4.a compositeDisposable24 = deliveryDetailsFragment.disposables;
                // History, print and cancel take 1, 2 and 4, filling the low numbers left free.
                // The number 3 belongs to the first toggle icon above.
                i3.a observable24 = new TextChangeMapper(deliveryDetailsFragment.binding.historyButton);
                DeliveryDetailsClickListener deliveryDetailsClickListener19 = new DeliveryDetailsClickListener(deliveryDetailsFragment, 1);
                e5.d_2 callbackWrapper126 = new e5.d_2(deliveryDetailsClickListener19);
                observable24.l(callbackWrapper126);
                compositeDisposable24.a(callbackWrapper126);
                Y4.a compositeDisposable25 = deliveryDetailsFragment.disposables;
                i3.a observable25 = new TextChangeMapper(deliveryDetailsFragment.binding.printButton);
                DeliveryDetailsClickListener deliveryDetailsClickListener20 = new DeliveryDetailsClickListener(deliveryDetailsFragment, 2);
                e5.d_2 callbackWrapper127 = new e5.d_2(deliveryDetailsClickListener20);
                observable25.l(callbackWrapper127);
                compositeDisposable25.a(callbackWrapper127);
                Y4.a compositeDisposable26 = deliveryDetailsFragment.disposables;
                i3.a observable26 = new TextChangeMapper(deliveryDetailsFragment.binding.cancelButton);
                DeliveryDetailsClickListener deliveryDetailsClickListener21 = new DeliveryDetailsClickListener(deliveryDetailsFragment, 4);
                e5.d_2 callbackWrapper128 = new e5.d_2(deliveryDetailsClickListener21);
                observable26.l(callbackWrapper128);
                compositeDisposable26.a(callbackWrapper128);
                break;
            }
            // Branch 4 reaches the fragment through a DeliveryDetailsFragment$2 target. It
            // refreshes locations for the current visitor index and then broadcasts a
            // visitor-listing refresh.
            case 4: {
                DeliveryDetailsFragment deliveryDetailsFragment2 = ((DeliveryDetailsFragment$2) this.target).fragment;
                // TextUtils.isEmpty is true for null as well as "", so both cases fall back to
                // index "0", the same value branch 3 passes.
                if (TextUtils.isEmpty(deliveryDetailsFragment2.selectedVisitorIndex)) {
                    deliveryDetailsFragment2.selectedVisitorIndex = "0";
                }
                deliveryDetailsFragment2.updateAllLocations(deliveryDetailsFragment2.deliveryId, deliveryDetailsFragment2.deliveryLocationId, deliveryDetailsFragment2.selectedVisitorIndex);
                // This sends the visitor-listing action, not the visitor-detail action that
                // branches 3 and 18 register for, so their receivers do not get it.
                LocalBroadcastHelper.getInstance(deliveryDetailsFragment2.T()).sendBroadcast(new Intent("com.ixririx.vms.refresh_visitor_listing"));
                break;
            }
            // Branch 5, delivery status: loads the status of the first location, builds spinner
            // entries from every location, preselects the first one, and attaches six handlers
            // numbered 2 to 7.
            case 5: {
                DeliveryStatusFragment deliveryStatusFragment = (DeliveryStatusFragment) this.target;
                // isEmpty is called on locations before the null test inside, so locations must
                // already be non-null when this branch runs.
                if (!deliveryStatusFragment.locations.isEmpty()) {
                    ArrayList list = deliveryStatusFragment.locations;
                    if (list != null) {
                        // The first location's id is logged and then passed, together with
                        // deliveryId, to loadLocationStatus.
                        Object[] logArgs = {((Location) list.get(0)).deliveryLocationId};
                        DebugLog.log(logArgs);
                        deliveryStatusFragment.loadLocationStatus(deliveryStatusFragment.deliveryId, ((Location) deliveryStatusFragment.locations.get(0)).deliveryLocationId);
                    }
                }
                // The spinner prompt is a resource string from r(), uppercased.
                deliveryStatusFragment.binding.locationList.setPrompt(deliveryStatusFragment.r().getString(2131821161).toUpperCase());
                ArrayList spinningEntries = new ArrayList();
                // Entries keep the order of locations, so spinner position i matches
                // locations.get(i); the selection listener attached below can rely on that.
                for (int index = 0; index < deliveryStatusFragment.locations.size(); index++) {
                    spinningEntries.add(((Location) deliveryStatusFragment.locations.get(index)).location);
                }
                // With locations A and B, the text shows A, selectedStatus becomes A's location
                // text, and selectedLocationId becomes A's id. With no locations all three stay as
                // they were.
                if (!spinningEntries.isEmpty()) {
                    deliveryStatusFragment.binding.location.setText((CharSequence) spinningEntries.get(0));
                    deliveryStatusFragment.selectedStatus = (String) spinningEntries.get(0);
                    deliveryStatusFragment.selectedLocationId = ((Location) deliveryStatusFragment.locations.get(0)).deliveryLocationId;
                }
                // The adapter is a DeliveryStatusFragment$1 built from the context, a layout id
                // and the entries. A separate layout id is used for the dropdown rows.
                ArrayAdapter arrayAdapter = new DeliveryStatusFragment$1(deliveryStatusFragment.T(), 17367048, spinningEntries);
                arrayAdapter.setDropDownViewResource(17367049);
                deliveryStatusFragment.binding.locationList.setAdapter(arrayAdapter);
                deliveryStatusFragment.binding.locationList.setOnItemSelectedListener(new DeliveryStatusFragment$2(deliveryStatusFragment));
                Y4.a compositeDisposable27 = deliveryStatusFragment.disposables;
                // Toolbar 2, status button 3, location 4 and 5 (wrapped twice), cancel 6 and
                // submit 7.
                i3.a observable = new TextChangeMapper(deliveryStatusFragment.binding.toolbar.button);
                DeliveryStatusConsumer deliveryStatusConsumer = new DeliveryStatusConsumer(deliveryStatusFragment, 2);
                e5.d_2 callbackWrapper4 = new e5.d_2(deliveryStatusConsumer);
                observable.l(callbackWrapper4);
                compositeDisposable27.a(callbackWrapper4);
                Y4.a compositeDisposable28 = deliveryStatusFragment.disposables;
                i3.a observable2 = new TextChangeMapper(deliveryStatusFragment.binding.statusButton);
                DeliveryStatusConsumer deliveryStatusConsumer2 = new DeliveryStatusConsumer(deliveryStatusFragment, 3);
                e5.d_2 callbackWrapper5 = new e5.d_2(deliveryStatusConsumer2);
                observable2.l(callbackWrapper5);
                compositeDisposable28.a(callbackWrapper5);
                Y4.a compositeDisposable29 = deliveryStatusFragment.disposables;
                i3.a observable3 = new TextChangeMapper(deliveryStatusFragment.binding.location);
                DeliveryStatusConsumer deliveryStatusConsumer3 = new DeliveryStatusConsumer(deliveryStatusFragment, 4);
                e5.d_2 callbackWrapper13 = new e5.d_2(deliveryStatusConsumer3);
                observable3.l(callbackWrapper13);
                compositeDisposable29.a(callbackWrapper13);
                Y4.a compositeDisposable30 = deliveryStatusFragment.disposables;
                i3.a observable4 = new TextChangeMapper(deliveryStatusFragment.binding.location);
                DeliveryStatusConsumer deliveryStatusConsumer4 = new DeliveryStatusConsumer(deliveryStatusFragment, 5);
                e5.d_2 callbackWrapper23 = new e5.d_2(deliveryStatusConsumer4);
                observable4.l(callbackWrapper23);
                compositeDisposable30.a(callbackWrapper23);
                Y4.a compositeDisposable31 = deliveryStatusFragment.disposables;
                i3.a observable5 = new TextChangeMapper(deliveryStatusFragment.binding.cancelButton);
                DeliveryStatusConsumer deliveryStatusConsumer5 = new DeliveryStatusConsumer(deliveryStatusFragment, 6);
                e5.d_2 callbackWrapper48 = new e5.d_2(deliveryStatusConsumer5);
                observable5.l(callbackWrapper48);
                compositeDisposable31.a(callbackWrapper48);
                Y4.a compositeDisposable32 = deliveryStatusFragment.disposables;
                i3.a observable6 = new TextChangeMapper(deliveryStatusFragment.binding.submitButton);
                DeliveryStatusConsumer deliveryStatusConsumer6 = new DeliveryStatusConsumer(deliveryStatusFragment, 7);
                e5.d_2 callbackWrapper61 = new e5.d_2(deliveryStatusConsumer6);
                observable6.l(callbackWrapper61);
                compositeDisposable32.a(callbackWrapper61);
                break;
            }
            // Branch 6, edit profile: two guarded loads, a gender spinner ordered by the stored
            // gender, and selectedGender chosen through GenderEnum. Three handlers are attached,
            // and the spinner selection listener is attached last.
            case 6: {
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.target;
                // Load 0 pairs failure handler 4 with EditProfileFragment$5. Load 1 below pairs 3
                // with EditProfileFragment$7, and each load has its own guard.
                if (editProfileFragment.w() && NetworkUtils.checkNetworkOrShowError(editProfileFragment.T(), true)) {
                    Y4.a compositeDisposable = editProfileFragment.disposables;
                    EditProfileCallable editProfileCallable = new EditProfileCallable(editProfileFragment, 0);
                    i3.a observable = new f5.g_2(editProfileCallable).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                    EditProfileConsumer consumer = new EditProfileConsumer(editProfileFragment, 4);
                    EditProfileFragment$5 observer = new EditProfileFragment$5(editProfileFragment);
                    try {
                        observable.l(new e5.c_2(observer, consumer));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }
                    compositeDisposable.a(observer);
                }
                if (editProfileFragment.w() && NetworkUtils.checkNetworkOrShowError(editProfileFragment.T(), true)) {
                    Y4.a compositeDisposable = editProfileFragment.disposables;
                    EditProfileCallable editProfileCallable = new EditProfileCallable(editProfileFragment, 1);
                    i3.a observable = new f5.g_2(editProfileCallable).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                    EditProfileConsumer consumer = new EditProfileConsumer(editProfileFragment, 3);
                    EditProfileFragment$7 observer = new EditProfileFragment$7(editProfileFragment);
                    try {
                        observable.l(new e5.c_2(observer, consumer));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }
                    compositeDisposable.a(observer);
                }
                // The prompt is a resource string from r(), uppercased; the option labels below
                // come through U() instead.
                editProfileFragment.binding.genderSpinner.setPrompt(editProfileFragment.r().getString(2131821106).toUpperCase());
                ArrayList genderList = new ArrayList();
                String firstGender;
                String secondGender;
                // The stored gender is listed first
                if (!editProfileFragment.loginManager.getGender().equalsIgnoreCase("M") && !TextUtils.isEmpty(editProfileFragment.loginManager.getGender())
                        && !editProfileFragment.loginManager.getGender().equalsIgnoreCase("null")) {
                    firstGender = editProfileFragment.U().getString(2131821093).toUpperCase();
                    secondGender = editProfileFragment.U().getString(2131821167).toUpperCase();
                } else {
                    firstGender = editProfileFragment.U().getString(2131821167).toUpperCase();
                    secondGender = editProfileFragment.U().getString(2131821093).toUpperCase();
                }
                // genderOptions is a field and is only appended to, never cleared. genderList gets
                // firstGender and then everything in genderOptions: with an empty field before, it
                // becomes first, first, second, three entries with the first label repeated.
                ArrayList genderOptions = editProfileFragment.genderOptions;
                genderOptions.add(firstGender);
                genderOptions.add(secondGender);
                genderList.add(firstGender);
                genderList.addAll(genderOptions);
                ArrayAdapter arrayAdapter2 = new EditProfileFragment$2(editProfileFragment, editProfileFragment.T(), genderList);
                Object[] logArgs = {genderList};
                DebugLog.log(logArgs);
                arrayAdapter2.setDropDownViewResource(17367049);
                editProfileFragment.binding.genderSpinner.setAdapter(arrayAdapter2);
                String selString = editProfileFragment.loginManager.getGender();
                // Linear search over GenderEnum values comparing code without case. When nothing
                // matches, the index runs past the end and MALE is used, so selectedGender is set
                // even for an unknown or empty stored value.
                GenderEnum[] genderEnums = GenderEnum.values();
                int length = genderEnums.length;
                int i = 0;
                GenderEnum genderEnum;
                while (true) {
                    if (i >= length) {
                        genderEnum = GenderEnum.MALE;
                        break;
                    }
                    genderEnum = genderEnums[i];
                    if (genderEnum.code.equalsIgnoreCase(selString)) {
                        break;
                    }
                    i++;
                }
                // selectedGender is the resolved label string from labelResId, not the stored
                // code.
                editProfileFragment.selectedGender = editProfileFragment.U().getString(genderEnum.labelResId);
                Y4.a compositeDisposable33 = editProfileFragment.disposables;
                // Toolbar button gets EditProfileConsumer 5, button1 goes through
                // FragmentClickHandler 3, and the photo gets consumer 0.
                i3.a observable38 = new TextChangeMapper(editProfileFragment.binding.layoutToolbar.button);
                EditProfileConsumer editProfileConsumer = new EditProfileConsumer(editProfileFragment, 5);
                e5.d_2 callbackWrapper27 = new e5.d_2(editProfileConsumer);
                observable38.l(callbackWrapper27);
                compositeDisposable33.a(callbackWrapper27);
                Y4.a compositeDisposable34 = editProfileFragment.disposables;
                i3.a observable40 = new TextChangeMapper(editProfileFragment.binding.layoutToolbar.button1);
                FragmentClickHandler fragmentClickConsumer = new FragmentClickHandler(editProfileFragment, 3);
                e5.d_2 callbackWrapper29 = new e5.d_2(fragmentClickConsumer);
                observable40.l(callbackWrapper29);
                compositeDisposable34.a(callbackWrapper29);
                Y4.a compositeDisposable35 = editProfileFragment.disposables;
                i3.a observable42 = new TextChangeMapper(editProfileFragment.binding.ivProfilePhoto);
                EditProfileConsumer consumer1 = new EditProfileConsumer(editProfileFragment, 0);
                e5.d_2 callbackWrapper31 = new e5.d_2(consumer1);
                observable42.l(callbackWrapper31);
                compositeDisposable35.a(callbackWrapper31);
                // The selection listener is attached after the adapter and selectedGender are set,
                // so it works on a fully prepared spinner.
                editProfileFragment.binding.genderSpinner.setOnItemSelectedListener(new EditProfileFragment$1(editProfileFragment));
                break;
            }
            // Branch 7, booking approval: loads bookings, swaps in a fresh receiver for the
            // booking-listing action, adds keyboard hiding, and attaches two refresh listeners
            // plus scroll and item-click listeners.
            case 7: {
                FacilityBookingApprovalFragment facilityBookingApprovalFragment = (FacilityBookingApprovalFragment) this.target;
                facilityBookingApprovalFragment.loadBookings(true, true);
                LocalBroadcastHelper broadcastManager = LocalBroadcastHelper.getInstance(facilityBookingApprovalFragment.T());
                // Unregistering the previous receiver before storing the new one keeps a single
                // registration per fragment across repeated runs.
                if (facilityBookingApprovalFragment.receiver != null) broadcastManager.unregisterReceiver(facilityBookingApprovalFragment.receiver);
                facilityBookingApprovalFragment.receiver = new FacilityBookingApprovalFragment$1(facilityBookingApprovalFragment);
                BroadcastReceiver receiver = facilityBookingApprovalFragment.receiver;
                IntentFilter intentFilter = new IntentFilter();
                // Branch 10 listens for the same booking-listing action, so one broadcast
                // refreshes both lists.
                intentFilter.addAction("com.ixririx.vms.refresh_booking_listing");
                broadcastManager.registerReceiver(receiver, intentFilter);
                CommonUtilities.setupTouchToHideKeyboard(facilityBookingApprovalFragment.T(), facilityBookingApprovalFragment.binding.rootLayout);
                // The two refresh layouts get 0 and 1. Scroll events go to
                // FacilityBookingApprovalFragment$2, and item clicks to ListItemClickListener 1.
                facilityBookingApprovalFragment.binding.swipeRefreshFirst.setOnRefreshListener(new FacilityBookingRefreshListener(facilityBookingApprovalFragment, 0));
                facilityBookingApprovalFragment.binding.swipeRefreshSecond.setOnRefreshListener(new FacilityBookingRefreshListener(facilityBookingApprovalFragment, 1));
                facilityBookingApprovalFragment.binding.listView.setOnScrollListener(new FacilityBookingApprovalFragment$2(facilityBookingApprovalFragment));
                facilityBookingApprovalFragment.binding.listView.setOnItemClickListener(new ListItemClickListener(facilityBookingApprovalFragment, 1));
                break;
            }
            // Branch 8, facility booking: loads slots for the trimmed selectedDate and attaches
            // handlers 1 to 8 in the order toolbar, two refresh layouts, search, typeInput twice,
            // button1 and clear. It then fills the spinner, which has a placeholder entry first.
            case 8: {
                FacilityBookingFragment facilityBookingFragment = (FacilityBookingFragment) this.target;
                // trim needs selectedDate to be non-null; surrounding spaces are removed before
                // the value reaches loadFacilitySlots.
                facilityBookingFragment.loadFacilitySlots(facilityBookingFragment.selectedDate.trim());
                CommonUtilities.setupTouchToHideKeyboard(facilityBookingFragment.T(), facilityBookingFragment.binding.rootLayout);
                Y4.a compositeDisposable5 = facilityBookingFragment.disposables;
                i3.a observable57 = new TextChangeMapper(facilityBookingFragment.binding.toolbar.button);
                FacilityBookingListener facilityBookingListener = new FacilityBookingListener(facilityBookingFragment, 1);
                e5.d_2 callbackWrapper46 = new e5.d_2(facilityBookingListener);
                observable57.l(callbackWrapper46);
                compositeDisposable5.a(callbackWrapper46);
                // The content and empty layouts get refresh listeners 2 and 3, covering both list
                // states.
                facilityBookingFragment.binding.contentLayout.setOnRefreshListener(new FacilityBookingListener(facilityBookingFragment, 2));
                facilityBookingFragment.binding.emptyLayout.setOnRefreshListener(new FacilityBookingListener(facilityBookingFragment, 3));
                Y4.a compositeDisposable6 = facilityBookingFragment.disposables;
                // The search button gets 4; typeInput then gets 5 through EditTextChangeSource and
                // 6 through TextChangeMapper.
                i3.a observable22 = new TextChangeMapper(facilityBookingFragment.binding.searchButton);
                FacilityBookingListener facilityBookingListener3 = new FacilityBookingListener(facilityBookingFragment, 4);
                e5.d_2 callbackWrapper11 = new e5.d_2(facilityBookingListener3);
                observable22.l(callbackWrapper11);
                compositeDisposable6.a(callbackWrapper11);
                Y4.a compositeDisposable7 = facilityBookingFragment.disposables;
                // typeInput is observed through both h(...) and a(...), with separate handlers 5
                // and 6.
                i3.a observable = new EditTextChangeSource(facilityBookingFragment.binding.typeInput);
                FacilityBookingListener facilityBookingListener4 = new FacilityBookingListener(facilityBookingFragment, 5);
                e5.d_2 callbackWrapper = new e5.d_2(facilityBookingListener4);
                observable.l(callbackWrapper);
                compositeDisposable7.a(callbackWrapper);
                Y4.a compositeDisposable8 = facilityBookingFragment.disposables;
                i3.a observable2 = new TextChangeMapper(facilityBookingFragment.binding.typeInput);
                FacilityBookingListener facilityBookingListener5 = new FacilityBookingListener(facilityBookingFragment, 6);
                e5.d_2 callbackWrapper2 = new e5.d_2(facilityBookingListener5);
                observable2.l(callbackWrapper2);
                compositeDisposable8.a(callbackWrapper2);
                Y4.a compositeDisposable9 = facilityBookingFragment.disposables;
                // Toolbar button1 gets 7 and the clear button gets 8, after which the clear button
                // is hidden.
                i3.a observable37 = new TextChangeMapper(facilityBookingFragment.binding.toolbar.button1);
                FacilityBookingListener facilityBookingListener6 = new FacilityBookingListener(facilityBookingFragment, 7);
                e5.d_2 callbackWrapper26 = new e5.d_2(facilityBookingListener6);
                observable37.l(callbackWrapper26);
                compositeDisposable9.a(callbackWrapper26);
                Y4.a compositeDisposable10 = facilityBookingFragment.disposables;
                i3.a observable47 = new TextChangeMapper(facilityBookingFragment.binding.clearButton);
                FacilityBookingListener facilityBookingListener7 = new FacilityBookingListener(facilityBookingFragment, 8);
                e5.d_2 callbackWrapper36 = new e5.d_2(facilityBookingListener7);
                observable47.l(callbackWrapper36);
                compositeDisposable10.a(callbackWrapper36);
                // The employee field starts hidden; choosing "On Behalf" shows it.
                facilityBookingFragment.binding.clearButton.setVisibility(8);
                // The prompt is a resource string from r(), uppercased.
                facilityBookingFragment.binding.facilitySpinner.setPrompt(facilityBookingFragment.r().getString(2131820920).toUpperCase());
                // The first entry is a placeholder
                ArrayList spinnerBookingStatusItems = new ArrayList();
                // Index 0 holds the literal "dummy", and the two real options sit at 1 and 2, so
                // code reading the selected position must allow for the shift by one.
                spinnerBookingStatusItems.add("dummy");
                spinnerBookingStatusItems.add(facilityBookingFragment.r().getString(2131821198));
                spinnerBookingStatusItems.add(facilityBookingFragment.r().getString(2131821280));
                ArrayAdapter arrayAdapter3 = new FacilityBookingFragment$2(facilityBookingFragment, facilityBookingFragment.T(), spinnerBookingStatusItems);
                arrayAdapter3.setDropDownViewResource(17367049);
                facilityBookingFragment.binding.facilitySpinner.setAdapter(arrayAdapter3);
                facilityBookingFragment.binding.facilitySpinner.setOnItemSelectedListener(new FacilityBookingFragment$3(facilityBookingFragment));
                break;
            }
            // Branch 9, facilities: a load that also needs isNetworkAvailable, then
            // fetchFacilities(true) and setUpListeners, which run whether or not the load started.
            case 9: {
                FacilityFragment facilityFragment = (FacilityFragment) this.target;
                if (facilityFragment.w() && facilityFragment.isNetworkAvailable && NetworkUtils.checkNetworkOrShowError(facilityFragment.T(), true)) {
                    Y4.a compositeDisposable = facilityFragment.disposables;
                    FacilityLoadTask facilityLoadTask = new FacilityLoadTask(facilityFragment, 0);
                    i3.a observable = new f5.g_2(facilityLoadTask).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                    FacilityClickHandler consumer = new FacilityClickHandler(facilityFragment, 0);
                    // PendingApprovalObserver receives the load result, and FacilityClickHandler 0
                    // is its failure handler.
                    PendingApprovalObserver observer = new PendingApprovalObserver(facilityFragment);
                    try {
                        observable.l(new e5.c_2(observer, consumer));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }
                    compositeDisposable.a(observer);
                }
                facilityFragment.fetchFacilities(true);
                facilityFragment.setUpListeners();
                break;
            }
            // Branch 10, my booking requests: follows branch 7 step by step. It has the same
            // receiver swap and action, toolbar handler 0, refresh listeners 1 and 2, its own
            // scroll listener, and item clicks through ListItemClickListener 3.
            case 10: {
                MyFacilityBookingRequestFragment myFacilityBookingRequestFragment = (MyFacilityBookingRequestFragment) this.target;
                myFacilityBookingRequestFragment.loadBookings(true, true);
                LocalBroadcastHelper broadcastManager = LocalBroadcastHelper.getInstance(myFacilityBookingRequestFragment.T());
                // As in branch 7, any earlier receiver is unregistered before a new one is stored
                // and registered.
                if (myFacilityBookingRequestFragment.refreshReceiver != null) broadcastManager.unregisterReceiver(myFacilityBookingRequestFragment.refreshReceiver);
                myFacilityBookingRequestFragment.refreshReceiver = new MyFacilityBookingRequestFragment$1(myFacilityBookingRequestFragment);
                BroadcastReceiver refreshReceiver = myFacilityBookingRequestFragment.refreshReceiver;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.ixririx.vms.refresh_booking_listing");
                broadcastManager.registerReceiver(refreshReceiver, intentFilter);
                CommonUtilities.setupTouchToHideKeyboard(myFacilityBookingRequestFragment.T(), myFacilityBookingRequestFragment.binding.rootLayout);
                Y4.a compositeDisposable11 = myFacilityBookingRequestFragment.disposables;
                i3.a observable27 = new TextChangeMapper(myFacilityBookingRequestFragment.binding.toolbar.button);
                BookingRefreshListener bookingRefreshListener = new BookingRefreshListener(myFacilityBookingRequestFragment, 0);
                e5.d_2 callbackWrapper129 = new e5.d_2(bookingRefreshListener);
                observable27.l(callbackWrapper129);
                compositeDisposable11.a(callbackWrapper129);
                myFacilityBookingRequestFragment.binding.swipeRefreshFirst.setOnRefreshListener(new BookingRefreshListener(myFacilityBookingRequestFragment, 1));
                myFacilityBookingRequestFragment.binding.swipeRefreshSecond.setOnRefreshListener(new BookingRefreshListener(myFacilityBookingRequestFragment, 2));
                myFacilityBookingRequestFragment.binding.listView.setOnScrollListener(new MyFacilityBookingRequestFragment$2(myFacilityBookingRequestFragment));
                myFacilityBookingRequestFragment.binding.listView.setOnItemClickListener(new ListItemClickListener(myFacilityBookingRequestFragment, 3));
                break;
            }
            // Branch 11, company search: starts searchCompanies, then attaches keyboard hiding,
            // toolbar handler 0, refresh listeners 1 and 2, and the same search pipeline branch 13
            // uses. Its wrappers are kept in searchExecutor.
            case 11: {
                SearchCompanyFragment searchCompanyFragment = (SearchCompanyFragment) this.target;
                searchCompanyFragment.searchCompanies();
                CommonUtilities.setupTouchToHideKeyboard(searchCompanyFragment.T(), searchCompanyFragment.binding.rootLayout);
                Y4.a compositeDisposable12 = searchCompanyFragment.searchExecutor;
                i3.a observable28 = new TextChangeMapper(searchCompanyFragment.binding.toolbar.button);
                SearchCompanyCallback searchCompanyCallback = new SearchCompanyCallback(searchCompanyFragment, 0);
                e5.d_2 callbackWrapper130 = new e5.d_2(searchCompanyCallback);
                observable28.l(callbackWrapper130);
                compositeDisposable12.a(callbackWrapper130);
                searchCompanyFragment.binding.swipeRefreshLayout.setOnRefreshListener(new SearchCompanyCallback(searchCompanyFragment, 1));
                searchCompanyFragment.binding.emptySwipeRefreshLayout.setOnRefreshListener(new SearchCompanyCallback(searchCompanyFragment, 2));
                // Search text changes, delivered on the main thread
                Y4.a compositeDisposable13 = searchCompanyFragment.searchExecutor;
                EditText searchEditText = searchCompanyFragment.binding.searchInput;
                // The same wrapping chain as branch 13: EditTextChangeSource with 0, then
                // TextChangeMapper, then f5.d_2 with a millisecond unit and the computation
                // scheduler, then f5.f_2 with io and main-thread schedulers.
                EditTextChangeSource textSource = new EditTextChangeSource(searchEditText, 0);
                TextChangeMapper textObservable = new TextChangeMapper(textSource);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Scheduler scheduler = Schedulers.computation();
                java.util.Objects.requireNonNull(unit, "unit is null");
                java.util.Objects.requireNonNull(scheduler, "scheduler is null");
                f5.d_2 timedObservable = new f5.d_2(textObservable, unit, scheduler);
                i3.a observable29 = new f5.f_2(timedObservable).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                // SearchCompanyFragment$1 is the type branch 12 expects as its target; it is both
                // the observer and the object added to searchExecutor.
                SearchCompanyFragment$1 searchObserver = new SearchCompanyFragment$1(searchCompanyFragment);
                observable29.l(searchObserver);
                compositeDisposable13.a(searchObserver);
                break;
            }
            // Branch 12 shows either the company list or the no-data layout, based on the
            // adapter's filtered size.
            case 12: {
                SearchCompanyFragment searchCompanyFragment2 = ((SearchCompanyFragment$1) this.target).fragment;
                // Posted 150 ms after typing, so the view may be gone by now.
                if (searchCompanyFragment2.binding == null) break;
                // Any match shows the list and hides the no-data layout; zero matches sets the
                // no-data title from r() and swaps the two layouts.
                if (searchCompanyFragment2.adapter.filteredCompanies.size() > 0) {
                    searchCompanyFragment2.binding.emptySwipeRefreshLayout.setVisibility(8);
                    searchCompanyFragment2.binding.swipeRefreshLayout.setVisibility(0);
                } else {
                    searchCompanyFragment2.binding.swipeRefreshLayout.setVisibility(8);
                    searchCompanyFragment2.binding.noData.title.setText(searchCompanyFragment2.r().getString(2131820986));
                    searchCompanyFragment2.binding.emptySwipeRefreshLayout.setVisibility(0);
                }
                break;
            }
            case 13:
                bindSearchEmployeeListeners();
                break;
            case 14:
                refreshSearchEmployeeState();
                break;
            case 15:
                bindSelectCompanyUserListeners();
                break;
            case 16:
                bindVendorDetailsListeners();
                break;
            case 17:
                bindVendorRegistrationListeners();
                break;
            case 18:
                bindVisitorDetailsListeners();
                break;
            // Every id outside 0 to 18 lands here and expects a WorkerDetailsFragment. It runs a
            // guarded load, then registers a receiver for the worker-detail action, then attaches
            // ten handlers.
            default: {
                WorkerDetailsFragment workerDetailsFragment2 = (WorkerDetailsFragment) this.target;
                // Task 0 pairs failure handler 3 with WorkerDetailsFragment$4, using the same
                // try/catch as the other loads.
                if (workerDetailsFragment2.w() && NetworkUtils.checkNetworkOrShowError(workerDetailsFragment2.T(), true)) {
                    Y4.a compositeDisposable = workerDetailsFragment2.disposables;
                    WorkerDetailsTask workerDetailsTask = new WorkerDetailsTask(workerDetailsFragment2, 0);
                    i3.a observable = new f5.g_2(workerDetailsTask).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                    WorkerDetailsActionHandler consumer = new WorkerDetailsActionHandler(workerDetailsFragment2, 3);
                    WorkerDetailsFragment$4 observer = new WorkerDetailsFragment$4(workerDetailsFragment2);
                    try {
                        observable.l(new e5.c_2(observer, consumer));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }
                    compositeDisposable.a(observer);
                }
                // Unlike branch 18, the receiver here is created and registered without a w()
                // check, and without removing any receiver stored earlier in the field.
                workerDetailsFragment2.receiver = new WorkerDetailsFragment$1(workerDetailsFragment2);
                LocalBroadcastHelper broadcastManager = LocalBroadcastHelper.getInstance(workerDetailsFragment2.T());
                BroadcastReceiver broadcastReceiver = workerDetailsFragment2.receiver;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.ixririx.vms.refresh_worker_detail");
                broadcastManager.registerReceiver(broadcastReceiver, intentFilter);
                Y4.a compositeDisposable14 = workerDetailsFragment2.disposables;
                // Toolbar 6, the five section arrows 9 to 13 in order, primary action 14,
                // secondary 15, reject 0 and acknowledge 1. Numbers 2, 4, 5, 7 and 8 are not used
                // here, and 3 belongs to the load.
                i3.a observable28 = new TextChangeMapper(workerDetailsFragment2.binding.toolbar.button);
                WorkerDetailsActionHandler workerDetailsActionHandler = new WorkerDetailsActionHandler(workerDetailsFragment2, 6);
                e5.d_2 callbackWrapper16 = new e5.d_2(workerDetailsActionHandler);
                observable28.l(callbackWrapper16);
                compositeDisposable14.a(callbackWrapper16);
                Y4.a compositeDisposable15 = workerDetailsFragment2.disposables;
                i3.a observable77 = new TextChangeMapper(workerDetailsFragment2.binding.sectionOneArrow);
                WorkerDetailsActionHandler workerDetailsActionHandler2 = new WorkerDetailsActionHandler(workerDetailsFragment2, 9);
                e5.d_2 callbackWrapper65 = new e5.d_2(workerDetailsActionHandler2);
                observable77.l(callbackWrapper65);
                compositeDisposable15.a(callbackWrapper65);
                Y4.a compositeDisposable16 = workerDetailsFragment2.disposables;
                i3.a observable29 = new TextChangeMapper(workerDetailsFragment2.binding.sectionTwoArrow);
                WorkerDetailsActionHandler workerDetailsActionHandler3 = new WorkerDetailsActionHandler(workerDetailsFragment2, 10);
                e5.d_2 callbackWrapper17 = new e5.d_2(workerDetailsActionHandler3);
                observable29.l(callbackWrapper17);
                compositeDisposable16.a(callbackWrapper17);
                Y4.a compositeDisposable17 = workerDetailsFragment2.disposables;
                i3.a observable93 = new TextChangeMapper(workerDetailsFragment2.binding.sectionThreeArrow);
                WorkerDetailsActionHandler workerDetailsActionHandler4 = new WorkerDetailsActionHandler(workerDetailsFragment2, 11);
                e5.d_2 callbackWrapper82 = new e5.d_2(workerDetailsActionHandler4);
                observable93.l(callbackWrapper82);
                compositeDisposable17.a(callbackWrapper82);
                Y4.a compositeDisposable18 = workerDetailsFragment2.disposables;
                i3.a observable105 = new TextChangeMapper(workerDetailsFragment2.binding.sectionFourArrow);
                WorkerDetailsActionHandler workerDetailsActionHandler5 = new WorkerDetailsActionHandler(workerDetailsFragment2, 12);
                e5.d_2 callbackWrapper94 = new e5.d_2(workerDetailsActionHandler5);
                observable105.l(callbackWrapper94);
                compositeDisposable18.a(callbackWrapper94);
                Y4.a compositeDisposable19 = workerDetailsFragment2.disposables;
                i3.a observable3 = new TextChangeMapper(workerDetailsFragment2.binding.sectionFiveArrow);
                WorkerDetailsActionHandler workerDetailsActionHandler6 = new WorkerDetailsActionHandler(workerDetailsFragment2, 13);
                e5.d_2 callbackWrapper3 = new e5.d_2(workerDetailsActionHandler6);
                observable3.l(callbackWrapper3);
                compositeDisposable19.a(callbackWrapper3);
                Y4.a compositeDisposable20 = workerDetailsFragment2.disposables;
                i3.a observable10 = new TextChangeMapper(workerDetailsFragment2.binding.btnPrimaryAction);
                WorkerDetailsActionHandler workerDetailsActionHandler7 = new WorkerDetailsActionHandler(workerDetailsFragment2, 14);
                e5.d_2 callbackWrapper7 = new e5.d_2(workerDetailsActionHandler7);
                observable10.l(callbackWrapper7);
                compositeDisposable20.a(callbackWrapper7);
                Y4.a compositeDisposable21 = workerDetailsFragment2.disposables;
                i3.a observable18 = new TextChangeMapper(workerDetailsFragment2.binding.btnSecondaryAction);
                WorkerDetailsActionHandler workerDetailsActionHandler8 = new WorkerDetailsActionHandler(workerDetailsFragment2, 15);
                e5.d_2 callbackWrapper8 = new e5.d_2(workerDetailsActionHandler8);
                observable18.l(callbackWrapper8);
                compositeDisposable21.a(callbackWrapper8);
                Y4.a compositeDisposable22 = workerDetailsFragment2.disposables;
                i3.a observable26 = new TextChangeMapper(workerDetailsFragment2.binding.rejectButton);
                WorkerDetailsActionHandler workerDetailsActionHandler9 = new WorkerDetailsActionHandler(workerDetailsFragment2, 0);
                e5.d_2 callbackWrapper15 = new e5.d_2(workerDetailsActionHandler9);
                observable26.l(callbackWrapper15);
                compositeDisposable22.a(callbackWrapper15);
                Y4.a compositeDisposable23 = workerDetailsFragment2.disposables;
                i3.a observable30 = new TextChangeMapper(workerDetailsFragment2.binding.btnAcknowledge);
                WorkerDetailsActionHandler workerDetailsActionHandler10 = new WorkerDetailsActionHandler(workerDetailsFragment2, 1);
                e5.d_2 callbackWrapper10 = new e5.d_2(workerDetailsActionHandler10);
                observable30.l(callbackWrapper10);
                compositeDisposable23.a(callbackWrapper10);
                break;
            }
        }
    }
}
