/*
 * Shows each GroupVisitor as a button labelled with its group name and reuses rows through a
 * ViewHolder stored in the row's tag. An empty name or the text "null" shows "-". Any exception
 * during binding is logged under the adapter's name, and the row is returned as it stands.
 * isEnabled returns true for every position.
 */
package com.ixririx.vms.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatButton;

import com.ixririx.vms.R;
import com.ixririx.vms.model.GroupVisitor;
import com.ixririx.vms.utils.CommonUtilities;

import g.h;

import java.util.ArrayList;

public class GroupVisitorAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    public final ArrayList<GroupVisitor> visitors;

    public GroupVisitorAdapter(h context, ArrayList<GroupVisitor> visitors) {
        this.visitors = visitors;

        // The context is used only to get the inflater and is not kept.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return visitors.size();
    }

    @Override
    public final Object getItem(int position) {
        return visitors.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids follow the list order, not the group.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        try{
            ViewHolder holder = null;

            if(rowView == null) {
                rowView = inflater.inflate(R.layout.group_visitors_main_button, null);
                holder = new ViewHolder();

                holder.button = rowView.findViewById(R.id.group_visitor_row);
                rowView.setTag(holder);
            } else {
                holder = (ViewHolder) rowView.getTag();
            }

            // The name is read from the list on every bind, because a reused button still carries
            // the previous row's label until it is set here.
            final String name = visitors.get(position).groupName;

            if(!TextUtils.isEmpty(name) && !name.equalsIgnoreCase("null")) {
                holder.button.setText(name);
            } else {
                holder.button.setText("-");
            }

        } catch (Exception e) {
            CommonUtilities.logError("GroupVisitorAdapter");
        }

        return rowView;
    }

    @Override
    public final boolean isEnabled(int position) {
        return true;
    }

    public class ViewHolder {
        public AppCompatButton button;
    }
}
