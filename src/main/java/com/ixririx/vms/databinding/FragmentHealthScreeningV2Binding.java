/*
 * Holds the views of R.layout.fragment_health_screening_v2, produced by inflate from scratch or by
 * bind from an existing root. inflate creates the tree without attaching it, adds it to parent on
 * request, and then hands the root to bind. bind passes the root with each required id to x1.c in
 * a fixed order, stops at the first null, and throws an exception that names that id. When every
 * view is present, bind casts the root to LinearLayout and calls the constructor, filling two
 * alias fields with the same objects as two others.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixririx.vms.R;

public final class FragmentHealthScreeningV2Binding {
    /**
     * The root that bind received, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ConstraintLayout basicSectionLayout;

    @NonNull
    public final ConstraintLayout daysQuestionLayout;

    @NonNull
    public final ConstraintLayout yesNoQuestionLayout;

    @NonNull
    public final ConstraintLayout recentDaysQuestionLayout;

    @NonNull
    public final ConstraintLayout followUpQuestionLayout;

    @NonNull
    public final ConstraintLayout detailQuestionLayout;

    @NonNull
    public final ConstraintLayout vaccinationLayout;

    @NonNull
    public final TextInputEditText inputText1;

    @NonNull
    public final TextInputEditText inputText10;

    /**
     * bind checks no id of its own for this field. The public constructor keeps whatever it
     * receives here, so the alias with inputText10 holds only for objects built by bind.
     */
    @NonNull
    public final TextInputEditText vaccineInput;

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
    public final TextInputEditText temperatureInput;

    @NonNull
    public final TextInputEditText inputText9;

    @NonNull
    public final ImageButton imageButton;

    /**
     * A nested binding made from the view under R.id.toolbar, once that view has passed the null
     * check.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final LinearLayout attachmentLayout;

    @NonNull
    public final LinearLayout daysQuestionDetailLayout;

    @NonNull
    public final LinearLayout containerLayout3;

    @NonNull
    public final LinearLayout followUpDetailLayout;

    @NonNull
    public final LinearLayout containerLayout5;

    @NonNull
    public final LinearLayout containerLayout6;

    @NonNull
    public final LinearLayout detailQuestionExtraLayout;

    @NonNull
    public final LinearLayout extraFieldContainer;

    @NonNull
    public final RelativeLayout relativeContainer;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final Spinner daysQuestionSpinner;

    @NonNull
    public final Spinner yesNoQuestionSpinner;

    @NonNull
    public final Spinner recentDaysQuestionSpinner;

    @NonNull
    public final Spinner followUpQuestionSpinner;

    @NonNull
    public final Spinner detailQuestionSpinner;

    @NonNull
    public final Spinner doseSpinner;

    @NonNull
    public final Spinner vaccineTypeSpinner;

    @NonNull
    public final TextView attachmentLabel;

    @NonNull
    public final TextView daysQuestionLabel;

    @NonNull
    public final TextView recentDaysQuestionLabel;

    @NonNull
    public final TextView labelText4;

    @NonNull
    public final TextView temperatureLabel;

    /**
     * Like vaccineInput, it has no id of its own in bind, which fills it with vaccineTypeSpinner.
     * A caller using the constructor directly may pass any Spinner.
     */
    @NonNull
    public final Spinner vaccineSpinner;

    @NonNull
    public final TextInputEditText travelToInput;

    @NonNull
    public final TextView attachmentErrorView;

    @NonNull
    public final TextView formErrorView;

    /**
     * Arguments are stored without checks in the field of the same name. The parameter order,
     * which bind's return must match, differs from bind's check order only at vaccineInput and
     * vaccineSpinner.
     */
    public FragmentHealthScreeningV2Binding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton actionButton, @NonNull ConstraintLayout basicSectionLayout,
            @NonNull ConstraintLayout daysQuestionLayout,
            @NonNull ConstraintLayout yesNoQuestionLayout,
            @NonNull ConstraintLayout recentDaysQuestionLayout,
            @NonNull ConstraintLayout followUpQuestionLayout,
            @NonNull ConstraintLayout detailQuestionLayout,
            @NonNull ConstraintLayout vaccinationLayout, @NonNull TextInputEditText inputText1,
            @NonNull TextInputEditText inputText10, @NonNull TextInputEditText vaccineInput,
            @NonNull TextInputEditText inputText3, @NonNull TextInputEditText inputText4,
            @NonNull TextInputEditText inputText5, @NonNull TextInputEditText inputText6,
            @NonNull TextInputEditText inputText7, @NonNull TextInputEditText temperatureInput,
            @NonNull TextInputEditText inputText9, @NonNull ImageButton imageButton,
            @NonNull ToolbarBinding toolbar, @NonNull LinearLayout attachmentLayout,
            @NonNull LinearLayout daysQuestionDetailLayout, @NonNull LinearLayout containerLayout3,
            @NonNull LinearLayout followUpDetailLayout, @NonNull LinearLayout containerLayout5,
            @NonNull LinearLayout containerLayout6,
            @NonNull LinearLayout detailQuestionExtraLayout,
            @NonNull LinearLayout extraFieldContainer, @NonNull RelativeLayout relativeContainer,
            @NonNull RecyclerView recyclerList, @NonNull Spinner daysQuestionSpinner,
            @NonNull Spinner yesNoQuestionSpinner, @NonNull Spinner recentDaysQuestionSpinner,
            @NonNull Spinner followUpQuestionSpinner, @NonNull Spinner detailQuestionSpinner,
            @NonNull Spinner doseSpinner, @NonNull Spinner vaccineTypeSpinner,
            @NonNull TextView attachmentLabel, @NonNull TextView daysQuestionLabel,
            @NonNull TextView recentDaysQuestionLabel, @NonNull TextView labelText4,
            @NonNull TextView temperatureLabel, @NonNull Spinner vaccineSpinner,
            @NonNull TextInputEditText travelToInput, @NonNull TextView attachmentErrorView,
            @NonNull TextView formErrorView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.basicSectionLayout = basicSectionLayout;
        this.daysQuestionLayout = daysQuestionLayout;
        this.yesNoQuestionLayout = yesNoQuestionLayout;
        this.recentDaysQuestionLayout = recentDaysQuestionLayout;
        this.followUpQuestionLayout = followUpQuestionLayout;
        this.detailQuestionLayout = detailQuestionLayout;
        this.vaccinationLayout = vaccinationLayout;
        this.inputText1 = inputText1;
        this.inputText10 = inputText10;
        this.vaccineInput = vaccineInput;
        this.inputText3 = inputText3;
        this.inputText4 = inputText4;
        this.inputText5 = inputText5;
        this.inputText6 = inputText6;
        this.inputText7 = inputText7;
        this.temperatureInput = temperatureInput;
        this.inputText9 = inputText9;
        this.imageButton = imageButton;
        this.toolbar = toolbar;
        this.attachmentLayout = attachmentLayout;
        this.daysQuestionDetailLayout = daysQuestionDetailLayout;
        this.containerLayout3 = containerLayout3;
        this.followUpDetailLayout = followUpDetailLayout;
        this.containerLayout5 = containerLayout5;
        this.containerLayout6 = containerLayout6;
        this.detailQuestionExtraLayout = detailQuestionExtraLayout;
        this.extraFieldContainer = extraFieldContainer;
        this.relativeContainer = relativeContainer;
        this.recyclerList = recyclerList;
        this.daysQuestionSpinner = daysQuestionSpinner;
        this.yesNoQuestionSpinner = yesNoQuestionSpinner;
        this.recentDaysQuestionSpinner = recentDaysQuestionSpinner;
        this.followUpQuestionSpinner = followUpQuestionSpinner;
        this.detailQuestionSpinner = detailQuestionSpinner;
        this.doseSpinner = doseSpinner;
        this.vaccineTypeSpinner = vaccineTypeSpinner;
        this.attachmentLabel = attachmentLabel;
        this.daysQuestionLabel = daysQuestionLabel;
        this.recentDaysQuestionLabel = recentDaysQuestionLabel;
        this.labelText4 = labelText4;
        this.temperatureLabel = temperatureLabel;
        this.vaccineSpinner = vaccineSpinner;
        this.travelToInput = travelToInput;
        this.attachmentErrorView = attachmentErrorView;
        this.formErrorView = formErrorView;
    }

    /**
     * Returns the exact object stored by the constructor.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and looks its views up; attaches it to parent only when attachToParent
     * is true.
     */
    @NonNull
    public static FragmentHealthScreeningV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout parameters without adding
        // the view, so the addView below is the only attachment.
        View root = inflater.inflate(R.layout.fragment_health_screening_v2, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. The view is added before bind runs, so if bind throws, the view stays in
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view the layout must hold; a missing one throws, naming its id.
     */
    @NonNull
    public static FragmentHealthScreeningV2Binding bind(@NonNull View rootView) {
        // The root itself is cast to LinearLayout only in the final return, after all 44 id
        // checks. A wrong root type therefore surfaces as ClassCastException only when every
        // required view exists.
        int id;
        // Checks run in this order and stop at the first null, so at most one missing id is
        // reported. If both days_question_layout and vaccination_layout are absent, the message
        // names days_question_layout because it is checked first.
        missingId: {
            id = R.id.action_button;
            // A view with this id but of another class throws ClassCastException here, not the
            // missing-view exception; the same holds for every cast below.
            MaterialButton actionButton = (MaterialButton) x1.c(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.basic_section_layout;
            ConstraintLayout basicSectionLayout = (ConstraintLayout) x1.c(rootView, id);
            if (basicSectionLayout == null) {
                break missingId;
            }

            id = R.id.days_question_layout;
            ConstraintLayout daysQuestionLayout = (ConstraintLayout) x1.c(rootView, id);
            if (daysQuestionLayout == null) {
                break missingId;
            }

            id = R.id.yes_no_question_layout;
            ConstraintLayout yesNoQuestionLayout = (ConstraintLayout) x1.c(rootView, id);
            if (yesNoQuestionLayout == null) {
                break missingId;
            }

            id = R.id.recent_days_question_layout;
            ConstraintLayout recentDaysQuestionLayout = (ConstraintLayout) x1.c(rootView, id);
            if (recentDaysQuestionLayout == null) {
                break missingId;
            }

            id = R.id.follow_up_question_layout;
            ConstraintLayout followUpQuestionLayout = (ConstraintLayout) x1.c(rootView, id);
            if (followUpQuestionLayout == null) {
                break missingId;
            }

            id = R.id.detail_question_layout;
            ConstraintLayout detailQuestionLayout = (ConstraintLayout) x1.c(rootView, id);
            if (detailQuestionLayout == null) {
                break missingId;
            }

            id = R.id.vaccination_layout;
            ConstraintLayout vaccinationLayout = (ConstraintLayout) x1.c(rootView, id);
            if (vaccinationLayout == null) {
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

            id = R.id.temperature_input;
            TextInputEditText temperatureInput = (TextInputEditText) x1.c(rootView, id);
            if (temperatureInput == null) {
                break missingId;
            }

            id = R.id.input_text_9;
            TextInputEditText inputText9 = (TextInputEditText) x1.c(rootView, id);
            if (inputText9 == null) {
                break missingId;
            }

            id = R.id.image_button;
            ImageButton imageButton = (ImageButton) x1.c(rootView, id);
            if (imageButton == null) {
                break missingId;
            }

            // The toolbar is checked as a plain View and wrapped only after the null check, while
            // the other results are cast right away.
            id = R.id.toolbar;
            View toolbarView = x1.c(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            id = R.id.attachment_layout;
            LinearLayout attachmentLayout = (LinearLayout) x1.c(rootView, id);
            if (attachmentLayout == null) {
                break missingId;
            }

            id = R.id.days_question_detail_layout;
            LinearLayout daysQuestionDetailLayout = (LinearLayout) x1.c(rootView, id);
            if (daysQuestionDetailLayout == null) {
                break missingId;
            }

            id = R.id.container_layout_3;
            LinearLayout containerLayout3 = (LinearLayout) x1.c(rootView, id);
            if (containerLayout3 == null) {
                break missingId;
            }

            id = R.id.follow_up_detail_layout;
            LinearLayout followUpDetailLayout = (LinearLayout) x1.c(rootView, id);
            if (followUpDetailLayout == null) {
                break missingId;
            }

            id = R.id.container_layout_5;
            LinearLayout containerLayout5 = (LinearLayout) x1.c(rootView, id);
            if (containerLayout5 == null) {
                break missingId;
            }

            id = R.id.container_layout_6;
            LinearLayout containerLayout6 = (LinearLayout) x1.c(rootView, id);
            if (containerLayout6 == null) {
                break missingId;
            }

            id = R.id.detail_question_extra_layout;
            LinearLayout detailQuestionExtraLayout = (LinearLayout) x1.c(rootView, id);
            if (detailQuestionExtraLayout == null) {
                break missingId;
            }

            id = R.id.extra_field_container;
            LinearLayout extraFieldContainer = (LinearLayout) x1.c(rootView, id);
            if (extraFieldContainer == null) {
                break missingId;
            }

            id = R.id.relative_container;
            RelativeLayout relativeContainer = (RelativeLayout) x1.c(rootView, id);
            if (relativeContainer == null) {
                break missingId;
            }

            id = R.id.recycler_list;
            RecyclerView recyclerList = (RecyclerView) x1.c(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.days_question_spinner;
            Spinner daysQuestionSpinner = (Spinner) x1.c(rootView, id);
            if (daysQuestionSpinner == null) {
                break missingId;
            }

            id = R.id.yes_no_question_spinner;
            Spinner yesNoQuestionSpinner = (Spinner) x1.c(rootView, id);
            if (yesNoQuestionSpinner == null) {
                break missingId;
            }

            id = R.id.recent_days_question_spinner;
            Spinner recentDaysQuestionSpinner = (Spinner) x1.c(rootView, id);
            if (recentDaysQuestionSpinner == null) {
                break missingId;
            }

            id = R.id.follow_up_question_spinner;
            Spinner followUpQuestionSpinner = (Spinner) x1.c(rootView, id);
            if (followUpQuestionSpinner == null) {
                break missingId;
            }

            id = R.id.detail_question_spinner;
            Spinner detailQuestionSpinner = (Spinner) x1.c(rootView, id);
            if (detailQuestionSpinner == null) {
                break missingId;
            }

            id = R.id.dose_spinner;
            Spinner doseSpinner = (Spinner) x1.c(rootView, id);
            if (doseSpinner == null) {
                break missingId;
            }

            id = R.id.vaccine_type_spinner;
            Spinner vaccineTypeSpinner = (Spinner) x1.c(rootView, id);
            if (vaccineTypeSpinner == null) {
                break missingId;
            }

            id = R.id.attachment_label;
            TextView attachmentLabel = (TextView) x1.c(rootView, id);
            if (attachmentLabel == null) {
                break missingId;
            }

            id = R.id.days_question_label;
            TextView daysQuestionLabel = (TextView) x1.c(rootView, id);
            if (daysQuestionLabel == null) {
                break missingId;
            }

            id = R.id.recent_days_question_label;
            TextView recentDaysQuestionLabel = (TextView) x1.c(rootView, id);
            if (recentDaysQuestionLabel == null) {
                break missingId;
            }

            id = R.id.label_text_4;
            TextView labelText4 = (TextView) x1.c(rootView, id);
            if (labelText4 == null) {
                break missingId;
            }

            id = R.id.temperature_label;
            TextView temperatureLabel = (TextView) x1.c(rootView, id);
            if (temperatureLabel == null) {
                break missingId;
            }

            // travel_to_input is the last input checked, after all the labels, so its absence is
            // reported only when every earlier view exists.
            id = R.id.travel_to_input;
            TextInputEditText travelToInput = (TextInputEditText) x1.c(rootView, id);
            if (travelToInput == null) {
                break missingId;
            }

            id = R.id.attachment_error_view;
            TextView attachmentErrorView = (TextView) x1.c(rootView, id);
            if (attachmentErrorView == null) {
                break missingId;
            }

            id = R.id.form_error_view;
            TextView formErrorView = (TextView) x1.c(rootView, id);
            if (formErrorView == null) {
                break missingId;
            }

            // The vaccine type's field and its list are one view each under two names:
            // vaccineInput is inputText10 and vaccineSpinner is vaccineTypeSpinner.
            return new FragmentHealthScreeningV2Binding((LinearLayout) rootView, actionButton,
                    basicSectionLayout, daysQuestionLayout, yesNoQuestionLayout,
                    recentDaysQuestionLayout, followUpQuestionLayout, detailQuestionLayout,
                    vaccinationLayout, inputText1, inputText10, inputText10, inputText3,
                    inputText4, inputText5, inputText6, inputText7, temperatureInput, inputText9,
                    imageButton, toolbar, attachmentLayout, daysQuestionDetailLayout,
                    containerLayout3, followUpDetailLayout, containerLayout5, containerLayout6,
                    detailQuestionExtraLayout, extraFieldContainer, relativeContainer,
                    recyclerList, daysQuestionSpinner, yesNoQuestionSpinner,
                    recentDaysQuestionSpinner, followUpQuestionSpinner, detailQuestionSpinner,
                    doseSpinner, vaccineTypeSpinner, attachmentLabel, daysQuestionLabel,
                    recentDaysQuestionLabel, labelText4, temperatureLabel, vaccineTypeSpinner,
                    travelToInput, attachmentErrorView, formErrorView);
        }
        // Reached only through a break; getResourceName turns the failing R.id into the name
        // carried by the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
