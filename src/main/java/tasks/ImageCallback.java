/*
 * Handles a tapped list row by kind. Kinds 6 and 7 build a Bundle from the row's item and open a
 * details fragment through open. Kinds 8 to 10 hand the item to the adapter's host or listener,
 * and any other kind folds an office's employee container. The Consumer argument is never read;
 * every case works only from the fields set at construction.
 */
package tasks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import com.ixririx.vms.R;
import com.ixririx.vms.adapter.CompanyAdapter;
import com.ixririx.vms.adapter.DeliveryAdapter;
import com.ixririx.vms.adapter.SearchEmployeeAdapter;
import com.ixririx.vms.adapter.VisitorAdapter;
import com.ixririx.vms.adapter.VisitorAdminCalendarAdapter;
import com.ixririx.vms.databinding.SingleContactCompanyBinding;
import com.ixririx.vms.fragment.CompanyListingFragment;
import com.ixririx.vms.fragment.CompanyProfileDetailsFragment;
import com.ixririx.vms.fragment.DeliveryDetailsFragment;
import com.ixririx.vms.model.Employee;
import com.ixririx.vms.model.Office;
import com.ixririx.vms.model.Visitor;
import com.ixririx.vms.model.delivery.Delivery;

import g.h;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Row taps of the lists: kind picks what the tapped row opens or toggles. owner is the adapter (or
 * screen), first and second the row's item and holder in the order each caller passes them.
 */
public final class ImageCallback implements Consumer<Object> {
    /**
     * Each case casts owner, first and second to its own types, so a caller that passes other
     * types gets a ClassCastException from accept.
     */
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public ImageCallback(Object owner, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object click) {
        switch (kind) {
            case 6: {
                // An office of the company list opens its profile, with the building data the
                // list already holds (no reload)
                CompanyAdapter adapter = (CompanyAdapter) owner;
                // With no listener set the tap is dropped; the listener also supplies the list
                // fragment whose selected company goes into the Bundle.
                if (adapter.clickListener == null) return;
                CompanyListingFragment list = adapter.clickListener.fragment;
                Bundle args = new Bundle();
                args.putSerializable("company", list.selectedCompany);
                args.putSerializable("management", list.management);
                args.putSerializable("office", (Office) first);
                // The whole company list goes along under multipleAddress, and fragmentFrom names
                // the screen that opened the profile.
                args.putSerializable("multipleAddress", list.companyList);
                args.putBoolean("loadDataFromBundle", true);
                args.putString("fragmentFrom", "CompanyListingFragment");
                open(adapter.context, new CompanyProfileDetailsFragment(), args, "CompanyListingFragment");
                return;
            }
            case 7: {
                DeliveryAdapter adapter = (DeliveryAdapter) owner;
                // The listener is only tested for null, never called; the details screen gets the
                // two ids as strings, not the Delivery itself.
                if (adapter.clickListener == null) return;
                Delivery delivery = (Delivery) first;
                Bundle args = new Bundle();
                args.putString("deliveryId", delivery.deliveryId);
                args.putString("deliveryLocationId", delivery.deliveryLocationId);
                open(adapter.context, new DeliveryDetailsFragment(), args, "TabDeliveriesListingFragment");
                return;
            }
            case 8: {
                SearchEmployeeAdapter adapter = (SearchEmployeeAdapter) owner;
                // The host receives both the employee and the checkbox view taken from the row's
                // holder in second.
                adapter.host.toggleEmployee((Employee) first, ((SearchEmployeeAdapter.ViewHolder) second).binding.checkBox);
                return;
            }
            case 9: {
                VisitorAdapter adapter = (VisitorAdapter) owner;
                if (adapter.visitorClickListener != null) adapter.visitorClickListener.onVisitorClick((Visitor) first);
                return;
            }
            case 10:
                ((VisitorAdminCalendarAdapter) owner).owner.onVisitorClick((Visitor) first);
                return;
            default: {
                // 11: an office header of the contact list folds its employees in or out
                View employees = ((SingleContactCompanyBinding) first).employeeContainer;
                // An INVISIBLE container counts as not visible, so it becomes VISIBLE; only
                // VISIBLE turns into GONE.
                employees.setVisibility(employees.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Shared by kinds 6 and 7: the new fragment, the caller's bundle and back-stack name go into a
     * BackStackRecord built over the activity, with R.id.container as the target.
     */
    private static void open(h activity, Fragment next, Bundle args, String backStackName) {
        next.Z(args);
        BackStackRecord transaction = new BackStackRecord(activity.k());
        transaction.f(R.id.container, next, null, 1);
        transaction.c(backStackName);
        transaction.e(false);
    }
}
