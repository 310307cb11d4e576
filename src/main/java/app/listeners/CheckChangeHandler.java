/*
 * Reacts to a checkbox change in one of two lists, with the constructor used deciding which: the
 * health screening constructor sets action 0, and the company user constructor sets action 1. For
 * action 0 it updates the fragment's checkedSymptoms list with the id of the question at the
 * stored position, and HealthScreeningSubmitListener later joins that list into the symptom
 * answers. For action 1, checking a box copies the chosen staff member and the office at the
 * stored position into the fragment, sends them in a local broadcast and then calls T().k().N().
 * Unchecking a box in this case does nothing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.ixririx.vms.databinding.ListSingleCheckboxBinding;
import com.ixririx.vms.fragment.HealthScreeningFragment;
import com.ixririx.vms.fragment.SelectCompanyUserFragment;
import com.ixririx.vms.model.Office;
import com.ixririx.vms.model.accountSettings.HSSymptomQuestion;
import com.ixririx.vms.model.accountSettings.Staff;
import com.ixririx.vms.utils.CommonUtilities;

import app.receiver.LocalBroadcastHelper;
import logging.DebugLog;

import java.util.ArrayList;

public final class CheckChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only the constructors set this, to 0 or 1; any value other than 0 takes the company user
     * branch.
     */
    public final int action;
    public final Fragment fragment;
    /**
     * Index into symptomQuestions for action 0 and into offices for action 1.
     */
    public final int position;
    /**
     * Holds the row binding for action 0 and the Staff entry for action 1; each branch casts it to
     * its own type, so the item must match the constructor that set the action.
     */
    public final Object item;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.action) {
            case 0:
                HealthScreeningFragment vHealthScreeningFragment = (HealthScreeningFragment) this.fragment;
                ArrayList arrayList = vHealthScreeningFragment.checkedSymptoms;
                ListSingleCheckboxBinding listSingleCheckboxBinding = (ListSingleCheckboxBinding) this.item;
                int i = this.position;
                // The checkbox view is read only for its tag, which goes into the log line.
                View view = listSingleCheckboxBinding.checkBox;
                try {
                    if (z) {
                        // A question whose name matches the resource string throws
                        // NullPointerException. That exception is not an
                        // IndexOutOfBoundsException, but the catch below handles it too.
                        if (((HSSymptomQuestion) vHealthScreeningFragment.symptomQuestions.get(i)).questionName.equalsIgnoreCase(vHealthScreeningFragment.r().getString(2131821291))) {
                            throw null;
                        }
                        // The id is appended, so checkedSymptoms keeps ids in the order the boxes
                        // were checked.
                        arrayList.add(((HSSymptomQuestion) vHealthScreeningFragment.symptomQuestions.get(i)).questionId);
                        Object[] addedArgs = {((HSSymptomQuestion) vHealthScreeningFragment.symptomQuestions.get(i)).questionId + " " + view.getTag()};
                        DebugLog.log(addedArgs);
                    } else {
                        if (((HSSymptomQuestion) vHealthScreeningFragment.symptomQuestions.get(i)).questionName.equalsIgnoreCase(vHealthScreeningFragment.r().getString(2131821291))) {
                            throw null;
                        }
                        arrayList.remove(((HSSymptomQuestion) vHealthScreeningFragment.symptomQuestions.get(i)).questionId);
                        Object[] removedArgs = {((HSSymptomQuestion) vHealthScreeningFragment.symptomQuestions.get(i)).questionId + " " + view.getTag()};
                        DebugLog.log(removedArgs);
                    }
                    Object[] listArgs = {arrayList};
                    DebugLog.log(listArgs);
                    // Logs whether any entry equals "|"; contains compares whole elements, not
                    // substrings.
                    DebugLog.log(Boolean.valueOf(arrayList.contains("|")));
                } catch (IndexOutOfBoundsException | NullPointerException e) {
                    // After an index past the end of symptomQuestions or a null in the lookup
                    // chain, the change is otherwise ignored, and checkedSymptoms keeps whatever
                    // state it had when the exception was thrown.
                    e.printStackTrace();
                }
                return;
            default:
                SelectCompanyUserFragment vSelectCompanyUserFragment = (SelectCompanyUserFragment) this.fragment;
                vSelectCompanyUserFragment.getClass();
                // Unchecking a staff row has no effect; only a check selects the entry and sends
                // it.
                if (z) {
                    Staff staff = (Staff) this.item;
                    // All four fields are set before the broadcast reads them back; names pass
                    // through CommonUtilities.unescapeJava while ids are copied as stored, and the
                    // office comes from this handler's position, not from the staff entry.
                    vSelectCompanyUserFragment.searchText = CommonUtilities.unescapeJava(staff.userName);
                    vSelectCompanyUserFragment.selectedName = staff.userProfileId;
                    vSelectCompanyUserFragment.pendingText = CommonUtilities.unescapeJava(((Office) vSelectCompanyUserFragment.offices.get(this.position)).officeName);
                    vSelectCompanyUserFragment.lastQuery = ((Office) vSelectCompanyUserFragment.offices.get(this.position)).officeId;
                    Object[] nameArgs = {vSelectCompanyUserFragment.searchText};
                    DebugLog.log(nameArgs);
                    DebugLog.log(vSelectCompanyUserFragment.pendingText);
                    try {
                        // A receiver of this broadcast must match this action string and the four
                        // extra keys below.
                        Intent intent = new Intent("com.ixririx.vms.search_visitor_by_company_user");
                        intent.putExtra("selectedEmployeeName", vSelectCompanyUserFragment.searchText);
                        intent.putExtra("selectedEmployeeId", vSelectCompanyUserFragment.selectedName);
                        intent.putExtra("selectedOfficeName", vSelectCompanyUserFragment.pendingText);
                        intent.putExtra("selectedOfficeId", vSelectCompanyUserFragment.lastQuery);
                        LocalBroadcastHelper.getInstance(vSelectCompanyUserFragment.T()).sendBroadcast(intent);
                        // This call runs only after the broadcast is sent; an exception in either
                        // step skips the rest and is reported through CommonUtilities.logError
                        // with the fragment name.
                        vSelectCompanyUserFragment.T().k().N();
                        return;
                    } catch (Exception unused) {
                        CommonUtilities.logError("SelectCompanyUserFragment");
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Health screening row: sets action 0, and the item is the row binding.
     */
    public CheckChangeHandler(HealthScreeningFragment fragment, int position, ListSingleCheckboxBinding item) {
        this.action = 0;
        this.fragment = fragment;
        this.position = position;
        this.item = item;
    }

    /**
     * Company user row: sets action 1, and the item is the Staff entry; the parameter order
     * differs from the other constructor.
     */
    public CheckChangeHandler(SelectCompanyUserFragment fragment, Staff item, int position) {
        this.action = 1;
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }
}
