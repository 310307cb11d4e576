/*
 * Holds the views of an invitation layout and is built by bind from an existing root view. bind
 * passes the root with each of 49 required ids to x1.c in a fixed order, stops at the first null,
 * and throws an exception naming that id. When all are present, it casts the root to LinearLayout
 * and passes every view, plus the ToolbarBinding made from the toolbar view, to the constructor.
 * The constructor stores each argument in the field of the same name, so each field receives the
 * view from its own id.
 */
package com.ixririx.vms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixririx.vms.R;

public final class FragmentInvitationBinding {
    /**
     * The root given to bind, cast to LinearLayout in the return after all checks pass.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton actionButton1;

    @NonNull
    public final MaterialButton actionButton2;

    @NonNull
    public final MaterialButton actionButton3;

    @NonNull
    public final MaterialButton actionButton4;

    @NonNull
    public final MaterialButton actionButton5;

    @NonNull
    public final ConstraintLayout panelLayout1;

    @NonNull
    public final ConstraintLayout panelLayout2;

    @NonNull
    public final ConstraintLayout panelLayout3;

    @NonNull
    public final ConstraintLayout panelLayout4;

    @NonNull
    public final TextInputEditText inputText1;

    @NonNull
    public final TextInputEditText inputText10;

    @NonNull
    public final TextInputEditText inputText11;

    @NonNull
    public final TextInputEditText inputText12;

    @NonNull
    public final TextInputEditText inputText2;

    @NonNull
    public final TextInputEditText inputText3;

    @NonNull
    public final TextInputEditText inputText4;

    @NonNull
    public final TextInputEditText inputText5;

    @NonNull
    public final TextInputEditText inputText6;

    @NonNull
    public final TextInputEditText inputText7;

    @NonNull
    public final TextInputEditText inputText8;

    @NonNull
    public final TextInputEditText inputText9;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final LinearLayout containerLayout1;

    @NonNull
    public final LinearLayout containerLayout2;

    @NonNull
    public final LinearLayout containerLayout3;

    @NonNull
    public final LinearLayout containerLayout4;

    @NonNull
    public final LinearLayout containerLayout5;

    @NonNull
    public final Spinner spinner1;

    @NonNull
    public final Spinner spinner2;

    @NonNull
    public final Spinner spinner3;

    @NonNull
    public final Spinner spinner4;

    @NonNull
    public final Spinner spinner5;

    @NonNull
    public final Spinner spinner6;

    /**
     * The twelve TextInputLayout fields match the twelve TextInputEditText fields in count and
     * numbering, but nothing here links a layout to an input.
     */
    @NonNull
    public final TextInputLayout inputLayout1;

    @NonNull
    public final TextInputLayout inputLayout10;

    @NonNull
    public final TextInputLayout inputLayout11;

    @NonNull
    public final TextInputLayout inputLayout12;

    @NonNull
    public final TextInputLayout inputLayout2;

    @NonNull
    public final TextInputLayout inputLayout3;

    @NonNull
    public final TextInputLayout inputLayout4;

    @NonNull
    public final TextInputLayout inputLayout5;

    @NonNull
    public final TextInputLayout inputLayout6;

    @NonNull
    public final TextInputLayout inputLayout7;

    @NonNull
    public final TextInputLayout inputLayout8;

    @NonNull
    public final TextInputLayout inputLayout9;

    @NonNull
    public final TextView labelText1;

    @NonNull
    public final TextView labelText2;

    @NonNull
    public final TextView labelText3;

    @NonNull
    public final TextView labelText4;

