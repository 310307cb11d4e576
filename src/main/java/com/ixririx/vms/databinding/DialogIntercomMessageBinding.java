/*
 * Wraps the views of the dialog_intercom_message layout in typed fields. inflate inflates the
 * layout detached, fetches seven IDs in order and throws with the name of the first ID that yields
 * null. Otherwise it passes the root, four AppCompatButtons, a MaterialButton and an EditText to
 * the constructor. The last lookup, a LinearLayout, is only a presence check, and rootView and
 * telescopeView end up as the same root object.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.welnoro.telescope.TelescopeLayout;
import com.ixririx.vms.R;

public final class DialogIntercomMessageBinding {
    @NonNull
    public final TelescopeLayout rootView;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final AppCompatButton thirdButton;

    @NonNull
    public final AppCompatButton fourthButton;

    @NonNull
    public final MaterialButton materialButton;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TelescopeLayout telescopeView;

    /**
     * Stores the arguments as given; the four AppCompatButton parameters are positional, so their
     * order must match the order inflate passes them.
     */
    public DialogIntercomMessageBinding(@NonNull TelescopeLayout rootView,
            @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
            @NonNull AppCompatButton thirdButton, @NonNull AppCompatButton fourthButton,
            @NonNull MaterialButton materialButton, @NonNull EditText editText,
            @NonNull TelescopeLayout telescopeView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.materialButton = materialButton;
        this.editText = editText;
        this.telescopeView = telescopeView;
    }

    @NonNull
    public static DialogIntercomMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the tree is not attached anywhere and the root's layout
        // attributes are not applied; the caller attaches rootView.
        View rootView = inflater.inflate(R.layout.dialog_intercom_message, null, false);
        // Every required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A break jumps past the return to the exception code; id has been set just before each
        // lookup, so it still holds the ID that yielded null.
        missingId: {
            id = 2131230864;
            AppCompatButton firstButton = (AppCompatButton) x1.c(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = 2131230867;
            AppCompatButton secondButton = (AppCompatButton) x1.c(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = 2131230885;
            AppCompatButton thirdButton = (AppCompatButton) x1.c(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = 2131230886;
            AppCompatButton fourthButton = (AppCompatButton) x1.c(rootView, id);
            if (fourthButton == null) {
                break missingId;
            }

            id = 2131230906;
            // Fetched and cast as MaterialButton, so the view at this ID must be that class or a
            // subclass, otherwise the cast throws ClassCastException.
            MaterialButton materialButton = (MaterialButton) x1.c(rootView, id);
            if (materialButton == null) {
                break missingId;
            }

            id = 2131231145;
            EditText editText = (EditText) x1.c(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = 2131231603;
            // Required but discarded after the null check.
            LinearLayout linearLayoutContainer2 = (LinearLayout) x1.c(rootView, id);
            if (linearLayoutContainer2 == null) {
                break missingId;
            }

            // Unguarded cast, reached only after all seven lookups succeed.
            TelescopeLayout telescopeView = (TelescopeLayout) rootView;

            return new DialogIntercomMessageBinding((TelescopeLayout) rootView, firstButton, secondButton,
                    thirdButton, fourthButton, materialButton, editText, telescopeView);
        }
        // For example, if the four AppCompatButtons and the MaterialButton are found but the
        // EditText lookup returns null, id holds the EditText ID and the container is never
        // fetched; getResourceName turns that ID into the entry name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
