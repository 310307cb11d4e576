package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.Result;

/**
 * Observes one attachment upload. isLast decides whether its completion closes the spinner and
 * shows the booked dialog.
 */
class FacilityBookingConfirmationFragment$2 extends W4.a
{

	public final FacilityBookingConfirmationFragment host;
	public final boolean isLast;

	public FacilityBookingConfirmationFragment$2(FacilityBookingConfirmationFragment facilitybookingconfirmationfragment, boolean flag)
	{
		super(1);
		host = facilitybookingconfirmationfragment;
		isLast = flag;
	}

	@Override
	public final void onComplete()
	{
		if(host.w())
		{
			// Reads the shared slotResult field, not this upload's own response.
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
		Object aobj[] = new Object[1];
		aobj[0] = host.slotResult.message;
		DebugLog.log(aobj);
		host.loadingProgress.dismiss();
		CommonUtilities.showToast(host.T(), host.s(2131821079));
		// On failure the booking itself still stands, so the last upload still shows the booked
		// dialog after the error toast.
		if(isLast)
		{
			host.loadingProgress.dismiss();
			FacilityBookingConfirmationFragment.showBookedDialog(host);
		}
		if(host.slotResult.isInvalidSession())
			CommonUtilities.showConfirmDialog(host.T());
	}
}
