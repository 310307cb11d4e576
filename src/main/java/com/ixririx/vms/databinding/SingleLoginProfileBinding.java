/*
 * Keeps the seven views of one login-profile row as final references fixed at construction; it
 * offers no lookup of its own, so the caller finds each view first.
 */
package com.ixririx.vms.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of single_login_profile; LoginProfileAdapter looks them up itself and passes
 * them in.
 */
public final class SingleLoginProfileBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView roleIcon;

    @NonNull
    public final TextView companyName;

    @NonNull
    public final TextView inactiveLabel;

    @NonNull
    public final TextView officeName;

    @NonNull
    public final TextView roleName;

    /**
     * Copies each argument as given, without checks. companyName, inactiveLabel, officeName and
     * roleName are all TextViews, so putting them in the wrong order still compiles but fills the
     * wrong labels.
     */
    public SingleLoginProfileBinding(@NonNull LinearLayout root, @NonNull MaterialCardView card,
            @NonNull ImageView roleIcon, @NonNull TextView companyName,
            @NonNull TextView inactiveLabel, @NonNull TextView officeName,
            @NonNull TextView roleName) {
        this.root = root;
        this.card = card;
        this.roleIcon = roleIcon;
        this.companyName = companyName;
        this.inactiveLabel = inactiveLabel;
        this.officeName = officeName;
        this.roleName = roleName;
    }
}
