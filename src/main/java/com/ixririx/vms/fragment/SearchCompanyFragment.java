/*
 * Shows a searchable list of companies fetched over the network. Building the view checks every
 * required child, creates the binding, sets the titles and creates the dialog and the observer
 * container, then posts FragmentTask(this, 11) after 50 ms. searchCompanies clears the stored list
 * and the search box and sends the request. SearchCompanyFragment$2 turns the result into an
 * adapter, which SearchCompanyFragment$1 then filters as the text changes.
 */
package com.ixririx.vms.fragment;

import app.listeners.SearchCompanyCallback;

import app.tasks.ServiceTask;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.x1;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.ixririx.vms.adapter.SearchCompanyAdapter;
import com.ixririx.vms.databinding.FragmentSearchCompanyBinding;
import com.ixririx.vms.databinding.NoDataBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.util.ArrayList;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import logging.DebugLog;

public class SearchCompanyFragment extends Fragment {

    public Result result;
    public User user;
    public LoadingProgress loadingProgress;
    public FragmentSearchCompanyBinding binding;
    public final ArrayList companies = new ArrayList<>();
    public SearchCompanyAdapter adapter;
    public Y4.a searchExecutor;
    /**
     * Read in C from the Bundle held in a0 under "visitation_type". It stays null when a0 is null.
     */
    public String visitationType;

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
        user = new SessionManager(T()).getUser(true);
        Bundle extras = a0;
        if (extras != null) {
            visitationType = extras.getString("visitation_type");
            DebugLog.log(a0);
        }
    }

    /**
     * id tracks the view being looked up, so the NullPointerException at the end names the missing
     * one. For example, if the recycler view is absent, id holds the value set just before its
     * lookup, and getResourceName reports that view.
     */
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131427436, container, false);
        int id = 2131231160;
        EditText searchInput = (EditText) x1.c(view, 2131231160);
        if (searchInput != null) {
            id = 2131231400;
            View noDataView = x1.c(view, 2131231400);
            if (noDataView != null) {
                NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
                id = 2131231401;
                View toolbarView = x1.c(view, 2131231401);
                if (toolbarView != null) {
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                    LinearLayout root = (LinearLayout) view;
                    id = 2131231832;
                    FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) x1.c(view, 2131231832);
                    if (recyclerView != null) {
                        id = 2131231924;
                        SwipeRefreshLayout listLayout = (SwipeRefreshLayout) x1.c(view, 2131231924);
                        if (listLayout != null) {
                            id = 2131231925;
                            SwipeRefreshLayout emptyLayout = (SwipeRefreshLayout) x1.c(view, 2131231925);
                            if (emptyLayout != null) {
                                binding = new FragmentSearchCompanyBinding(root, searchInput, noDataBinding,
                                        toolbarBinding, root, recyclerView, listLayout, emptyLayout);

                                toolbarBinding.title.setText(r().getString(2131821403));

                                binding.noData.title.setText(r().getString(2131820986));

                                loadingProgress = new LoadingProgress(T());

                                searchExecutor = new Y4.a(0);

                                binding.recyclerView.setFastScrollEnabled(false);

                                CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

                                NetworkUtils.setProgressVisible(false);

                                // Handler() posts to the current looper, so FragmentTask(this, 11)
                                // runs after this method has returned the root view.
                                new Handler().postDelayed(new FragmentTask(this, 11), 50L);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Null checks cover the case where view creation threw before loadingProgress and
     * searchExecutor were set. Disposing searchExecutor also covers every observer that
     * searchCompanies added to it.
     */
    @Override
    public final void E() {
        x0 = true;
        DebugLog.log();
        LoadingProgress progress = loadingProgress;
        if (progress != null) progress.dismiss();
        if (searchExecutor != null && !searchExecutor.V) searchExecutor.dispose();
    }

    /**
     * SearchCompanyFragment$2 checks binding for null before using it, so clearing it here makes
     * late results do nothing.
     */
    @Override
    public final void F() {
        x0 = true;
        binding = null;
    }

    /**
     * Runs only when w() is true and the network check passes. It reads binding.searchInput, so
     * the view must already be built. The stored list and the search text are cleared before the
     * request goes out.
     */
    public final void searchCompanies() {
        if (w() && NetworkUtils.checkNetworkOrShowError(T(), true)) {
            companies.clear();
            binding.searchInput.setText(null);
            Y4.a disposables = searchExecutor;
            ServiceTask request = new ServiceTask(this, 13);
            // The request is built with Schedulers.io() and AndroidSchedulers.mainThread().
            // SearchCompanyCallback(this, 3) is paired with the observer inside e5.c_2.
            i3.a observable = new f5.g_2(request).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
            SearchCompanyCallback callback = new SearchCompanyCallback(this, 3);
            SearchCompanyFragment$2 observer = new SearchCompanyFragment$2(this);
            try {
                observable.l(new e5.c_2(observer, callback));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            // Track the observer so it is disposed together with the fragment
            disposables.a(observer);
        }
    }

}
