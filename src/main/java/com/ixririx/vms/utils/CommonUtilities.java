/*
 * Static helpers the screens share: reading the fragment back stack, Java-style escaping through
 * Apache Commons Text, window insets, keyboard hiding, and the app's standard dialogs and custom
 * toast. Most helpers catch their own failures and report them through logError, which tags the
 * next log entry with a source name; the string helpers then return their input unchanged.
 * showConfirmDialog carries the account-inactive message and is the dialog checkAccountStatus in
 * BackgroundProcess shows.
 */
package com.ixririx.vms.utils;

import app.tasks.KeyboardHideListener;

import app.click.ClickDispatcher;

import app.listeners.SimpleDialogClickListener;

import functions.IndexedFunction;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;
import com.ixririx.vms.databinding.CustomToastBinding;
import com.ixririx.vms.utils.CustomWidget.AppToast;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;

import g.h;

import org.apache.commons.text.StringEscapeUtils;

import q0.F_2;
import logging.DebugLog;

public abstract class CommonUtilities {
    /**
     * Extensions are listed with their leading dot and in the exact letter case given.
     */
    public static final String[] imageExtensions = { ".jpg", ".jpeg", ".png", ".pneg", ".plist", ".GIF" };
    public static final String[] documentExtensions = { ".doc", ".docx", ".ppt", ".pptx", ".pdf", ".xls", ".xlsx", ".txt" };

	public static Fragment getCurrentFragment(h activity) {
		Fragment onScreenFragment = activity.k().B(R.id.container);
		DebugLog.log(new Object[]{onScreenFragment});
		return onScreenFragment;
	}

    public static int getBackStackCount(h activity) {
        FragmentManager fragmentManager = activity.k();
        // A null back-stack list counts as 0 entries.
        int count = fragmentManager.d != null ? fragmentManager.d.size() : 0;
        DebugLog.log(new Object[]{count});
        return count;
    }

    /**
     * index must be below the stack size; only an empty stack is checked for. The chosen entry
     * and every entry above it are popped (O pops inclusively; false is allowStateLoss).
     */
    public static void popBackStackTo(h activity, int index) {
        FragmentManager fragmentManager = activity.k();
        int count = fragmentManager.d != null ? fragmentManager.d.size() : 0;
        if (count > 0) {
            BackStackRecord stackFragment = (BackStackRecord)fragmentManager.d.get(index);
            fragmentManager.O(stackFragment.s, false);
        }
    }

    public static String unescapeJava(String inputString) {
        try {
            // For example, the four characters a, \, n, b become a, newline, b. If the library
            // throws, for instance on a malformed escape, the error is logged and the input is
            // returned unchanged.
            return StringEscapeUtils.unescapeJava(inputString);
        } catch (Exception e) {
            logError("CommonUtilities");
            return inputString;
        }
    }

    public static String escapeJava(String inputString) {
        // The reverse of unescapeJava: a newline becomes the two characters \ and n, and a double
        // quote becomes \ followed by the quote.
        try {
            return StringEscapeUtils.escapeJava(inputString);
        } catch (Exception e) {
            logError("CommonUtilities");
            return inputString;
        }
    }

    public static void setupViewInsets(View view) {
        // Null views are skipped here, whereas setupRootViewInsets passes its view on unchecked.
        if (view != null) {
            F_2.u(view, new IndexedFunction(13));
        }
    }

    public static void setupRootViewInsets(View view) {
        F_2.u(view, new IndexedFunction(14));
    }

