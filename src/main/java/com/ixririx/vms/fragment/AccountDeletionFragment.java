/*
 * Shows an account-deletion screen. C loads the session user and optional contact1 and contact2
 * strings from the fragment arguments. D inflates and binds the layout, sets the toolbar, header
 * and description texts, and attaches AccountDeletionListener observers to the toolbar button and
 * the submit button. Both observers go into mComposite. E dismisses the progress dialog and
 * disposes mComposite, and F drops the binding.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import app.listeners.AccountDeletionListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixririx.vms.databinding.FragmentAccountDeletionBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.SharedPreferenceUtils.LoginManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import app.ui.binding.TextChangeMapper;

public class AccountDeletionFragment extends Fragment {

    /**
     * Assigned in D only once every required view is found, and cleared in F, so code running
     * outside that span sees null.
     */
    public FragmentAccountDeletionBinding binding;
    public LoadingProgress mProgressDialog;

    public Y4.a mComposite;

    public User userObj;
    /**
     * Both stay empty strings when the arguments bundle is absent or lacks the key, e.g. arguments
     * holding only contact1 leave contact2 as "".
     */
    public String contact1 = "", contact2 = "";

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
        userObj = new SessionManager(T()).getUser(true);
        new LoginManager(T());

        // a0 is null when no arguments were supplied; the contact fields then keep their defaults.
        final Bundle args = this.a0;
        if (args != null) {
            contact1 = args.getString("contact1", contact1);
            contact2 = args.getString("contact2", contact2);
        }
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131427403, container, false);
        // missingId is reassigned before each lookup, so when one yields null the exception at the
        // end names that view.
        int missingId = 2131230906;
        MaterialButton submitButton = (MaterialButton) x1.c(view, 2131230906);
        if (submitButton != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = 2131231155;
            TextInputEditText input = (TextInputEditText) x1.c(view, 2131231155);
            if (input != null) {
                missingId = 2131231401;
                View toolbarView = x1.c(view, 2131231401);
                if (toolbarView != null) {
                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                    missingId = 2131231940;
                    // The scroll view and the text input layout must be present, but neither is
                    // kept in the binding.
                    if ((ScrollView) x1.c(view, 2131231940) != null) {
                        missingId = 2131232008;
                        if ((TextInputLayout) x1.c(view, 2131232008) != null) {
                            missingId = 2131232341;
                            TextView headerText = (TextView) x1.c(view, 2131232341);
                            if (headerText != null) {
                                missingId = 2131232342;
                                TextView descriptionText = (TextView) x1.c(view, 2131232342);
                                if (descriptionText != null) {
                                    // rootLayout is passed twice, as the binding's root and as its
                                    // rootLayout field.
                                    binding = new FragmentAccountDeletionBinding(rootLayout, submitButton, rootLayout,
                                            input, toolbar, headerText, descriptionText);

                                    mProgressDialog = new LoadingProgress(T());
                                    mComposite = new Y4.a(0);

                                    CommonUtilities.setupTouchToHideKeyboard(T(), binding.rootLayout);
                                    CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

                                    binding.toolbar.title.setText(r().getString(2131820824));
                                    binding.headerText.setText(r().getString(2131820827));
                                    binding.descriptionText.setText(r().getString(2131820828));

                                    // The back and submit listeners differ only in their second
                                    // argument, 0 and 1; each observer is added to mComposite so E
                                    // can dispose it along with the other.
                                    i3.a backClicks = new TextChangeMapper(binding.toolbar.button);
                                    e5.d_2 backObserver = new e5.d_2(new AccountDeletionListener(this, 0));
                                    backClicks.l(backObserver);
                                    mComposite.a(backObserver);

                                    i3.a submitClicks = new TextChangeMapper(binding.submitButton);
                                    e5.d_2 submitObserver = new e5.d_2(new AccountDeletionListener(this, 1));
                                    submitClicks.l(submitObserver);
                                    mComposite.a(submitObserver);
                                    return rootLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns missingId into a readable name
        // for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void E() {
        x0 = true;
        DebugLog.log();

        // mProgressDialog and mComposite are assigned only in D, so both are null if D never
        // completed.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

        if (mComposite != null && !mComposite.V) {
            mComposite.dispose();
        }
    }

    @Override
    public final void F() {
        x0 = true;
        // showing the binding's views again requires D to run and rebuild the binding.
        binding = null;
    }
}
