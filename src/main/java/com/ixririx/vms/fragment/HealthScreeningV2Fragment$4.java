/*
 * Spinner listener for the days question. On each accepted selection it copies the chosen text
 * into inputText9 and keeps it in extraFieldValue. It shows travelToInput only when that text
 * matches the yes string, ignoring case, and fills the field from the loaded healthScreening's
 * unescaped travelTo. Unlike the yes/no listeners beside it, it stores the displayed label, not a
 * Y/N code.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.ixririx.vms.R;
import com.ixririx.vms.model.HealthScreening;
import com.ixririx.vms.utils.CommonUtilities;

class HealthScreeningV2Fragment$4 implements AdapterView.OnItemSelectedListener {
    public final HealthScreeningV2Fragment fragment;

    public HealthScreeningV2Fragment$4(HealthScreeningV2Fragment healthScreeningV2Fragment) {
        this.fragment = healthScreeningV2Fragment;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        HealthScreeningV2Fragment healthScreeningV2Fragment = this.fragment;
        // The counter rises on every callback, including any the Spinner fires during setup. Only
        // a positive count lets a selection through, so the count's starting value decides how
        // many early callbacks are ignored.
        int i2 = healthScreeningV2Fragment.extraFieldSelectCount + 1;
        healthScreeningV2Fragment.extraFieldSelectCount = i2;
        if (i2 > 0) {
            healthScreeningV2Fragment.binding.inputText9.setText(adapterView.getSelectedItem().toString());
            healthScreeningV2Fragment.extraFieldValue = healthScreeningV2Fragment.binding.daysQuestionSpinner.getSelectedItem().toString();
            if (healthScreeningV2Fragment.extraFieldValue.equalsIgnoreCase(healthScreeningV2Fragment.r().getString(R.string.yes))) {
                healthScreeningV2Fragment.binding.travelToInput.setVisibility(View.VISIBLE);
                HealthScreening healthScreening = healthScreeningV2Fragment.healthScreening;
                // A null screening or an empty unescaped travelTo leaves the field's current text
                // alone.
                if (healthScreening != null && CommonUtilities.unescapeJava(healthScreening.travelTo) != null && !TextUtils.isEmpty(CommonUtilities.unescapeJava(healthScreeningV2Fragment.healthScreening.travelTo))) {
                    healthScreeningV2Fragment.binding.travelToInput.setText(CommonUtilities.unescapeJava(healthScreeningV2Fragment.healthScreening.travelTo));
                }
            } else {
                // Hiding does not clear the field, so text typed earlier stays in travelToInput.
                healthScreeningV2Fragment.binding.travelToInput.setVisibility(View.GONE);
            }
            Object[] objArr = {healthScreeningV2Fragment.extraFieldValue};
            DebugLog.log(objArr);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
