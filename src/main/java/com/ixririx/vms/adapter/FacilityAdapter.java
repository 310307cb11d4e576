/*
 * Turns a list of Facility objects into list rows showing name, unit, open and closed days, and a
 * cover image. getView reuses a passed-in row through the ViewHolder stored as its tag, and fills
 * text from string resources by replacing their [unit] and [day] placeholders. English weekday
 * names in the day text are swapped for localized strings. inflater, facilities and context must
 * be set before the adapter is used. Any exception while filling a row is caught and logged, so
 * getView still returns the view.
 */
package com.ixririx.vms.adapter;

import logging.DebugLog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixririx.vms.R;
import com.ixririx.vms.model.facility.Attachment;
import com.ixririx.vms.model.facility.Facility;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.ImageLoader;

import g.h;

import java.util.ArrayList;

public class FacilityAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public ArrayList facilities;
    public h context;

    @Override
    public int getCount() {
        // Logs the list size on every call.
        DebugLog.log(new Object[]{String.valueOf(facilities.size())});
        return facilities.size();
    }

    @Override
    public Object getItem(int index) {
        return (Facility) facilities.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // Function to convert day strings to localized string
    public String localizeWeekdays(String stringIn){

        String monday = context.getResources().getString(2131821190);
        String tuesday = context.getResources().getString(2131821489);
        String wednesday = context.getResources().getString(2131821611);
        String thursday = context.getResources().getString(2131821465);
        String friday = context.getResources().getString(2131821102);
        String saturday = context.getResources().getString(2131821382);
        String sunday = context.getResources().getString(2131821449);

        String localizedString=stringIn;
        localizedString = localizedString.replace("Monday",monday);
        localizedString =localizedString.replace("Tuesday",tuesday);
        localizedString=localizedString.replace("Wednesday",wednesday);
        localizedString=localizedString.replace("Thursday",thursday);
        localizedString=localizedString.replace("Friday",friday);
        localizedString=localizedString.replace("Saturday",saturday);
        localizedString=localizedString.replace("Sunday",sunday);

        return localizedString;
    }


    public class ViewHolder {
        public TextView name;
        public TextView unit;
        public TextView openingDay;
        public TextView closingDay;
        public ImageView icon;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        try {
            FacilityAdapter.ViewHolder viewHolder;

            if (convertView == null) {

                // Inflated with no root, so the row gets no layout params from the parent.
                convertView = inflater.inflate(2131427553, null);

                // Initialize View holder below
                viewHolder = new FacilityAdapter.ViewHolder();

                // Layout
                ConstraintLayout constraintLayout = convertView.findViewById(R.id.constraint_layout);

                // Init image view
                viewHolder.icon = convertView.findViewById(R.id.cover_photo);

                // Init text view
                viewHolder.name = convertView.findViewById(R.id.facility_name);
                viewHolder.unit = convertView.findViewById(R.id.facility_unit);
                viewHolder.openingDay = convertView.findViewById(R.id.opening_day);
                viewHolder.closingDay = convertView.findViewById(R.id.closing_day);

                // The holder is stored as the tag, so a reused row skips the findViewById lookups.
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (FacilityAdapter.ViewHolder) convertView.getTag();
            }

            Facility facility = (Facility) facilities.get(position);

            String facilityName = facility.name;
            String facilityUnit = facility.totalUnit;
            ArrayList openingHour = facility.operatingHours;
            ArrayList icon = facility.attachments;

            // Facility name
            if (TextUtils.isEmpty(facilityName)||facilityName.equalsIgnoreCase("null")){
                viewHolder.name.setText("-");
            }else{
                viewHolder.name.setText(facilityName);
            }

            // Unit no
            if (TextUtils.isEmpty(facilityUnit)||facilityUnit.equalsIgnoreCase("null")){
                viewHolder.unit.setText("-");
            }else{
                viewHolder.unit.setText(context.getResources().getString(2131821475).replace("[unit]", facilityUnit));
            }



            // With no opening hours both day fields show "-".
            if (!openingHour.isEmpty()) {

                // Opening day
                if (facility.getOpenDays().isEmpty()||facility.getOpenDaysText()==null) {
                    viewHolder.openingDay.setText(context.getResources().getString(2131821285).replace("[day]", "-"));
                } else {
                    viewHolder.openingDay.setText(context.getResources().getString(2131821285).replace("[day]", localizeWeekdays(facility.getOpenDaysText())));
                }

                // Closing day
                if (facility.getClosedDays().isEmpty()||facility.getClosedDaysText()==null) {
                    viewHolder.closingDay.setText(context.getResources().getString(2131820981).replace("[day]", "-"));
                } else {
                    viewHolder.closingDay.setText(context.getResources().getString(2131820981).replace("[day]", localizeWeekdays(facility.getClosedDaysText())));
                }
            } else {
                viewHolder.openingDay.setText(context.getResources().getString(2131821285).replace("[day]", "-"));
                viewHolder.closingDay.setText(context.getResources().getString(2131820981).replace("[day]", "-"));
            }

            // Load image accordingly
            if (!icon.isEmpty()){
                for (int i=0; i<icon.size(); i++){
                    if (((Attachment)icon.get(i)).type.equalsIgnoreCase("ICON")){
                        ImageLoader.loadUrlCropped(context, ((Attachment)icon.get(i)).link,viewHolder.icon);
                        break;
                    }else{
                        ImageLoader.loadResourceCropped(context, 2131165762, viewHolder.icon);
                    }
                }
            }else{
                ImageLoader.loadResourceCropped(context, 2131165762, viewHolder.icon);
            }



        }catch (Exception e){
            // Only a fixed tag is logged; the caught exception is not passed on.
            CommonUtilities.logError("Facility");

        }

        return convertView;



    }


}
