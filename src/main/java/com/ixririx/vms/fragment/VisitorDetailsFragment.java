/*
 * Shows one visitation's details and the actions the signed-in user may take on it, driven by the
 * user's role and the account's visitor settings. C() loads the session user, account settings and
 * the visitation id. D() inflates the layout, checks the required views and records baseline child
 * counts. fetchVisitation, reloadDetails and loadHistoryLog run web calls on the RxJava io
 * scheduler and deliver them to observers on the Android main thread. bindVisitationView resets
 * sections, fills rows, calls bindHealthScreening, then switches on the status code to set labels
 * and role-gated buttons. decideCheckInAction compares today and the current time with the visit's
 * dates and either opens CheckInVisitationDetailsFragment or shows the overdue dialog.
 */
package com.ixririx.vms.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.receiver.LocalBroadcastHelper;
import app.click.DialogClickListener;
import app.click.WebServiceCallable;
import app.tasks.RequestParamsFactory;
import app.listeners.SimpleDialogClickListener;
import app.listeners.VisitationTask;
import app.listeners.VisitorDetailsActionConsumer;
import app.listeners.VisitorDetailsTask;
import transition.SlideTransition;

import com.google.android.gms.internal.measurement.r2_2;
import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixririx.vms.R;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.adapter.HealthScreeningAttachmentAdapter;
import com.ixririx.vms.databinding.FragmentVisitorDetailsBinding;
import com.ixririx.vms.databinding.SingleExtraVisitorDetailBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.model.CameraFootage;
import com.ixririx.vms.model.ContactInfected;
import com.ixririx.vms.model.ExtraFieldGetVisitation;
import com.ixririx.vms.model.ExtraFieldHealthScreening;
import com.ixririx.vms.model.HealthScreening;
import com.ixririx.vms.model.HistoryLog;
import com.ixririx.vms.model.MultipleAddress;
import com.ixririx.vms.model.Symptom;
import com.ixririx.vms.model.VaccineSetting;
import com.ixririx.vms.model.VisitationDetails;
import com.ixririx.vms.model.accountSettings.AccountSettings;
import com.ixririx.vms.model.accountSettings.HealthScreeningInput;
import com.ixririx.vms.model.accountSettings.Setting;
import com.ixririx.vms.model.accountSettings.SystemRole;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.BlacklistReasonDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.GroupVisitorListDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SingleInputDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SpinDialog;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.ImageLoader;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.PermissionHelper;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.TranslationUtils;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import logging.DebugLog;

/**
 * All screen state sits in public fields, and several helper objects are constructed with this
 * fragment. The bind methods assume binding, currentUser, systemRole, accountSettings and
 * visitationDetails are set before they run.
 */
public class VisitorDetailsFragment extends Fragment {
    private static final String FRAGMENT_TAG = "VisitorDetailsFragment";
    public static final String TAG = FRAGMENT_TAG;
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String TIME_FORMAT = "HH:mm:ss";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Delay between pollRunnable ticks. Each tick re-posts itself with this delay, so reloads
     * repeat every 2 seconds until the status reads "B" or E() removes the callbacks.
     */
    private static final int POLL_INTERVAL_MS = 2000;
    /**
     * Compared with visitType ignoring case. Only this value lets a visit span several days in
     * decideCheckInAction, and only this value shows the end date row in bindVisitationView.
     */
    private static final String VISIT_TYPE_MULTIPLE = "MULTIPLE";
    private static final String ACK_STATUS_VISITED = "ACK_VISITED";
    /**
     * Both ack codes are matched against HistoryLog.type in showAckStatus. showAckDialog only
     * tests for ACK_NOSHOW and treats any other code as the visited case.
     */
    private static final String ACK_STATUS_NO_SHOW = "ACK_NOSHOW";
    /**
     * Upper bound for same-day check-in in decideCheckInAction. A current time at or after this
     * value fails the outer window test and falls through to the offset rules.
     */
    private static final String CHECK_IN_TIME_END = "23:59:00";

    /**
     * Static, so every instance shares one value and the last write wins. C() copies it from the
     * "visitationId" entry of a0, pollRunnable reloads it, and openCheckInFragment forwards it to
     * the next screen.
     */
    public static String visitationId;
    public static ArrayList cachedItems = new ArrayList<>();
    public LoadingProgress loadingProgress;
    public SingleInputDialog inputDialog;
    public SingleInputDialog secondInputDialog;
    public SingleInputDialog reasonInputDialog;
    public SimpleAppDialog simpleDialog;
    public AppDialog appDialog;
    /**
     * Positive whole-hour text of durationMinutes, filled only by decideCheckInAction. For "150"
     * minutes it becomes "2", because integer division drops the remaining 30 minutes. It fills
     * the [hour] placeholder in showOverdueDialog.
     */
    public String hourText;
    /**
     * Early check-in allowance as negative whole hours, computed as
     * -Integer.parseInt(durationMinutes) / 60. So "90" gives -1, since Java truncates toward zero,
     * and "30" gives 0. It is 0 when durationMinutes is null, empty, "null" or "0".
     * decideCheckInAction and updateStatusLabel each recompute it before use.
     */
    public Integer hoursOffset;
    public SpinDialog spinDialog;
    public BlacklistReasonDialog blacklistReasonDialog;
    /**
     * Name, type and code of the site picked for check-in. setupAddressSpinner seeds all three
     * from the first entry of multipleAddresses. bindVisitationView also sets selectedAddressCode
     * when the visitation's addressId matches a site.
     */
    public String selectedAddress;
    public String selectedAddressType;
    public String selectedAddressCode;
    public User currentUser;
    public AppDialog confirmDialog;
    public AccountSettings accountSettings;
    public SystemRole systemRole;
    public boolean extraEnabled;
    public PermissionHelper permissionHelper;
    public BroadcastReceiver broadcastReceiver;
    public Y4.a compositeDisposable;
    public String pendingDate;
    /**
     * Holds how many children hostFieldsLayout had right after inflation in D(). addExtraFields
     * removes every child past this index, so rebinding does not stack duplicate host rows.
     */
    public int cameraFootageCount;
    public String checkOutDate;
    // The remark typed in the check-out dialog, sent with the check-out
    public String lastDate;
    /**
     * Child count of visitorFieldsLayout just after inflation. It is the baseline that
     * addExtraFields trims visitor rows back to before adding new ones.
     */
    public int extraVisitorCount;
    public String infectedContacts;
    public String symptomsText;
    public FragmentVisitorDetailsBinding binding;
    /**
     * Child count of extraFieldsLayout taken in D() right after inflation. D() only logs it.
     */
    public int extraFieldCount;
    public Result visitationResult;
    public Result visitorResult;
    public Result historyResult;
    public Result extraResult;
    public Result contactResult;
    public Result healthResult;
    public Result footageResult;
    public Result vaccineResult;
    public VisitationDetails visitationDetails;
    public String startDate;
    public String checkInTime;
    /**
     * Early check-in allowance in minutes, kept as the raw text of the earlyCheckIn setting. "0",
     * empty, null or the literal text "null" all mean no allowance; any other value must parse as
     * an integer.
     */
    public String durationMinutes;
    public String endDate;
    public String checkOutTime;
    public String pendingText;
    /**
     * Type of the last ack entry showAckStatus met while scanning historyLogs, either ACK_NOSHOW
     * or ACK_VISITED. A later match overwrites an earlier one.
     */
    public String lastAckStatus;
    public String visitType;
    public HealthScreening healthScreening;
    /**
     * Says which health screening questions are enabled. It must be non-null when
     * bindHealthScreening runs, because most sections there read its flags directly.
     */
    public HealthScreeningInput healthScreeningSettings;
    public Result pendingResult;
    public HealthScreeningAttachmentAdapter attachmentAdapter;
    /**
     * Per-brand vaccine rules. bindHealthScreening takes minDays and minDose from the first entry
     * whose brand equals the screening's brand, ignoring case.
     */
    public ArrayList vaccineSettings;
    /**
     * History entries of the visitation. The show helpers scan the whole list and overwrite their
     * text on each match, so the last matching entry is what the user sees.
     */
    public ArrayList historyLogs = new ArrayList<>();
    /**
     * Extra fields of the visitation. bindVisitationView replaces this list with
     * visitationDetails.getExtraFields() right before addExtraFields renders it.
     */
    public ArrayList extraFields;
    /**
     * Copied from the enableAck setting. It gates both the check-out remark in showCheckoutInfo
     * and the acknowledge panel in showAckStatus.
     */
    public boolean checkoutEnabled;
    public boolean showOptional;
    /**
     * Company sites copied from the company settings; a non-empty list switches on the site rows
     * and picker. Both callers of setupAddressSpinner test for emptiness first, because the
     * spinner setup reads index 0.
     */
    public ArrayList multipleAddresses;
    public int selectedIndex;
    public ArrayList visitorTypes;
    public boolean dataLoaded;
    // Out-of-hours result of VisitorDetailsActionConsumer's check-in step.
    public boolean isLoading;
    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * constructs the fragment. pollRunnable schedules itself on it.
     */
    public final Handler handler;
    /**
     * Set to true by each pollRunnable tick. bindVisitationView sets it to false when it meets
     * status "B".
     */
    public boolean isPolling;
    public final Runnable pollRunnable;

    /**
     * Only sets defaults. C() replaces the settings-driven lists, so their empty starting values
     * matter only before C() runs.
     */
    public VisitorDetailsFragment() {
        new ArrayList<>();
        new ArrayList<>();
        extraFields = new ArrayList<>();
        checkoutEnabled = false;
        showOptional = false;
        multipleAddresses = new ArrayList<>();
        selectedIndex = 0;
        visitorTypes = new ArrayList<>();
        dataLoaded = false;
        handler = new Handler();
        isPolling = false;
        // Reloads the visitation periodically until it is blacklisted
        pollRunnable = new Runnable() {
            @Override
            public final void run() {
                VisitorDetailsFragment fragment = VisitorDetailsFragment.this;
                // Each tick reads visitationDetails.status, so visitationDetails must be non-null
                // when the runnable first runs. Status "B", compared ignoring case, ends the chain
                // simply because the runnable does not re-post.
                if (!fragment.visitationDetails.status.equalsIgnoreCase("B")) {
                    fragment.fetchVisitation(VisitorDetailsFragment.visitationId);
                    DataCacheViewModel.getInstance().setRefreshing(true);
                    // Re-posting itself from inside run() is what makes the poll repeat. E()
                    // removes pending callbacks, so no tick fires after teardown.
                    fragment.handler.postDelayed(this, POLL_INTERVAL_MS);
                    fragment.isPolling = true;
                }
            }
        };
    }

    /**
     * Converts each HH:mm:ss value with DateUtils.convertDateToPreferredFormat and joins them with
     * " - ". For example, "09:00:00" and "17:30:00" become the two converted times separated by a
     * spaced dash.
     */
    public static String formatTimeRange(Context context, String startTime, String endTime) {
        return DateUtils.convertDateToPreferredFormat(context, TIME_FORMAT, startTime) + " - "
                + DateUtils.convertDateToPreferredFormat(context, TIME_FORMAT, endTime);
    }

