/*
 * Shows the signed-in user's profile details and keeps the stored session copy of the user in step
 * with them. onCreateView builds the view binding. It then either binds details already cached in
 * DataCacheViewModel and wires the click and refresh listeners, or posts a delayed task.
 * loadUserDetails fetches details off the main thread, caches them in the view model and binds
 * them on the main thread while the view still exists. bindUserDetails fills each field, using "-"
 * for blank values, writes any changed name, photo, gender or nationality back to SessionManager
 * and LoginManager, and then sends one broadcast. Subscriptions collect in disposables, which
 * onDestroy disposes.
 */
package com.ixririx.vms.fragment;

import app.receiver.LocalBroadcastHelper;
import app.listeners.UserProfileClickHandler;
import logging.DebugLog;
import app.tasks.DispatchRunnable;
import A.e_2;
import app.tasks.ServiceTask;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.databinding.FragmentUserProfileBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.model.user.UserDetails;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.ChangePasswordDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.LoginManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.binding.TextChangeMapper;

public class UserProfileFragment extends Fragment {

    /**
     * Loaded in onCreate and read by bindUserDetails for the role checks and the comparisons. It
     * must therefore be set before any details are bound.
     */
    public User                user;
    public ChangePasswordDialog changePasswordDialog;
    public LoadingProgress      loadingProgress;
    public LoginManager   loginManager;
    /**
     * Read only in the error callback of loadUserDetails, where isInvalidSession chooses between
     * the confirm dialog and the generic toast.
     */
    public Result         webServiceResult;
    public boolean hasPendingRefresh = true;

