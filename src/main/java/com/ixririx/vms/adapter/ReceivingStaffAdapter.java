/*
 * Feeds a list widget from an ArrayList of Staff, one row per entry, showing the name, the primary
 * mobile, the second mobile and the email in four text views. getView inflates the row layout only
 * when no recycled view is passed in. It caches the four text views in a ViewHolder stored as the
 * view's tag, and later calls read them back from that tag. A field that is empty or the text
 * "null" in any letter case is shown as "-".
 */
package com.ixririx.vms.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixririx.vms.R;
import com.ixririx.vms.model.accountSettings.Staff;
import com.ixririx.vms.utils.CommonUtilities;

import g.h;

import java.util.ArrayList;

public class ReceivingStaffAdapter extends BaseAdapter {


    /**
     * Held by reference from the constructor, so getCount and getItem see later changes to the
     * caller's list; every element must be a Staff or the casts in getItem and getView fail.
     */
    public final ArrayList staffs;
    public final LayoutInflater inflater;

    public ReceivingStaffAdapter(h context, ArrayList staffs) {
        this.staffs = staffs;
        // The inflater is looked up once here and reused for every new row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return staffs.size();
    }


    @Override
    public Object getItem(int i) {
        return (Staff) staffs.get(i);
    }


    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the slot rather than the staff member.
        return i;
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        try {
            ViewHolder mViewHolder;
            if (view == null) {
                view = inflater.inflate(R.layout.draggable_item_receivingstaff, null);
                mViewHolder = new ViewHolder();
                mViewHolder.firstText = (TextView) view.findViewById(R.id.textView1);
                mViewHolder.secondText = (TextView) view.findViewById(R.id.textView2);
                mViewHolder.thirdText = (TextView) view.findViewById(R.id.textView3);
                mViewHolder.fourthText = (TextView) view.findViewById(R.id.textView4);
                view.setTag(mViewHolder);
            } else {
                // A recycled view already carries the holder set above, so the four findViewById
                // lookups are not repeated.
                mViewHolder = (ViewHolder) view.getTag();
            }
            Staff staff = (Staff) staffs.get(position);
            String staffName = staff.staffName;
            String staffEmail = staff.staffEmail;
            String staffMobile2 = staff.staffMobile2;
            String staffMobile = staff.staffMobile;

            if(TextUtils.isEmpty(staffName) || staffName.equalsIgnoreCase("null")){
                mViewHolder.firstText.setText("-");
            }else{
                mViewHolder.firstText.setText(staffName);
            }
            // The primary mobile goes to the second text view and staffMobile2 to the third; for
            // example, a staff with only staffMobile set shows that number and then "-".
            if(TextUtils.isEmpty(staffMobile) || staffMobile.equalsIgnoreCase("null")){
                mViewHolder.secondText.setText("-");
            }else{
                mViewHolder.secondText.setText(staffMobile);
            }
            if(TextUtils.isEmpty(staffMobile2) || staffMobile2.equalsIgnoreCase("null")){
                mViewHolder.thirdText.setText("-");
            }else{
                mViewHolder.thirdText.setText(staffMobile2);
            }
            if(TextUtils.isEmpty(staffEmail) || staffEmail.equalsIgnoreCase("null")){
                mViewHolder.fourthText.setText("-");
            }else{
                mViewHolder.fourthText.setText(staffEmail);
            }

        } catch (Exception e) {
            // A failure while binding is logged under the adapter's name, and the view is returned
            // as it stands.
            CommonUtilities.logError("ReceivingStaffAdapter");
        }
        return view;
    }


    public class ViewHolder {
        public TextView firstText;
        public TextView secondText;
        public TextView thirdText;
        public TextView fourthText;
    }

}
