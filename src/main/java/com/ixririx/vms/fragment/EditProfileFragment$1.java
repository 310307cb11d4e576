/*
 * Handles a choice in the gender spinner: a choice past the hidden first row is looked up in the
 * fragment's genderOptions and stored as selectedGender, turned into a gender code on userDetails
 * through GenderEnum.codeForLabel, and shown as an icon in ivGender.
 */
package com.ixririx.vms.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ixririx.vms.ViewModel.GenderEnum;
import logging.DebugLog;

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
        DebugLog.log(position);
        // Position 0 is the placeholder row and changes nothing; options sit one place lower, so
        // position 3 reads genderOptions index 2.
        if(position > 0)
        {
            EditProfileFragment editProfileFragment = this.fragment;
            String str = (String) editProfileFragment.genderOptions.get(position - 1);
            editProfileFragment.selectedGender = str;
            DebugLog.log(str);

            editProfileFragment.userDetails.gender = GenderEnum.codeForLabel(editProfileFragment.U(), this.fragment.selectedGender);

            this.fragment.userDetails.loadGenderIcon(this.fragment.U(), this.fragment.binding.ivGender);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView)
    {
    }
}
