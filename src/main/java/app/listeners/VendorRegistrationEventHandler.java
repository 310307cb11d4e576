/*
 * Reacts to RxJava events from the vendor registration form, with mode picking the action. Modes 0
 * and any value above 7 show the loading indicator. Modes 2, 4 and 6 call performClick on the
 * start date, end date or work scope field only while that field has focus. Modes 3, 5 and 7 are
 * throttled to one per 500 ms; they clear the field's error and hide the keyboard before opening a
 * date picker or the scope dialog.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.ixririx.vms.R;
import com.ixririx.vms.adapter.DisplayScopeOfWorkAdapter;
import com.ixririx.vms.fragment.VendorRegistrationFragment;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import app.click.ClickDispatcher;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public final class VendorRegistrationEventHandler implements Consumer<Object> {
    public final int mode;
    public final VendorRegistrationFragment fragment;

    public VendorRegistrationEventHandler(VendorRegistrationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object event) {
        switch (mode) {

            case 0:
                fragment.loadingProgress.show();
                break;
            case 1:
                fragment.T().k().N();
                break;
            case 2:
                // The field's click handling runs only while it holds focus, so an event that
                // arrives after focus has left does nothing.
                if (fragment.binding.etStartWorkDate.hasFocus()) {
                    fragment.binding.etStartWorkDate.performClick();
                }
                break;
            case 3:
                // isFastClick(500) drops a repeat within 500 ms, so a double tap cannot open two
                // pickers.
                if (!ClickUtils.isFastClick(500)) {
                    // Clearing the error first removes a message left by earlier validation, such
                    // as the one mode 5 puts on this field.
                    fragment.binding.etStartWorkDate.setError(null);
                    CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.etStartWorkDate);
                    fragment.showDatePicker(1);
                }
                break;
            case 4:
                if (fragment.binding.etEndWorkDate.hasFocus()) {
                    fragment.binding.etEndWorkDate.performClick();
                }
                break;
            case 5:
                if (!ClickUtils.isFastClick(500)) {
                    fragment.binding.etEndWorkDate.setError(null);
                    CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.etEndWorkDate);
                    // The end date can only be picked once a start date is set
                    if (TextUtils.isEmpty(fragment.workStartDate)) {
                        // Without a start date, the error is shown on the start field, which takes
                        // focus, and no picker opens.
                        fragment.binding.etStartWorkDate.setError(fragment.r().getString(R.string.common_error_work_permit_start_date));
                        fragment.binding.etStartWorkDate.requestFocus();
                    } else {
                        // showDatePicker gets 2 here and 1 for the start date.
                        fragment.showDatePicker(2);
                    }

                }
                break;
            case 6:
                if (fragment.binding.etWorkScope.hasFocus()) {
                    fragment.binding.etWorkScope.performClick();
                }
                break;
            case 7:
                if (!ClickUtils.isFastClick(500)) {
                    fragment.binding.etWorkScope.setError(null);
                    CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.etWorkScope);
                    // With scope of work disabled in the vendor settings, the click does nothing
                    // beyond clearing the error and hiding the keyboard.
                    if (fragment.vendorSettings.scopeOfWorkEnabled) {
                        SimpleAppDialog dialog = new SimpleAppDialog(fragment.T());

                        dialog.setSubtitle(fragment.r().getString(R.string.dialog_select_scope));
                        dialog.setMessage(fragment.r().getString(R.string.scope_empty_message));
                        dialog.binding.firstText.setVisibility(View.GONE);
                        ArrayList workScopes = fragment.workScopeOptions;
                        DisplayScopeOfWorkAdapter scopeOfWorkAdapter = new DisplayScopeOfWorkAdapter();
                        // Each opening gives the adapter a new empty selection list and the
                        // fragment's current scope options.
                        scopeOfWorkAdapter.selectedScopes = new ArrayList<>();
                        scopeOfWorkAdapter.index = 5;
                        scopeOfWorkAdapter.context = dialog;
                        scopeOfWorkAdapter.scopes = workScopes;

                        dialog.binding.linearLayout.setVisibility(View.VISIBLE);
                        dialog.binding.recyclerView.setAdapter(scopeOfWorkAdapter);
                        // The OK button hands the fragment and this dialog to ClickDispatcher with
                        // mode 9.
                        dialog.setPositiveButton(fragment.r().getString(R.string.common_ok), new ClickDispatcher(fragment, 9, dialog));
                        dialog.show();
                    }


                }
                break;
            default:
                // Any mode above 7 behaves like mode 0.
                fragment.loadingProgress.show();
        }
    }
}