    /**
     * Holds the last non-blank mobile number bound. A later blank value shows "-" but leaves this
     * at its previous value, or "" if none was ever bound.
     */
    public String cachedField1 = "";
    /**
     * Same rule as cachedField1, for the second mobile number.
     */
    public String cachedField2 = "";
    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks that can arrive after the view
     * is gone must check it for null, as the onNext in loadUserDetails does.
     */
    public FragmentUserProfileBinding binding;
    public boolean hasPendingLoad    = true;
    /**
     * Created in onCreateView. Every observer registered by loadUserDetails and subscribeToDetails
     * is added here, so that onDestroy can dispose them together.
     */
    public Y4.a disposables;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        user         = new SessionManager(requireActivity()).getUser(true);
        loginManager = new LoginManager(requireActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework attaches the view that onCreateView
        // returns.
        View view = inflater.inflate(2131427443, container, false);
        int missingId;

        // Every required child view is looked up in turn; the first one missing ends the block.
        bind:
        {
            // missingId is set before each lookup so that, when a lookup fails, the exception
            // thrown after the block names exactly that view.
            missingId = 2131230879;
            MaterialButton actionButton = (MaterialButton) x1.c(view, 2131230879);
            if (actionButton == null) break bind;
            missingId = 2131230965;
            ConstraintLayout companyLayout = (ConstraintLayout) x1.c(view, 2131230965);
            if (companyLayout == null) break bind;
            missingId = 2131231012;
            ConstraintLayout accountLayout = (ConstraintLayout) x1.c(view, 2131231012);
            if (accountLayout == null) break bind;
            missingId = 2131231023;
            ConstraintLayout contentLayout = (ConstraintLayout) x1.c(view, 2131231023);
            if (contentLayout == null) break bind;
            missingId = 2131231319;
            ImageView coverImage = (ImageView) x1.c(view, 2131231319);
            if (coverImage == null) break bind;
            missingId = 2131231346;
            ImageView editIcon = (ImageView) x1.c(view, 2131231346);
            if (editIcon == null) break bind;
            missingId = 2131231351;
            ImageView genderImage = (ImageView) x1.c(view, 2131231351);
            if (genderImage == null) break bind;
            missingId = 2131231360;
            ImageView lockIcon = (ImageView) x1.c(view, 2131231360);
            if (lockIcon == null) break bind;
            missingId = 2131231372;
            ImageView badgeImage = (ImageView) x1.c(view, 2131231372);
            if (badgeImage == null) break bind;
            missingId = 2131231385;
            ImageView photoImage = (ImageView) x1.c(view, 2131231385);
            if (photoImage == null) break bind;
            missingId = 2131231401;
            View toolbarView = x1.c(view, 2131231401);
            if (toolbarView == null) break bind;
            // The toolbar is wrapped in its own binding. Its button is the first view that
            // subscribeToDetails listens to.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            missingId = 2131231425;
            LinearLayout companyContainer = (LinearLayout) x1.c(view, 2131231425);
            if (companyContainer == null) break bind;
            missingId = 2131231488;
            // Some views are only checked for presence and are not passed into the binding.
            if ((LinearLayout) x1.c(view, 2131231488) == null) break bind;
            missingId = 2131231489;
            if ((LinearLayout) x1.c(view, 2131231489) == null) break bind;
            missingId = 2131231501;
            LinearLayout companyRow = (LinearLayout) x1.c(view, 2131231501);
            if (companyRow == null) break bind;
            missingId = 2131231505;
            LinearLayout departmentRow = (LinearLayout) x1.c(view, 2131231505);
            if (departmentRow == null) break bind;
            missingId = 2131231545;
            if ((LinearLayout) x1.c(view, 2131231545) == null) break bind;
            missingId = 2131231566;
            if ((LinearLayout) x1.c(view, 2131231566) == null) break bind;
            missingId = 2131231582;
            LinearLayout infoContainer = (LinearLayout) x1.c(view, 2131231582);
            if (infoContainer == null) break bind;
            missingId = 2131231633;
            if ((LinearLayout) x1.c(view, 2131231633) == null) break bind;
            missingId = 2131231926;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) x1.c(view, 2131231926);
            if (swipeRefresh == null) break bind;
            missingId = 2131231940;
            ScrollView scrollView = (ScrollView) x1.c(view, 2131231940);
            if (scrollView == null) break bind;
            missingId = 2131232060;
            if ((TextView) x1.c(view, 2131232060) == null) break bind;
            missingId = 2131232124;
            TextView phoneText = (TextView) x1.c(view, 2131232124);
            if (phoneText == null) break bind;
            missingId = 2131232125;
            TextView mobileText = (TextView) x1.c(view, 2131232125);
            if (mobileText == null) break bind;
            missingId = 2131232126;
            TextView titleText = (TextView) x1.c(view, 2131232126);
            if (titleText == null) break bind;
            missingId = 2131232149;
            TextView companyText = (TextView) x1.c(view, 2131232149);
            if (companyText == null) break bind;
            missingId = 2131232155;
            TextView departmentText = (TextView) x1.c(view, 2131232155);
            if (departmentText == null) break bind;
            missingId = 2131232199;
            TextView emailText = (TextView) x1.c(view, 2131232199);
            if (emailText == null) break bind;
            missingId = 2131232229;
            TextView nationalityText = (TextView) x1.c(view, 2131232229);
            if (nationalityText == null) break bind;
            missingId = 2131232230;
            if ((TextView) x1.c(view, 2131232230) == null) break bind;
            missingId = 2131232246;
            if ((TextView) x1.c(view, 2131232246) == null) break bind;
            missingId = 2131232309;
            TextView nameText = (TextView) x1.c(view, 2131232309);
            if (nameText == null) break bind;

            // The layout root must be a ConstraintLayout, or this cast throws.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new FragmentUserProfileBinding(root,
                    actionButton, companyLayout, accountLayout, contentLayout, coverImage,
                    editIcon, genderImage, lockIcon, badgeImage, photoImage,
                    toolbar, companyContainer, companyRow, departmentRow,
                    infoContainer, swipeRefresh, scrollView, phoneText, mobileText,
                    titleText, companyText, departmentText, emailText, nationalityText,
                    nameText);
            // These objects are created only after every lookup succeeds. This is why onDestroy
            // checks both of them for null.
            loadingProgress = new LoadingProgress(requireActivity());
            disposables = new Y4.a(0);
            CommonUtilities.applyInsets(binding.contentLayout);
            // The toolbar title is the string resource with " 2" appended.
            binding.titleText.setText(getResources().getString(2131820999) + " 2");
            binding.swipeRefresh.setOnChildScrollUpCallback(new UserProfileClickHandler(this, 0));
            // Boolean.TRUE.equals treats a null result from isCached as not cached. On the cached
            // path, stored details are shown at once when present, and the listeners are wired in
            // either case.
            if (Boolean.TRUE.equals(DataCacheViewModel.getInstance().isCached(ModuleEnum.USER_DETAILS))) {
                if (DataCacheViewModel.getInstance().userDetails.getValue() != null) {
                    UserDetails details = (UserDetails) DataCacheViewModel.getInstance().userDetails.getValue();
                    Objects.requireNonNull(details);
                    bindUserDetails(details);
                }
                subscribeToDetails();
            } else {
                // The uncached path turns off the network error dialog, then posts
                // DispatchRunnable to run after 50 ms rather than loading inside onCreateView.
                NetworkUtils.setShowErrorDialog(false);
                new Handler().postDelayed(new DispatchRunnable(this, 26), 50L);
            }
            return root;
        }
        // This is reached only when a lookup broke out of the block. It reports the resource name
        // recorded in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        DebugLog.log(new Object[0]);

        // Both fields stay null if onCreateView never finished, so each one is checked before use.
        // The disposed flag keeps the container from being disposed twice.
        LoadingProgress loadingProgress = this.loadingProgress;
        if (loadingProgress != null) loadingProgress.dismiss();
        Y4.a disposables = this.disposables;
        if (disposables != null && !disposables.disposed) disposables.dispose();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops the references to the destroyed views. Async callbacks test
        // this field before touching the UI.
        this.binding = null;
    }

    public final void loadUserDetails() {
        // isAdded is tested first because requireActivity throws when the fragment is detached. No
        // request is made when the network check fails.
        if (isAdded() && NetworkUtils.checkNetworkOrShowError(requireActivity(), true)) {
            Y4.a disposables = this.disposables;

            ServiceTask task = new ServiceTask(this, 18);
            // The request from ServiceTask runs on the io scheduler, and its results are delivered
            // on the Android main thread.
            i3.a stream = new f5.g_2(task) //
                    .subscribeOn(Schedulers.io()) //
                    .observeOn(AndroidSchedulers.mainThread());
            UserProfileClickHandler mapper = new UserProfileClickHandler(this, 3);
            W4.a observer = new W4.a(1) {

                @Override
                public final void onNext(Object result) {
                    UserDetails details = (UserDetails) result;

                    // The details are cached and the module is enabled before the binding check,
                    // so a result that arrives after the view is gone still fills the cache.
                    DataCacheViewModel.getInstance().enableModule(ModuleEnum.USER_DETAILS);
                    DataCacheViewModel.getInstance().userDetails.setValue(details);

                    System.currentTimeMillis();

                    // This skips binding when onDestroyView has already cleared the view.
                    if (UserProfileFragment.this.binding != null)
                        UserProfileFragment.this.bindUserDetails(details);
                }

                @Override
                public final void onError(Throwable throwable) {
                    UserProfileFragment fragment = UserProfileFragment.this;
                    fragment.loadingProgress.dismiss();

                    // The module is also marked on error, so both outcomes leave USER_DETAILS
                    // enabled.
                    DataCacheViewModel.getInstance().enableModule(ModuleEnum.USER_DETAILS);

                    // webServiceResult decides the message: an invalid session shows the confirm
                    // dialog, and anything else shows the generic toast.
                    if (fragment.webServiceResult.isInvalidSession())
                        CommonUtilities.showConfirmDialog(fragment.requireActivity());
                    else CommonUtilities.showGenericErrorToast(fragment.requireActivity());
                }

                @Override
                public final void onComplete() {
                    UserProfileFragment.this.loadingProgress.dismiss();
                }
            };
            // A NullPointerException from subscribe is rethrown as is. Any other Throwable is
            // passed to e_2.h with a message, and whatever that returns is thrown.
            try {
                stream.subscribe(new e5.c_2(observer, mapper));
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable ex) {
                throw e_2.h(ex, ex, "Actually not, but can't throw other exceptions due to RS", ex);
            }
            // Adding the observer to disposables lets onDestroy end a request that is still
            // running.
            disposables.add(observer);
        }
    }

    /**
     * Precondition: binding and user are non-null, since both are dereferenced without checks. A
     * field counts as blank when it is empty or equals "null" in any case, and a blank field shows
     * "-". For example, an email of "NULL" displays "-".
     */
    public final void bindUserDetails(UserDetails details) {
        FragmentUserProfileBinding binding = this.binding;
        binding.scrollView.setVisibility(View.VISIBLE);
        details.loadProfilePhoto(requireContext(), binding.photoImage);

        // The name is tested and shown in its unescaped form. The unescape call is repeated for
        // each use.
        if (!TextUtils.isEmpty(CommonUtilities.unescapeJava(details.name)) && !CommonUtilities.unescapeJava(details.name).equalsIgnoreCase("null"))
            binding.nameText.setText(CommonUtilities.unescapeJava(details.name));
        else binding.nameText.setText("-");

        details.loadGenderIcon(requireContext(), binding.genderImage);

        ImageView icon = this.binding.editIcon;
        icon.setVisibility(View.VISIBLE);
        ImageView lockIcon = this.binding.lockIcon;
        lockIcon.setVisibility(View.VISIBLE);

        String email = details.email;
        if (!TextUtils.isEmpty(email) && !email.equalsIgnoreCase("null"))
            this.binding.emailText.setText(email);
        else this.binding.emailText.setText("-");

        // Unlike the other fields, the mobile numbers are read back from the view into
        // cachedField1 and cachedField2 after being set.
        if (!TextUtils.isEmpty(details.mobile) && !details.mobile.equalsIgnoreCase("null")) {
            this.binding.phoneText.setText(details.mobile);
            cachedField1 = this.binding.phoneText.getText().toString();
        } else this.binding.phoneText.setText("-");

        if (!TextUtils.isEmpty(details.mobile2) && !details.mobile2.equalsIgnoreCase("null")) {
            this.binding.mobileText.setText(details.mobile2);
            cachedField2 = this.binding.mobileText.getText().toString();
        } else this.binding.mobileText.setText("-");

        if (!TextUtils.isEmpty(details.nationality) && !details.nationality.equalsIgnoreCase("null"))
            this.binding.nationalityText.setText(details.nationality);
        else this.binding.nationalityText.setText("-");

        // Staff and guard users see the company section only when the company or the department is
        // non-blank, and each blank row is hidden. For example, a blank company with department
        // "Sales" shows the section with only the department row. All other users always see both
        // rows, with "-" for blanks.
        boolean z  = user.profile.isStaff();
        User prefs = this.user;
        String str = details.company, str2 = details.department;
        if (z || prefs.profile.isGuard()) {
            if (!TextUtils.isEmpty(CommonUtilities.unescapeJava(str)) && !CommonUtilities.unescapeJava(str).equalsIgnoreCase("null") || !TextUtils.isEmpty(CommonUtilities.unescapeJava(str2)) && !CommonUtilities.unescapeJava(str2).equalsIgnoreCase("null")) {

                this.binding.companyLayout.setVisibility(View.VISIBLE);
                this.binding.companyContainer.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(CommonUtilities.unescapeJava(str)) && !CommonUtilities.unescapeJava(str).equalsIgnoreCase("null")) {
                    this.binding.companyText.setText(CommonUtilities.unescapeJava(str));
                    this.binding.companyRow.setVisibility(View.VISIBLE);
                } else this.binding.companyRow.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(CommonUtilities.unescapeJava(str2)) && !CommonUtilities.unescapeJava(str2).equalsIgnoreCase("null")) {
                    this.binding.departmentText.setText(CommonUtilities.unescapeJava(str2));
                    this.binding.departmentRow.setVisibility(View.VISIBLE);
                } else this.binding.departmentRow.setVisibility(View.GONE);
            } else {
                this.binding.companyLayout.setVisibility(View.GONE);
                this.binding.companyContainer.setVisibility(View.GONE);
            }
        } else {
            this.binding.companyLayout.setVisibility(View.VISIBLE);
            this.binding.companyContainer.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(CommonUtilities.unescapeJava(str)) && !CommonUtilities.unescapeJava(str).equalsIgnoreCase("null"))
                this.binding.companyText.setText(CommonUtilities.unescapeJava(str));
            else this.binding.companyText.setText("-");

            if (!TextUtils.isEmpty(CommonUtilities.unescapeJava(str2)) && !CommonUtilities.unescapeJava(str2).equalsIgnoreCase("null"))
                this.binding.departmentText.setText(CommonUtilities.unescapeJava(str2));
            else this.binding.departmentText.setText("-");
        }

        // Set when any stored user value changes, so that at most one broadcast is sent however
        // many fields differ.
        boolean clicked = false;

        {
            // Names are compared after unescaping both sides. The in-memory user is updated before
            // the JSON write, so it keeps the new name even when a JSONException is logged. The
            // flag is still set in that case.
            if (!CommonUtilities.unescapeJava(details.name).equals(CommonUtilities.unescapeJava(user.name))) {
                User user = this.user;
                String escaped = CommonUtilities.unescapeJava(details.name);
                JSONObject json = user.json;
                user.name = escaped;

                try {
                    // The "USER" entry is read as a string, parsed, changed and put back. The same
                    // object is then saved through SessionManager and mirrored under its own key
                    // in the LoginManager preferences.
                    JSONObject userJson = new JSONObject(json.getString("USER"));
                    userJson.put("userName", escaped);
                    json.put("USER", userJson);
                    new SessionManager(requireActivity()).saveUser(json);

                    LoginManager loginManager = new LoginManager(requireActivity());
                    SharedPreferences.Editor editor = loginManager.editor;
                    editor.putString("name", escaped);
                    editor.commit();
                } catch (JSONException ex) { CommonUtilities.logError("User"); }

                clicked = true;
            }

            String imageUrl = details.photo;
            User user = this.user;

            // Unlike the name, the photo is compared without unescaping. It follows the same
            // update, save and mirror steps under "userPhoto" and "photo".
            if (!imageUrl.equals(user.photo)) {
                user = this.user;
                JSONObject json = user.json;
                user.photo = imageUrl;

                try {
                    JSONObject userJson = new JSONObject(json.getString("USER"));
                    userJson.put("userPhoto", imageUrl);
                    json.put("USER", userJson);
                    new SessionManager(requireActivity()).saveUser(json);

                    LoginManager loginManager = new LoginManager(requireActivity());
                    SharedPreferences.Editor editor = loginManager.editor;
                    editor.putString("photo", imageUrl);
                    editor.commit();
                } catch (JSONException ex) { CommonUtilities.logError("User"); }

                clicked = true;
            }

            String gender = details.gender;
            user = this.user;

            // Gender goes through the same steps under "userGender" and "gender".
            if (!gender.equals(user.gender)) {
                user = this.user;
                JSONObject json = user.json;
                user.gender = gender;

                try {
                    JSONObject userJson = new JSONObject(json.getString("USER"));
                    userJson.put("userGender", gender);
                    json.put("USER", userJson);
                    new SessionManager(requireActivity()).saveUser(json);

                    LoginManager loginManager = new LoginManager(requireActivity());
                    SharedPreferences.Editor editor = loginManager.editor;
                    editor.putString("gender", gender);
                    editor.commit();
                } catch (JSONException ex) { CommonUtilities.logError("User"); }

                clicked = true;
            }

            String nationality = details.nationality;
            user = this.user;

            // Nationality goes through the same steps under "userNationality" and "nationality".
            // It is compared as received, even when it is blank or "null".
            if (!nationality.equals(user.nationality)) {
                user = this.user;
                JSONObject json = user.json;
                user.nationality = nationality;

                try {
                    JSONObject userJson = new JSONObject(json.getString("USER"));
                    userJson.put("userNationality", nationality);
                    json.put("USER", userJson);
                    new SessionManager(requireActivity()).saveUser(json);

                    LoginManager loginManager = new LoginManager(requireActivity());
                    SharedPreferences.Editor editor = loginManager.editor;
                    editor.putString("nationality", nationality);
                    editor.commit();
                } catch (JSONException ex) { CommonUtilities.logError("User"); }

                clicked = true;
            }
        }

        // The broadcast goes out once, after all four comparisons, and only when at least one
        // value changed.
        if (clicked) LocalBroadcastHelper.getInstance(requireActivity())
                .sendBroadcast(new Intent("com.ixririx.vms.load_user_info"));
    }

    /**
     * Requires binding and disposables from onCreateView. Each TextChangeMapper source over a view
     * is subscribed by an e5.d_2 observer that wraps a UserProfileClickHandler with its own
     * integer code, and each observer is added to disposables for onDestroy.
     */
    public final void subscribeToDetails() {
        Y4.a disposables = this.disposables;

        i3.a t0 = new TextChangeMapper(this.binding.toolbar.button);
        e5.d_2 observer0 = new e5.d_2(new UserProfileClickHandler(this, 4));
        t0.subscribe(observer0);
        disposables.add(observer0);
        // The refresh listener is set directly on the view rather than added to disposables.
        binding.swipeRefresh.setOnRefreshListener(new UserProfileClickHandler(this, 5));

        Y4.a disposables1 = this.disposables;

        i3.a t1 = new TextChangeMapper(this.binding.accountLayout);
        e5.d_2 observer1 = new e5.d_2(new UserProfileClickHandler(this, 6));
        t1.subscribe(observer1);
        disposables1.add(observer1);
        Y4.a disposables2 = this.disposables;

        i3.a t2 = new TextChangeMapper(this.binding.companyLayout);
        e5.d_2 observer2 = new e5.d_2(new UserProfileClickHandler(this, 7));
        t2.subscribe(observer2);
        disposables2.add(observer2);
        Y4.a disposables3 = this.disposables;

        i3.a t3 = new TextChangeMapper(this.binding.editIcon);
        e5.d_2 observer3 = new e5.d_2(new UserProfileClickHandler(this, 8));
        t3.subscribe(observer3);
        disposables3.add(observer3);
        Y4.a disposables4 = this.disposables;

        i3.a t4 = new TextChangeMapper(this.binding.actionButton);
        e5.d_2 observer4 = new e5.d_2(new UserProfileClickHandler(this, 9));
        t4.subscribe(observer4);
        disposables4.add(observer4);
        Y4.a disposables5 = this.disposables;

        i3.a t5 = new TextChangeMapper(this.binding.lockIcon);
        e5.d_2 observer5 = new e5.d_2(new UserProfileClickHandler(this, 10));
        t5.subscribe(observer5);
        disposables5.add(observer5);
        // contactList is observed with the view lifecycle owner, so the observer follows the view
        // rather than the fragment. getViewLifecycleOwner throws if it is called before the view
        // exists.
        DataCacheViewModel.getInstance().contactList.observe(this.getViewLifecycleOwner(),
                new UserProfileClickHandler(this, 1));
    }
}
