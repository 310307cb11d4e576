/*
 * Binds a list of Office records to rows that show a logo and a name. h() inflates a
 * SingleCompanyBinding and stores it on a new ViewHolder. f() fills that holder for a position and
 * attaches a callback wrapper to the row container, and i() disposes the wrapper again. Row ids
 * are simply positions.
 */
package com.ixririx.vms.adapter;

import app.listeners.CompanyListingActionHandler;

import tasks.ImageCallback;

import W0.J_2;
import W0.j0_2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixririx.vms.R;
import com.ixririx.vms.databinding.SingleCompanyBinding;
import com.ixririx.vms.model.Office;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.ImageLoader;

import e5.d_2;

import g.h;

import java.util.ArrayList;
import app.ui.binding.TextChangeMapper;

public class CompanyAdapter extends J_2 {

    public h context;
    public ArrayList offices;
    public CompanyListingActionHandler clickListener;

    public CompanyAdapter(h context, ArrayList offices) {
        this.context = context;
        this.offices = offices;
    }

    @Override
    public j0_2 h(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SingleCompanyBinding View = SingleCompanyBinding.inflate(inflater,parent);

        ViewHolder viewHolder = new ViewHolder(View.rootView);
        viewHolder.binding = View;

        return viewHolder;
    }

    @Override
    public void i(j0_2 holder) {
        ViewHolder viewHolder = (ViewHolder)holder;
        d_2 requestCall = viewHolder.loadRequest;

        if (requestCall != null) {
            // dispose is called only when e() returns false, and a holder that never had a wrapper
            // is skipped.
            boolean isDisposed = requestCall.e();

            if(!isDisposed){
                d_2 loadRequest = viewHolder.loadRequest;
                loadRequest.dispose();
            }

        }
    }

    @Override
    public void f(j0_2 holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;

        try {
            Office office = (Office) offices.get(position);
            h facade = context;
            SingleCompanyBinding binding = viewHolder.binding;

            ImageView imageView = binding.logo;
            String imageId = office.officeLogo;

            // A missing logo, whether empty or the literal text "null", falls back to the default
            // office drawable; the same drawable is the placeholder while a URL loads.
            if (TextUtils.isEmpty(imageId)  || imageId.equalsIgnoreCase("null")) {
                ImageLoader.loadResourceCropped(facade, R.drawable.default_office, imageView);
            } else {
                ImageLoader.loadUrlWithPlaceholderCropped(facade, imageId, imageView, R.drawable.default_office);
            }

            // The office name goes through unescapeJava before it is displayed.
            binding.name.setText(CommonUtilities.unescapeJava(office.officeName));

            // ImageCallback receives this adapter, the office, the holder and type 6. The wrapper
            // is kept in loadRequest so that i() can dispose it later.
            i3.a f = new TextChangeMapper(binding.container);
            ImageCallback callback = new ImageCallback(this, office, viewHolder,6);
            d_2 callbackWrapper = new d_2(callback);

            f.l(callbackWrapper);
            viewHolder.loadRequest = callbackWrapper;

        } catch (Exception ex) {
            // Any failure during binding is logged under the adapter's name, leaving the row as
            // far as it got.
            CommonUtilities.logError("CompanyAdapter");
        }
    }

    @Override
    public int b() {
        return offices.size();
    }

    public class ViewHolder extends j0_2 {

        public SingleCompanyBinding binding;
        /**
         * Wrapper created on the latest bind; it is set in f() and released in i().
         */
        public d_2 loadRequest;

        public ViewHolder(View View) {
            super(View);
        }
    }

    @Override
    public long c(int position) {
        // Ids equal positions, so an item's id changes whenever the list order changes.
        return position;
    }
}
