/*
 * Collects the views of the user profile screen into final fields. The fragment passes most of
 * them to the constructor by position; the constructor stores them in order and then, as its last
 * step, fetches one more view, section2Content, from the root it was given. The toolbar is held as
 * a nested binding rather than as a view.
 */
package com.ixririx.vms.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.ixririx.vms.R;

/**
 * Holds the views of fragment_user_profile; UserProfileFragment looks them up itself and passes
 * them in.
 */
public final class FragmentUserProfileBinding {
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ConstraintLayout companyLayout;

    @NonNull
    public final ConstraintLayout accountLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView section1Icon;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final ImageView genderImage;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final ImageView section2Icon;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final LinearLayout companyContainer;

    @NonNull
    public final LinearLayout companyRow;

    @NonNull
    public final LinearLayout departmentRow;

    @NonNull
    public final LinearLayout section1Content;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * A ScrollView accepts at most one direct child, so views added to it from code have to go
     * inside that child.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView mobileText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView companyText;

    @NonNull
    public final TextView departmentText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView nationalityText;

    @NonNull
    public final TextView nameText;

    /**
     * The only field the caller does not supply; it is filled from the root during construction,
     * so that root must already hold a LinearLayout under R.id.section2_content.
     */
    @NonNull
    public final LinearLayout section2Content;

    /**
     * Arguments are matched by position and many share a type, among them eight TextViews and six
     * ImageViews, so a swap compiles without warning and leaves a field on the wrong view; the
     * root argument is read only by the lookup at the end.
     */
    public FragmentUserProfileBinding(@NonNull ConstraintLayout root,
            @NonNull MaterialButton actionButton, @NonNull ConstraintLayout companyLayout,
            @NonNull ConstraintLayout accountLayout, @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView section1Icon, @NonNull ImageView editIcon,
            @NonNull ImageView genderImage, @NonNull ImageView lockIcon,
            @NonNull ImageView section2Icon, @NonNull ImageView photoImage,
            @NonNull ToolbarBinding toolbar, @NonNull LinearLayout companyContainer,
            @NonNull LinearLayout companyRow, @NonNull LinearLayout departmentRow,
            @NonNull LinearLayout section1Content, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull ScrollView scrollView, @NonNull TextView phoneText,
            @NonNull TextView mobileText, @NonNull TextView titleText,
            @NonNull TextView companyText, @NonNull TextView departmentText,
            @NonNull TextView emailText, @NonNull TextView nationalityText,
            @NonNull TextView nameText) {
        // The assignments mirror the parameter list one for one; each field is final, so once
        // built the binding never changes which view a field points to.
        this.actionButton = actionButton;
        this.companyLayout = companyLayout;
        this.accountLayout = accountLayout;
        this.contentLayout = contentLayout;
        this.section1Icon = section1Icon;
        this.editIcon = editIcon;
        this.genderImage = genderImage;
        this.lockIcon = lockIcon;
        this.section2Icon = section2Icon;
        this.photoImage = photoImage;
        this.toolbar = toolbar;
        this.companyContainer = companyContainer;
        this.companyRow = companyRow;
        this.departmentRow = departmentRow;
        this.section1Content = section1Content;
        this.swipeRefresh = swipeRefresh;
        this.scrollView = scrollView;
        this.phoneText = phoneText;
        this.mobileText = mobileText;
        this.titleText = titleText;
        this.companyText = companyText;
        this.departmentText = departmentText;
        this.emailText = emailText;
        this.nationalityText = nationalityText;
        this.nameText = nameText;
        // The caller looks up only the views passed in; these are found here from the root.
        this.section2Content = (LinearLayout) x1.c(root, R.id.section2_content);
    }
}
