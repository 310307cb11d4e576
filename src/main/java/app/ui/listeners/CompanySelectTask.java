/*
 * Carries one object and one int and acts on them in three ways, each casting the object to the
 * type that path needs: perform sets a side sheet's state, accept reports the company at that
 * index of a search adapter's filtered list, and run passes the int to an int consumer. Only the
 * cast in the method actually called decides which role an instance plays, so a mismatched call
 * throws ClassCastException.
 */
package app.ui.listeners;

import accessibility.ViewCommand;
import io.reactivex.rxjava3.functions.Consumer;
import sheet.SheetStateRunnable;

import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.internal.measurement.r2_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.ixririx.vms.adapter.SearchCompanyAdapter;
import com.ixririx.vms.model.Company;

import java.lang.ref.Reference;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableIntConsumer;
import org.apache.commons.lang3.function.FailableRunnable;

public final class CompanySelectTask implements Consumer<Object>, ViewCommand, FailableRunnable {

    public final Object behavior;
    public final int state;

    public CompanySelectTask(Object sheetBehavior, int settlingState) {
        behavior = sheetBehavior;
        state = settlingState;
    }

    @Override
    public boolean perform(View sheet) {
        SideSheetBehavior sheetBehavior = (SideSheetBehavior) behavior;
        sheetBehavior.getClass();
        int i = state;
        // States 1 and 2 are DRAGGING and SETTLING, as the message built below names them; asking
        // for either throws IllegalArgumentException before anything changes.
        if (i == 1 || i == 2) {
            StringBuilder sb = new StringBuilder("STATE_");
            String str2;
            if (i == 1) {
                str2 = "DRAGGING";
            } else {
                str2 = "SETTLING";
            }
            throw new IllegalArgumentException(r2_2.k(sb, str2, " should not be set externally."));
        }
        Reference reference = sheetBehavior.p;
        // With no view held, or its reference cleared, the state goes straight to s() and nothing
        // is deferred.
        if (reference == null || reference.get() == null) {
            sheetBehavior.s(i);
            return true;
        }
        View child = (View) sheetBehavior.p.get();

        SheetStateRunnable b = new SheetStateRunnable(i, 0, sheetBehavior);
        ViewParent parent = child.getParent();
        // Wait for the pending layout pass before applying the state
        if (parent != null && parent.isLayoutRequested() && child.isAttachedToWindow()) {
            child.post(b);
        } else {
            b.run();
        }
        return true;
    }

    @Override
    public void accept(Object o) {
        SearchCompanyAdapter adapter = (SearchCompanyAdapter) behavior;
        // state must be a valid index into filteredCompanies, or get throws.
        adapter.host.onCompanySelected((Company) adapter.filteredCompanies.get(state));
    }

    @Override
    public void run() {
        // Failable.accept rethrows any exception from the consumer unchecked.
        Failable.accept((FailableIntConsumer) behavior, state);
    }
}