    /**
     * Looks the id up under root through x1.c. When that lookup yields null, it throws a
     * NullPointerException naming the resource, so a layout lacking any listed id fails during D()
     * instead of later in a setter.
     */
    private static View findRequiredView(View root, int id) {
        View found = x1.c(root, id);
        if (found == null) {
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        return found;
    }

    /**
     * Fills the invited-date row from INVITED history entries whose sanitized remark is non-empty.
     * It only ever makes the row visible. bindVisitationView hides the row beforehand, so without
     * a matching entry the row stays hidden.
     */
    public final void showInvitedDate() {
        if (!this.historyLogs.isEmpty() && this.historyLogs != null) {
            for (int i = 0; i < this.historyLogs.size(); i++) {
                if (((HistoryLog) this.historyLogs.get(i)).type.equalsIgnoreCase("INVITED")
                        && !TextUtils.isEmpty(CommonUtilities.sanitize(((HistoryLog) this.historyLogs.get(i)).remark))
                        && !CommonUtilities.sanitize(((HistoryLog) this.historyLogs.get(i)).remark).equalsIgnoreCase("")) {
                    this.binding.invitedDateText.setText(CommonUtilities.sanitize(((HistoryLog) this.historyLogs.get(i)).remark));
                    this.binding.invitedDateLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Sends one history action for this visitation through WebServiceCallable, passing action and
     * log along with the constant 8. bindVisitationView calls it with an empty log and
     * WHITELIST_VISITATION once a blacklist's end date has passed.
     */
    public final void loadHistoryLog(String log, String action) {
        // Does nothing when w() is false or NetworkUtils.checkNetworkOrShowError fails. In those
        // cases neither the observer nor the consumer is ever invoked.
        if (w() && NetworkUtils.checkNetworkOrShowError(T(), true)) {
            Y4.a disposable = this.compositeDisposable;
            WebServiceCallable callable = new WebServiceCallable(this, action, log, 8);
            // The callable runs on the RxJava io scheduler, and results arrive on the Android main
            // thread, where views may be touched.
            i3.a observable = new f5.g_2(callable).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            VisitorDetailsActionConsumer consumer = new VisitorDetailsActionConsumer(this, 16);
            VisitorDetailsFragment$6 observer = new VisitorDetailsFragment$6(this);
            try {
                // A NullPointerException from subscribe propagates unchanged. Any other Throwable
                // is passed to A.e_2.h, and its result is thrown.
                observable.subscribe(new e5.c_2(observer, consumer));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e,
                        "Actually not, but can't throw other exceptions due to RS", e);
            }
            // The observer joins the container that E() disposes, which ties this request to the
            // fragment's teardown.
            disposable.add(observer);
        }
    }

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
        this.currentUser = new SessionManager(T()).getUser(true);
        this.systemRole = (this.accountSettings = new AccountSettingsManager(T()).getAccountSettings()).getSystemRole();
        Setting setting = this.accountSettings.getVisitorSetting().getSetting();
        this.durationMinutes = setting.earlyCheckIn;
        this.checkoutEnabled = setting.enableAck;
        this.showOptional = setting.ackRequired;
        this.accountSettings.getVisitorSetting().getClass();
        this.healthScreeningSettings = this.accountSettings.getVisitorSetting().healthScreeningSettings;
        this.visitorTypes = this.accountSettings.getVisitorSetting().visitorTypes;
        this.extraEnabled = this.accountSettings.getVisitorSetting().extraEnabled;
        this.multipleAddresses = this.accountSettings.getCompanySetting().multipleAddresses;
        // Only visitationId is kept from a0; the other keys are read without being stored. When a0
        // is null, the static visitationId keeps whatever value it already had.
        Bundle bundle = this.a0;
        if (bundle != null) {
            bundle.getString("visitorId");
            visitationId = this.a0.getString("visitationId");
            this.a0.getString("visitorToken");
            this.a0.getString("fragment_from");
            Object[] objArr = {visitationId};
            DebugLog.log(objArr);
        }
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131427447, group, false);
        // Views fetched without being stored are still checked. The layout must therefore contain
        // every id listed here, even where the binding does not keep the view.
        findRequiredView(view, 2131230857);
        findRequiredView(view, 2131230858);
        MaterialButton noShowButton = (MaterialButton) findRequiredView(view, 2131230861);
        MaterialButton blacklistButton = (MaterialButton) findRequiredView(view, 2131230865);
        MaterialButton rejectButton = (MaterialButton) findRequiredView(view, 2131230869);
        MaterialButton checkInButton = (MaterialButton) findRequiredView(view, 2131230872);
        MaterialButton editButton = (MaterialButton) findRequiredView(view, 2131230896);
        MaterialButton printButton = (MaterialButton) findRequiredView(view, 2131230900);
        MaterialButton approveButton = (MaterialButton) findRequiredView(view, 2131230907);
        MaterialButton visitedButton = (MaterialButton) findRequiredView(view, 2131230915);
        MaterialButton unblockButton = (MaterialButton) findRequiredView(view, 2131230916);
        findRequiredView(view, 2131230980);
        ConstraintLayout checkInLayout = (ConstraintLayout) findRequiredView(view, 2131230981);
        ConstraintLayout acknowledgeLayout = (ConstraintLayout) findRequiredView(view, 2131230982);
        ConstraintLayout checkOutLayout = (ConstraintLayout) findRequiredView(view, 2131230985);
        findRequiredView(view, 2131231026);
        TextInputEditText siteInput = (TextInputEditText) findRequiredView(view, 2131231144);
        ImageView headerIcon = (ImageView) findRequiredView(view, 2131231336);
        ImageView qrCodeImage = (ImageView) findRequiredView(view, 2131231352);
        ImageView visitorPhoto = (ImageView) findRequiredView(view, 2131231355);
        ImageView dateIcon = (ImageView) findRequiredView(view, 2131231372);
        ImageView timeIcon = (ImageView) findRequiredView(view, 2131231374);
        ImageView typeIcon = (ImageView) findRequiredView(view, 2131231385);
        ImageView vaccineStatusIcon = (ImageView) findRequiredView(view, 2131231388);
        ImageView companionPhoto = (ImageView) findRequiredView(view, 2131231390);
        ImageView siteIcon = (ImageView) findRequiredView(view, 2131231392);
        ToolbarBinding toolbar = ToolbarBinding.bind(findRequiredView(view, 2131231401));
        LinearLayout approvalLayout = (LinearLayout) findRequiredView(view, 2131231429);
        LinearLayout approvalRemarkLayout = (LinearLayout) findRequiredView(view, 2131231430);
        findRequiredView(view, 2131231432);
        LinearLayout quarantineLayout = (LinearLayout) findRequiredView(view, 2131231437);
        LinearLayout blacklistInfoLayout = (LinearLayout) findRequiredView(view, 2131231439);
        LinearLayout cancelLayout = (LinearLayout) findRequiredView(view, 2131231440);
        LinearLayout departmentLayout = (LinearLayout) findRequiredView(view, 2131231441);
        LinearLayout escortLayout = (LinearLayout) findRequiredView(view, 2131231442);
        LinearLayout temperatureLayout = (LinearLayout) findRequiredView(view, 2131231443);
        LinearLayout emailLayout = (LinearLayout) findRequiredView(view, 2131231464);
        LinearLayout footageLayout = (LinearLayout) findRequiredView(view, 2131231467);
        LinearLayout buttonsLayout = (LinearLayout) findRequiredView(view, 2131231468);
        LinearLayout checkInTimeLayout = (LinearLayout) findRequiredView(view, 2131231470);
        LinearLayout keyLayout = (LinearLayout) findRequiredView(view, 2131231471);
        LinearLayout visitTimesLayout = (LinearLayout) findRequiredView(view, 2131231473);
        LinearLayout meetingRoomLayout = (LinearLayout) findRequiredView(view, 2131231475);
        LinearLayout noteLayout = (LinearLayout) findRequiredView(view, 2131231476);
        LinearLayout overstayLayout = (LinearLayout) findRequiredView(view, 2131231478);
        LinearLayout contactInfectedLayout = (LinearLayout) findRequiredView(view, 2131231493);
        LinearLayout contentLayout = (LinearLayout) findRequiredView(view, 2131231494);
        LinearLayout endDateLayout = (LinearLayout) findRequiredView(view, 2131231502);
        LinearLayout remarkLayout = (LinearLayout) findRequiredView(view, 2131231508);
        LinearLayout typeLayout = (LinearLayout) findRequiredView(view, 2131231514);
        LinearLayout hostFieldsLayout = (LinearLayout) findRequiredView(view, 2131231516);
        LinearLayout visitorFieldsLayout = (LinearLayout) findRequiredView(view, 2131231518);
        LinearLayout healthScreeningLayout = (LinearLayout) findRequiredView(view, 2131231526);
        LinearLayout healthHeaderLayout = (LinearLayout) findRequiredView(view, 2131231527);
        LinearLayout healthExtraFieldsLayout = (LinearLayout) findRequiredView(view, 2131231528);
        LinearLayout extraFieldsLayout = (LinearLayout) findRequiredView(view, 2131231529);
        findRequiredView(view, 2131231530);
        findRequiredView(view, 2131231535);
        LinearLayout birthDateLayout = (LinearLayout) findRequiredView(view, 2131231536);
        LinearLayout photoLayout = (LinearLayout) findRequiredView(view, 2131231538);
        LinearLayout hostLayout = (LinearLayout) findRequiredView(view, 2131231541);
        LinearLayout invitedDateLayout = (LinearLayout) findRequiredView(view, 2131231542);
        LinearLayout siteLayout = (LinearLayout) findRequiredView(view, 2131231554);
        LinearLayout siteSelectLayout = (LinearLayout) findRequiredView(view, 2131231555);
        LinearLayout householdLayout = (LinearLayout) findRequiredView(view, 2131231557);
        findRequiredView(view, 2131231573);
        findRequiredView(view, 2131231581);
        LinearLayout historyLayout = (LinearLayout) findRequiredView(view, 2131231583);
        LinearLayout mediaLayout = (LinearLayout) findRequiredView(view, 2131231584);
        LinearLayout idLayout = (LinearLayout) findRequiredView(view, 2131231585);
        LinearLayout nameLayout = (LinearLayout) findRequiredView(view, 2131231586);
        findRequiredView(view, 2131231589);
        findRequiredView(view, 2131231422);
        LinearLayout reasonLayout = (LinearLayout) findRequiredView(view, 2131231595);
        LinearLayout reminderLayout = (LinearLayout) findRequiredView(view, 2131231596);
        LinearLayout checkInRemarkLayout = (LinearLayout) findRequiredView(view, 2131231598);
        LinearLayout blockedByLayout = (LinearLayout) findRequiredView(view, 2131231599);
        LinearLayout blockedDateLayout = (LinearLayout) findRequiredView(view, 2131231600);
        LinearLayout blockReasonLayout = (LinearLayout) findRequiredView(view, 2131231601);
        LinearLayout footageLabelLayout = (LinearLayout) findRequiredView(view, 2131231605);
        LinearLayout testedLayout = (LinearLayout) findRequiredView(view, 2131231607);
        LinearLayout symptomsLayout = (LinearLayout) findRequiredView(view, 2131231616);
        LinearLayout purposeDetailLayout = (LinearLayout) findRequiredView(view, 2131231619);
        LinearLayout travelLayout = (LinearLayout) findRequiredView(view, 2131231628);
        LinearLayout attachmentLayout = (LinearLayout) findRequiredView(view, 2131231634);
        LinearLayout vaccineLayout = (LinearLayout) findRequiredView(view, 2131231635);
        LinearLayout companionLayout = (LinearLayout) findRequiredView(view, 2131231640);
        findRequiredView(view, 2131231641);
        LinearLayout companionGenderLayout = (LinearLayout) findRequiredView(view, 2131231642);
        LinearLayout companionBirthDateLayout = (LinearLayout) findRequiredView(view, 2131231643);
        LinearLayout companionIdLayout = (LinearLayout) findRequiredView(view, 2131231644);
        LinearLayout companionPhoneLayout = (LinearLayout) findRequiredView(view, 2131231645);
        LinearLayout companionNameLayout = (LinearLayout) findRequiredView(view, 2131231646);
        findRequiredView(view, 2131231647);
        LinearLayout companionHeaderLayout = (LinearLayout) findRequiredView(view, 2131231648);
        findRequiredView(view, 2131231651);
        findRequiredView(view, 2131231656);
        LinearLayout passNoLayout = (LinearLayout) findRequiredView(view, 2131231662);
        RecyclerView attachmentList = (RecyclerView) findRequiredView(view, 2131231831);
        Spinner siteSpinner = (Spinner) findRequiredView(view, 2131231898);
        TextView ackText = (TextView) findRequiredView(view, 2131232057);
        findRequiredView(view, 2131232070);
        findRequiredView(view, 2131232071);
        TextView startDateText = (TextView) findRequiredView(view, 2131232073);
        TextView quarantineText = (TextView) findRequiredView(view, 2131232074);
        findRequiredView(view, 2131232077);
        findRequiredView(view, 2131232078);
        findRequiredView(view, 2131232079);
        TextView temperatureText = (TextView) findRequiredView(view, 2131232084);
        TextView emailText = (TextView) findRequiredView(view, 2131232102);
        TextView checkInTimeText = (TextView) findRequiredView(view, 2131232106);
        findRequiredView(view, 2131232107);
        findRequiredView(view, 2131232109);
        TextView checkOutTimeText = (TextView) findRequiredView(view, 2131232110);
        findRequiredView(view, 2131232111);
        TextView checkOutRemarkText = (TextView) findRequiredView(view, 2131232113);
        TextView checkOutByText = (TextView) findRequiredView(view, 2131232114);
        findRequiredView(view, 2131232115);
        TextView contactInfectedText = (TextView) findRequiredView(view, 2131232132);
        TextView contactInfectedLabel = (TextView) findRequiredView(view, 2131232133);
        TextView endDateText = (TextView) findRequiredView(view, 2131232150);
        TextView remarkText = (TextView) findRequiredView(view, 2131232158);
        TextView reminderText = (TextView) findRequiredView(view, 2131232173);
        TextView warningText = (TextView) findRequiredView(view, 2131232174);
        findRequiredView(view, 2131232181);
        findRequiredView(view, 2131232182);
        TextView contactText = (TextView) findRequiredView(view, 2131232189);
        TextView birthDateText = (TextView) findRequiredView(view, 2131232190);
        TextView hostText = (TextView) findRequiredView(view, 2131232192);
        TextView invitedDateText = (TextView) findRequiredView(view, 2131232193);
        TextView siteText = (TextView) findRequiredView(view, 2131232208);
        TextView householdText = (TextView) findRequiredView(view, 2131232210);
        findRequiredView(view, 2131232239);
        findRequiredView(view, 2131232246);
        findRequiredView(view, 2131232247);
        TextView purposeText = (TextView) findRequiredView(view, 2131232249);
        TextView registrationTypeText = (TextView) findRequiredView(view, 2131232255);
        TextView reasonText = (TextView) findRequiredView(view, 2131232256);
        TextView reasonLabel = (TextView) findRequiredView(view, 2131232257);
        findRequiredView(view, 2131232258);
        TextView checkInRemarkText = (TextView) findRequiredView(view, 2131232260);
        TextView blockedByText = (TextView) findRequiredView(view, 2131232262);
        TextView blockedDateText = (TextView) findRequiredView(view, 2131232264);
        TextView blockReasonText = (TextView) findRequiredView(view, 2131232265);
        findRequiredView(view, 2131232271);
        TextView testedText = (TextView) findRequiredView(view, 2131232274);
        TextView statusText = (TextView) findRequiredView(view, 2131232277);
        TextView symptomListText = (TextView) findRequiredView(view, 2131232283);
        TextView purposeDetailText = (TextView) findRequiredView(view, 2131232289);
        TextView checkInRemarkLabel = (TextView) findRequiredView(view, 2131232296);
        TextView travelText = (TextView) findRequiredView(view, 2131232301);
        TextView vaccineLabel = (TextView) findRequiredView(view, 2131232312);
        TextView vaccineDetailText = (TextView) findRequiredView(view, 2131232313);
        TextView vaccineStatusText = (TextView) findRequiredView(view, 2131232314);
        TextView companionGenderText = (TextView) findRequiredView(view, 2131232315);
        TextView companionBirthDateText = (TextView) findRequiredView(view, 2131232316);
        TextView companionIdText = (TextView) findRequiredView(view, 2131232317);
        TextView companionPhoneText = (TextView) findRequiredView(view, 2131232318);
        TextView companionNameText = (TextView) findRequiredView(view, 2131232319);
        TextView visitTypeText = (TextView) findRequiredView(view, 2131232325);
        TextView companyText = (TextView) findRequiredView(view, 2131232329);
        TextView passNoText = (TextView) findRequiredView(view, 2131232335);
        // The inflated root is cast to LinearLayout, so the layout's top element must be a
        // LinearLayout.
        LinearLayout rootLayout = (LinearLayout) view;
        this.binding = new FragmentVisitorDetailsBinding(rootLayout,
                noShowButton, blacklistButton, rejectButton, checkInButton, editButton, printButton,
                approveButton, visitedButton, unblockButton, checkInLayout, acknowledgeLayout, checkOutLayout,
                siteInput, headerIcon, qrCodeImage, visitorPhoto, dateIcon, timeIcon, typeIcon,
                vaccineStatusIcon, companionPhoto, siteIcon, toolbar,
                approvalLayout, approvalRemarkLayout, quarantineLayout, blacklistInfoLayout, cancelLayout,
                departmentLayout, escortLayout, temperatureLayout, emailLayout, footageLayout, buttonsLayout,
                checkInTimeLayout, keyLayout, visitTimesLayout, meetingRoomLayout, noteLayout, overstayLayout,
                contactInfectedLayout, contentLayout, endDateLayout, remarkLayout, typeLayout, hostFieldsLayout,
                visitorFieldsLayout, healthScreeningLayout, healthHeaderLayout, healthExtraFieldsLayout,
                extraFieldsLayout, birthDateLayout, photoLayout, hostLayout, invitedDateLayout, siteLayout,
                siteSelectLayout, householdLayout, historyLayout, mediaLayout, idLayout, nameLayout,
                reasonLayout, reminderLayout, checkInRemarkLayout, blockedByLayout, blockedDateLayout,
                blockReasonLayout, footageLabelLayout, testedLayout, symptomsLayout, purposeDetailLayout,
                travelLayout, attachmentLayout, vaccineLayout, companionLayout, companionGenderLayout,
                companionBirthDateLayout, companionIdLayout, companionPhoneLayout, companionNameLayout,
                companionHeaderLayout, passNoLayout, attachmentList, siteSpinner,
                ackText, startDateText, quarantineText, temperatureText, emailText, checkInTimeText,
                checkOutTimeText, checkOutRemarkText, checkOutByText, contactInfectedText, contactInfectedLabel,
                endDateText, remarkText, reminderText, warningText, contactText, birthDateText, hostText,
                invitedDateText, siteText, householdText, purposeText, registrationTypeText, reasonText,
                reasonLabel, checkInRemarkText, blockedByText, blockedDateText, blockReasonText, testedText,
                statusText, symptomListText, purposeDetailText, checkInRemarkLabel, travelText, vaccineLabel,
                vaccineDetailText, vaccineStatusText, companionGenderText, companionBirthDateText,
                companionIdText, companionPhoneText, companionNameText, visitTypeText, companyText, passNoText);
        Object[] objArr = new Object[1];
        FragmentVisitorDetailsBinding createdBinding = this.binding;
        LinearLayout contentRoot = createdBinding.rootView;
        // These counts are taken before any extra field rows exist, so they capture only the rows
        // declared in the layout. addExtraFields relies on this baseline to know which rows it may
        // remove.
        objArr[0] = this.extraVisitorCount = createdBinding.visitorFieldsLayout.getChildCount();
        DebugLog.log(objArr);
        DebugLog.log(this.cameraFootageCount = this.binding.hostFieldsLayout.getChildCount());
        this.extraFieldCount = this.binding.extraFieldsLayout.getChildCount();
        this.binding.attachmentList.setHasFixedSize(true);
        T();
        LinearLayoutManager manager = new LinearLayoutManager(0);
        this.binding.attachmentList.setLayoutManager(manager);
        DebugLog.log(this.extraFieldCount);
        this.binding.toolbar.button1.setBackgroundResource(2131165886);
        this.binding.toolbar.button1.setVisibility(View.INVISIBLE);
        this.loadingProgress = new LoadingProgress(T());
        this.compositeDisposable = new Y4.a(0);
        // siteInput only displays the chosen site name, so focusing it does not raise the soft
        // keyboard.
        this.binding.siteInput.setShowSoftInputOnFocus(false);
        CommonUtilities.setupToolbar(this.binding.toolbar.appBar);
        NetworkUtils.setNetworkChecked(false);
        // The FragmentTask with code 18 is posted 50 ms later on a new Handler, so it runs after
        // D() has returned the view.
        new Handler().postDelayed(new FragmentTask(this, 18), 50L);
        return contentRoot;
    }

    @Override
    public final void E() {
        x0 = true;
        Object[] objArr = new Object[0];
        DebugLog.log(objArr);
        // bindVisitationView prefers this static value as the toolbar title. Clearing it keeps the
        // next details screen from showing this visitor's title.
        GroupVisitorListDialog.extraKeyOne = "";
        LoadingProgress progress = this.loadingProgress;
        if (progress != null) {
            progress.dismiss();
        }
        // The disposed flag prevents a second dispose. reloadDetails builds a new container
        // afterwards instead of reusing this one.
        if (this.compositeDisposable != null && !this.compositeDisposable.disposed) {
            this.compositeDisposable.dispose();
        }
        if (this.broadcastReceiver != null) {
            LocalBroadcastHelper.getInstance(T()).unregisterReceiver(this.broadcastReceiver);
        }
        // Without this, a queued pollRunnable tick could call fetchVisitation after the view is
        // gone.
        this.handler.removeCallbacks(this.pollRunnable);
    }

    @Override
    public final void F() {
        x0 = true;
        this.binding = null;
    }

    /**
     * A fresh Y4.a is created because E() may already have disposed the previous
     * one, and a disposed container would immediately dispose new observers.
     */
    public final void reloadDetails() {
        // The loading dialog is replaced together with the container, so both belong to this
        // reload.
        this.loadingProgress = new LoadingProgress(T());
        this.compositeDisposable = new Y4.a(0);
        // Follows the same pattern as fetchVisitation, but runs VisitorDetailsTask with 3 and uses
        // the consumer with 19. It only does so when w() is true and the network check passes.
        if (w() && NetworkUtils.checkNetworkOrShowError(T(), true)) {
            Y4.a disposable = this.compositeDisposable;
            VisitorDetailsTask task = new VisitorDetailsTask(this, 3);
            i3.a observable = new f5.g_2(task).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            VisitorDetailsActionConsumer consumer = new VisitorDetailsActionConsumer(this, 19);
            VisitorDetailsFragment$10 observer = new VisitorDetailsFragment$10(this);
            try {
                observable.subscribe(new e5.c_2(observer, consumer));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e,
                        "Actually not, but can't throw other exceptions due to RS", e);
            }
            disposable.add(observer);
        }
    }

    /**
     * Fills the check-in and check-out times, chooses which time rows show from the status, then
     * fills the companion and remark rows. Throughout, the text "null" is treated the same as an
     * empty value.
     */
    public final void showVisitDates() {
        if (!TextUtils.isEmpty(visitationDetails.checkInAt) && !visitationDetails.checkInAt.equalsIgnoreCase("null")) {
            this.binding.checkInTimeText.setText(DateUtils.reformatDateTime(T(), DATE_TIME_FORMAT, visitationDetails.checkInAt));
        } else {
            this.binding.checkInTimeText.setText("-");
        }
        if (!TextUtils.isEmpty(visitationDetails.checkOutAt) && !visitationDetails.checkOutAt.equalsIgnoreCase("null")) {
            this.binding.checkOutTimeText.setText(DateUtils.reformatDateTime(T(), DATE_TIME_FORMAT, visitationDetails.checkOutAt));
        } else {
            this.binding.checkOutTimeText.setText("-");
        }
        // Status "I" shows the check-in row, and "O" also shows the check-out row, whether or not
        // times were recorded. A missing time then shows "-".
        if (visitationDetails.status.equals("I")) {
            this.binding.checkInTimeLayout.setVisibility(View.VISIBLE);
            this.binding.visitTimesLayout.setVisibility(View.VISIBLE);
        } else if (visitationDetails.status.equals("O")) {
            this.binding.checkInTimeLayout.setVisibility(View.VISIBLE);
            this.binding.checkOutLayout.setVisibility(View.VISIBLE);
            this.binding.visitTimesLayout.setVisibility(View.VISIBLE);
        } else {
            // For any other status, each time row appears only when its time exists, and the
            // container appears when either row does. Nothing is hidden here; this relies on
            // bindVisitationView having hidden these rows first.
            try {
                if (!TextUtils.isEmpty(visitationDetails.checkInAt) && !visitationDetails.checkInAt.equalsIgnoreCase("null")) {
                    this.binding.checkInTimeLayout.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(visitationDetails.checkOutAt) && !visitationDetails.checkOutAt.equalsIgnoreCase("null")) {
                    this.binding.checkOutLayout.setVisibility(View.VISIBLE);
                }
                if (this.binding.checkInTimeLayout.getVisibility() == View.VISIBLE || this.binding.checkOutLayout.getVisibility() == View.VISIBLE) {
                    this.binding.visitTimesLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                CommonUtilities.logError(FRAGMENT_TAG);
            }
        }
        // A non-null companion shows the block, and each sub-row is shown or hidden by its own
        // emptiness test. The photo falls back to a drawable resource when photoUrl is empty.
        if (visitationDetails.companion != null) {
            binding.companionLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(visitationDetails.companion.name)) {
                binding.companionNameLayout.setVisibility(View.VISIBLE);
                binding.companionNameText.setText(visitationDetails.companion.name);
            } else {
                binding.companionNameLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(visitationDetails.companion.photoUrl)) {
                ImageLoader.loadUrlWithPlaceholder(T(), visitationDetails.companion.photoUrl, binding.companionPhoto, 2131165676);
            } else {
                ImageLoader.loadResourceInto(T(), 2131165676, binding.companionPhoto);
            }
            if (!TextUtils.isEmpty(visitationDetails.companion.identityNo)) {
                binding.companionIdLayout.setVisibility(View.VISIBLE);
                binding.companionIdText.setText(visitationDetails.companion.identityNo);
            } else {
                binding.companionIdLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(visitationDetails.companion.gender)) {
                binding.companionGenderLayout.setVisibility(View.VISIBLE);
                // Only "M", in any case, selects the first string. Any other non-empty gender
                // selects the second.
                if (visitationDetails.companion.gender.equalsIgnoreCase("M")) {
                    RequestParamsFactory.setText(this, 2131821167, this.binding.companionGenderText);
                } else {
                    RequestParamsFactory.setText(this, 2131821093, this.binding.companionGenderText);
                }
            } else {
                binding.companionGenderLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(visitationDetails.companion.birthDate)) {
                binding.companionBirthDateLayout.setVisibility(View.VISIBLE);
                binding.companionBirthDateText.setText(DateUtils.reformatDate(T(), DATE_FORMAT, visitationDetails.companion.birthDate));
            } else {
                binding.companionBirthDateLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(visitationDetails.companion.phoneNo)) {
                binding.companionPhoneLayout.setVisibility(View.VISIBLE);
                binding.companionPhoneText.setText(visitationDetails.companion.phoneNo);
            } else {
                binding.companionPhoneLayout.setVisibility(View.GONE);
            }
        } else {
            binding.companionLayout.setVisibility(View.GONE);
        }
        // Unlike the time rows, the remark row is hidden explicitly when remark is empty.
        if (!TextUtils.isEmpty(this.visitationDetails.remark)) {
            this.binding.remarkLayout.setVisibility(View.VISIBLE);
            this.binding.remarkText.setText(this.visitationDetails.remark);
        } else {
            this.binding.remarkLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses between opening the check-in screen and showing the overdue dialog. It compares
     * today with startDate and endDate (yyyy-MM-dd) and, on boundary days, the current time with
     * checkInTime or checkOutTime (HH:mm:ss). These fields and visitType must be set beforehand;
     * the handlers catch only ParseException, so a null would escape.
     */
    public final void decideCheckInAction() {
        String minutes = this.durationMinutes;
        // Converts the minute allowance to hours. For example, "120" gives hoursOffset -2 and
        // hourText "2". When there is no allowance, hourText keeps its previous value.
        if (minutes != null && !TextUtils.isEmpty(minutes) && !this.durationMinutes.equalsIgnoreCase("null") && !this.durationMinutes.equals("0")) {
            this.hoursOffset = -Integer.parseInt(this.durationMinutes) / 60;
            this.hourText = String.valueOf(Integer.parseInt(this.durationMinutes) / 60);
        } else {
            this.hoursOffset = 0;
        }
        Object[] endLog = new Object[1];
        Object[] startLog = new Object[1];
        Object[] todayLog = new Object[1];
        // Formatting now and parsing it back drops the time of day. today is then midnight, so it
        // compares equal to a startDate on the same day.
        DateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        String format = simpleDateFormat.format(Calendar.getInstance().getTime());
        Date today = null;
        Date start = null;
        Date end = null;
        try {
            today = simpleDateFormat.parse(format);
            todayLog[0] = today;
            start = simpleDateFormat.parse(this.startDate);
            end = simpleDateFormat.parse(this.endDate);
            startLog[0] = start;
            DebugLog.log(todayLog);
            DebugLog.log(startLog);
            endLog[0] = end.toString();
            DebugLog.log(endLog);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If any parse above failed, start stays null and the method returns without showing
        // anything.
        if (start != null) {
            if (start.before(today)) {
                // The visit started before today. Only MULTIPLE visits can still check in; any
                // other type gets the overdue dialog.
                if (this.visitType.equalsIgnoreCase(VISIT_TYPE_MULTIPLE)) {
                    try {
                        end = simpleDateFormat.parse(this.endDate);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // If today is after endDate, the range is over. Before endDate check-in opens.
                    // On endDate itself the current time must be before checkOutTime: 16:00
                    // against 17:00 opens the screen, while 17:30 shows the dialog.
                    if (!today.equals(end) && !today.before(end)) {
                        showOverdueDialog();
                    } else {
                        DateFormat timeFormat = new SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH);
                        String now = timeFormat.format(Calendar.getInstance().getTime());
                        if (today.equals(end)) {
                            try {
                                if (timeFormat.parse(now).before(timeFormat.parse(this.checkOutTime))) {
                                    openCheckInFragment();
                                } else {
                                    showOverdueDialog();
                                }
                            } catch (ParseException e3) {
                                e3.printStackTrace();
                            }
                        } else {
                            openCheckInFragment();
                        }
                    }
                } else {
                    showOverdueDialog();
                }
            } else if (start.after(today)) {
                if (this.visitType.equalsIgnoreCase(VISIT_TYPE_MULTIPLE)) {
                    try {
                        simpleDateFormat.parse(this.endDate);
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                    showOverdueDialog();
                } else if (today.equals(end)) {
                    DateFormat timeFormat = new SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH);
                    String now = timeFormat.format(Calendar.getInstance().getTime());
                    try {
                        if (timeFormat.parse(now).before(timeFormat.parse(this.checkOutTime))) {
                            openCheckInFragment();
                        } else {
                            showOverdueDialog();
                        }
                    } catch (ParseException e6) {
                        e6.printStackTrace();
                    }
                } else {
                    showOverdueDialog();
                }
            } else {
                // The visit starts today. Check-in is allowed inside a window around checkInTime
                // that hoursOffset widens by that many hours on each side, with CHECK_IN_TIME_END
                // as the cutoff.
                Object[] checkInLog = new Object[1];
                Object[] nowLog = new Object[1];
                DateFormat timeFormat = new SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH);
                String now = timeFormat.format(Calendar.getInstance().getTime());
                try {
                    Date endOfDay = timeFormat.parse(CHECK_IN_TIME_END);
                    Date current = timeFormat.parse(now);
                    nowLog[0] = current;
                    Date checkIn = timeFormat.parse(this.checkInTime);
                    Object[] endOfDayLog = {CHECK_IN_TIME_END};
                    DebugLog.log(endOfDayLog);
                    checkInLog[0] = checkIn;
                    DebugLog.log(nowLog);
                    DebugLog.log(checkInLog);
                    TimeUnit unit = TimeUnit.HOURS;
                    // With hoursOffset -1 and checkInTime 10:00, earliest is 09:00 and latest is
                    // 11:00. A current time of 09:30 opens the check-in screen, while 11:15 shows
                    // the dialog. With hoursOffset 0 both bounds equal checkInTime, so no time
                    // lies strictly between them.
                    Date earliest = new Date(checkIn.getTime() + unit.toMillis(this.hoursOffset.intValue()));
                    Date latest = new Date(checkIn.getTime() - unit.toMillis(this.hoursOffset.intValue()));
                    if (current.after(earliest) && current.before(endOfDay)) {
                        if (current.after(earliest) && current.before(latest)) {
                            openCheckInFragment();
                        } else {
                            showOverdueDialog();
                        }
                    } else if (this.hoursOffset.intValue() == -1) {
                        showOverdueDialog();
                    } else if (this.hoursOffset.intValue() != 0) {
                        showOverdueDialog();
                    }
                } catch (ParseException e4) {
                    e4.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds CheckInVisitationDetailsFragment and gives it a SlideTransition and a Bundle carrying
     * the static visitationId. It is then placed on R.id.container through a BackStackRecord on
     * T().k(), tagged with FRAGMENT_TAG.
     */
    public final void openCheckInFragment() {
        Fragment checkInVisitationDetailsFragment = new CheckInVisitationDetailsFragment();
        checkInVisitationDetailsFragment.a0(new SlideTransition(8388613));
        checkInVisitationDetailsFragment.X(false);
        Bundle bundle = new Bundle();
        bundle.putString("visitationId", visitationId);
        checkInVisitationDetailsFragment.Z(bundle);
        FragmentManager fragmentManager = T().k();
        fragmentManager.getClass();
        androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
        transaction.j(R.id.container, checkInVisitationDetailsFragment);
        transaction.c(FRAGMENT_TAG);
        transaction.e(false);
    }

    /**
     * Removes rows added by an earlier call, then inflates one row per extra field. For example,
     * if hostFieldsLayout had 3 children at inflation and now has 5, removeViews(3, 2) drops the
     * two added rows before new ones go in.
     */
    public final void addExtraFields() {
        int hostChildCount = this.binding.hostFieldsLayout.getChildCount();
        int hostBaseCount = this.cameraFootageCount;
        if (hostChildCount > hostBaseCount) {
            ViewGroup viewGroup = this.binding.hostFieldsLayout;
            viewGroup.removeViews(hostBaseCount, viewGroup.getChildCount() - this.cameraFootageCount);
        }
        int visitorChildCount = this.binding.visitorFieldsLayout.getChildCount();
        int visitorBaseCount = this.extraVisitorCount;
        if (visitorChildCount > visitorBaseCount) {
            ViewGroup viewGroup2 = this.binding.visitorFieldsLayout;
            viewGroup2.removeViews(visitorBaseCount, viewGroup2.getChildCount() - this.extraVisitorCount);
        }
        // Fields labelled "name", in any case, are skipped. Section "P" rows go to
        // hostFieldsLayout and "V" rows to visitorFieldsLayout; any other section is not shown.
        for (int i = 0; i < extraFields.size(); i++) {
            ExtraFieldGetVisitation extraFieldGetVisitation = (ExtraFieldGetVisitation) extraFields.get(i);
            if (!extraFieldGetVisitation.label.equalsIgnoreCase("name")) {
                if (extraFieldGetVisitation.section.equalsIgnoreCase("P")) {
                    addExtraFieldRow(LayoutInflater.from(U()).inflate(2131427552, this.binding.hostFieldsLayout, false), this.binding.hostFieldsLayout, extraFieldGetVisitation);
                } else if (extraFieldGetVisitation.section.equalsIgnoreCase("V")) {
                    addExtraFieldRow(LayoutInflater.from(U()).inflate(2131427552, this.binding.visitorFieldsLayout, false), this.binding.visitorFieldsLayout, extraFieldGetVisitation);
                }
            }
        }
    }

    /**
     * Asks the user to confirm an acknowledgement, with a message that depends on whether str is
     * ACK_NOSHOW. The positive button passes str to VisitationStatusCallback, and the negative
     * button uses DialogClickListener with 3.
     */
    public final void showAckDialog(String str) {
        AppDialog appDialog = new AppDialog(T());
        appDialog.setupLayout();
        if (str.equalsIgnoreCase(ACK_STATUS_NO_SHOW)) {
            appDialog.setMessage(r().getString(2131821175));
        } else {
            appDialog.setMessage(r().getString(2131821176));
        }
        appDialog.setPositiveButton(r().getString(2131821628), new VisitationStatusCallback(this, appDialog, str, 1));
        appDialog.setNegativeButton(r().getString(2131821210), new DialogClickListener(appDialog, 3));
        appDialog.show();
    }

    /**
     * Shows the check-in panel and, when several sites exist, swaps the static site row for the
     * site picker. A profile reporting staff passes the inner test on its first operand. Otherwise
     * the panel needs an owner with edit rights on VISITORS, since && binds tighter than ||.
     */
    public final void setupVisitorButtons() {
        if (this.currentUser.profile.isStaff()) {
            if (this.currentUser.profile.isStaff() || this.currentUser.profile.isStaff() && this.systemRole.getPermission("VISITORS").canEdit) {
                this.binding.checkInLayout.setVisibility(View.VISIBLE);
                ArrayList arrayList = this.multipleAddresses;
                // The picker is set up only for a non-empty address list, which
                // setupAddressSpinner needs because it reads the first entry.
                if (arrayList != null && !arrayList.isEmpty()) {
                    this.binding.siteSelectLayout.setVisibility(View.VISIBLE);
                    this.binding.siteSpinner.setVisibility(View.VISIBLE);
                    this.binding.siteInput.setVisibility(View.VISIBLE);
                    this.binding.siteLayout.setVisibility(View.GONE);
                    setupAddressSpinner();
                }
            }
        } else if (this.currentUser.profile.isStaff() || this.currentUser.profile.isOwner() && this.systemRole.getPermission("VISITORS").canEdit) {
            this.binding.checkInLayout.setVisibility(View.VISIBLE);
            ArrayList arrayList2 = this.multipleAddresses;
            if (arrayList2 != null && !arrayList2.isEmpty()) {
                this.binding.siteSelectLayout.setVisibility(View.VISIBLE);
                this.binding.siteSpinner.setVisibility(View.VISIBLE);
                this.binding.siteInput.setVisibility(View.VISIBLE);
                this.binding.siteLayout.setVisibility(View.GONE);
                setupAddressSpinner();
            }
        }
        // The blacklist button shows for admins, or for owners with edit rights on VISITORS. It is
        // never hidden here; that relies on the reset in bindVisitationView.
        if (this.currentUser.profile.isAdmin() || this.currentUser.profile.isOwner() && this.systemRole.getPermission("VISITORS").canEdit) {
            this.binding.blacklistButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the text and visibility of the blacklist and check-in buttons from the status. It acts
     * only for owners, or admins with edit rights on VISITORS; because && binds tighter than ||,
     * owners pass without the permission check.
     */
    public final void updateStatusLabel() {
        if (this.currentUser.profile.isOwner() || this.currentUser.profile.isAdmin() && this.systemRole.getPermission("VISITORS").canEdit) {
            // Status codes here are matched exactly, while most other comparisons in this screen
            // ignore case.
            if (this.visitationDetails.status.equals("PB")) {
                this.binding.blacklistButton.setText(r().getString(2131820865));
            } else if (this.visitationDetails.status.equals("I")) {
                this.binding.checkInButton.setText(r().getString(2131820963));
                this.binding.checkInButton.setVisibility(View.VISIBLE);
            } else if (this.visitationDetails.status.equals("O") && this.visitationDetails.visitType.equalsIgnoreCase(VISIT_TYPE_MULTIPLE)) {
                // For a MULTIPLE visit with status "O", the check-in button appears only when now
                // falls inside a window built from the visit's dates and times. hoursOffset is
                // recomputed first because this method may run before decideCheckInAction.
                String minutes = this.durationMinutes;
                if (minutes != null && !TextUtils.isEmpty(minutes) && !this.durationMinutes.equalsIgnoreCase("null") && !this.durationMinutes.equals("0")) {
                    Object[] objArr = {this.hoursOffset = -Integer.parseInt(this.durationMinutes) / 60};
                    DebugLog.log(objArr);
                } else {
                    this.hoursOffset = 0;
                }
                DateFormat simpleDateFormat = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH);
                String nowText = simpleDateFormat.format(Calendar.getInstance().getTime());
                String endTime = this.visitationDetails.endTime;
                String startText = null;
                String endText;
                // endText joins endDate and endTime with a space to match DATE_TIME_FORMAT. It
                // stays null when endTime is empty.
                if (endTime != null && !TextUtils.isEmpty(endTime)) {
                    Object[] objArr2 = new Object[1];
                    endText = this.visitationDetails.endDate + " " + this.visitationDetails.endTime;
                    objArr2[0] = endText;
                    DebugLog.log(objArr2);
                } else {
                    endText = null;
                }
                boolean withinVisit;
                // No check-in recorded yet: the window runs from the start date and time moved by
                // hoursOffset hours up to the end, with both ends excluded. For example, a start
                // of 08:00 with hoursOffset -1 becomes 07:00, so 07:30 before the end counts as
                // inside the visit.
                if (TextUtils.isEmpty(this.visitationDetails.checkInAt)) {
                    VisitationDetails details = this.visitationDetails;
                    if (details.startDate != null && !TextUtils.isEmpty(details.startTime)) {
                        startText = this.visitationDetails.startDate + " " + this.visitationDetails.startTime;
                    }
                    Object[] objArr3 = {nowText};
                    DebugLog.log(objArr3);
                    new Date();
                    new Date();
                    new Date();
                    try {
                        Date current = simpleDateFormat.parse(nowText);
                        Object[] startLog = new Object[1];
                        Date startAt = simpleDateFormat.parse(startText);
                        startLog[0] = startAt;
                        startAt.setTime(startAt.getTime() + TimeUnit.HOURS.toMillis(this.hoursOffset.intValue()));
                        Date endAt = simpleDateFormat.parse(endText);
                        DebugLog.log(startLog);
                        DebugLog.log(endAt);
                        withinVisit = current.after(startAt) && current.before(endAt);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        withinVisit = false;
                    }
                } else {
                    // After a check-in, the reference time is built from endDate and endTime with
                    // hoursOffset's text appended, then shifted by hoursOffset hours. The button
                    // shows only while now is before both that time and the end.
                    String endTimeAgain = this.visitationDetails.endTime;
                    if (endTimeAgain != null && !TextUtils.isEmpty(endTimeAgain)) {
                        Object[] objArr4 = new Object[1];
                        startText = this.visitationDetails.endDate + " " + this.visitationDetails.endTime + this.hoursOffset;
                        objArr4[0] = startText;
                        DebugLog.log(objArr4);
                    }
                    Object[] objArr5 = {nowText};
                    DebugLog.log(objArr5);
                    new Date();
                    new Date();
                    new Date();
                    try {
                        Date current = simpleDateFormat.parse(nowText);
                        Object[] startLog = new Object[1];
                        Date startAt = simpleDateFormat.parse(startText);
                        startLog[0] = startAt;
                        startAt.setTime(startAt.getTime() + TimeUnit.HOURS.toMillis(this.hoursOffset.intValue()));
                        Date endAt = simpleDateFormat.parse(endText);
                        DebugLog.log(startLog);
                        DebugLog.log(endAt);
                        withinVisit = current.before(startAt) && current.before(endAt);
                    } catch (ParseException e2) {
                        e2.printStackTrace();
                        withinVisit = false;
                    }
                }
                // Both window branches use the same label resource as the "A"/"CI" path below.
                if (withinVisit) {
                    this.binding.checkInButton.setText(r().getString(2131820955));
                    this.binding.checkInButton.setVisibility(View.VISIBLE);
                } else {
                    this.binding.checkInButton.setVisibility(View.GONE);
                }
            } else if (!this.visitationDetails.status.equals("A") && !this.visitationDetails.status.equals("CI")) {
                if (this.accountSettings.accountType.equalsIgnoreCase(r().getString(2131821365))) {
                    this.binding.blacklistButton.setVisibility(View.GONE);
                } else {
                    this.binding.blacklistButton.setVisibility(View.VISIBLE);
                    this.binding.blacklistButton.setText(r().getString(2131820894));
                }
            } else {
                this.binding.checkInButton.setText(r().getString(2131820955));
                this.binding.checkInButton.setVisibility(View.VISIBLE);
            }
            // This final check overrides the blacklist visibility set by every branch above. The
            // button is hidden for that account type and shown for any other.
            if (this.accountSettings.accountType.equalsIgnoreCase(r().getString(2131821365))) {
                this.binding.blacklistButton.setVisibility(View.GONE);
            } else {
                this.binding.blacklistButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the check-out remark from CHECKOUT history entries, plus who performed it when known.
     * Nothing happens unless checkoutEnabled is set. Each match overwrites the text, so the last
     * matching entry is what shows.
     */
    public final void showCheckoutInfo() {
        if (this.checkoutEnabled && !this.historyLogs.isEmpty()) {
            for (int i = 0; i < this.historyLogs.size(); i++) {
                if (((HistoryLog) this.historyLogs.get(i)).type.equalsIgnoreCase("CHECKOUT")
                        && !TextUtils.isEmpty(CommonUtilities.sanitize(((HistoryLog) this.historyLogs.get(i)).remark))
                        && !CommonUtilities.sanitize(((HistoryLog) this.historyLogs.get(i)).remark).equalsIgnoreCase("")) {
                    this.binding.checkOutRemarkText.setText(CommonUtilities.sanitize(((HistoryLog) this.historyLogs.get(i)).remark));
                    this.binding.checkOutRemarkText.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(((HistoryLog) this.historyLogs.get(i)).performedBy)
                            && !((HistoryLog) this.historyLogs.get(i)).performedBy.equalsIgnoreCase("")) {
                        this.binding.checkOutByText.setText(((HistoryLog) this.historyLogs.get(i)).performedBy);
                        this.binding.checkOutByText.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Writes an acknowledgement line for each ack history entry, so the last one stays on screen.
     * It then offers the acknowledge panel when allowAcknowledge and checkoutEnabled hold and
     * nothing has been acknowledged yet. Of the callers, only status "I" passes true.
     */
    public final void showAckStatus(boolean allowAcknowledge) {
        boolean acknowledged = false;
        if (!this.historyLogs.isEmpty()) {
            for (int i = 0; i < this.historyLogs.size(); i++) {
                if (((HistoryLog) this.historyLogs.get(i)).type.equalsIgnoreCase(ACK_STATUS_NO_SHOW)
                        || ((HistoryLog) this.historyLogs.get(i)).type.equalsIgnoreCase(ACK_STATUS_VISITED)) {
                    // The template has [symbol], [acknowledged_status] and [dateTime]
                    // placeholders. They are filled from two resource pairs chosen by the entry
                    // type and from the entry's createdAt, and the result is parsed as HTML.
                    this.lastAckStatus = ((HistoryLog) this.historyLogs.get(i)).type;
                    Resources resources;
                    int statusRes;
                    if (((HistoryLog) this.historyLogs.get(i)).type.equalsIgnoreCase(ACK_STATUS_NO_SHOW)) {
                        resources = r();
                        statusRes = 2131821256;
                    } else {
                        resources = r();
                        statusRes = 2131821567;
                    }
                    String ackStatus = resources.getString(statusRes);
                    Resources symbolResources;
                    int symbolRes;
                    if (((HistoryLog) this.historyLogs.get(i)).type.equalsIgnoreCase(ACK_STATUS_NO_SHOW)) {
                        symbolResources = r();
                        symbolRes = 2131821091;
                    } else {
                        symbolResources = r();
                        symbolRes = 2131821488;
                    }
                    String symbol = symbolResources.getString(symbolRes);
                    this.binding.ackText.setText(Html.fromHtml(r().getString(2131820832).replace("[symbol]", symbol)
                            .replace("[acknowledged_status]", ackStatus)
                            .replace("[dateTime]", DateUtils.reformatDateTime(T(), DATE_TIME_FORMAT, ((HistoryLog) this.historyLogs.get(i)).createdAt))));
                    this.binding.ackText.setVisibility(View.VISIBLE);
                    acknowledged = true;
                }
            }
        }
        // A profile reporting staff passes on its first operand. Otherwise the user must be staff
        // with edit rights and also be the visit's host, with ids matched ignoring case.
        if (allowAcknowledge && this.checkoutEnabled && !acknowledged) {
            if (this.currentUser.profile.isStaff()) {
                if (this.currentUser.profile.isStaff() || this.currentUser.profile.isStaff() && this.systemRole.getPermission("VISITORS").canEdit
                        && this.currentUser.id.equalsIgnoreCase(this.visitationDetails.hostId)) {
                    this.binding.acknowledgeLayout.setVisibility(View.VISIBLE);
                }
            } else if (this.currentUser.profile.isStaff() && this.systemRole.getPermission("VISITORS").canEdit
                    && this.currentUser.id.equalsIgnoreCase(this.visitationDetails.hostId)) {
                this.binding.acknowledgeLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Approve and reject show together for a profile that is both guard and owner, or for staff,
     * and are hidden for everyone else.
     */
    public final void showActionButtons() {
        if (this.currentUser.profile.isGuard() && this.currentUser.profile.isOwner()) {
            this.binding.approveButton.setVisibility(View.VISIBLE);
            this.binding.rejectButton.setVisibility(View.VISIBLE);
        } else if (this.currentUser.profile.isStaff()) {
            this.binding.approveButton.setVisibility(View.VISIBLE);
            this.binding.rejectButton.setVisibility(View.VISIBLE);
        } else {
            this.binding.approveButton.setVisibility(View.GONE);
            this.binding.rejectButton.setVisibility(View.GONE);
        }
    }

    /**
     * Unblock shows for owners, or admins with edit rights on VISITORS. It is never hidden here;
     * that relies on the reset in bindVisitationView.
     */
    public final void showExtraButton() {
        if (this.currentUser.profile.isOwner() || this.currentUser.profile.isAdmin() && this.systemRole.getPermission("VISITORS").canEdit) {
            this.binding.unblockButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads one visitation by id through VisitationTask on the io scheduler and delivers it on the
     * main thread to VisitorDetailsFragment$13, with consumer code 15. This is the call
     * pollRunnable repeats every tick.
     */
    public final void fetchVisitation(String visitationId) {
        if (w() && NetworkUtils.checkNetworkOrShowError(T(), true)) {
            Y4.a compositeDisposable = this.compositeDisposable;
            VisitationTask task = new VisitationTask(this, visitationId, 0);
            i3.a observable = new f5.g_2(task).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            VisitorDetailsActionConsumer consumer = new VisitorDetailsActionConsumer(this, 15);
            VisitorDetailsFragment$13 observer = new VisitorDetailsFragment$13(this);
            try {
                observable.subscribe(new e5.c_2(observer, consumer));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e,
                        "Actually not, but can't throw other exceptions due to RS", e);
            }
            compositeDisposable.add(observer);
        }
    }

    /**
     * The main render pass. It first hides many sections and buttons so a rebind starts from a
     * known state, then fills identity, visit and site rows and runs the helper binds in order.
     * Finally it applies status-specific labels and buttons, then reveals the content layout.
     */
    public final void bindVisitationView() {
        this.binding.hostLayout.setVisibility(View.GONE);
        this.binding.checkInRemarkLayout.setVisibility(View.GONE);
        this.binding.invitedDateLayout.setVisibility(View.GONE);
        this.binding.checkInTimeLayout.setVisibility(View.GONE);
        this.binding.checkOutLayout.setVisibility(View.GONE);
        this.binding.visitTimesLayout.setVisibility(View.GONE);
        this.binding.reminderLayout.setVisibility(View.GONE);
        this.binding.blockedByLayout.setVisibility(View.GONE);
        this.binding.blockedDateLayout.setVisibility(View.GONE);
        this.binding.approvalLayout.setVisibility(View.GONE);
        this.binding.approvalRemarkLayout.setVisibility(View.GONE);
        this.binding.departmentLayout.setVisibility(View.GONE);
        this.binding.escortLayout.setVisibility(View.GONE);
        this.binding.blacklistInfoLayout.setVisibility(View.GONE);
        this.binding.cancelLayout.setVisibility(View.GONE);
        this.binding.meetingRoomLayout.setVisibility(View.GONE);
        this.binding.keyLayout.setVisibility(View.GONE);
        this.binding.overstayLayout.setVisibility(View.GONE);
        this.binding.noteLayout.setVisibility(View.GONE);
        this.binding.endDateLayout.setVisibility(View.GONE);
        this.binding.approveButton.setVisibility(View.GONE);
        this.binding.blacklistButton.setVisibility(View.GONE);
        this.binding.checkInButton.setVisibility(View.GONE);
        this.binding.checkInLayout.setVisibility(View.GONE);
        this.binding.acknowledgeLayout.setVisibility(View.GONE);
        this.binding.unblockButton.setVisibility(View.GONE);
        this.binding.rejectButton.setVisibility(View.GONE);
        this.binding.reminderText.setVisibility(View.GONE);
        this.binding.warningText.setVisibility(View.GONE);
        this.binding.siteLayout.setVisibility(View.GONE);
        this.binding.siteSelectLayout.setVisibility(View.GONE);
        this.binding.siteSpinner.setVisibility(View.GONE);
        this.binding.siteInput.setVisibility(View.GONE);
        // The photo row needs a non-empty photoUrl and an owner or admin. photoUrl must be
        // non-null, since isEmpty is called on it directly.
        if (!this.visitationDetails.photoUrl.isEmpty() && (this.currentUser.profile.isOwner() || this.currentUser.profile.isAdmin())) {
            this.binding.photoLayout.setVisibility(View.VISIBLE);
            ImageLoader.loadUrlInto(T(), this.visitationDetails.photoUrl, this.binding.visitorPhoto);
        } else {
            this.binding.photoLayout.setVisibility(View.GONE);
        }
        // Old footage views are removed first, so repeated binds such as polling reloads show each
        // footage item once.
        ArrayList arrayList = this.visitationDetails.cameraFootages;
        if (arrayList != null && !arrayList.isEmpty()) {
            if (this.binding.footageLayout.getChildCount() > 0) {
                this.binding.footageLayout.removeAllViews();
            }
            for (int i = 0; i < this.visitationDetails.cameraFootages.size(); i++) {
                addCameraFootage(((CameraFootage) this.visitationDetails.cameraFootages.get(i)).getImageUrl());
            }
            this.binding.footageLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.footageLayout.setVisibility(View.GONE);
        }
        // The media container shows when either the photo row or the footage row is visible.
        // Within it, the footage label shows only to owners and admins.
        if (this.binding.photoLayout.getVisibility() != View.VISIBLE && this.binding.footageLayout.getVisibility() != View.VISIBLE) {
            this.binding.mediaLayout.setVisibility(View.GONE);
        } else {
            this.binding.mediaLayout.setVisibility(View.VISIBLE);
            if (!this.currentUser.profile.isOwner() && !this.currentUser.profile.isAdmin()) {
                this.binding.footageLabelLayout.setVisibility(View.GONE);
            } else {
                this.binding.footageLabelLayout.setVisibility(View.VISIBLE);
            }
        }
        this.visitationDetails.getCompanyId().equals(this.currentUser.profile.company.id);
        // A non-empty GroupVisitorListDialog.extraKeyOne other than "null" takes priority over the
        // visitor name as the toolbar title. When neither is usable, the title is "-".
        if (!TextUtils.isEmpty(GroupVisitorListDialog.extraKeyOne) && !GroupVisitorListDialog.extraKeyOne.equalsIgnoreCase("null")) {
            this.binding.toolbar.title.setText(GroupVisitorListDialog.extraKeyOne);
        } else if (!TextUtils.isEmpty(this.visitationDetails.visitorName) && !this.visitationDetails.visitorName.equalsIgnoreCase("null")) {
            this.binding.toolbar.title.setText(this.visitationDetails.visitorName);
        } else {
            this.binding.toolbar.title.setText("-");
        }
        this.visitationDetails.loadTypeIcon(T(), this.binding.typeIcon);
        // Known registration codes (INVITE, PREREG and the three walk-in spellings) are swapped
        // for localized strings. An unknown code is shown as received.
        if (!TextUtils.isEmpty(this.visitationDetails.registrationType) && !this.visitationDetails.registrationType.equalsIgnoreCase("null")) {
            String registrationType = this.visitationDetails.registrationType;
            if (registrationType.equalsIgnoreCase("INVITE")) {
                registrationType = r().getString(2131821138);
            } else if (registrationType.equalsIgnoreCase("PREREG")) {
                registrationType = r().getString(2131821559);
            } else if (registrationType.equalsIgnoreCase("WALKIN") || registrationType.equalsIgnoreCase("WALK-IN-QR")
                    || registrationType.equalsIgnoreCase("WALK-IN")) {
                registrationType = r().getString(2131821609);
            }
            this.binding.registrationTypeText.setText(registrationType);
        } else {
            this.binding.registrationTypeText.setText("-");
        }
        if (!TextUtils.isEmpty(this.visitationDetails.purpose) && !this.visitationDetails.purpose.equalsIgnoreCase("null")) {
            this.binding.purposeText.setText(TranslationUtils.getPurposeLabel(T(), this.visitationDetails.purpose));
        } else {
            this.binding.purposeText.setText("-");
        }
        if (!TextUtils.isEmpty(this.visitationDetails.purposeDetail) && !this.visitationDetails.purposeDetail.equalsIgnoreCase("null")) {
            this.binding.purposeDetailText.setText(this.visitationDetails.purposeDetail);
            this.binding.purposeDetailLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.purposeDetailLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(this.visitationDetails.passNo) && !this.visitationDetails.passNo.equalsIgnoreCase("null")) {
            this.binding.passNoText.setText(this.visitationDetails.passNo);
            this.binding.passNoLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.passNoLayout.setVisibility(View.GONE);
        }
        // ONE and MULTIPLE become localized labels, and any other visit type is shown as received.
        if (!TextUtils.isEmpty(this.visitationDetails.visitType) && !this.visitationDetails.visitType.equalsIgnoreCase("null")) {
            String visitTypeLabel = this.visitationDetails.visitType;
            if (visitTypeLabel.equalsIgnoreCase("ONE")) {
                visitTypeLabel = r().getString(2131821437);
            } else if (visitTypeLabel.equalsIgnoreCase(VISIT_TYPE_MULTIPLE)) {
                visitTypeLabel = r().getString(2131821196);
            }
            this.binding.visitTypeText.setText(visitTypeLabel);
        } else {
            this.binding.visitTypeText.setText("-");
        }
        if (!TextUtils.isEmpty(this.visitationDetails.company) && !this.visitationDetails.company.equalsIgnoreCase("null")) {
            this.binding.companyText.setText(this.visitationDetails.company);
        } else {
            this.binding.companyText.setText("-");
        }
        if (!TextUtils.isEmpty(this.visitationDetails.startDate) && !this.visitationDetails.startDate.equalsIgnoreCase("null")) {
            this.binding.startDateText.setText(DateUtils.reformatDate(T(), DATE_FORMAT, this.visitationDetails.startDate) + ", "
                    + DateUtils.convertDateToPreferredFormat(T(), TIME_FORMAT, this.visitationDetails.getStartTime()));
        } else {
            this.binding.startDateText.setText("-");
        }
        // The end date row shows only for MULTIPLE visits, with "-" when endDate is missing.
        if (this.visitationDetails.visitType.equalsIgnoreCase(VISIT_TYPE_MULTIPLE)) {
            if (!TextUtils.isEmpty(this.visitationDetails.endDate) && !this.visitationDetails.endDate.equalsIgnoreCase("null")) {
                this.binding.endDateText.setText(DateUtils.reformatDate(T(), DATE_FORMAT, this.visitationDetails.endDate) + ", "
                        + DateUtils.convertDateToPreferredFormat(T(), TIME_FORMAT, this.visitationDetails.getEndTime()));
            } else {
                this.binding.endDateText.setText("-");
            }
            this.binding.endDateLayout.setVisibility(View.VISIBLE);
        }
        // The host row is skipped for staff and for the DROPOFF and PICKUP/DROP-OFF purposes. The
        // department is appended in parentheses when present. Any exception while building the row
        // is logged, and the row stays hidden.
        if (!this.currentUser.profile.isStaff() && !this.visitationDetails.purpose.equalsIgnoreCase("DROPOFF")
                && !this.visitationDetails.purpose.equalsIgnoreCase("PICKUP/DROP-OFF")) {
            try {
                String hostName = this.visitationDetails.getHostName();
                String hostLabel = !this.currentUser.profile.isStaff()
                        && !TextUtils.isEmpty(this.visitationDetails.hostDepartment)
                        && !this.visitationDetails.hostDepartment.equalsIgnoreCase("null")
                        ? hostName + " (" + this.visitationDetails.hostDepartment + ")" : hostName;
                this.binding.hostText.setText(hostLabel);
                this.binding.hostLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                CommonUtilities.logError(FRAGMENT_TAG);
            }
        }
        // Looks for the site whose id matches the visitation's addressId. On a match, the static
        // site row replaces the picker and selectedAddressCode is set. The trimmed unit number is
        // appended when a unit id or unit number exists.
        ArrayList addresses = this.multipleAddresses;
        if (addresses != null && !addresses.isEmpty()) {
            for (int i2 = 0; i2 < this.multipleAddresses.size(); i2++) {
                if (((MultipleAddress) this.multipleAddresses.get(i2)).getId().equalsIgnoreCase(this.visitationDetails.getAddressId())) {
                    this.binding.siteLayout.setVisibility(View.VISIBLE);
                    this.binding.siteSelectLayout.setVisibility(View.GONE);
                    this.binding.siteSpinner.setVisibility(View.GONE);
                    this.binding.siteInput.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(this.visitationDetails.getUnitId()) && TextUtils.isEmpty(this.visitationDetails.unitNo)) {
                        this.binding.siteText.setText(((MultipleAddress) this.multipleAddresses.get(i2)).name);
                    } else {
                        this.binding.siteText.setText(((MultipleAddress) this.multipleAddresses.get(i2)).name + " (" + this.visitationDetails.unitNo.trim() + ")");
                    }
                    this.selectedAddressCode = ((MultipleAddress) this.multipleAddresses.get(i2)).getCode();
                    break;
                }
                // Runs only for entries before a match, so a later match still shows the row. With
                // no match at all, the row stays hidden.
                this.binding.siteLayout.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(this.visitationDetails.contactNo) && !this.visitationDetails.contactNo.equalsIgnoreCase("null")) {
            this.binding.contactText.setText(this.visitationDetails.contactNo);
        } else {
            this.binding.contactText.setText("-");
        }
        if (!TextUtils.isEmpty(this.visitationDetails.birthDate) && !this.visitationDetails.birthDate.equalsIgnoreCase("null")) {
            this.binding.birthDateLayout.setVisibility(View.VISIBLE);
            this.binding.birthDateText.setText(DateUtils.reformatDate(T(), DATE_FORMAT, this.visitationDetails.birthDate));
        } else {
            this.binding.birthDateLayout.setVisibility(View.GONE);
            this.binding.birthDateText.setText("-");
        }
        if (!TextUtils.isEmpty(this.visitationDetails.email) && !this.visitationDetails.email.equalsIgnoreCase("null")) {
            this.binding.emailText.setText(this.visitationDetails.email);
            this.binding.emailLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.emailText.setText("-");
            this.binding.emailLayout.setVisibility(View.GONE);
        }
        // Order matters here. extraFields must be refreshed from visitationDetails before
        // addExtraFields renders them, and showVisitDates relies on the time rows hidden at the
        // top of this method.
        showInvitedDate();
        this.extraFields = this.visitationDetails.getExtraFields();
        addExtraFields();
        showVisitDates();
        // Health screening renders only when the account enables it and a screening record exists.
        // Otherwise the whole section is hidden.
        if (this.accountSettings.getVisitorSetting().getSetting().enableHealthScreening && this.healthScreening != null) {
            bindHealthScreening();
        } else {
            this.binding.healthScreeningLayout.setVisibility(View.GONE);
        }
        String status = this.visitationDetails.status;
        DebugLog.log();
        String currentStatus = this.visitationDetails.status;
        // Each status code sets its own label and background, then calls the button helpers it
        // needs. An unknown code changes nothing in this switch.
        switch (currentStatus) {
            case "A":
                RequestParamsFactory.setText(this, 2131820821, this.binding.statusText);
                this.binding.statusText.setBackgroundColor(r().getColor(2131034168));
                showActionButtons();
                updateStatusLabel();
                break;
            // Status "B" stops polling and reads the first blacklist entry in history for the
            // block period, reason, actor and date.
            case "B":
                isPolling = false;
                this.binding.statusText.setBackgroundColor(r().getColor(2131034201));
                if (!this.historyLogs.isEmpty() && this.historyLogs != null) {
                    int i7 = 0;
                    while (i7 < this.historyLogs.size()) {
                        if (!((HistoryLog) this.historyLogs.get(i7)).getAction().equalsIgnoreCase("BLACKLIST_VISITATION")
                                && !((HistoryLog) this.historyLogs.get(i7)).getAction().equalsIgnoreCase("APPROVE_BLACKLIST_VISITATION")) {
                            i7++;
                            continue;
                        }
                        // Dates here use the "dd MMM yyyy" format. A WHITELIST_VISITATION request
                        // is sent only when today is strictly after the block end, so nothing is
                        // sent on the end day itself.
                        if (!TextUtils.isEmpty(((HistoryLog) this.historyLogs.get(i7)).getEndDate())) {
                            Object[] endLog = new Object[1];
                            DateFormat blockFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                            String todayText = blockFormat.format(Calendar.getInstance().getTime());
                            String blockEndText = ((HistoryLog) this.historyLogs.get(i7)).getEndDate();
                            new Date();
                            new Date();
                            try {
                                Date blockEnd = blockFormat.parse(blockEndText);
                                endLog[0] = blockEnd;
                                Date today = blockFormat.parse(todayText);
                                DebugLog.log(endLog);
                                DebugLog.log(new Date());
                                if (today.after(blockEnd)) {
                                    DebugLog.log();
                                    loadHistoryLog("", "WHITELIST_VISITATION");
                                }
                            } catch (ParseException e2) {
                                e2.printStackTrace();
                            }
                        }
                        // With both dates present, the label fills the period template's
                        // [StartDate] and [EndDate]. Otherwise a lower-cased fallback string is
                        // used.
                        if (!TextUtils.isEmpty(((HistoryLog) this.historyLogs.get(i7)).getStartDate())
                                && !TextUtils.isEmpty(((HistoryLog) this.historyLogs.get(i7)).getEndDate())) {
                            String blockedPeriod = r().getString(2131820889)
                                    .replace("[StartDate]", ((HistoryLog) this.historyLogs.get(i7)).getStartDate())
                                    .replace("[EndDate]", ((HistoryLog) this.historyLogs.get(i7)).getEndDate());
                            this.binding.statusText.setText(blockedPeriod);
                        } else {
                            this.binding.statusText.setText(r().getString(2131821369).toLowerCase());
                        }
                        if (!TextUtils.isEmpty(((HistoryLog) this.historyLogs.get(i7)).getReason())) {
                            this.binding.blockReasonText.setText(((HistoryLog) this.historyLogs.get(i7)).getReason());
                            this.binding.blockReasonLayout.setVisibility(View.VISIBLE);
                            this.binding.blacklistInfoLayout.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(((HistoryLog) this.historyLogs.get(i7)).getActionBy())) {
                            this.binding.blockedByText.setText(((HistoryLog) this.historyLogs.get(i7)).getActionBy());
                            this.binding.blockedByLayout.setVisibility(View.VISIBLE);
                            this.binding.blacklistInfoLayout.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(((HistoryLog) this.historyLogs.get(i7)).getActionDate())) {
                            this.binding.blockedDateText.setText(DateUtils.reformatDateTime(T(), DATE_TIME_FORMAT, ((HistoryLog) this.historyLogs.get(i7)).getActionDate()));
                            this.binding.blockedDateLayout.setVisibility(View.VISIBLE);
                            this.binding.blacklistInfoLayout.setVisibility(View.VISIBLE);
                        }
                        // Only the first matching entry is used; the break ends the scan.
                        break;
                    }
                }
                showExtraButton();
                showAckStatus(false);
                break;
            // Status "C" shows the check-in remark and the reason from a CANCEL_VISITATION entry.
            // The loop does not stop, so the last such entry with a reason wins.
            case "C":
                RequestParamsFactory.setText(this, 2131820942, this.binding.statusText);
                this.binding.statusText.setBackgroundColor(r().getColor(2131034191));
                showCheckinInfo();
                if (!this.historyLogs.isEmpty() && this.historyLogs != null) {
                    for (int i4 = 0; i4 < this.historyLogs.size(); i4++) {
                        if (((HistoryLog) this.historyLogs.get(i4)).getAction().equalsIgnoreCase("CANCEL_VISITATION")
                                && !TextUtils.isEmpty(((HistoryLog) this.historyLogs.get(i4)).getReason())
                                && !((HistoryLog) this.historyLogs.get(i4)).getReason().equalsIgnoreCase("")) {
                            this.binding.reasonLabel.setText(2131821338);
                            this.binding.reasonText.setText(((HistoryLog) this.historyLogs.get(i4)).getReason());
                            this.binding.reasonLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                updateStatusLabel();
                showAckStatus(false);
                break;
            case "E":
                RequestParamsFactory.setText(this, 2131821086, this.binding.statusText);
                this.binding.statusText.setBackgroundColor(r().getColor(2131034191));
                updateStatusLabel();
                showAckStatus(false);
                break;
            case "I":
                RequestParamsFactory.setText(this, 2131820969, this.binding.statusText);
                this.binding.statusText.setBackgroundColor(r().getColor(2131034196));
                updateStatusLabel();
                showAckStatus(true);
                break;
            case "O":
                RequestParamsFactory.setText(this, 2131820970, this.binding.statusText);
                if (this.visitationDetails.visitType.equalsIgnoreCase(VISIT_TYPE_MULTIPLE)) {
                    this.binding.statusText.setBackgroundColor(r().getColor(2131034168));
                }
                this.binding.statusText.setBackgroundColor(r().getColor(2131034196));
                updateStatusLabel();
                showAckStatus(false);
                showCheckoutInfo();
                break;
            // Status "P" shows the CHECKIN reason. PREREG visits then get the check-in and
            // blacklist controls through setupVisitorButtons and skip approve/reject. Other
            // registration types get approve/reject for admins or staff.
            case "P":
                RequestParamsFactory.setText(this, 2131821304, this.binding.statusText);
                this.binding.statusText.setBackgroundColor(r().getColor(2131034192));
                if (!this.historyLogs.isEmpty() && this.historyLogs != null) {
                    for (int i3 = 0; i3 < this.historyLogs.size(); i3++) {
                        if (((HistoryLog) this.historyLogs.get(i3)).getAction().equalsIgnoreCase("CHECKIN")
                                && !TextUtils.isEmpty(((HistoryLog) this.historyLogs.get(i3)).getReason())
                                && !((HistoryLog) this.historyLogs.get(i3)).getReason().equalsIgnoreCase("")) {
                            this.binding.checkInRemarkLabel.setText(2131821351);
                            this.binding.checkInRemarkText.setText(((HistoryLog) this.historyLogs.get(i3)).getReason());
                            this.binding.checkInRemarkLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                if (this.visitationDetails.registrationType.equalsIgnoreCase("PREREG")) {
                    setupVisitorButtons();
                    updateStatusLabel();
                    break;
                }
                if (this.currentUser.profile.isAdmin()) {
                    showActionButtons();
                } else if (this.currentUser.profile.isStaff()) {
                    showActionButtons();
                }
                updateStatusLabel();
                break;
            // Status "R" shows both the CHECKIN reason and the REJECT_VISITATION reason, with the
            // reason row given a rejection label.
            case "R":
                RequestParamsFactory.setText(this, 2131821026, this.binding.statusText);
                this.binding.statusText.setBackgroundColor(r().getColor(2131034201));
                if (!this.historyLogs.isEmpty() && this.historyLogs != null) {
                    for (int i5 = 0; i5 < this.historyLogs.size(); i5++) {
                        if (((HistoryLog) this.historyLogs.get(i5)).getAction().equalsIgnoreCase("CHECKIN")
                                && !TextUtils.isEmpty(((HistoryLog) this.historyLogs.get(i5)).getReason())
                                && !((HistoryLog) this.historyLogs.get(i5)).getReason().equalsIgnoreCase("")) {
                            this.binding.checkInRemarkLabel.setText(2131821351);
                            this.binding.checkInRemarkText.setText(((HistoryLog) this.historyLogs.get(i5)).getReason());
                            this.binding.checkInRemarkLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                if (!this.historyLogs.isEmpty() && this.historyLogs != null) {
                    for (int i6 = 0; i6 < this.historyLogs.size(); i6++) {
                        if (((HistoryLog) this.historyLogs.get(i6)).getAction().equalsIgnoreCase("REJECT_VISITATION")
                                && !TextUtils.isEmpty(((HistoryLog) this.historyLogs.get(i6)).getReason())
                                && !((HistoryLog) this.historyLogs.get(i6)).getReason().equalsIgnoreCase("")) {
                            this.binding.reasonLabel.setText(2131821341);
                            this.binding.reasonText.setText(((HistoryLog) this.historyLogs.get(i6)).getReason());
                            this.binding.reasonLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                updateStatusLabel();
                showAckStatus(false);
                break;
            // Status "W" only sets its label and background before the shared button helpers run.
            case "W":
                RequestParamsFactory.setText(this, 2131820852, this.binding.statusText);
                this.binding.statusText.setBackgroundColor(r().getColor(2131034196));
                updateStatusLabel();
                showAckStatus(false);
                break;
            // Status "CI" uses the same label, color and buttons as "A".
            case "CI":
                RequestParamsFactory.setText(this, 2131820821, this.binding.statusText);
                this.binding.statusText.setBackgroundColor(r().getColor(2131034168));
                showActionButtons();
                updateStatusLabel();
                break;
            // Status "PB" uses the first pending blacklist entry, either PENDING_BLACKLIST or
            // PENDING_BLACKLIST_VISITATION, that has a non-empty reason.
            case "PB":
                RequestParamsFactory.setText(this, 2131821307, this.binding.statusText);
                this.binding.statusText.setBackgroundColor(r().getColor(2131034192));
                if (!this.historyLogs.isEmpty() && this.historyLogs != null) {
                    int i8 = 0;
                    while (i8 < this.historyLogs.size()) {
                        // An entry is skipped when its action matches neither code or its reason
                        // is empty. Because && binds tighter than ||, a matching action alone is
                        // not enough.
                        if (!((HistoryLog) this.historyLogs.get(i8)).getAction().equalsIgnoreCase("PENDING_BLACKLIST")
                                && !((HistoryLog) this.historyLogs.get(i8)).getAction().equalsIgnoreCase("PENDING_BLACKLIST_VISITATION")
                                || TextUtils.isEmpty(((HistoryLog) this.historyLogs.get(i8)).getReason())
                                || ((HistoryLog) this.historyLogs.get(i8)).getReason().equalsIgnoreCase("")) {
                            i8++;
                            continue;
                        }
                        if (!TextUtils.isEmpty(((HistoryLog) this.historyLogs.get(i8)).getReason())) {
                            this.binding.blockReasonText.setText(((HistoryLog) this.historyLogs.get(i8)).getReason());
                            this.binding.blockReasonLayout.setVisibility(View.VISIBLE);
                            this.binding.blacklistInfoLayout.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(((HistoryLog) this.historyLogs.get(i8)).getActionBy())) {
                            this.binding.blockedByText.setText(((HistoryLog) this.historyLogs.get(i8)).getActionBy());
                            this.binding.blockedByLayout.setVisibility(View.VISIBLE);
                            this.binding.blacklistInfoLayout.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(((HistoryLog) this.historyLogs.get(i8)).getActionDate())) {
                            this.binding.blockedDateText.setText(DateUtils.reformatDateTime(T(), DATE_TIME_FORMAT, ((HistoryLog) this.historyLogs.get(i8)).getActionDate()));
                            this.binding.blockedDateLayout.setVisibility(View.VISIBLE);
                            this.binding.blacklistInfoLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                }
                updateStatusLabel();
                showAckStatus(false);
                break;
            default:
                break;
        }
        // The content layout is made visible only at the end of binding.
        this.binding.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the site spinner with site names and preselects the first one. multipleAddresses must
     * be non-empty because get(0) is read directly; both callers check this.
     */
    public final void setupAddressSpinner() {
        this.binding.siteSpinner.setPrompt(r().getString(2131821181).toUpperCase());
        ArrayList arrayList2 = new ArrayList<>();
        int i2 = 0;
        for (int i = 0; i < multipleAddresses.size(); i++) {
            arrayList2.add(((MultipleAddress) multipleAddresses.get(i)).name);
        }
        this.binding.siteInput.setText((CharSequence) arrayList2.get(0));
        this.selectedAddress = (String) arrayList2.get(0);
        // Finds the first site whose name matches the preselected name, ignoring case, and copies
        // its type and code. With duplicate names, the first entry wins.
        for (; i2 < multipleAddresses.size(); i2++) {
            if (this.selectedAddress.equalsIgnoreCase(((MultipleAddress) multipleAddresses.get(i2)).name)) {
                this.selectedAddressType = ((MultipleAddress) multipleAddresses.get(i2)).type;
                this.selectedAddressCode = ((MultipleAddress) multipleAddresses.get(i2)).code;
                break;
            }
        }
        ArrayAdapter<String> arrayAdapter = new VisitorDetailsFragment$8(T(), android.R.layout.simple_spinner_item, arrayList2);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.binding.siteSpinner.setAdapter(arrayAdapter);
        this.binding.siteSpinner.setOnItemSelectedListener(new VisitorDetailsFragment$9(this));
    }

    /**
     * Inflates one footage item and checks that it holds the image view. It then loads str into
     * that view and appends the item to footageLayout.
     */
    public final void addCameraFootage(String str) {
        View view = LayoutInflater.from(U()).inflate(2131427541, this.binding.footageLayout, false);
        ImageView imageView = (ImageView) x1.c(view, 2131231332);
        if (imageView == null) {
            String resourceName = view.getResources().getResourceName(2131231332);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout footageItem = (LinearLayout) view;
        ImageLoader.loadUrlInto(T(), str, imageView);
        this.binding.footageLayout.addView(footageItem);
    }

    /**
     * Adds one label/value row to the given layout, but only when the value is non-empty. A null
     * value returns early. An exception while finding the views or setting text is logged, and the
     * row is not added.
     */
    public final void addExtraFieldRow(View view, LinearLayout linearLayout, ExtraFieldGetVisitation extraFieldGetVisitation) {
        TextView textView;
        TextView textView2;
        String str;
        try {
            textView = (TextView) view.findViewById(R.id.label);
            textView2 = (TextView) view.findViewById(R.id.value);
            str = extraFieldGetVisitation.value;
        } catch (Exception e) {
            CommonUtilities.logError(FRAGMENT_TAG);
            return;
        }
        String label = extraFieldGetVisitation.label;
        if (str == null) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(str)) {
                // A label of "contact no.", in any case, is replaced by a localized string. Other
                // labels are shown as received.
                if (label.equalsIgnoreCase("contact no.")) {
                    textView.setText(r().getString(2131820999));
                } else {
                    textView.setText(label);
                }
                textView2.setText(extraFieldGetVisitation.value);
                linearLayout.addView(view);
            }
            return;
        } catch (Exception e) {
        }
        CommonUtilities.logError(FRAGMENT_TAG);
    }

    /**
     * Builds a reason prompt for blacklisting, with str selecting the message. "DURATION" fills
     * the name and both dates from blacklistReasonDialog and turns newlines into <br />.
     * "PERMANENT" fills only the name, and any other value leaves the message unset.
     * blacklistReasonDialog must be set for the first two.
     */
    public final void showBlacklistDialog(String str, String str2, String str3, String str4) {
        (this.reasonInputDialog = new SingleInputDialog(T())).setIcon(2131165621);
        this.reasonInputDialog.setHeaderText(r().getString(2131820894));
        this.reasonInputDialog.setHint(r().getString(2131820992));
        if (str.equalsIgnoreCase("DURATION")) {
            this.reasonInputDialog.setMessage(Html.fromHtml(T().getResources().getString(2131820884).replace("[name]", this.blacklistReasonDialog.getVisitorName())
                    .replace("[startDate]", this.blacklistReasonDialog.getStartDate()).replace("[endDate]", this.blacklistReasonDialog.getEndDate()).replace("\n", "<br />")));
        } else if (str.equalsIgnoreCase("PERMANENT")) {
            this.reasonInputDialog.setMessage(Html.fromHtml(T().getResources().getString(2131820885).replace("[name]", this.blacklistReasonDialog.getVisitorName())));
        }
        // The handler receives the extra strings and the type in the order str2, str3, str, str4.
        this.reasonInputDialog.setCancelButton(r().getString(2131821628), new VisitorFilterClickListener(this, str2, str3, str, str4));
        this.reasonInputDialog.show();
    }

    /**
     * Works like showInvitedDate but for CHECKIN entries: the sanitized remark fills the check-in
     * remark row. Each match overwrites the text, so the last matching entry is shown.
     */
    public final void showCheckinInfo() {
        if (!this.historyLogs.isEmpty() && this.historyLogs != null) {
            for (int i = 0; i < this.historyLogs.size(); i++) {
                if (((HistoryLog) this.historyLogs.get(i)).type.equalsIgnoreCase("CHECKIN")
                        && !TextUtils.isEmpty(CommonUtilities.sanitize(((HistoryLog) this.historyLogs.get(i)).remark))
                        && !CommonUtilities.sanitize(((HistoryLog) this.historyLogs.get(i)).remark).equalsIgnoreCase("")) {
                    this.binding.checkInRemarkLabel.setText(2131821351);
                    this.binding.checkInRemarkText.setText(CommonUtilities.sanitize(((HistoryLog) this.historyLogs.get(i)).remark));
                    this.binding.checkInRemarkLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Shows an informational dialog from a filled template, with newlines turned into <br /> for
     * HTML parsing. visitationDetails.visitorName must be non-null, because String.replace rejects
     * a null replacement.
     */
    public final void showOverdueDialog() {
        SimpleAppDialog dialog = new SimpleAppDialog(T());
        dialog.setIcon(2131165621);
        // hourText is assigned only when the early check-in minutes are nonzero. When it has not
        // been set, the [hour] placeholder is filled with "0".
        dialog.setSpannedMessage(Html.fromHtml(T().getResources().getString(2131821056).replace("[hour]", this.hourText != null ? this.hourText : "0")
                .replace("[name]", this.visitationDetails.visitorName).replace("\n", "<br />")));
        // The button is given a null label along with its click listener.
        dialog.setPositiveButton(null, new SimpleDialogClickListener(dialog, 5));
        dialog.show();
    }

    /**
     * Fills each health row that its setting enables and the record answers. Most shown rows also
     * reveal healthScreeningLayout. Yes/no answers treat "Y" as yes and any other non-empty value
     * as no. The text "null" counts as absent throughout.
     */
    public final void bindHealthScreening() {
        if (this.healthScreeningSettings.temperatureEnabled) {
            if (!TextUtils.isEmpty(this.healthScreening.temperature) && !this.healthScreening.temperature.equalsIgnoreCase("null")) {
                // When the record's unit matches the setting, the value shows as stored with the
                // matching symbol. Otherwise it is converted to the setting's unit.
                if (this.healthScreeningSettings.temperatureUnit.equalsIgnoreCase(this.healthScreening.temperatureUnit)) {
                    if (this.healthScreening.temperatureUnit.equalsIgnoreCase("CELCIUS")) {
                        this.binding.temperatureText.setText(this.healthScreening.temperature + "\u00b0C");
                    } else {
                        this.binding.temperatureText.setText(this.healthScreening.temperature + "\u00b0F");
                    }
                } else if (this.healthScreeningSettings.temperatureUnit.equalsIgnoreCase("CELCIUS")) {
                    // Record in Fahrenheit, setting CELCIUS: (F - 32) * 5 / 9, so 98.6 becomes
                    // about 37. String.valueOf keeps the full double, so the text may carry many
                    // decimals.
                    String str = String.valueOf((Double.parseDouble(this.healthScreening.temperature) - 32.0) * 5.0 / 9.0) + "\u00b0C";
                    Object[] objArr = new Object[0];
                    DebugLog.log(objArr);
                    this.binding.temperatureText.setText(str);
                } else {
                    // Otherwise the setting is Fahrenheit and the record is Celsius: C * 9 / 5 +
                    // 32, so 37 becomes about 98.6.
                    String str2 = String.valueOf(Double.parseDouble(this.healthScreening.temperature) * 9.0 / 5.0 + 32.0) + "\u00b0F";
                    Object[] objArr2 = new Object[0];
                    DebugLog.log(objArr2);
                    this.binding.temperatureText.setText(str2);
                }
                // A stored "0" hides the row even after text was set. Only that exact text counts,
                // so "0.0" still shows.
                if (this.healthScreening.temperature.equalsIgnoreCase("0")) {
                    this.binding.temperatureLayout.setVisibility(View.GONE);
                } else {
                    this.binding.temperatureLayout.setVisibility(View.VISIBLE);
                    this.binding.healthScreeningLayout.setVisibility(View.VISIBLE);
                }
            } else {
                this.binding.temperatureLayout.setVisibility(View.GONE);
            }
        } else {
            this.binding.temperatureLayout.setVisibility(View.GONE);
        }
        // A travel answer of "Y" shows the row and appends the sanitized place in parentheses when
        // present. Any other answer sets the text but hides the row only under contact mode "1";
        // otherwise the row keeps its earlier visibility.
        if (this.healthScreeningSettings.travelEnabled && !TextUtils.isEmpty(this.healthScreening.travelled) && !this.healthScreening.travelled.equalsIgnoreCase("null")) {
            if (this.healthScreening.travelled.equalsIgnoreCase("Y")) {
                if (!TextUtils.isEmpty(CommonUtilities.sanitize(this.healthScreening.travelPlace)) && !CommonUtilities.sanitize(this.healthScreening.travelPlace).equalsIgnoreCase("null")) {
                    this.binding.travelText.setText(r().getString(2131821628) + " (" + CommonUtilities.sanitize(this.healthScreening.travelPlace) + ")");
                } else {
                    RequestParamsFactory.setText(this, 2131821628, this.binding.travelText);
                }
                this.binding.travelLayout.setVisibility(View.VISIBLE);
                this.binding.healthScreeningLayout.setVisibility(View.VISIBLE);
            } else {
                RequestParamsFactory.setText(this, 2131821210, this.binding.travelText);
                HealthScreeningInput healthScreeningInput = this.healthScreeningSettings;
                if (healthScreeningInput != null && healthScreeningInput.contactMode.equalsIgnoreCase("1")) {
                    this.binding.travelLayout.setVisibility(View.GONE);
                }
            }
        } else {
            this.binding.travelLayout.setVisibility(View.GONE);
        }
        // The quarantine, household and tested rows share one pattern. When enabled and answered,
        // the row and section show, "Y" picks the yes string, and anything else picks the no
        // string.
        if (this.healthScreeningSettings.quarantineEnabled && !TextUtils.isEmpty(this.healthScreening.quarantined) && !this.healthScreening.quarantined.equalsIgnoreCase("null")) {
            this.binding.quarantineLayout.setVisibility(View.VISIBLE);
            this.binding.healthScreeningLayout.setVisibility(View.VISIBLE);
            if (this.healthScreening.quarantined.equalsIgnoreCase("Y")) {
                RequestParamsFactory.setText(this, 2131821628, this.binding.quarantineText);
            } else {
                RequestParamsFactory.setText(this, 2131821210, this.binding.quarantineText);
            }
        } else {
            this.binding.quarantineLayout.setVisibility(View.GONE);
        }
        if (this.healthScreeningSettings.householdEnabled && !TextUtils.isEmpty(this.healthScreening.householdInfected) && !this.healthScreening.householdInfected.equalsIgnoreCase("null")) {
            this.binding.householdLayout.setVisibility(View.VISIBLE);
            this.binding.healthScreeningLayout.setVisibility(View.VISIBLE);
            if (this.healthScreening.householdInfected.equalsIgnoreCase("Y")) {
                RequestParamsFactory.setText(this, 2131821628, this.binding.householdText);
            } else {
                RequestParamsFactory.setText(this, 2131821210, this.binding.householdText);
            }
        } else {
            this.binding.householdLayout.setVisibility(View.GONE);
        }
        if (this.healthScreeningSettings.testedEnabled && !TextUtils.isEmpty(this.healthScreening.recentlyTested) && !this.healthScreening.recentlyTested.equalsIgnoreCase("null")) {
            this.binding.testedLayout.setVisibility(View.VISIBLE);
            this.binding.healthScreeningLayout.setVisibility(View.VISIBLE);
            if (this.healthScreening.recentlyTested.equalsIgnoreCase("Y")) {
                RequestParamsFactory.setText(this, 2131821628, this.binding.testedText);
            } else {
                RequestParamsFactory.setText(this, 2131821210, this.binding.testedText);
            }
        } else {
            this.binding.testedLayout.setVisibility(View.GONE);
        }
        // Extra health rows are cleared first so a rebind does not stack them.
        this.binding.healthExtraFieldsLayout.removeAllViews();
        HealthScreeningInput healthScreeningInput2 = this.healthScreeningSettings;
        String minDose = "";
        // Contact mode "1" lists infected contacts by question name, separated by a comma and
        // newline. The emptiness check keeps the separator step from running before the first
        // name. An empty list hides the row. Other modes use the single yes/no inContact answer.
        if (healthScreeningInput2 != null && healthScreeningInput2.contactMode.equalsIgnoreCase("1")) {
            ArrayList arrayList = this.healthScreening.infectedContacts;
            if (arrayList != null && !arrayList.isEmpty()) {
                this.infectedContacts = "";
                for (int i = 0; i < this.healthScreening.infectedContacts.size(); i++) {
                    if (!TextUtils.isEmpty(this.infectedContacts)) {
                        this.infectedContacts = r2_2.k(new StringBuilder(), this.infectedContacts, ",\n");
                    }
                    this.infectedContacts = this.infectedContacts + ((ContactInfected) this.healthScreening.infectedContacts.get(i)).questionName;
                }
                this.binding.contactInfectedText.setText(CommonUtilities.sanitize(this.infectedContacts));
                this.binding.healthScreeningLayout.setVisibility(View.VISIBLE);
            } else {
                this.binding.contactInfectedLayout.setVisibility(View.GONE);
                RequestParamsFactory.setText(this, 2131821262, this.binding.contactInfectedText);
            }
        } else if (this.healthScreeningSettings.contactEnabled && !TextUtils.isEmpty(this.healthScreening.inContact) && !this.healthScreening.inContact.equalsIgnoreCase("null")) {
            this.binding.contactInfectedLayout.setVisibility(View.VISIBLE);
            this.binding.healthScreeningLayout.setVisibility(View.VISIBLE);
            RequestParamsFactory.setText(this, 2131821005, this.binding.contactInfectedLabel);
            if (this.healthScreening.inContact.equalsIgnoreCase("Y")) {
                RequestParamsFactory.setText(this, 2131821628, this.binding.contactInfectedText);
            } else {
                RequestParamsFactory.setText(this, 2131821210, this.binding.contactInfectedText);
            }
        } else {
            this.binding.contactInfectedLayout.setVisibility(View.GONE);
        }
        // Symptoms are joined with ", ". A symptom whose name equals one particular string
        // resource also gets its remark in parentheses. With no symptoms, the row is hidden.
        ArrayList arrayList2 = this.healthScreening.symptoms;
        if (arrayList2 != null && !arrayList2.isEmpty()) {
            this.symptomsText = "";
            for (int i2 = 0; i2 < this.healthScreening.symptoms.size(); i2++) {
                if (!TextUtils.isEmpty(this.symptomsText)) {
                    this.symptomsText = r2_2.k(new StringBuilder(), this.symptomsText, ", ");
                }
                if (((Symptom) this.healthScreening.symptoms.get(i2)).name.equalsIgnoreCase(r().getString(2131821291))) {
                    this.symptomsText = r2_2.k(new StringBuilder().append(this.symptomsText).append(((Symptom) this.healthScreening.symptoms.get(i2)).name).append(" ("),
                            ((Symptom) this.healthScreening.symptoms.get(i2)).remark, ")");
                } else {
                    this.symptomsText = this.symptomsText + ((Symptom) this.healthScreening.symptoms.get(i2)).name;
                }
            }
            this.binding.symptomListText.setText(CommonUtilities.sanitize(this.symptomsText));
            this.binding.healthScreeningLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.symptomsLayout.setVisibility(View.GONE);
            RequestParamsFactory.setText(this, 2131821262, this.binding.symptomListText);
        }
        // Each extra health field is inflated, but added only when its sanitized value is
        // non-empty. shownCount decides whether the section is revealed. A failure on one field is
        // logged and the loop moves on.
        ArrayList arrayList3 = this.healthScreening.extraFields;
        if (arrayList3 != null && !arrayList3.isEmpty()) {
            int shownCount = 0;
            for (int i4 = 0; i4 < this.healthScreening.extraFields.size(); i4++) {
                ExtraFieldHealthScreening extraFieldHealthScreening = (ExtraFieldHealthScreening) this.healthScreening.extraFields.get(i4);
                SingleExtraVisitorDetailBinding inflate = SingleExtraVisitorDetailBinding.inflate(LayoutInflater.from(U()), this.binding.healthExtraFieldsLayout);
                try {
                    String value = extraFieldHealthScreening.value;
                    if (CommonUtilities.sanitize(value) != null && !TextUtils.isEmpty(CommonUtilities.sanitize(value))) {
                        inflate.label.setText(CommonUtilities.sanitize(extraFieldHealthScreening.label));
                        inflate.value.setText(CommonUtilities.sanitize(value));
                        this.binding.healthExtraFieldsLayout.addView(inflate.root);
                        shownCount++;
                    }
                } catch (Exception e) {
                    CommonUtilities.logError(FRAGMENT_TAG);
                }
            }
            if (shownCount > 0) {
                this.binding.healthScreeningLayout.setVisibility(View.VISIBLE);
            }
        }
        // The vaccine section shows brand, dose label and date, then grades the status against the
        // matching vaccineSettings entry.
        if (this.healthScreeningSettings.vaccineEnabled && !TextUtils.isEmpty(this.healthScreening.vaccineDose) && !this.healthScreening.vaccineDose.equalsIgnoreCase("null")) {
            this.binding.vaccineLayout.setVisibility(View.VISIBLE);
            this.binding.healthScreeningLayout.setVisibility(View.VISIBLE);
            RequestParamsFactory.setText(this, 2131821510, this.binding.vaccineLabel);
            String brand;
            if (!TextUtils.isEmpty(this.healthScreening.vaccineBrand)) {
                brand = this.healthScreening.vaccineBrand;
            } else {
                brand = "";
            }
            String dose;
            String doseLabel;
            if (!TextUtils.isEmpty(this.healthScreening.vaccineDose)) {
                dose = this.healthScreening.vaccineDose;
                // Doses "1" through "5" map to localized labels. Any other dose leaves
                // [dose_taken] empty.
                doseLabel = dose.equalsIgnoreCase("1") ? r().getString(2131821097)
                        : dose.equalsIgnoreCase("2") ? r().getString(2131821399)
                        : dose.equalsIgnoreCase("3") ? r().getString(2131821464)
                        : dose.equalsIgnoreCase("4") ? r().getString(2131821101)
                        : dose.equalsIgnoreCase("5") ? r().getString(2131821095) : "";
            } else {
                dose = "";
                doseLabel = "";
            }
            String vaccineDateLabel = !TextUtils.isEmpty(this.healthScreening.vaccineDate) ? DateUtils.reformatDate(T(), DATE_FORMAT, this.healthScreening.vaccineDate) : "";
            this.binding.vaccineDetailText.setText(r().getString(2131821512).replace("[vaccine_brand]", brand).replace("[dose_taken]", doseLabel)
                    .replace("[vaccine_date]", vaccineDateLabel));
            Object[] objArr = new Object[1];
            DateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT);
            String vaccineDate = this.healthScreening.vaccineDate;
            String formatNow = DateUtils.formatNow(DATE_FORMAT);
            try {
                Date parse = simpleDateFormat.parse(vaccineDate);
                // Whole days since vaccination. The millisecond difference is divided by 86400000
                // in long arithmetic before becoming a float, so a vaccination 15 days ago gives
                // 15.0.
                float daysSinceVaccine = (simpleDateFormat.parse(formatNow).getTime() - parse.getTime()) / 86400000L;
                objArr[0] = daysSinceVaccine;
                DebugLog.log(objArr);
                int i5 = 0;
                String minDays;
                while (true) {
                    // Takes minDays and minDose from the first brand match, ignoring case. With no
                    // match, both stay empty.
                    if (i5 >= this.vaccineSettings.size()) {
                        minDays = "";
                        break;
                    }
                    if (((VaccineSetting) this.vaccineSettings.get(i5)).brand.equalsIgnoreCase(brand)) {
                        minDays = ((VaccineSetting) this.vaccineSettings.get(i5)).minDays;
                        minDose = ((VaccineSetting) this.vaccineSettings.get(i5)).minDose;
                        break;
                    }
                    i5++;
                }
                // A passing grade needs a dose other than "0", at least minDose, and strictly more
                // than minDays days. With dose 2, minDose 2 and minDays 14, 15 days passes but 14
                // does not. An empty minimum throws NumberFormatException, which is caught below
                // and leaves the status untouched.
                if (!dose.equalsIgnoreCase("0") && Integer.parseInt(dose) >= Integer.parseInt(minDose) && daysSinceVaccine > Integer.parseInt(minDays)) {
                    this.binding.vaccineStatusText.setText(r().getString(2131821105));
                    this.binding.vaccineStatusText.setTextColor(r().getColor(2131034168));
                    this.binding.vaccineStatusIcon.setImageResource(2131165760);
                } else {
                    // Dose "0" gets its own status string and hides the detail line. Any other
                    // failing dose gets a second string, and both use the same color and icon.
                    if (dose.equalsIgnoreCase("0")) {
                        this.binding.vaccineStatusText.setText(r().getString(2131821631));
                        this.binding.vaccineDetailText.setVisibility(View.GONE);
                    } else {
                        this.binding.vaccineStatusText.setText(r().getString(2131821295));
                    }
                    this.binding.vaccineStatusText.setTextColor(r().getColor(2131034192));
                    this.binding.vaccineStatusIcon.setImageResource(2131165754);
                }
            } catch (Exception e2) {
                // Any failure in grading, such as an unparsable vaccineDate or an absent
                // vaccineSettings list, is logged. The status text and icon then stay as they
                // were.
                e2.printStackTrace();
                Object[] objArr3 = {e2};
                DebugLog.log(objArr3);
            }
        } else {
            this.binding.vaccineLayout.setVisibility(View.GONE);
        }
        // Attachments show only when enabled and present, and the early return keeps that layout
        // visible. Every other path falls through and hides it.
        if (this.healthScreeningSettings.attachmentEnabled) {
            ArrayList arrayList4 = this.healthScreening.attachments;
            if (arrayList4 != null && !arrayList4.isEmpty()) {
                HealthScreeningAttachmentAdapter adapter = this.attachmentAdapter = new HealthScreeningAttachmentAdapter(T(), this.healthScreening.attachments, 1);
                this.binding.attachmentList.setAdapter(adapter);
                this.attachmentAdapter.d();
                this.binding.attachmentLayout.setVisibility(View.VISIBLE);
                this.binding.healthScreeningLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
        this.binding.attachmentLayout.setVisibility(View.GONE);
    }
}
