/*
 * Shows the details of one worker record (visitation fields, remarks, acknowledgement state,
 * health screening answers, vaccine status and attachments) and hosts the dialogs and background
 * requests that act on it. C reads the session user, the vendor and account settings and the
 * worker, log and filter identifiers from the argument Bundle. D inflates and binds the layout,
 * records the child counts of several containers, creates the loading dialog and the disposable
 * container, and posts a delayed task. Each of the three request methods combines a task or
 * callable with the RxJava io and Android main-thread schedulers and adds its observer to
 * disposables, so E can dispose them together. The bind methods read worker and write into
 * binding, so both must be set, and F nulls binding.
 */
package com.ixririx.vms.fragment;

import app.receiver.LocalBroadcastHelper;

import app.click.ClickDispatcher;
import app.click.DialogClickListener;
import app.click.WebServiceCallable;
import app.listeners.WorkerDetailsActionHandler;
import app.listeners.WorkerDetailsClickListener;
import app.listeners.WorkerDetailsTask;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.ixririx.vms.adapter.HealthScreeningAttachmentAdapter;
import com.ixririx.vms.databinding.FragmentWorkerDetailsBinding;
import com.ixririx.vms.databinding.SingleExtraVisitorDetailBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.model.AcknowledgementResponse;
import com.ixririx.vms.model.ContactInfected;
import com.ixririx.vms.model.ExtraFieldGetVisitation;
import com.ixririx.vms.model.ExtraFieldHealthScreening;
import com.ixririx.vms.model.Symptom;
import com.ixririx.vms.model.VaccineSetting;
import com.ixririx.vms.model.accountSettings.AccountSettings;
import com.ixririx.vms.model.accountSettings.HealthScreeningInput;
import com.ixririx.vms.model.accountSettings.Setting;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.model.vendor.VendorSettings;
import com.ixririx.vms.model.vendor.Worker;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.VisitationStatusDialog;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.PermissionHelper;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.VendorSettingsManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import logging.DebugLog;

/**
 * Every field is public, and the listener, task, callable and observer objects built in this class
 * all receive this fragment as an argument, so they can read and change this state. Most fields
 * are filled by C and D, and the bind and dialog methods read them later.
 */
public class WorkerDetailsFragment extends Fragment {
    /**
     * Session user, read in C through SessionManager with the flag true. It is replaced each time
     * C runs.
     */
    public User user;
    /**
     * Vendor and account settings, both loaded in C from their preference managers.
     * accountSettings must hold a visitor setting, because C dereferences getVisitorSetting()
     * twice without a null check.
     */
    public VendorSettings vendorSettings;
    public AccountSettings accountSettings;
    /**
     * Visitor Setting taken from accountSettings in C. Its enableAck and ackType are copied into
     * flagEnabled and ackType, and showVisitationStatusDialog passes its ackRequired to
     * hideExtras.
     */
    public Setting setting;
    public String ackType;
    /**
     * Identifier strings read from the argument Bundle keys "workerId" and "logId". They stay null
     * when there is no Bundle or the key is absent.
     */
    public String workerId;
    public String logId;
    /**
     * Read from the "filter_type" argument. When a Bundle is present, C turns a missing or empty
     * value into "", so later comparisons need no null check. Without a Bundle it stays null.
     */
    public String filterType;
    /**
     * Created in D with the argument 0. Each request method adds its observer to it after
     * subscribing, and E disposes it. A request method called before D runs would find this field
     * null.
     */
    public Y4.a disposables;
    /**
     * Number of children in layoutVisitorInfo right after inflation, so rows that come from the
     * layout can be told apart from rows added later. It is set once in D.
     */
    public int visitorInfoChildCount;
    /**
     * Number of children in layoutWorkerInfo right after inflation, recorded in D before any rows
     * are added.
     */
    public int workerInfoChildCount;
    /**
     * Built from "" on each bindHealthScreeningDetails pass that sees screening version "1" and a
     * non-empty contact list. Question names are joined with a comma and a newline.
     */
    public String contactInfectedText;
    /**
     * Built from "" on each bindHealthScreeningDetails pass that sees a non-empty symptom list.
     * Entries are joined with ", ".
     */
    public String symptomsText;
    /**
     * Number of children in layoutVisitationInfo right after inflation, recorded in D next to the
     * other two info counts.
     */
    public int visitationInfoChildCount;
    // Fixed rows of the two extra-field containers, captured at inflation like the counts above.
    public int childCountM;
    public int childCountN;
    public Result loadResult;
    public Result logResult;
    public Result ackResult;
    public Result cancelResult;
    public Result checkinResult;
    public Result saveResult;
    /**
     * Record that every bind method reads. bindRemarks needs status, bindAcknowledgedStatus reads
     * acknowledgementResponse, and bindHealthScreeningDetails dereferences healthScreening without
     * a null check, so that object must be present before the call.
     */
    public Worker worker;
    /**
     * Screening switches from the visitor setting, read in C. Each enable flag decides whether
     * bindHealthScreeningDetails may show a row, and screeningVersion "1" selects the list form of
     * the contact answers and hides a negative travel answer.
     */
    public HealthScreeningInput healthScreeningInput;
    /**
     * Replaced with a new adapter each time bindHealthScreeningDetails finds attachments while
     * attachments are enabled. Otherwise it keeps its previous value.
     */
    public HealthScreeningAttachmentAdapter attachmentAdapter;
    /**
     * VaccineSetting entries that bindHealthScreeningDetails matches against the worker's vaccine
     * brand by vaccineName, ignoring case. It must be non-null whenever the vaccine row is shown,
     * because its size is read inside the try block.
     */
    public ArrayList vaccineSettings;
    /**
     * Created in D and dismissed in E when non-null.
     */
    public LoadingProgress loadingProgress;
    public SimpleAppDialog simpleDialog;
    public AppDialog appDialog;
    /**
     * Set by showDeleteConfirmation, so code holding this fragment can reach the same dialog after
     * show(). The acknowledgement dialog, by contrast, is kept only in a local variable.
     */
    public AppDialog deleteDialog;
    public AppDialog confirmationDialog;
    // Unblock confirmation of WorkerDetailsActionHandler 14, closed by WorkerDetailsClickListener 1/2.
    public AppDialog alertDialog;
    // Check-in time check of WorkerDetailsActionHandler 14.
    public boolean outsideOperationHours;
    public String statusRemark;
    /**
     * Unregistered from LocalBroadcastHelper in E, and only when non-null.
     */
    public BroadcastReceiver receiver;
    public PermissionHelper permissionHelper;
    /**
     * Assigned in D once every required child is found, and set to null in F. Every bind method
     * dereferences it, so none of them may run after F or before D.
     */
    public FragmentWorkerDetailsBinding binding;
    /**
     * Starts false and takes setting.enableAck in C.
     */
    public boolean flagEnabled = false;
    /**
     * Set to true by the constructor and not changed by the methods shown.
     */
    public boolean isFirstLoad;

    /**
     * Sets only isFirstLoad. Settings, arguments and views are filled in later by C and D.
     */
    public WorkerDetailsFragment() {
        new ArrayList<>();
        this.isFirstLoad = true;
    }

