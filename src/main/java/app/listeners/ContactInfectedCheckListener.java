/*
 * Keeps the health screening fragment's checkedContactInfected list in step with the checkbox of
 * one contact question, chosen by the position given at construction. Checking the box appends
 * that question's id, and unchecking it removes the id. HealthScreeningSubmitListener later joins
 * this list into the contact answers while that section is visible.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.ixririx.vms.fragment.HealthScreeningFragment;
import com.ixririx.vms.model.accountSettings.HSContactInfectedQuestion;

import logging.DebugLog;

import java.util.ArrayList;

public final class ContactInfectedCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final HealthScreeningFragment fragment;
    /**
     * Index into contactInfectedQuestions, fixed when the listener for the row is created.
     */
    public final int position;

    public ContactInfectedCheckListener(HealthScreeningFragment vHealthScreeningFragment, int i) {
        this.fragment = vHealthScreeningFragment;
        this.position = i;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        HealthScreeningFragment vHealthScreeningFragment = this.fragment;
        ArrayList arrayList = vHealthScreeningFragment.checkedContactInfected;
        int i = this.position;
        try {
            // Each branch returns right after its update and log, so control reaches a throw only
            // for a question whose name matches.
            if (z) {
                // A question whose name matches the resource string throws NullPointerException,
                // which the catch below handles too.
                if (!((HSContactInfectedQuestion) vHealthScreeningFragment.contactInfectedQuestions.get(i)).questionName.equalsIgnoreCase(vHealthScreeningFragment.r().getString(2131821291))) {
                    arrayList.add(((HSContactInfectedQuestion) vHealthScreeningFragment.contactInfectedQuestions.get(i)).questionId);
                    DebugLog.log(((HSContactInfectedQuestion) vHealthScreeningFragment.contactInfectedQuestions.get(i)).questionId);
                    return;
                }
                throw null;
            }
            if (!((HSContactInfectedQuestion) vHealthScreeningFragment.contactInfectedQuestions.get(i)).questionName.equalsIgnoreCase(vHealthScreeningFragment.r().getString(2131821291))) {
                arrayList.remove(((HSContactInfectedQuestion) vHealthScreeningFragment.contactInfectedQuestions.get(i)).questionId);
                DebugLog.log(((HSContactInfectedQuestion) vHealthScreeningFragment.contactInfectedQuestions.get(i)).questionId);
                return;
            }
            throw null;
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            e.printStackTrace();
        }
    }
}
