/*
 * Tracks one attachment upload started by uploadAttachment. onComplete and onError both count
 * pendingUploads down, and whichever call brings it to zero shows the booked dialog. Each failure
 * also shows a toast.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.Result;

/**
 * Observes one attachment upload. The upload that finishes last closes the spinner and shows the
 * booked dialog.
 */
class FacilityBookingConfirmationFragment$2 extends W4.a
{

	public final FacilityBookingConfirmationFragment host;

	public FacilityBookingConfirmationFragment$2(FacilityBookingConfirmationFragment facilitybookingconfirmationfragment)
	{
		super(1);
		host = facilitybookingconfirmationfragment;
	}

	@Override
	public final void onComplete()
	{
		// The count goes down before any check, so every finished upload is counted. With three
		// uploads the counter goes 3, 2, 1, 0, and only the third sees isLast.
		boolean isLast = --host.pendingUploads == 0;
		if(host.w())
		{
			// When w() is false or slotResult.success is false, the spinner closes and no booked
			// dialog is shown, even for the last upload.
			if(host.slotResult.success)
			{
				if(isLast)
				{
					host.loadingProgress.dismiss();
					FacilityBookingConfirmationFragment.showBookedDialog(host);
				}
			} else
			{
				host.loadingProgress.dismiss();
			}
		} else
		{
			host.loadingProgress.dismiss();
		}
	}

	@Override
	public final void onNext(Object obj)
	{
		Result result = (Result)obj;
	}

	@Override
	public final void onError(Throwable throwable)
	{
		boolean isLast = --host.pendingUploads == 0;
		Object aobj[] = new Object[1];
		aobj[0] = host.slotResult.message;
		DebugLog.log(aobj);
		host.loadingProgress.dismiss();
		CommonUtilities.showToast(host.T(), host.s(2131821079));
		if(isLast)
		{
			host.loadingProgress.dismiss();
			FacilityBookingConfirmationFragment.showBookedDialog(host);
		}
		if(host.slotResult.isInvalidSession())
			CommonUtilities.showConfirmDialog(host.T());
	}
}
