/*
 * Shows the login profiles a user can choose from as cards, greying out profiles whose company
 * licence is inactive. onBindViewHolder styles each card from the profile's role, company and
 * office. It then subscribes a selection task to the card and keeps that subscription on the
 * holder. onViewRecycled disposes the subscription and clears the texts. activity must be set
 * before binding, because every colour and icon is resolved through it.
 */
package com.ixririx.vms.adapter;

import app.ui.listeners.ProfileSelectTask;

import W0.J_2;
import W0.j0_2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.card.MaterialCardView;
import com.ixririx.vms.activity.ActivityEventHandler;
import com.ixririx.vms.activity.ChooseLoginProfileActivity;
import com.ixririx.vms.databinding.SingleLoginProfileBinding;
import com.ixririx.vms.model.user.License;
import com.ixririx.vms.model.user.UserProfile;
import com.ixririx.vms.model.user.UserProfileCompany;
import com.ixririx.vms.model.user.UserProfileOffice;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.ImageLoader;

import java.util.ArrayList;
import app.ui.binding.TextChangeMapper;

public class LoginProfileAdapter extends J_2 {
    public ChooseLoginProfileActivity activity;
    public ArrayList<UserProfile> profiles;
    public ActivityEventHandler listener;

    /**
     * Treats null, empty and the literal text "null" in any case as missing, so "NULL" fails and
     * "Lobby" passes.
     */
    public static boolean isValidText(String str) {
        return !TextUtils.isEmpty(str) && !"null".equalsIgnoreCase(str);
    }

    @Override
    public int getItemCount() {
        return this.profiles.size();
    }

    @Override
    public void onBindViewHolder(j0_2 viewHolder, int i) {
        final ViewHolder vh = (ViewHolder) viewHolder;
        boolean z;
        License license;
        final UserProfile userProfile = this.profiles.get(i);
        UserProfileCompany userProfileCompany = userProfile.company;
        // A profile counts as inactive only when company and license are both present and the
        // status is "I", ignoring case; a missing company or license counts as active.
        if (userProfileCompany != null && (license = userProfileCompany.license) != null && "I".equalsIgnoreCase(license.status)) {
            z = true;
        } else {
            z = false;
        }
        // Both branches set all three visuals, so a recycled card never keeps the other state's
        // background, icon alpha or label.
        if (z) {
            vh.binding.card.setCardBackgroundColor(this.activity.getResources().getColor(2131034171));
            vh.binding.roleIcon.setAlpha(0.15f);
            vh.binding.inactiveLabel.setVisibility(View.VISIBLE);
        } else {
            vh.binding.card.setCardBackgroundColor(this.activity.getResources().getColor(2131034190));
            vh.binding.roleIcon.setAlpha(1.0f);
            vh.binding.inactiveLabel.setVisibility(View.GONE);
        }
        // With no valid role, this bind leaves the role text, colour and icon untouched, and
        // onViewRecycled clears only the text.
        if (isValidText(userProfile.role)) {
            String str = userProfile.role;
            // Inactive profiles get the first colour for the role name; the same flag picks the
            // company and office colours below.
            int roleColor = z ? 2131034208 : 2131034207;
            switch (str) {
                // UNITOWNER and STAFF share icon index 1, ADMIN uses 0 and OWNER uses 2.
                case "UNITOWNER":
                    vh.binding.roleName.setText(2131821379);
                    vh.binding.roleName.setTextColor(this.activity.getResources().getColor(roleColor));
                    setRoleIcon(1, vh.binding.roleIcon);
                    break;
                case "ADMIN":
                    vh.binding.roleName.setText(2131821375);
                    vh.binding.roleName.setTextColor(this.activity.getResources().getColor(roleColor));
                    setRoleIcon(0, vh.binding.roleIcon);
                    break;
                case "OWNER":
                    vh.binding.roleName.setText(2131821376);
                    vh.binding.roleName.setTextColor(this.activity.getResources().getColor(roleColor));
                    setRoleIcon(2, vh.binding.roleIcon);
                    break;
                case "STAFF":
                    vh.binding.roleName.setText(2131821378);
                    vh.binding.roleName.setTextColor(this.activity.getResources().getColor(roleColor));
                    setRoleIcon(1, vh.binding.roleIcon);
                    break;
                default:
                    // An unknown role clears the text but keeps the colour and icon from any
                    // earlier bind.
                    vh.binding.roleName.setText((CharSequence) null);
                    break;
            }
        }
        UserProfileCompany userProfileCompany2 = userProfile.company;
        if (userProfileCompany2 != null) {
            // The name is checked after unescaping, so a value that unescapes to "null" is also
            // treated as missing; the colour is set only for a valid name.
            if (isValidText(CommonUtilities.unescapeJava(userProfileCompany2.name))) {
                vh.binding.companyName.setText(CommonUtilities.unescapeJava(userProfileCompany2.name));
                vh.binding.companyName.setTextColor(this.activity.getResources().getColor(z ? 2131034208 : 2131034209));
            } else {
                vh.binding.companyName.setText((CharSequence) null);
            }
        } else {
            vh.binding.companyName.setText((CharSequence) null);
        }
        UserProfileCompany userProfileCompany3 = userProfile.company;
        if (userProfileCompany3 != null) {
            int color = this.activity.getResources().getColor(z ? 2131034206 : 2131034167);
            String unescapeJava = null;
            // Company-level profiles show the company name on the office line, others show their
            // office name, and either falls back to no text. The office colour is applied even
            // when the text is empty.
            if (userProfileCompany3.isCompanyLevel()) {
                if (isValidText(CommonUtilities.unescapeJava(userProfileCompany3.name))) {
                    unescapeJava = CommonUtilities.unescapeJava(userProfileCompany3.name);
                }
            } else {
                UserProfileOffice userProfileOffice = userProfileCompany3.office;
                if (userProfileOffice != null && isValidText(CommonUtilities.unescapeJava(userProfileOffice.name))) {
                    unescapeJava = CommonUtilities.unescapeJava(userProfileOffice.name);
                }
            }
            vh.binding.officeName.setText(unescapeJava);
            vh.binding.officeName.setTextColor(color);
        } else {
            vh.binding.officeName.setText((CharSequence) null);
        }
        // The task captures position i and the profile at bind time. Storing the wrapper on the
        // holder lets onViewRecycled dispose it, so a reused card drops the task bound to its old
        // position.
        e5.d_2 callbackWrapper = new e5.d_2(new ProfileSelectTask(this, i, userProfile));
        new TextChangeMapper(vh.binding.card).subscribe(callbackWrapper);
        vh.loadTarget = callbackWrapper;
    }

