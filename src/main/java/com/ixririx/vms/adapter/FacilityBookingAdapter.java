/*
 * Binds each FacilityBooking in the shared list to a reservation row and reuses rows through a
 * ViewHolder stored in the row's tag, so child views are looked up only when a row is first
 * inflated. For most fields, getView treats an empty string or the literal text "null" as missing
 * and hides the view or shows "-". Status codes choose a label and a text colour, and the dates
 * list gives a day count and a summed slot count for a summary line. The caller sets
 * sourceFragment before rows are drawn, and the last step of getView uses it to override some of
 * the visibility set earlier.
 */
package com.ixririx.vms.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixririx.vms.R;
import com.ixririx.vms.model.facility.BookingDate;
import com.ixririx.vms.model.facility.FacilityBooking;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.ImageLoader;

import g.h;

import java.util.ArrayList;
import logging.DebugLog;

public class FacilityBookingAdapter extends BaseAdapter {

    /**
     * Used for resource strings and colours, for inflation, and as the image loader's context.
     */
    public final h context;
    public final LayoutInflater inflater;
    /**
     * The adapter keeps the caller's list, not a copy of it, so getCount and getView see whatever
     * the list holds when they run.
     */
    public final ArrayList<FacilityBooking> bookings;
    /**
     * Only the exact value "MyFacilityBookingRequestFragment" selects the request-list layout;
     * null or any other value hides the owner and summary lines at the end of getView.
     */
    public String sourceFragment;

    public FacilityBookingAdapter(h context, ArrayList<FacilityBooking> bookings) {
        this.context = context;
        this.bookings = bookings;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        // Logs the list size on every call, and the list can ask for the count often.
        DebugLog.log(new Object[]{String.valueOf(bookings.size())});
        return bookings.size();
    }

