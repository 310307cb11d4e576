/*
 * Observes the booking request. onNext keeps the iBookingId from the response data. onComplete
 * then either starts one upload per attachment with that id or shows the booked dialog at once.
 * onError closes the spinner and shows either the session dialog or a failure dialog.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.model.facility.Attachment;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import org.json.JSONException;

class FacilityBookingConfirmationFragment$1 extends W4.a
{

	public final FacilityBookingConfirmationFragment host;

	public FacilityBookingConfirmationFragment$1(FacilityBookingConfirmationFragment facilitybookingconfirmationfragment)
	{
		super(1);
		host = facilitybookingconfirmationfragment;
	}

	@Override
	public final void onComplete()
	{
		// With no attachments nothing is uploaded, and the booked dialog appears straight away.
		if(host.attachments.size() > 0)
		{
			String s = host.bookingId;
			// The uploads run side by side and finish in any order, so each one counts down and
			// the one that finishes last closes the spinner and shows the booked dialog.
			host.pendingUploads = host.attachments.size();
			for(int j = 0; j < host.attachments.size(); j++)
			{
				Attachment attachment = (Attachment)host.attachments.get(j);
				// uploadAttachment builds a separate observer for each call, and those observers
				// share pendingUploads; the id used here is the one that onNext stored.
				host.uploadAttachment(attachment.type, attachment.link, s);
			}
			return;
		}
		FacilityBookingConfirmationFragment.showBookedDialog(host);
	}

	@Override
	public final void onNext(Object obj)
	{
		Object[] aobj = new Object[1];
		Result result = (Result)obj;
		// Reset first, so a missing or unparsable iBookingId leaves an empty id instead of one
		// from an earlier booking.
		host.bookingId = "";
		try
		{
			aobj[0] = result.getDataObject().getString("iBookingId");
			DebugLog.log(aobj);
			host.bookingId = result.getDataObject().getString("iBookingId");
		}
		catch(JSONException jsonexception)
		{
			jsonexception.printStackTrace();
		}
	}

	@Override
	public final void onError(Throwable throwable)
	{
		Object aobj[] = new Object[1];
		aobj[0] = host.bookingResult.message;
		DebugLog.log(aobj);
		host.loadingProgress.dismiss();
		// An invalid session shows the session dialog in place of the failure dialog.
		if(host.bookingResult.isInvalidSession())
		{
			CommonUtilities.showConfirmDialog(host.T());
			return;
		}
		(host.confirmDialog = new SimpleAppDialog(host.T())).setIcon(2131165621);
		host.confirmDialog.setSubtitle(host.r().getString(2131821495));
		host.confirmDialog.setMessage(host.r().getString(2131820846));
		host.confirmDialog.show();
	}
}