    @Override
    public j0_2 onCreateViewHolder(ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131427559, viewGroup, false);
        // i2 is advanced before each lookup, so the exception names whichever view was missing.
        int i2 = 2131231063;
        MaterialCardView materialCardView = (MaterialCardView) x1.c(inflate, 2131231063);
        if (materialCardView != null) {
            i2 = 2131231376;
            ImageView imageView = (ImageView) x1.c(inflate, 2131231376);
            if (imageView != null) {
                i2 = 2131232092;
                TextView textView = (TextView) x1.c(inflate, 2131232092);
                if (textView != null) {
                    i2 = 2131232164;
                    TextView textView2 = (TextView) x1.c(inflate, 2131232164);
                    if (textView2 != null) {
                        i2 = 2131232235;
                        TextView textView3 = (TextView) x1.c(inflate, 2131232235);
                        if (textView3 != null) {
                            i2 = 2131232267;
                            TextView textView4 = (TextView) x1.c(inflate, 2131232267);
                            if (textView4 != null) {
                                return new ViewHolder(new SingleLoginProfileBinding((LinearLayout) inflate, materialCardView, imageView, textView, textView2, textView3, textView4));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public void onViewRecycled(j0_2 viewHolder) {
        ViewHolder vh = (ViewHolder) viewHolder;
        e5.d_2 callbackWrapper = vh.loadTarget;
        // A wrapper that was never set, or is already disposed, is skipped.
        if (callbackWrapper != null && !callbackWrapper.isDisposed()) {
            e5.d_2 callbackWrapper2 = vh.loadTarget;
            callbackWrapper2.dispose();
        }
        vh.binding.roleName.setText((CharSequence) null);
        vh.binding.companyName.setText((CharSequence) null);
        vh.binding.officeName.setText((CharSequence) null);
    }

    public class ViewHolder extends j0_2 {
        public final SingleLoginProfileBinding binding;
        public e5.d_2 loadTarget;

        public ViewHolder(SingleLoginProfileBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public final void setRoleIcon(int i, ImageView imageView) {
        // Index 0 and index 1 each pick their own drawable; any other index, including OWNER's 2,
        // gets the third.
        ImageLoader.loadResourceInto(this.activity, i != 0 ? i != 1 ? 2131165646 : 2131165694 : 2131165620, imageView);
    }
}
