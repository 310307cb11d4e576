/*
 * Screen for one vendor visit and its workers, and the entry point for actions on them. C loads
 * the session user, the account and vendor settings and the vendorId argument. D binds every view
 * into binding, records initialChildCount, and creates the progress dialog and the disposable
 * container; E and F tear these down. loadVendorInfo, requestWorkerAction and checkInOutWorker
 * share one pattern: stop without network, run a task on the io scheduler, deliver to the $2, $3
 * or $4 observer on the main thread, and add that observer to disposable.
 */
package com.ixririx.vms.fragment;

import app.listeners.CheckoutClickListener;
import app.listeners.VendorDetailsClickListener;
import app.listeners.VendorDetailsClickHandler;

import android.content.BroadcastReceiver;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.ixririx.vms.databinding.FragmentVendorDetailsBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.model.accountSettings.AccountSettings;
import com.ixririx.vms.model.accountSettings.Setting;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.model.vendor.VendorInfo;
import com.ixririx.vms.model.vendor.VendorSettings;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SingleInputDialog;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.PermissionHelper;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.VendorSettingsManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import app.click.ServiceCallTask;
import app.tasks.ServiceTask;
import app.click.WebServiceTask;
import app.receiver.LocalBroadcastHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import logging.DebugLog;

public class VendorDetailsFragment extends Fragment {

    /**
     * Set once D has bound all views and cleared to null in F. $2 writes every section through it,
     * so any access outside that window hits null.
     */
    public FragmentVendorDetailsBinding binding;

    public User user;
    public AccountSettings accountSettings;
    public VendorSettings vendorSettings;
    public Setting setting;
    /**
     * accessLevel and allAccess come from the visitor setting's ackType and enableAck in C. $2
     * shows a worker's edit row only when allAccess is true and accessLevel is ALL in any case.
     */
    public String accessLevel;
    public boolean allAccess = false;

    /**
     * Each Result is read by one observer's onError for its message and isInvalidSession check:
     * vendorResult by $2, actionResult by $3, workerActionResult by $4 and refreshResult by $5.
     */
    public Result vendorResult, actionResult, workerActionResult, refreshResult;

    /**
     * Created in D. It is dismissed in each observer's onComplete and onError and again in E and
     * F, so it must exist before any request starts.
     */
    public LoadingProgress loadingProgress;
    /**
     * Holds every observer subscribed by the three request methods. Disposing it in E or F stops
     * callbacks that would otherwise reach the views.
     */
    public Y4.a disposable;

    /**
     * vendorId is read from the arguments in C when they are present.
     */
    public String vendorId, fromFragment;
    public boolean firstLoad = true;
    public VendorInfo vendorInfo;
    /**
     * Number of children the extra-field container has straight after binding. $2 removes only
     * views at or past this index, which keeps the layout's own children.
     */
    public int initialChildCount;

    public SingleInputDialog inputDialog;
    public AppDialog confirmDialog;
    public AppDialog infoDialog;
    public AppDialog alertDialog;
    public AppDialog warningDialog;
    /**
     * Replaced by a new SimpleAppDialog each time $4 or $5 shows a result.
     */
    public SimpleAppDialog simpleDialog;

    public String pendingAction;
    public PermissionHelper permissionHelper;

