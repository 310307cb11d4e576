/*
 * Backs a month grid of date cells. The constructor fills items with leading "dummy" strings
 * followed by one yyyy-MM-dd string per day. getView hides the dummy cells and colors the real
 * ones, then updateDateDecoration underlines dates found in eventDates and gives today's cell its
 * own background. Today is found by comparing each cell string with DateUtils.formatNow in the
 * same pattern, and eventDates comes in later through setEventDates, taking effect on the next
 * getView.
 */
package com.ixririx.vms.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixririx.vms.R;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.UnderlinedTextView;
import com.ixririx.vms.utils.DateUtils;

import g.h;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarAdapter extends BaseAdapter {

    public h context;
    public LayoutInflater inflater;
    public ArrayList items;
    public String label;
    /**
     * Dates drawn in red, compared as yyyy-MM-dd strings.
     */
    public ArrayList specialDates;
    public ArrayList eventDates;
    /**
     * Pattern shared by the stored day strings, the event dates and today's comparison; all three
     * must use it for contains() and equals() to match.
     */
    public String dateFormat;
    public View headerView;
    public float underlineWidth;

    /**
     * The month of calendar as a Sunday-first grid: "dummy" cells up to the first day's weekday,
     * then one yyyy-MM-dd string per day, the format the event dates come in.
     */
    public CalendarAdapter(h context, Calendar calendar) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.dateFormat = "yyyy-MM-dd";
        this.items = new ArrayList();
        this.specialDates = new ArrayList();
        // Two density-independent pixels converted to pixels; for example, a density of 3 gives
        // 6px.
        this.underlineWidth = 2 * context.getResources().getDisplayMetrics().density;
        // Works on a clone, so moving to day 1 and stepping through the month leaves the caller's
        // calendar unchanged.
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        // Adds one padding cell per weekday before the first of the month: a month starting on
        // Wednesday (DAY_OF_WEEK 4) gets three, and one starting on Sunday gets none.
        for (int i = Calendar.SUNDAY; i < day.get(Calendar.DAY_OF_WEEK); i++) {
            items.add("dummy");
        }
        // The English locale keeps the stored strings in ASCII digits and English form whatever
        // the device locale is.
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        // Counts down from the month's length only to run the loop that many times; the dates
        // themselves advance forward one day per pass.
        for (int i = day.getActualMaximum(Calendar.DAY_OF_MONTH); i > 0; i--) {
            items.add(format.format(day.getTime()));
            day.add(Calendar.DATE, 1);
        }
    }

    public final void setEventDates(ArrayList dates) {
        this.eventDates = dates;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return (String) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public class ViewHolder {
        public UnderlinedTextView textView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        try {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.single_date_cell_layout, null);
                holder = new ViewHolder();
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The cell's text view is looked up again on every bind, even when the holder is
            // reused.
            holder.textView = convertView.findViewById(R.id.cellDate);

            String data = (String) items.get(position);

            // Padding cells keep their slot in the grid but show nothing: the text, background and
            // underline all become transparent.
            if (data.equals("dummy")) {
                holder.textView.setTextColor(Color.TRANSPARENT);
                convertView.setBackgroundColor(Color.TRANSPARENT);
                holder.textView.setUnderlineWidth(0f);
                holder.textView.setUnderLineColor(Color.TRANSPARENT);
            } else {

                // Special dates take priority over today, and today takes priority over the
                // default black text.
                if (specialDates.contains(data)) {
                    holder.textView.setTextColor(context.getResources().getColor(R.color.red));
                } else if(data.equals(DateUtils.formatNow(dateFormat))) {
                    holder.textView.setTextColor(context.getResources().getColor(R.color.blue_login));
                }else {
                    holder.textView.setTextColor(context.getResources().getColor(R.color.black_text));
                }

                String cellFormat = "d";

                String date = "";
                // Reduces the stored string to the day of the month, so a string ending in -05
                // shows as 5; if parsing fails, the full string is shown instead.
                try {
                    SimpleDateFormat inputFormat = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
                    Date reformatFormat = inputFormat.parse(data);
                    SimpleDateFormat outputFormat = new SimpleDateFormat(cellFormat, Locale.ENGLISH);
                    date = outputFormat.format(reformatFormat);
                } catch (Exception ex) {
                    CommonUtilities.logError("DateUtils");
                    date = data;
                }

                holder.textView.setText(date);

                updateDateDecoration(convertView, holder.textView,data);
            }
        } catch (Exception ex) {

        }

        // Any exception during binding is swallowed, and the cell is returned as far as it got.
        return convertView;
    }

    public void updateDateDecoration(View cell, UnderlinedTextView view, String data) {
        // Only dates in eventDates are underlined: in blue for today and in another color resource
        // otherwise. Dates not in the list, or any date when the list is null or empty, get a
        // plain background resource and no underline.
        if (eventDates != null && !eventDates.isEmpty()) {
            if (eventDates.contains(data)) {

                if(data.equals(DateUtils.formatNow(dateFormat))) {
                    view.setUnderLineColor(context.getResources().getColor(R.color.blue_login));
                    view.setUnderlineWidth(underlineWidth);
                }else{
                    view.setUnderLineColor(context.getResources().getColor(2131034167));
                    view.setUnderlineWidth(underlineWidth);
                }

            } else {
                cell.setBackgroundResource(2131034213);
                view.setUnderLineColor(Color.TRANSPARENT);
                view.setUnderlineWidth(0);
            }
        } else {
            cell.setBackgroundResource(2131034213);
            view.setUnderLineColor(Color.TRANSPARENT);
            view.setUnderlineWidth(0);
        }

        // Runs last, so today's background replaces whatever the branches above set.
        if(data.equals(DateUtils.formatNow(dateFormat)) ){
            cell.setBackgroundResource(R.drawable.current_date_bg);
        }
    }
}
