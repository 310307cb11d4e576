/*
 * Provides typed access to the dialog_login_action layout: inflate inflates it detached, fetches
 * two buttons, a LinearLayout container and an untyped view by ID, and throws with the name of the
 * first ID that yields null. The container is only a presence check; the rest go to the
 * constructor, along with the root, which is stored as both rootView and telescopeView.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.internal.measurement.x1;
import com.welnoro.telescope.TelescopeLayout;
import com.ixririx.vms.R;

/**
 * Binds dialog_login_action. removePasswordDivider is held as a plain View, so the layout may use any view
 * type for it.
 */
public final class DialogLoginActionBinding {
    @NonNull
    public final TelescopeLayout rootView;

    @NonNull
    public final AppCompatButton clearAllButton;

    @NonNull
    public final AppCompatButton removePasswordButton;

    @NonNull
    public final TelescopeLayout telescopeView;

    @NonNull
    public final View removePasswordDivider;

    /**
     * Assigns arguments by position; clearAllButton and removePasswordButton share a type, so
     * swapping them compiles but crosses the fields.
     */
    public DialogLoginActionBinding(@NonNull TelescopeLayout rootView, @NonNull AppCompatButton clearAllButton,
            @NonNull AppCompatButton removePasswordButton, @NonNull TelescopeLayout telescopeView,
            @NonNull View removePasswordDivider) {
        this.rootView = rootView;
        this.clearAllButton = clearAllButton;
        this.removePasswordButton = removePasswordButton;
        this.telescopeView = telescopeView;
        this.removePasswordDivider = removePasswordDivider;
    }

    @NonNull
    public static DialogLoginActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root stays detached until the caller adds it somewhere.
        View rootView = inflater.inflate(R.layout.dialog_login_action, null, false);
        // Every required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // break skips the return; id still holds the last tried ID when control reaches the
        // exception code.
        missingId: {
            id = 2131230902;
            AppCompatButton clearAllButton = (AppCompatButton) x1.c(rootView, id);
            if (clearAllButton == null) {
                break missingId;
            }

            id = 2131230903;
            AppCompatButton removePasswordButton = (AppCompatButton) x1.c(rootView, id);
            if (removePasswordButton == null) {
                break missingId;
            }

            id = 2131231603;
            // Looked up only to require its presence.
            LinearLayout linearLayoutContainer2 = (LinearLayout) x1.c(rootView, id);
            if (linearLayoutContainer2 == null) {
                break missingId;
            }

            // Cast before the vLine lookup, so a root of another class throws ClassCastException
            // even if vLine would be missing.
            TelescopeLayout telescopeView = (TelescopeLayout) rootView;

            id = 2131232371;
            View vLine = x1.c(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            return new DialogLoginActionBinding((TelescopeLayout) rootView, clearAllButton, removePasswordButton, telescopeView,
                    vLine);
        }
        // For example, if both buttons and the container are found but vLine's lookup returns
        // null, id holds vLine's ID and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
