/*
 * Holds typed references to the check-in personal details form: identity number, expiry date,
 * alternate id, visitor name and pass name inputs, ID and profile photo images with edit icons, a
 * pass name spinner, several container layouts and labels. It is a plain holder filled through its
 * constructor, with no inflate, bind or getRoot; whoever constructs it must supply every view. All
 * fields are final, so swapping any view means building a new binding.
 */
package com.ixririx.vms.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of fragment_checkin_personal_details; CheckInPersonalDetailsFragment looks them
 * up itself and passes them in.
 */
public final class FragmentCheckinPersonalDetailsBinding {
    /**
     * The root kept by this binding; there is no getRoot, so callers read this field directly.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextInputEditText identityNoInput;

    @NonNull
    public final TextInputEditText expiryDateInput;

    @NonNull
    public final TextInputEditText alternateIdInput;

    @NonNull
    public final TextInputEditText visitorNameInput;

    /**
     * passNameSelectInput and passNameInput are two separate inputs; nothing in this class keeps
     * their text in step.
     */
    @NonNull
    public final TextInputEditText passNameSelectInput;

    @NonNull
    public final TextInputEditText passNameInput;

    /**
     * Only the profile photo has an ImageButton here; the ID photo's add action is the
     * LinearLayout addIdPhotoLayout below.
     */
    @NonNull
    public final ImageButton addProfilePhotoButton;

    @NonNull
    public final ImageView idPhotoEditIcon;

    @NonNull
    public final ImageView profilePhotoEditIcon;

    @NonNull
    public final ImageView profilePhotoImage;

    @NonNull
    public final ImageView idPhotoImage;

    /**
     * Nested toolbar binding rather than a single view.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final LinearLayout addIdPhotoLayout;

    @NonNull
    public final LinearLayout identityNoLayout;

    @NonNull
    public final LinearLayout expiryDateLayout;

    /**
     * A LinearLayout, so views added to it at run time are stacked in its orientation in the order
     * they are added.
     */
    @NonNull
    public final LinearLayout extraFieldContainer;

    /**
     * passNameSpinnerLayout and passNameManualLayout are both always held; which one is visible is
     * not decided in this class.
     */
    @NonNull
    public final LinearLayout passNameSpinnerLayout;

    @NonNull
    public final LinearLayout passNameManualLayout;

    @NonNull
    public final RelativeLayout idPhotoContainer;

    @NonNull
    public final RelativeLayout profilePhotoContainer;

    /**
     * The spinner gets no adapter here; callers must supply one before it shows any items.
     */
    @NonNull
    public final Spinner passNameSpinner;

    /**
     * Material TextInputLayout wrappers, where hints and error messages are set, while the
     * TextInputEditText fields above carry the entered text.
     */
    @NonNull
    public final TextInputLayout identityNoInputLayout;

    @NonNull
    public final TextInputLayout passNameInputLayout;

    @NonNull
    public final TextView identityNoLabel;

    @NonNull
    public final TextView visitorTypeLabel;

    @NonNull
    public final TextView expiryDateLabel;

    /**
     * Stores references only; many adjacent parameters share a type, so swapping two LinearLayout
     * or TextInputEditText arguments still compiles but wires the wrong views.
     */
    public FragmentCheckinPersonalDetailsBinding(@NonNull LinearLayout rootLayout,
            @NonNull MaterialButton submitButton, @NonNull TextInputEditText identityNoInput,
            @NonNull TextInputEditText expiryDateInput,
            @NonNull TextInputEditText alternateIdInput,
            @NonNull TextInputEditText visitorNameInput,
            @NonNull TextInputEditText passNameSelectInput,
            @NonNull TextInputEditText passNameInput, @NonNull ImageButton addProfilePhotoButton,
            @NonNull ImageView idPhotoEditIcon, @NonNull ImageView profilePhotoEditIcon,
            @NonNull ImageView profilePhotoImage, @NonNull ImageView idPhotoImage,
            @NonNull ToolbarBinding toolbar, @NonNull LinearLayout addIdPhotoLayout,
            @NonNull LinearLayout identityNoLayout, @NonNull LinearLayout expiryDateLayout,
            @NonNull LinearLayout extraFieldContainer, @NonNull LinearLayout rootLayout18,
            @NonNull LinearLayout passNameSpinnerLayout,
            @NonNull LinearLayout passNameManualLayout, @NonNull RelativeLayout idPhotoContainer,
            @NonNull RelativeLayout profilePhotoContainer, @NonNull Spinner passNameSpinner,
            @NonNull TextInputLayout identityNoInputLayout,
            @NonNull TextInputLayout passNameInputLayout, @NonNull TextView identityNoLabel,
            @NonNull TextView visitorTypeLabel, @NonNull TextView expiryDateLabel) {
        // Plain assignments; @NonNull is not enforced at run time, so the caller's own lookups
        // must already have succeeded.
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.identityNoInput = identityNoInput;
        this.expiryDateInput = expiryDateInput;
        this.alternateIdInput = alternateIdInput;
        this.visitorNameInput = visitorNameInput;
        this.passNameSelectInput = passNameSelectInput;
        this.passNameInput = passNameInput;
        this.addProfilePhotoButton = addProfilePhotoButton;
        this.idPhotoEditIcon = idPhotoEditIcon;
        this.profilePhotoEditIcon = profilePhotoEditIcon;
        this.profilePhotoImage = profilePhotoImage;
        this.idPhotoImage = idPhotoImage;
        this.toolbar = toolbar;
        this.addIdPhotoLayout = addIdPhotoLayout;
        this.identityNoLayout = identityNoLayout;
        this.expiryDateLayout = expiryDateLayout;
        this.extraFieldContainer = extraFieldContainer;
        this.passNameSpinnerLayout = passNameSpinnerLayout;
        this.passNameManualLayout = passNameManualLayout;
        this.idPhotoContainer = idPhotoContainer;
        this.profilePhotoContainer = profilePhotoContainer;
        this.passNameSpinner = passNameSpinner;
        this.identityNoInputLayout = identityNoInputLayout;
        this.passNameInputLayout = passNameInputLayout;
        this.identityNoLabel = identityNoLabel;
        this.visitorTypeLabel = visitorTypeLabel;
        this.expiryDateLabel = expiryDateLabel;
    }
}
