/*
 * Binds the dialog_language layout to twelve AppCompatButton fields plus the root. inflate
 * inflates the layout detached, fetches thirteen IDs in order and throws, naming the ID, at the
 * first null result. Otherwise it passes the root, all twelve buttons and the root again to the
 * constructor. The final LinearLayout lookup is only a presence check. The ordinal field names
 * follow the order of the lookups, which is ascending ID order; nothing in this code ties a number
 * to a position on screen.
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

public final class DialogLanguageBinding {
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
    public final AppCompatButton fifthButton;

    @NonNull
    public final AppCompatButton sixthButton;

    @NonNull
    public final AppCompatButton seventhButton;

    @NonNull
    public final AppCompatButton eighthButton;

    @NonNull
    public final AppCompatButton ninthButton;

    @NonNull
    public final AppCompatButton tenthButton;

    @NonNull
    public final AppCompatButton eleventhButton;

    @NonNull
    public final AppCompatButton twelfthButton;

    @NonNull
    public final TelescopeLayout telescopeView;

    /**
     * Twelve parameters of one type are assigned by position only, so a reordered call still
     * compiles and binds buttons to the wrong fields.
     */
    public DialogLanguageBinding(@NonNull TelescopeLayout rootView, @NonNull AppCompatButton firstButton,
            @NonNull AppCompatButton secondButton, @NonNull AppCompatButton thirdButton,
            @NonNull AppCompatButton fourthButton, @NonNull AppCompatButton fifthButton,
            @NonNull AppCompatButton sixthButton, @NonNull AppCompatButton seventhButton,
            @NonNull AppCompatButton eighthButton, @NonNull AppCompatButton ninthButton,
            @NonNull AppCompatButton tenthButton, @NonNull AppCompatButton eleventhButton,
            @NonNull AppCompatButton twelfthButton, @NonNull TelescopeLayout telescopeView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
        this.ninthButton = ninthButton;
        this.tenthButton = tenthButton;
        this.eleventhButton = eleventhButton;
        this.twelfthButton = twelfthButton;
        this.telescopeView = telescopeView;
    }

    @NonNull
    public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the tree is returned detached and root layout attributes are
        // ignored; attaching rootView is up to the caller.
        View rootView = inflater.inflate(R.layout.dialog_language, null, false);
        // Every required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each failed check breaks out of this block to the exception code below, carrying the ID
        // set just before that lookup.
        missingId: {
            id = 2131230863;
            // A view of another class at this ID throws ClassCastException from the cast rather
            // than the missing-view error; this applies to each cast lookup.
            AppCompatButton firstButton = (AppCompatButton) x1.c(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = 2131230868;
            AppCompatButton secondButton = (AppCompatButton) x1.c(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = 2131230874;
            AppCompatButton thirdButton = (AppCompatButton) x1.c(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = 2131230875;
            AppCompatButton fourthButton = (AppCompatButton) x1.c(rootView, id);
            if (fourthButton == null) {
                break missingId;
            }

            id = 2131230882;
            AppCompatButton fifthButton = (AppCompatButton) x1.c(rootView, id);
            if (fifthButton == null) {
                break missingId;
            }

            id = 2131230883;
            AppCompatButton sixthButton = (AppCompatButton) x1.c(rootView, id);
            if (sixthButton == null) {
                break missingId;
            }

            id = 2131230884;
            AppCompatButton seventhButton = (AppCompatButton) x1.c(rootView, id);
            if (seventhButton == null) {
                break missingId;
            }

            id = 2131230889;
            AppCompatButton eighthButton = (AppCompatButton) x1.c(rootView, id);
            if (eighthButton == null) {
                break missingId;
            }

            id = 2131230909;
            AppCompatButton ninthButton = (AppCompatButton) x1.c(rootView, id);
            if (ninthButton == null) {
                break missingId;
            }

            id = 2131230911;
            AppCompatButton tenthButton = (AppCompatButton) x1.c(rootView, id);
            if (tenthButton == null) {
                break missingId;
            }

            id = 2131230912;
            AppCompatButton eleventhButton = (AppCompatButton) x1.c(rootView, id);
            if (eleventhButton == null) {
                break missingId;
            }

            id = 2131230914;
            AppCompatButton twelfthButton = (AppCompatButton) x1.c(rootView, id);
            if (twelfthButton == null) {
                break missingId;
            }

            id = 2131231603;
            // Must be present for inflate to succeed but is not passed on.
            LinearLayout linearLayoutContainer2 = (LinearLayout) x1.c(rootView, id);
            if (linearLayoutContainer2 == null) {
                break missingId;
            }

            // This cast runs only after all thirteen lookups pass and has no guard, so a different
            // root class ends inflate with ClassCastException.
            TelescopeLayout telescopeView = (TelescopeLayout) rootView;

            // Passes the buttons in fetch order, so firstButton is the first ID looked up and
            // twelfthButton the twelfth.
            return new DialogLanguageBinding((TelescopeLayout) rootView, firstButton, secondButton, thirdButton,
                    fourthButton, fifthButton, sixthButton, seventhButton, eighthButton, ninthButton, tenthButton,
                    eleventhButton, twelfthButton, telescopeView);
        }
        // For example, if the first four buttons are found and fifthButton's lookup returns null,
        // id still holds that fifth ID, the seven later buttons and the container are never
        // fetched, and the message names the fifth entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