    /**
     * Parameters of one type come in long runs, such as twelve TextInputEditText in a row, so
     * swapping two arguments compiles and silently crosses two fields. bind's return must keep
     * this exact order.
     */
    public FragmentInvitationBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton actionButton1, @NonNull MaterialButton actionButton2,
            @NonNull MaterialButton actionButton3, @NonNull MaterialButton actionButton4,
            @NonNull MaterialButton actionButton5, @NonNull ConstraintLayout panelLayout1,
            @NonNull ConstraintLayout panelLayout2, @NonNull ConstraintLayout panelLayout3,
            @NonNull ConstraintLayout panelLayout4, @NonNull TextInputEditText inputText1,
            @NonNull TextInputEditText inputText10, @NonNull TextInputEditText inputText11,
            @NonNull TextInputEditText inputText12, @NonNull TextInputEditText inputText2,
            @NonNull TextInputEditText inputText3, @NonNull TextInputEditText inputText4,
            @NonNull TextInputEditText inputText5, @NonNull TextInputEditText inputText6,
            @NonNull TextInputEditText inputText7, @NonNull TextInputEditText inputText8,
            @NonNull TextInputEditText inputText9, @NonNull ToolbarBinding toolbar,
            @NonNull LinearLayout containerLayout1, @NonNull LinearLayout containerLayout2,
            @NonNull LinearLayout containerLayout3, @NonNull LinearLayout containerLayout4,
            @NonNull LinearLayout containerLayout5, @NonNull Spinner spinner1,
            @NonNull Spinner spinner2, @NonNull Spinner spinner3, @NonNull Spinner spinner4,
            @NonNull Spinner spinner5, @NonNull Spinner spinner6,
            @NonNull TextInputLayout inputLayout1, @NonNull TextInputLayout inputLayout10,
            @NonNull TextInputLayout inputLayout11, @NonNull TextInputLayout inputLayout12,
            @NonNull TextInputLayout inputLayout2, @NonNull TextInputLayout inputLayout3,
            @NonNull TextInputLayout inputLayout4, @NonNull TextInputLayout inputLayout5,
            @NonNull TextInputLayout inputLayout6, @NonNull TextInputLayout inputLayout7,
            @NonNull TextInputLayout inputLayout8, @NonNull TextInputLayout inputLayout9,
            @NonNull TextView labelText1, @NonNull TextView labelText2,
            @NonNull TextView labelText3, @NonNull TextView labelText4) {
        this.rootView = rootView;
        this.actionButton1 = actionButton1;
        this.actionButton2 = actionButton2;
        this.actionButton3 = actionButton3;
        this.actionButton4 = actionButton4;
        this.actionButton5 = actionButton5;
        this.panelLayout1 = panelLayout1;
        this.panelLayout2 = panelLayout2;
        this.panelLayout3 = panelLayout3;
        this.panelLayout4 = panelLayout4;
        this.inputText1 = inputText1;
        this.inputText10 = inputText10;
        this.inputText11 = inputText11;
        this.inputText12 = inputText12;
        this.inputText2 = inputText2;
        this.inputText3 = inputText3;
        this.inputText4 = inputText4;
        this.inputText5 = inputText5;
        this.inputText6 = inputText6;
        this.inputText7 = inputText7;
        this.inputText8 = inputText8;
        this.inputText9 = inputText9;
        this.toolbar = toolbar;
        this.containerLayout1 = containerLayout1;
        this.containerLayout2 = containerLayout2;
        this.containerLayout3 = containerLayout3;
        this.containerLayout4 = containerLayout4;
        this.containerLayout5 = containerLayout5;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.spinner5 = spinner5;
        this.spinner6 = spinner6;
        this.inputLayout1 = inputLayout1;
        this.inputLayout10 = inputLayout10;
        this.inputLayout11 = inputLayout11;
        this.inputLayout12 = inputLayout12;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.inputLayout7 = inputLayout7;
        this.inputLayout8 = inputLayout8;
        this.inputLayout9 = inputLayout9;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
    }

    /**
     * Looks up every view the layout must hold; a missing one throws, naming its id.
     */
    @NonNull
    public static FragmentInvitationBinding bind(@NonNull View rootView) {
        // A cast failure throws ClassCastException at that line instead of the missing-view
        // exception below. The root's own cast waits until the return, after all 49 checks.
        int id;
        // The first null ends the checks. Because ids run in string order, input_text_10 is
        // checked right after input_text_1, so with input_text_10 and input_text_2 both absent the
        // message names input_text_10.
        missingId: {
            id = R.id.action_button_1;
            MaterialButton actionButton1 = (MaterialButton) x1.c(rootView, id);
            if (actionButton1 == null) {
                break missingId;
            }

            id = R.id.action_button_2;
            MaterialButton actionButton2 = (MaterialButton) x1.c(rootView, id);
            if (actionButton2 == null) {
                break missingId;
            }

            id = R.id.action_button_3;
            MaterialButton actionButton3 = (MaterialButton) x1.c(rootView, id);
            if (actionButton3 == null) {
                break missingId;
            }

            id = R.id.action_button_4;
            MaterialButton actionButton4 = (MaterialButton) x1.c(rootView, id);
            if (actionButton4 == null) {
                break missingId;
            }

            id = R.id.action_button_5;
            MaterialButton actionButton5 = (MaterialButton) x1.c(rootView, id);
            if (actionButton5 == null) {
                break missingId;
            }

            id = R.id.panel_layout_1;
            ConstraintLayout panelLayout1 = (ConstraintLayout) x1.c(rootView, id);
            if (panelLayout1 == null) {
                break missingId;
            }

            id = R.id.panel_layout_2;
            ConstraintLayout panelLayout2 = (ConstraintLayout) x1.c(rootView, id);
            if (panelLayout2 == null) {
                break missingId;
            }

            id = R.id.panel_layout_3;
            ConstraintLayout panelLayout3 = (ConstraintLayout) x1.c(rootView, id);
            if (panelLayout3 == null) {
                break missingId;
            }

            id = R.id.panel_layout_4;
            ConstraintLayout panelLayout4 = (ConstraintLayout) x1.c(rootView, id);
            if (panelLayout4 == null) {
                break missingId;
            }

            id = R.id.input_text_1;
            TextInputEditText inputText1 = (TextInputEditText) x1.c(rootView, id);
            if (inputText1 == null) {
                break missingId;
            }

            id = R.id.input_text_10;
            TextInputEditText inputText10 = (TextInputEditText) x1.c(rootView, id);
            if (inputText10 == null) {
                break missingId;
            }

            id = R.id.input_text_11;
            TextInputEditText inputText11 = (TextInputEditText) x1.c(rootView, id);
            if (inputText11 == null) {
                break missingId;
            }

            id = R.id.input_text_12;
            TextInputEditText inputText12 = (TextInputEditText) x1.c(rootView, id);
            if (inputText12 == null) {
                break missingId;
            }

            id = R.id.input_text_2;
            TextInputEditText inputText2 = (TextInputEditText) x1.c(rootView, id);
            if (inputText2 == null) {
                break missingId;
            }

            id = R.id.input_text_3;
            TextInputEditText inputText3 = (TextInputEditText) x1.c(rootView, id);
            if (inputText3 == null) {
                break missingId;
            }

            id = R.id.input_text_4;
            TextInputEditText inputText4 = (TextInputEditText) x1.c(rootView, id);
            if (inputText4 == null) {
                break missingId;
            }

            id = R.id.input_text_5;
            TextInputEditText inputText5 = (TextInputEditText) x1.c(rootView, id);
            if (inputText5 == null) {
                break missingId;
            }

            id = R.id.input_text_6;
            TextInputEditText inputText6 = (TextInputEditText) x1.c(rootView, id);
            if (inputText6 == null) {
                break missingId;
            }

            id = R.id.input_text_7;
            TextInputEditText inputText7 = (TextInputEditText) x1.c(rootView, id);
            if (inputText7 == null) {
                break missingId;
            }

            id = R.id.input_text_8;
            TextInputEditText inputText8 = (TextInputEditText) x1.c(rootView, id);
            if (inputText8 == null) {
                break missingId;
            }

            id = R.id.input_text_9;
            TextInputEditText inputText9 = (TextInputEditText) x1.c(rootView, id);
            if (inputText9 == null) {
                break missingId;
            }

            // Checked as a plain View and wrapped in ToolbarBinding only after the null check
            // passes.
            id = R.id.toolbar;
            View toolbarView = x1.c(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            id = R.id.container_layout_1;
            LinearLayout containerLayout1 = (LinearLayout) x1.c(rootView, id);
            if (containerLayout1 == null) {
                break missingId;
            }

            id = R.id.container_layout_2;
            LinearLayout containerLayout2 = (LinearLayout) x1.c(rootView, id);
            if (containerLayout2 == null) {
                break missingId;
            }

            id = R.id.container_layout_3;
            LinearLayout containerLayout3 = (LinearLayout) x1.c(rootView, id);
            if (containerLayout3 == null) {
                break missingId;
            }

            id = R.id.container_layout_4;
            LinearLayout containerLayout4 = (LinearLayout) x1.c(rootView, id);
            if (containerLayout4 == null) {
                break missingId;
            }

            id = R.id.container_layout_5;
            LinearLayout containerLayout5 = (LinearLayout) x1.c(rootView, id);
            if (containerLayout5 == null) {
                break missingId;
            }

            id = R.id.spinner_1;
            Spinner spinner1 = (Spinner) x1.c(rootView, id);
            if (spinner1 == null) {
                break missingId;
            }

            id = R.id.spinner_2;
            Spinner spinner2 = (Spinner) x1.c(rootView, id);
            if (spinner2 == null) {
                break missingId;
            }

            id = R.id.spinner_3;
            Spinner spinner3 = (Spinner) x1.c(rootView, id);
            if (spinner3 == null) {
                break missingId;
            }

            id = R.id.spinner_4;
            Spinner spinner4 = (Spinner) x1.c(rootView, id);
            if (spinner4 == null) {
                break missingId;
            }

            id = R.id.spinner_5;
            Spinner spinner5 = (Spinner) x1.c(rootView, id);
            if (spinner5 == null) {
                break missingId;
            }

            id = R.id.spinner_6;
            Spinner spinner6 = (Spinner) x1.c(rootView, id);
            if (spinner6 == null) {
                break missingId;
            }

            id = R.id.input_layout_1;
            TextInputLayout inputLayout1 = (TextInputLayout) x1.c(rootView, id);
            if (inputLayout1 == null) {
                break missingId;
            }

            id = R.id.input_layout_10;
            TextInputLayout inputLayout10 = (TextInputLayout) x1.c(rootView, id);
            if (inputLayout10 == null) {
                break missingId;
            }

            id = R.id.input_layout_11;
            TextInputLayout inputLayout11 = (TextInputLayout) x1.c(rootView, id);
            if (inputLayout11 == null) {
                break missingId;
            }

            id = R.id.input_layout_12;
            TextInputLayout inputLayout12 = (TextInputLayout) x1.c(rootView, id);
            if (inputLayout12 == null) {
                break missingId;
            }

            id = R.id.input_layout_2;
            TextInputLayout inputLayout2 = (TextInputLayout) x1.c(rootView, id);
            if (inputLayout2 == null) {
                break missingId;
            }

            id = R.id.input_layout_3;
            TextInputLayout inputLayout3 = (TextInputLayout) x1.c(rootView, id);
            if (inputLayout3 == null) {
                break missingId;
            }

            id = R.id.input_layout_4;
            TextInputLayout inputLayout4 = (TextInputLayout) x1.c(rootView, id);
            if (inputLayout4 == null) {
                break missingId;
            }

            id = R.id.input_layout_5;
            TextInputLayout inputLayout5 = (TextInputLayout) x1.c(rootView, id);
            if (inputLayout5 == null) {
                break missingId;
            }

            id = R.id.input_layout_6;
            TextInputLayout inputLayout6 = (TextInputLayout) x1.c(rootView, id);
            if (inputLayout6 == null) {
                break missingId;
            }

            id = R.id.input_layout_7;
            TextInputLayout inputLayout7 = (TextInputLayout) x1.c(rootView, id);
            if (inputLayout7 == null) {
                break missingId;
            }

            id = R.id.input_layout_8;
            TextInputLayout inputLayout8 = (TextInputLayout) x1.c(rootView, id);
            if (inputLayout8 == null) {
                break missingId;
            }

            id = R.id.input_layout_9;
            TextInputLayout inputLayout9 = (TextInputLayout) x1.c(rootView, id);
            if (inputLayout9 == null) {
                break missingId;
            }

            id = R.id.label_text_1;
            TextView labelText1 = (TextView) x1.c(rootView, id);
            if (labelText1 == null) {
                break missingId;
            }

            id = R.id.label_text_2;
            TextView labelText2 = (TextView) x1.c(rootView, id);
            if (labelText2 == null) {
                break missingId;
            }

            id = R.id.label_text_3;
            TextView labelText3 = (TextView) x1.c(rootView, id);
            if (labelText3 == null) {
                break missingId;
            }

            id = R.id.label_text_4;
            TextView labelText4 = (TextView) x1.c(rootView, id);
            if (labelText4 == null) {
                break missingId;
            }

            return new FragmentInvitationBinding((LinearLayout) rootView, actionButton1,
                    actionButton2, actionButton3, actionButton4, actionButton5, panelLayout1,
                    panelLayout2, panelLayout3, panelLayout4, inputText1, inputText10, inputText11,
                    inputText12, inputText2, inputText3, inputText4, inputText5, inputText6,
                    inputText7, inputText8, inputText9, toolbar, containerLayout1,
                    containerLayout2, containerLayout3, containerLayout4, containerLayout5,
                    spinner1, spinner2, spinner3, spinner4, spinner5, spinner6, inputLayout1,
                    inputLayout10, inputLayout11, inputLayout12, inputLayout2, inputLayout3,
                    inputLayout4, inputLayout5, inputLayout6, inputLayout7, inputLayout8,
                    inputLayout9, labelText1, labelText2, labelText3, labelText4);
        }
        // id holds the R.id whose result was null. The message is the fixed prefix followed by the
        // name getResourceName returns for that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
