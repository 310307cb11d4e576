/*
 * Builds the smart-access screen. D inflates a layout, checks that eight required child views
 * exist, and wraps them in a FragmentSmartAccessBinding. It then sets up the toolbar, the
 * empty-state panel, and the click and refresh handlers. Each handler is a SmartAccessCallback
 * that holds this fragment and a number, so every action comes back into this object. The binding
 * field is shared state: D sets it, F clears it, and updateTabSelection reads it, so tab changes
 * only work between those two calls.
 */
package com.ixririx.vms.fragment;

import app.listeners.SmartAccessCallback;

import logging.DebugLog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.ixririx.vms.databinding.FragmentSmartAccessBinding;
import com.ixririx.vms.databinding.NoDataBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;

import constraint.ConstraintLayoutParams;
import app.ui.binding.TextChangeMapper;

public class SmartAccessFragment extends Fragment {

    /**
     * Set only once every required view has been found in D, and set back to null in F.
     */
    public FragmentSmartAccessBinding binding;
    /**
     * Holds the three click observers created in D, so they can be disposed together.
     */
    public Y4.a disposables;
    /**
     * Starts as ACCESS_POINT, so a first call to updateTabSelection with that value returns early
     * and changes nothing.
     */
    public String selectedTab = "ACCESS_POINT";

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);

        new SessionManager(T()).getUser(true);
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {

        // With attachToRoot false, the inflated root is returned unattached, and container only
        // supplies layout parameters.
        View view = inflater.inflate(2131427440, container, false);

        // Holds the id of the view being looked up, for the error message
        int id = 2131230859;
        // The lookups are nested so the first null result ends the chain. Because id is updated
        // before each lookup, it names the view that failed when the code reaches the throw. For
        // example, if the lift button lookup returns null, id already holds that button's id.
        MaterialButton accessPointButton = (MaterialButton) x1.c(view, 2131230859);
        if (accessPointButton != null) {
            id = 2131230887;
            MaterialButton liftAccessButton = (MaterialButton) x1.c(view, 2131230887);
            if (liftAccessButton != null) {
                id = 2131231400;
                View noDataView = x1.c(view, 2131231400);
                if (noDataView != null) {
                    NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
                    id = 2131231401;
                    View toolbarView = x1.c(view, 2131231401);
                    if (toolbarView != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                        // The layout root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        LinearLayout rootLayout = (LinearLayout) view;
                        id = 2131231659;
                        // This view is only checked for presence; it is not kept in the binding.
                        if ((LinearLayout) x1.c(view, 2131231659) != null) {
                            id = 2131231924;
                            SwipeRefreshLayout pointRefresh = (SwipeRefreshLayout) x1.c(view, 2131231924);
                            if (pointRefresh != null) {
                                id = 2131231925;
                                SwipeRefreshLayout liftRefresh = (SwipeRefreshLayout) x1.c(view, 2131231925);
                                if (liftRefresh != null) {
                                    id = 2131232032;
                                    if ((MaterialButtonToggleGroup) x1.c(view, 2131232032) != null) {

                                        // Reached only after all eight lookups return non-null
                                        // views.
                                        binding = new FragmentSmartAccessBinding(rootLayout, accessPointButton,
                                                liftAccessButton, noDataBinding, toolbarBinding, pointRefresh, liftRefresh);

                                        String toolbarTitle = s(2131821439);
                                        binding.toolbar.title.setText(toolbarTitle);

                                        // Manage disposables
                                        this.disposables = new Y4.a(0);
                                        LoadingProgress loadingProgress = new LoadingProgress(T());

                                        // For No Data Layout
                                        binding.noData.icon.setImageResource(2131165884);

                                        // The icon's layout params must be a
                                        // ConstraintLayoutParams, or this cast fails.
                                        ConstraintLayoutParams imageLayoutParams = (ConstraintLayoutParams) binding.noData.icon.getLayoutParams();
                                        // The width is zeroed and a percentage width is stored
                                        // next to it.
                                        imageLayoutParams.width = 0;
                                        // With base and pbase both 1, getFraction returns the
                                        // resource fraction unscaled, for example 0.5 stays 0.5.
                                        imageLayoutParams.matchConstraintPercentWidth = T().getResources().getFraction(2131100539, 1, 1);
                                        binding.noData.icon.setLayoutParams(imageLayoutParams);

                                        binding.noData.message.setVisibility(View.VISIBLE);
                                        binding.noData.message.setText(r().getString(2131821160));
                                        binding.noData.title.setText(r().getString(2131821248));

                                        CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

                                        // Handle action; the number selects the action inside SmartAccessCallback
                                        Y4.a toolbarDisposables = disposables;
                                        i3.a toolbarButtonClicks = new TextChangeMapper(binding.toolbar.button);
                                        e5.d_2 toolbarButtonObserver = new e5.d_2(new SmartAccessCallback(this, 0));
                                        toolbarButtonClicks.subscribe(toolbarButtonObserver);
                                        // Adding the observer to disposables makes it disposable
                                        // together with the other click observers.
                                        toolbarDisposables.add(toolbarButtonObserver);

                                        // The two refresh layouts share one callback class and
                                        // differ only by the numbers 1 and 2.
                                        binding.pointRefresh.setOnRefreshListener(new SmartAccessCallback(this, 1));
                                        binding.liftRefresh.setOnRefreshListener(new SmartAccessCallback(this, 2));

                                        Y4.a accessPointDisposables = disposables;
                                        i3.a accessPointClicks = new TextChangeMapper(binding.accessPointButton);
                                        e5.d_2 accessPointObserver = new e5.d_2(new SmartAccessCallback(this, 3));
                                        accessPointClicks.subscribe(accessPointObserver);
                                        accessPointDisposables.add(accessPointObserver);

                                        Y4.a liftAccessDisposables = disposables;
                                        i3.a liftAccessClicks = new TextChangeMapper(binding.liftAccessButton);
                                        e5.d_2 liftAccessObserver = new e5.d_2(new SmartAccessCallback(this, 4));
                                        liftAccessClicks.subscribe(liftAccessObserver);
                                        liftAccessDisposables.add(liftAccessObserver);

                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // By this point id holds the lookup that returned null; getResourceName turns it into the
        // package:type/name form used in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void F() {

        super.F();
        // Any later updateTabSelection call would dereference this null binding, so tab updates
        // must happen before F.
        binding = null;
    }

    /**
     * The argument must be non-null, because equals is called on it and the switch below would
     * also throw on null.
     */
    public final void updateTabSelection(String selectedTab) {

        if (selectedTab.equals(this.selectedTab))
            return;

        // Strings other than the two cases skip recolouring but are still stored and logged. For
        // example, passing OTHER leaves the colours as they are and sets selectedTab to OTHER, so
        // a later ACCESS_POINT call will recolour.
        switch (selectedTab) {

            case "ACCESS_POINT":
                // The selected button gets one colour resource and the other button gets the
                // second; LIFT_ACCESS swaps them.
                binding.accessPointButton.setBackgroundColor(r().getColor(2131034219));
                binding.liftAccessButton.setBackgroundColor(r().getColor(2131034212));
                break;

            case "LIFT_ACCESS":
                binding.liftAccessButton.setBackgroundColor(r().getColor(2131034219));
                binding.accessPointButton.setBackgroundColor(r().getColor(2131034212));
                break;
        }
        // This is stored after recolouring, so repeating the same tab returns at the equality
        // check.
        this.selectedTab = selectedTab;

        DebugLog.log(new Object[]{selectedTab});
    }
}
