/*
 * Reloads the home screen's user details when a local broadcast arrives. Each action is logged,
 * and only com.ixririx.vms.load_user_info, compared ignoring case, makes the owning fragment call
 * loadUserInfo.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

class HomeFragment$1 extends BroadcastReceiver {
    public final HomeFragment fragment;

    public HomeFragment$1(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        DebugLog.log(new Object[]{intent.getAction()});
        String str = intent.getAction();
        // A broadcast with no action is logged and then throws here.
        Objects.requireNonNull(str);
        if (!str.equalsIgnoreCase("com.ixririx.vms.load_user_info")) {
            return;
        }
        fragment.loadUserInfo();
    }
}
