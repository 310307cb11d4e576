/*
 * Toggles one employee in the search list and keeps five things in step: the employee's selected
 * flag, the row checkbox, the fragment's selected id and name collections, and the select-all
 * checkbox.
 */
package com.ixririx.vms.fragment;

import android.widget.CheckBox;

import com.ixririx.vms.model.Employee;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;

public final class EmployeeSelectionHandler {
    public final SearchEmployeeFragment$2 parent;
    public final ArrayList<Employee> employees;

    public EmployeeSelectionHandler(SearchEmployeeFragment$2 parent, ArrayList<Employee> employees) {
        this.parent = parent;
        this.employees = employees;
    }

    /**
     * Nothing happens when ClickUtils.isDoubleClick(150L) returns true.
     */
    public final void toggleEmployee(Employee employee, CheckBox checkBox) {
        if (!ClickUtils.isDoubleClick(150L)) {
            SearchEmployeeFragment fragment = parent.fragment;

            if (employee.selected) {
                checkBox.setChecked(false);
                employee.selected = false;

                try {
                    // Names are passed through CommonUtilities.unescapeJava before removal, the
                    // same form in which they are added below, so the strings match.
                    fragment.selectedIds.remove(employee.id);
                    fragment.selectedNames.remove(
                            CommonUtilities.unescapeJava(employee.name)
                    );
                } catch (Exception e) {
                    // Failures here are only logged. The flag and the checkbox have already
                    // changed, so they can end up out of step with the collections.
                    CommonUtilities.logError("SearchEmployeeFragment");
                }

                // Deselecting any single employee always clears select-all.
                fragment.allSelected = false;
                fragment.binding.checkboxSelectAll.setChecked(false);

            } else {
                checkBox.setChecked(true);
                employee.selected = true;

                try {
                    fragment.selectedIds.add(employee.id);
                    fragment.selectedNames.add(
                            CommonUtilities.unescapeJava(employee.name)
                    );
                } catch (Exception e) {
                    CommonUtilities.logError("SearchEmployeeFragment");
                }

                // Select-all is set only when the number of selected ids equals the list size. For
                // example, with 5 employees, adding the fifth id gives 5 == 5.
                if (fragment.selectedIds.size() == employees.size()) {
                    fragment.allSelected = true;
                    fragment.binding.checkboxSelectAll.setChecked(true);
                }
            }
        }
    }
}
