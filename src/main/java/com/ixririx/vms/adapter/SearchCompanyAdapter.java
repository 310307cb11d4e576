/*
 * Shows companies from filteredCompanies as rows with a logo and the unescaped name, and
 * implements Filterable so a search can narrow that list. b gives the row count, h builds a holder
 * around a SingleCompanyBinding, f fills a row and attaches a click subscription, and i disposes
 * that subscription and blanks the row when it is recycled. allCompanies, filteredCompanies, host
 * and context are public fields that nothing here assigns, so the caller must set them before the
 * list is shown. The filter keeps allCompanies intact and only replaces filteredCompanies.
 */
package com.ixririx.vms.adapter;

import app.ui.listeners.CompanySelectTask;

import W0.J_2;
import W0.j0_2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.ixririx.vms.R;
import com.ixririx.vms.databinding.SingleCompanyBinding;
import com.ixririx.vms.model.Company;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.ImageLoader;

import e5.d_2;

import g.h;

import com.ixririx.vms.fragment.FragmentClickHandler;

import java.util.ArrayList;
import app.ui.binding.TextChangeMapper;

public class SearchCompanyAdapter extends J_2 implements Filterable, M4.c_2 {
    public ArrayList allCompanies;
    public ArrayList filteredCompanies;
    public FragmentClickHandler host;
    public h context;

    @Override
    public String a(int position) {
        // Returns the upper-cased first letter of the shown company's unescaped name; for example,
        // "acme" gives "A". An empty name makes charAt(0) throw.
        return String.valueOf(CommonUtilities.unescapeJava(((Company) filteredCompanies.get(position)).name).toUpperCase().charAt(0));
    }

    public class ViewHolder extends j0_2 {
        public SingleCompanyBinding binding;
        /**
         * Kept so that i can dispose the click subscription made in f when the row is reused.
         */
        public d_2 imageTarget;

        public ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int b() {
        return filteredCompanies.size();
    }

    @Override
    public void f(final j0_2 viewholder, final int position) {
        ViewHolder viewHolder = (ViewHolder) viewholder;
        final Company company = (Company) filteredCompanies.get(position);

        // A logo that is empty or the text "null" falls back to the default drawable. Any other
        // value is loaded as a URL, with the same drawable passed as the placeholder.
        if (TextUtils.isEmpty(company.logo) || company.logo.equalsIgnoreCase("null")) {
            ImageLoader.loadResourceInto(context, R.drawable.ic_default_company, viewHolder.binding.logo);
        } else {
            ImageLoader.loadUrlWithPlaceholderCropped(context, company.logo, viewHolder.binding.logo, R.drawable.ic_default_company);
        }
        viewHolder.binding.name.setText(CommonUtilities.unescapeJava(company.name));

        // The click subscription is rebuilt on every bind and captures this adapter and the
        // bind-time position for CompanySelectTask.
        i3.a clicks = new TextChangeMapper(viewHolder.itemView);
        d_2 imageTarget = new d_2(new CompanySelectTask(this, position));
        clicks.l(imageTarget);
        // Overwrites the previous target; i is what disposes it, so the stored reference must stay
        // current.
        viewHolder.imageTarget = imageTarget;
    }


    @Override
    public Filter getFilter() {
        // A fresh filter per call is enough because it reads and writes only this adapter's
        // fields.
        return new SearchCompanyAdapter$1(this);
    }

    @Override
    public j0_2 h(ViewGroup viewgroup) {
        SingleCompanyBinding binding = SingleCompanyBinding.inflate(LayoutInflater.from(context), viewgroup);
        ViewHolder viewHolder = new ViewHolder(binding.rootView);
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void i(j0_2 viewHolder1) {
        ViewHolder viewholder = (ViewHolder) viewHolder1;
        // Disposal is skipped when no target was stored or when its e() returns true.
        if (!(viewholder.imageTarget == null ||
                viewholder.imageTarget.e())) {
            d_2 imageTarget = viewholder.imageTarget;
            imageTarget.dispose();
        }
        SingleCompanyBinding binding = viewholder.binding;
        // Blanking the logo and name keeps a reused row from showing the previous company until f
        // runs again.
        binding.logo.setImageResource(R.drawable.ic_default_company);
        binding.name.setText(null);
    }
}