    /**
     * Unregistered in E through LocalBroadcastHelper when non-null.
     */
    public BroadcastReceiver refreshReceiver;

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);

        SessionManager sessionManager = new SessionManager(T());
        user = sessionManager.getUser(true);

        AccountSettingsManager accountSettingsManager = new AccountSettingsManager(T());
        accountSettings = accountSettingsManager.getAccountSettings();
        accountSettings.getSystemRole();

        VendorSettingsManager vendorSettingsManager = new VendorSettingsManager(T());
        vendorSettings = vendorSettingsManager.getVendorSettings();

        setting = accountSettings.getVisitorSetting().getSetting();
        allAccess = setting.enableAck;
        accessLevel = setting.ackType;

        // When a0 is null, no key is read and vendorId keeps its current value.
        BaseBundle arguments = this.a0;
        if (arguments != null) {
            vendorId = arguments.getString("vendorId");
            this.a0.getString("fragment_from");
            DebugLog.debug(new Object[]{this.a0});
        }
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(2131427445, container, false);

        int missingId;
        // Each required view is looked up in turn; a missing one ends in the exception below
        bind:
        {
            // missingId is set before each lookup, so when a result is null and break bind leaves
            // the block, the exception below names exactly that id.
            missingId = 2131230893;
            MaterialButton secondaryActionText = (MaterialButton) x1.c(rootView, missingId);
            if (secondaryActionText == null) break bind;
            missingId = 2131230898;
            MaterialButton primaryActionText = (MaterialButton) x1.c(rootView, missingId);
            if (primaryActionText == null) break bind;
            missingId = 2131230980;
            ConstraintLayout actionButtonsRow = (ConstraintLayout) x1.c(rootView, missingId);
            if (actionButtonsRow == null) break bind;
            missingId = 2131231389;
            ImageView firstIcon = (ImageView) x1.c(rootView, missingId);
            if (firstIcon == null) break bind;
            missingId = 2131231392;
            ImageView secondIcon = (ImageView) x1.c(rootView, missingId);
            if (secondIcon == null) break bind;
            missingId = 2131231395;
            ImageView thirdIcon = (ImageView) x1.c(rootView, missingId);
            if (thirdIcon == null) break bind;
            missingId = 2131231401;
            View toolbarView = x1.c(rootView, missingId);
            if (toolbarView == null) break bind;
            // The toolbar child gets its own ToolbarBinding, and $2 later sets toolbar.title from
            // vendorName through it.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            missingId = 2131231481;
            LinearLayout notesRow = (LinearLayout) x1.c(rootView, missingId);
            if (notesRow == null) break bind;
            missingId = 2131231485;
            LinearLayout locationRow = (LinearLayout) x1.c(rootView, missingId);
            if (locationRow == null) break bind;
            missingId = 2131231491;
            LinearLayout contactsRow = (LinearLayout) x1.c(rootView, missingId);
            if (contactsRow == null) break bind;
            missingId = 2131231494;
            if ((LinearLayout) x1.c(rootView, missingId) == null) break bind;
            missingId = 2131231496;
            LinearLayout referenceRow = (LinearLayout) x1.c(rootView, missingId);
            if (referenceRow == null) break bind;
            missingId = 2131231501;
            LinearLayout companyRow = (LinearLayout) x1.c(rootView, missingId);
            if (companyRow == null) break bind;
            missingId = 2131231510;
            LinearLayout remarkRow = (LinearLayout) x1.c(rootView, missingId);
            if (remarkRow == null) break bind;
            missingId = 2131231517;
            LinearLayout checkedInRow = (LinearLayout) x1.c(rootView, missingId);
            if (checkedInRow == null) break bind;
            missingId = 2131231518;
            LinearLayout sectionLayout1 = (LinearLayout) x1.c(rootView, missingId);
            if (sectionLayout1 == null) break bind;
            missingId = 2131231519;
            LinearLayout workersContainer = (LinearLayout) x1.c(rootView, missingId);
            if (workersContainer == null) break bind;
            missingId = 2131231531;
            LinearLayout departmentRow = (LinearLayout) x1.c(rootView, missingId);
            if (departmentRow == null) break bind;
            missingId = 2131231568;
            LinearLayout checkedOutRow = (LinearLayout) x1.c(rootView, missingId);
            if (checkedOutRow == null) break bind;
            missingId = 2131231594;
            LinearLayout noteRow = (LinearLayout) x1.c(rootView, missingId);
            if (noteRow == null) break bind;
            missingId = 2131231638;
            LinearLayout addRow = (LinearLayout) x1.c(rootView, missingId);
            if (addRow == null) break bind;
            missingId = 2131231639;
            LinearLayout sectionLayout2 = (LinearLayout) x1.c(rootView, missingId);
            if (sectionLayout2 == null) break bind;
            missingId = 2131231647;
            LinearLayout actionsRow = (LinearLayout) x1.c(rootView, missingId);
            if (actionsRow == null) break bind;
            missingId = 2131231648;
            LinearLayout sectionLayout3 = (LinearLayout) x1.c(rootView, missingId);
            if (sectionLayout3 == null) break bind;
            missingId = 2131231649;
            LinearLayout extraFieldContainer = (LinearLayout) x1.c(rootView, missingId);
            if (extraFieldContainer == null) break bind;
            missingId = 2131231661;
            LinearLayout dateRow = (LinearLayout) x1.c(rootView, missingId);
            if (dateRow == null) break bind;
            missingId = 2131231662;
            LinearLayout purposeRow = (LinearLayout) x1.c(rootView, missingId);
            if (purposeRow == null) break bind;
            missingId = 2131231665;
            LinearLayout workersRow = (LinearLayout) x1.c(rootView, missingId);
            if (workersRow == null) break bind;
            missingId = 2131231666;
            LinearLayout sectionLayout4 = (LinearLayout) x1.c(rootView, missingId);
            if (sectionLayout4 == null) break bind;
            missingId = 2131232118;
            TextView notesText = (TextView) x1.c(rootView, missingId);
            if (notesText == null) break bind;
            missingId = 2131232121;
            TextView locationText = (TextView) x1.c(rootView, missingId);
            if (locationText == null) break bind;
            missingId = 2131232135;
            TextView referenceText = (TextView) x1.c(rootView, missingId);
            if (referenceText == null) break bind;
            missingId = 2131232149;
            TextView companyText = (TextView) x1.c(rootView, missingId);
            if (companyText == null) break bind;
            missingId = 2131232160;
            TextView remarkText = (TextView) x1.c(rootView, missingId);
            if (remarkText == null) break bind;
            missingId = 2131232171;
            TextView contactText3 = (TextView) x1.c(rootView, missingId);
            if (contactText3 == null) break bind;
            missingId = 2131232185;
            TextView departmentText = (TextView) x1.c(rootView, missingId);
            if (departmentText == null) break bind;
            missingId = 2131232214;
            TextView contactText2 = (TextView) x1.c(rootView, missingId);
            if (contactText2 == null) break bind;
            missingId = 2131232236;
            TextView contactText1 = (TextView) x1.c(rootView, missingId);
            if (contactText1 == null) break bind;
            missingId = 2131232253;
            TextView noteText = (TextView) x1.c(rootView, missingId);
            if (noteText == null) break bind;
            missingId = 2131232277;
            TextView statusText = (TextView) x1.c(rootView, missingId);
            if (statusText == null) break bind;
            missingId = 2131232321;
            if ((TextView) x1.c(rootView, missingId) == null) break bind;
            missingId = 2131232323;
            TextView actionLabel = (TextView) x1.c(rootView, missingId);
            if (actionLabel == null) break bind;
            missingId = 2131232334;
            TextView dateText = (TextView) x1.c(rootView, missingId);
            if (dateText == null) break bind;
            missingId = 2131232335;
            TextView purposeText = (TextView) x1.c(rootView, missingId);
            if (purposeText == null) break bind;
            missingId = 2131232338;
            if ((TextView) x1.c(rootView, missingId) == null) break bind;

            // The layout's root must be a LinearLayout, otherwise this cast throws
            // ClassCastException.
            LinearLayout root = (LinearLayout) rootView;
            binding = new FragmentVendorDetailsBinding(root,
                    secondaryActionText, primaryActionText, actionButtonsRow, firstIcon, secondIcon,
                    thirdIcon, toolbarBinding, notesRow, locationRow,
                    contactsRow, referenceRow, companyRow, remarkRow,
                    checkedInRow, sectionLayout1, workersContainer, departmentRow,
                    checkedOutRow, noteRow, addRow, sectionLayout2,
                    actionsRow, sectionLayout3, extraFieldContainer, dateRow,
                    purposeRow, workersRow, sectionLayout4, notesText,
                    locationText, referenceText, companyText, remarkText, contactText3,
                    departmentText, contactText2, contactText1, noteText, statusText,
                    actionLabel, dateText, purposeText);

            // Taken before $2 adds any extra fields, this count marks where dynamic fields start.
            // For example, 1 keeps child 0 and lets a reload remove everything from index 1 on.
            initialChildCount = extraFieldContainer.getChildCount();
            DebugLog.debug(new Object[0]);

            loadingProgress = new LoadingProgress(T());
            // Created here rather than in C, so disposable is still null in E if D never ran.
            disposable = new Y4.a(0);

            // Insets are applied to the toolbar's app bar, and NetworkUtils is told to hide its
            // progress indicator.
            CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);
            NetworkUtils.setProgressVisible(false);
            // FragmentTask with mode 16 is posted to run after 50 ms. A Handler built with no
            // arguments uses the Looper of the thread running D.
            new Handler().postDelayed(new FragmentTask(this, 16), 50L);

            return root;
        }
        // Reached only when a lookup returned null. The message carries the resource name of
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void E() {
        x0 = true;
        DebugLog.debug(new Object[0]);

        if (loadingProgress != null) loadingProgress.dismiss();
        if (disposable != null && !disposable.disposed) disposable.dispose();

        if (refreshReceiver != null) {
            LocalBroadcastHelper.getInstance(T()).unregisterReceiver(refreshReceiver);
        }
    }

    @Override
    public final void F() {
        x0 = true;

        // Any observer still running after this point would hit a null binding, which is why the
        // requests are disposed first; the progress they would have closed is dismissed here.
        if (!disposable.disposed) disposable.dispose();
        if (loadingProgress != null) loadingProgress.dismiss();
        // From here on nothing may use binding until D runs again.
        this.binding = null;
    }

    /**
     * Redraws the screen from the server. After the w() and network checks, it runs ServiceTask
     * with mode 20 and hands the result to a new $2 observer. It is called by $1 on the refresh
     * broadcast and by $3 after an action succeeds, and each call adds another observer to
     * disposable.
     */
    public final void loadVendorInfo() {
        if (!w()) return;
        // checkNetworkOrShowError is passed true; when it returns false, nothing is subscribed.
        if (!NetworkUtils.checkNetworkOrShowError(T(), true)) {
            return;
        }

        // subscribeOn puts the task on the io scheduler, and observeOn delivers onNext, onError
        // and onComplete on the Android main thread, where $2 changes views.
        i3.a source = new f5.g_2(new ServiceTask(this, 20))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Passed along with the observer into e5.c_2. Its mode 1 separates it from the handlers of
        // the other two requests, which use 0 and 3.
        VendorDetailsClickHandler onSubscribe = new VendorDetailsClickHandler(this, 1);
        VendorDetailsFragment$2 observer = new VendorDetailsFragment$2(this);
        try {
            // A NullPointerException passes through unchanged; any other Throwable is given to
            // A.e_2.h and its result is thrown.
            source.subscribe(new e5.c_2(observer, onSubscribe));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        // Added after subscribing, so disposing disposable later also cancels this request.
        disposable.add(observer);
    }

    /**
     * Shows a two-button AppDialog whose title and message are fixed resource strings. The title,
     * message and path parameters are not displayed; they go to CheckoutClickListener on the
     * primary button. The secondary button uses VendorDetailsClickListener with mode 3, and each
     * call replaces confirmDialog.
     */
    public final void showConfirmDialog(String title, String message, String path) {
        confirmDialog = new AppDialog(T());
        confirmDialog.setTitle(r().getString(2131820996));
        confirmDialog.setMessageText(r().getString(2131820965));
        confirmDialog.setIcon();
        confirmDialog.setPrimaryButton(r().getString(2131821628), new CheckoutClickListener(this, title, message, path));
        confirmDialog.setSecondaryButton(r().getString(2131821210), new VendorDetailsClickListener(this, 3));
        confirmDialog.show();
    }

    /**
     * Same request shape as loadVendorInfo, but the task is ServiceCallTask with mode 9 and the
     * given path, and the onSubscribe handler uses mode 0. Results go to $3, whose success path
     * reloads the vendor details.
     */
    public final void requestWorkerAction(String path) {
        if (!w()) return;

        if (!NetworkUtils.checkNetworkOrShowError(T(), true)) {
            return;
        }

        // Start calling the API here
        i3.a source = new f5.g_2(new ServiceCallTask(this, 9, path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        VendorDetailsClickHandler onSubscribe = new VendorDetailsClickHandler(this, 0);
        VendorDetailsFragment$3 observer = new VendorDetailsFragment$3(this);
        try {
            source.subscribe(new e5.c_2(observer, onSubscribe));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        disposable.add(observer);
    }

    /**
     * Sends a worker check-in or check-out. WebServiceTask receives workerId, visitId and action
     * with mode 6. The $4 observer keeps action and name to word its dialog, which appears only
     * for CHECKIN or CHECKOUT in any case.
     */
    public final void checkInOutWorker(String action, String workerId, String name, String visitId) {
        if (!w()) return;

        if (!NetworkUtils.checkNetworkOrShowError(T(), true)) {
            return;
        }

        i3.a source = new f5.g_2(new WebServiceTask(this, workerId, visitId, action, 6))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        VendorDetailsClickHandler onSubscribe = new VendorDetailsClickHandler(this, 3);
        VendorDetailsFragment$4 observer = new VendorDetailsFragment$4(this, action, name);
        try {
            source.subscribe(new e5.c_2(observer, onSubscribe));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        // As in the other request methods, the observer joins disposable so E and F can cancel it.
        disposable.add(observer);
    }

}
