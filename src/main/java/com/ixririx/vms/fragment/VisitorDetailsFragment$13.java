/*
 * Receives loaded VisitationDetails, stores them on the fragment and redraws the view. onNext
 * copies the items into the static cachedItems, and historyLogs and healthScreening into fields,
 * before bindVisitationView runs, so the binding sees the new data. onComplete and onError leave
 * the progress indicator open while isPolling is true. onError logs vaccineResult.message and
 * checks vaccineResult for the session.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.R;
import com.ixririx.vms.model.VisitationDetails;
import com.ixririx.vms.utils.CommonUtilities;

class VisitorDetailsFragment$13 extends W4.a {
    public final VisitorDetailsFragment fragment;
    
    public VisitorDetailsFragment$13(VisitorDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
	public final void onComplete() {
        if (!this.fragment.isPolling) {
            this.fragment.loadingProgress.dismiss();
        }
    }

    @Override
	public final void onNext(Object object) {
        VisitationDetails result = (VisitationDetails) object;
        this.fragment.visitationDetails = result;
        // The extra section is made visible (0 is View.VISIBLE) only for non-staff users with a
        // non-empty item list. It is never hidden here, so in other cases it keeps its current
        // state.
        if (!this.fragment.currentUser.profile.isStaff() && this.fragment.visitationDetails.items != null && !this.fragment.visitationDetails.items.isEmpty()) {
            this.fragment.binding.extraSection.setVisibility(0);
        }
        // status must be non-null here. PREREG in any case shows the waiting text, and other
        // statuses leave textStatus as it was.
        if (this.fragment.visitationDetails.status.equalsIgnoreCase("PREREG")) {
            this.fragment.binding.textStatus.setText(this.fragment.r().getString(R.string.text_waiting));
        }
        Object[] arrayOfObject = new Object[1];
        VisitorDetailsFragment.cachedItems = this.fragment.visitationDetails.items;
        this.fragment.historyLogs = this.fragment.visitationDetails.historyLogs;
        // This chained assignment stores healthScreening and also puts it in the array that is
        // logged.
        arrayOfObject[0] = this.fragment.healthScreening = this.fragment.visitationDetails.healthScreening;
        DebugLog.log(arrayOfObject);
        this.fragment.bindVisitationView();
    }

    @Override
	public final void onError(Throwable throwable) {
        Object[] arrayOfObject = new Object[1];
        arrayOfObject[0] = this.fragment.vaccineResult.message;
        DebugLog.log(arrayOfObject);
        // Only a non-polling load closes the progress indicator on failure, matching onComplete.
        if (!this.fragment.isPolling) {
            this.fragment.loadingProgress.dismiss();
        }
        if (this.fragment.vaccineResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
            return;
        }
        CommonUtilities.showGenericErrorToast(this.fragment.T());
    }
}
