package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.model.facility.Attachment;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import org.json.JSONException;

/**
 * Observes the booking request: it stores the returned booking id, then starts the attachment
 * uploads, or shows the booked dialog when there is nothing to upload.
 */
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
		if(host.attachments.size() > 0)
		{
			String s = host.bookingId;
			for(int j = 0; j < host.attachments.size(); j++)
			{
				// The flag for uploadAttachment is true only for the single attachment or for
				// index 1. With three or more attachments, index 1 may finish before later
				// uploads.
				if(host.attachments.size() == 1)
				{
					FacilityBookingConfirmationFragment fragment1 = host;
					Attachment attachment1 = (Attachment)fragment1.attachments.get(j);
					String s1 = attachment1.type;
					Attachment attachment1_1 = (Attachment)fragment1.attachments.get(j);
					String s1_1 = attachment1_1.link;
					boolean flag6 = true;
					fragment1.uploadAttachment(s1, s1_1, s, flag6);
				} else
				if(j == 1)
				{
					FacilityBookingConfirmationFragment fragment = host;
					Attachment attachment = (Attachment)fragment.attachments.get(j);
					String s2 = attachment.type;
					Attachment attachment_1 = (Attachment)fragment.attachments.get(j);
					String s2_2 = attachment_1.link;
					boolean flag7 = true;
					fragment.uploadAttachment(s2, s2_2, s, flag7);
				} else
				{
					FacilityBookingConfirmationFragment fragment = host;
					Attachment attachment = (Attachment)fragment.attachments.get(j);
					String type = attachment.type;
					Attachment attachment_1 = (Attachment)fragment.attachments.get(j);
					String link = attachment_1.link;
					boolean flag8 = false;
					fragment.uploadAttachment(type, link, s, flag8);
				}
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
		// The id is cleared first, so a response without iBookingId leaves an empty id for the
		// uploads.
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
		// Reads bookingResult rather than the throwable; this throws if no result was stored
		// before the failure.
		aobj[0] = host.bookingResult.message;
		DebugLog.log(aobj);
		host.loadingProgress.dismiss();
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
