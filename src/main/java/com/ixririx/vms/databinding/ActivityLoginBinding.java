/*
 * Binds the sign-in layout to typed fields: inflate builds the view tree and hands its root to
 * bind. bind fetches the fifteen child views by id, one after another, and passes them with the
 * root to the constructor. The root is cast to TelescopeLayout, so the layout's top element has to
 * be one. All sixteen fields are final and set once, so a binding reflects exactly one inflated
 * tree; each inflate gives a new tree and a new binding.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.ixririx.vms.R;
import com.welnoro.telescope.TelescopeLayout;

/**
 * Holds the views of the sign-in screen (activity_login), inflated here.
 */
public final class ActivityLoginBinding {
    /**
     * Top of the inflated tree and the object getRoot returns; bind casts the view it is given to
     * this type.
     */
    @NonNull
    public final TelescopeLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout profileContainer;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout fieldsLayout;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final ImageButton clearEmailButton;

    @NonNull
    public final LinearLayout passwordLayout;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final ImageButton clearPasswordButton;

    @NonNull
    public final TextView errorView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final MaterialButton loginButton;

    @NonNull
    public final TextView forgotPasswordText;

    @NonNull
    public final TextView resetPasswordLink;

    /**
     * Stores the views as given, without checks; bind calls it with the arguments in this same
     * order.
     */
    public ActivityLoginBinding(@NonNull TelescopeLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout profileContainer,
            @NonNull ImageView profileImage, @NonNull TextView nameText,
            @NonNull LinearLayout fieldsLayout, @NonNull EditText emailInput,
            @NonNull ImageButton clearEmailButton, @NonNull LinearLayout passwordLayout,
            @NonNull EditText passwordInput, @NonNull ImageButton clearPasswordButton,
            @NonNull TextView errorView, @NonNull TextView hintView,
            @NonNull MaterialButton loginButton, @NonNull TextView forgotPasswordText,
            @NonNull TextView resetPasswordLink) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.profileContainer = profileContainer;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.fieldsLayout = fieldsLayout;
        this.emailInput = emailInput;
        this.clearEmailButton = clearEmailButton;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.clearPasswordButton = clearPasswordButton;
        this.errorView = errorView;
        this.hintView = hintView;
        this.loginButton = loginButton;
        this.forgotPasswordText = forgotPasswordText;
        this.resetPasswordLink = resetPasswordLink;
    }

    @NonNull
    public TelescopeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the layout is not attached, and LayoutInflater builds no layout params
        // for the root from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and looks its views up; attaches it to parent only when attachToParent
     * is true.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding by hand keeps root as the layout's own top
        // view. Inflating with attach set to true would return the parent instead, and bind would
        // then cast and search from the wrong view.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view the layout must hold; a missing one throws, naming its id.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Any null lookup breaks out of this block, skips the return and reaches the throw below.
        // The lookups run in a fixed order, so only the first missing view is reported. For
        // example, if email_input is absent, the five lookups before it succeed, id is left at
        // R.id.email_input and the message names that id.
        missingId: {
            id = R.id.content_layout;
            // A view found under this id but of another class fails the cast with
            // ClassCastException, not with the missing-view message.
            LinearLayout contentLayout = (LinearLayout) x1.c(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.profile_container;
            LinearLayout profileContainer = (LinearLayout) x1.c(rootView, id);
            if (profileContainer == null) {
                break missingId;
            }

            id = R.id.profile_image;
            ImageView profileImage = (ImageView) x1.c(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = (TextView) x1.c(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.fields_layout;
            LinearLayout fieldsLayout = (LinearLayout) x1.c(rootView, id);
            if (fieldsLayout == null) {
                break missingId;
            }

            id = R.id.email_input;
            EditText emailInput = (EditText) x1.c(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.clear_email_button;
            ImageButton clearEmailButton = (ImageButton) x1.c(rootView, id);
            if (clearEmailButton == null) {
                break missingId;
            }

            id = R.id.password_layout;
            LinearLayout passwordLayout = (LinearLayout) x1.c(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = R.id.password_input;
            EditText passwordInput = (EditText) x1.c(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.clear_password_button;
            ImageButton clearPasswordButton = (ImageButton) x1.c(rootView, id);
            if (clearPasswordButton == null) {
                break missingId;
            }

            id = R.id.error_view;
            TextView errorView = (TextView) x1.c(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.hint_view;
            TextView hintView = (TextView) x1.c(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.login_button;
            MaterialButton loginButton = (MaterialButton) x1.c(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.forgot_password_text;
            TextView forgotPasswordText = (TextView) x1.c(rootView, id);
            if (forgotPasswordText == null) {
                break missingId;
            }

            id = R.id.reset_password_link;
            TextView resetPasswordLink = (TextView) x1.c(rootView, id);
            if (resetPasswordLink == null) {
                break missingId;
            }

            // The root is never looked up by id: the view passed to bind is cast directly, so a
            // root that is not a TelescopeLayout throws ClassCastException here, after every child
            // was found.
            return new ActivityLoginBinding((TelescopeLayout) rootView, contentLayout,
                    profileContainer, profileImage, nameText, fieldsLayout, emailInput,
                    clearEmailButton, passwordLayout, passwordInput, clearPasswordButton,
                    errorView, hintView, loginButton, forgotPasswordText, resetPasswordLink);
        }
        // getResourceName gives the full name in package:type/entry form, ending for example in
        // id/email_input, which is easier to trace than the number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers of inflate or bind see a missing view as that
        // exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
