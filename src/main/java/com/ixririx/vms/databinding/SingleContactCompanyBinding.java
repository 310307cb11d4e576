/*
 * Inflates one office block of the contact directory and binds its header, logo, employee
 * container and two text views. inflate may add the new view to parent first, then requires six
 * child views in a fixed order and throws a NullPointerException naming the first one absent. The
 * constructor stores its arguments under different names, so avatar becomes logo and contactNumber
 * becomes companyId.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;

/**
 * One office block of the contact directory: its header row (logo, company name and id) and the
 * container its employee rows go into. The thumbnail argument is accepted but not stored.
 */
public final class SingleContactCompanyBinding {
    public final LinearLayout root;

    public final ConstraintLayout header;

    public final ImageView logo;

    public final LinearLayout employeeContainer;

    public final TextView companyName;

    public final TextView companyId;

    public SingleContactCompanyBinding(
            LinearLayout root,
            ConstraintLayout container,
            ImageView thumbnail,
            ImageView avatar,
            LinearLayout content,
            TextView name,
            TextView contactNumber) {
        this.root = root;
        // The other arguments are stored under new names: container becomes header, content
        // becomes employeeContainer and name becomes companyName.
        this.header = container;
        this.logo = avatar;
        this.employeeContainer = content;
        this.companyName = name;
        this.companyId = contactNumber;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static SingleContactCompanyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and is added with addView only when attachToParent is
        // true, before any lookup. A later missing-view exception therefore leaves it already
        // inside parent. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.single_contact_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.header;
        ConstraintLayout header = (ConstraintLayout) x1.c(root, id);
        if (header != null) {
            // thumbnail must exist for inflate to return, even though the constructor discards it.
            id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) x1.c(root, id);
            if (thumbnail != null) {
                id = R.id.logo;
                ImageView logo = (ImageView) x1.c(root, id);
                if (logo != null) {
                    id = R.id.employee_container;
                    LinearLayout employeeContainer = (LinearLayout) x1.c(root, id);
                    if (employeeContainer != null) {
                        id = R.id.company_name;
                        TextView companyName = (TextView) x1.c(root, id);
                        if (companyName != null) {
                            id = R.id.company_id;
                            TextView companyId = (TextView) x1.c(root, id);
                            if (companyId != null) {
                                // The root is cast to LinearLayout only here, after all six
                                // lookups succeed.
                                return new SingleContactCompanyBinding((LinearLayout) root, header,
                                        thumbnail, logo, employeeContainer, companyName, companyId);
                            }
                        }
                    }
                }
            }
        }
        // id holds whichever of header, thumbnail, logo, employee_container, company_name or
        // company_id came back null first. For example, if logo is null, neither
        // employee_container nor the text views are checked.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
