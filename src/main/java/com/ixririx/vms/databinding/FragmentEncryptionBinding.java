/*
 * Wraps the encryption screen's views. inflate builds the layout, and bind checks each required
 * child in a fixed order; when all are present, bind hands them to the constructor, whose final
 * fields then stay the same for the binding's life. The root must be a LinearLayout, the toolbar
 * is wrapped in its own ToolbarBinding, and getRoot returns the root view. A missing child stops
 * bind with an exception naming that child's resource id, so no partial binding is ever returned.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.ixririx.vms.R;

/**
 * Holds the views of the encryption tool (fragment_encryption), inflated here.
 */
public final class FragmentEncryptionBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final LinearLayout encryptionLayout;

    @NonNull
    public final EditText encryptInput;

    @NonNull
    public final MaterialButton encryptButton;

    @NonNull
    public final LinearLayout encryptResult;

    @NonNull
    public final TextView encryptedText;

    @NonNull
    public final EditText decryptInput;

    @NonNull
    public final MaterialButton decryptButton;

    @NonNull
    public final LinearLayout decryptResult;

    @NonNull
    public final TextView decryptedText;

    public FragmentEncryptionBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding toolbar, @NonNull LinearLayout encryptionLayout,
            @NonNull EditText encryptInput, @NonNull MaterialButton encryptButton,
            @NonNull LinearLayout encryptResult, @NonNull TextView encryptedText,
            @NonNull EditText decryptInput, @NonNull MaterialButton decryptButton,
            @NonNull LinearLayout decryptResult, @NonNull TextView decryptedText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.encryptionLayout = encryptionLayout;
        this.encryptInput = encryptInput;
        this.encryptButton = encryptButton;
        this.encryptResult = encryptResult;
        this.encryptedText = encryptedText;
        this.decryptInput = decryptInput;
        this.decryptButton = decryptButton;
        this.decryptResult = decryptResult;
        this.decryptedText = decryptedText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and looks its views up; attaches it to parent only when attachToParent
     * is true.
     */
    @NonNull
    public static FragmentEncryptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the call return the layout's own root rather
        // than parent, which is what bind needs; attaching is then done by hand. When
        // attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_encryption, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view the layout must hold; a missing one throws, naming its id.
     */
    @NonNull
    public static FragmentEncryptionBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the id of the failing step can still be read after
        // the break.
        int id;
        // The block ends only by return or by break, and every break falls through to the throw
        // below.
        missingId: {
            id = R.id.toolbar;
            // The toolbar is taken as a plain View and turned into its own ToolbarBinding, so its
            // children are handled by that class, not here.
            View toolbarView = x1.c(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            id = R.id.encryption_layout;
            // Each step stores its id before the x1.c call and then checks the result for null; a
            // non-null result of the wrong type fails at the cast with ClassCastException before
            // that check runs.
            LinearLayout encryptionLayout = (LinearLayout) x1.c(rootView, id);
            if (encryptionLayout == null) {
                break missingId;
            }

            id = R.id.encrypt_input;
            EditText encryptInput = (EditText) x1.c(rootView, id);
            if (encryptInput == null) {
                break missingId;
            }

            id = R.id.encrypt_button;
            MaterialButton encryptButton = (MaterialButton) x1.c(rootView, id);
            if (encryptButton == null) {
                break missingId;
            }

            id = R.id.encrypt_result;
            LinearLayout encryptResult = (LinearLayout) x1.c(rootView, id);
            if (encryptResult == null) {
                break missingId;
            }

            id = R.id.encrypted_text;
            TextView encryptedText = (TextView) x1.c(rootView, id);
            if (encryptedText == null) {
                break missingId;
            }

            id = R.id.decrypt_input;
            EditText decryptInput = (EditText) x1.c(rootView, id);
            if (decryptInput == null) {
                break missingId;
            }

            id = R.id.decrypt_button;
            MaterialButton decryptButton = (MaterialButton) x1.c(rootView, id);
            if (decryptButton == null) {
                break missingId;
            }

            id = R.id.decrypt_result;
            LinearLayout decryptResult = (LinearLayout) x1.c(rootView, id);
            if (decryptResult == null) {
                break missingId;
            }

            id = R.id.decrypted_text;
            TextView decryptedText = (TextView) x1.c(rootView, id);
            if (decryptedText == null) {
                break missingId;
            }

            // The root itself is cast, so a root that is not a LinearLayout throws
            // ClassCastException even when every child is present.
            return new FragmentEncryptionBinding((LinearLayout) rootView, toolbar,
                    encryptionLayout, encryptInput, encryptButton, encryptResult, encryptedText,
                    decryptInput, decryptButton, decryptResult, decryptedText);
        }
        // id still holds the first id whose result was null, and getResourceName gives that id's
        // full name; a missing decrypt_button therefore yields a message ending in
        // id/decrypt_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