    @Override
    public final Object getItem(int position) {
        return bookings.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so an id follows the row's place in the list rather than
        // the booking.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        try {
            ViewHolder holder = null;

            // A null convertView means there is no row to reuse, so the row is inflated and its
            // views are looked up once and cached in the holder.
            if (rowView == null) {
                rowView = inflater.inflate(R.layout.facility_list_reservation_row, null);
                holder = new ViewHolder();

                ConstraintLayout rowLayout = rowView.findViewById(R.id.facility_list_reservation_layout);
                holder.statusLayout = rowView.findViewById(R.id.facility_list_reservation_status_layout);
                holder.photoView = rowView.findViewById(R.id.facility_list_item_photo);
                holder.titleView = rowView.findViewById(R.id.facility_list_reservation_facility_title);
                holder.ownerView = rowView.findViewById(R.id.facility_list_reservation_owner);
                holder.nameView = rowView.findViewById(R.id.facility_list_reservation_name);
                holder.detailView = rowView.findViewById(R.id.facility_list_reservation_facility_detail);
                holder.summaryView = rowView.findViewById(R.id.facility_list_reservation_summary);
                holder.createdView = rowView.findViewById(R.id.facility_list_reservation_created);
                holder.cancelView = rowView.findViewById(R.id.facility_list_reservation_cancel);
                holder.statusView = rowView.findViewById(R.id.facility_list_reservation_status);

                rowView.setTag(holder);
            } else {
                // A reused row carries the holder that was set when it was first inflated, so no
                // findViewById calls are repeated.
                holder = (ViewHolder) rowView.getTag();
            }

            FacilityBooking bookingData = bookings.get(position);

            String facilityTitle = bookingData.facilityName;
            String owner_name = bookingData.adminName;
            String createDate = bookingData.createdDate;
            String createdDate = bookingData.createdTime;
            String bookingType = bookingData.bookingType;
            String status_code = bookingData.status;
            String name = bookingData.staffName;
            String detail = bookingData.officeName;


            // Every binding step below sets text or visibility in both branches, because a reused
            // row still shows whatever the previous booking left in it.
            if (!TextUtils.isEmpty(facilityTitle) && !facilityTitle.equalsIgnoreCase("null")) {
                holder.titleView.setText(facilityTitle);
            } else {
                holder.titleView.setText("-");
            }

            // status (color + visibility)
            if (!TextUtils.isEmpty(status_code) && !status_code.equalsIgnoreCase("null")) {
                holder.statusLayout.setVisibility(View.VISIBLE);
                holder.statusView.setVisibility(View.VISIBLE);
                // The switch matches case-sensitively, while the null check above ignores case.
                // For example, "ac" reaches the default case and hides the status text.
                switch (status_code) {
                    case "AC":
                        holder.statusView.setText(R.string.text_status_active);
                        holder.statusView.setTextColor(context.getResources().getColor(R.color.color_request_red));
                        break;
                    case "C":
                        holder.statusView.setText(R.string.text_status_cancelled);
                        holder.statusView.setTextColor(context.getResources().getColor(R.color.color_darkminimal));
                        break;
                    case "R":
                        holder.statusView.setText(R.string.text_status_rejected);
                        holder.statusView.setTextColor(context.getResources().getColor(R.color.color_request_red));
                        break;
                    case "A":
                        holder.statusView.setText(R.string.text_status_approved);
                        holder.statusView.setTextColor(context.getResources().getColor(R.color.color_darkminimal));
                        break;
                    case "P":
                        holder.statusView.setText(R.string.text_status_pending);
                        holder.statusView.setTextColor(context.getResources().getColor(R.color.color_request_blue_purple));
                        break;
                    case "EX":
                        holder.statusView.setText(R.string.text_status_expired);
                        holder.statusView.setTextColor(context.getResources().getColor(R.color.color_request_orange));
                        break;
                    case "PC":
                        holder.statusView.setText(R.string.text_status_pending_cancellation);
                        holder.statusView.setTextColor(context.getResources().getColor(R.color.color_request_blue_purple));
                        break;
                    case "CR":
                        holder.statusView.setText(R.string.text_status_cancellation_rejected);
                        holder.statusView.setTextColor(context.getResources().getColor(R.color.color_darkminimal));
                        break;
                    default:
                        holder.statusView.setVisibility(View.GONE);
                        break;
                }
            } else {
                holder.statusView.setVisibility(View.GONE);
            }

            // Owner (which user reserved facility)
            if (!TextUtils.isEmpty(bookingType) && !bookingType.equalsIgnoreCase("null")) {
                holder.ownerView.setVisibility(View.VISIBLE);
                // "OWN" in any case gives the plain "by user" label. Otherwise the owner line
                // reads "<reservation by> <by> <admin name>", joined with single spaces, and falls
                // back to the bare "reservation by" text when the admin name is empty.
                if (bookingType.equalsIgnoreCase("OWN")) {
                    holder.ownerView.setText(R.string.text_reservation_by_user);
                } else if (!owner_name.isEmpty()) {
                    String reservationBy = context.getResources().getString(R.string.text_reservation_by);
                    String byAdmin = context.getResources().getString(R.string.text_by);
                    holder.ownerView.setText(reservationBy + " " + byAdmin + " " + owner_name);
                } else {
                    holder.ownerView.setText(R.string.text_reservation_by);
                }
            } else {
                holder.ownerView.setVisibility(View.GONE);
            }

            // staff name + detail
            if (!TextUtils.isEmpty(name) && !name.equalsIgnoreCase("null")) {
                holder.nameView.setVisibility(View.VISIBLE);
                // In the request list the office name is appended in parentheses to the staff
                // name: a staff name "S" with office "O" shows "S (O)". Other lists show the name
                // alone.
                if (!TextUtils.isEmpty(sourceFragment) && sourceFragment.equals("MyFacilityBookingRequestFragment")) {
                    if (!TextUtils.isEmpty(detail)) {
                        holder.nameView.setText(name + " (" + detail + ")");
                    } else {
                        holder.nameView.setText(name);
                    }
                } else {
                    holder.nameView.setText(name);
                }
            } else {
                holder.nameView.setVisibility(View.GONE);
            }

            // The office also has its own line, in parentheses. The final step hides this line in
            // the request list, where the office already appears beside the name.
            if (!TextUtils.isEmpty(detail) && !detail.equalsIgnoreCase("null")) {
                holder.detailView.setVisibility(View.VISIBLE);
                holder.detailView.setText("(" + detail + ")");
            } else {
                holder.detailView.setVisibility(View.GONE);
            }

            // total no of slots over all booked days
            int total_slot = 0;
            ArrayList<BookingDate> dates = bookingData.dates;
            if (!dates.isEmpty() && !dates.equals("null")) {
                try {
                    // Each date's totalSlot is parsed as an integer and added to the sum. A
                    // non-numeric entry ends the loop and keeps only the sum so far: "2","x","3"
                    // gives 2, while "2","3" gives 5.
                    for (int i = 0; i < dates.size(); i++) {
                        total_slot += Integer.parseInt(dates.get(i).totalSlot);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            if (!dates.isEmpty() && !dates.equals("null")) {
                int totalDay = dates.size();
                holder.summaryView.setVisibility(View.VISIBLE);

                // The day count and slot total choose the template. One day with one slot, several
                // days with one slot, and one day with several slots each have their own string.
                // Everything else, including a total of 0, uses the per-day template: 1 day with a
                // total of 0 fails all three tests and lands there.
                if (totalDay == 1 && total_slot == 1) {

                    String day_slot = context.getResources().getString(R.string.text_1_day_with_1_slot);
                    // Both placeholders are replaced in every branch, so a template that holds
                    // only one of them just leaves the other call with no effect.
                    day_slot = day_slot.replace("[total_day]", String.valueOf(totalDay));
                    day_slot = day_slot.replace("[total_slot]", String.valueOf(total_slot));

                    holder.summaryView.setText(day_slot);

                } else if (totalDay > 1 && total_slot == 1) {

                    String day_slot = context.getResources().getString(R.string.text_x_day_with_1_slot);
                    day_slot = day_slot.replace("[total_day]", String.valueOf(totalDay));
                    day_slot = day_slot.replace("[total_slot]", String.valueOf(total_slot));


                    holder.summaryView.setText(day_slot);

                } else if (totalDay == 1 && total_slot > 1) {

                    String day_slot = context.getResources().getString(R.string.text_x_day_with_y_slot);
                    day_slot = day_slot.replace("[total_day]", String.valueOf(totalDay));
                    day_slot = day_slot.replace("[total_slot]", String.valueOf(total_slot));

                    holder.summaryView.setText(day_slot);

                } else {

                    String day_slot = context.getResources().getString(R.string.text_x_day_with_y_slot_per_day);
                    day_slot = day_slot.replace("[total_day]", String.valueOf(totalDay));
                    day_slot = day_slot.replace("[total_slot]", String.valueOf(total_slot));

                    holder.summaryView.setText(day_slot);

                }
            } else {
                holder.summaryView.setVisibility(View.GONE);
            }

            // created time, falling back to the created date
            holder.createdView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(createdDate) && !createdDate.equalsIgnoreCase("null")) {
                String texts = context.getResources().getString(R.string.text_created_on);

                // The timestamp is passed to DateUtils.reformatDateTime along with the pattern
                // "yyyy-MM-dd HH:mm:ss", and the result fills the [created_time] placeholder.
                texts = texts.replace("[created_time]", DateUtils.reformatDateTime(context, "yyyy-MM-dd HH:mm:ss", createdDate));
                holder.createdView.setText(texts);

            } else if (!TextUtils.isEmpty(createDate) && !createDate.equalsIgnoreCase("null")) {

                String texts = context.getResources().getString(R.string.text_created_on);

                texts = texts.replace("[created_time]", DateUtils.reformatDateTime(context, "yyyy-MM-dd HH:mm:ss", createDate));
                holder.createdView.setText(texts);

            } else {
                holder.createdView.setVisibility(View.GONE);
            }

            // cancel time
            if (!TextUtils.isEmpty(bookingData.cancelTime) && !bookingData.cancelTime.equalsIgnoreCase("null")) {
                String texts_3 = context.getResources().getString(R.string.text_cancelled_on);

                texts_3 = texts_3.replace("[cancel_time]", DateUtils.reformatDateTime(context, "yyyy-MM-dd HH:mm:ss", bookingData.cancelTime));
                holder.cancelView.setText(texts_3);
                // This makes a hidden view visible again, so cancel time shows correctly on
                // recycled rows.
                holder.cancelView.setVisibility(View.VISIBLE);

            } else {
                holder.cancelView.setVisibility(View.GONE);
            }

            // facility icon
            if (!TextUtils.isEmpty(bookingData.icons) && !bookingData.icons.equalsIgnoreCase("null")) {
                // Either branch loads into the image view, so a reused row never keeps the
                // previous booking's icon.
                ImageLoader.loadUrlCropped(context, bookingData.icons, holder.photoView);
            } else {
                ImageLoader.loadResourceInto(context, R.drawable.ic_default_item, holder.photoView);
            }

            DebugLog.log(new Object[0]);

            // the request list hides the detail line; other lists hide owner and summary
            if (!TextUtils.isEmpty(sourceFragment) && sourceFragment.equals("MyFacilityBookingRequestFragment")) {
                // In the request list the office line is always hidden, and the name line is
                // hidden too for the user's own bookings.
                if (bookings.get(position).bookingType.equalsIgnoreCase("OWN")) {
                    holder.nameView.setVisibility(View.GONE);
                    holder.detailView.setVisibility(View.GONE);
                } else {
                    holder.detailView.setVisibility(View.GONE);
                }
            } else {
                // Owner and summary are hidden here, after they were filled above, so in other
                // lists this step overrides the earlier visibility.
                holder.ownerView.setVisibility(View.GONE);
                holder.summaryView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any exception while binding is logged under the adapter's name. The row is still
            // returned with whatever was set before the failure, or as passed in if inflation
            // itself failed.
            CommonUtilities.logError("FacilityBookingAdapter");
        }

        return rowView;
    }

    /**
     * Caches the row's child views. The nested class is created once per inflated row and kept in
     * the row's tag.
     */
    public class ViewHolder {
        public TextView titleView;
        public TextView nameView;
        public TextView detailView;
        public TextView ownerView;
        public ImageView photoView;
        public TextView summaryView;
        public TextView createdView;
        public TextView cancelView;
        public TextView statusView;
        public LinearLayout statusLayout;
    }
}
