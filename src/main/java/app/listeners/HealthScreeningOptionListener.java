/*
 * Records a health-screening answer when a compound button option is checked, writing into the
 * fragment's shared fieldAnswers list. Each listener is bound to one field index into vaccineItems
 * and one option index within that field's options. On a check it builds a map with fieldId, the
 * button text as fieldValue and the option's optionLabel as optionId. It then removes earlier
 * entries whose fieldId matches ignoring case and appends the new one. Unchecking changes nothing.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.ixririx.vms.fragment.HealthScreeningV2Fragment;
import com.ixririx.vms.model.ExtraFieldHealthScreeningInput;
import com.ixririx.vms.model.Option;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class HealthScreeningOptionListener implements CompoundButton.OnCheckedChangeListener {
    public final HealthScreeningV2Fragment fragment;
    public final int fieldIndex;
    public final int optionIndex;

    public HealthScreeningOptionListener(HealthScreeningV2Fragment healthScreeningV2Fragment, int i, int i2) {
        this.fragment = healthScreeningV2Fragment;
        this.fieldIndex = i;
        this.optionIndex = i2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.fieldIndex;
        HealthScreeningV2Fragment healthScreeningV2Fragment = this.fragment;
        // Only checks are recorded; an uncheck leaves the earlier answer in place, and a later
        // check of another option in the field replaces it.
        if (z) {
            HashMap hashMap = new HashMap();
            hashMap.put("fieldId", ((ExtraFieldHealthScreeningInput) healthScreeningV2Fragment.vaccineItems.get(i)).id);
            ArrayList arrayList = healthScreeningV2Fragment.vaccineItems;
            hashMap.put("fieldValue", compoundButton.getText().toString());
            hashMap.put("optionId", ((Option) ((ExtraFieldHealthScreeningInput) arrayList.get(i)).options.get(this.optionIndex)).optionLabel);
            // Replace any earlier answer for the same field
            for (int i2 = 0; i2 < healthScreeningV2Fragment.fieldAnswers.size(); i2++) {
                String str = (String) ((HashMap) healthScreeningV2Fragment.fieldAnswers.get(i2)).get("fieldId");
                // Every stored answer must carry a fieldId; one without it throws
                // NullPointerException here.
                Objects.requireNonNull(str);
                if (str.equalsIgnoreCase(((ExtraFieldHealthScreeningInput) healthScreeningV2Fragment.vaccineItems.get(i)).id)) {
                    healthScreeningV2Fragment.fieldAnswers.remove(i2);
                }
            }
            healthScreeningV2Fragment.fieldAnswers.add(hashMap);
        }
    }
}
