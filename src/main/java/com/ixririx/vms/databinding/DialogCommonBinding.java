/*
 * Maps the dialog_common layout to typed view fields. inflate inflates it detached and fetches ten
 * child IDs in a fixed order. It either stops at the first null result with an exception naming
 * that ID, or hands the root and seven found views to the constructor. Three of the four
 * LinearLayout lookups are presence checks only. A binding from inflate keeps the same root object
 * in rootView and telescopeView, and getRoot returns it.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.x1;
import com.welnoro.telescope.TelescopeLayout;
import com.ixririx.vms.R;

public final class DialogCommonBinding {
    @NonNull
    public final TelescopeLayout rootView;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TelescopeLayout telescopeView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView textView25;

    /**
     * Parameter names follow field names, but inflate passes its views in a different naming, so
     * the firstText argument is the one looked up as textView24.
     */
    public DialogCommonBinding(@NonNull TelescopeLayout rootView, @NonNull AppCompatButton button,
            @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
            @NonNull TelescopeLayout telescopeView, @NonNull TextView firstText, @NonNull TextView thirdText,
            @NonNull TextView textView25) {
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.telescopeView = telescopeView;
        this.firstText = firstText;
        this.thirdText = thirdText;
        this.textView25 = textView25;
    }

    /**
     * Returns the detached root from inflate; the views show only after the caller adds it to a
     * window or parent.
     */
    @NonNull
    public TelescopeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so attributes of the root element that need a parent are
        // dropped and nothing is attached yet.
        View rootView = inflater.inflate(R.layout.dialog_common, null, false);
        // Every required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Breaking out skips the return and lands on the lookup of id's resource name; id is
        // reassigned right before each fetch, so it names the failing one.
        missingId: {
            id = 2131230898;
            AppCompatButton button = (AppCompatButton) x1.c(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = 2131231354;
            ImageView imageView = (ImageView) x1.c(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131231494;
            // This container and the two after linearLayout are checked and then discarded; if the
            // layout loses any of them inflate throws even though no field holds it.
            LinearLayout linearLayoutContainer = (LinearLayout) x1.c(rootView, id);
            if (linearLayoutContainer == null) {
                break missingId;
            }

            id = 2131231495;
            LinearLayout linearLayout = (LinearLayout) x1.c(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = 2131231603;
            LinearLayout linearLayoutContainer2 = (LinearLayout) x1.c(rootView, id);
            if (linearLayoutContainer2 == null) {
                break missingId;
            }

            id = 2131231624;
            LinearLayout linearLayoutContainer3 = (LinearLayout) x1.c(rootView, id);
            if (linearLayoutContainer3 == null) {
                break missingId;
            }

            id = 2131231834;
            RecyclerView recyclerView = (RecyclerView) x1.c(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Unguarded cast of the root; it runs after seven lookups succeed, and a root of
            // another class throws ClassCastException rather than the missing-view error.
            TelescopeLayout telescopeView = (TelescopeLayout) rootView;

            id = 2131232223;
            TextView textView24 = (TextView) x1.c(rootView, id);
            if (textView24 == null) {
                break missingId;
            }

            id = 2131232224;
            TextView textView25 = (TextView) x1.c(rootView, id);
            if (textView25 == null) {
                break missingId;
            }

            id = 2131232295;
            TextView tvTitle = (TextView) x1.c(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // textView24, textView25 and tvTitle fill firstText, thirdText and textView25 in that
            // order, so the field names do not match the local names.
            return new DialogCommonBinding((TelescopeLayout) rootView, button, imageView, linearLayout, recyclerView,
                    telescopeView, textView24, textView25, tvTitle);
        }
        // For example, if all lookups through recyclerView succeed and textView24's returns null,
        // id holds textView24's ID here, textView25 and tvTitle are never fetched, and the message
        // names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
