/*
 * Reacts to selections in the vaccine spinner. Each counted selection copies the chosen text into
 * vaccineInput and vaccineType. The first counted call may instead restore the saved vaccineType
 * while restoreSavedVaccine is set. The setting whose name matches is then looked up, its
 * vaccineId is stored in dateText, and updateVaccineStatus is called.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.ixririx.vms.model.HealthScreening;
import com.ixririx.vms.model.VaccineSetting;

class HealthScreeningV2Fragment$10
implements AdapterView.OnItemSelectedListener {
    public final HealthScreeningV2Fragment fragment;

    public HealthScreeningV2Fragment$10(HealthScreeningV2Fragment healthScreeningV2Fragment) {
        this.fragment = healthScreeningV2Fragment;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int n, long l) {
        // The counter is incremented on every callback, and the body runs only when the new value
        // is positive, so a negative starting count skips that many early calls.
        if (++this.fragment.vaccineSelectionCount > 0) {
            this.fragment.binding.vaccineInput.setText(adapterView.getSelectedItem().toString());
            this.fragment.vaccineType = this.fragment.binding.vaccineSpinner.getSelectedItem().toString();
            HealthScreening healthScreening = this.fragment.healthScreening;
            // The saved value overrides the spinner pick only once; clearing restoreSavedVaccine
            // lets later user choices stand.
            if (healthScreening != null && !TextUtils.isEmpty(healthScreening.vaccineType) && this.fragment.restoreSavedVaccine) {
                this.fragment.binding.vaccineInput.setText(this.fragment.healthScreening.vaccineType);
                this.fragment.vaccineType = this.fragment.healthScreening.vaccineType;
                this.fragment.restoreSavedVaccine = false;
            }
            if (this.fragment.vaccineSettings != null) {
                int i = 0;
                while (i < this.fragment.vaccineSettings.size()) {
                    // Names are compared ignoring case, and the first match wins. If nothing
                    // matches, dateText keeps its previous value.
                    if (((VaccineSetting) this.fragment.vaccineSettings.get(i)).name.equalsIgnoreCase(this.fragment.vaccineType)) {
                        this.fragment.dateText = ((VaccineSetting) this.fragment.vaccineSettings.get(i)).vaccineId;
                        break;
                    }
                    ++i;
                }
            }
            this.fragment.updateVaccineStatus();
            Object[] arrobject = new Object[]{this.fragment.vaccineType};
            DebugLog.log(arrobject);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
