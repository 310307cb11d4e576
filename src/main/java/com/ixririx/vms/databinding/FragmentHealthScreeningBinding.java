/*
 * Wraps one inflated health-screening form and exposes its views as final fields, so callers reach
 * each input without their own lookups. inflate builds the view tree and hands its root to bind.
 * bind fetches each required child in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name; otherwise it passes everything to the constructor. The
 * toolbar is an included layout, so it is kept as its own ToolbarBinding rather than as a raw
 * view. Once built, the object never changes.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.ixririx.vms.R;

/**
 * Holds the views of the health screening form (fragment_health_screening), inflated here.
 */
public final class FragmentHealthScreeningBinding {
    /**
     * bind casts the view it receives to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Binding of the included toolbar layout, built in bind from the view under R.id.toolbar.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final LinearLayout temperatureLayout;

    @NonNull
    public final TextView temperatureLabel;

    @NonNull
    public final EditText temperatureInput;

    @NonNull
    public final LinearLayout travelLayout;

    @NonNull
    public final TextView travelTitle;

    @NonNull
    public final EditText travelInput;

    @NonNull
    public final Spinner travelSpinner;

    @NonNull
    public final EditText travelToInput;

    @NonNull
    public final LinearLayout contactInfectedLayout;

    @NonNull
    public final TextView contactInfectedTitle;

    @NonNull
    public final LinearLayout contactInfectedContainer;

    @NonNull
    public final LinearLayout symptomLayout;

    @NonNull
    public final LinearLayout symptomContainer;

    @NonNull
    public final LinearLayout extraFieldLayout;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * Stores each view as given, with no checks of its own; bind is the path that guarantees none
     * of them is null.
     */
    public FragmentHealthScreeningBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding toolbar, @NonNull LinearLayout mainLayout,
            @NonNull LinearLayout temperatureLayout, @NonNull TextView temperatureLabel,
            @NonNull EditText temperatureInput, @NonNull LinearLayout travelLayout,
            @NonNull TextView travelTitle, @NonNull EditText travelInput,
            @NonNull Spinner travelSpinner, @NonNull EditText travelToInput,
            @NonNull LinearLayout contactInfectedLayout, @NonNull TextView contactInfectedTitle,
            @NonNull LinearLayout contactInfectedContainer, @NonNull LinearLayout symptomLayout,
            @NonNull LinearLayout symptomContainer, @NonNull LinearLayout extraFieldLayout,
            @NonNull MaterialButton submitButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.mainLayout = mainLayout;
        this.temperatureLayout = temperatureLayout;
        this.temperatureLabel = temperatureLabel;
        this.temperatureInput = temperatureInput;
        this.travelLayout = travelLayout;
        this.travelTitle = travelTitle;
        this.travelInput = travelInput;
        this.travelSpinner = travelSpinner;
        this.travelToInput = travelToInput;
        this.contactInfectedLayout = contactInfectedLayout;
        this.contactInfectedTitle = contactInfectedTitle;
        this.contactInfectedContainer = contactInfectedContainer;
        this.symptomLayout = symptomLayout;
        this.symptomContainer = symptomContainer;
        this.extraFieldLayout = extraFieldLayout;
        this.submitButton = submitButton;
    }

    /**
     * Returns the top view that bind received, which is also the view inflate produced.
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
    public static FragmentHealthScreeningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off makes inflate return the layout's own root rather than
        // parent, which is what bind expects; parent is still passed so the root gets layout
        // params generated from it.
        View root = inflater.inflate(R.layout.fragment_health_screening, parent, false);
        // Adding the child by hand has the same effect as inflating with attachment but keeps root
        // pointing at the inflated view; a null parent with attachToParent true throws
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // For example, inflate(inflater, container, false) returns a binding whose getRoot() is
        // not yet inside container, leaving the caller to attach it.
        return bind(root);
    }

    /**
     * Looks up every view the layout must hold; a missing one throws, naming its id.
     */
    @NonNull
    public static FragmentHealthScreeningBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so after a break it still names the view that
        // failed.
        int id;
        // Labeled block: every failed lookup breaks out to the error path below, and only a
        // complete set of views reaches the return inside it.
        missingId: {
            id = R.id.toolbar;
            // Fetched as a plain View because it is the root of an included layout that
            // ToolbarBinding.bind then resolves.
            View toolbarView = x1.c(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            id = R.id.main_layout;
            // Each cast assumes the layout declares this id with this widget type; a mismatch
            // fails with ClassCastException instead of the missing-view message.
            LinearLayout mainLayout = (LinearLayout) x1.c(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.temperature_layout;
            LinearLayout temperatureLayout = (LinearLayout) x1.c(rootView, id);
            if (temperatureLayout == null) {
                break missingId;
            }

            id = R.id.temperature_label;
            TextView temperatureLabel = (TextView) x1.c(rootView, id);
            if (temperatureLabel == null) {
                break missingId;
            }

            id = R.id.temperature_input;
            EditText temperatureInput = (EditText) x1.c(rootView, id);
            if (temperatureInput == null) {
                break missingId;
            }

            id = R.id.travel_layout;
            LinearLayout travelLayout = (LinearLayout) x1.c(rootView, id);
            if (travelLayout == null) {
                break missingId;
            }

            id = R.id.travel_title;
            TextView travelTitle = (TextView) x1.c(rootView, id);
            if (travelTitle == null) {
                break missingId;
            }

            id = R.id.travel_input;
            EditText travelInput = (EditText) x1.c(rootView, id);
            if (travelInput == null) {
                break missingId;
            }

            id = R.id.travel_spinner;
            Spinner travelSpinner = (Spinner) x1.c(rootView, id);
            if (travelSpinner == null) {
                break missingId;
            }

            id = R.id.travel_to_input;
            EditText travelToInput = (EditText) x1.c(rootView, id);
            if (travelToInput == null) {
                break missingId;
            }

            id = R.id.contact_infected_layout;
            LinearLayout contactInfectedLayout = (LinearLayout) x1.c(rootView, id);
            if (contactInfectedLayout == null) {
                break missingId;
            }

            id = R.id.contact_infected_title;
            TextView contactInfectedTitle = (TextView) x1.c(rootView, id);
            if (contactInfectedTitle == null) {
                break missingId;
            }

            id = R.id.contact_infected_container;
            LinearLayout contactInfectedContainer = (LinearLayout) x1.c(rootView, id);
            if (contactInfectedContainer == null) {
                break missingId;
            }

            id = R.id.symptom_layout;
            LinearLayout symptomLayout = (LinearLayout) x1.c(rootView, id);
            if (symptomLayout == null) {
                break missingId;
            }

            id = R.id.symptom_container;
            LinearLayout symptomContainer = (LinearLayout) x1.c(rootView, id);
            if (symptomContainer == null) {
                break missingId;
            }

            id = R.id.extra_field_layout;
            LinearLayout extraFieldLayout = (LinearLayout) x1.c(rootView, id);
            if (extraFieldLayout == null) {
                break missingId;
            }

            id = R.id.submit_button;
            MaterialButton submitButton = (MaterialButton) x1.c(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The root cast runs only after every child was found, so a root that is not a
            // LinearLayout fails here last.
            return new FragmentHealthScreeningBinding((LinearLayout) rootView, toolbar, mainLayout,
                    temperatureLayout, temperatureLabel, temperatureInput, travelLayout,
                    travelTitle, travelInput, travelSpinner, travelToInput, contactInfectedLayout,
                    contactInfectedTitle, contactInfectedContainer, symptomLayout,
                    symptomContainer, extraFieldLayout, submitButton);
        }
        // getResourceName gives the full name, so if travel_spinner is absent the message ends
        // with com.ixririx.vms:id/travel_spinner.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown from bind and, through it, from inflate; no binding is returned when any required
        // view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
