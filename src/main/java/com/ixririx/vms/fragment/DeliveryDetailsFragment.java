/*
 * Shows one delivery and one of its visitors. D inflates the layout and fills binding. C reads the
 * user, the account settings and the values in a0. loadDeliveryDetails fetches the delivery, and
 * bindVisitorDetails then fills the visitor, vehicle, extra-field, location, health-screening and
 * status sections; it calls bindDeliveryLocations and bindHealthScreening along the way. Each
 * network action runs its task on the io scheduler, observes the result on the main thread and
 * adds its observer to the shared disposables object. E disposes that object. The static
 * sourceFragment is set in C and cleared by closeFragment.
 */
package com.ixririx.vms.fragment;

import g.h;
import app.click.WebServiceCallable;
import app.click.WebServiceTask;
import app.tasks.RequestParamsFactory;
import app.listeners.DeliveryDetailsTask;
import app.listeners.DeliveryUpdateTask;
import app.listeners.DeliveryDetailsClickListener;
import app.receiver.LocalBroadcastHelper;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixririx.vms.R;
import com.ixririx.vms.adapter.HealthScreeningAttachmentAdapter;
import com.ixririx.vms.databinding.FragmentDeliveryDetailsBinding;
import com.ixririx.vms.databinding.SingleExtraVisitorDetailBinding;
import com.ixririx.vms.databinding.SingleLocationBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.model.ExtraField;
import com.ixririx.vms.model.ExtraFieldHealthScreening;
import com.ixririx.vms.model.HealthScreening;
import com.ixririx.vms.model.HistoryLog;
import com.ixririx.vms.model.Symptom;
import com.ixririx.vms.model.VaccineSetting;
import com.ixririx.vms.model.accountSettings.AccountSettings;
import com.ixririx.vms.model.accountSettings.HealthScreeningInput;
import com.ixririx.vms.model.accountSettings.SystemRole;
import com.ixririx.vms.model.delivery.DeliveryDetail;
import com.ixririx.vms.model.delivery.DeliveryVisitor;
import com.ixririx.vms.model.delivery.Location;
import com.ixririx.vms.model.delivery.LocationLog;
import com.ixririx.vms.model.delivery.Vehicle;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.BlacklistReasonDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.GroupVisitorListDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SingleInputDialog;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.ImageLoader;
import com.ixririx.vms.utils.MinMaxFilter;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import logging.DebugLog;

public class DeliveryDetailsFragment extends Fragment {

    /**
     * Set in D and set to null in F. The binders and setActionButtonLabel read it with no null
     * check, so they must run after D and before F.
     */
    public FragmentDeliveryDetailsBinding binding;

    /**
     * Data Model Properties
     */
    public ArrayList<Location> deliveryLocations = new ArrayList<>();
    /**
     * Filled in C from SessionManager.getUser(true). Its profile decides which panels and buttons
     * an admin or guard sees and which ones other users see.
     */
    public User currentUser;
    /**
     * bindVisitorDetails and bindDeliveryLocations dereference this detail and its visitors list
     * without a null check, so it must be set before either of them runs.
     */
    public DeliveryDetail deliveryDetail;
    /**
     * The blacklist-expiry branch of bindVisitorDetails indexes this list with
     * selectedVisitorIndex, not with the position passed in, to get the visitor id it whitelists.
     */
    public ArrayList<DeliveryVisitor> visitors = new ArrayList<>();
    /**
     * bindVisitorDetails replaces this with the chosen visitor's logs. showCheckinTime then scans
     * this field, so the order of those two steps matters.
     */
    public ArrayList<HistoryLog> historyLogs = new ArrayList<>();
    /**
     * bindVisitorDetails points this at the chosen visitor's list and loops over it by size, so a
     * visitor whose extraFields is null would throw there.
     */
    public ArrayList<ExtraField> extraFields = new ArrayList<>();
    /**
     * It has no initializer. bindHealthScreening loops over it inside a try; if it is null, the
     * catch logs the exception and the vaccination status text is left unchanged.
     */
    public ArrayList<VaccineSetting> vaccineSettings;
    public AppDialog confirmDialog;
    /**
     * showBlacklistDialog reads the visitor name and the start and end dates from this dialog, so
     * it must exist before that method is called.
     */
    public BlacklistReasonDialog blacklistDialog;
    /**
     * showBlacklistDialog recreates it on each call, so it holds only the most recent blacklist
     * confirmation.
     */
    public SingleInputDialog inputDialog;
    public SimpleAppDialog appDialog;
    public SingleInputDialog rejectDialog;
    public SingleInputDialog cancelDialog;
    public SingleInputDialog parcelDialog;
    // Location pickers of DeliveryDetailsClickListener 1 and 2, closed by DeliveryLocationClickListener.
    public SingleInputDialog receiveLocationDialog, parcelLocationDialog;
    public SystemRole systemRole;
    public Result healthResult;
    public Result locationResult;
    public Result visitationResult;
    public Result visitorResult;
    public Result checkinResult;
    public Result deliveryResult;
    public Result blacklistResult;
    /**
     * App Utilities & other properties
     */
    public BroadcastReceiver refreshReceiver;
    /**
     * Each request method adds its observer here after subscribing. E calls dispose() on it unless
     * its disposed flag is already set, and loadDeliveryDetails replaces it with a new instance.
     */
    public Y4.a disposables;
    /**
     * D creates it, and loadDeliveryDetails creates it again. E dismisses whichever instance the
     * field holds at that moment.
     */
    public LoadingProgress loadingDialog;
    /**
     * AccountSettingsManager loads it in C. Its visitor setting turns the health-screening section
     * on or off in bindVisitorDetails.
     */
    public AccountSettings accountSettings;
    /**
     * Read in C from the visitor setting. bindHealthScreening reads each of its enable flags with
     * no null check of its own.
     */
    public HealthScreeningInput healthScreeningSettings;
    public HealthScreening healthScreening;
    /**
     * Set to 0 in the constructor so the first visitor is selected by default.
     */
    public int selectedIndex;
    /**
     * Holds a position as text because the blacklist-expiry path turns it into a list index with
     * Integer.parseInt. A non-numeric value there throws NumberFormatException.
     */
    public String selectedVisitorIndex;
    /**
     * These are the child counts of containerLayout29, containerLayout28 and containerLayout32,
     * taken right after inflation. The binders remove any children above these counts before they
     * add rows again. Example: a container with 3 static children and 2 added rows has 5 children,
     * and removeViews(3, 2) takes it back to 3.
     */
    public int guestContainerBase, visitorContainerBase, healthContainerBase;
    /**
     * Intent Properties
     */
    public String deliveryId;
    /**
     * Starts as "" but C replaces it with a0.getString, which gives null when the key is missing.
     */
    public String deliveryLocationId = "";
    public String visitorId;
    public String visitationId;
    public String visitorToken;
    public String reason;
    public String pendingReason;
    public String visitContact, visitEmail;
    public String fragmentFrom;
    /**
     * Static, so every instance shares it. C sets it from fragmentFrom and turns null into "".
     * closeFragment compares it with "ScanQRCodeFragment" and then resets it.
     */
    public static String sourceFragment = "";
    public HealthScreeningAttachmentAdapter attachmentAdapter;
    /**
     * bindHealthScreening rebuilds it from "" on each call with symptoms, so text from earlier
     * calls does not pile up.
     */
    public String symptomsText;

