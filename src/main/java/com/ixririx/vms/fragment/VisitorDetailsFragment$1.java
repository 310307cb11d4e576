/*
 * Reloads the fragment's visitation when a refresh broadcast arrives. Every received action is
 * logged. For the refresh action, fetchVisitation is called with
 * GroupVisitorListDialog.extraKeyTwo instead of the fragment's static visitationId.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixririx.vms.utils.CustomWidget.CustomDialog.GroupVisitorListDialog;

import java.util.Objects;

class VisitorDetailsFragment$1 extends BroadcastReceiver {
    public final VisitorDetailsFragment fragment;
    
    public VisitorDetailsFragment$1(VisitorDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object[] arrayOfObject = new Object[1];
        arrayOfObject[0] = intent.getAction();
        DebugLog.log(arrayOfObject);
        // Objects.equals copes with a null action, and any other action is only logged.
        if (Objects.equals(intent.getAction(), "com.ixririx.vms.refresh_visitor_detail")) {
            String string = GroupVisitorListDialog.extraKeyTwo;
            this.fragment.fetchVisitation(string);
        }
    }
}
