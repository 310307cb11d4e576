/*
 * Binds the four views of the dialog_change_password_success layout to typed final fields so
 * callers reach them without further lookups. A caller either uses inflate, which inflates the
 * layout and hands the new root to bind, or calls bind directly on a root it already has. bind
 * checks the icon, title, message and button in that fixed order and stops at the first one
 * missing, so any instance that exists holds all four views, with the root cast to LinearLayout.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.ixririx.vms.R;

/**
 * Holds the views of the result dialog (dialog_change_password_success), inflated here.
 */
public final class DialogChangePasswordSuccessBinding {
    /**
     * The same view bind received, cast to LinearLayout; getRoot returns it, and it is what a
     * caller places on screen.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView gifIcon;

    @NonNull
    public final TextView Title;

    @NonNull
    public final TextView Message;

    /**
     * Held as a Material button, so the view under R.id.button must be a MaterialButton or the
     * cast in bind throws ClassCastException.
     */
    @NonNull
    public final MaterialButton Button;

    public DialogChangePasswordSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView gifIcon, @NonNull TextView Title, @NonNull TextView Message,
            @NonNull MaterialButton Button) {
        this.rootView = rootView;
        this.gifIcon = gifIcon;
        this.Title = Title;
        this.Message = Message;
        this.Button = Button;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangePasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from a parent; the caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and looks its views up; attaches it to parent only when attachToParent
     * is true.
     */
    @NonNull
    public static DialogChangePasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater never attaches; when parent is non-null it still
        // supplies the layout params, and attaching is done on the next lines only when asked.
        View root = inflater.inflate(R.layout.dialog_change_password_success, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view the layout must hold; a missing one throws, naming its id.
     */
    @NonNull
    public static DialogChangePasswordSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the view that
        // was missing, which the code after the block turns into the error message.
        missingId: {
            id = R.id.gif_icon;
            ImageView gifIcon = (ImageView) x1.c(rootView, id);
            if (gifIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView Title = (TextView) x1.c(rootView, id);
            if (Title == null) {
                break missingId;
            }

            id = R.id.message;
            TextView Message = (TextView) x1.c(rootView, id);
            if (Message == null) {
                break missingId;
            }

            id = R.id.button;
            MaterialButton Button = (MaterialButton) x1.c(rootView, id);
            if (Button == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; rootView must be a
            // LinearLayout or this cast throws ClassCastException.
            return new DialogChangePasswordSuccessBinding((LinearLayout) rootView, gifIcon, Title,
                    Message, Button);
        }
        // For example, if gif_icon is found but the title lookup returns null, id is R.id.title
        // here and the message ends with that id's full resource name in the package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
