/*
 * Asks for only those runtime permissions not yet granted and reacts to the result.
 * requestFromFragment or requestFromActivity stores requestCode and returns true at once when
 * nothing is missing, otherwise starts a request and returns false. handlePermissionResult later
 * accepts results only for that same requestCode and shows an AppDialog on the first denial it
 * finds. Grant checks and dialogs use the activity given to the constructor, even when the request
 * goes through a fragment or another activity.
 */
package com.ixririx.vms.utils;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.ixririx.vms.R;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;


import g.h;


import java.util.ArrayList;
import java.util.List;
import logging.DebugLog;

public class PermissionHelper {

    public final h activity;
    public h pendingActivity;
    public Fragment fragment;
    public int requestCode;
    public boolean waitingForResult;

    public PermissionHelper(h activity) {
        this.activity= activity;
    }

    /**
     * On false the caller must wait for the result; the missing permissions and requestCode are
     * passed to fragment.S.
     */
    public final boolean requestFromFragment(Fragment fragment, int requestCode, List<String> permissions){
        this.waitingForResult = false;
        this.fragment = fragment;
        this.requestCode = requestCode;
        ArrayList<String> notGrantedPermission = filterNotGranted(permissions);
        if(filterNotGranted(permissions).isEmpty()){
            return true;
        }else{
            fragment.S(requestCode, notGrantedPermission.toArray(new String[notGrantedPermission.size()]));
            return false;
        }
    }

    /**
     * Same flow as requestFromFragment, but the request goes through
     * ActivityCompat.requestPermissions on the given activity.
     */
    public final boolean requestFromActivity(h activity, int requestCode, List<String> permissions){
        this.waitingForResult = false;
        this.pendingActivity = activity;
        this.requestCode = requestCode;
        ArrayList<String> notGrantedPermission = filterNotGranted(permissions);
        if(filterNotGranted(permissions).isEmpty()){
            return true;
        }else{
            ActivityCompat.requestPermissions(activity, notGrantedPermission.toArray(new String[notGrantedPermission.size()]), requestCode);
            return false;
        }
    }

    /**
     * Keeps input order and any duplicates; an empty input gives an empty list, so both request
     * methods then return true.
     */
    public final ArrayList<String> filterNotGranted(List<String> permissions){
        ArrayList<String> notGrantedPermission = new ArrayList<>();
        for(int i = 0; i < permissions.size(); i++){
            String permission = permissions.get(i);
            if(ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED){
                notGrantedPermission.add(permissions.get(i));
            }
        }
        return notGrantedPermission;
    }

    /**
     * Returns true only when requestCode matches, results are non-empty and no checked entry is
     * denied; a mismatched code or empty results return false with no dialog.
     */
    public final boolean handlePermissionResult(int requestCode, String rationale, int[] grantResults, String[] permissions){
        DebugLog.log(new Object[0]);
        if(this.requestCode == requestCode && grantResults.length > 0){
            for(int i = 0; i < permissions.length; i++){
                if(grantResults[i] == PackageManager.PERMISSION_DENIED){
                    DebugLog.log(new Object[0]);
                    // When a rationale should be shown, the dialog button requests all the
                    // permissions again with the same code; otherwise its only button dismisses
                    // it. An empty rationale falls back to a string resource in both cases.
                    if(ActivityCompat.shouldShowRequestPermissionRationale(this.activity, permissions[i])){
                        AppDialog dialog = new AppDialog(this.activity);
                        dialog.setMessageText(TextUtils.isEmpty(rationale) ? activity.getResources().getString(R.string.permission_rational) : rationale);
                        dialog.setPrimaryButton(activity.getResources().getString(R.string.btn_go_to_settings), view -> {
                            ActivityCompat.requestPermissions(activity, permissions, requestCode);
                            dialog.dismiss();
                        });
                        dialog.show();
                        // Only the first denied permission produces a dialog; for results
                        // [GRANTED, DENIED] the second entry triggers it and later entries are not
                        // checked.
                        return false;
                    }else{
                        AppDialog dialog = new AppDialog(this.activity);
                        dialog.setMessageText(TextUtils.isEmpty(rationale) ? activity.getResources().getString(R.string.permission_rational_two) : rationale);
                        dialog.setPrimaryButton(activity.getResources().getString(R.string.btn_ok), view -> dialog.dismiss());
                        dialog.show();
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public PermissionHelper(h activity, int ignored) {
        this.activity = activity;
    }
}
