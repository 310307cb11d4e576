/*
 * Inflates the blacklist reason dialog with no parent and checks, in a fixed order, that each
 * required view is present before building the holder. The lookups nest, so each runs only when
 * the one before it returned non-null. Each lookup first writes its id into the shared id
 * variable, so on the first null the nesting unwinds to a single NullPointerException naming that
 * id. Several views are checked but not kept, so the layout must still contain them. Fifteen of
 * the views found reach the constructor, which stores them without further checks.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixririx.vms.R;

public final class DialogBlacklistReasonBinding {
    public final MaterialButton cancelButton;

    public final MaterialButton confirmButton;

    public final TextInputEditText nameInput;

    public final TextInputEditText emailInput;

    public final AutoCompleteTextView reasonDropdown;

    public final AutoCompleteTextView subReasonDropdown;

    public final TextInputEditText remarksInput;

    public final TextInputEditText noteInput;

    public final TextInputEditText detailInput;

    /**
     * Filled by inflate from the view with id llContent, not from an id of its own name.
     */
    public final LinearLayout optionsLayout;

    public final AppCompatRadioButton radioOption1;

    public final AppCompatRadioButton radioOption2;

    public final AppCompatRadioButton radioOption3;

    public final RadioGroup radioGroup;

    /**
     * When built by inflate, this is the inflated root itself.
     */
    public final LinearLayout rootLayout;

    /**
     * Assigns each argument to its field unchanged and checks nothing, so only inflate guarantees
     * that every field is non-null.
     */
    public DialogBlacklistReasonBinding(LinearLayout rootView, MaterialButton cancelButton,
                                        MaterialButton confirmButton, TextInputEditText nameInput,
                                        TextInputEditText emailInput, AutoCompleteTextView reasonDropdown,
                                        AutoCompleteTextView subReasonDropdown,
                                        TextInputEditText remarksInput, TextInputEditText noteInput,
                                        TextInputEditText detailInput, LinearLayout optionsLayout,
                                        AppCompatRadioButton radioOption1,
                                        AppCompatRadioButton radioOption2,
                                        AppCompatRadioButton radioOption3, RadioGroup radioGroup) {
        // rootView becomes the rootLayout field; the class has no separate root field.
        this.rootLayout = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.reasonDropdown = reasonDropdown;
        this.subReasonDropdown = subReasonDropdown;
        this.remarksInput = remarksInput;
        this.noteInput = noteInput;
        this.detailInput = detailInput;
        this.optionsLayout = optionsLayout;
        this.radioOption1 = radioOption1;
        this.radioOption2 = radioOption2;
        this.radioOption3 = radioOption3;
        this.radioGroup = radioGroup;
    }

    public static DialogBlacklistReasonBinding inflate(LayoutInflater inflater) {
        var root = inflater.inflate(R.layout.dialog_blacklist_reason, null, false);
        // Declared before the lookups and overwritten in each one, so after any failure it still
        // holds the id of the view that was missing.
        int id;
        {
            // The assignment inside the argument runs before the lookup, so if cancelButton is
            // missing, id equals R.id.cancelButton when control reaches the throw.
            var cancelButton = (MaterialButton) x1.c(root, id = R.id.cancelButton);
            if (cancelButton != null) {
                var confirmButton = (MaterialButton) x1.c(root, id = R.id.confirmButton);
                if (confirmButton != null) {
                    // Every later step follows the same pattern of cast, null test and descend.
                    // The lookup order is therefore the reporting order: when two views are
                    // missing, only the earlier one is named.
                    var nameInput = (TextInputEditText) x1.c(root, id = R.id.nameInput);
                    if (nameInput != null) {
                        var emailInput = (TextInputEditText) x1.c(root, id = R.id.emailInput);
                        if (emailInput != null) {
                            var reasonDropdown = (AutoCompleteTextView) x1.c(root, id = R.id.reasonDropdown);
                            if (reasonDropdown != null) {
                                // The check is on presence only; visibility and content of the
                                // dropdown are not looked at.
                                var subReasonDropdown = (AutoCompleteTextView) x1.c(root, id = R.id.subReasonDropdown);
                                if (subReasonDropdown != null) {
                                    var remarksInput = (TextInputEditText) x1.c(root, id = R.id.remarksInput);
                                    if (remarksInput != null) {
                                        var noteInput = (TextInputEditText) x1.c(root, id = R.id.noteInput);
                                        if (noteInput != null) {
                                            var detailInput = (TextInputEditText) x1.c(root, id = R.id.detailInput);
                                            if (detailInput != null) {
                                                // The button row is required but only checked, not
                                                // stored.
                                                var llButtons = (LinearLayout) x1.c(root, id = R.id.llButtons);
                                                if (llButtons != null) {
                                                    // emailLabel is tested for presence and never
                                                    // stored; a layout without it still fails here.
                                                    var emailLabel = (TextView) x1.c(root, id = R.id.emailLabel);
                                                    if (emailLabel != null) {
                                                        // The view with id imageView is cast to TextView, so
                                                        // a view of another type under that id throws
                                                        // ClassCastException before the null check is
                                                        // reached.
                                                        var imageView = (TextView) x1.c(root, id = R.id.imageView);
                                                        if (imageView != null) {
                                                            var optionsLayout = (LinearLayout) x1.c(root, id = R.id.llContent);
                                                            if (optionsLayout != null) {
                                                                // The three radio buttons and their group are all
                                                                // required, and each one is kept in the holder.
                                                                var radioOption1 = (AppCompatRadioButton) x1.c(root, id = R.id.radioOption1);
                                                                if (radioOption1 != null) {
                                                                    var radioOption2 = (AppCompatRadioButton) x1.c(root, id = R.id.radioOption2);
                                                                    if (radioOption2 != null) {
                                                                        var radioOption3 = (AppCompatRadioButton) x1.c(root, id = R.id.radioOption3);
                                                                        if (radioOption3 != null) {
                                                                            // radioGroup is the last view that reaches the
                                                                            // constructor; everything looked up after it is only
                                                                            // checked.
                                                                            var radioGroup = (RadioGroup) x1.c(root, id = R.id.radioGroup);
                                                                            if (radioGroup != null) {
                                                                                // reasonLayout is reused for five TextInputLayout
                                                                                // lookups; each result is only tested for null and
                                                                                // then overwritten, so none of them reach the
                                                                                // holder.
                                                                                var reasonLayout = (TextInputLayout) x1.c(root, id = R.id.reasonLayout);
                                                                                if (reasonLayout != null) {
                                                                                    reasonLayout = (TextInputLayout) x1.c(root, id = R.id.remarksLayout);
                                                                                    // The five layouts are checked in the order
                                                                                    // reasonLayout, remarksLayout, noteLayout,
                                                                                    // detailLayout, subReasonLayout, so a missing
                                                                                    // remarksLayout is reported ahead of a missing
                                                                                    // noteLayout.
                                                                                    if (reasonLayout != null) {
                                                                                        reasonLayout = (TextInputLayout) x1.c(root, id = R.id.noteLayout);
                                                                                        if (reasonLayout != null) {
                                                                                            reasonLayout = (TextInputLayout) x1.c(root, id = R.id.detailLayout);
                                                                                            if (reasonLayout != null) {
                                                                                                reasonLayout = (TextInputLayout) x1.c(root, id = R.id.subReasonLayout);
                                                                                                if (reasonLayout != null) {
                                                                                                    // From here id is set on its own line before each
                                                                                                    // lookup, which gives the error message the same
                                                                                                    // result as the inline form above.
                                                                                                    LinearLayout parent1 = (LinearLayout) root;

                                                                                                    // These five TextViews, ending with tv_title, are
                                                                                                    // required but none is kept.
                                                                                                    id = R.id.tvDetail;
                                                                                                    var tvDetail = (TextView) x1.c(root, id);
                                                                                                    if (tvDetail != null) {
                                                                                                        id = R.id.tvNote;
                                                                                                        var tvNote = (TextView) x1.c(root, id);
                                                                                                        if (tvNote != null) {
                                                                                                            id = R.id.tvHeader;
                                                                                                            var tvHeader = (TextView) x1.c(root, id);
                                                                                                            if (tvHeader != null) {
                                                                                                                id = R.id.tvSubReason;
                                                                                                                var tvSubReason = (TextView) x1.c(root, id);
                                                                                                                if (tvSubReason != null) {
                                                                                                                    id = R.id.tv_title;
                                                                                                                    var tvTitle = (TextView) x1.c(root, id);
                                                                                                                    if (tvTitle != null) {
                                                                                                                        // Reached only after every lookup returned non-null;
                                                                                                                        // parent1 becomes rootLayout.
                                                                                                                        return new DialogBlacklistReasonBinding(parent1, cancelButton,
                                                                                                                                confirmButton, nameInput, emailInput, reasonDropdown,
                                                                                                                                subReasonDropdown, remarksInput, noteInput, detailInput,
                                                                                                                                optionsLayout, radioOption1, radioOption2, radioOption3, radioGroup);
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
                    }
                }
            }
        }
        // Every failed check falls through the closing braces to here. For example, with all views
        // up to detailInput present but llButtons absent, id is R.id.llButtons and the message
        // carries that resource name.
        var missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
