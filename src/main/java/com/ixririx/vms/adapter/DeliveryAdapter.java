/*
 * Binds a list of Delivery records to rows showing the courier name, location, visitor total,
 * check-in and check-out times, stay duration and a parcel status line. h() inflates the row,
 * looks up every required child by id, and builds a SingleDeliveryBinding only when all of them
 * are present. f() fills the row from a Delivery and attaches a callback wrapper to the row
 * container; i() clears the status text and disposes that wrapper. Values that are empty or the
 * literal string "null" are shown as "-", except the location, whose layout is hidden instead. The
 * status line comes from the per-location list when it has entries, and from the delivery's single
 * locationStatus otherwise.
 */
package com.ixririx.vms.adapter;

import app.listeners.DeliveriesListingHandler;

import tasks.ImageCallback;

import logging.DebugLog;

import W0.J_2;
import W0.j0_2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;
import com.ixririx.vms.databinding.SingleDeliveryBinding;
import com.ixririx.vms.model.delivery.Delivery;
import com.ixririx.vms.model.delivery.Location;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.ImageLoader;

import e5.d_2;

import g.h;

import java.util.ArrayList;
import app.ui.binding.TextChangeMapper;

public class DeliveryAdapter extends J_2 {

    public h context;
    public ArrayList deliveries;
    public DeliveriesListingHandler clickListener;

    public DeliveryAdapter(h context, ArrayList deliveries) {
        this.context = context;
        this.deliveries = deliveries;
    }

