package com.ixririx.vms.fragment;

import V3.v_2;

import android.view.View;
import android.widget.AdapterView;

import com.ixririx.vms.ViewModel.GenderEnum;

/**
 * Gender spinner listener; position 0 is the hidden placeholder, so the options list is indexed at
 * position - 1.
 */
class EditProfileFragment$1 implements AdapterView.OnItemSelectedListener
{
    public final EditProfileFragment fragment;

    public EditProfileFragment$1(EditProfileFragment editProfileFragment)
    {
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id)
    {
        v_2.l(position);
        if(position > 0)
        {
            EditProfileFragment editProfileFragment = this.fragment;
            String str = (String) editProfileFragment.genderOptions.get(position - 1);
            editProfileFragment.selectedGender = str;
            v_2.l(str);

            // Stores the code for the chosen label, then refreshes the icon from it.
            editProfileFragment.userDetails.gender = GenderEnum.codeForLabel(editProfileFragment.U(), this.fragment.selectedGender);

            this.fragment.userDetails.loadGenderIcon(this.fragment.U(), this.fragment.binding.ivGender);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView)
    {
    }
}
