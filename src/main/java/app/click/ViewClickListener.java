/*
 * One click listener shared by many screens: the int type chosen at construction selects a case,
 * and that case casts the stored target to the class it expects, so a type paired with the wrong
 * target fails with a ClassCastException on click. The cases mostly dismiss a dialog or snackbar
 * on the target, reload or move a fragment, toggle a panel, or update an input field's text,
 * masking and state; type 15 and any value outside 0 to 14 fall to the password toggle.
 */
package app.click;

import logging.DebugLog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.ixririx.vms.activity.LoginActivity;
import com.ixririx.vms.activity.NotificationActivity;
import com.ixririx.vms.adapter.VisitorAdminCalendarAdapter;
import com.ixririx.vms.adapter.WorkerAdapter;
import com.ixririx.vms.fragment.FacilityBookingConfirmationFragment;
import com.ixririx.vms.fragment.FacilityBookingDetailsFragment;
import com.ixririx.vms.fragment.UserProfileFragment;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.ChangePasswordDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.CheckoutNoShowDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.IntercomMessageDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LanguageDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SpinDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.VisitationStatusDialog;

import inputfield.PasswordFieldHolder;
import inputfield.StatefulView;
import inputfield.TextInputHolder;

public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    // Clicks from the calendar adapter always take the logging branch.
    public ViewClickListener(final VisitorAdminCalendarAdapter adapter, final int type) {
        this.type = 2;
        this.target = adapter;
    }

    /**
     * General constructor; the caller must pair each type with the class its case casts to, for
     * example type 3 with a WorkerAdapter.
     */
    public ViewClickListener(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final Object target = this.target;
        switch (type) {
            case 0: {
                // Launch the companion app, or open its store page when it is not installed.
                final LoginActivity login = (LoginActivity) target;
                final PackageManager packageManager = login.getPackageManager();
                final Intent intent = packageManager.getLaunchIntentForPackage("com.ixririx.ivizit");
                if (intent != null) {
                    login.startActivity(intent);
                }
                else {
                    try {
                        // Falls back from the market: scheme to the https store page, and only if
                        // that also fails shows an error dialog with a string resource from the
                        // login activity.
                        login.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ixririx.ivizit")));
                    }
                    catch (final ActivityNotFoundException e) {
                        try {
                            login.startActivity(new Intent(Intent.ACTION_VIEW,
                                                           Uri.parse("https://play.google.com/store/apps/details?id=com.ixririx" +
                                                                     ".ivizit")));
                        }
                        catch (final Exception e1) {
                            CommonUtilities.logError(LoginActivity.class.getSimpleName());
                            CommonUtilities.showMessageDialog(login, login.getResources().getString(2131821213));
                        }
                    }
                }
                break;
            }
            case 1:
                ((NotificationActivity) target).snackbar.dismiss(3);
                break;
            case 2:
                log();
                break;
            case 3: {
                final WorkerAdapter adapter = (WorkerAdapter) target;
                adapter.simpleDialog.dismiss();
                // After the dialog closes, the vendors fragment reloads its workers, passing true.
                adapter.vendorsFragment.fetchWorkers(true);
                break;
            }
            case 4: {
                final FacilityBookingConfirmationFragment ft =
                        (FacilityBookingConfirmationFragment) target;
                ft.confirmDialog.dismiss();
                // Pops to three entries below the current back-stack depth; with a depth of 5 this
                // pops to position 2. A failure is printed, not thrown, leaving the screen where
                // it is.
                int pos = CommonUtilities.getBackStackCount(ft.T()) - 3;
                try {
                    CommonUtilities.popBackStackTo(ft.T(), pos);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 5: {
                final FacilityBookingDetailsFragment ft = ((FacilityBookingDetailsFragment) target);
                // firstLoad works as a toggle: true means the panel is collapsed, so a click
                // expands it, swaps the arrow image and clears the flag; the next click reverses
                // all three.
                if (ft.firstLoad) {
                    ft.firstLoad = false;
                    ft.binding.expandableLayout.setVisibility(View.VISIBLE);
                    ft.binding.arrowImage.setImageResource(2131165716);
                }
                else {
                    ft.firstLoad = true;
                    ft.binding.expandableLayout.setVisibility(View.GONE);
                    ft.binding.arrowImage.setImageResource(2131165710);
                }
                break;
            }
            case 6: {
                final ChangePasswordDialog ddd = ((UserProfileFragment) target).changePasswordDialog;
                // The dialog may be null or already hidden, so dismiss runs only when it is
                // showing; case 10 follows the same rule.
                if (ddd.dialog != null && ddd.dialog.isShowing()) {
                    ddd.dialog.dismiss();
                }
                break;
            }
            case 7:
                ((CheckoutNoShowDialog) target).dialog.dismiss();
                break;
            case 8:
                ((IntercomMessageDialog) target).dismiss();
                break;
            case 9:
                ((LanguageDialog) target).dialog.dismiss();
                break;
            case 10: {
                final SpinDialog d = (SpinDialog) target;
                if (d.dialog != null && d.dialog.isShowing()) {
                    d.dialog.dismiss();
                }
                break;
            }
            case 11: {
                final VisitationStatusDialog visitationStatsVisitationDialog = (VisitationStatusDialog) target;
                // The keyboard is hidden using the clicked view before the dialog closes.
                CommonUtilities.hideKeyboard(visitationStatsVisitationDialog.context, view);
                visitationStatsVisitationDialog.dialog.dismiss();
                break;
            }
            case 12:
                ((com.google.android.material.datepicker.l_2) target).f0();
                break;
            case 13: {
                final TextInputHolder holder = (TextInputHolder) target;
                if (holder.editText == null) {
                    break;
                }
                final Editable text = holder.editText.getText();
                if (text != null) {
                    text.clear();
                }
                // State is refreshed even when getText returned null, so any click on a holder
                // with an edit text updates it.
                holder.refreshState();
                break;
            }
            case 14:
                ((StatefulView) target).updateState();
                break;
            default: {
                final PasswordFieldHolder holder = (PasswordFieldHolder) target;
                // With no text view the click does nothing, and refreshState is skipped.
                if (holder.textView == null) {
                    break;
                }
                // The selection end is read before the transformation is swapped and written back
                // afterwards so the cursor stays where it was; getSelectionEnd gives -1 when there
                // is no selection, which skips the restore.
                final int selectionEnd = holder.textView.getSelectionEnd();
                if (holder.textView != null && (holder.textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                    // Text is masked; show it as plain text
                    holder.textView.setTransformationMethod(null);
                }
                else {
                    holder.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                if (selectionEnd >= 0) {
                    holder.textView.setSelection(selectionEnd);
                }
                holder.refreshState();
                break;
            }
        }
    }

    /**
     * Case 2's handler: logs an empty argument list through DebugLog.
     */
    private void log() {
        Object[] args = {};
        DebugLog.log(args);
    }

}
