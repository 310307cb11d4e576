/*
 * Holds the root, its container and the check-in and check-out image buttons of a worker details
 * row. The constructor also takes a photo, seven row layouts and six text views but stores none of
 * them.
 */
package com.ixririx.vms.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SingleWorkerDetailsBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout container;

    public final ImageButton checkInButton;

    public final ImageButton checkOutButton;

    /**
     * Only the first four arguments are kept, so code that needs the photo, a row or a text view
     * must hold its own reference.
     */
    public SingleWorkerDetailsBinding(
            ConstraintLayout root,
            ConstraintLayout container,
            ImageButton checkInButton,
            ImageButton checkOutButton,
            ImageView photo,
            LinearLayout firstRow,
            LinearLayout row1,
            LinearLayout row2,
            LinearLayout row3,
            LinearLayout row4,
            LinearLayout row5,
            LinearLayout row,
            TextView firstText,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6) {
        this.root = root;
        this.container = container;
        this.checkInButton = checkInButton;
        this.checkOutButton = checkOutButton;
    }
}
