/*
 * Inflates one contact row and binds its button, avatar, status icon, content layout, name and
 * phone number. inflate checks seven views in order and throws a NullPointerException naming the
 * first missing one. text_view_6 is required but not kept, and the root is cast to LinearLayout
 * only when every lookup succeeds.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;

public final class SingleContactUserBinding {
    public final LinearLayout root;

    public final ImageButton button;

    public final ImageView avatar;

    public final ImageView icon;

    public final LinearLayout details;

    public final TextView name;

    public final TextView phone;

    public SingleContactUserBinding(
            LinearLayout root,
            ImageButton button,
            ImageView avatar,
            ImageView icon,
            LinearLayout details,
            TextView name,
            TextView phone) {
        this.root = root;
        this.button = button;
        this.avatar = avatar;
        this.icon = icon;
        this.details = details;
        this.name = name;
        this.phone = phone;
    }

    public static SingleContactUserBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent) {
        // Inflated without attaching, so the caller is responsible for adding root to a parent.
        View root = inflater.inflate(R.layout.single_contact_user, parent, false);
        int id;
        // id is reassigned before each lookup so the exception at the end reports the view that
        // was not found.
        id = R.id.button;
        ImageButton button = (ImageButton) x1.c(root, R.id.button);
        if (button != null) {
            id = R.id.avatar;
            ImageView avatar = (ImageView) x1.c(root, R.id.avatar);
            if (avatar != null) {
                // The view with ID status is stored in the icon field.
                id = R.id.status;
                ImageView icon = (ImageView) x1.c(root, R.id.status);
                if (icon != null) {
                    // The view with ID content is stored as details.
                    id = R.id.content;
                    LinearLayout details = (LinearLayout) x1.c(root, R.id.content);
                    if (details != null) {
                        // text_view_6 must exist for the binding to be built, but it is not passed
                        // to the constructor.
                        id = R.id.text_view_6;
                        TextView textView6 = (TextView) x1.c(root, R.id.text_view_6);
                        if (textView6 != null) {
                            id = R.id.name;
                            TextView name = (TextView) x1.c(root, R.id.name);
                            if (name != null) {
                                // The view with ID contact_number is stored as phone.
                                id = R.id.contact_number;
                                TextView phone = (TextView) x1.c(root, R.id.contact_number);
                                if (phone != null) {
                                    return new SingleContactUserBinding((LinearLayout) root, button, avatar, icon, details, name, phone);
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if button, avatar and status resolve but content is null, id is
        // R.id.content and the message names that ID, and text_view_6, name and contact_number are
        // never checked.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
