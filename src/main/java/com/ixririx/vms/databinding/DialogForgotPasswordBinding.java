/*
 * Collects the views of the dialog_forgot_password layout into typed fields. inflate inflates the
 * layout detached and fetches ten IDs in turn. Any null result stops it with an exception naming
 * that ID; otherwise the root and eight of the views go to the constructor. The container looked
 * up as linearLayoutContainer2 and the view looked up as tvTitle are required but not stored, and
 * the root is stored in both rootView and telescopeView.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welnoro.telescope.TelescopeLayout;
import com.ixririx.vms.R;

public final class DialogForgotPasswordBinding {
    @NonNull
    public final TelescopeLayout rootView;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextInputLayout firstInputLayout;

    @NonNull
    public final TextInputLayout secondInputLayout;

    @NonNull
    public final TelescopeLayout telescopeView;

    /**
     * Filled by inflate from the view it calls textView27, not from the tvTitle lookup.
     */
    @NonNull
    public final TextView textView;

    /**
     * Stores the ten arguments unchanged; the two TextInputEditText and the two TextInputLayout
     * parameters share types, so swapping them would compile and silently mix up the fields.
     */
    public DialogForgotPasswordBinding(@NonNull TelescopeLayout rootView, @NonNull AppCompatButton button,
            @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput,
            @NonNull ImageButton imageButton, @NonNull LinearLayout linearLayout,
            @NonNull TextInputLayout firstInputLayout, @NonNull TextInputLayout secondInputLayout,
            @NonNull TelescopeLayout telescopeView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.imageButton = imageButton;
        this.linearLayout = linearLayout;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.telescopeView = telescopeView;
        this.textView = textView;
    }

    @NonNull
    public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment: the caller receives a free-standing tree and must add
        // rootView itself, and root layout attributes are not applied.
        View rootView = inflater.inflate(R.layout.dialog_forgot_password, null, false);
        // Every required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // On a null result, break exits here to the exception code with id still set to the ID
        // just tried.
        missingId: {
            id = 2131230898;
            AppCompatButton button = (AppCompatButton) x1.c(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = 2131231127;
            // A view of another type at this ID makes the cast throw ClassCastException, which
            // bypasses the missing-view message.
            TextInputEditText firstInput = (TextInputEditText) x1.c(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = 2131231178;
            TextInputEditText secondInput = (TextInputEditText) x1.c(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = 2131231275;
            ImageButton imageButton = (ImageButton) x1.c(rootView, id);
            if (imageButton == null) {
                break missingId;
            }

            id = 2131231494;
            // Checked for presence only; it never reaches the constructor.
            LinearLayout linearLayoutContainer2 = (LinearLayout) x1.c(rootView, id);
            if (linearLayoutContainer2 == null) {
                break missingId;
            }

            id = 2131231603;
            LinearLayout linearLayout = (LinearLayout) x1.c(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = 2131231995;
            TextInputLayout firstInputLayout = (TextInputLayout) x1.c(rootView, id);
            if (firstInputLayout == null) {
                break missingId;
            }

            id = 2131232015;
            TextInputLayout secondInputLayout = (TextInputLayout) x1.c(rootView, id);
            if (secondInputLayout == null) {
                break missingId;
            }

            // The root cast runs only once the eight lookups above succeed and is not guarded
            // against another root class.
            TelescopeLayout telescopeView = (TelescopeLayout) rootView;

            id = 2131232250;
            TextView textView27 = (TextView) x1.c(rootView, id);
            if (textView27 == null) {
                break missingId;
            }

            // Must exist for inflate to succeed, yet the result is left out of the constructor
            // call.
            id = 2131232295;
            TextView tvTitle = (TextView) x1.c(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogForgotPasswordBinding((TelescopeLayout) rootView, button, firstInput, secondInput,
                    imageButton, linearLayout, firstInputLayout, secondInputLayout, telescopeView, textView27);
        }
        // For example, if every lookup up to imageButton succeeds and linearLayoutContainer2's
        // returns null, id holds that container's ID, the five later lookups are skipped, and
        // getResourceName supplies its entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