    public static void hideKeyboard(Context context, View view) {
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        InputMethodManager im = (InputMethodManager)context.getSystemService("input_method");

        try {
            // Flag 0 requests no special hide behaviour. A null view makes getWindowToken throw,
            // which is caught and logged.
            im.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (NullPointerException e) {
            logError("CommonUtilities");
        }

    }

    /**
     * Walks the view tree depth-first. Every view except an EditText gets a KeyboardHideListener,
     * containers included, and each ViewGroup's children are visited in order.
     */
    public static void setupTouchToHideKeyboard(Context context, View view) {
        if (view != null) {
            if (!(view instanceof EditText)) {
                // setOnTouchListener replaces any touch listener the view already had.
                view.setOnTouchListener(new KeyboardHideListener(context, view));
            }

            if (view instanceof ViewGroup) {
                for(int i = 0; i < ((ViewGroup)view).getChildCount(); ++i) {
                    View innerView = ((ViewGroup)view).getChildAt(i);
                    setupTouchToHideKeyboard(context, innerView);
                }

            }
        }
    }

    public static void showLogoutDialog(h activity) {
        final SimpleAppDialog pageDialog = new SimpleAppDialog(activity);
        pageDialog.setIcon(2131165621);
        pageDialog.setMessage(activity.getResources().getString(R.string.dialog_message_sign_out));
        pageDialog.setPositiveButton((String)null, new SimpleDialogClickListener(pageDialog, 7));
        pageDialog.show();
    }

    public static void showGenericErrorToast(Context context) {
        String message = context.getResources().getString(R.string.toast_message_generic_error);
        showToast(context, message);
    }

    public static void showConfirmDialog(final Context context) {
        final SimpleAppDialog pageDialog = new SimpleAppDialog(context);
        pageDialog.setIcon(2131165621);
        pageDialog.setMessage(context.getResources().getString(R.string.dialog_message_account_inactive));
        pageDialog.setPositiveButton((String)null, new ClickDispatcher(pageDialog, 16, context));
        pageDialog.show();
    }

    public static void showMessageDialog(Context context, String message) {
        final SimpleAppDialog pageDialog = new SimpleAppDialog(context);
        pageDialog.setMessage(message);
        pageDialog.show();
    }

    /**
     * Builds a new Toast on each call; duration 0 is Toast.LENGTH_SHORT. The icon and message
     * views must exist in the inflated layout, or a NullPointerException naming the first missing
     * one is thrown and nothing is shown.
     */
    public static void showToast(Context context, String message) {
        AppToast appToast = new AppToast();
        appToast.toast = new Toast(context);
        appToast.toast.setDuration(0);
        View view = LayoutInflater.from(context).inflate(2131427366, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // missingId tracks the lookup in progress, so the exception message names the view that
        // was actually absent.
        int missingId = 2131231354;
        ImageView iconView = (ImageView) x1.c(view, 2131231354);
        if (iconView != null) {
            missingId = 2131232209;
            TextView messageView = (TextView) x1.c(view, 2131232209);
            if (messageView != null) {
                appToast.binding = new CustomToastBinding(layout, layout, iconView, messageView);
                try {
                    DeviceUtils.getScreenWidth(context);
                    try {
                        DisplayMetrics metrics = new DisplayMetrics();
                        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
                    } catch (Exception e) {
                        logError("DeviceUtils");
                    }
                } catch (Exception e) {
                    logError("AppToast");
                }
                // Background and icon are set in separate try blocks, so a failing resource still
                // lets the toast show with its message; setText and show are not guarded.
                try {
                    appToast.binding.toastLayout.setBackgroundResource(2131165368);
                } catch (Exception e) {
                    logError("AppToast");
                }
                try {
                    appToast.binding.toastIcon.setImageResource(2131165627);
                    // 0 is View.VISIBLE.
                    appToast.binding.toastIcon.setVisibility(0);
                } catch (Exception e) {
                    logError("AppToast");
                }
                appToast.binding.toastMessage.setText(message);
                appToast.toast.setView(appToast.binding.rootView);
                appToast.toast.show();
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only the source name is recorded: the caught exception is not passed to DebugLog.error().
     */
    public static void logError(String exceptionSource) {
        // Tag the next log entry of every planted tree with the source
        DebugLog[] trees = DebugLog.trees;
        for (int i = 0; i < trees.length; i++) {
            trees[i].tag.set(exceptionSource);
        }
        DebugLog.error();
    }

    // Other names the screens use for the helpers above: unescaping server text, the toolbar and
    // content insets, hiding the keyboard of a view, and the two error outcomes (an invalid session
    // shows the account-inactive dialog, anything else the generic error toast).
    public static String sanitize(String inputString) {
        return unescapeJava(inputString);
    }

    public static String formatName(String inputString) {
        return unescapeJava(inputString);
    }

    public static String formatText(String inputString) {
        return unescapeJava(inputString);
    }

    public static void setupToolbar(View view) {
        setupRootViewInsets(view);
    }

    public static void applyInsets(View view) {
        setupViewInsets(view);
    }

    public static void hideKeyboard(View view) {
        hideKeyboard(view.getContext(), view);
    }

    /**
     * Shows the account-inactive dialog, the same as the three session aliases below, not the
     * generic error toast.
     */
    public static void showErrorResult(Context context) {
        showConfirmDialog(context);
    }

    public static void showSessionExpiredDialog(Context context) {
        showConfirmDialog(context);
    }

    public static void showSessionExpired(Context context) {
        showConfirmDialog(context);
    }

    public static void onSessionExpired(Context context) {
        showConfirmDialog(context);
    }

    public static void showGeneralError(Context context) {
        showGenericErrorToast(context);
    }

    /**
     * Despite its name, this shows the generic error toast; no dialog is created.
     */
    public static void showErrorDialog(Context context) {
        showGenericErrorToast(context);
    }
}
