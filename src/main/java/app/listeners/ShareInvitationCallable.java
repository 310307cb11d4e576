/*
 * Runs the share-invitation screen's web requests, chosen by actionId. Action 0 fetches the
 * addresses invited before, action 1 resends an invitation to one typed address, and any other
 * value sends every chosen address in one request. Each branch keeps its Result on the fragment
 * before returning, and returns null when the request fails. The last branch also rebuilds the
 * fragment's emailList and shareSubject from previousInvitations and from selectedEmails, which
 * EmailEntryKeyListener fills.
 */
package app.listeners;

import android.util.Base64;

import com.ixririx.vms.fragment.ShareInvitationFragment;
import com.ixririx.vms.model.user.UserPreviousInvitationEmail;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import app.tasks.RequestParamsFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import logging.DebugLog;

public final class ShareInvitationCallable implements Callable {
    public final int actionId;
    public final ShareInvitationFragment fragment;

    public ShareInvitationCallable(ShareInvitationFragment shareInvitationFragment, int i) {
        this.actionId = i;
        this.fragment = shareInvitationFragment;
    }

    @Override
    public final Object call() {
        switch (this.actionId) {
            case 0:
                ShareInvitationFragment shareInvitationFragment = this.fragment;
                shareInvitationFragment.getClass();
                WebService webService = new WebService();
                RequestParams requestParams = RequestParamsFactory.create("sAction", "getLatestInvitationEmail");
                requestParams.putString("sToken", shareInvitationFragment.user.token);
                requestParams.putString("sApplication", "ANDROID");
                // This branch sends through sendMultipart, while the other two use sendRequest.
                Result sendMultipart = webService.sendMultipart(requestParams);
                shareInvitationFragment.emailsResult = sendMultipart;
                ArrayList<UserPreviousInvitationEmail> arrayList = null;
                if (sendMultipart.success) {
                    try {
                        Object[] objArr = new Object[1];
                        // The EMAIL field holds a JSON array encoded as a string, so it is parsed
                        // a second time; an array of two strings gives two entries, each with only
                        // email set.
                        String string = sendMultipart.getDataObject().getString("EMAIL");
                        JSONArray jSONArray = new JSONArray(string);
                        ArrayList arrayList2 = new ArrayList();
                        objArr[0] = Integer.valueOf(jSONArray.length());
                        DebugLog.log(objArr);
                        if (jSONArray.length() > 0) {
                            for (int i = 0; i < jSONArray.length(); i++) {
                                UserPreviousInvitationEmail invitationEmail = new UserPreviousInvitationEmail();
                                invitationEmail.email = jSONArray.getString(i);
                                arrayList2.add(invitationEmail);
                            }
                        }
                        // arrayList is assigned only after the whole array parses, so any failure
                        // returns null rather than a partial list; an empty array returns an empty
                        // list.
                        arrayList = arrayList2;
                    } catch (Exception e) {
                        CommonUtilities.logError("ShareInvitationFragment");
                    }
                }
                return arrayList;
            case 1:
                ShareInvitationFragment shareInvitationFragment2 = this.fragment;
                shareInvitationFragment2.getClass();
                WebService webService2 = new WebService();
                RequestParams requestParams2 = RequestParamsFactory.create("sAction", "sendEmailToSingleVisitor");
                requestParams2.putString("sToken", shareInvitationFragment2.user.token);
                requestParams2.putString("sApplication", "ANDROID");
                requestParams2.putString("iVisitationId", shareInvitationFragment2.visitationId);
                // The address is read straight from singleEmailInput when call runs and is not
                // validated here.
                requestParams2.putString("sEmail", shareInvitationFragment2.binding.singleEmailInput.getText().toString());
                Result sendRequest = webService2.sendRequest(requestParams2);
                shareInvitationFragment2.resendInvitationResult = sendRequest;
                // Success returns the Result itself; failure returns null, with the Result kept on
                // resendInvitationResult.
                return !sendRequest.success ? null : sendRequest;
            default:
                ShareInvitationFragment shareInvitationFragment3 = this.fragment;
                shareInvitationFragment3.getClass();
                // emailList is replaced on each send, so repeated sends do not pile up entries
                // from earlier calls.
                shareInvitationFragment3.emailList = new ArrayList<>();
                Iterator it = shareInvitationFragment3.previousInvitations.iterator();
                while (it.hasNext()) {
                    UserPreviousInvitationEmail userPreviousInvitationEmail = (UserPreviousInvitationEmail) it.next();
                    HashMap hashMap = new HashMap();
                    // Previous invitations count only when both selected and added, the same
                    // filter EmailEntryKeyListener uses for its cap.
                    if (userPreviousInvitationEmail.selected && userPreviousInvitationEmail.added) {
                        String str = userPreviousInvitationEmail.email;
                        Object[] emptyArgs = new Object[0];
                        DebugLog.log(emptyArgs);
                        hashMap.put("Email", str);
                        shareInvitationFragment3.emailList.add(hashMap);
                    }
                    Object[] listArgs = {shareInvitationFragment3.emailList.toString()};
                    DebugLog.log(listArgs);
                    DebugLog.log(shareInvitationFragment3.emailList.size());
                }
                // Typed addresses are appended after the previous ones with no duplicate check, so
                // an address in both sources is sent twice.
                Iterator it2 = shareInvitationFragment3.selectedEmails.iterator();
                while (it2.hasNext()) {
                    String next = (String) it2.next();
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put("Email", next);
                    shareInvitationFragment3.emailList.add(hashMap2);
                    Object[] listArgs2 = {shareInvitationFragment3.emailList.toString()};
                    DebugLog.log(listArgs2);
                    DebugLog.log(shareInvitationFragment3.emailList.size());
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it3 = shareInvitationFragment3.emailList.iterator();
                while (it3.hasNext()) {
                    arrayList3.add(new JSONObject((HashMap) it3.next()));
                }
                Object[] objArr2 = new Object[1];
                // Each map becomes a JSON object, giving an array such as
                // [{"Email":…},{"Email":…}] for two addresses; with no addresses the array is []
                // and is still sent.
                String jSONArray2 = new JSONArray(arrayList3).toString();
                objArr2[0] = jSONArray2;
                DebugLog.log(objArr2);
                // Flag 2 is Base64.NO_WRAP, so the encoded array has no line breaks when sent as
                // arrEmails.
                shareInvitationFragment3.shareSubject = Base64.encodeToString(jSONArray2.getBytes(), 2);
                DebugLog.log(new Object[]{shareInvitationFragment3.shareSubject});
                WebService webService3 = new WebService();
                RequestParams requestParams3 = RequestParamsFactory.create("sAction", "addMultipleInvitationEmail");
                requestParams3.putString("sToken", shareInvitationFragment3.user.token);
                requestParams3.putString("sApplication", "ANDROID");
                // This request identifies the invitation by invitationCode, whereas the single
                // resend uses visitationId.
                requestParams3.putString("iInvitationId", shareInvitationFragment3.invitationCode);
                requestParams3.putString("arrEmails", shareInvitationFragment3.shareSubject);
                Result sendRequest2 = webService3.sendRequest(requestParams3);
                shareInvitationFragment3.sendInvitationResult = sendRequest2;
                return !sendRequest2.success ? null : sendRequest2;
        }
    }
}
