/*
 * Screen for searching and picking employees, seeded from its arguments with comma-separated
 * preselected ids. onCreate reads the session user and arguments; onCreateView sets up the
 * toolbar, the progress dialog and the disposable, then schedules a deferred task. loadEmployees
 * fetches employees on an io thread and delivers them to SearchEmployeeFragment$2 on the main
 * thread. The observers work through the fragment's public fields: binding, adapter, selection
 * lists, result and allSelected.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixririx.vms.R;
import com.ixririx.vms.adapter.SearchEmployeeAdapter;
import com.ixririx.vms.databinding.FragmentSearchEmployeeBinding;
import com.ixririx.vms.model.Employee;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public class SearchEmployeeFragment extends Fragment {

    /**
     * Null outside the view's lifetime, and observers check it before touching views.
     */
    public FragmentSearchEmployeeBinding binding;
    public CompositeDisposable disposable;
    public LoadingProgress loadingProgress;
    public User user;
    public String selectedEmployeeIds;
    public String selectedOfficeId;
    public String visitationType;
    /**
     * Split on commas without trimming, so "e1, e2" gives [e1, " e2"] and the second id never
     * matches. Not cleared on reload.
     */
    public final ArrayList<String> selectedIds = new ArrayList<>();
    public final ArrayList<String> selectedNames = new ArrayList<>();
    public final ArrayList<Employee> employees = new ArrayList<>();
    public Result result;
    public SearchEmployeeAdapter adapter;
    public boolean allSelected = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_employee, container, false);
        binding = FragmentSearchEmployeeBinding.bind(view);
        String title = getString(R.string.search_employee);
        binding.toolbar.title.setText(title);
        // Show the toolbar action button
        binding.toolbar.button1.setBackgroundResource(R.drawable.ic_action_save_v2);
        binding.toolbar.button1.setVisibility(View.VISIBLE);
        binding.noData.title.setText(getString(R.string.search_employee_hint));
        loadingProgress = new LoadingProgress(requireActivity());
        // Created here, so loadEmployees, which also uses binding, depends on onCreateView having
        // run.
        disposable = new CompositeDisposable();
        binding.recyclerView.setFastScrollEnabled(false);
        CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);
        NetworkUtils.setProgressVisible(false);
        // Runs 50 ms later, after onCreateView has returned the view.
        new Handler().postDelayed(new FragmentTask(this, 13), 50);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionManager sessionManager = new SessionManager(requireActivity());
        user = sessionManager.getUser(true);
        if (getArguments() != null) {
            selectedEmployeeIds = getArguments().getString("selectedEmployeeId");
            selectedOfficeId = getArguments().getString("selectedOfficeId");
            visitationType = getArguments().getString("visitation_type");
            // TextUtils.isEmpty covers both null and "", so a missing argument leaves selectedIds
            // empty.
            if (!TextUtils.isEmpty(selectedEmployeeIds)) {
                List<String> strings = Arrays.asList(selectedEmployeeIds.split(","));
                selectedIds.addAll(strings);
            }
            Object[] args = new Object[]{getArguments()};
            DebugLog.debug(args);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Late callbacks see null and skip view work; the disposable lives on until onDestroy.
        binding = null;
    }

    @Override
    public void onDestroy() {
        Object[] args = new Object[0];
        DebugLog.debug(args);
        if (loadingProgress != null) {
            loadingProgress.dismiss();
        }
        // Disposing cancels every subscription added to it, so pending observers no longer run.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    public final void loadEmployees() {
        // Nothing happens when the fragment is detached or the network check fails.
        if (isAdded() && NetworkUtils.checkNetworkOrShowError(requireActivity(), true)) {
            // onNext adds a name for every preselected match, so clearing prevents duplicates.
            // selectedIds is kept, so a reload reapplies the same preselection.
            employees.clear();
            selectedNames.clear();
            binding.etSearch.setText(null);
            // The task keeps the Result on the fragment, because the error path reads its message
            // and session state, not the thrown exception.
            Callable<ArrayList<Employee>> request = new app.tasks.ServiceTask(this, 14);
            // fromCallable runs the task once per subscription. doOnSubscribe shows the progress
            // on the calling thread before the io work starts.
            SearchEmployeeFragment$2 observer = Observable.fromCallable(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> loadingProgress.show())
                    .subscribeWith(new SearchEmployeeFragment$2(this));
            // Kept so onDestroy can cancel the request.
            disposable.add(observer);
        }
    }
}
