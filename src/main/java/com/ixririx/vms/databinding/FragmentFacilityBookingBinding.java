package com.ixririx.vms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;

/**
 * Holds the views of fragment_facility_booking; FacilityBookingFragment looks them up itself and
 * passes them in.
 */
public final class FragmentFacilityBookingBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText dateInput;

    @NonNull
    public final EditText employeeInput;

    @NonNull
    public final EditText typeInput;

    @NonNull
    public final NoDataBinding noData;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final LinearLayout unitContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Spinner facilitySpinner;

    @NonNull
    public final SwipeRefreshLayout contentLayout;

    @NonNull
    public final SwipeRefreshLayout emptyLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout bookedHeader;

    @NonNull
    public final TextView bookedDatesTitle;

    @NonNull
    public final RecyclerView bookedDatesList;

    @NonNull
    public final TextView bookedDatesFooter;

    @NonNull
    public final LinearLayout slotLayout;

    /** The date field, under the name the date picker's click is wired to. */
    @NonNull
    public final View searchButton;

    /** The employee field, under the name the employee picker's click is wired to. */
    @NonNull
    public final View clearButton;

    /**
     * Only the views assigned below are kept; innerLayout, rootLayout7 and divider are accepted
     * but not stored.
     */
    public FragmentFacilityBookingBinding(@NonNull LinearLayout rootLayout,
            @NonNull EditText dateInput, @NonNull EditText employeeInput,
            @NonNull EditText typeInput, @NonNull NoDataBinding noData,
            @NonNull ToolbarBinding toolbar, @NonNull LinearLayout innerLayout,
            @NonNull LinearLayout rootLayout7, @NonNull LinearLayout unitContainer,
            @NonNull RecyclerView recyclerView, @NonNull Spinner facilitySpinner,
            @NonNull SwipeRefreshLayout contentLayout, @NonNull SwipeRefreshLayout emptyLayout,
            @NonNull ScrollView scrollView, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.dateInput = dateInput;
        this.employeeInput = employeeInput;
        this.typeInput = typeInput;
        this.noData = noData;
        this.toolbar = toolbar;
        this.unitContainer = unitContainer;
        // recyclerView and bookedDatesList end up as the same view, so an adapter set through one
        // is the adapter the other shows.
        this.recyclerView = recyclerView;
        this.facilitySpinner = facilitySpinner;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.scrollView = scrollView;
        // The booked dates go to the horizontal list passed in
        this.bookedDatesList = recyclerView;
        // searchButton and dateInput are one object, so a click listener set through either field
        // replaces the one set through the other. The same holds for clearButton and
        // employeeInput.
        this.searchButton = dateInput;
        this.clearButton = employeeInput;
        // The caller looks up only the views passed in; these are found here from the root.
        this.bookedHeader = (LinearLayout) x1.c(rootLayout, R.id.booked_header);
        // Each cast throws ClassCastException if the id found belongs to a view of another type.
        this.bookedDatesTitle = (TextView) x1.c(rootLayout, R.id.booked_dates_title);
        this.bookedDatesFooter = (TextView) x1.c(rootLayout, R.id.booked_dates_footer);
        this.slotLayout = (LinearLayout) x1.c(rootLayout, R.id.slot_layout);
    }
}
