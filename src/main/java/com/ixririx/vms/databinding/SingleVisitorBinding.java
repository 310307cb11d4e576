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

/**
 * Holds the views of one visitor row; root and container are the same view, and the field names
 * follow the constructor arguments rather than the layout IDs.
 */
public final class SingleVisitorBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout container;

    public final ImageButton button;

    public final ImageButton secondButton;

    public final ImageView photo;

    public final ImageView thumbnail;

    public final ImageView badge;

    public final ImageView status;

    public final ImageView extraRow;

    public final LinearLayout firstRow;

    public final LinearLayout row1;

    public final LinearLayout row2;

    public final LinearLayout row3;

    public final LinearLayout row4;

    public final LinearLayout row5;

    public final LinearLayout row;

    public final TextView firstText;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public final TextView textView7;

    public final TextView textView8;

    public final TextView secondText;

    public SingleVisitorBinding(
            ConstraintLayout root,
            ConstraintLayout container,
            ImageButton button,
            ImageButton secondButton,
            ImageView photo,
            ImageView thumbnail,
            ImageView badge,
            ImageView status,
            ImageView extraRow,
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
            TextView textView6,
            TextView textView7,
            TextView textView8,
            TextView secondText) {
        this.root = root;
        this.container = container;
        this.button = button;
        this.secondButton = secondButton;
        this.photo = photo;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.status = status;
        this.extraRow = extraRow;
        this.firstRow = firstRow;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row = row;
        this.firstText = firstText;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.secondText = secondText;
    }

    public static SingleVisitorBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent) {
        // Inflates without attaching to parent; the caller adds the row.
        View root = inflater.inflate(R.layout.single_visitor, parent, false);
        int id;
        // The inflated root must be a ConstraintLayout; it serves as both root and container.
        ConstraintLayout rootConstraintLayout = (ConstraintLayout) root;
        // Every lookup below sets id first, so the thrown message names the first view that was
        // not found. Adding a required view means adding another nested check here, a constructor
        // argument and a field.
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
                    // The view with ID visitor_thumbnail is stored as thumbnail, and
                    // visitor_status below is stored as status.
                    ImageView thumbnail = (ImageView) x1.c(root, R.id.visitor_thumbnail);
                    if (thumbnail != null) {
                        id = R.id.badge;
                        ImageView badge = (ImageView) x1.c(root, R.id.badge);
                        if (badge != null) {
                            id = R.id.visitor_status;
                            ImageView status = (ImageView) x1.c(root, R.id.visitor_status);
                            if (status != null) {
                                id = R.id.extra_row;
                                ImageView extraRow = (ImageView) x1.c(root, R.id.extra_row);
                                if (extraRow != null) {
                                    id = R.id.first_row;
                                    LinearLayout firstRow = (LinearLayout) x1.c(root, R.id.first_row);
                                    if (firstRow != null) {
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
                                                        id = R.id.title_container;
                                                        // This view is required for inflation to succeed,
                                                        // but it is not stored in the binding.
                                                        LinearLayout titleContainer = (LinearLayout) x1.c(root, R.id.title_container);
                                                        if (titleContainer != null) {
                                                            id = R.id.row_5;
                                                            LinearLayout row5 = (LinearLayout) x1.c(root, R.id.row_5);
                                                            if (row5 != null) {
                                                                id = R.id.row;
                                                                LinearLayout row = (LinearLayout) x1.c(root, R.id.row);
                                                                if (row != null) {
                                                                    id = R.id.first_text;
                                                                    TextView firstText = (TextView) x1.c(root, R.id.first_text);
                                                                    if (firstText != null) {
                                                                        id = R.id.text_view_2;
                                                                        TextView textView2 = (TextView) x1.c(root, R.id.text_view_2);
                                                                        if (textView2 != null) {
                                                                            id = R.id.text_view_3;
                                                                            TextView textView3 = (TextView) x1.c(root, R.id.text_view_3);
                                                                            if (textView3 != null) {
                                                                                id = R.id.text_view_4;
                                                                                TextView textView4 = (TextView) x1.c(root, R.id.text_view_4);
                                                                                if (textView4 != null) {
                                                                                    id = R.id.text_view_5;
                                                                                    TextView textView5 = (TextView) x1.c(root, R.id.text_view_5);
                                                                                    if (textView5 != null) {
                                                                                        id = R.id.text_view_6;
                                                                                        TextView textView6 = (TextView) x1.c(root, R.id.text_view_6);
                                                                                        if (textView6 != null) {
                                                                                            id = R.id.name;
                                                                                            // The view with ID name is stored as textView7.
                                                                                            TextView textView7 = (TextView) x1.c(root, R.id.name);
                                                                                            if (textView7 != null) {
                                                                                                id = R.id.text_view_8;
                                                                                                TextView textView8 = (TextView) x1.c(root, R.id.text_view_8);
                                                                                                if (textView8 != null) {
                                                                                                    id = R.id.second_text;
                                                                                                    TextView secondText = (TextView) x1.c(root, R.id.second_text);
                                                                                                    if (secondText != null) {
                                                                                                        // Reached only when all of the lookups above return
                                                                                                        // views; the arguments must match the constructor
                                                                                                        // order.
                                                                                                        return new SingleVisitorBinding(rootConstraintLayout,
                                                                                                                rootConstraintLayout, button, secondButton, photo,
                                                                                                                thumbnail, badge, status, extraRow,
                                                                                                                firstRow, row1, row2, row3,
                                                                                                                row4, row5, row,
                                                                                                                firstText, textView2, textView3,
                                                                                                                textView4, textView5, textView6,
                                                                                                                textView7, textView8, secondText);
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

        // Reached only when a lookup returned null; id holds the first missing ID.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
