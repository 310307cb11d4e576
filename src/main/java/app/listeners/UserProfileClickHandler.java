/*
 * Connects UserProfileFragment to Rx click and subscription events, LiveData user details, a swipe
 * refresh layout and its scroll check. The kind chosen at construction selects the accept branch:
 * showing a change-password dialog, dismissing the loading dialog, calling N on the fragment
 * manager, toggling one of two collapsible sections, or opening the edit-profile or
 * account-deletion screen. onChanged, onRefresh and canScrollUp ignore kind. Every branch works
 * through fields of the one fragment, which also keeps the change-password dialog once built so
 * its buttons and later steps reach it there.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;
import com.ixririx.vms.R;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.databinding.DialogChangePasswordBinding;
import com.ixririx.vms.fragment.AccountDeletionFragment;
import com.ixririx.vms.fragment.ChangePasswordClickListener;
import com.ixririx.vms.fragment.EditProfileFragment;
import com.ixririx.vms.fragment.UserProfileFragment;
import com.ixririx.vms.model.user.UserDetails;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.ChangePasswordDialog;
import com.ixririx.vms.utils.DeviceUtils;

import app.click.ViewClickListener;
import g.h;
import io.reactivex.rxjava3.functions.Consumer;
import refresh.ScrollUpChecker;
import app.refresh.RefreshListener;

import java.util.Objects;
import logging.DebugLog;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

// Listeners and callbacks of UserProfileFragment, selected by kind.
public final class UserProfileClickHandler
        implements Consumer<Object>,
        Observer,
        RefreshListener,
        ScrollUpChecker {

    public final UserProfileFragment fragment;
    /**
     * accept lists kinds 2, 3, 4, 6, 7, 8 and 9; any other value, 0 for example, falls to the
     * default change-password branch.
     */
    public final int kind;

    public UserProfileClickHandler(UserProfileFragment f, int kind) {
        this.fragment = f;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        switch (kind) {
            default: { // Shows the change password dialog
                Unit clickEvent = (Unit) event;
                // A tap that ClickUtils.isDoubleClick(500) flags builds no dialog.
                if (!ClickUtils.isDoubleClick(500)) {
                    h activity = fragment.T();
                    ChangePasswordDialog passwordDialog = new ChangePasswordDialog();
                    // Each setup stage sits in its own try block that only logs
                    // "ChangePasswordDialog", so a failure in one stage still lets the later
                    // stages run.
                    try {
                        passwordDialog.binding = DialogChangePasswordBinding.inflate(LayoutInflater.from(activity));
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setView(passwordDialog.binding.rootView);
                        // Back presses and outside touches will not cancel the dialog.
                        builder.setCancelable(false);
                        DeviceUtils.configureTelescope(activity, passwordDialog.binding.formLayout);
                        Window window = (passwordDialog.dialog = builder.create()).getWindow();
                        Objects.requireNonNull(window);
                        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's
                        // own background shows.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        CommonUtilities.setupTouchToHideKeyboard(activity, passwordDialog.binding.rootView);
                    } catch (Exception exception) {
                        CommonUtilities.logError("ChangePasswordDialog");
                    }
                    // Stored on the fragment before the buttons are wired, because the later steps
                    // read it back from fragment.changePasswordDialog.
                    fragment.changePasswordDialog = passwordDialog;
                    try {
                        // Repeats the non-cancelable setting on the created dialog. If creation
                        // failed and dialog is null, the resulting exception is caught and logged.
                        passwordDialog.dialog.setCancelable(false);
                    } catch (Exception exception) {
                        CommonUtilities.logError("ChangePasswordDialog");
                    }
                    ChangePasswordDialog cancelDialog = fragment.changePasswordDialog;
                    DialogChangePasswordBinding dialogBinding = cancelDialog.binding;
                    TextInputEditText currentPasswordInput = dialogBinding.currentPasswordInput;
                    // The cancel button's handler is a ViewClickListener of kind 6 on this
                    // fragment.
                    ViewClickListener cancelListener = new ViewClickListener(fragment, 6);
                    try {
                        if (!TextUtils.isEmpty(null)) {
                            cancelDialog.binding.cancelButton.setText(null);
                        }
                        cancelDialog.binding.cancelButton.setOnClickListener(cancelListener);
                    } catch (Exception exception) {
                        CommonUtilities.logError("ChangePasswordDialog");
                    }
                    ChangePasswordDialog confirmDialog = fragment.changePasswordDialog;
                    TextInputEditText newPasswordInput = dialogBinding.newPasswordInput;
                    TextInputEditText confirmPasswordInput = dialogBinding.confirmPasswordInput;
                    // The submit handler gets the fragment and all three password fields from the
                    // same binding.
                    ChangePasswordClickListener submitListener = new ChangePasswordClickListener(
                            fragment, currentPasswordInput, newPasswordInput, confirmPasswordInput);
                    confirmDialog.getClass();
                    try {
                        if (!TextUtils.isEmpty(null)) {
                            confirmDialog.binding.confirmButton.setText(null);
                        }
                        confirmDialog.binding.confirmButton.setOnClickListener(submitListener);
                    } catch (Exception exception) {
                        CommonUtilities.logError("ChangePasswordDialog");
                    }
                    ChangePasswordDialog displayDialog = fragment.changePasswordDialog;
                    Dialog alertDialog = displayDialog.dialog;
                    // Skips show when the dialog was never created or is already on screen, so a
                    // second pass does not show it twice.
                    if (alertDialog != null && !alertDialog.isShowing()) {
                        displayDialog.dialog.show();
                    }
                }
                return;
            }

            case 2:
                Disposable eventData = (Disposable) event;
                // Kinds 2 and 3 both only dismiss the fragment's loading dialog when the
                // subscription event arrives.
                fragment.loadingProgress.dismiss();
                return;

            case 3:
                Disposable eventData2 = (Disposable) event;
                fragment.loadingProgress.dismiss();
                return;

            case 4:
                Unit empty4 = (Unit) event;
                fragment.T().getSupportFragmentManager().N();
                return;

            case 6: // Expands or collapses the first section
                Unit empty6 = (Unit) event;
                // hasPendingRefresh records whether the first section is open. When it is true,
                // the content is hidden, the icon swapped and the flag cleared; otherwise the
                // reverse happens, so each click flips the state.
                if (fragment.hasPendingRefresh) {
                    fragment.binding.section1Content.setVisibility(View.GONE);
                    fragment.binding.section1Icon.setImageResource(2131165711);
                    fragment.hasPendingRefresh = false;
                } else {
                    fragment.binding.section1Content.setVisibility(View.VISIBLE);
                    fragment.binding.section1Icon.setImageResource(2131165717);
                    fragment.hasPendingRefresh = true;
                }
                return;

            case 7: // Expands or collapses the second section
                Unit empty7 = (Unit) event;
                // Same toggle for the second section, tracked by hasPendingLoad.
                if (fragment.hasPendingLoad) {
                    fragment.binding.section2Content.setVisibility(View.GONE);
                    fragment.binding.section2Icon.setImageResource(2131165711);
                    fragment.hasPendingLoad = false;
                } else {
                    fragment.binding.section2Content.setVisibility(View.VISIBLE);
                    fragment.binding.section2Icon.setImageResource(2131165717);
                    fragment.hasPendingLoad = true;
                }
                return;

            case 8: // Opens the edit profile screen
                Unit empty8 = (Unit) event;
                EditProfileFragment editProfileFragment = new EditProfileFragment();
                FragmentManager fm = fragment.T().getSupportFragmentManager();
                Bundle bundle = new Bundle();
                // Both profile screens receive the cached first and second values under contact1
                // and contact2.
                bundle.putString("contact1", fragment.cachedField1);
                bundle.putString("contact2", fragment.cachedField2);
                editProfileFragment.Z(bundle);
                BackStackRecord action = new BackStackRecord(fm);
                // The new fragment goes into R.id.container with no tag and 1 as the last
                // argument. Then h is called with this profile fragment, and the record is named
                // "UserProfileFragment".
                action.f(R.id.container, editProfileFragment, null, 1);
                action.h(fragment);
                action.c("UserProfileFragment");
                action.e(false);
                return;

            case 9: // Opens the account deletion screen
                Unit empty9 = (Unit) event;
                AccountDeletionFragment deletionFragment = new AccountDeletionFragment();
                FragmentManager fmDel = fragment.T().getSupportFragmentManager();
                Bundle delBundle = new Bundle();
                delBundle.putString("contact1", fragment.cachedField1);
                delBundle.putString("contact2", fragment.cachedField2);
                deletionFragment.Z(delBundle);
                BackStackRecord delTransaction = new BackStackRecord(fmDel);
                // Same transaction shape as the edit-profile branch, with the deletion screen in
                // place of the editor.
                delTransaction.f(R.id.container, deletionFragment, null, 1);
                delTransaction.h(fragment);
                delTransaction.c("UserProfileFragment");
                delTransaction.e(false);
                return;
        }
    }

    @Override
    public void onChanged(Object obj) {
        // A non-null UserDetails is bound to the views, while null triggers loadUserDetails to
        // fetch the details instead.
        UserDetails details = (UserDetails) obj;
        if (details != null) {
            Object[] logArgs = new Object[0];
            DebugLog.log(logArgs);
            fragment.bindUserDetails(details);
        } else {
            Object[] logArgs = new Object[0];
            DebugLog.log(logArgs);
            fragment.loadUserDetails();
        }
    }

    @Override
    public void onRefresh() {
        // The spinner stays on while USER_DETAILS is disabled in the shared cache and
        // loadUserDetails runs, and goes off as soon as that call returns.
        fragment.binding.swipeRefresh.setRefreshing(true);
        DataCacheViewModel.getInstance().disableModule(ModuleEnum.USER_DETAILS);
        fragment.loadUserDetails();
        fragment.binding.swipeRefresh.setRefreshing(false);
        // The same layout is then passed to disableRefreshBriefly.
        ClickUtils.disableRefreshBriefly(fragment.binding.swipeRefresh);
    }

    @Override
    public boolean canScrollUp() {
        // Returns false only at the very top, where scrollY is 0. Any scroll of 1 pixel or more
        // down reports that content can still scroll up.
        int scrollY = fragment.binding.scrollView.getScrollY();
        return scrollY > 0;
    }

}
