/*
 * Builds the nationality spinner once the country list arrives: d puts a first entry from the
 * saved "nationality" preference, or a fallback string resource when that is empty, then appends
 * each name from fragment.nationalities and binds them through an adapter that hides the first row
 * in the dropdown. Its listener updates selectedNationality only for real choices; b and onError
 * dismiss the progress dialog, with nationalityResult choosing between the session dialog and the
 * error toast.
 */
package com.ixririx.vms.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;
import logging.DebugLog;

class EditProfileFragment$7 extends W4.a
{
    public final EditProfileFragment fragment;

    public EditProfileFragment$7(EditProfileFragment editProfileFragment)
    {
        super(1);
        this.fragment = editProfileFragment;
    }

    @Override
    public final void b()
    {
        this.fragment.loadingProgress.dismiss();
    }

    @Override
    public final void d(Object o)
    {
        // The spinner prompt is the resource string in upper case.
        this.fragment.binding.spinnerNationality.setPrompt(this.fragment.r().getString(2131821204).toUpperCase());
        this.fragment.nationalityOptions = new ArrayList<>();
        // Entry 0 shows the current nationality in the closed spinner, so the list has one row
        // more than nationalities: three names give four options.
        this.fragment.nationalityOptions.add(TextUtils.isEmpty(this.fragment.loginManager.preferences.getString("nationality", (String) null)) ? this.fragment.r().getString(2131821319) : this.fragment.loginManager.preferences.getString("nationality", (String) null));
        DebugLog.log(this.fragment.nationalities);
        for(int i = 0; i < this.fragment.nationalities.size(); i++)
        {
            try
            {
                // Each add sits in its own try so a failing element is logged and skipped instead
                // of ending the loop.
                this.fragment.nationalityOptions.add(this.fragment.nationalities.get(i));
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }

        ArrayAdapter<String> nationalityAdapter = new ArrayAdapter<String>(this.fragment.T(), android.R.layout.simple_spinner_item, this.fragment.nationalityOptions)
        {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent)
            {
                View dropDownView;
                // Same placeholder rule as the gender adapter: row 0 becomes an invisible,
                // zero-height view and cannot be chosen from the list.
                if(position == 0)
                {
                    TextView txt = new TextView(EditProfileFragment$7.this.fragment.U());
                    txt.setHeight(0);
                    txt.setVisibility(View.GONE);
                    dropDownView = txt;
                }
                else
                {
                    dropDownView = super.getDropDownView(position, (View) null, parent);
                }
                parent.setVerticalScrollBarEnabled(false);
                return dropDownView;
            }
        };
        // Rows in the open list use the dropdown item layout, while the closed spinner keeps
        // simple_spinner_item.
        nationalityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.fragment.binding.spinnerNationality.setAdapter(nationalityAdapter);

        // Starts from the saved preference so an untouched spinner still yields the current
        // nationality; it is null when no preference is stored.
        this.fragment.selectedNationality = this.fragment.loginManager.preferences.getString("nationality", (String) null);

        this.fragment.binding.spinnerNationality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                DebugLog.log(position);
                // Position 0 is the placeholder and leaves selectedNationality unchanged; for
                // other rows the selected item's text is stored as is.
                if(position > 0)
                {
                    EditProfileFragment$7.this.fragment.selectedNationality = EditProfileFragment$7.this.fragment.binding.spinnerNationality.getSelectedItem().toString();
                    DebugLog.log(EditProfileFragment$7.this.fragment.selectedNationality);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
    }

    @Override
    public final void onError(Throwable th)
    {
        this.fragment.loadingProgress.dismiss();
        // nationalityResult, not the Throwable, decides between the session dialog and the generic
        // toast.
        if(this.fragment.nationalityResult.isInvalidSession())
        {
            CommonUtilities.showConfirmDialog(this.fragment.T());
        }
        else
        {
            CommonUtilities.showGenericErrorToast(this.fragment.T());
        }
    }
}
