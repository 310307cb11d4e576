/*
 * Handles Rx events on TabVendorsFragment. Code 0 calls through the fragment's T().k(), and any
 * other code opens VendorRegistrationFragment.
 */
package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.ixririx.vms.fragment.TabVendorsFragment;
import com.ixririx.vms.fragment.VendorRegistrationFragment;

import transition.SlideTransition;
import kotlin.Unit;

public final class VendorsTabHandler implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final int action;
    public final TabVendorsFragment fragment;

    public VendorsTabHandler(TabVendorsFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // Only code 0 casts its event to Unit; the other branch ignores the event, so it accepts
        // any event type.
        switch (this.action) {
            case 0:
                Unit event = (Unit) obj;
                this.fragment.T().k().N();
                return;
            default:
                final TabVendorsFragment fragment = this.fragment;
                fragment.getClass();
                VendorRegistrationFragment vendorRegistrationFragment = new VendorRegistrationFragment();
                // The registration screen is told it was opened from "TabVendorsFragment" through
                // the "fragment_from" argument, which is set before the transaction is built.
                Bundle bundle = new Bundle();
                bundle.putString("fragment_from", "TabVendorsFragment");
                vendorRegistrationFragment.Z(bundle);
                vendorRegistrationFragment.a0(new SlideTransition(8388613));
                vendorRegistrationFragment.X(false);
                FragmentManager supportFragmentManager = fragment.T().k();
                supportFragmentManager.getClass();
                androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(supportFragmentManager);
                // Unlike the other listing handlers, this transaction calls j with only the
                // container id and the fragment, with no tag argument.
                transaction.j(2131231231, vendorRegistrationFragment);
                transaction.c("TabVendorsFragment");
                transaction.e(false);
                return;
        }
    }
}
