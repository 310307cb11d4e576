/*
 * Adapter for the gender spinner that builds each row from the given layout resource but replaces
 * the first dropdown row with an invisible, zero-height TextView, so the placeholder at index 0
 * can show in the closed spinner yet cannot be picked from the list.
 */
package com.ixririx.vms.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

class EditProfileFragment$2 extends ArrayAdapter<String>
{
    public final EditProfileFragment fragment;

    public EditProfileFragment$2(EditProfileFragment editProfileFragment, g.h activity, ArrayList list)
    {
        super(activity, 2131427572, list);
        this.fragment = editProfileFragment;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup)
    {
        View dropDownView;
        if(i == 0)
        {
            TextView textView = new TextView(this.fragment.U());
            textView.setHeight(0);
            textView.setVisibility(View.GONE);
            dropDownView = textView;
        }
        else
        {
            // Passing null instead of the recycled view makes each row inflate afresh, so a real
            // row never reuses the hidden placeholder view.
            dropDownView = super.getDropDownView(i, (View) null, viewGroup);
        }
        viewGroup.setVerticalScrollBarEnabled(false);
        return dropDownView;
    }
}