    public DeliveryDetailsFragment() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        // Selects the first visitor by default. Both index fields start at the same position, one
        // as a number and one as text.
        selectedIndex = 0;
        selectedVisitorIndex = "0";
        new ArrayList<>();
    }

    /**
     * Closes this screen. When the screen was opened from ScanQRCodeFragment, P pops it at once, so
     * Back returns to the scanner; otherwise N pops it. sourceFragment is reset to "" on both
     * paths, so a later close never reuses a stale source.
     */
    public static void closeFragment(h activity) {
        // Also cleared in E. This keeps a value set for this screen from reaching whatever
        // GroupVisitorListDialog shows next.
        GroupVisitorListDialog.extraKeyOne = "";
        DebugLog.log(sourceFragment);

        FragmentManager fm = activity.getSupportFragmentManager();
        // TextUtils.isEmpty handles null and "". Any value other than "ScanQRCodeFragment" (case
        // ignored) takes the else path.
        if (!TextUtils.isEmpty(sourceFragment) && sourceFragment.equalsIgnoreCase("ScanQRCodeFragment")) {
            DebugLog.log();
            fm.P();
            sourceFragment = "";
        } else {
            fm.N();
            sourceFragment = "";
        }
    }

    // Looks up a child view that the layout is required to contain
    private static View requireChildView(View root, int id) {
        // If the view is missing, it throws NullPointerException with the resource name in the
        // message. Inflation then fails at the first missing id instead of later at first use.
        View child = x1.c(root, id);
        if (child == null) {
            // getResourceName turns the numeric id into its resource name, so the message names
            // the missing view instead of a bare number.
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        return child;
    }

    /**
     * Inflates the layout and checks that every expected child exists. It builds the binding,
     * records the container base counts, sets up the attachment list, toolbar button, loading
     * dialog, disposables and input fields, and then posts FragmentTask to run later.
     */
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated root is returned unattached, and the caller
        // decides where it goes.
        View binding_inflater = inflater.inflate(2131427415, container, false);
        // Calls whose result is discarded still check that the id exists. Removing any of these
        // views from the layout makes D throw even though the binding never uses them.
        requireChildView(binding_inflater, 2131230858);
        MaterialButton actionButton1 = (MaterialButton) requireChildView(binding_inflater, 2131230862);
        MaterialButton actionButton2 = (MaterialButton) requireChildView(binding_inflater, 2131230865);
        MaterialButton actionButton3 = (MaterialButton) requireChildView(binding_inflater, 2131230866);
        MaterialButton actionButton4 = (MaterialButton) requireChildView(binding_inflater, 2131230872);
        MaterialButton actionButton5 = (MaterialButton) requireChildView(binding_inflater, 2131230873);
        MaterialButton actionButton6 = (MaterialButton) requireChildView(binding_inflater, 2131230880);
        MaterialButton actionButton7 = (MaterialButton) requireChildView(binding_inflater, 2131230896);
        MaterialButton actionButton8 = (MaterialButton) requireChildView(binding_inflater, 2131230899);
        MaterialButton actionButton9 = (MaterialButton) requireChildView(binding_inflater, 2131230901);
        MaterialButton actionButton10 = (MaterialButton) requireChildView(binding_inflater, 2131230916);
        ConstraintLayout panelLayout1 = (ConstraintLayout) requireChildView(binding_inflater, 2131230976);
        ConstraintLayout panelLayout2 = (ConstraintLayout) requireChildView(binding_inflater, 2131230977);
        requireChildView(binding_inflater, 2131230980);
        ConstraintLayout panelLayout3 = (ConstraintLayout) requireChildView(binding_inflater, 2131230981);
        ConstraintLayout panelLayout4 = (ConstraintLayout) requireChildView(binding_inflater, 2131230985);
        requireChildView(binding_inflater, 2131231026);
        requireChildView(binding_inflater, 2131231029);
        TextInputEditText inputText = (TextInputEditText) requireChildView(binding_inflater, 2131231144);
        EditText inputEdit = (EditText) requireChildView(binding_inflater, 2131231171);
        ImageView imageIcon1 = (ImageView) requireChildView(binding_inflater, 2131231336);
        ImageView imageIcon2 = (ImageView) requireChildView(binding_inflater, 2131231352);
        requireChildView(binding_inflater, 2131231355);
        ImageView imageIcon3 = (ImageView) requireChildView(binding_inflater, 2131231372);
        ImageView imageIcon4 = (ImageView) requireChildView(binding_inflater, 2131231373);
        ImageView imageIcon5 = (ImageView) requireChildView(binding_inflater, 2131231374);
        ImageView imageIcon6 = (ImageView) requireChildView(binding_inflater, 2131231385);
        ImageView imageIcon7 = (ImageView) requireChildView(binding_inflater, 2131231388);
        requireChildView(binding_inflater, 2131231390);
        ImageView imageIcon8 = (ImageView) requireChildView(binding_inflater, 2131231392);
        // The toolbar child is wrapped in its own ToolbarBinding, so its title, button1 and appBar
        // are reached as binding.toolbar.*.
        ToolbarBinding toolbar = ToolbarBinding.bind(requireChildView(binding_inflater, 2131231401));
        LinearLayout containerLayout1 = (LinearLayout) requireChildView(binding_inflater, 2131231429);
        LinearLayout containerLayout2 = (LinearLayout) requireChildView(binding_inflater, 2131231430);
        requireChildView(binding_inflater, 2131231432);
        LinearLayout containerLayout3 = (LinearLayout) requireChildView(binding_inflater, 2131231437);
        LinearLayout containerLayout4 = (LinearLayout) requireChildView(binding_inflater, 2131231439);
        LinearLayout containerLayout5 = (LinearLayout) requireChildView(binding_inflater, 2131231440);
        LinearLayout containerLayout6 = (LinearLayout) requireChildView(binding_inflater, 2131231441);
        LinearLayout containerLayout7 = (LinearLayout) requireChildView(binding_inflater, 2131231442);
        LinearLayout containerLayout8 = (LinearLayout) requireChildView(binding_inflater, 2131231443);
        LinearLayout containerLayout9 = (LinearLayout) requireChildView(binding_inflater, 2131231461);
        LinearLayout containerLayout10 = (LinearLayout) requireChildView(binding_inflater, 2131231462);
        LinearLayout containerLayout11 = (LinearLayout) requireChildView(binding_inflater, 2131231463);
        LinearLayout containerLayout12 = (LinearLayout) requireChildView(binding_inflater, 2131231464);
        requireChildView(binding_inflater, 2131231467);
        LinearLayout containerLayout13 = (LinearLayout) requireChildView(binding_inflater, 2131231468);
        LinearLayout containerLayout14 = (LinearLayout) requireChildView(binding_inflater, 2131231470);
        LinearLayout containerLayout15 = (LinearLayout) requireChildView(binding_inflater, 2131231471);
        LinearLayout containerLayout16 = (LinearLayout) requireChildView(binding_inflater, 2131231473);
        LinearLayout containerLayout17 = (LinearLayout) requireChildView(binding_inflater, 2131231475);
        LinearLayout containerLayout18 = (LinearLayout) requireChildView(binding_inflater, 2131231476);
        LinearLayout containerLayout19 = (LinearLayout) requireChildView(binding_inflater, 2131231478);
        LinearLayout containerLayout20 = (LinearLayout) requireChildView(binding_inflater, 2131231493);
        LinearLayout containerLayout21 = (LinearLayout) requireChildView(binding_inflater, 2131231494);
        LinearLayout containerLayout22 = (LinearLayout) requireChildView(binding_inflater, 2131231499);
        LinearLayout containerLayout23 = (LinearLayout) requireChildView(binding_inflater, 2131231500);
        LinearLayout containerLayout24 = (LinearLayout) requireChildView(binding_inflater, 2131231502);
        requireChildView(binding_inflater, 2131231506);
        LinearLayout containerLayout25 = (LinearLayout) requireChildView(binding_inflater, 2131231508);
        LinearLayout containerLayout26 = (LinearLayout) requireChildView(binding_inflater, 2131231512);
        LinearLayout containerLayout27 = (LinearLayout) requireChildView(binding_inflater, 2131231514);
        LinearLayout containerLayout28 = (LinearLayout) requireChildView(binding_inflater, 2131231516);
        LinearLayout containerLayout29 = (LinearLayout) requireChildView(binding_inflater, 2131231518);
        LinearLayout containerLayout30 = (LinearLayout) requireChildView(binding_inflater, 2131231526);
        LinearLayout containerLayout31 = (LinearLayout) requireChildView(binding_inflater, 2131231527);
        requireChildView(binding_inflater, 2131231528);
        LinearLayout containerLayout32 = (LinearLayout) requireChildView(binding_inflater, 2131231529);
        requireChildView(binding_inflater, 2131231530);
        requireChildView(binding_inflater, 2131231535);
        requireChildView(binding_inflater, 2131231538);
        LinearLayout containerLayout33 = (LinearLayout) requireChildView(binding_inflater, 2131231541);
        LinearLayout containerLayout34 = (LinearLayout) requireChildView(binding_inflater, 2131231542);
        LinearLayout containerLayout35 = (LinearLayout) requireChildView(binding_inflater, 2131231554);
        LinearLayout containerLayout36 = (LinearLayout) requireChildView(binding_inflater, 2131231555);
        LinearLayout containerLayout37 = (LinearLayout) requireChildView(binding_inflater, 2131231557);
        requireChildView(binding_inflater, 2131231565);
        requireChildView(binding_inflater, 2131231573);
        requireChildView(binding_inflater, 2131231581);
        LinearLayout containerLayout38 = (LinearLayout) requireChildView(binding_inflater, 2131231583);
        LinearLayout containerLayout39 = (LinearLayout) requireChildView(binding_inflater, 2131231584);
        LinearLayout containerLayout40 = (LinearLayout) requireChildView(binding_inflater, 2131231585);
        LinearLayout containerLayout41 = (LinearLayout) requireChildView(binding_inflater, 2131231586);
        requireChildView(binding_inflater, 2131231589);
        LinearLayout containerLayout42 = (LinearLayout) requireChildView(binding_inflater, 2131231593);
        requireChildView(binding_inflater, 2131231422);
        LinearLayout containerLayout43 = (LinearLayout) requireChildView(binding_inflater, 2131231595);
        LinearLayout containerLayout44 = (LinearLayout) requireChildView(binding_inflater, 2131231596);
        requireChildView(binding_inflater, 2131231597);
        LinearLayout containerLayout45 = (LinearLayout) requireChildView(binding_inflater, 2131231598);
        LinearLayout containerLayout46 = (LinearLayout) requireChildView(binding_inflater, 2131231599);
        LinearLayout containerLayout47 = (LinearLayout) requireChildView(binding_inflater, 2131231600);
        requireChildView(binding_inflater, 2131231601);
        LinearLayout containerLayout48 = (LinearLayout) requireChildView(binding_inflater, 2131231602);
        // The layout's root must be a LinearLayout; any other root type fails this cast with
        // ClassCastException.
        LinearLayout rootLayout = (LinearLayout) binding_inflater;
        // The symptoms row, hidden when a screening lists none
        LinearLayout containerLayout49 = (LinearLayout) requireChildView(binding_inflater, R.id.container_layout53);
        LinearLayout containerLayout50 = (LinearLayout) requireChildView(binding_inflater, 2131231605);
        LinearLayout containerLayout51 = (LinearLayout) requireChildView(binding_inflater, 2131231607);
        requireChildView(binding_inflater, 2131231613);
        LinearLayout containerLayout52 = (LinearLayout) requireChildView(binding_inflater, 2131231614);
        LinearLayout containerLayout53 = (LinearLayout) requireChildView(binding_inflater, 2131231616);
        LinearLayout containerLayout54 = (LinearLayout) requireChildView(binding_inflater, 2131231619);
        LinearLayout containerLayout55 = (LinearLayout) requireChildView(binding_inflater, 2131231627);
        LinearLayout containerLayout56 = (LinearLayout) requireChildView(binding_inflater, 2131231628);
        LinearLayout containerLayout57 = (LinearLayout) requireChildView(binding_inflater, 2131231634);
        LinearLayout containerLayout58 = (LinearLayout) requireChildView(binding_inflater, 2131231635);
        LinearLayout containerLayout59 = (LinearLayout) requireChildView(binding_inflater, 2131231636);
        requireChildView(binding_inflater, 2131231640);
        requireChildView(binding_inflater, 2131231641);
        requireChildView(binding_inflater, 2131231642);
        requireChildView(binding_inflater, 2131231643);
        requireChildView(binding_inflater, 2131231644);
        requireChildView(binding_inflater, 2131231645);
        requireChildView(binding_inflater, 2131231646);
        requireChildView(binding_inflater, 2131231647);
        LinearLayout containerLayout60 = (LinearLayout) requireChildView(binding_inflater, 2131231648);
        requireChildView(binding_inflater, 2131231651);
        LinearLayout containerLayout61 = (LinearLayout) requireChildView(binding_inflater, 2131231655);
        requireChildView(binding_inflater, 2131231656);
        requireChildView(binding_inflater, 2131231662);
        RecyclerView recyclerList = (RecyclerView) requireChildView(binding_inflater, 2131231831);
        Spinner spinnerFirst = (Spinner) requireChildView(binding_inflater, 2131231898);
        Spinner spinnerSecond = (Spinner) requireChildView(binding_inflater, 2131231910);
        requireChildView(binding_inflater, 2131232070);
        requireChildView(binding_inflater, 2131232071);
        requireChildView(binding_inflater, 2131232073);
        TextView labelText1 = (TextView) requireChildView(binding_inflater, 2131232074);
        requireChildView(binding_inflater, 2131232077);
        requireChildView(binding_inflater, 2131232078);
        requireChildView(binding_inflater, 2131232079);
        TextView labelText2 = (TextView) requireChildView(binding_inflater, 2131232084);
        TextView labelText3 = (TextView) requireChildView(binding_inflater, 2131232099);
        TextView labelText4 = (TextView) requireChildView(binding_inflater, 2131232100);
        TextView labelText5 = (TextView) requireChildView(binding_inflater, 2131232101);
        TextView labelText6 = (TextView) requireChildView(binding_inflater, 2131232102);
        TextView labelText7 = (TextView) requireChildView(binding_inflater, 2131232106);
        requireChildView(binding_inflater, 2131232107);
        requireChildView(binding_inflater, 2131232109);
        TextView labelText8 = (TextView) requireChildView(binding_inflater, 2131232110);
        requireChildView(binding_inflater, 2131232111);
        requireChildView(binding_inflater, 2131232115);
        TextView labelText9 = (TextView) requireChildView(binding_inflater, 2131232132);
        TextView labelText10 = (TextView) requireChildView(binding_inflater, 2131232133);
        TextView labelText11 = (TextView) requireChildView(binding_inflater, 2131232137);
        TextView labelText12 = (TextView) requireChildView(binding_inflater, 2131232144);
        TextView labelText13 = (TextView) requireChildView(binding_inflater, 2131232148);
        requireChildView(binding_inflater, 2131232150);
        TextView labelText14 = (TextView) requireChildView(binding_inflater, 2131232158);
        TextView valueText1 = (TextView) requireChildView(binding_inflater, 2131232165);
        TextView valueText2 = (TextView) requireChildView(binding_inflater, 2131232173);
        TextView valueText3 = (TextView) requireChildView(binding_inflater, 2131232174);
        requireChildView(binding_inflater, 2131232181);
        requireChildView(binding_inflater, 2131232182);
        TextView valueText4 = (TextView) requireChildView(binding_inflater, 2131232189);
        requireChildView(binding_inflater, 2131232192);
        requireChildView(binding_inflater, 2131232193);
        requireChildView(binding_inflater, 2131232208);
        TextView valueText5 = (TextView) requireChildView(binding_inflater, 2131232210);
        TextView valueText6 = (TextView) requireChildView(binding_inflater, 2131232228);
        requireChildView(binding_inflater, 2131232239);
        requireChildView(binding_inflater, 2131232246);
        requireChildView(binding_inflater, 2131232247);
        TextView valueText7 = (TextView) requireChildView(binding_inflater, 2131232249);
        TextView valueText8 = (TextView) requireChildView(binding_inflater, 2131232252);
        requireChildView(binding_inflater, 2131232255);
        TextView valueText9 = (TextView) requireChildView(binding_inflater, 2131232256);
        TextView valueText10 = (TextView) requireChildView(binding_inflater, 2131232257);
        requireChildView(binding_inflater, 2131232258);
        requireChildView(binding_inflater, 2131232259);
        TextView valueText11 = (TextView) requireChildView(binding_inflater, 2131232260);
        requireChildView(binding_inflater, 2131232262);
        TextView valueText12 = (TextView) requireChildView(binding_inflater, 2131232263);
        requireChildView(binding_inflater, 2131232264);
        requireChildView(binding_inflater, 2131232265);
        TextView valueText13 = (TextView) requireChildView(binding_inflater, 2131232266);
        requireChildView(binding_inflater, 2131232271);
        TextView valueText14 = (TextView) requireChildView(binding_inflater, 2131232274);
        TextView valueText15 = (TextView) requireChildView(binding_inflater, 2131232277);
        TextView valueText16 = (TextView) requireChildView(binding_inflater, 2131232278);
        TextView valueText17 = (TextView) requireChildView(binding_inflater, 2131232283);
        TextView valueText18 = (TextView) requireChildView(binding_inflater, 2131232289);
        TextView valueText19 = (TextView) requireChildView(binding_inflater, 2131232296);
        TextView valueText20 = (TextView) requireChildView(binding_inflater, 2131232299);
        TextView valueText21 = (TextView) requireChildView(binding_inflater, 2131232301);
        TextView valueText22 = (TextView) requireChildView(binding_inflater, 2131232312);
        TextView valueText23 = (TextView) requireChildView(binding_inflater, 2131232313);
        TextView valueText24 = (TextView) requireChildView(binding_inflater, 2131232314);
        requireChildView(binding_inflater, 2131232315);
        requireChildView(binding_inflater, 2131232316);
        requireChildView(binding_inflater, 2131232317);
        requireChildView(binding_inflater, 2131232318);
        requireChildView(binding_inflater, 2131232319);
        requireChildView(binding_inflater, 2131232325);
        TextView valueText25 = (TextView) requireChildView(binding_inflater, 2131232326);
        requireChildView(binding_inflater, 2131232327);
        TextView valueText26 = (TextView) requireChildView(binding_inflater, 2131232329);
        requireChildView(binding_inflater, 2131232335);
        // Arguments are matched by position. Swapping two views of the same type would still
        // compile but would bind the wrong widget, so this order must follow the binding
        // constructor's parameter list.
        binding = new FragmentDeliveryDetailsBinding(rootLayout,
                actionButton1, actionButton2, actionButton3, actionButton4, actionButton5,
                actionButton6, actionButton7, actionButton8, actionButton9, actionButton10,
                panelLayout1, panelLayout2, panelLayout3, panelLayout4,
                inputText, inputEdit,
                imageIcon1, imageIcon2, imageIcon3, imageIcon4, imageIcon5, imageIcon6, imageIcon7, imageIcon8,
                toolbar,
                containerLayout1, containerLayout2, containerLayout3, containerLayout4, containerLayout5,
                containerLayout6, containerLayout7, containerLayout8, containerLayout9, containerLayout10,
                containerLayout11, containerLayout12, containerLayout13, containerLayout14, containerLayout15,
                containerLayout16, containerLayout17, containerLayout18, containerLayout19, containerLayout20,
                containerLayout21, containerLayout22, containerLayout23, containerLayout24, containerLayout25,
                containerLayout26, containerLayout27, containerLayout28, containerLayout29, containerLayout30,
                containerLayout31, containerLayout32, containerLayout33, containerLayout34, containerLayout35,
                containerLayout36, containerLayout37, containerLayout38, containerLayout39, containerLayout40,
                containerLayout41, containerLayout42, containerLayout43, containerLayout44, containerLayout45,
                containerLayout46, containerLayout47, containerLayout48, containerLayout49, containerLayout50,
                containerLayout51, containerLayout52, containerLayout53, containerLayout54, containerLayout55,
                containerLayout56, containerLayout57, containerLayout58, containerLayout59, containerLayout60,
                containerLayout61,
                recyclerList, spinnerFirst, spinnerSecond,
                labelText1, labelText2, labelText3, labelText4, labelText5, labelText6, labelText7,
                labelText8, labelText9, labelText10, labelText11, labelText12, labelText13, labelText14,
                valueText1, valueText2, valueText3, valueText4, valueText5, valueText6, valueText7,
                valueText8, valueText9, valueText10, valueText11, valueText12, valueText13, valueText14,
                valueText15, valueText16, valueText17, valueText18, valueText19, valueText20, valueText21,
                valueText22, valueText23, valueText24, valueText25, valueText26);

        // These counts must be taken before anything is added dynamically. Later they mark where
        // static children end, and the binders trim back to them on each rebind.
        guestContainerBase = binding.containerLayout29.getChildCount();
        DebugLog.log(guestContainerBase);
        visitorContainerBase = binding.containerLayout28.getChildCount();
        DebugLog.log(visitorContainerBase);
        healthContainerBase = binding.containerLayout32.getChildCount();

        // The attachment list gets a horizontal LinearLayoutManager here. bindHealthScreening
        // attaches its adapter later, once attachments are known.
        binding.recyclerList.setHasFixedSize(true);
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(T(), RecyclerView.HORIZONTAL, false);
        binding.recyclerList.setLayoutManager(horizontalLayoutManagaer);

        DebugLog.log(healthContainerBase);

        // Shows toolbar button1 with a drawable background. No click listener is set in this
        // method.
        binding.toolbar.button1.setBackgroundResource(2131165727);
        binding.toolbar.button1.setVisibility(View.VISIBLE);

        // A dialog instance is ready before any request. E dismisses it if it is non-null.
        loadingDialog = new LoadingProgress(T());
        disposables = new Y4.a(0);

        // Focus on inputText does not open the soft keyboard.
        binding.inputText.setShowSoftInputOnFocus(false);
        // Every edit to inputEdit goes through MinMaxFilter, which can reject typed characters
        // before they reach the field.
        binding.inputEdit.setFilters(new InputFilter[]{new MinMaxFilter()});

        CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

        // Hides NetworkUtils' progress indicator before the deferred task starts.
        NetworkUtils.setProgressVisible(false);
        // Posts FragmentTask(this, 3) with a 50 ms delay on the looper of the calling thread, so
        // it runs after D has returned the root view.
        new Handler().postDelayed(
                new FragmentTask(this, 3), 50L);
        return binding_inflater;
    }

    /**
     * Runs super.C first, then copies the user, account settings, system role and health-screening
     * settings into fields. It reads the ids and the source screen from a0 when a0 is non-null.
     */
    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);

        currentUser = new SessionManager(T()).getUser(true);
        accountSettings = new AccountSettingsManager(T()).getAccountSettings();
        // checkVisitorAccess later queries this role for "VISITORS" access.
        systemRole = accountSettings.getSystemRole();
        healthScreeningSettings = accountSettings.getVisitorSetting().healthScreeningInput;

        ArrayList companyVisitorFields = accountSettings.getCompanySetting().multipleAddresses;

        if (a0 != null) {
            // Each getString returns null for a missing key, so any of these ids can be null after
            // this block.
            deliveryId = a0.getString("deliveryId");
            deliveryLocationId = a0.getString("deliveryLocationId");
            visitorId = a0.getString("visitorId");
            a0.getString("visitationId");
            a0.getString("visitorToken");
            fragmentFrom = a0.getString("fragmentFrom");
            // Keeps the static non-null even when fragmentFrom is missing, because null is
            // replaced with "".
            sourceFragment = fragmentFrom == null ? "" : fragmentFrom;

            // Without the key, the field keeps its empty list. updateAllLocations then makes one
            // request for the id it is given instead of one per location.
            if (a0.containsKey("deliveryLocations")) {
                // Unchecked cast. The stored value must be an ArrayList of Location, or later
                // reads of its elements fail with ClassCastException.
                deliveryLocations = (ArrayList<Location>) a0.getSerializable("deliveryLocations");
            }

            DebugLog.log(a0);
        }

        DebugLog.log(healthScreeningSettings);
    }

    /**
     * Sets x0 and drops the binding. Code that reads binding after this point sees null.
     */
    @Override
    public final void F() {
        x0 = true;
        binding = null;
    }

    /**
     * Tears down this screen's runtime objects. It sets x0, clears
     * GroupVisitorListDialog.extraKeyOne, dismisses the loading dialog, disposes pending
     * subscriptions and unregisters refreshReceiver.
     */
    @Override
    public final void E() {
        x0 = true;
        DebugLog.log();
        GroupVisitorListDialog.extraKeyOne = "";
        if (loadingDialog != null)
            loadingDialog.dismiss();

        // Checking the disposed flag keeps dispose from running a second time on the same object.
        if (disposables != null && !disposables.disposed)
            disposables.dispose();

        // A receiver is unregistered only when one was stored. With a null field this step is
        // skipped.
        if (refreshReceiver != null) {
            LocalBroadcastHelper.getInstance(T()).unregisterReceiver(refreshReceiver);
        }
    }

    /**
     * Starts the delivery-details request. It replaces the loading dialog and the disposables
     * object, then returns early when w() is false or checkNetworkOrShowError(T(), true) fails.
     * Otherwise it subscribes DeliveryDetailsFragment$7 to a DeliveryDetailsTask stream, using
     * DeliveryDetailsClickListener as the error handler.
     */
    public final void loadDeliveryDetails() {
        loadingDialog = new LoadingProgress(T());
        disposables = new Y4.a(0);

        if (!w()) return;
        if (!NetworkUtils.checkNetworkOrShowError(T(), true)) return;
        // The object is kept in a local so the observer is added to the same instance that was
        // current when this request began.
        Y4.a disposable = disposables;
        // The task is wrapped in f5.g_2, subscribed on Schedulers.io() and observed on
        // AndroidSchedulers.mainThread(). Network work stays off the main thread, and the
        // observer's callbacks can safely touch views.
        DeliveryDetailsTask task = new DeliveryDetailsTask(this, 2);
        i3.a stream = new f5.g_2(task)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The error handler goes into e5.c_2 together with the success observer, so failures reach
        // DeliveryDetailsClickListener and not the observer.
        DeliveryDetailsClickListener onError = new DeliveryDetailsClickListener(this, 20);
        DeliveryDetailsFragment$7 observer = new DeliveryDetailsFragment$7(this);
        try {
            // A NullPointerException is rethrown unchanged. Any other Throwable goes to A.e_2.h,
            // and whatever that returns is thrown.
            stream.subscribe(new e5.c_2(observer, onError));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        // The observer is added only after subscribe returns, so a dispose from E can cancel it
        // while it is still pending.
        disposable.add(observer);
    }

    /**
     * Fills the screen for the visitor at position in deliveryDetail.visitors. It first hides a
     * fixed set of rows and buttons so nothing from an earlier visitor remains, then shows only
     * what this visitor's data calls for. It also calls bindDeliveryLocations and, when enabled,
     * bindHealthScreening.
     */
    public static void bindVisitorDetails(DeliveryDetailsFragment fragment, String position) {
        FragmentDeliveryDetailsBinding binding = fragment.binding;
        binding.containerLayout33.setVisibility(View.GONE);
        binding.containerLayout45.setVisibility(View.GONE);
        binding.containerLayout34.setVisibility(View.GONE);
        binding.containerLayout14.setVisibility(View.GONE);
        binding.panelLayout4.setVisibility(View.GONE);
        binding.containerLayout16.setVisibility(View.GONE);
        binding.containerLayout44.setVisibility(View.GONE);
        binding.containerLayout46.setVisibility(View.GONE);
        binding.containerLayout47.setVisibility(View.GONE);
        binding.containerLayout1.setVisibility(View.GONE);
        binding.containerLayout2.setVisibility(View.GONE);
        binding.containerLayout6.setVisibility(View.GONE);
        binding.containerLayout7.setVisibility(View.GONE);
        binding.containerLayout4.setVisibility(View.GONE);
        binding.containerLayout5.setVisibility(View.GONE);
        binding.containerLayout17.setVisibility(View.GONE);
        binding.containerLayout15.setVisibility(View.GONE);
        binding.containerLayout19.setVisibility(View.GONE);
        binding.containerLayout18.setVisibility(View.GONE);
        binding.containerLayout24.setVisibility(View.GONE);

        binding.actionButton2.setVisibility(View.GONE);
        binding.actionButton4.setVisibility(View.GONE);
        binding.panelLayout3.setVisibility(View.GONE);
        binding.actionButton10.setVisibility(View.GONE);
        binding.valueText2.setVisibility(View.GONE);
        binding.valueText3.setVisibility(View.GONE);

        binding.containerLayout35.setVisibility(View.GONE);
        binding.containerLayout36.setVisibility(View.GONE);

        binding.spinnerFirst.setVisibility(View.GONE);
        binding.inputText.setVisibility(View.GONE);

        binding.containerLayout39.setVisibility(View.GONE);
        binding.containerLayout55.setVisibility(View.GONE);

        // position must be numeric and inside the visitors list. Otherwise parseInt throws
        // NumberFormatException, or the later get throws IndexOutOfBoundsException.
        int index = Integer.parseInt(position);

        // Admins and guards get panelLayout1. Everyone else gets panelLayout3, and the label text
        // differs between the two groups.
        if (fragment.currentUser.profile.isAdmin() || fragment.currentUser.profile.isGuard()) {
            binding.panelLayout1.setVisibility(View.VISIBLE);
            binding.panelLayout3.setVisibility(View.GONE);
            RequestParamsFactory.setText(fragment, 2131821029, binding.labelText12);
        } else {
            binding.panelLayout1.setVisibility(View.GONE);
            binding.panelLayout3.setVisibility(View.VISIBLE);
            RequestParamsFactory.setText(fragment, 2131821161, binding.labelText12);
        }

        // For admins and guards, the location count decides the parcel UI. With one pending ("P")
        // location, inputEdit is shown for entering parcels. With one location that is not
        // pending, the received summary is shown and panelLayout3 is hidden. With several
        // locations, panelLayout3 stays only while at least one is pending.
        if (fragment.currentUser.profile.isAdmin() || fragment.currentUser.profile.isGuard()) {
            if (fragment.deliveryDetail.locations == null || fragment.deliveryDetail.locations.isEmpty()) {
                binding.panelLayout3.setVisibility(View.GONE);
            } else {
                binding.containerLayout55.setVisibility(View.VISIBLE);
                if (fragment.deliveryDetail.locations.size() == 1) {
                    if (((Location) fragment.deliveryDetail.locations.get(0)).locationStatus.equalsIgnoreCase("P")) {
                        binding.inputEdit.setVisibility(View.VISIBLE);
                        binding.valueText20.setVisibility(View.GONE);
                    } else {
                        binding.inputEdit.setVisibility(View.GONE);
                        binding.valueText20.setVisibility(View.VISIBLE);
                        // With no locationLog, valueText20 is shown but its text is not set here,
                        // so it keeps its layout text.
                        if (((Location) fragment.deliveryDetail.locations.get(0)).locationLog != null) {
                            // Fills the [total_parcel] and [username] placeholders from the single
                            // location. Example: a totalParcel of "3" and a userName of "guard1"
                            // put both values into that template.
                            binding.valueText20.setText(
                                    fragment.r().getString(2131821474)
                                            .replace("[total_parcel]", ((Location) fragment.deliveryDetail.locations.get(0)).totalParcel)
                                            .replace("[username]", ((Location) fragment.deliveryDetail.locations.get(0)).locationLog.userName)
                            );
                        }
                        binding.panelLayout3.setVisibility(View.GONE);
                    }
                } else {
                    // Stops at the first pending location. Example: statuses D, P, D set
                    // showPanel3 at the second entry and show panelLayout3.
                    boolean showPanel3 = false;
                    for (Object item : fragment.deliveryDetail.locations) {
                        if (((Location) item).locationStatus.equalsIgnoreCase("P")) {
                            showPanel3 = true;
                            break;
                        }
                    }
                    if (showPanel3) {
                        binding.panelLayout3.setVisibility(View.VISIBLE);
                    } else {
                        binding.panelLayout3.setVisibility(View.GONE);
                    }
                }
            }
        }

        binding.toolbar.title.setText(fragment.r().getString(2131821032));
        ImageLoader.loadResourceInto(fragment.T(), 2131165763, binding.imageIcon6);

        // When courierName is empty, labelText11 keeps whatever text it already had.
        if (!TextUtils.isEmpty(fragment.deliveryDetail.courierName)) {
            binding.labelText11.setText(fragment.deliveryDetail.courierName);
        }

        // "1" (case ignored) picks the singular template and any other non-empty value picks the
        // plural one. [total] is replaced and the result is wrapped in parentheses. Example: "3"
        // gives the plural template with 3 inside "(...)".
        if (!TextUtils.isEmpty(fragment.deliveryDetail.totalVisitor)) {
            if (fragment.deliveryDetail.totalVisitor.equalsIgnoreCase("1")) {
                binding.labelText13.setText("(" +
                        fragment.r().getString(2131821476)
                                .replace("[total]", fragment.deliveryDetail.totalVisitor) + ")");
            } else {
                binding.labelText13.setText("(" +
                        fragment.r().getString(2131821477)
                                .replace("[total]", fragment.deliveryDetail.totalVisitor) + ")");
            }
        }

        RequestParamsFactory.setText(fragment, 2131821031, binding.valueText7);
        // This visitor object is used for the tracking number, photo, name, id number, vehicle and
        // extra fields. The later getVisitors().get(index) calls read the same index.
        DeliveryVisitor visitor = (DeliveryVisitor) fragment.deliveryDetail.visitors.get(index);
        // Both an empty value and the literal text "null" (case ignored) count as missing here and
        // in the checks that follow.
        if (!TextUtils.isEmpty(visitor.trackingNo) &&
                !visitor.trackingNo.equalsIgnoreCase("null")) {
            binding.valueText18.setText(visitor.trackingNo);
            binding.containerLayout54.setVisibility(View.VISIBLE);
        } else {
            binding.containerLayout54.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(fragment.deliveryDetail.totalVisitor) &&
                !fragment.deliveryDetail.totalVisitor.equalsIgnoreCase("null")) {
            binding.valueText26.setText(fragment.deliveryDetail.totalVisitor);
        } else {
            binding.valueText26.setText("-");
        }

        if (!TextUtils.isEmpty(visitor.visitorPhoto) &&
                !visitor.visitorPhoto.equalsIgnoreCase("null")) {
            ImageLoader.loadUrlInto(fragment.T(),
                    visitor.visitorPhoto, binding.imageIcon4);
        } else {
            // A visitor without a photo URL gets a fixed drawable, so no stale image stays in
            // imageIcon4.
            ImageLoader.loadResourceInto(fragment.T(), 2131165673, binding.imageIcon4);
        }

        if (!TextUtils.isEmpty(visitor.visitorName) &&
                !visitor.visitorName.equalsIgnoreCase("null")) {
            binding.valueText6.setText(visitor.visitorName);
        } else {
            binding.valueText6.setText("-");
        }

        if (!TextUtils.isEmpty(visitor.identityNo) &&
                !visitor.identityNo.equalsIgnoreCase("null")) {
            binding.valueText4.setText(visitor.identityNo);
        } else {
            binding.valueText4.setText("-");
        }

        // Each vehicle attribute has its own row, shown only when the value is non-empty. Without
        // a vehicle, the whole containerLayout59 block is hidden.
        if (visitor.vehicle != null) {
            binding.containerLayout59.setVisibility(View.VISIBLE);
            Vehicle vehicle = visitor.vehicle;
            if (!TextUtils.isEmpty(vehicle.roadTax)) {
                binding.containerLayout48.setVisibility(View.VISIBLE);
                binding.valueText13.setText(vehicle.roadTax);
            } else {
                binding.containerLayout48.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(vehicle.vehicleNo)) {
                binding.containerLayout12.setVisibility(View.VISIBLE);
                binding.labelText6.setText(vehicle.vehicleNo);
            } else {
                binding.containerLayout12.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(vehicle.vehicleBrand)) {
                binding.containerLayout9.setVisibility(View.VISIBLE);
                binding.labelText3.setText(vehicle.vehicleBrand);
            } else {
                binding.containerLayout9.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(vehicle.vehicleDetail)) {
                binding.containerLayout11.setVisibility(View.VISIBLE);
                binding.labelText5.setText(vehicle.vehicleDetail);
            } else {
                binding.containerLayout11.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(vehicle.vehicleColor)) {
                binding.containerLayout10.setVisibility(View.VISIBLE);
                binding.labelText4.setText(vehicle.vehicleColor);
            } else {
                binding.containerLayout10.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(vehicle.roadTaxExpiryDate)) {
                binding.containerLayout26.setVisibility(View.VISIBLE);
                binding.valueText1.setText(vehicle.roadTaxExpiryDate);
            } else {
                binding.containerLayout26.setVisibility(View.GONE);
            }
        } else {
            binding.containerLayout59.setVisibility(View.GONE);
        }

        fragment.extraFields = visitor.extraFields;

        // Removes rows added by a previous bind so that switching visitors does not stack extra
        // fields. Example: a base of 2 with 5 children removes 3 views starting at index 2.
        if (binding.containerLayout28.getChildCount() > fragment.visitorContainerBase) {
            binding.containerLayout28.removeViews(
                    fragment.visitorContainerBase,
                    binding.containerLayout28.getChildCount() - fragment.visitorContainerBase);
        }

        if (binding.containerLayout29.getChildCount() > fragment.guestContainerBase) {
            binding.containerLayout29.removeViews(
                    fragment.guestContainerBase,
                    binding.containerLayout29.getChildCount() - fragment.guestContainerBase);
        }

        // The field's own privacy type wins over the default one
        for (int i = 0; i < fragment.extraFields.size(); ++i) {
            // Fields titled "name" (case ignored) are skipped. "P" rows go to containerLayout28
            // and "V" rows to containerLayout29, and any other type adds no row. Example: an empty
            // infoType with a type of "v" puts the row in containerLayout29.
            ExtraField m = fragment.extraFields.get(i);
            if (!m.title.equalsIgnoreCase("name")) {
                if (TextUtils.isEmpty(m.infoType) ?
                        m.type.equalsIgnoreCase("P") : m.infoType.equalsIgnoreCase("P")) {
                    SingleExtraVisitorDetailBinding extraBinding =
                            SingleExtraVisitorDetailBinding.inflate(
                                    LayoutInflater.from(fragment.U()), binding.containerLayout28);
                    fragment.addExtraFieldView(extraBinding.root, binding.containerLayout28, m);
                } else if (TextUtils.isEmpty(m.infoType) ?
                        m.type.equalsIgnoreCase("V") : m.infoType.equalsIgnoreCase("V")) {
                    SingleExtraVisitorDetailBinding extraBinding =
                            SingleExtraVisitorDetailBinding.inflate(
                                    LayoutInflater.from(fragment.U()), binding.containerLayout29);
                    fragment.addExtraFieldView(extraBinding.root, binding.containerLayout29, m);
                }
            }
        }

        // Runs before the status switches below. Those switches and the location check that
        // follows can override the visibility this method sets.
        fragment.bindDeliveryLocations();
        // healthScreening and historyLogs are replaced with the selected visitor's data before
        // bindHealthScreening, showCheckinTime and the status switch read them.
        fragment.healthScreening = ((DeliveryVisitor) fragment.deliveryDetail.getVisitors().get(index)).healthScreening;
        fragment.historyLogs = ((DeliveryVisitor) fragment.deliveryDetail.getVisitors().get(index)).historyLogs;
        // The health section stays hidden when screening is disabled in the account's visitor
        // setting or the visitor has no screening record.
        if (!fragment.accountSettings.getVisitorSetting().getSetting().enableHealthScreening || fragment.healthScreening == null) {
            binding.containerLayout30.setVisibility(View.GONE);
        } else {
            fragment.bindHealthScreening();
        }

        // A switch on a String compares with equals, so unlike the equalsIgnoreCase checks
        // elsewhere it is case-sensitive. A null status throws NullPointerException. Only "I" and
        // "O" change anything here.
        switch (fragment.deliveryDetail.status) {
            case "I":
                RequestParamsFactory.setText(fragment, 2131820969, binding.valueText15);
                binding.valueText15.setBackgroundColor(fragment.r().getColor(2131034168));
                break;

            case "O":
                RequestParamsFactory.setText(fragment, 2131820970, binding.valueText15);
                binding.valueText15.setBackgroundColor(fragment.r().getColor(2131034196));
                if (fragment.currentUser.profile.isAdmin() ||
                        fragment.currentUser.profile.isGuard()) {
                    binding.panelLayout1.setVisibility(View.VISIBLE);
                    binding.actionButton5.setVisibility(View.GONE);
                } else {
                    binding.panelLayout1.setVisibility(View.GONE);
                }
                binding.panelLayout3.setVisibility(View.GONE);
                break;
        }

        ArrayList<HistoryLog> historyLogs = fragment.historyLogs;
        // Runs after the delivery-status switch, so where both write valueText15 the visitor's
        // status text wins. Example: a delivery of "I" and a visitor of "P" show the P text and
        // its color.
        switch (((DeliveryVisitor) fragment.deliveryDetail.getVisitors().get(index)).visitorStatus) {
            case "A":
                binding.containerLayout52.setVisibility(View.GONE);
                binding.containerLayout42.setVisibility(View.GONE);
                binding.actionButton3.setText(fragment.r().getString(2131820893));
                binding.actionButton3.setBackgroundColor(fragment.r().getColor(2131034201));
                break;
            case "E":
                RequestParamsFactory.setText(fragment, 2131821086, binding.valueText15);
                binding.valueText15.setBackgroundColor(fragment.r().getColor(2131034191));
                fragment.checkVisitorAccess();
                break;
            case "R":
                RequestParamsFactory.setText(fragment, 2131821026, binding.valueText15);
                binding.valueText15.setBackgroundColor(fragment.r().getColor(2131034201));
                // The loop does not break, so when several CHECKIN logs have remarks, the one
                // furthest down the list is the one shown.
                if (historyLogs != null && !historyLogs.isEmpty()) {
                    for (int x = 0; x < historyLogs.size(); ++x) {
                        if (historyLogs.get(x).getTxn().equalsIgnoreCase("CHECKIN")) {
                            //Checkin Time
                            if (!TextUtils.isEmpty(historyLogs.get(x).getRemark()) &&
                                    !historyLogs.get(x).getRemark().equalsIgnoreCase("")) {
                                String checkinTime = historyLogs.get(x).getRemark();
                                binding.valueText19.setText(2131821351);
                                binding.valueText11.setText(checkinTime);
                                binding.containerLayout45.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                // Same rule as the check-in loop: the last REJECT_VISITATION log with a remark
                // sets the reason text and shows containerLayout43.
                if (historyLogs != null && !historyLogs.isEmpty()) {
                    for (int x = 0; x < historyLogs.size(); ++x) {
                        if (historyLogs.get(x).getTxn().equalsIgnoreCase("REJECT_VISITATION")) {
                            //Rejection Reason
                            if (!TextUtils.isEmpty(historyLogs.get(x).getRemark()) &&
                                    !historyLogs.get(x).getRemark().equalsIgnoreCase("")) {
                                String remark = historyLogs.get(x).getRemark();
                                binding.valueText10.setText(2131821341);
                                binding.valueText9.setText(remark);
                                binding.containerLayout43.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                fragment.checkVisitorAccess();
                break;
            case "C":
                RequestParamsFactory.setText(fragment, 2131820942, binding.valueText15);
                binding.valueText15.setBackgroundColor(fragment.r().getColor(2131034191));
                // showCheckinTime scans the fragment's historyLogs field, which was set to this
                // visitor's logs earlier in this method.
                fragment.showCheckinTime();
                if (historyLogs != null && !historyLogs.isEmpty()) {
                    for (int x = 0; x < historyLogs.size(); ++x) {
                        if (historyLogs.get(x).getTxn().equalsIgnoreCase("CANCEL_VISITATION")) {
                            //Cancelled Reason
                            if (!TextUtils.isEmpty(historyLogs.get(x).getRemark()) &&
                                    !historyLogs.get(x).getRemark().equalsIgnoreCase("")) {
                                String remark = historyLogs.get(x).getRemark();
                                binding.valueText10.setText(2131821338);
                                binding.valueText9.setText(remark);
                                binding.containerLayout43.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                fragment.checkVisitorAccess();
                break;
            case "W":
                RequestParamsFactory.setText(fragment, 2131820852, binding.valueText15);
                binding.valueText15.setBackgroundColor(fragment.r().getColor(2131034196));
                fragment.checkVisitorAccess();
                break;
            case "I":
                RequestParamsFactory.setText(fragment, 2131820969, binding.valueText15);
                binding.valueText15.setBackgroundColor(fragment.r().getColor(2131034196));
                fragment.checkVisitorAccess();
                break;
            case "O":
                RequestParamsFactory.setText(fragment, 2131820970, binding.valueText15);
                break;
            case "P":
                RequestParamsFactory.setText(fragment, 2131821304, binding.valueText15);
                binding.valueText15.setBackgroundColor(fragment.r().getColor(2131034192));
                if (historyLogs != null && !historyLogs.isEmpty()) {
                    for (int x = 0; x < historyLogs.size(); ++x) {
                        if (historyLogs.get(x).getTxn().equalsIgnoreCase("CHECKIN")) {
                            //Checkin Time
                            if (!TextUtils.isEmpty(historyLogs.get(x).getRemark()) &&
                                    !historyLogs.get(x).getRemark().equalsIgnoreCase("")) {
                                String checkinTime = historyLogs.get(x).getRemark();
                                binding.valueText19.setText(2131821351);
                                binding.valueText11.setText(checkinTime);
                                binding.containerLayout45.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                break;
            // Marks the visitor as blacklisted. Scanning stops at the first
            // DELIVERY_VISITOR_BLACKLIST or DELIVERY_VISITOR_BLACKLIST_APPROVED log, so only the
            // earliest of them in the list sets the period and reason texts.
            case "B":
                RequestParamsFactory.setText(fragment, 2131821369, binding.valueText16);
                binding.valueText16.setTextColor(fragment.r().getColor(2131034201));
                binding.containerLayout52.setVisibility(View.VISIBLE);
                binding.panelLayout2.setVisibility(View.GONE);
                if (historyLogs != null && !historyLogs.isEmpty()) {
                    for (int x = 0; x < historyLogs.size(); ++x) {
                        if (historyLogs.get(x).getTxn().equalsIgnoreCase("DELIVERY_VISITOR_BLACKLIST")) {

                            // An expired blacklist period gets the visitor whitelisted again
                            if (!TextUtils.isEmpty(historyLogs.get(x).getEndDate())) {
                                // Today is formatted and then parsed again in the same "dd MMM
                                // yyyy" English pattern, which drops the time of day. after() is
                                // strict, so nothing happens on the end date itself; from the
                                // following day on, WHITELIST_VISITATION is submitted. An
                                // unparseable date prints the stack trace and skips the whitelist
                                // call.
                                DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                                String today = dateFormat.format(Calendar.getInstance().getTime());
                                String endDate = historyLogs.get(x).getEndDate();
                                Date eDate = new Date(), tDate = new Date();
                                try {
                                    eDate = dateFormat.parse(endDate);
                                    tDate = dateFormat.parse(today);
                                    DebugLog.log(eDate);
                                    DebugLog.log(new Date());
                                    if (tDate.after(eDate)) {
                                        DebugLog.log();
                                        fragment.submitVisitationAction("",
                                                "WHITELIST_VISITATION", fragment.visitors.get(Integer.parseInt(fragment.selectedVisitorIndex)).visitorId);
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }

                            // The period template is used only when both dates are present.
                            // Otherwise the plain blacklisted text is written again.
                            if (!TextUtils.isEmpty(historyLogs.get(x).getStartDate())
                                    && !TextUtils.isEmpty(historyLogs.get(x).getEndDate())) {
                                String period = fragment.r().getString(2131821367)
                                        .replace("[StartDate]", historyLogs.get(x).getStartDate())
                                        .replace("[EndDate]", historyLogs.get(x).getEndDate());
                                binding.valueText16.setText(period);
                            } else {
                                RequestParamsFactory.setText(fragment, 2131821369,
                                        binding.valueText16);
                            }

                            //Reason
                            if (!TextUtils.isEmpty(historyLogs.get(x).getRemark())) {
                                // The creator and creation time fall back to "" when missing
                                // before they fill [username] and [datetime]. The time is
                                // reformatted from "yyyy-MM-dd HH:mm:ss".
                                String reason = historyLogs.get(x).getRemark();
                                binding.valueText8.setText(reason);
                                binding.containerLayout42.setVisibility(View.VISIBLE);
                                String by = "", date = "";
                                if (!TextUtils.isEmpty(historyLogs.get(x).getCreatedBy())) {
                                    by = historyLogs.get(x).getCreatedBy();
                                }
                                if (!TextUtils.isEmpty(historyLogs.get(x).getCreatedAt())) {
                                    date = historyLogs.get(x).getCreatedAt();
                                }
                                String outByText = fragment.r().getString(2131821357)
                                        .replace("[username]", by)
                                        .replace("[datetime]", DateUtils.reformatDateTime(fragment.T(), "yyyy-MM-dd HH:mm:ss", date));
                                binding.valueText12.setText(outByText);
                            }
                            break;
                        } else if (historyLogs.get(x).getTxn()
                                .equalsIgnoreCase("DELIVERY_VISITOR_BLACKLIST_APPROVED")) {
                            //Approval Reason
                            if (!TextUtils.isEmpty(historyLogs.get(x).getRemark())) {
                                String reason = historyLogs.get(x).getRemark();
                                binding.valueText8.setText(reason);
                                binding.containerLayout42.setVisibility(View.VISIBLE);
                                String by = "", date = "";
                                if (!TextUtils.isEmpty(historyLogs.get(x).getCreatedBy())) {
                                    by = historyLogs.get(x).getCreatedBy();
                                }
                                if (!TextUtils.isEmpty(historyLogs.get(x).getCreatedAt())) {
                                    date = historyLogs.get(x).getCreatedAt();
                                }
                                String outByText = fragment.r().getString(2131821357)
                                        .replace("[username]", by)
                                        .replace("[datetime]", DateUtils.reformatDateTime(fragment.T(), "yyyy-MM-dd HH:mm:ss", date));
                                binding.valueText12.setText(outByText);
                            }
                            break;
                        }
                    }
                }
                // Runs after the log scan, so admins and guards get the new actionButton3 text and
                // color in the blacklisted state.
                fragment.setActionButtonLabel();
                break;
            // Pending blacklist: actionButton3 is greyed and disabled. The loop breaks only after
            // a matching log with a remark fills the texts, so a matching log without a remark
            // does not end the scan.
            case "PB":
                RequestParamsFactory.setText(fragment, 2131821307, binding.valueText16);
                binding.valueText16.setTextColor(fragment.r().getColor(2131034192));
                binding.containerLayout52.setVisibility(View.VISIBLE);
                binding.panelLayout2.setVisibility(View.VISIBLE);
                binding.actionButton3.setBackgroundColor(fragment.r().getColor(2131034955));
                binding.actionButton3.setEnabled(false);
                if (historyLogs != null && !historyLogs.isEmpty()) {
                    for (int x = 0; x < historyLogs.size(); ++x) {
                        if (historyLogs.get(x).getTxn().equalsIgnoreCase("PENDING_BLACKLIST") ||
                                historyLogs.get(x).getTxn().equalsIgnoreCase("DELIVERY_VISITOR_PENDING_BLACKLIST")) {
                            //Pending Reason
                            if (!TextUtils.isEmpty(historyLogs.get(x).getRemark()) &&
                                    !historyLogs.get(x).getRemark().equalsIgnoreCase("")) {
                                String pendingReason = historyLogs.get(x).getRemark();
                                binding.valueText8.setText(pendingReason);
                                binding.containerLayout42.setVisibility(View.VISIBLE);
                                String by = "", date = "";
                                if (!TextUtils.isEmpty(historyLogs.get(x).getCreatedBy())) {
                                    by = historyLogs.get(x).getCreatedBy();
                                }
                                if (!TextUtils.isEmpty(historyLogs.get(x).getCreatedAt())) {
                                    date = historyLogs.get(x).getCreatedAt();
                                }
                                String outByText = fragment.r().getString(2131821357)
                                        .replace("[username]", by)
                                        .replace("[datetime]", DateUtils.reformatDateTime(fragment.T(), "yyyy-MM-dd HH:mm:ss", date));
                                binding.valueText12.setText(outByText);
                                break;
                            }
                        }
                    }
                }
                break;
        }

        // The check-out-all button is enabled only when no location is pending. Example: statuses
        // D and C enable it, while D and P disable it. With no locations, containerLayout22 is
        // hidden here even though bindDeliveryLocations showed it earlier.
        if (fragment.deliveryDetail.getLocations() == null || fragment.deliveryDetail.getLocations().isEmpty()) {
            binding.containerLayout22.setVisibility(View.GONE);
        } else {
            boolean enableCheckoutAll = true;
            for (int i = 0; i < fragment.deliveryDetail.getLocations().size(); ++i) {
                if (((Location) fragment.deliveryDetail.getLocations().get(i)).locationStatus.equalsIgnoreCase("P")) {
                    enableCheckoutAll = false;
                    break;
                }
            }
            if (enableCheckoutAll) {
                binding.actionButton5.setEnabled(true);
                binding.actionButton5.setBackgroundColor(
                        fragment.r().getColor(2131034175));
            } else {
                binding.actionButton5.setEnabled(false);
                binding.actionButton5.setBackgroundColor(
                        fragment.r().getColor(2131034955));
            }
        }

        // Shown last, after every branch above has settled the other rows.
        binding.containerLayout21.setVisibility(View.VISIBLE);
    }


    /**
     * Fills the check-in and check-out times, one row per delivery location and the stay duration.
     * It also decides which timestamp rows are visible from the first visitor's status.
     */
    public final void bindDeliveryLocations() {
        // An empty checkin or the text "null" shows "-". Any other value is reformatted from the
        // "yyyy-MM-dd HH:mm:ss" pattern.
        if (TextUtils.isEmpty(deliveryDetail.checkin) ||
                deliveryDetail.checkin.equalsIgnoreCase("null")) {
            binding.labelText7.setText("-");
        } else {
            binding.labelText7.setText(DateUtils.reformatDateTime(
                    T(), "yyyy-MM-dd HH:mm:ss", deliveryDetail.checkin));
        }

        if (deliveryDetail.locations == null || deliveryDetail.locations.isEmpty()) {
            binding.containerLayout22.setVisibility(View.VISIBLE);
        } else {
            binding.containerLayout22.setVisibility(View.VISIBLE);

            // Clears location rows from any earlier bind before adding new ones, so calling this
            // again does not duplicate them.
            if (binding.containerLayout23.getChildCount() > 0)
                binding.containerLayout23.removeAllViews();

            for (int i = 0; i < deliveryDetail.locations.size(); ++i) {
                Location location = (Location) deliveryDetail.locations.get(i);
                try {
                    // Each row is built inside its own try, so a failure for one location logs and
                    // skips that row while later rows are still added.
                    SingleLocationBinding locationBinding =
                            SingleLocationBinding.inflate(
                                    LayoutInflater.from(U()), binding.containerLayout28);
                    View v = locationBinding.content;

                    // Only the first row has its margins zeroed. Its layout params must be
                    // LinearLayout.LayoutParams, otherwise the cast fails and the catch drops the
                    // row.
                    if (i == 0) {
                        ViewGroup.MarginLayoutParams mlp =
                                (LinearLayout.LayoutParams) v.getLayoutParams();
                        mlp.setMargins(0, 0, 0, 0);
                        v.setLayoutParams(mlp);
                    }

                    locationBinding.title.setText(location.location);
                    String locationStatus = location.locationStatus;
                    // "P" shows the pending text. "D" shows the delivered text with parcel count,
                    // time and user. Any other status shows the remark line when the log has a
                    // userName, or a default line when it does not.
                    if (locationStatus.equalsIgnoreCase("P")) {
                        locationBinding.subtitle.setTextColor(r().getColor(2131034210));
                        locationBinding.subtitle.setText(r().getString(2131821298));
                    } else if (locationStatus.equalsIgnoreCase("D")) {
                        String locationName = location.locationId;
                        LocationLog locationLog = location.locationLog;

                        if (locationName != null) {
                            // This branch reads locationLog.time without a null check. A missing
                            // log throws, and the catch below drops the row.
                            if (!TextUtils.isEmpty(location.deliveryLocationId)) {
                                String deliveryText = r().getString(2131821029) + " - " +
                                        location.totalParcel + " " + r().getString(2131821294) + "\n" +
                                        DateUtils.reformatDateTime(
                                                T(), "yyyy-MM-dd HH:mm:ss", locationLog.time) + " " +
                                        r().getString(2131820927) + " " +
                                        locationLog.userName;
                                locationBinding.subtitle.setText(deliveryText);
                            } else {
                                locationBinding.subtitle.setText(
                                        DateUtils.reformatDateTime(
                                                T(), "yyyy-MM-dd HH:mm:ss", locationLog.time));
                            }
                        }
                        locationBinding.subtitle.setTextColor(r().getColor(2131034205));
                    } else {
                        locationBinding.subtitle.setTextColor(
                                r().getColor(2131034201));
                        String locationName = location.locationId;
                        LocationLog locationLog = location.locationLog;
                        if (locationName != null) {
                            if (locationLog != null && !TextUtils.isEmpty(locationLog.userName)) {
                                // The remark is unescaped with CommonUtilities.unescapeJava before
                                // display, and the time is reformatted from "yyyy-MM-dd HH:mm:ss".
                                String checkoutText = r().getString(2131821254) + " - " + CommonUtilities.unescapeJava(locationLog.remark) + "\n" +
                                        DateUtils.reformatDateTime(
                                                T(), "yyyy-MM-dd HH:mm:ss", locationLog.time) + ", " +
                                        r().getString(2131820927) + " " +
                                        locationLog.userName;
                                locationBinding.subtitle.setText(checkoutText);
                            } else {
                                locationBinding.subtitle.setText(r().getString(2131821254) +
                                        " " + r().getString(2131820929));
                            }
                        }
                    }
                    // The row is added only after all of its text is set, so a row that threw
                    // never appears half-filled.
                    binding.containerLayout23.addView(locationBinding.root);
                } catch (Exception e) {
                    CommonUtilities.logError("VisitorDetailsFragment");
                }
            }

            // containerLayout55 is shown only for a single location on a delivery whose status is
            // not "O". Example: two locations hide it. This overrides what bindVisitorDetails set
            // before calling here.
            if (deliveryDetail.status.equalsIgnoreCase("O")) {
                binding.containerLayout55.setVisibility(View.GONE);
            } else if (deliveryDetail.locations.size() > 1) {
                binding.containerLayout55.setVisibility(View.GONE);
            } else {
                binding.containerLayout55.setVisibility(View.VISIBLE);
            }
        }

        if (TextUtils.isEmpty(deliveryDetail.checkout) ||
                deliveryDetail.checkout.equalsIgnoreCase("null")) {
            binding.labelText8.setText("-");
        } else {
            binding.labelText8.setText(DateUtils.reformatDateTime(
                    T(), "yyyy-MM-dd HH:mm:ss", deliveryDetail.checkout));
        }

        // Reads the first visitor's status, not the selected one, so visitors must be non-empty.
        // "I" shows the check-in rows, and "O" adds panelLayout4. Any other status shows each
        // timestamp row only when its value exists, and shows containerLayout16 if either row is
        // visible.
        if (((DeliveryVisitor) deliveryDetail.visitors.get(0)).visitorStatus.equals("I")) {
            binding.containerLayout14.setVisibility(View.VISIBLE);
            binding.containerLayout16.setVisibility(View.VISIBLE);
        } else if (((DeliveryVisitor) deliveryDetail.visitors.get(0)).visitorStatus.equals("O")) {
            binding.containerLayout14.setVisibility(View.VISIBLE);
            binding.panelLayout4.setVisibility(View.VISIBLE);
            binding.containerLayout16.setVisibility(View.VISIBLE);
        } else {
            try {
                if (!TextUtils.isEmpty(deliveryDetail.checkin) &&
                        !deliveryDetail.checkin.equalsIgnoreCase("null")) {
                    binding.containerLayout14.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(deliveryDetail.checkout) &&
                        !deliveryDetail.checkout.equalsIgnoreCase("null")) {
                    binding.panelLayout4.setVisibility(View.VISIBLE);
                }
                if (binding.containerLayout14.getVisibility() == View.VISIBLE ||
                        binding.panelLayout4.getVisibility() == View.VISIBLE) {
                    binding.containerLayout16.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                CommonUtilities.logError("VisitorDetailsFragment");
            }
        }

        // Without a stayDuration the duration row is hidden rather than showing "-".
        if (!TextUtils.isEmpty(deliveryDetail.stayDuration)) {
            binding.containerLayout25.setVisibility(View.VISIBLE);
            binding.labelText14.setText(deliveryDetail.stayDuration);
        } else {
            binding.containerLayout25.setVisibility(View.GONE);
        }
    }

    public final void checkVisitorAccess() {
        // && binds tighter than ||, so the condition reads: admin, or a guard whose "VISITORS"
        // access has canView set.
        if (currentUser.profile.isAdmin() ||
                currentUser.profile.isGuard() && systemRole.findAccess("VISITORS").canView) {
            return;
        }
    }

    // Changes the action button text and background for users with check-out rights
    public final void setActionButtonLabel() {
        // Users who are neither admin nor guard keep the text and color actionButton3 already had.
        if (currentUser.profile.isAdmin() ||
                currentUser.profile.isGuard()) {
            binding.actionButton3.setText(r().getString(2131821496));
            binding.actionButton3.setBackgroundColor(
                    r().getColor(2131034175));
        }
    }

    // Updates a single location
    public final void updateLocationStatus(
            String deliveryId, String locationId, String totalParcel) {
        // Same request pattern as loadDeliveryDetails: guard checks, then a WebServiceCallable for
        // this delivery and location on the io scheduler. Results reach DeliveryDetailsFragment$8
        // with totalParcel, and errors go to DeliveryDetailsClickListener.
        if (!w()) return;
        if (!NetworkUtils.checkNetworkOrShowError(T(), true)) return;
        // The current disposables object is captured first, so the observer goes into the instance
        // that was current when the request started.
        Y4.a disposable = disposables;
        WebServiceCallable task = new WebServiceCallable(this, deliveryId, locationId, 3);
        i3.a stream = new f5.g_2(task)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DeliveryDetailsClickListener onError = new DeliveryDetailsClickListener(this, 13);
        DeliveryDetailsFragment$8 observer = new DeliveryDetailsFragment$8(this, totalParcel);
        try {
            stream.subscribe(new e5.c_2(observer, onError));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        // Added after subscribing, so disposing in E can cancel a pending update.
        disposable.add(observer);
    }

    // Updates every listed delivery location, or the given one when none are listed
    public final void updateAllLocations(
            String deliveryId, String locationId, String totalParcel) {
        // Sends one request per stored location, all with the same totalParcel. Example: three
        // stored locations give three separate requests. With none stored, the given id is sent
        // once with a totalParcel of "0".
        if (deliveryLocations != null &&
                deliveryLocations.size() > 0) {
            for (Location m : deliveryLocations) {
                updateLocationStatus(deliveryId, m.deliveryLocationId, totalParcel);
            }
        } else {
            updateLocationStatus(deliveryId, locationId, "0");
        }
    }

    // Adds a label/value row for an extra field that has a value
    public final void addExtraFieldView(LinearLayout v, LinearLayout container, ExtraField m) {
        // Any exception while filling or adding the row is caught and logged, and the row is not
        // added.
        try {
            TextView label = (TextView) v.findViewById(R.id.label);
            TextView value = (TextView) v.findViewById(R.id.value);

            String val = m.value;
            String key = m.title;

            // The value is unescaped before the emptiness test, so only values that are non-empty
            // after unescaping get a row.
            if (CommonUtilities.unescapeJava(val) != null &&
                    !TextUtils.isEmpty(CommonUtilities.unescapeJava(val))) {
                // A title of "contact no." (case ignored) is shown with a resource string instead
                // of the raw title. Other titles are shown as they are.
                if (key.equalsIgnoreCase("contact no.")) {
                    label.setText(r().getString(2131820999));
                } else {
                    label.setText(key);
                }

                value.setText(CommonUtilities.unescapeJava(val));
                container.addView(v);
            }
        } catch (Exception e) {
            CommonUtilities.logError("VisitorDetailsFragment");
        }
    }

    // Asks for confirmation before blacklisting for a period or permanently
    public final void showBlacklistDialog(
            String blacklistPeriod,
            String startDate,
            String endDate,
            String visitorId, Integer blacklistSource) {
        // A new dialog is built on each call. Only "DURATION" and "PERMANENT" set a message; any
        // other period leaves it unset.
        inputDialog = new SingleInputDialog(T());
        inputDialog.setIcon(2131165621);
        inputDialog.setHeaderText(r().getString(2131820894));
        inputDialog.setHint(r().getString(2131820992));

        if (blacklistPeriod.equalsIgnoreCase("DURATION")) {
            // Newlines are turned into <br /> before Html.fromHtml, because HTML collapses plain
            // line breaks. The name and dates come from blacklistDialog, not from the parameters.
            inputDialog.setMessage(Html.fromHtml(T().getResources().getString(2131820884)
                    .replace("[name]", blacklistDialog.getVisitorName())
                    .replace("[startDate]", blacklistDialog.getStartDate())
                    .replace("[endDate]", blacklistDialog.getEndDate())
                    .replace("\n", "<br />")));
        } else if (blacklistPeriod.equalsIgnoreCase("PERMANENT")) {
            inputDialog.setMessage(Html.fromHtml(T().getResources().getString(2131820885)
                    .replace("[name]", blacklistDialog.getVisitorName())));
        }

        // The listener receives the period, dates, visitor id and source, so the chosen option is
        // passed on without being read back from the dialog.
        inputDialog.setCancelButton(r().getString(2131821628),
                new DeliveryVisitorClickListener(
                        this, startDate, endDate, blacklistPeriod, visitorId, blacklistSource));
        // Display the dialogue
        inputDialog.show();
    }

    /**
     * Scans historyLogs for CHECKIN entries using the public type and remark fields and shows the
     * unescaped remark as the check-in time. It does not break, so the last matching entry with a
     * non-empty remark wins.
     */
    public final void showCheckinTime() {
        if (historyLogs != null && !historyLogs.isEmpty()) {
            for (int x = 0; x < historyLogs.size(); ++x) {
                if (historyLogs.get(x).type.equalsIgnoreCase("CHECKIN")) {

                    if (!TextUtils.isEmpty(CommonUtilities.unescapeJava(historyLogs.get(x).remark)) &&
                            !CommonUtilities.unescapeJava(historyLogs.get(x).remark).equalsIgnoreCase("")) {
                        String checkinTime = CommonUtilities.unescapeJava(historyLogs.get(x).remark);
                        binding.valueText19.setText(2131821351);
                        binding.valueText11.setText(checkinTime);
                        binding.containerLayout45.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Fills the health-screening rows. Each row is shown only when its enable flag in
     * healthScreeningSettings is on and the visitor's answer is present. A row that ends up
     * visible also shows containerLayout30, the section around it.
     */
    public final void bindHealthScreening() {
        if (healthScreeningSettings.enableBodyTemperature) {
            if (!TextUtils.isEmpty(healthScreening.bodyTemperature) &&
                    !healthScreening.bodyTemperature.equalsIgnoreCase("null")) {
                // When the stored unit matches the configured unit, the value is shown as stored,
                // with the unit suffix taken from the screening's own temperatureType.
                if (healthScreeningSettings.temperatureType.equalsIgnoreCase(healthScreening.temperatureType)) {
                    String temperature = healthScreening.bodyTemperature;
                    if (healthScreening.temperatureType.equalsIgnoreCase("CELCIUS")) {
                        String tempString = temperature + "\u00B0C";
                        binding.labelText2.setText(tempString);
                    } else {
                        String tempString = temperature + "\u00B0F";
                        binding.labelText2.setText(tempString);
                    }
                } else if (healthScreeningSettings.temperatureType.equalsIgnoreCase("CELCIUS")) {
                    // Converts to Celsius when the setting is "CELCIUS" but the stored unit
                    // differs. Example: "98.6" gives (98.6 - 32) * 5 / 9 = 37.0, shown as
                    // "37.0°C". String.format uses the default locale, so some locales print a
                    // comma as the decimal mark.
                    double cel = (Double.parseDouble(healthScreening.bodyTemperature) - 32) * 5 / 9;
                    String temperature = String.format("%.1f", cel);

                    String cString = temperature + "\u00B0C";
                    DebugLog.log();
                    binding.labelText2.setText(cString);
                } else {
                    // Any configured unit other than "CELCIUS" converts as if the stored value
                    // were Celsius. Example: "37" gives 37 * 9 / 5 + 32 = 98.6, shown as "98.6°F".
                    // parseDouble throws on non-numeric text, and this method does not catch it.
                    double cel = Double.parseDouble(healthScreening.bodyTemperature) * 9 / 5 + 32;
                    String temperature = String.format("%.1f", cel);

                    String fString = temperature + "\u00B0F";
                    DebugLog.log();
                    binding.labelText2.setText(fString);
                }

                // An exact text of "0" hides the temperature row even though labelText2 was
                // already filled.
                if (healthScreening.bodyTemperature.equalsIgnoreCase("0")) {
                    binding.containerLayout8.setVisibility(View.GONE);
                } else {
                    binding.containerLayout8.setVisibility(View.VISIBLE);
                    binding.containerLayout30.setVisibility(View.VISIBLE);
                }
            } else {
                binding.containerLayout8.setVisibility(View.GONE);
            }
        } else {
            binding.containerLayout8.setVisibility(View.GONE);
        }

        if (healthScreeningSettings.enableTravel) {
            if (!TextUtils.isEmpty(healthScreening.isTravel) &&
                    !healthScreening.isTravel.equalsIgnoreCase("null")) {
                // "Y" shows the yes text plus the destination in parentheses when travelTo has a
                // value. Any other answer shows the no text, and the row is hidden only when
                // screeningVersion is "1".
                if (healthScreening.isTravel.equalsIgnoreCase("Y")) {
                    if (!TextUtils.isEmpty(CommonUtilities.unescapeJava(healthScreening.travelTo)) &&
                            !CommonUtilities.unescapeJava(healthScreening.travelTo).equalsIgnoreCase("null")) {
                        binding.valueText21.setText(
                                r().getString(2131821628) + " (" + CommonUtilities.unescapeJava(healthScreening.travelTo) + ")");
                    } else {
                        RequestParamsFactory.setText(this, 2131821628, binding.valueText21);
                    }
                    binding.containerLayout56.setVisibility(View.VISIBLE);
                    binding.containerLayout30.setVisibility(View.VISIBLE);
                } else {
                    RequestParamsFactory.setText(this, 2131821210, binding.valueText21);
                    if (healthScreeningSettings != null &&
                            healthScreeningSettings.screeningVersion.equalsIgnoreCase("1")) {
                        binding.containerLayout56.setVisibility(View.GONE);
                    }
                }
            } else {
                binding.containerLayout56.setVisibility(View.GONE);
            }
        } else {
            binding.containerLayout56.setVisibility(View.GONE);
        }

        if (healthScreeningSettings.enableAttendEvent) {
            if (!TextUtils.isEmpty(healthScreening.attendEvent) &&
                    !healthScreening.attendEvent.equalsIgnoreCase("null")) {
                // For this and the two symptom rows below, "Y" (case ignored) selects the yes text
                // and any other non-empty answer selects the no text.
                binding.containerLayout3.setVisibility(View.VISIBLE);
                if (healthScreening.attendEvent.equalsIgnoreCase("Y")) {
                    RequestParamsFactory.setText(this, 2131821628, binding.labelText1);
                } else {
                    RequestParamsFactory.setText(this, 2131821210, binding.labelText1);
                }
            } else {
                binding.containerLayout3.setVisibility(View.GONE);
            }
        } else {
            binding.containerLayout3.setVisibility(View.GONE);
        }

        if (healthScreeningSettings.enableMildSymptom) {
            if (!TextUtils.isEmpty(healthScreening.mildSymptom) &&
                    !healthScreening.mildSymptom.equalsIgnoreCase("null")) {
                binding.containerLayout37.setVisibility(View.VISIBLE);
                if (healthScreening.mildSymptom.equalsIgnoreCase("Y")) {
                    RequestParamsFactory.setText(this, 2131821628, binding.valueText5);
                } else {
                    RequestParamsFactory.setText(this, 2131821210, binding.valueText5);
                }
            } else {
                binding.containerLayout37.setVisibility(View.GONE);
            }
        } else {
            binding.containerLayout37.setVisibility(View.GONE);
        }

        if (healthScreeningSettings.enableSevereSymptom) {
            if (!TextUtils.isEmpty(healthScreening.severeSymptom) &&
                    !healthScreening.severeSymptom.equalsIgnoreCase("null")) {
                binding.containerLayout51.setVisibility(View.VISIBLE);
                if (healthScreening.severeSymptom.equalsIgnoreCase("Y")) {
                    RequestParamsFactory.setText(this, 2131821628, binding.valueText14);
                } else {
                    RequestParamsFactory.setText(this, 2131821210, binding.valueText14);
                }
            } else {
                binding.containerLayout51.setVisibility(View.GONE);
            }
        } else {
            binding.containerLayout51.setVisibility(View.GONE);
        }

        // Removes health extra-field rows from an earlier bind, down to the count taken in D,
        // before the extra fields below are added again.
        if (binding.containerLayout32.getChildCount() > healthContainerBase) {
            binding.containerLayout32.removeViews(
                    healthContainerBase,
                    binding.containerLayout32.getChildCount() - healthContainerBase);
        }

        if (healthScreeningSettings.enableContactInfected) {
            if (!TextUtils.isEmpty(healthScreening.contactInfected) &&
                    !healthScreening.contactInfected.equalsIgnoreCase("null")) {
                binding.containerLayout20.setVisibility(View.VISIBLE);
                // labelText10 gets its question text each time this row is shown, while labelText9
                // carries the yes or no answer.
                RequestParamsFactory.setText(this, 2131821005, binding.labelText10);
                if (healthScreening.contactInfected.equalsIgnoreCase("Y")) {
                    RequestParamsFactory.setText(this, 2131821628, binding.labelText9);
                } else {
                    RequestParamsFactory.setText(this, 2131821210, binding.labelText9);
                }
            } else {
                binding.containerLayout20.setVisibility(View.GONE);
            }
        } else {
            binding.containerLayout20.setVisibility(View.GONE);
        }

        //Symptoms
        if (healthScreening.symptoms != null &&
                !healthScreening.symptoms.isEmpty()) {
            // Names are joined with ", ". A symptom whose name matches one specific string also
            // gets its questionRemark in parentheses. Example: A, then B that matches, gives "A, B
            // (remark)". The result is unescaped before display.
            symptomsText = "";
            for (int i = 0; i < healthScreening.symptoms.size(); ++i) {
                if (!TextUtils.isEmpty(symptomsText)) {
                    symptomsText += ", ";
                }

                Symptom symptom = (Symptom) healthScreening.symptoms.get(i);
                if (symptom.questionName.equalsIgnoreCase(
                        r().getString(2131821291))) {
                    symptomsText += symptom.questionName + " (" + symptom.questionRemark + ")";
                } else {
                    symptomsText += symptom.questionName;
                }
            }
            binding.valueText17.setText(CommonUtilities.unescapeJava(symptomsText));
            binding.containerLayout30.setVisibility(View.VISIBLE);
        } else {
            // With no symptoms, containerLayout53 is hidden and valueText17 gets a fixed resource
            // string.
            binding.containerLayout53.setVisibility(View.GONE);
            RequestParamsFactory.setText(this, 2131821262, binding.valueText17);
        }

        if (healthScreening.extraFields != null &&
                !healthScreening.extraFields.isEmpty()) {
            // Counts the rows actually added, so the section is shown only when at least one extra
            // field had a value. Example: three fields with one blank value add 2 rows, and
            // containerLayout30 is shown.
            int extraCount = 0;
            for (int i = 0; i < healthScreening.extraFields.size(); ++i) {
                ExtraFieldHealthScreening m = (ExtraFieldHealthScreening) healthScreening.extraFields.get(i);
                SingleExtraVisitorDetailBinding extraBinding =
                        SingleExtraVisitorDetailBinding.inflate(
                                LayoutInflater.from(U()), binding.containerLayout32);

                try {
                    String val = m.value;

                    if (CommonUtilities.unescapeJava(val) != null &&
                            !TextUtils.isEmpty(CommonUtilities.unescapeJava(val))) {
                        extraBinding.label.setText(CommonUtilities.unescapeJava(m.title));

                        extraBinding.value.setText(CommonUtilities.unescapeJava(val));
                        binding.containerLayout32.addView(extraBinding.root);
                        ++extraCount;
                    }
                } catch (Exception e) {
                    CommonUtilities.logError("VisitorDetailsFragment");
                }
            }

            if (extraCount > 0) {
                binding.containerLayout30.setVisibility(View.VISIBLE);
            }
        }
        if (healthScreeningSettings.enableVacRecord) {
            if (!TextUtils.isEmpty(healthScreening.doseTaken) &&
                    !healthScreening.doseTaken.equalsIgnoreCase("null")) {
                binding.containerLayout58.setVisibility(View.VISIBLE);
                binding.containerLayout30.setVisibility(View.VISIBLE);
                RequestParamsFactory.setText(this, 2131821510, binding.valueText22);

                String vaccineBrand = "", doseTaken = "", doseTakenText = "",
                        vaccineDate = "";
                if (!TextUtils.isEmpty(healthScreening.vaccineBrand)) {
                    vaccineBrand = healthScreening.vaccineBrand;
                }

                if (!TextUtils.isEmpty(healthScreening.doseTaken)) {
                    doseTaken = healthScreening.doseTaken;
                    // Dose counts "1" to "5" each map to their own string. Any other value leaves
                    // doseTakenText as "", and an empty doseTaken leaves [dose_taken] blank.
                    if (doseTaken.equalsIgnoreCase("1")) {
                        doseTakenText = r().getString(2131821097);
                    } else if (doseTaken.equalsIgnoreCase("2")) {
                        doseTakenText = r().getString(2131821399);
                    } else if (doseTaken.equalsIgnoreCase("3")) {
                        doseTakenText = r().getString(2131821464);
                    } else if (doseTaken.equalsIgnoreCase("4")) {
                        doseTakenText = r().getString(2131821101);
                    } else if (doseTaken.equalsIgnoreCase("5")) {
                        doseTakenText = r().getString(2131821095);
                    }
                }

                if (!TextUtils.isEmpty(healthScreening.vaccinatedDate)) {
                    vaccineDate = DateUtils.reformatDate(
                            T(), "yyyy-MM-dd", healthScreening.vaccinatedDate);
                }

                String vaccineStatusDetails = r().getString(2131821512)
                        .replace("[vaccine_brand]", vaccineBrand)
                        .replace("[dose_taken]", doseTaken.isEmpty() ? "" : doseTakenText)
                        .replace("[vaccine_date]", vaccineDate);
                binding.valueText23.setText(vaccineStatusDetails);
                // Both dates are parsed as "yyyy-MM-dd" with no time, so the millisecond
                // difference is a whole number of days apart from clock shifts.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String input_string1 = healthScreening.vaccinatedDate;
                String input_string2 = DateUtils.formatNow("yyyy-MM-dd");

                Date date1, date2;
                try {
                    date1 = format.parse(input_string1);
                    date2 = format.parse(input_string2);
                    long difference = date2.getTime() - date1.getTime();
                    // The division is done in long arithmetic before the result is stored as a
                    // float, so any fraction of a day is dropped. Example: 864000000 ms / 86400000
                    // = 10.
                    float daysBetween = (difference / (1000 * 60 * 60 * 24));
                    DebugLog.log(daysBetween);

                    String dayPasses = "";
                    String totalDoses = "";

                    // The first setting whose brand matches (case ignored) supplies the required
                    // days and doses. With no match, both stay "", parseInt throws, and the catch
                    // below leaves the status text unchanged.
                    for (int i = 0; i < vaccineSettings.size(); ++i) {
                        if (vaccineSettings.get(i).vaccineBrand.equalsIgnoreCase(vaccineBrand)) {
                            dayPasses = vaccineSettings.get(i).dayRequired;
                            totalDoses = vaccineSettings.get(i).doseNeeded;
                            break;
                        }
                    }

                    // Not complete when the dose is "0", when fewer doses than needed were taken,
                    // or when the days are at most the required days. Example: 2 needed, 14
                    // required, 2 taken: 20 days is complete, while 14 days is not. The "0" check
                    // comes first, so doseTaken "0" skips the parseInt calls.
                    if (doseTaken.equalsIgnoreCase("0") ||
                            Integer.parseInt(doseTaken) < Integer.parseInt(totalDoses) || daysBetween <= Integer.parseInt(dayPasses)) {
                        if (doseTaken.equalsIgnoreCase("0")) {
                            binding.valueText24.setText(r().getString(2131821631));
                            binding.valueText23.setVisibility(View.GONE);
                        } else {
                            binding.valueText24.setText(r().getString(2131821295));
                        }
                        binding.valueText24.setTextColor(r().getColor(2131034192));
                        binding.imageIcon7.setImageResource(2131165754);
                    } else
                        if (Integer.parseInt(doseTaken) >= Integer.parseInt(totalDoses) && daysBetween > Integer.parseInt(dayPasses)) {
                            binding.valueText24.setText(r().getString(2131821105));
                            binding.valueText24.setTextColor(r().getColor(2131034168));
                            binding.imageIcon7.setImageResource(2131165760);
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                    DebugLog.log(e);
                }
            } else {
                binding.containerLayout58.setVisibility(View.GONE);
            }


        } else {
            binding.containerLayout58.setVisibility(View.GONE);
        }

        // Attachments are shown only when the setting is on and the list is non-empty. A new
        // adapter with mode 1 replaces any earlier one on recyclerList.
        if (healthScreeningSettings.enableVacAttachment &&
                healthScreening.attachments != null && !healthScreening.attachments.isEmpty()) {
            attachmentAdapter = new HealthScreeningAttachmentAdapter(T(), healthScreening.attachments, 1);
            binding.recyclerList.setAdapter(attachmentAdapter);
            attachmentAdapter.d();
            binding.containerLayout57.setVisibility(View.VISIBLE);
            binding.containerLayout30.setVisibility(View.VISIBLE);
        } else {
            binding.containerLayout57.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a visitor status change. After the same guard checks, a DeliveryUpdateTask built from
     * these arguments runs on the io scheduler. DeliveryDetailsFragment$4 receives the result with
     * checkoutDate, and DeliveryDetailsClickListener handles errors. The observer is added to
     * disposables.
     */
    public final void updateVisitorStatus(String visitorStatus, String source, String checkoutDate, String deliveryLocation, String totalParcels) {
        if (!w()) return;
        if (!NetworkUtils.checkNetworkOrShowError(T(), true)) return;
        // Captured before subscribing so the observer ends up in the disposables instance that was
        // current when the request began.
        Y4.a disposable = disposables;
        DeliveryUpdateTask task = new DeliveryUpdateTask(
                this, checkoutDate, deliveryLocation, source, totalParcels, visitorStatus, 0);
        i3.a stream = new f5.g_2(task)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DeliveryDetailsClickListener onError = new DeliveryDetailsClickListener(this, 18);
        DeliveryDetailsFragment$4 observer = new DeliveryDetailsFragment$4(this, checkoutDate);
        try {
            stream.subscribe(new e5.c_2(observer, onError));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        disposable.add(observer);
    }

    /**
     * Sends a visitation action such as the "WHITELIST_VISITATION" that the blacklist-expiry
     * branch sends with an empty reason. It uses the same guard, scheduler and disposables
     * pattern, with WebServiceTask, DeliveryDetailsFragment$3 and DeliveryDetailsClickListener.
     */
    public final void submitVisitationAction(String reason, String action, String visitorId) {
        if (!w()) return;
        if (!NetworkUtils.checkNetworkOrShowError(T(), true)) return;
        Y4.a disposable = disposables;
        WebServiceTask task = new WebServiceTask(
                this, action, visitorId, reason, 2);
        i3.a stream = new f5.g_2(task)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DeliveryDetailsClickListener onError = new DeliveryDetailsClickListener(this, 17);
        DeliveryDetailsFragment$3 observer = new DeliveryDetailsFragment$3(this);
        try {
            // As in the other request methods, a NullPointerException passes through unchanged,
            // and other Throwables are handed to A.e_2.h before being thrown.
            stream.subscribe(new e5.c_2(observer, onError));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        disposable.add(observer);
    }

}
