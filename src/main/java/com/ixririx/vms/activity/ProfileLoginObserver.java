package com.ixririx.vms.activity;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SettingsManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

/**
 * Result of setSelectedLogin (the data is the chosen profile id): the choice is stored with the
 * session, the previous profile's account settings are dropped and the new ones fetched, which
 * then opens MainActivity.
 */
class ProfileLoginObserver extends W4.a {

    public final ChooseLoginProfileActivity activity;

    public ProfileLoginObserver(ChooseLoginProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final void onNext(Object o) {
        Result result = (Result) o;
        // Set first, because the next lines store the user and its selected profile as they are
        // after this change.
        activity.user.setSelectedProfileId(result.data);
        new SessionManager(activity).saveUser(activity.user.json);
        new SettingsManager(activity).save(activity.user.getSelectedProfile());
        // Cleared before loading, so nothing reads the old profile's settings while the new ones
        // are fetched.
        new AccountSettingsManager(activity).clear();
        // The loading dialog stays up until the settings are in
        activity.loadAccountSettings();
    }

    @Override
    public final void onError(Throwable e) {
        // On success the dialog stays up, so only this path dismisses it.
        activity.loadingProgress.dismiss();
        // With no loginResult, the generic toast is shown.
        if (activity.loginResult != null && activity.loginResult.isSessionExpired())
            CommonUtilities.showConfirmDialog(activity);
        else
            CommonUtilities.showGenericErrorToast(activity);
    }

    @Override
    public final void onComplete() {
    }
}
