/*
 * Runs one of three web-service calls for the edit-profile screen, chosen by actionId. Action 0
 * loads the user's details. Action 1 loads the country list and fills the fragment's country and
 * nationality lists. Any other value sends the edited profile and copies it into the fragment's
 * UserDetails. Each branch reads the token and form values from the fragment and stores the raw
 * Result back on it before returning, so the caller can still inspect a failure when call returns
 * null.
 */
package app.listeners;

import com.ixririx.vms.ViewModel.GenderEnum;
import com.ixririx.vms.fragment.EditProfileFragment;
import com.ixririx.vms.model.CountryList;
import com.ixririx.vms.model.user.UserDetails;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import app.tasks.RequestParamsFactory;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import logging.DebugLog;

public final class EditProfileCallable implements Callable {
    /**
     * Selects the branch in call; only 0 and 1 are matched explicitly, and every other value falls
     * through to the profile update.
     */
    public final int actionId;
    public final EditProfileFragment fragment;

    public EditProfileCallable(EditProfileFragment editProfileFragment, int i) {
        this.actionId = i;
        this.fragment = editProfileFragment;
    }

    @Override
    public final Object call() {
        switch (this.actionId) {
            case 0:
                EditProfileFragment editProfileFragment = this.fragment;
                editProfileFragment.getClass();
                WebService webService = new WebService();
                RequestParams requestParams = RequestParamsFactory.create("sAction", "getUser");
                requestParams.putString("sToken", editProfileFragment.currentUser.token);
                Result sendRequest = webService.sendRequest(requestParams);
                editProfileFragment.userDetailsResult = sendRequest;
                // The Result is stored on the fragment before the success test, so
                // userDetailsResult is set whether or not a UserDetails is returned.
                return !sendRequest.success ? null : new UserDetails(sendRequest.getDataObject());
            case 1:
                EditProfileFragment editProfileFragment2 = this.fragment;
                editProfileFragment2.getClass();
                WebService webService2 = new WebService();
                RequestParams requestParams2 = RequestParamsFactory.create("sAction", "getCountryList");
                requestParams2.putString("sToken", editProfileFragment2.currentUser.token);
                requestParams2.putString("sApplication", "ANDROID");
                Result sendRequest2 = webService2.sendRequest(requestParams2);
                editProfileFragment2.nationalityResult = sendRequest2;
                if (sendRequest2.success) {
                    try {
                        Object[] objArr = new Object[1];
                        JSONArray dataArray = sendRequest2.getDataArray();
                        objArr[0] = dataArray;
                        DebugLog.log(objArr);
                        // Both lists are replaced with new ones on each successful response, so
                        // entries from an earlier load never carry over.
                        editProfileFragment2.countryNames = new ArrayList<>();
                        editProfileFragment2.nationalities = new ArrayList<>();
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject jSONObject = dataArray.getJSONObject(i);
                            CountryList countryList = new CountryList();
                            try {
                                jSONObject.getString("id");
                            } catch (JSONException e) {
                                CommonUtilities.logError("CountryList");
                            }
                            try {
                                jSONObject.getString("country");
                            } catch (JSONException e2) {
                                CommonUtilities.logError("CountryList");
                            }
                            try {
                                // A missing nationality key becomes an empty string instead of
                                // aborting the loop, so the country still gets an entry in
                                // countryNames.
                                countryList.nationality = jSONObject.getString("nationality");
                            } catch (JSONException e3) {
                                CommonUtilities.logError("CountryList");
                                countryList.nationality = "";
                            }
                            editProfileFragment2.countryNames.add(countryList);
                            // An entry with an empty nationality stays in countryNames but is left
                            // out of nationalities, so the two lists can differ in length and
                            // their indexes need not line up; three countries whose second has no
                            // nationality give countryNames size 3 and nationalities size 2.
                            if (!((CountryList) editProfileFragment2.countryNames.get(i)).nationality.isEmpty() || ((CountryList) editProfileFragment2.countryNames.get(i)).nationality == null) {
                                editProfileFragment2.nationalities.add(((CountryList) editProfileFragment2.countryNames.get(i)).nationality);
                            }
                        }
                        Object[] objArr2 = {editProfileFragment2.nationalities};
                        DebugLog.log(objArr2);
                        return editProfileFragment2.countryNames;
                    } catch (Exception e4) {
                        // A parsing failure returns countryNames as it stands: partly filled if
                        // the loop broke midway, or its earlier value if the failure came before
                        // the lists were replaced.
                        CommonUtilities.logError("EditProfileFragment");
                        return editProfileFragment2.countryNames;
                    }
                }
                // A failed request returns null; the Result with its details is already on
                // nationalityResult.
                return null;
            default:
                EditProfileFragment editProfileFragment3 = this.fragment;
                editProfileFragment3.getClass();
                WebService webService3 = new WebService();
                RequestParams requestParams3 = RequestParamsFactory.create("sAction", "updtUserProfile");
                requestParams3.putString("sToken", editProfileFragment3.currentUser.token);
                requestParams3.putString("sApplication", "ANDROID");
                requestParams3.putString("sName", editProfileFragment3.userName);
                // The gender label picked on the form is turned into a code by
                // GenderEnum.codeForLabel before it is sent; the same conversion is repeated below
                // for the local copy.
                requestParams3.putString("sGender", GenderEnum.codeForLabel(editProfileFragment3.U(), editProfileFragment3.selectedGender));
                requestParams3.putString("sMobile", editProfileFragment3.mobile);
                requestParams3.putString("sMobile2", editProfileFragment3.mobile2);
                requestParams3.putString("sNationality", editProfileFragment3.selectedNationality);
                Result sendRequest3 = webService3.sendRequest(requestParams3);
                editProfileFragment3.userDetailsResult = sendRequest3;
                // On failure the fragment's userDetails is left untouched, so it still holds the
                // values from before the edit.
                if (!sendRequest3.success) {
                    return null;
                }
                // fragment.userDetails must be non-null here or this throws NullPointerException;
                // the existing object is changed in place and returned, so anything holding it
                // sees the new values.
                UserDetails userDetails = editProfileFragment3.userDetails;
                userDetails.name = editProfileFragment3.userName;
                userDetails.gender = GenderEnum.codeForLabel(editProfileFragment3.U(), editProfileFragment3.selectedGender);
                UserDetails userDetails2 = editProfileFragment3.userDetails;
                userDetails2.mobile = editProfileFragment3.mobile;
                userDetails2.mobile2 = editProfileFragment3.mobile2;
                UserDetails userDetails3 = editProfileFragment3.userDetails;
                userDetails3.nationality = editProfileFragment3.selectedNationality;
                return userDetails3;
        }
    }
}
