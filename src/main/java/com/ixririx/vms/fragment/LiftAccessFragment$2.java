/*
 * Observes the lift access fetch started by the fragment's loadLiftAccess. A successful result is
 * stored on the fragment and its blocks become the fragment's lift list. The module is then marked
 * enabled, the list is pushed to the shared cache, and the pager or the empty state is shown. An
 * error logs its message, also marks the module enabled, hides the progress and shows either the
 * session dialog or the empty state.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.model.koneLift.KoneLift;
import com.ixririx.vms.utils.CommonUtilities;

class LiftAccessFragment$2 extends W4.a {
    public final LiftAccessFragment fragment;

    public LiftAccessFragment$2(LiftAccessFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final void d(Object obj) {
        KoneLift koneLift = (KoneLift) obj;
        LiftAccessFragment fragment = this.fragment;
        fragment.liftData = koneLift;
        // Empties the previous lift list before its reference is swapped for the new blocks.
        if (fragment.lifts.size() > 0) {
            fragment.lifts.clear();
        }
        fragment.lifts = fragment.liftData.blocks;
        DataCacheViewModel.getInstance().enableModule(ModuleEnum.LIFT_ACCESS);
        DataCacheViewModel.getInstance().checkedInDeliveries.j(fragment.lifts);
        long currentTimeMillis = System.currentTimeMillis();
        if (fragment.lifts.size() > 0) {
            fragment.setupPager(fragment.lifts);
        } else {
            fragment.showEmptyState();
        }
    }

    @Override
    public final void b() {
        this.fragment.progress.dismiss();
    }

    @Override
    public final void onError(Throwable th) {
        Object[] objArr = {th.getMessage()};
        DebugLog.log(objArr);
        // Enabling the module on failure too means the next view creation reads the cache instead
        // of fetching again.
        DataCacheViewModel.getInstance().enableModule(ModuleEnum.LIFT_ACCESS);
        LiftAccessFragment fragment = this.fragment;
        fragment.progress.dismiss();
        if (fragment.lastResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(fragment.T());
        } else {
            fragment.showEmptyState();
        }
    }
}