    @Override
    public j0_2 h(ViewGroup parent) {
        // The inflated root is cast to ConstraintLayout, so the layout's top element must be one.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131427549, parent, false);
        ConstraintLayout container = (ConstraintLayout) view;

        // Binds the row's views by hand; the first missing one is reported below
        int missingId = 2131231327;
        // This id and several others below are only checked for presence; their views are not
        // passed into the binding.
        if ((ImageView) x1.c(view, 2131231327) != null) {
            // missingId is set to the next id before each lookup, so whichever lookup returns null
            // leaves its own id for the message at the end.
            missingId = 2131231381;
            if ((ImageView) x1.c(view, 2131231381) != null) {
                missingId = 2131231382;
                if ((ImageView) x1.c(view, 2131231382) != null) {
                    missingId = 2131231393;
                    ImageView logo = (ImageView) x1.c(view, 2131231393);
                    if (logo != null) {
                        missingId = 2131231426;
                        LinearLayout detailLayout = (LinearLayout) x1.c(view, 2131231426);
                        if (detailLayout != null) {
                            missingId = 2131231470;
                            LinearLayout checkinLayout = (LinearLayout) x1.c(view, 2131231470);
                            if (checkinLayout != null) {
                                missingId = 2131231477;
                                LinearLayout checkoutLayout = (LinearLayout) x1.c(view, 2131231477);
                                if (checkoutLayout != null) {
                                    missingId = 2131231539;
                                    if ((LinearLayout) x1.c(view, 2131231539) != null) {
                                        missingId = 2131231543;
                                        LinearLayout locationLayout = (LinearLayout) x1.c(view, 2131231543);
                                        if (locationLayout != null) {
                                            missingId = 2131231570;
                                            LinearLayout totalLayout = (LinearLayout) x1.c(view, 2131231570);
                                            if (totalLayout != null) {
                                                missingId = 2131231614;
                                                if ((LinearLayout) x1.c(view, 2131231614) != null) {
                                                    missingId = 2131232061;
                                                    TextView statusText = (TextView) x1.c(view, 2131232061);
                                                    if (statusText != null) {
                                                        missingId = 2131232106;
                                                        TextView checkinText = (TextView) x1.c(view, 2131232106);
                                                        if (checkinText != null) {
                                                            missingId = 2131232110;
                                                            TextView checkoutText = (TextView) x1.c(view, 2131232110);
                                                            if (checkoutText != null) {
                                                                missingId = 2131232138;
                                                                if ((TextView) x1.c(view, 2131232138) != null) {
                                                                    missingId = 2131232195;
                                                                    TextView locationText = (TextView) x1.c(view, 2131232195);
                                                                    if (locationText != null) {
                                                                        missingId = 2131232228;
                                                                        TextView nameText = (TextView) x1.c(view,
                                                                                2131232228);
                                                                        if (nameText != null) {
                                                                            missingId = 2131232233;
                                                                            TextView totalText = (TextView) x1.c(view,
                                                                                    2131232233);
                                                                            if (totalText != null) {
                                                                                missingId = 2131232277;
                                                                                if ((TextView) x1.c(view, 2131232277) != null) {
                                                                                    missingId = 2131232293;
                                                                                    TextView durationText = (TextView) x1.c(view,
                                                                                            2131232293);
                                                                                    if (durationText != null) {
                                                                                        // Reached only when every lookup succeeded; the root
                                                                                        // container is passed as both of the first two
                                                                                        // arguments.
                                                                                        SingleDeliveryBinding View = new SingleDeliveryBinding(container,
                                                                                                container, logo, detailLayout, checkinLayout,
                                                                                                checkoutLayout, locationLayout, totalLayout, statusText, checkinText,
                                                                                                checkoutText, locationText, nameText, totalText, durationText);
                                                                                        ViewHolder viewHolder = new ViewHolder(View);
                                                                                        return viewHolder;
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
        // Execution ends up here after the first null lookup; getResourceName turns the recorded
        // id into its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void i(j0_2 holder) {
        ViewHolder viewHolder = (ViewHolder)holder;
        // Clears the status text so the holder carries no status from the delivery it last showed.
        viewHolder.binding.statusText.setText("");

        d_2 requestCall = viewHolder.loadRequest;

        if (requestCall != null) {
            // dispose runs only when e() returns false; holders without a wrapper are skipped.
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
        SingleDeliveryBinding binding = viewHolder.binding;
        // The same h instance viewed as a Context; it is used below for strings, colors and date
        // formatting.
        Context facade = context;

        try {
            Delivery delivery = (Delivery) deliveries.get(position);

            DebugLog.log(position);

            // The status starts blank on each bind. Only the branches below fill it, and it stays
            // blank when there are no locations and no locationStatus.
            binding.statusText.setText("");

            String name = delivery.courierName;
            String locationStatus = delivery.locationStatus;
            String checkOut = delivery.checkOut;
            String checkIn = delivery.checkIn;
            String totalVisitor = delivery.totalVisitor;
            String location = delivery.location;
            String stayDuration = delivery.stayDuration;

            // Empty and "null" names both show "-"; the same test is repeated for every text field
            // below.
            if (TextUtils.isEmpty(name)  || name.equalsIgnoreCase("null")) {
                binding.nameText.setText("-");
            } else {
                binding.nameText.setText(name);
            }

            // The logo is always the bundled delivery drawable, whatever the delivery holds.
            ImageLoader.loadResourceInto(facade, R.drawable.delivery_logo, binding.logo);

            // Location is the only field whose layout is hidden when the value is missing; the
            // other fields show "-" instead.
            if (TextUtils.isEmpty(location)  || location.equalsIgnoreCase("null")) {
                binding.locationLayout.setVisibility(View.GONE);
            }else{
                binding.locationText.setText( location);
                binding.locationLayout.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(totalVisitor)  || totalVisitor.equalsIgnoreCase("null") ) {
                binding.totalText.setText("-");
            } else {
                // The placeholder [total] in the string resource is replaced with the raw value,
                // and the total layout is made visible.
                binding.totalText.setText(facade.getResources().getString(R.string.total).replace("[total]",totalVisitor));
                binding.totalLayout.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(checkIn)  || checkIn.equalsIgnoreCase("null") ) {
                binding.checkinText.setText("-");
            } else {
                // Check-in is read with the yyyy-MM-dd HH:mm:ss pattern and reformatted by
                // DateUtils using the context.
                binding.checkinText.setText(DateUtils.reformatDateTime(facade,"yyyy-MM-dd HH:mm:ss",checkIn));
                binding.checkinLayout.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(checkOut)  || checkOut.equalsIgnoreCase("null") ) {
                binding.checkoutText.setText("-");
            } else {
                binding.checkoutText.setText(DateUtils.reformatDateTime(facade,"yyyy-MM-dd HH:mm:ss",checkOut));
                binding.checkoutLayout.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(stayDuration)  || stayDuration.equalsIgnoreCase("null") ) {
                binding.durationText.setText("-");
            } else {
                // The stay duration is shown as received; a present value also makes detailLayout
                // visible.
                binding.durationText.setText(stayDuration);
                binding.detailLayout.setVisibility(View.VISIBLE);
            }

            // A null list throws here; the catch at the end logs it and leaves the row partly
            // bound.
            ArrayList<Location> locations = delivery.locations;

            if(!locations.isEmpty()){

                DebugLog.log(locations.size() + " "+ position);
                int totalDelivered = 0;
                // Counts delivered ("D") locations; the first "NS" location sets a red
                // not-received message and stops the loop. Otherwise, on the last index, the
                // summary fills [count] and [total]: D, P, D shows 2 of 3 in orange, while all D
                // shows green.
                for (int i =0 ;i<locations.size();i++){
                    Location locationModel = locations.get(i);
                    // The comparison is case-insensitive, and any status other than D or NS counts
                    // as neither, which only leaves it out of the delivered count.
                    if(locationModel.locationStatus.equalsIgnoreCase("D")){
                        totalDelivered++;
                    }else if(locationModel.locationStatus.equalsIgnoreCase("NS")){
                        binding.statusText.setText(facade.getResources().getString(R.string.not_parcel_received));
                        binding.statusText.setTextColor(facade.getResources().getColor(R.color.red));

                        break;
                    }

                    // The summary is written only inside the last pass, so a break on NS skips it
                    // entirely, even when NS is the last entry.
                    if(i == locations.size()-1){
                        String deliveryInfo =  facade.getResources().getString(R.string.delivery_info_status);
                        String text = deliveryInfo.replace("[count]", String.valueOf(totalDelivered)).replace("[total]", String.valueOf(locations.size()));
                        binding.statusText.setText(text);
                        if(totalDelivered  == locations.size()){
                            binding.statusText.setTextColor(facade.getResources().getColor(R.color.green));
                        }else{
                            binding.statusText.setTextColor(facade.getResources().getColor(R.color.orange));
                        }
                    }
                }


                // detailLayout is shown whenever there are locations, whichever message was set.
                binding.detailLayout.setVisibility(View.VISIBLE);
            }else{
                // Without a location list, the single locationStatus decides: P shows pending in
                // orange, D shows delivered in green, and any other non-empty value shows not
                // received in red.
                if(!TextUtils.isEmpty(locationStatus) ){

                    binding.statusText.setVisibility(View.VISIBLE);
                    if (locationStatus.equalsIgnoreCase("P") ) {
                        binding.statusText.setText(facade.getResources().getString(R.string.pending_parcel_received));
                        binding.statusText.setTextColor(facade.getResources().getColor(R.color.orange));
                    }else if (locationStatus.equalsIgnoreCase("D") ) {
                        binding.statusText.setText(facade.getResources().getString(R.string.delivered));
                        binding.statusText.setTextColor(facade.getResources().getColor(R.color.green));
                    }else{
                        binding.statusText.setText(facade.getResources().getString(R.string.not_parcel_received));
                        binding.statusText.setTextColor(facade.getResources().getColor(R.color.red));
                    }

                    binding.detailLayout.setVisibility(View.VISIBLE);
                }else{
                    // An empty locationStatus leaves the status blank and detailLayout untouched.
                    binding.statusText.setText("");
                }
            }

            // ImageCallback receives this adapter, the delivery, the holder and type 7. The
            // wrapper is stored in loadRequest so that i() can dispose it.
            i3.a f = new TextChangeMapper(binding.container);
            ImageCallback callback = new ImageCallback(this, delivery, viewHolder,7);
            d_2 callbackWrapper = new d_2(callback);

            f.l(callbackWrapper);
            viewHolder.loadRequest = callbackWrapper;
        } catch (Exception ex) {
            // Any exception during binding is logged under the adapter's name; views already set
            // keep their values.
            CommonUtilities.logError("DeliveryAdapter");
        }
    }

    @Override
    public int b() {
        return deliveries.size();
    }

    public class ViewHolder extends j0_2 {

        /**
         * Built once in h() and final, so a holder always refers to the same row views.
         */
        public final SingleDeliveryBinding binding;
        /**
         * Wrapper from the latest bind; i() disposes it unless e() returns false.
         */
        public d_2 loadRequest;

        public ViewHolder(SingleDeliveryBinding View) {
            super(View.root);
            this.binding = View;
        }
    }

    @Override
    public long c(int position) {
        // Ids are positions, so they follow the index rather than the delivery.
        return position;
    }
}