    /**
     * Static form of a worker-details request that takes the fragment explicitly. It builds a
     * WorkerDetailsTask with code 3, a WorkerDetailsActionHandler with code 7 as the error path
     * and a WorkerDetailsFragment$5 observer. When either guard fails it returns without starting
     * anything.
     */
    public static void requestWorkerDetails(WorkerDetailsFragment fragment) {
        // The && short-circuits, so the network check with its flag true runs only when w()
        // returns true. Both must pass before any task is built.
        if (fragment.w() && NetworkUtils.checkNetworkOrShowError(fragment.T(), true)) {
            Y4.a disposables = fragment.disposables;
            WorkerDetailsTask task = new WorkerDetailsTask(fragment, 3);
            // The task is combined with Schedulers.io() and AndroidSchedulers.mainThread(). The
            // observer and the error handler are then wrapped together in e5.c_2 and passed to l.
            i3.a observable = new f5.g_2(task).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
            WorkerDetailsActionHandler errorHandler = new WorkerDetailsActionHandler(fragment, 7);
            WorkerDetailsFragment$5 observer = new WorkerDetailsFragment$5(fragment);
            // failures while subscribing are rethrown as NullPointerException
            try {
                observable.l(new e5.c_2(observer, errorHandler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            // The observer joins disposables only after l returns normally. If the subscription
            // throws, nothing is added and the exception leaves this method.
            disposables.a(observer);
        }
    }

    /**
     * Calls super.C first, then loads session and settings objects and copies the fields this
     * fragment reads. The three managers are each built from T().
     */
    @Override
    public final void C(Bundle bundle) {
        super.C(bundle);
        this.user = new SessionManager(T()).getUser(true);
        this.vendorSettings = new VendorSettingsManager(T()).getVendorSettings();
        this.accountSettings = new AccountSettingsManager(T()).getAccountSettings();
        // The result of getSystemRole() is not stored.
        this.accountSettings.getSystemRole();
        // Both values come from the same visitor setting object. healthScreeningInput controls the
        // screening rows, and setting supplies the acknowledgement switches copied just below.
        this.healthScreeningInput = this.accountSettings.getVisitorSetting().healthScreeningInput;
        Setting setting = this.accountSettings.getVisitorSetting().getSetting();
        this.setting = setting;
        this.flagEnabled = setting.enableAck;
        this.ackType = setting.ackType;
        // a0 is read as the argument Bundle. When it is null, workerId, logId and filterType keep
        // their previous values.
        Bundle arguments = this.a0;
        if (arguments != null) {
            this.workerId = this.a0.getString("workerId");
            this.logId = this.a0.getString("logId");
            this.filterType = this.a0.getString("filter_type");
            this.a0.getString("fragment_from");
            // TextUtils.isEmpty treats null and "" alike. For example, a Bundle without
            // "filter_type" gives null here, which becomes "".
            if (TextUtils.isEmpty(this.filterType)) {
                this.filterType = "";
            }
            // The whole argument Bundle is logged after the reads.
            DebugLog.log(this.a0);
        }
    }

    /**
     * Builds the view from the layout resource. It checks each required child in a fixed order and
     * passes every found child to the FragmentWorkerDetailsBinding constructor. It then records
     * the container child counts and sets up the attachment list, the loading dialog, the
     * disposables and a delayed task before returning the root.
     */
    @Override
    public final View D(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The false argument keeps the inflated root unattached, with viewGroup used only for
        // layout parameters; the framework attaches the returned view.
        View view = layoutInflater.inflate(2131427449, viewGroup, false);
        // i always holds the ID of the child being checked. When a check fails, control skips
        // every nested block and reaches the throw at the end with i still naming that child.
        int i = 2131230893;
        // Each call to x1.c below takes the root and one ID, and a null result stops the chain.
        // For example, if this first result is null, i still holds this first ID and the exception
        // names it.
        MaterialButton button = (MaterialButton) x1.c(view, 2131230893);
        if (button != null) {
            i = 2131230896;
            MaterialButton button1 = (MaterialButton) x1.c(view, 2131230896);
            if (button1 != null) {
                i = 2131230898;
                MaterialButton button2 = (MaterialButton) x1.c(view, 2131230898);
                if (button2 != null) {
                    i = 2131230915;
                    MaterialButton button3 = (MaterialButton) x1.c(view, 2131230915);
                    if (button3 != null) {
                        i = 2131230980;
                        ConstraintLayout layout = (ConstraintLayout) x1.c(view, 2131230980);
                        if (layout != null) {
                            i = 2131230982;
                            ConstraintLayout layout1 = (ConstraintLayout) x1.c(view, 2131230982);
                            if (layout1 != null) {
                                i = 2131231325;
                                ImageView view1 = (ImageView) x1.c(view, 2131231325);
                                if (view1 != null) {
                                    i = 2131231337;
                                    ImageView view2 = (ImageView) x1.c(view, 2131231337);
                                    if (view2 != null) {
                                        i = 2131231352;
                                        ImageView view3 = (ImageView) x1.c(view, 2131231352);
                                        if (view3 != null) {
                                            i = 2131231372;
                                            ImageView view4 = (ImageView) x1.c(view, 2131231372);
                                            if (view4 != null) {
                                                i = 2131231388;
                                                ImageView view5 = (ImageView) x1.c(view, 2131231388);
                                                if (view5 != null) {
                                                    i = 2131231389;
                                                    ImageView view6 = (ImageView) x1.c(view, 2131231389);
                                                    if (view6 != null) {
                                                        i = 2131231392;
                                                        ImageView view7 = (ImageView) x1.c(view, 2131231392);
                                                        if (view7 != null) {
                                                            i = 2131231401;
                                                            View view8 = x1.c(view, 2131231401);
                                                            if (view8 != null) {
                                                                // This child is bound as its own ToolbarBinding,
                                                                // which later supplies toolbar.appBar for the inset
                                                                // setup.
                                                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(view8);
                                                                i = 2131231429;
                                                                // Some IDs are only checked for null and never
                                                                // stored, so their absence still fails inflation
                                                                // even though the binding does not receive them.
                                                                if ((LinearLayout) x1.c(view, 2131231429) != null) {
                                                                    i = 2131231430;
                                                                    if ((LinearLayout) x1.c(view, 2131231430) != null) {
                                                                        i = 2131231435;
                                                                        LinearLayout layout2 = (LinearLayout) x1.c(view, 2131231435);
                                                                        if (layout2 != null) {
                                                                            i = 2131231436;
                                                                            LinearLayout layout3 = (LinearLayout) x1.c(view, 2131231436);
                                                                            if (layout3 != null) {
                                                                                i = 2131231437;
                                                                                LinearLayout layout4 = (LinearLayout) x1.c(view, 2131231437);
                                                                                if (layout4 != null) {
                                                                                    i = 2131231439;
                                                                                    LinearLayout layout5 = (LinearLayout) x1.c(view, 2131231439);
                                                                                    if (layout5 != null) {
                                                                                        i = 2131231441;
                                                                                        if ((LinearLayout) x1.c(view, 2131231441) != null) {
                                                                                            i = 2131231442;
                                                                                            if ((LinearLayout) x1.c(view, 2131231442) != null) {
                                                                                                i = 2131231443;
                                                                                                LinearLayout layout6 = (LinearLayout) x1.c(view, 2131231443);
                                                                                                if (layout6 != null) {
                                                                                                i = 2131231464;
                                                                                                LinearLayout layout7 = (LinearLayout) x1.c(view, 2131231464);
                                                                                                if (layout7 != null) {
                                                                                                i = 2131231469;
                                                                                                LinearLayout layout8 = (LinearLayout) x1.c(view, 2131231469);
                                                                                                if (layout8 != null) {
                                                                                                i = 2131231472;
                                                                                                LinearLayout layout9 = (LinearLayout) x1.c(view, 2131231472);
                                                                                                if (layout9 != null) {
                                                                                                i = 2131231474;
                                                                                                LinearLayout layout10 = (LinearLayout) x1.c(view, 2131231474);
                                                                                                if (layout10 != null) {
                                                                                                i = 2131231479;
                                                                                                LinearLayout layout11 = (LinearLayout) x1.c(view, 2131231479);
                                                                                                if (layout11 != null) {
                                                                                                i = 2131231481;
                                                                                                LinearLayout layout12 = (LinearLayout) x1.c(view, 2131231481);
                                                                                                if (layout12 != null) {
                                                                                                i = 2131231483;
                                                                                                LinearLayout layout13 = (LinearLayout) x1.c(view, 2131231483);
                                                                                                if (layout13 != null) {
                                                                                                i = 2131231485;
                                                                                                LinearLayout layout14 = (LinearLayout) x1.c(view, 2131231485);
                                                                                                if (layout14 != null) {
                                                                                                i = 2131231491;
                                                                                                LinearLayout layout15 = (LinearLayout) x1.c(view, 2131231491);
                                                                                                if (layout15 != null) {
                                                                                                i = 2131231493;
                                                                                                LinearLayout layout16 = (LinearLayout) x1.c(view, 2131231493);
                                                                                                if (layout16 != null) {
                                                                                                i = 2131231494;
                                                                                                if ((LinearLayout) x1.c(view, 2131231494) != null) {
                                                                                                i = 2131231496;
                                                                                                LinearLayout layout17 = (LinearLayout) x1.c(view, 2131231496);
                                                                                                if (layout17 != null) {
                                                                                                i = 2131231501;
                                                                                                LinearLayout layout18 = (LinearLayout) x1.c(view, 2131231501);
                                                                                                if (layout18 != null) {
                                                                                                i = 2131231508;
                                                                                                LinearLayout layout19 = (LinearLayout) x1.c(view, 2131231508);
                                                                                                if (layout19 != null) {
                                                                                                i = 2131231510;
                                                                                                LinearLayout layout20 = (LinearLayout) x1.c(view, 2131231510);
                                                                                                if (layout20 != null) {
                                                                                                i = 2131231515;
                                                                                                LinearLayout layout21 = (LinearLayout) x1.c(view, 2131231515);
                                                                                                if (layout21 != null) {
                                                                                                i = 2131231516;
                                                                                                LinearLayout layout22 = (LinearLayout) x1.c(view, 2131231516);
                                                                                                if (layout22 != null) {
                                                                                                i = 2131231517;
                                                                                                LinearLayout layout23 = (LinearLayout) x1.c(view, 2131231517);
                                                                                                if (layout23 != null) {
                                                                                                i = 2131231518;
                                                                                                LinearLayout layout24 = (LinearLayout) x1.c(view, 2131231518);
                                                                                                if (layout24 != null) {
                                                                                                i = 2131231521;
                                                                                                LinearLayout layout25 = (LinearLayout) x1.c(view, 2131231521);
                                                                                                if (layout25 != null) {
                                                                                                i = 2131231522;
                                                                                                LinearLayout layout26 = (LinearLayout) x1.c(view, 2131231522);
                                                                                                if (layout26 != null) {
                                                                                                i = 2131231526;
                                                                                                LinearLayout layout27 = (LinearLayout) x1.c(view, 2131231526);
                                                                                                if (layout27 != null) {
                                                                                                i = 2131231527;
                                                                                                LinearLayout layout28 = (LinearLayout) x1.c(view, 2131231527);
                                                                                                if (layout28 != null) {
                                                                                                i = 2131231528;
                                                                                                LinearLayout layout29 = (LinearLayout) x1.c(view, 2131231528);
                                                                                                if (layout29 != null) {
                                                                                                i = 2131231529;
                                                                                                LinearLayout layout30 = (LinearLayout) x1.c(view, 2131231529);
                                                                                                if (layout30 != null) {
                                                                                                i = 2131231530;
                                                                                                if ((LinearLayout) x1.c(view, 2131231530) != null) {
                                                                                                i = 2131231531;
                                                                                                LinearLayout layout31 = (LinearLayout) x1.c(view, 2131231531);
                                                                                                if (layout31 != null) {
                                                                                                i = 2131231537;
                                                                                                if ((LinearLayout) x1.c(view, 2131231537) != null) {
                                                                                                i = 2131231557;
                                                                                                LinearLayout layout32 = (LinearLayout) x1.c(view, 2131231557);
                                                                                                if (layout32 != null) {
                                                                                                i = 2131231581;
                                                                                                LinearLayout layout33 = (LinearLayout) x1.c(view, 2131231581);
                                                                                                if (layout33 != null) {
                                                                                                i = 2131231583;
                                                                                                LinearLayout layout34 = (LinearLayout) x1.c(view, 2131231583);
                                                                                                if (layout34 != null) {
                                                                                                i = 2131231599;
                                                                                                LinearLayout layout35 = (LinearLayout) x1.c(view, 2131231599);
                                                                                                if (layout35 != null) {
                                                                                                i = 2131231600;
                                                                                                LinearLayout layout36 = (LinearLayout) x1.c(view, 2131231600);
                                                                                                if (layout36 != null) {
                                                                                                i = 2131231601;
                                                                                                LinearLayout layout37 = (LinearLayout) x1.c(view, 2131231601);
                                                                                                if (layout37 != null) {
                                                                                                i = 2131231607;
                                                                                                LinearLayout layout38 = (LinearLayout) x1.c(view, 2131231607);
                                                                                                if (layout38 != null) {
                                                                                                i = 2131231616;
                                                                                                LinearLayout layout39 = (LinearLayout) x1.c(view, 2131231616);
                                                                                                if (layout39 != null) {
                                                                                                i = 2131231628;
                                                                                                LinearLayout layout40 = (LinearLayout) x1.c(view, 2131231628);
                                                                                                if (layout40 != null) {
                                                                                                i = 2131231634;
                                                                                                LinearLayout layout41 = (LinearLayout) x1.c(view, 2131231634);
                                                                                                if (layout41 != null) {
                                                                                                i = 2131231635;
                                                                                                LinearLayout layout42 = (LinearLayout) x1.c(view, 2131231635);
                                                                                                if (layout42 != null) {
                                                                                                i = 2131231638;
                                                                                                LinearLayout layout43 = (LinearLayout) x1.c(view, 2131231638);
                                                                                                if (layout43 != null) {
                                                                                                i = 2131231639;
                                                                                                LinearLayout layout44 = (LinearLayout) x1.c(view, 2131231639);
                                                                                                if (layout44 != null) {
                                                                                                i = 2131231647;
                                                                                                LinearLayout layout45 = (LinearLayout) x1.c(view, 2131231647);
                                                                                                if (layout45 != null) {
                                                                                                i = 2131231648;
                                                                                                LinearLayout layout46 = (LinearLayout) x1.c(view, 2131231648);
                                                                                                if (layout46 != null) {
                                                                                                i = 2131231661;
                                                                                                LinearLayout layout47 = (LinearLayout) x1.c(view, 2131231661);
                                                                                                if (layout47 != null) {
                                                                                                i = 2131231662;
                                                                                                LinearLayout layout48 = (LinearLayout) x1.c(view, 2131231662);
                                                                                                if (layout48 != null) {
                                                                                                i = 2131231664;
                                                                                                LinearLayout layout49 = (LinearLayout) x1.c(view, 2131231664);
                                                                                                if (layout49 != null) {
                                                                                                i = 2131231831;
                                                                                                RecyclerView view9 = (RecyclerView) x1.c(view, 2131231831);
                                                                                                if (view9 != null) {
                                                                                                i = 2131232057;
                                                                                                TextView view10 = (TextView) x1.c(view, 2131232057);
                                                                                                if (view10 != null) {
                                                                                                i = 2131232070;
                                                                                                if ((TextView) x1.c(view, 2131232070) != null) {
                                                                                                i = 2131232071;
                                                                                                if ((TextView) x1.c(view, 2131232071) != null) {
                                                                                                i = 2131232074;
                                                                                                TextView view11 = (TextView) x1.c(view, 2131232074);
                                                                                                if (view11 != null) {
                                                                                                i = 2131232078;
                                                                                                if ((TextView) x1.c(view, 2131232078) != null) {
                                                                                                i = 2131232079;
                                                                                                if ((TextView) x1.c(view, 2131232079) != null) {
                                                                                                i = 2131232084;
                                                                                                TextView view12 = (TextView) x1.c(view, 2131232084);
                                                                                                if (view12 != null) {
                                                                                                i = 2131232102;
                                                                                                TextView view13 = (TextView) x1.c(view, 2131232102);
                                                                                                if (view13 != null) {
                                                                                                i = 2131232108;
                                                                                                TextView view14 = (TextView) x1.c(view, 2131232108);
                                                                                                if (view14 != null) {
                                                                                                i = 2131232112;
                                                                                                TextView view15 = (TextView) x1.c(view, 2131232112);
                                                                                                if (view15 != null) {
                                                                                                i = 2131232113;
                                                                                                TextView view16 = (TextView) x1.c(view, 2131232113);
                                                                                                if (view16 != null) {
                                                                                                i = 2131232114;
                                                                                                TextView view17 = (TextView) x1.c(view, 2131232114);
                                                                                                if (view17 != null) {
                                                                                                i = 2131232118;
                                                                                                TextView view18 = (TextView) x1.c(view, 2131232118);
                                                                                                if (view18 != null) {
                                                                                                i = 2131232119;
                                                                                                TextView view19 = (TextView) x1.c(view, 2131232119);
                                                                                                if (view19 != null) {
                                                                                                i = 2131232121;
                                                                                                TextView view20 = (TextView) x1.c(view, 2131232121);
                                                                                                if (view20 != null) {
                                                                                                i = 2131232132;
                                                                                                TextView view21 = (TextView) x1.c(view, 2131232132);
                                                                                                if (view21 != null) {
                                                                                                i = 2131232133;
                                                                                                TextView view22 = (TextView) x1.c(view, 2131232133);
                                                                                                if (view22 != null) {
                                                                                                i = 2131232135;
                                                                                                TextView view23 = (TextView) x1.c(view, 2131232135);
                                                                                                if (view23 != null) {
                                                                                                i = 2131232149;
                                                                                                TextView view24 = (TextView) x1.c(view, 2131232149);
                                                                                                if (view24 != null) {
                                                                                                i = 2131232158;
                                                                                                TextView view25 = (TextView) x1.c(view, 2131232158);
                                                                                                if (view25 != null) {
                                                                                                i = 2131232160;
                                                                                                TextView view26 = (TextView) x1.c(view, 2131232160);
                                                                                                if (view26 != null) {
                                                                                                i = 2131232171;
                                                                                                TextView view27 = (TextView) x1.c(view, 2131232171);
                                                                                                if (view27 != null) {
                                                                                                i = 2131232181;
                                                                                                if ((TextView) x1.c(view, 2131232181) != null) {
                                                                                                i = 2131232182;
                                                                                                if ((TextView) x1.c(view, 2131232182) != null) {
                                                                                                i = 2131232185;
                                                                                                TextView view28 = (TextView) x1.c(view, 2131232185);
                                                                                                if (view28 != null) {
                                                                                                i = 2131232191;
                                                                                                TextView view29 = (TextView) x1.c(view, 2131232191);
                                                                                                if (view29 != null) {
                                                                                                i = 2131232210;
                                                                                                TextView view30 = (TextView) x1.c(view, 2131232210);
                                                                                                if (view30 != null) {
                                                                                                i = 2131232214;
                                                                                                TextView view31 = (TextView) x1.c(view, 2131232214);
                                                                                                if (view31 != null) {
                                                                                                i = 2131232236;
                                                                                                TextView view32 = (TextView) x1.c(view, 2131232236);
                                                                                                if (view32 != null) {
                                                                                                i = 2131232246;
                                                                                                if ((TextView) x1.c(view, 2131232246) != null) {
                                                                                                i = 2131232262;
                                                                                                TextView view33 = (TextView) x1.c(view, 2131232262);
                                                                                                if (view33 != null) {
                                                                                                i = 2131232264;
                                                                                                TextView view34 = (TextView) x1.c(view, 2131232264);
                                                                                                if (view34 != null) {
                                                                                                i = 2131232265;
                                                                                                TextView view35 = (TextView) x1.c(view, 2131232265);
                                                                                                if (view35 != null) {
                                                                                                i = 2131232274;
                                                                                                TextView view36 = (TextView) x1.c(view, 2131232274);
                                                                                                if (view36 != null) {
                                                                                                i = 2131232277;
                                                                                                TextView view37 = (TextView) x1.c(view, 2131232277);
                                                                                                if (view37 != null) {
                                                                                                i = 2131232283;
                                                                                                TextView view38 = (TextView) x1.c(view, 2131232283);
                                                                                                if (view38 != null) {
                                                                                                i = 2131232301;
                                                                                                TextView view39 = (TextView) x1.c(view, 2131232301);
                                                                                                if (view39 != null) {
                                                                                                i = 2131232312;
                                                                                                TextView view40 = (TextView) x1.c(view, 2131232312);
                                                                                                if (view40 != null) {
                                                                                                i = 2131232313;
                                                                                                TextView view41 = (TextView) x1.c(view, 2131232313);
                                                                                                if (view41 != null) {
                                                                                                i = 2131232314;
                                                                                                TextView view42 = (TextView) x1.c(view, 2131232314);
                                                                                                if (view42 != null) {
                                                                                                i = 2131232334;
                                                                                                TextView view43 = (TextView) x1.c(view, 2131232334);
                                                                                                if (view43 != null) {
                                                                                                i = 2131232335;
                                                                                                TextView view44 = (TextView) x1.c(view, 2131232335);
                                                                                                if (view44 != null) {
                                                                                                i = 2131232336;
                                                                                                TextView view45 = (TextView) x1.c(view, 2131232336);
                                                                                                if (view45 != null) {
                                                                                                i = 2131232339;
                                                                                                TextView view46 = (TextView) x1.c(view, 2131232339);
                                                                                                if (view46 != null) {
                                                                                                // The root view itself is cast to LinearLayout and
                                                                                                // becomes the binding root that this method returns,
                                                                                                // so the layout's top element must be a LinearLayout
                                                                                                // or the cast throws.
                                                                                                LinearLayout layout50 = (LinearLayout) view;
                                                                                                // Argument order must match the constructor's
                                                                                                // parameter order exactly, since most parameters
                                                                                                // share a type and a swap would compile but bind the
                                                                                                // wrong views.
                                                                                                this.binding = new FragmentWorkerDetailsBinding(layout50,
                                                                                                        button, button1, button2, button3,
                                                                                                        layout, layout1, view1, view2, view3,
                                                                                                        view4, view5, view6, view7, toolbarBinding,
                                                                                                        layout2, layout3, layout4, layout5,
                                                                                                        layout6, layout7, layout8, layout9,
                                                                                                        layout10, layout11, layout12, layout13,
                                                                                                        layout14, layout15, layout16, layout17,
                                                                                                        layout18, layout19, layout20, layout21,
                                                                                                        layout22, layout23, layout24, layout25,
                                                                                                        layout26, layout27, layout28, layout29,
                                                                                                        layout30, layout31, layout32, layout33,
                                                                                                        layout34, layout35, layout36, layout37,
                                                                                                        layout38, layout39, layout40, layout41,
                                                                                                        layout42, layout43, layout44, layout45,
                                                                                                        layout46, layout47, layout48, layout49,
                                                                                                        view9, view10, view11, view12, view13,
                                                                                                        view14, view15, view16, view17, view18,
                                                                                                        view19, view20, view21, view22, view23,
                                                                                                        view24, view25, view26, view27, view28,
                                                                                                        view29, view30, view31, view32, view33,
                                                                                                        view34, view35, view36, view37, view38,
                                                                                                        view39, view40, view41, view42, view43,
                                                                                                        view44, view45, view46);
                                                                                                // These counts are taken before anything adds rows,
                                                                                                // so they equal the number of rows written in the
                                                                                                // layout file, and later code can compare against
                                                                                                // them.
                                                                                                this.workerInfoChildCount = this.binding.layoutWorkerInfo.getChildCount();
                                                                                                DebugLog.log(this.workerInfoChildCount);
                                                                                                this.visitorInfoChildCount = this.binding.layoutVisitorInfo.getChildCount();
                                                                                                DebugLog.log(this.visitorInfoChildCount);
                                                                                                this.visitationInfoChildCount = this.binding.layoutVisitationInfo.getChildCount();
                                                                                                // The two extra-field counts follow the same rule,
                                                                                                // taken at the same moment for the worker and visit
                                                                                                // extra-field containers.
                                                                                                this.childCountM = this.binding.layoutWorkerExtraFields.getChildCount();
                                                                                                this.childCountN = this.binding.layoutVisitExtraFields.getChildCount();
                                                                                                // The attachment list is marked fixed-size and given
                                                                                                // a LinearLayoutManager here, before
                                                                                                // bindHealthScreeningDetails sets an adapter on it.
                                                                                                this.binding.rvAttachments.setHasFixedSize(true);
                                                                                                T();
                                                                                                this.binding.rvAttachments.setLayoutManager(new LinearLayoutManager(0));
                                                                                                DebugLog.log(this.visitationInfoChildCount);
                                                                                                // The loading dialog and the disposables are both
                                                                                                // created before the delayed task is posted, so both
                                                                                                // exist by the time it runs 50 ms later.
                                                                                                this.loadingProgress = new LoadingProgress(T());
                                                                                                this.disposables = new Y4.a(0);
                                                                                                // Insets are applied to the toolbar's appBar, and
                                                                                                // the shared progress indicator is switched off
                                                                                                // before the first request can start.
                                                                                                CommonUtilities.setupRootViewInsets(this.binding.toolbar.appBar);
                                                                                                NetworkUtils.setProgressVisible(false);
                                                                                                // new Handler() with no argument binds to the Looper
                                                                                                // of the current thread. FragmentTask with code 19
                                                                                                // therefore runs on this thread after at least 50
                                                                                                // ms, once this method has returned the view.
                                                                                                new Handler().postDelayed(new FragmentTask(this, 19), 50L);
                                                                                                return layout50;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check above failed. getResourceName(i) turns the ID into its full
        // resource name for the message, so the error names the one missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Sets x0, logs, and releases what this fragment holds: the loading dialog, all subscriptions
     * collected in disposables, and the broadcast receiver. Each step is guarded separately, so a
     * null field does not stop the later steps.
     */
    @Override
    public final void E() {
        this.x0 = true;
        DebugLog.log(new Object[0]);
        LoadingProgress loadingProgress = this.loadingProgress;
        if (loadingProgress != null) {
            loadingProgress.dismiss();
        }
        // Dispose is called only when the V flag of disposables is false, so a second pass through
        // E does not dispose it again.
        if (this.disposables != null && !this.disposables.V) {
            this.disposables.dispose();
        }
        if (this.receiver != null) {
            LocalBroadcastHelper.getInstance(T()).unregisterReceiver(this.receiver);
        }
    }

    /**
     * Sets x0 and clears binding. After this, any bind method or dialog code that touches binding
     * will throw a NullPointerException.
     */
    @Override
    public final void F() {
        this.x0 = true;
        this.binding = null;
    }

    /**
     * Shows a non-cancelable confirmation whose message depends on whether str is "ACK_NOSHOW",
     * ignoring case; any other value gets the second message. str must be non-null. The positive
     * button gets a VisitationStatusCallback carrying the dialog, str and code 2, and the negative
     * button a DialogClickListener with the dialog and code 4.
     */
    public final void showAcknowledgementDialog(String str) {
        final AppDialog appDialog = new AppDialog(T());
        appDialog.setNotCancelable();
        if (str.equalsIgnoreCase("ACK_NOSHOW")) {
            appDialog.setMessage(r().getString(2131821175));
        } else {
            appDialog.setMessage(r().getString(2131821176));
        }
        appDialog.setPositiveButton(r().getString(2131821628), new VisitationStatusCallback(this, appDialog, str, 2));
        appDialog.setNegativeButton(r().getString(2131821210), new DialogClickListener(appDialog, 4));
        appDialog.show();
    }

    /**
     * Acts only when worker.status is "O", ignoring case; for any other status the remark views
     * are left as they are. A non-empty checkOutRemark is shown, and checkOutBy is shown beside it
     * or hidden when empty.
     */
    public final void bindRemarks() {
        if (this.worker.status.equalsIgnoreCase("O")) {
            if (!TextUtils.isEmpty(this.worker.checkOutRemark)) {
                this.binding.tvRemark.setText(this.worker.checkOutRemark);
                this.binding.tvRemark.setVisibility(0);
                if (!TextUtils.isEmpty(this.worker.checkOutBy)) {
                    this.binding.tvRemarkBy.setText(this.worker.checkOutBy);
                    this.binding.tvRemarkBy.setVisibility(0);
                    // Both remark views are set at this point, so the method returns early instead
                    // of falling through to the hide below.
                    return;
                }
                this.binding.tvRemarkBy.setVisibility(8);
                return;
            }
            // With no remark, only tvRemark is hidden. tvRemarkBy keeps whatever visibility it had
            // before.
            this.binding.tvRemark.setVisibility(8);
        }
    }

    /**
     * Fills tvAcknowledged only for the statuses "ACK_NOSHOW" and "ACK_VISITED", ignoring case.
     * Any other status, or a null response, leaves the view unchanged.
     */
    public final void bindAcknowledgedStatus() {
        AcknowledgementResponse acknowledgementResponse = this.worker.acknowledgementResponse;
        if (acknowledgementResponse != null && (acknowledgementResponse.status.equalsIgnoreCase("ACK_NOSHOW") || this.worker.acknowledgementResponse.status.equalsIgnoreCase("ACK_VISITED"))) {
            // The same status test chooses both the status label here and the symbol below, so the
            // two always agree. "ACK_NOSHOW" takes the first string of each pair and "ACK_VISITED"
            // the second.
            String string = this.worker.acknowledgementResponse.status.equalsIgnoreCase("ACK_NOSHOW") ? r().getString(2131821256) : r().getString(2131821567);
            // The template string gets its [symbol], [acknowledged_status] and [dateTime]
            // placeholders replaced in that order. The date is reformatted from the "yyyy-MM-dd
            // HH:mm:ss" pattern, and the result is parsed by Html.fromHtml, so the template may
            // carry markup.
            this.binding.tvAcknowledged.setText(Html.fromHtml(r().getString(2131820832).replace("[symbol]", this.worker.acknowledgementResponse.status.equalsIgnoreCase("ACK_NOSHOW") ? r().getString(2131821091) : r().getString(2131821488)).replace("[acknowledged_status]", string).replace("[dateTime]", DateUtils.reformatDateTime(T(), "yyyy-MM-dd HH:mm:ss", this.worker.acknowledgementResponse.dateTime))));
            this.binding.tvAcknowledged.setVisibility(0);
        }
    }

    /**
     * Instance form of the worker-details request: WorkerDetailsTask with code 1,
     * WorkerDetailsActionHandler with code 4 for errors, and a WorkerDetailsFragment$2 observer.
     * Like the static form, it does nothing unless w() and the network check both pass, and it
     * needs disposables from D.
     */
    public final void fetchWorkerDetails() {
        if (w() && NetworkUtils.checkNetworkOrShowError(T(), true)) {
            Y4.a disposables = this.disposables;
            WorkerDetailsTask task = new WorkerDetailsTask(this, 1);
            i3.a observable = new f5.g_2(task).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
            WorkerDetailsActionHandler errorHandler = new WorkerDetailsActionHandler(this, 4);
            WorkerDetailsFragment$2 observer = new WorkerDetailsFragment$2(this);
            // Exceptions from l are split the same way as in requestWorkerDetails: a
            // NullPointerException is rethrown as is, and any other Throwable goes through A.e_2.h
            // with the message text, which produces the exception that is thrown.
            try {
                observable.l(new e5.c_2(observer, errorHandler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            // Registered after a normal subscription so that E can dispose this request together
            // with the others.
            disposables.a(observer);
        }
    }

    /**
     * Adds one label and value row to linearLayout when the field's value is non-empty. The view
     * must contain the two TextView IDs read below. Any exception, such as a missing TextView or a
     * null label with a non-empty value, is logged and the row is skipped.
     */
    public final void addVisitationField(View view, LinearLayout linearLayout, ExtraFieldGetVisitation extraFieldGetVisitation) {
        try {
            TextView textView = (TextView) view.findViewById(2131232166);
            TextView textView2 = (TextView) view.findViewById(2131232167);
            String str3 = extraFieldGetVisitation.value;
            String str2 = extraFieldGetVisitation.label;
            // The second half of this test is always true once the first holds, so the row is
            // added only for a non-null value longer than zero characters; "" adds nothing.
            if (str3 != null && (str3 == null || str3.length() > 0)) {
                // A label equal to "contact no.", ignoring case, is replaced by a string resource.
                // Any other label is shown as given.
                if (str2.equalsIgnoreCase("contact no.")) {
                    textView.setText(r().getString(2131820999));
                } else {
                    textView.setText(str2);
                }
                textView2.setText(extraFieldGetVisitation.value);
                // The view is added only after both texts are set. A view that already has a
                // parent makes addView throw IllegalStateException, which the catch below logs.
                linearLayout.addView(view);
            }
        } catch (Exception unused) {
            CommonUtilities.logError("WorkerDetailsFragment");
        }
    }

    /**
     * Builds a non-cancelable dialog, stores it in deleteDialog and shows it. The positive button
     * gets a ClickDispatcher with code 13 and str, and the negative button a
     * WorkerDetailsClickListener with code 0; each receives this fragment, so it can reach
     * deleteDialog.
     */
    public final void showDeleteConfirmation(String str) {
        AppDialog appDialog = new AppDialog(T());
        this.deleteDialog = appDialog;
        appDialog.setTitle(r().getString(2131820996));
        this.deleteDialog.setMessage(r().getString(2131820965));
        this.deleteDialog.setNotCancelable();
        this.deleteDialog.setPositiveButton(r().getString(2131821628), new ClickDispatcher(this, 13, str));
        this.deleteDialog.setNegativeButton(r().getString(2131821210), new WorkerDetailsClickListener(this, 0));
        this.deleteDialog.show();
    }

    /**
     * Fills the health screening card from worker.healthScreening. Each row is shown only when its
     * switch in healthScreeningInput is on and the stored answer is neither empty nor the text
     * "null"; otherwise the row is hidden. layoutHealthScreening is only ever made visible here,
     * each time some row shows.
     */
    public final void bindHealthScreeningDetails() {
        if (this.healthScreeningInput.enableBodyTemperature) {
            // The literal string "null", ignoring case, is treated as missing, the same as null or
            // "".
            if (!TextUtils.isEmpty(this.worker.healthScreening.temperature) && !this.worker.healthScreening.temperature.equalsIgnoreCase("null")) {
                // When the stored unit already equals the configured type, the number is shown
                // unchanged with the suffix for that unit. Only "CELCIUS", spelled this way,
                // selects the Celsius suffix; any other unit gets °F.
                if (this.healthScreeningInput.temperatureType.equalsIgnoreCase(this.worker.healthScreening.temperatureUnit)) {
                    if (this.worker.healthScreening.temperatureUnit.equalsIgnoreCase("CELCIUS")) {
                        this.binding.tvBodyTemperature.setText(this.worker.healthScreening.temperature + "°C");
                    } else {
                        this.binding.tvBodyTemperature.setText(this.worker.healthScreening.temperature + "°F");
                    }
                } else if (this.healthScreeningInput.temperatureType.equalsIgnoreCase("CELCIUS")) {
                    // Fahrenheit to Celsius: for 212, (212 - 32) * 5 / 9 = 100.0, shown as
                    // "100.0°C". The double's default string form is used, so fractions can show
                    // many digits.
                    double celsius = (Double.parseDouble(this.worker.healthScreening.temperature) - 32.0d) * 5.0d / 9.0d;
                    DebugLog.log(new Object[0]);
                    this.binding.tvBodyTemperature.setText(celsius + "°C");
                } else {
                    // Celsius to Fahrenheit: for 100, 100 * 9 / 5 + 32 = 212.0, shown as
                    // "212.0°F".
                    double fahrenheit = Double.parseDouble(this.worker.healthScreening.temperature) * 9.0d / 5.0d + 32.0d;
                    DebugLog.log(new Object[0]);
                    this.binding.tvBodyTemperature.setText(fahrenheit + "°F");
                }
                // A stored "0" hides the temperature row even though its text was just set. Only a
                // non-zero reading shows the row and the card.
                if (this.worker.healthScreening.temperature.equalsIgnoreCase("0")) {
                    this.binding.layoutBodyTemperature.setVisibility(8);
                } else {
                    this.binding.layoutBodyTemperature.setVisibility(0);
                    this.binding.layoutHealthScreening.setVisibility(0);
                }
            } else {
                this.binding.layoutBodyTemperature.setVisibility(8);
            }
        } else {
            this.binding.layoutBodyTemperature.setVisibility(8);
        }
        // Travel is shown in full only for a "Y" answer. Any other answer sets the second answer
        // string and leaves the row's visibility unchanged, except under screening version "1",
        // where the row is hidden.
        if (this.healthScreeningInput.enableTravel && !TextUtils.isEmpty(this.worker.healthScreening.travel) && !this.worker.healthScreening.travel.equalsIgnoreCase("null")) {
            if (this.worker.healthScreening.travel.equalsIgnoreCase("Y")) {
                // The place is unescaped before each check and each use, so escaped sequences in
                // the stored text are decoded for display.
                if (!TextUtils.isEmpty(CommonUtilities.unescapeJava(this.worker.healthScreening.travelPlace)) && !CommonUtilities.unescapeJava(this.worker.healthScreening.travelPlace).equalsIgnoreCase("null")) {
                    // For a place of Tokyo this gives the string shown for a Y answer followed by
                    // " (Tokyo)". With an empty place, or the text "null", only that string is
                    // shown.
                    this.binding.tvTravel.setText(r().getString(2131821628) + " (" + CommonUtilities.unescapeJava(this.worker.healthScreening.travelPlace) + ")");
                } else {
                    this.binding.tvTravel.setText(r().getString(2131821628));
                }
                this.binding.layoutTravel.setVisibility(0);
                this.binding.layoutHealthScreening.setVisibility(0);
            } else {
                this.binding.tvTravel.setText(r().getString(2131821210));
                HealthScreeningInput healthScreeningInput = this.healthScreeningInput;
                // healthScreeningInput is checked for null here, but it has already been
                // dereferenced above, so the check never changes the outcome.
                if (healthScreeningInput != null && healthScreeningInput.screeningVersion.equalsIgnoreCase("1")) {
                    this.binding.layoutTravel.setVisibility(8);
                }
            }
        } else {
            this.binding.layoutTravel.setVisibility(8);
        }
        // Attend-event, mild-symptom and severe-symptom rows share one rule: show the row and the
        // card when the answer is present, with one string for "Y", ignoring case, and another for
        // anything else.
        if (this.healthScreeningInput.enableAttendEvent && !TextUtils.isEmpty(this.worker.healthScreening.attendEvent) && !this.worker.healthScreening.attendEvent.equalsIgnoreCase("null")) {
            this.binding.layoutAttendEvent.setVisibility(0);
            this.binding.layoutHealthScreening.setVisibility(0);
            if (this.worker.healthScreening.attendEvent.equalsIgnoreCase("Y")) {
                this.binding.tvAttendEvent.setText(r().getString(2131821628));
            } else {
                this.binding.tvAttendEvent.setText(r().getString(2131821210));
            }
        } else {
            this.binding.layoutAttendEvent.setVisibility(8);
        }
        if (this.healthScreeningInput.enableMildSymptom && !TextUtils.isEmpty(this.worker.healthScreening.mildSymptom) && !this.worker.healthScreening.mildSymptom.equalsIgnoreCase("null")) {
            this.binding.layoutMildSymptoms.setVisibility(0);
            this.binding.layoutHealthScreening.setVisibility(0);
            if (this.worker.healthScreening.mildSymptom.equalsIgnoreCase("Y")) {
                this.binding.tvMildSymptoms.setText(r().getString(2131821628));
            } else {
                this.binding.tvMildSymptoms.setText(r().getString(2131821210));
            }
        } else {
            this.binding.layoutMildSymptoms.setVisibility(8);
        }
        if (this.healthScreeningInput.enableSevereSymptom && !TextUtils.isEmpty(this.worker.healthScreening.severeSymptom) && !this.worker.healthScreening.severeSymptom.equalsIgnoreCase("null")) {
            this.binding.layoutSevereSymptoms.setVisibility(0);
            this.binding.layoutHealthScreening.setVisibility(0);
            if (this.worker.healthScreening.severeSymptom.equalsIgnoreCase("Y")) {
                this.binding.tvSevereSymptoms.setText(r().getString(2131821628));
            } else {
                this.binding.tvSevereSymptoms.setText(r().getString(2131821210));
            }
        } else {
            this.binding.layoutSevereSymptoms.setVisibility(8);
        }
        // Clears the extra-field container before rows are added further down, so calling this
        // method again replaces the rows instead of stacking them.
        this.binding.layoutExtraFields.removeAllViews();
        HealthScreeningInput healthScreeningInput2 = this.healthScreeningInput;
        // doseRequired starts empty and is overwritten only when a vaccine setting matches the
        // worker's brand in the loop below.
        String doseRequired = "";
        // Screening version "1" lists the contact answers by question name from
        // contactInfectedList. Any other version shows one Y or other answer from the
        // contactInfected field, under its own label.
        if (healthScreeningInput2 != null && healthScreeningInput2.screeningVersion.equalsIgnoreCase("1")) {
            ArrayList arrayList = this.worker.healthScreening.contactInfectedList;
            // With no list the row is hidden, and its text is still set to the same string the
            // symptom list uses when empty.
            if (arrayList == null || arrayList.isEmpty()) {
                this.binding.layoutContactInfected.setVisibility(8);
                this.binding.tvContactInfected.setText(r().getString(2131821262));
            } else {
                this.contactInfectedText = "";
                // Joins question names with ",\n". For names A, B and C this builds "A,\nB,\nC":
                // the separator is added only once the text is non-empty, so no separator leads or
                // trails.
                for (int i = 0; i < this.worker.healthScreening.contactInfectedList.size(); i++) {
                    if (!TextUtils.isEmpty(this.contactInfectedText)) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(this.contactInfectedText);
                        sb2.append(",\n");
                        this.contactInfectedText = sb2.toString();
                    }
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(this.contactInfectedText);
                    sb3.append(((ContactInfected) this.worker.healthScreening.contactInfectedList.get(i)).questionName);
                    this.contactInfectedText = sb3.toString();
                }
                // The joined text is unescaped once at the end. This branch shows the card but
                // does not itself make layoutContactInfected visible.
                this.binding.tvContactInfected.setText(CommonUtilities.unescapeJava(this.contactInfectedText));
                this.binding.layoutHealthScreening.setVisibility(0);
            }
        } else if (!this.healthScreeningInput.enableContactInfected || TextUtils.isEmpty(this.worker.healthScreening.contactInfected) || this.worker.healthScreening.contactInfected.equalsIgnoreCase("null")) {
            this.binding.layoutContactInfected.setVisibility(8);
        } else {
            this.binding.layoutContactInfected.setVisibility(0);
            this.binding.layoutHealthScreening.setVisibility(0);
            this.binding.tvContactInfectedLabel.setText(r().getString(2131821005));
            if (this.worker.healthScreening.contactInfected.equalsIgnoreCase("Y")) {
                this.binding.tvContactInfected.setText(r().getString(2131821628));
            } else {
                this.binding.tvContactInfected.setText(r().getString(2131821210));
            }
        }
        // Symptoms follow the same shape as the contact list. An empty or null list hides the row
        // and sets the shared empty string; otherwise the names are joined.
        ArrayList arrayList2 = this.worker.healthScreening.symptoms;
        if (arrayList2 == null || arrayList2.isEmpty()) {
            this.binding.layoutSymptoms.setVisibility(8);
            this.binding.tvSymptoms.setText(r().getString(2131821262));
        } else {
            // Reset first, because the field keeps its text from the previous call.
            this.symptomsText = "";
            for (int i2 = 0; i2 < this.worker.healthScreening.symptoms.size(); i2++) {
                if (!TextUtils.isEmpty(this.symptomsText)) {
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(this.symptomsText);
                    sb4.append(", ");
                    this.symptomsText = sb4.toString();
                }
                String sb;
                StringBuilder sb5 = new StringBuilder();
                sb5.append(this.symptomsText);
                // A symptom whose name equals the string resource, ignoring case, also gets its
                // description in parentheses. For a plain symptom Cough followed by a matching
                // symptom X with description d, the result is "Cough, X (d)".
                if (((Symptom) this.worker.healthScreening.symptoms.get(i2)).name.equalsIgnoreCase(r().getString(2131821291))) {
                    StringBuilder sb6 = new StringBuilder();
                    sb6.append(((Symptom) this.worker.healthScreening.symptoms.get(i2)).name);
                    sb6.append(" (");
                    sb6.append(((Symptom) this.worker.healthScreening.symptoms.get(i2)).description);
                    sb6.append(")");
                    sb = sb6.toString();
                } else {
                    sb = ((Symptom) this.worker.healthScreening.symptoms.get(i2)).name;
                }
                sb5.append(sb);
                this.symptomsText = sb5.toString();
            }
            this.binding.tvSymptoms.setText(CommonUtilities.unescapeJava(this.symptomsText));
            this.binding.layoutHealthScreening.setVisibility(0);
        }
        // Each extra field gets its own freshly inflated row from SingleExtraVisitorDetailBinding.
        // The row is added only when the unescaped value is non-null and non-empty, and its label
        // is unescaped too.
        ArrayList arrayList3 = this.worker.healthScreening.extraFields;
        if (arrayList3 != null && !arrayList3.isEmpty()) {
            for (int i3 = 0; i3 < this.worker.healthScreening.extraFields.size(); i3++) {
                ExtraFieldHealthScreening extraFieldHealthScreening = (ExtraFieldHealthScreening) this.worker.healthScreening.extraFields.get(i3);
                SingleExtraVisitorDetailBinding inflate = SingleExtraVisitorDetailBinding.inflate(LayoutInflater.from(U()), this.binding.layoutExtraFields);
                try {
                    String str3 = extraFieldHealthScreening.value;
                    if (CommonUtilities.unescapeJava(str3) != null && !TextUtils.isEmpty(CommonUtilities.unescapeJava(str3))) {
                        inflate.label.setText(CommonUtilities.unescapeJava(extraFieldHealthScreening.label));
                        inflate.value.setText(CommonUtilities.unescapeJava(str3));
                        this.binding.layoutExtraFields.addView(inflate.root);
                    }
                } catch (Exception unused) {
                    CommonUtilities.logError("WorkerDetailsFragment");
                }
            }
            // The card is shown whenever the list is non-empty, even if every row in it was
            // skipped for an empty value.
            this.binding.layoutHealthScreening.setVisibility(0);
        }
        // The vaccine row needs the record switch and a stored dose that is neither empty nor
        // "null". After the detail text is set, the status text, colour and icon depend on the
        // dose count, the matching vaccine setting and the days since vaccination.
        if (this.healthScreeningInput.enableVacRecord && !TextUtils.isEmpty(this.worker.healthScreening.vaccineDose) && !this.worker.healthScreening.vaccineDose.equalsIgnoreCase("null")) {
            this.binding.layoutVaccine.setVisibility(0);
            this.binding.layoutHealthScreening.setVisibility(0);
            this.binding.tvVaccineLabel.setText(r().getString(2131821510));
            // An empty brand becomes "". It is used both as the text of the [vaccine_brand]
            // placeholder and as the key for the vaccineSettings lookup below.
            String vaccineBrand = !TextUtils.isEmpty(this.worker.healthScreening.vaccineBrand) ? this.worker.healthScreening.vaccineBrand : "";
            String dose;
            String doseText;
            if (!TextUtils.isEmpty(this.worker.healthScreening.vaccineDose)) {
                dose = this.worker.healthScreening.vaccineDose;
                // Dose "1" through "5" each pick their own string. For example, "3" selects the
                // third one, while "0" or "6" give "", so the [dose_taken] placeholder is removed.
                doseText = dose.equalsIgnoreCase("1") ? r().getString(2131821097) : dose.equalsIgnoreCase("2") ? r().getString(2131821399) : dose.equalsIgnoreCase("3") ? r().getString(2131821464) : dose.equalsIgnoreCase("4") ? r().getString(2131821101) : dose.equalsIgnoreCase("5") ? r().getString(2131821095) : "";
            } else {
                dose = "";
                doseText = "";
            }
            // The stored date is reformatted from the "yyyy-MM-dd" pattern for display only. The
            // raw string is what gets parsed below.
            String vaccineDate = !TextUtils.isEmpty(this.worker.healthScreening.vaccineDate) ? DateUtils.reformatDate(T(), "yyyy-MM-dd", this.worker.healthScreening.vaccineDate) : "";
            this.binding.tvVaccineDetails.setText(r().getString(2131821512).replace("[vaccine_brand]", vaccineBrand).replace("[dose_taken]", doseText).replace("[vaccine_date]", vaccineDate));
            // Both the vaccine date and today's date are written and parsed with the same
            // "yyyy-MM-dd" pattern, so both land on the start of their day and the difference
            // counts whole calendar days.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String str6 = this.worker.healthScreening.vaccineDate;
            String formatNow = DateUtils.formatNow("yyyy-MM-dd");
            try {
                Date parse = simpleDateFormat.parse(str6);
                // getTime gives milliseconds, and dividing by 86400000 turns them into days. Both
                // operands are long, so partial days are dropped before the result is widened to
                // float; a 20-day gap gives 20.0. A missing or malformed vaccine date throws
                // inside parse and goes to the catch below.
                float time = (simpleDateFormat.parse(formatNow).getTime() - parse.getTime()) / 86400000L;
                DebugLog.log(time);
                String daysRequired;
                // Takes the first setting whose vaccineName equals the brand, ignoring case, and
                // copies its effectiveDays and requiredDose. Later duplicates are ignored. If none
                // matches, both stay "".
                int i4 = 0;
                while (true) {
                    if (i4 >= this.vaccineSettings.size()) {
                        daysRequired = "";
                        break;
                    }
                    if (((VaccineSetting) this.vaccineSettings.get(i4)).vaccineName.equalsIgnoreCase(vaccineBrand)) {
                        daysRequired = ((VaccineSetting) this.vaccineSettings.get(i4)).effectiveDays;
                        doseRequired = ((VaccineSetting) this.vaccineSettings.get(i4)).requiredDose;
                        break;
                    }
                    i4++;
                }
                DebugLog.log(new Object[0]);
                // Dose "0" fails the first test, so the parses are skipped and the else branch
                // runs. Otherwise dose, required dose and effective days must all parse as
                // integers, or the catch runs. For example, dose "2", required "2", effective "14"
                // and a gap of 20 days passes; a gap of exactly 14 days fails, because the day
                // test is strict.
                if (!dose.equalsIgnoreCase("0") && Integer.parseInt(dose) >= Integer.parseInt(doseRequired) && time > Integer.parseInt(daysRequired)) {
                    this.binding.tvVaccineStatus.setText(r().getString(2131821105));
                    this.binding.tvVaccineStatus.setTextColor(r().getColor(2131034168));
                    this.binding.ivVaccineStatus.setImageResource(2131165760);
                } else {
                    // Dose "0" shows its own status string and also hides the detail text. Any
                    // other dose that misses the requirement keeps the details and shows the
                    // second string; both cases share the colour and icon set below.
                    if (dose.equalsIgnoreCase("0")) {
                        this.binding.tvVaccineStatus.setText(r().getString(2131821631));
                        this.binding.tvVaccineDetails.setVisibility(8);
                    } else {
                        this.binding.tvVaccineStatus.setText(r().getString(2131821295));
                    }
                    this.binding.tvVaccineStatus.setTextColor(r().getColor(2131034192));
                    this.binding.ivVaccineStatus.setImageResource(2131165754);
                }
            } catch (Exception e) {
                e.printStackTrace();
                DebugLog.log(e);
            }
        } else {
            this.binding.layoutVaccine.setVisibility(8);
        }
        // Attachments show only when attachments are enabled and the list is non-empty. A new
        // adapter is built with the list and the value 1 each time, and the method returns early
        // so the hide at the end is skipped.
        if (this.healthScreeningInput.enableVacAttachment) {
            ArrayList arrayList4 = this.worker.healthScreening.attachments;
            if (arrayList4 != null && !arrayList4.isEmpty()) {
                HealthScreeningAttachmentAdapter healthScreeningAttachmentAdapter = new HealthScreeningAttachmentAdapter(T(), this.worker.healthScreening.attachments, 1);
                this.attachmentAdapter = healthScreeningAttachmentAdapter;
                this.binding.rvAttachments.setAdapter(healthScreeningAttachmentAdapter);
                this.attachmentAdapter.d();
                this.binding.layoutAttachments.setVisibility(0);
                this.binding.layoutHealthScreening.setVisibility(0);
                return;
            }
        }
        // Reached when attachments are disabled, or when the list is null or empty.
        this.binding.layoutAttachments.setVisibility(8);
    }

    /**
     * Builds a VisitationStatusDialog for the given worker and str, sets its message, title and
     * subtitle from string resources, and passes setting.ackRequired to hideExtras. The secondary
     * listener gets the dialog with code 3, the action listener gets the worker with code 14, and
     * the negative button gets the dialog with code 15.
     */
    public final void showVisitationStatusDialog(Worker worker, String str) {
        VisitationStatusDialog visitationStatusDialog = new VisitationStatusDialog(T(), str, worker);
        visitationStatusDialog.setMessage(r().getString(2131821561));
        visitationStatusDialog.setTitle(r().getString(2131821550));
        visitationStatusDialog.setSubtitle(r().getString(2131820995));
        visitationStatusDialog.hideExtras(this.setting.ackRequired);
        visitationStatusDialog.setSecondaryListener(new SwitchClickListener(this, 3, visitationStatusDialog));
        visitationStatusDialog.setActionListener(new ClickDispatcher(this, 14, worker));
        visitationStatusDialog.setNegativeButton(r().getString(2131820963), new ClickDispatcher(this, 15, visitationStatusDialog));
        visitationStatusDialog.show();
    }

    /**
     * Sends str and str2 through a WebServiceCallable with code 9, under the same guards and
     * scheduler setup as the details requests. Errors go to WorkerDetailsActionHandler with code
     * 2, and the WorkerDetailsFragment$3 observer also receives str.
     */
    public final void submitAcknowledgement(String str, String str2) {
        if (w() && NetworkUtils.checkNetworkOrShowError(T(), true)) {
            Y4.a disposables = this.disposables;
            WebServiceCallable callable = new WebServiceCallable(this, str, str2, 9);
            i3.a observable = new f5.g_2(callable).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
            WorkerDetailsActionHandler errorHandler = new WorkerDetailsActionHandler(this, 2);
            WorkerDetailsFragment$3 observer = new WorkerDetailsFragment$3(this, str);
            try {
                observable.l(new e5.c_2(observer, errorHandler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            // Added to disposables after a normal subscription, so E disposes this request as
            // well.
            disposables.a(observer);
        }
    }
}
