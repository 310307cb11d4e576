/*
 * Lists employees from filteredEmployees, each row showing an avatar, the unescaped name and a
 * checkbox that mirrors employee.selected. getFilter narrows the shown list by name while
 * allEmployees stays whole. h inflates the row and binds its child views by hand, throwing with
 * the resource name of the first one it cannot find. f fills the row and attaches a click
 * subscription handled by ImageCallback. i disposes that subscription and resets the avatar, name
 * and checkbox when the row is recycled. allEmployees, filteredEmployees, host and context are
 * public fields that nothing here assigns.
 */
package com.ixririx.vms.adapter;

import tasks.ImageCallback;

import W0.J_2;
import W0.j0_2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;
import com.ixririx.vms.databinding.SingleEmployeeBinding;
import com.ixririx.vms.model.Employee;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.ImageLoader;

import e5.d_2;

import g.h;

import com.ixririx.vms.fragment.EmployeeSelectionHandler;

import java.util.ArrayList;
import app.ui.binding.TextChangeMapper;

public class SearchEmployeeAdapter extends J_2 implements Filterable, M4.c_2 {
    public ArrayList allEmployees;
    public ArrayList filteredEmployees;
    public EmployeeSelectionHandler host;
    public h context;


    public class ViewHolder extends j0_2 {
        public SingleEmployeeBinding binding;
        /**
         * Stored by f so that i can dispose the subscription when the holder is rebound.
         */
        public d_2 imageTarget;

        public ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public String a(int i) {
        // Gives the upper-cased first letter of the unescaped employee name at that position; for
        // example, "maria" yields "M". An empty name throws from charAt(0).
        return String.valueOf(CommonUtilities.unescapeJava(((Employee) filteredEmployees.get(i)).employeeName).toUpperCase().charAt(0));
    }

    @Override
    public int b() {
        return filteredEmployees.size();
    }

    @Override
    public void f(final j0_2 valueHolder, final int i) {
        ViewHolder viewHolder = (ViewHolder) valueHolder;
        final Employee employee = (Employee) filteredEmployees.get(i);

        // The female drawable is the default. An empty gender, "M" in either case, or the text
        // "null" switches to the male one; for example, "F" keeps female and "" gives male.
        int placeHolder = R.drawable.ic_default_member_female;
        if (TextUtils.isEmpty(employee.gender) || employee.gender.equalsIgnoreCase("M") || employee.gender.equalsIgnoreCase("null")) {
            placeHolder = R.drawable.ic_default_member_male;
        }

        // Only an empty photoUrl uses the placeholder drawable directly; any other value is passed
        // to the loader as a URL, with the placeholder passed along.
        if (TextUtils.isEmpty(employee.photoUrl)) {
            ImageLoader.loadResourceInto(context, placeHolder, viewHolder.binding.avatar);
        } else {
            ImageLoader.loadUrlWithPlaceholderCropped(context, employee.photoUrl, viewHolder.binding.avatar, placeHolder);
        }

        SingleEmployeeBinding binding = viewHolder.binding;
        binding.name.setText(CommonUtilities.unescapeJava(employee.employeeName));

        CheckBox checkBox = binding.checkBox;
        // The checkbox is made visible and its state set both ways on every bind, so a recycled
        // row never keeps another employee's tick.
        checkBox.setVisibility(View.VISIBLE);
        if(employee.selected){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }

        i3.a clicks = new TextChangeMapper(viewHolder.itemView);
        // ImageCallback receives the adapter, the bound employee, the holder and the constant 8,
        // which are captured at bind time.
        d_2 imageTarget = new d_2(new ImageCallback(this, employee, viewHolder, 8));
        clicks.l(imageTarget);
        viewHolder.imageTarget = imageTarget;
    }


    @Override
    public Filter getFilter() {
        return new SearchEmployeeAdapter$1(this);
    }

    @Override
    public j0_2 h(ViewGroup viewGroup) {
        // Passing false for attach leaves adding the row to the parent to the list widget.
        View view = LayoutInflater.from(context).inflate(2131427551, viewGroup, false);
        // Binds the child views by hand and reports the first one that is missing
        int missingId = 2131230934;
        // missingId is moved forward before each lookup, so the exception below names exactly the
        // view that failed.
        CheckBox checkBox = (CheckBox) x1.c(view, 2131230934);
        if (checkBox != null) {
            // The inflated root is cast to ConstraintLayout and becomes both the binding root and
            // the holder's view.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = 2131231348;
            ImageView avatar = (ImageView) x1.c(view, 2131231348);
            if (avatar != null) {
                missingId = 2131231539;
                // This LinearLayout must exist for the row to be accepted, but it is not kept in
                // the binding.
                if ((LinearLayout) x1.c(view, 2131231539) != null) {
                    missingId = 2131232228;
                    TextView name = (TextView) x1.c(view, 2131232228);
                    if (name != null) {
                        SingleEmployeeBinding binding = new SingleEmployeeBinding(root, checkBox, avatar, name);
                        ViewHolder viewHolder = new ViewHolder(root);
                        viewHolder.binding = binding;
                        return viewHolder;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached only when one of the four lookups returns null; the message carries that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void i(j0_2 viewHolder1) {
        ViewHolder viewholder = (ViewHolder) viewHolder1;
        if (!(viewholder.imageTarget == null ||
                viewholder.imageTarget.e())) {
            d_2 imageTarget = viewholder.imageTarget;
            imageTarget.dispose();
        }
        SingleEmployeeBinding binding = viewholder.binding;
        // Resets to the male placeholder and unchecks the box, so a reused row looks blank until f
        // binds it again.
        binding.avatar.setImageResource(R.drawable.ic_default_member_male);
        binding.name.setText(null);
        binding.checkBox.setChecked(false);
    }
}
