/*
 * Spinner listener for the detail question. Each accepted selection copies the chosen text into
 * inputText7. It then sets extraFieldValue5 to "Y" when the detailQuestionSpinner label matches
 * the yes string, ignoring case, or to "N" for every other label.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.view.View;
import android.widget.AdapterView;

import com.ixririx.vms.R;

class HealthScreeningV2Fragment$8 implements AdapterView.OnItemSelectedListener {
    public final HealthScreeningV2Fragment fragment;

    public HealthScreeningV2Fragment$8(HealthScreeningV2Fragment healthScreeningV2Fragment) {
        this.fragment = healthScreeningV2Fragment;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        HealthScreeningV2Fragment healthScreeningV2Fragment = this.fragment;
        // Only a positive count after the increment lets the update run; the starting value
        // decides how many early callbacks are skipped.
        int i2 = healthScreeningV2Fragment.extraFieldSelectCount5 + 1;
        healthScreeningV2Fragment.extraFieldSelectCount5 = i2;
        if (i2 > 0) {
            healthScreeningV2Fragment.binding.inputText7.setText(adapterView.getSelectedItem().toString());
            healthScreeningV2Fragment.extraFieldValue5 = healthScreeningV2Fragment.binding.detailQuestionSpinner.getSelectedItem().toString();
            if (healthScreeningV2Fragment.extraFieldValue5.equalsIgnoreCase(healthScreeningV2Fragment.r().getString(R.string.yes))) {
                // Example: "YES" gives "Y"; an empty or different label gives "N".
                healthScreeningV2Fragment.extraFieldValue5 = "Y";
            } else {
                healthScreeningV2Fragment.extraFieldValue5 = "N";
            }
            Object[] objArr = {healthScreeningV2Fragment.extraFieldValue5};
            DebugLog.log(objArr);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
