/*
 * Spinner listener for the vaccine dose. It records the selected dose, and on the first pass with
 * restoreSavedDose set it swaps in the dose saved in healthScreening. A prefer-not-to-disclose
 * dose hides the type and date inputs and resets them to defaults; any other dose shows them. It
 * ends by calling updateVaccineStatus, so dependent state is worked out from the final
 * vaccineDose.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.ixririx.vms.R;
import com.ixririx.vms.model.HealthScreening;

class HealthScreeningV2Fragment$9 implements AdapterView.OnItemSelectedListener {
    public final HealthScreeningV2Fragment fragment;

    public HealthScreeningV2Fragment$9(HealthScreeningV2Fragment healthScreeningV2Fragment) {
        this.fragment = healthScreeningV2Fragment;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        HealthScreeningV2Fragment healthScreeningV2Fragment = this.fragment;
        // Every callback adds one to the count; callbacks are handled only once it is positive.
        int i2 = healthScreeningV2Fragment.doseSelectCount + 1;
        healthScreeningV2Fragment.doseSelectCount = i2;
        if (i2 > 0) {
            healthScreeningV2Fragment.binding.inputText5.setText(adapterView.getSelectedItem().toString());
            healthScreeningV2Fragment.vaccineDose = healthScreeningV2Fragment.binding.doseSpinner.getSelectedItem().toString();
            Object[] objArr = {healthScreeningV2Fragment.vaccineDose};
            DebugLog.log(objArr);

            // Apply the saved dose once, on the first selection after loading
            HealthScreening healthScreening = healthScreeningV2Fragment.healthScreening;
            // After the flag is cleared, later picks keep the spinner's own value.
            if (healthScreening != null && !TextUtils.isEmpty(healthScreening.doseTaken) && healthScreeningV2Fragment.restoreSavedDose) {
                // A saved "0" is shown as the prefer-not-to-disclose text, the reverse of the
                // label-to-"0" mapping below.
                if (healthScreeningV2Fragment.healthScreening.doseTaken.equalsIgnoreCase("0")) {
                    healthScreeningV2Fragment.binding.inputText5.setText(healthScreeningV2Fragment.r().getString(R.string.prefer_not_to_disclose));
                    healthScreeningV2Fragment.vaccineDose = healthScreeningV2Fragment.r().getString(R.string.prefer_not_to_disclose);
                } else {
                    healthScreeningV2Fragment.binding.inputText5.setText(healthScreeningV2Fragment.healthScreening.doseTaken);
                    healthScreeningV2Fragment.vaccineDose = healthScreeningV2Fragment.healthScreening.doseTaken;
                }
                healthScreeningV2Fragment.restoreSavedDose = false;
            }

            // This check covers both a user's pick and a restored "0". Example: saved doseTaken
            // "0" becomes the label, then vaccineDose "0", and the inputs are hidden.
            if (healthScreeningV2Fragment.vaccineDose.equalsIgnoreCase(healthScreeningV2Fragment.r().getString(R.string.prefer_not_to_disclose))) {
                healthScreeningV2Fragment.vaccineDose = "0";
                healthScreeningV2Fragment.binding.inputText10.setVisibility(View.GONE);
                healthScreeningV2Fragment.binding.inputText4.setVisibility(View.GONE);
                // The type spinner goes back to position 0 and the type to the default string, and
                // the date fields are reset, so no earlier type or date stays with an undisclosed
                // dose.
                healthScreeningV2Fragment.binding.vaccineTypeSpinner.setSelection(0);
                DebugLog.log(healthScreeningV2Fragment.binding.inputText10.getText());
                healthScreeningV2Fragment.binding.inputText10.setText(healthScreeningV2Fragment.r().getString(R.string.pfizer_biontech_comirnaty));
                healthScreeningV2Fragment.vaccineType = healthScreeningV2Fragment.r().getString(R.string.pfizer_biontech_comirnaty);
                healthScreeningV2Fragment.binding.inputText4.setText(healthScreeningV2Fragment.r().getString(R.string.dd_mm_yyyy));
                healthScreeningV2Fragment.dateText = "";
                healthScreeningV2Fragment.visitDate = "";
            } else {
                // Showing the inputs keeps their current values; nothing is reset on this path.
                healthScreeningV2Fragment.binding.inputText10.setVisibility(View.VISIBLE);
                healthScreeningV2Fragment.binding.inputText4.setVisibility(View.VISIBLE);
            }

            // Runs on every accepted selection, after vaccineDose holds either "0" or the selected
            // or restored label.
            healthScreeningV2Fragment.updateVaccineStatus();
            DebugLog.log(healthScreeningV2Fragment.vaccineDose);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
