/*
 * Reacts to a successful request whose dialog reports an updated visitor pass. onNext closes the
 * blacklist reason dialog and the reason input dialog if they exist. It then builds a
 * SimpleAppDialog whose HTML message contains the visitor name and either the pending start and
 * end values or, when either is empty, the text_until_cancelled string. The OK button gets a
 * ClickDispatcher built with code 12 and this dialog. onError logs the throwable's message and
 * checks visitationResult for the session.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.text.Html;
import android.text.TextUtils;

import com.ixririx.vms.R;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.BlacklistReasonDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SingleInputDialog;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import app.click.ClickDispatcher;

class VisitorDetailsFragment$5 extends W4.a {
    public final VisitorDetailsFragment fragment;
    
    public VisitorDetailsFragment$5(VisitorDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
	public final void onComplete() {
    }

    @Override
	public final void onNext(Object object) {
        Result result = (Result) object;
        BlacklistReasonDialog blacklistReasonDialog = this.fragment.blacklistReasonDialog;
        // Either dialog field may be null when that dialog was never opened, so each is checked
        // before dismiss.
        if (blacklistReasonDialog != null) {
            blacklistReasonDialog.dismiss();
        }
        SingleInputDialog reasonInputDialog = this.fragment.reasonInputDialog;
        if (reasonInputDialog != null) {
            reasonInputDialog.dismiss();
        }
        String string = this.fragment.pendingText;
        String string2 = this.fragment.pendingDate;
        SimpleAppDialog simpleAppDialog = new SimpleAppDialog(this.fragment.T());
        simpleAppDialog.setIcon(R.drawable.icon_visitor_group);
        simpleAppDialog.setSubtitle(this.fragment.r().getString(R.string.text_du_successfully_fcs));
        // TextUtils.isEmpty treats null as empty, so both pendingText and pendingDate must hold
        // text to show the dated range. If either is missing, the else branch runs.
        if (!(TextUtils.isEmpty(string) || TextUtils.isEmpty(string2))) {
            // With pendingText A and pendingDate B, each [startDate] becomes A and each [endDate]
            // becomes B. This only works if the template spells the placeholders exactly this way.
            simpleAppDialog.setSpannedMessage(Html.fromHtml(this.fragment.T().getResources().getString(R.string.text_visitation_update_pass_temporary).replace("[visitor_name]", this.fragment.visitationDetails.visitorName).replace("[startDate]", string).replace("[endDate]", string2).replace("\n", "<br />")));
        } else {
            // In this branch the message keeps its case. Newlines are then turned into br
            // tags so Html.fromHtml keeps the line breaks.
            simpleAppDialog.setSpannedMessage(Html.fromHtml(this.fragment.T().getResources().getString(R.string.text_visitation_update_pass_temporary).replace("[visitor_name]", this.fragment.visitationDetails.visitorName).replace("[startDate] - [endDate]", this.fragment.r().getString(R.string.text_until_cancelled)).replace("\n", "<br />")));
        }
        simpleAppDialog.setPositiveButton(this.fragment.r().getString(R.string.text_okay_confirm), new ClickDispatcher(this.fragment, 12, simpleAppDialog));
        simpleAppDialog.show();
    }

    @Override
	public final void onError(Throwable throwable) {
        Object[] arrayOfObject = new Object[1];
        arrayOfObject[0] = throwable.getMessage();
        DebugLog.log(arrayOfObject);
        this.fragment.loadingProgress.dismiss();
        // The session check reads visitationResult, while the logged text comes from the
        // throwable.
        if (this.fragment.visitationResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
            return;
        }
        CommonUtilities.showGenericErrorToast(this.fragment.T());
    }
}
