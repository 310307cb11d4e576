/*
 * Turns the dialog_checkout_no_show_delivery layout into an object of typed view references. The
 * static inflate method inflates the layout detached, fetches twenty child IDs one after another
 * and null-checks each result. Only when all are present does it pass the root and thirteen of
 * those views to the constructor; several fetched views are presence checks only and are then
 * dropped. The first null result abandons construction and raises an exception naming that ID, so
 * no partly filled binding is returned. In a binding from inflate, rootView and telescopeView hold
 * the same root object.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.x1;
import com.welnoro.telescope.TelescopeLayout;
import com.ixririx.vms.R;

public final class DialogCheckoutNoShowDeliveryBinding {
    @NonNull
    public final TelescopeLayout rootView;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final CheckBox noShowCheckBox;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView ivLocationType;

    @NonNull
    public final LinearLayout layoutLastLog;

    @NonNull
    public final Spinner spinnerLocation;

    @NonNull
    public final TelescopeLayout telescopeView;

    @NonNull
    public final TextView tvLastLog;

    @NonNull
    public final TextView tvLocationName;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView tvLocationType;

    @NonNull
    public final TextView headerText;

    public DialogCheckoutNoShowDeliveryBinding(@NonNull TelescopeLayout rootView,
            @NonNull AppCompatButton confirmButton, @NonNull AppCompatButton cancelButton, @NonNull CheckBox noShowCheckBox,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconView, @NonNull ImageView ivLocationType,
            @NonNull LinearLayout layoutLastLog, @NonNull Spinner spinnerLocation, @NonNull TelescopeLayout telescopeView,
            @NonNull TextView tvLastLog, @NonNull TextView tvLocationName, @NonNull TextView contentText,
            @NonNull TextView tvLocationType, @NonNull TextView headerText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.noShowCheckBox = noShowCheckBox;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.ivLocationType = ivLocationType;
        this.layoutLastLog = layoutLastLog;
        this.spinnerLocation = spinnerLocation;
        this.telescopeView = telescopeView;
        this.tvLastLog = tvLastLog;
        this.tvLocationName = tvLocationName;
        this.contentText = contentText;
        this.tvLocationType = tvLocationType;
        this.headerText = headerText;
    }

    /**
     * Returns a binding whose every field refers into the newly inflated tree, or throws; it never
     * returns null or a binding with a missing view.
     */
    @NonNull
    public static DialogCheckoutNoShowDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false the tree stays detached and the root's own
        // layout_ attributes are not applied, so the caller must place rootView into a dialog or
        // container.
        View rootView = inflater.inflate(R.layout.dialog_checkout_no_show_delivery, null, false);
        // Every required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A break leaves this block without reaching the return and falls to the exception code
        // below; id is set before every lookup, so at that point it still holds the ID that
        // failed.
        missingId: {
            id = 2131230893;
            // A view of another class under this ID fails the cast with ClassCastException, which
            // is not turned into the missing-view message; the same holds for every cast lookup
            // below.
            AppCompatButton confirmButton = (AppCompatButton) x1.c(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = 2131230898;
            AppCompatButton cancelButton = (AppCompatButton) x1.c(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = 2131230933;
            CheckBox noShowCheckBox = (CheckBox) x1.c(rootView, id);
            if (noShowCheckBox == null) {
                break missingId;
            }

            id = 2131231001;
            // concatenateFnLn, constraintLayout4 and divider10 are only required to exist, like
            // the views listed further down; none of them reaches the constructor.
            ConstraintLayout concatenateFnLn = (ConstraintLayout) x1.c(rootView, id);
            if (concatenateFnLn == null) {
                break missingId;
            }

            id = 2131231013;
            ConstraintLayout constraintLayout4 = (ConstraintLayout) x1.c(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = 2131231018;
            ConstraintLayout contentLayout = (ConstraintLayout) x1.c(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131231324;
            ImageView divider10 = (ImageView) x1.c(rootView, id);
            if (divider10 == null) {
                break missingId;
            }

            id = 2131231354;
            ImageView iconView = (ImageView) x1.c(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = 2131231359;
            ImageView ivLocationType = (ImageView) x1.c(rootView, id);
            if (ivLocationType == null) {
                break missingId;
            }

            id = 2131231494;
            // The three LinearLayout lookups other than layoutLastLog, and the ListView below, are
            // required to exist but are not kept.
            LinearLayout layoutContainer3 = (LinearLayout) x1.c(rootView, id);
            if (layoutContainer3 == null) {
                break missingId;
            }

            id = 2131231592;
            LinearLayout layoutLastLog = (LinearLayout) x1.c(rootView, id);
            if (layoutLastLog == null) {
                break missingId;
            }

            id = 2131231603;
            LinearLayout linearLayoutContainer = (LinearLayout) x1.c(rootView, id);
            if (linearLayoutContainer == null) {
                break missingId;
            }

            id = 2131231624;
            LinearLayout linearLayoutContainer2 = (LinearLayout) x1.c(rootView, id);
            if (linearLayoutContainer2 == null) {
                break missingId;
            }

            id = 2131231671;
            ListView listView = (ListView) x1.c(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = 2131231897;
            Spinner spinnerLocation = (Spinner) x1.c(rootView, id);
            if (spinnerLocation == null) {
                break missingId;
            }

            // This cast is unguarded and runs only after the fifteen lookups above succeed, so a
            // root of another class throws ClassCastException here instead of the missing-view
            // error.
            TelescopeLayout telescopeView = (TelescopeLayout) rootView;

            // These five text views map in lookup order to tvLastLog through headerText.
            id = 2131232196;
            TextView textView29 = (TextView) x1.c(rootView, id);
            if (textView29 == null) {
                break missingId;
            }

            id = 2131232197;
            TextView textView30 = (TextView) x1.c(rootView, id);
            if (textView30 == null) {
                break missingId;
            }

            id = 2131232223;
            TextView textView31 = (TextView) x1.c(rootView, id);
            if (textView31 == null) {
                break missingId;
            }

            id = 2131232251;
            TextView textView36 = (TextView) x1.c(rootView, id);
            if (textView36 == null) {
                break missingId;
            }

            id = 2131232295;
            TextView textView39 = (TextView) x1.c(rootView, id);
            if (textView39 == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned non-null. Most parameters share a
            // type, so reordering these arguments would still compile but bind views to the wrong
            // fields.
            return new DialogCheckoutNoShowDeliveryBinding((TelescopeLayout) rootView, confirmButton, cancelButton,
                    noShowCheckBox, contentLayout, iconView, ivLocationType, layoutLastLog, spinnerLocation, telescopeView, textView29,
                    textView30, textView31, textView36, textView39);
        }
        // Reached only through a break. For example, if the confirm and cancel buttons are found
        // but the check box lookup returns null, id holds the check box ID, none of the later
        // lookups run, and its resource entry name is fetched here; getResourceName throws
        // Resources.NotFoundException instead if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as NullPointerException with the entry name appended to a fixed
        // prefix, so the message identifies the layout child rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
