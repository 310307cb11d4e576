/*
 * Robolectric tests of the contact and company screens. A staff user opens the contacts tile,
 * checks the management office and its opening hours, folds out the own office's colleagues and
 * opens one. A building admin opens an office from the company directory. The visitor list's
 * filter picks a company and then an employee through the two search pickers, and each pick must
 * come back into its filter field.
 */
package com.ixririx.vms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.fragment.CompanyListingFragment;
import com.ixririx.vms.fragment.CompanyProfileDetailsFragment;
import com.ixririx.vms.fragment.ContactDetailsFragment;
import com.ixririx.vms.fragment.ContactListingFragment;
import com.ixririx.vms.fragment.HomeFragment;
import com.ixririx.vms.fragment.SearchCompanyFragment;
import com.ixririx.vms.fragment.SearchEmployeeFragment;
import com.ixririx.vms.fragment.TabVisitorFragment;
import com.ixririx.vms.fragment.TabVisitorListingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Contacts and companies: the contact list and a contact, the company directory, the company and employee pickers. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Test
    public void staffOpensTheContactsAndAColleague() throws Exception {
        MainActivity main = TestApp.mainScreen("staff@vms.example", "Staff@123");
        ((HomeFragment) main.k().B(R.id.container)).binding.fifthCard.performClick();
        TestApp.run(3000);
        ContactListingFragment contacts = (ContactListingFragment) main.k().B(R.id.container);
        View list = contacts.binding.getRoot();
        assertTrue(TestApp.shows(list, "Management Office"));
        // The building's opening hours are read by day code (MON, FRI)
        assertTrue(TestApp.shows(list, "Monday, 9:00 AM - 6:00 PM\nFriday, 9:00 AM - 5:00 PM"));

        // The colleagues of the own office fold out under their toggle
        contacts.binding.employeesToggle.performClick();
        TestApp.run(500);
        assertEquals(View.VISIBLE, contacts.binding.employeesContainer.getVisibility());
        ((View) TestApp.find(contacts.binding.employeesContainer, "Alice Tan").getParent()).performClick();
        TestApp.run(1500);
        ContactDetailsFragment details = (ContactDetailsFragment) main.k().B(R.id.container);
        // The contact's name is shown as the toolbar title, while phone, e-mail and designation
        // each have their own field.
        assertEquals("Alice Tan", details.binding.toolbar.title.getText().toString());
        assertEquals("+60121234501", details.binding.phoneText.getText().toString());
        assertEquals("admin@vms.example", details.binding.emailText.getText().toString());
        assertEquals("Coordinator", details.binding.designationText.getText().toString());
    }

    @Test
    public void buildingAdminOpensAnOfficeOfTheDirectory() throws Exception {
        MainActivity main = TestApp.mainScreen("admin@vms.example", "Admin@123", 0);
        ((HomeFragment) main.k().B(R.id.container)).binding.companyName.performClick();
        TestApp.run(3000);
        CompanyListingFragment companies = (CompanyListingFragment) main.k().B(R.id.container);
        ((View) TestApp.find(companies.binding.recyclerView, "Birch Legal").getParent().getParent()).performClick();
        TestApp.run(2000);
        CompanyProfileDetailsFragment office = (CompanyProfileDetailsFragment) main.k().B(R.id.container);
        View page = office.z0;
        assertTrue(TestApp.shows(page, "Birch Legal"));
        assertTrue(TestApp.shows(page, "+60321111210"));
        assertTrue(TestApp.shows(page, "L12-01"));
    }

    @Test
    public void theEmployeePickerListsTheOfficePickedBefore() throws Exception {
        MainActivity main = TestApp.mainScreen("admin@vms.example", "Admin@123", 0);
        ((HomeFragment) main.k().B(R.id.container)).binding.secondCard.performClick();
        TestApp.run(3000);
        TabVisitorListingFragment visitors =
                (TabVisitorListingFragment) ((TabVisitorFragment) main.k().B(R.id.container)).n().c.o().get(0);

        visitors.binding.visitorSearch.companyField.performClick();
        TestApp.run(3000);
        SearchCompanyFragment pickCompany = (SearchCompanyFragment) main.k().B(R.id.container);
        // The lowercase query must still keep the matching office and drop the one that does not
        // match.
        pickCompany.binding.searchInput.setText("birch");
        TestApp.run(1500);
        assertNull(TestApp.find(pickCompany.binding.recyclerView, "Acme Consulting"));
        ((View) TestApp.find(pickCompany.binding.recyclerView, "Birch Legal").getParent().getParent()).performClick();
        TestApp.run(1500);
        assertEquals("Birch Legal", visitors.binding.visitorSearch.companyField.getText().toString());

        // Only the people of Birch Legal are offered, and the pick comes back to the filter
        visitors.binding.visitorSearch.employeeField.performClick();
        TestApp.run(3000);
        SearchEmployeeFragment pickEmployee = (SearchEmployeeFragment) main.k().B(R.id.container);
        // getChildCount counts the laid-out rows, so exactly one employee row must show for the
        // picked office.
        assertEquals(1, pickEmployee.binding.recyclerView.getChildCount());
        assertTrue(TestApp.shows(pickEmployee.binding.recyclerView, "Chloe Wong"));
        // The row tap alone does not return the pick; toolbar.button1 is tapped next, before the
        // filter field is checked.
        pickEmployee.binding.recyclerView.getChildAt(0).performClick();
        TestApp.run(1500);
        pickEmployee.binding.toolbar.button1.performClick();
        TestApp.run(1500);
        assertEquals("Chloe Wong", visitors.binding.visitorSearch.employeeField.getText().toString());
        // Besides the name shown in the field, the filter keeps the employee's id.
        assertEquals("301", visitors.employeeId);
    }
}
