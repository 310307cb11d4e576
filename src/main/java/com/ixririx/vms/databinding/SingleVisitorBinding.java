/*
 * Inflates one visitor row and binds 25 views: the root, used as both root and container, two
 * image buttons, five image views, seven row layouts and nine text views. inflate looks up 24
 * child IDs in a fixed order, each nested inside the previous null check, and throws a
 * NullPointerException naming the first ID whose lookup returns null. title_container is required
 * but not stored. Most fields are named by position, not by layout ID, so check the mapping in
 * inflate before changing one.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;

public final class SingleVisitorBinding {
    /**
     * The inflated root, which inflate also passes as container.
     */
    public final ConstraintLayout root;

    /**
     * The same object as root when the binding comes from inflate.
     */
    public final ConstraintLayout container;

    /**
     * Filled from the view with ID first_button.
     */
    public final ImageButton button;

    /**
     * Filled from the view with ID second_button.
     */
    public final ImageButton secondButton;

    public final ImageView photo;

    /**
     * Filled from the view with ID visitor_thumbnail.
     */
    public final ImageView thumbnail;

    public final ImageView badge;

    /**
     * Filled from the view with ID visitor_status.
     */
    public final ImageView status;

    /**
     * Filled from the view with ID extra_row, cast to ImageView.
     */
    public final ImageView avatar;

    /**
     * Filled from the view with ID first_row, while row1 to row5 come from row_1 to row_5.
     */
    public final LinearLayout row6;

    public final LinearLayout row1;

    public final LinearLayout row2;

    public final LinearLayout row3;

    public final LinearLayout row4;

    public final LinearLayout row5;

    /**
     * Filled from the view with ID row.
     */
    public final LinearLayout row7;

    /**
     * Filled from the view with ID first_text.
     */
    public final TextView firstLabel;

    /**
     * Filled from text_view_2. Labels third to seventh come from text_view_2 through text_view_6
     * in order.
     */
    public final TextView thirdLabel;

    public final TextView fourthLabel;

    public final TextView fifthLabel;

    public final TextView sixthLabel;

    public final TextView seventhLabel;

    public final TextView secondLabel;

    /**
     * Filled from text_view_8.
     */
    public final TextView ninthLabel;

    /**
     * Filled from second_text, which is the last lookup in inflate.
     */
    public final TextView eighthLabel;

    /**
     * Stores every argument unchanged. inflate's call must follow this parameter order, since
     * several neighbouring parameters share a type and a swap would compile without error.
     */
    public SingleVisitorBinding(
            ConstraintLayout root,
            ConstraintLayout container,
            ImageButton button,
            ImageButton secondButton,
            ImageView photo,
            ImageView thumbnail,
            ImageView badge,
            ImageView status,
            ImageView avatar,
            LinearLayout row6,
            LinearLayout row1,
            LinearLayout row2,
            LinearLayout row3,
            LinearLayout row4,
            LinearLayout row5,
            LinearLayout row7,
            TextView firstLabel,
            TextView thirdLabel,
            TextView fourthLabel,
            TextView fifthLabel,
            TextView sixthLabel,
            TextView seventhLabel,
            TextView secondLabel,
            TextView ninthLabel,
            TextView eighthLabel) {
        this.root = root;
        this.container = container;
        this.button = button;
        this.secondButton = secondButton;
        this.photo = photo;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.status = status;
        this.avatar = avatar;
        this.row6 = row6;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row7 = row7;
        this.firstLabel = firstLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.secondLabel = secondLabel;
        this.ninthLabel = ninthLabel;
        this.eighthLabel = eighthLabel;
    }

    /**
     * When built by inflate, this is also the container field.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SingleVisitorBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent) {
        // Inflated unattached, so the caller adds root to a parent.
        View root = inflater.inflate(R.layout.single_visitor, parent, false);
        int id;
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException, not the missing-view message.
        ConstraintLayout rootConstraintLayout = (ConstraintLayout) root;
        // Each step assigns id before its lookup, so a null result leaves id on that ID, and the
        // chain stops at the first miss without checking later IDs.
        id = R.id.first_button;
        ImageButton button = (ImageButton) x1.c(root, R.id.first_button);
        if (button != null) {
            id = R.id.second_button;
            ImageButton secondButton = (ImageButton) x1.c(root, R.id.second_button);
            if (secondButton != null) {
                id = R.id.photo;
                ImageView photo = (ImageView) x1.c(root, R.id.photo);
                if (photo != null) {
                    id = R.id.visitor_thumbnail;
                    ImageView thumbnail = (ImageView) x1.c(root, R.id.visitor_thumbnail);
                    if (thumbnail != null) {
                        id = R.id.badge;
                        ImageView badge = (ImageView) x1.c(root, R.id.badge);
                        if (badge != null) {
                            id = R.id.visitor_status;
                            ImageView status = (ImageView) x1.c(root, R.id.visitor_status);
                            if (status != null) {
                                // The view with ID extra_row is cast to ImageView here and becomes
                                // the avatar field.
                                id = R.id.extra_row;
                                ImageView avatar = (ImageView) x1.c(root, R.id.extra_row);
                                if (avatar != null) {
                                    // first_row becomes row6, which sits in the constructor's row
                                    // list ahead of row1.
                                    id = R.id.first_row;
                                    LinearLayout row6 = (LinearLayout) x1.c(root, R.id.first_row);
                                    if (row6 != null) {
                                        id = R.id.row_1;
                                        LinearLayout row1 = (LinearLayout) x1.c(root, R.id.row_1);
                                        if (row1 != null) {
                                            id = R.id.row_2;
                                            LinearLayout row2 = (LinearLayout) x1.c(root, R.id.row_2);
                                            if (row2 != null) {
                                                id = R.id.row_3;
                                                LinearLayout row3 = (LinearLayout) x1.c(root, R.id.row_3);
                                                if (row3 != null) {
                                                    id = R.id.row_4;
                                                    LinearLayout row4 = (LinearLayout) x1.c(root, R.id.row_4);
                                                    if (row4 != null) {
                                                        // title_container must exist for inflate to return,
                                                        // but it is not passed to the constructor.
                                                        id = R.id.title_container;
                                                        LinearLayout titleContainer = (LinearLayout) x1.c(root, R.id.title_container);
                                                        if (titleContainer != null) {
                                                            id = R.id.row_5;
                                                            LinearLayout row5 = (LinearLayout) x1.c(root, R.id.row_5);
                                                            if (row5 != null) {
                                                                // The view with ID row becomes row7.
                                                                id = R.id.row;
                                                                LinearLayout row7 = (LinearLayout) x1.c(root, R.id.row);
                                                                if (row7 != null) {
                                                                    id = R.id.first_text;
                                                                    TextView firstLabel = (TextView) x1.c(root, R.id.first_text);
                                                                    if (firstLabel != null) {
                                                                        // text_view_2 is stored as thirdLabel, so each
                                                                        // text_view_n from here to text_view_6 becomes the
                                                                        // label one position higher.
                                                                        id = R.id.text_view_2;
                                                                        TextView thirdLabel = (TextView) x1.c(root, R.id.text_view_2);
                                                                        if (thirdLabel != null) {
                                                                            id = R.id.text_view_3;
                                                                            TextView fourthLabel = (TextView) x1.c(root, R.id.text_view_3);
                                                                            if (fourthLabel != null) {
                                                                                id = R.id.text_view_4;
                                                                                TextView fifthLabel = (TextView) x1.c(root, R.id.text_view_4);
                                                                                if (fifthLabel != null) {
                                                                                    id = R.id.text_view_5;
                                                                                    TextView sixthLabel = (TextView) x1.c(root, R.id.text_view_5);
                                                                                    if (sixthLabel != null) {
                                                                                        id = R.id.text_view_6;
                                                                                        TextView seventhLabel = (TextView) x1.c(root, R.id.text_view_6);
                                                                                        if (seventhLabel != null) {
                                                                                            id = R.id.name;
                                                                                            // The view with ID name is stored as secondLabel.
                                                                                            TextView secondLabel = (TextView) x1.c(root, R.id.name);
                                                                                            if (secondLabel != null) {
                                                                                                // text_view_8 is stored as ninthLabel.
                                                                                                id = R.id.text_view_8;
                                                                                                TextView ninthLabel = (TextView) x1.c(root, R.id.text_view_8);
                                                                                                if (ninthLabel != null) {
                                                                                                    // second_text is stored as eighthLabel.
                                                                                                    id = R.id.second_text;
                                                                                                    TextView eighthLabel = (TextView) x1.c(root, R.id.second_text);
                                                                                                    if (eighthLabel != null) {
                                                                                                        // rootConstraintLayout fills both root and
                                                                                                        // container. The remaining 23 arguments follow the
                                                                                                        // constructor's order, with secondLabel placed after
                                                                                                        // seventhLabel.
                                                                                                        return new SingleVisitorBinding(rootConstraintLayout,
                                                                                                                rootConstraintLayout, button, secondButton, photo,
                                                                                                                thumbnail, badge, status, avatar,
                                                                                                                row6, row1, row2, row3,
                                                                                                                row4, row5, row7,
                                                                                                                firstLabel, thirdLabel, fourthLabel,
                                                                                                                fifthLabel, sixthLabel, seventhLabel,
                                                                                                                secondLabel, ninthLabel, eighthLabel);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if every lookup through text_view_6 succeeds but name is null, id is
        // R.id.name and the message names that ID, and text_view_8 and second_text are never
        // checked.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
