/*
 * Drives the invitation-sharing screen. It reads the session user, the account domains and the
 * passed invitation details, then shows either a single-address field or a multi-address chip
 * field depending on visitorType. ShareInvitationFragment$1 collects addresses typed into the chip
 * field into addedEmails and chips, capped at 20, while ShareInvitationFragment$2 to $4 handle
 * send, resend and previous-email results. Those helpers and the listener classes read and write
 * this fragment's public fields directly, so the fields act as shared state. Every click and load
 * subscription made in D is added to disposables, which F disposes before releasing binding.
 */
package com.ixririx.vms.fragment;

import app.click.ClickDispatcher;
import app.listeners.EmailEntryKeyListener;
import app.listeners.InvitationActionConsumer;
import app.listeners.ShareInvitationCallable;
import app.listeners.ShareInvitationDismissListener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.chip.Chip;
import com.ixririx.vms.databinding.FragmentShareInvitationBinding;
import com.ixririx.vms.model.Invitation;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.model.user.UserPreviousInvitationEmail;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SelectEmailManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.util.ArrayList;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.binding.TextChangeMapper;
import logging.DebugLog;

public class ShareInvitationFragment extends Fragment {

    public FragmentShareInvitationBinding binding;

    public LoadingProgress loadingProgress;

    /**
     * Read by the send and resend result handlers when an error arrives, for its message and its
     * session state.
     */
    public Result sendInvitationResult;
    public Result resendInvitationResult;

    /**
     * Read by ShareInvitationFragment$4 on error, for its message and session state.
     */
    public Result emailsResult;

    public String fragmentFrom;

    public ArrayList accountDomains = new ArrayList<>();

    public User user;

    /**
     * Holds the addresses accepted from the chip field, in entry order; the text watcher adds to
     * it only after the format and duplicate checks pass.
     */
    public final ArrayList addedEmails = new ArrayList<>();

    public ArrayList emailList = new ArrayList<>();

    /**
     * Set by the text watcher's previous-invitation check; while it is true, the current address
     * is not added.
     */
    public boolean duplicateFound = false;

    public Invitation invitation;

    public boolean isEditMode = false;

    public String invitationCode;
    public String visitorType;

    public String visitationId;

    public Y4.a disposables;

    public String arrivalDate;

    public String visitorName;
    public String shareSubject;


    public SelectEmailManager selectEmailManager;
    public String blockAddress;
    public String shareLink;

    /**
     * Replaced as a whole each time the previous-email load succeeds.
     */
    public final ArrayList<UserPreviousInvitationEmail> previousInvitations = new ArrayList<>();
    public final ArrayList<String> selectedEmails = new ArrayList<>();

    /**
     * Counts the chips added; addEmailChip raises it only while it is below 20, and it is shown as
     * chipCount/20.
     */
    public int chipCount = 0;
    public boolean isSingleInvite;

    public ShareInvitationFragment() {
        // Required empty public constructor
    }

    @Override
    public void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);

        // Fills the fields from the session, the account settings and the arguments; the
        // selected-email store is cleared first so that no earlier selection carries over.
        SessionManager sessionManager = new SessionManager(T());
        user = sessionManager.getUser(true);

        AccountSettingsManager accountSettingsManager = new AccountSettingsManager(T());
        accountDomains = accountSettingsManager.getAccountSettings().getSettings().domains;

        selectEmailManager = new SelectEmailManager(T());

        if (selectEmailManager.getSelectedEmails() != null) {
            selectEmailManager.clear();
        }

        if (a0 != null) {
            visitorType = a0.getString("visitorType");
            invitation = (Invitation) a0.getSerializable("invitation");
            arrivalDate = a0.getString("arrivalDate");
            visitorName = a0.getString("visitorName");
            blockAddress = a0.getString("blockAddress");
            shareLink = a0.getString("shareLink");
            fragmentFrom = a0.getString("fragmentFrom");
            visitationId = a0.getString("visitationId");

            // An Invitation argument overrides visitationId, invitationCode and shareLink;
            // shareLink takes status, or label when status is empty, e.g. an empty status and
            // label L give L.
            if (invitation != null) {
                visitationId = invitation.value;
                invitationCode = invitation.note;

                if (!TextUtils.isEmpty(invitation.status)) {
                    shareLink = invitation.status;
                } else {
                    shareLink = invitation.label;
                }
            }

            if (!TextUtils.isEmpty(fragmentFrom)) {
                // Opening from VisitorDetailsFragment forces single-visitor mode whatever
                // visitorType was passed.
                if (fragmentFrom.equalsIgnoreCase("VisitorDetailsFragment")) {
                    visitorType = "SINGLE_VISITOR";
                }
            }

            DebugLog.log(new Object[]{a0});
            DebugLog.log(invitationCode);

        }
    }

    @Override
    public View D(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentShareInvitationBinding.inflate(inflater, container, false);

        String title = r().getString(2131821138);
        binding.toolbar.title.setText(title);

        binding.toolbar.button1.setBackgroundResource(2131165665);
        binding.toolbar.button1.setVisibility(View.VISIBLE);

        binding.toolbar.button.setVisibility(View.GONE);

        CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

        // visitorType must be non-null here because equalsIgnoreCase is called on it. The
        // edit-mode branches give the same layout as the non-edit ones for the same type, and
        // outside edit mode any value other than SINGLE_VISITOR, ignoring case, gets the
        // multi-address layout.
        if (isEditMode && visitorType.equalsIgnoreCase("SINGLE_VISITOR")) {

            binding.titleText.setText(r().getString(2131821070));
            binding.chipCountText.setVisibility(View.GONE);

            binding.singleInput.setVisibility(View.VISIBLE);
            binding.emailInput.setVisibility(View.GONE);

        } else if (isEditMode && visitorType.equalsIgnoreCase("MULTIPLE_VISITOR")) {

            binding.titleText.setText(r().getString(2131821069));
            binding.chipCountText.setVisibility(View.VISIBLE);

            binding.singleInput.setVisibility(View.GONE);
            binding.emailInput.setVisibility(View.VISIBLE);

        } else {
            if (visitorType.equalsIgnoreCase("SINGLE_VISITOR")) {

                binding.titleText.setText(r().getString(2131821070));
                binding.chipCountText.setVisibility(View.GONE);

                binding.singleInput.setVisibility(View.VISIBLE);
                binding.emailInput.setVisibility(View.GONE);

            } else {

                binding.titleText.setText(r().getString(2131821069));
                binding.chipCountText.setVisibility(View.VISIBLE);

                binding.singleInput.setVisibility(View.GONE);
                binding.emailInput.setVisibility(View.VISIBLE);

            }

            loadingProgress = new LoadingProgress(T());
        }

        // The subscriptions below are collected here so that F can dispose them together.
        disposables = new Y4.a(0);

        CommonUtilities.setupTouchToHideKeyboard(T(), binding.rootLayout);

        // Each clickable view gets its own observer, which is subscribed and then added to
        // disposables.
        i3.a backClicks = new TextChangeMapper(binding.toolbar.button1);
        e5.d_2 backObserver = new e5.d_2(new InvitationActionConsumer(this, 0));
        backClicks.l(backObserver);
        disposables.a(backObserver);

        i3.a secondaryClicks = new TextChangeMapper(binding.secondaryButton);
        e5.d_2 secondaryObserver = new e5.d_2(new InvitationActionConsumer(this, 1));
        secondaryClicks.l(secondaryObserver);
        disposables.a(secondaryObserver);

        i3.a primaryClicks = new TextChangeMapper(binding.primaryButton);
        e5.d_2 primaryObserver = new e5.d_2(new FragmentClickHandler(this, 7));
        primaryClicks.l(primaryObserver);
        disposables.a(primaryObserver);

        i3.a previousEmailsClicks = new TextChangeMapper(binding.previousEmailsLabel);
        e5.d_2 previousEmailsObserver = new e5.d_2(new InvitationActionConsumer(this, 2));
        previousEmailsClicks.l(previousEmailsObserver);
        disposables.a(previousEmailsObserver);

        // Key events and text changes on the chip field are both watched, and the text watcher
        // performs the newline-triggered add.
        binding.emailInput.setOnKeyListener(new EmailEntryKeyListener(this));

        binding.emailInput.addTextChangedListener(new ShareInvitationFragment$1(this));

        // The previous-email load runs only when both checks pass; otherwise nothing is loaded and
        // no result handler runs.
        if (w() && NetworkUtils.checkNetworkOrShowError(T(), true)) {
            // Loads the previously invited e-mails off the main thread
            i3.a emailsObservable = new f5.g_2(new ShareInvitationCallable(this, 0))
                    .n(Schedulers.io())
                    .k(AndroidSchedulers.mainThread());
            InvitationActionConsumer onSubscribe = new InvitationActionConsumer(this, 3);
            ShareInvitationFragment$4 emailsObserver = new ShareInvitationFragment$4(this);
            // A NullPointerException from subscribing is rethrown unchanged, while any other
            // Throwable is passed to A.e_2.h and its result is thrown.
            try {
                emailsObservable.l(new e5.c_2(emailsObserver, onSubscribe));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            // Registered so that F's dispose covers this load as well.
            disposables.a(emailsObserver);
        }

        return binding.rootLayout;
    }

    @Override
    public void K() {
        super.K();
    }

    @Override
    public void I() {
        super.I();
        // Clears the selected-email store, as C does before reading the arguments.
        selectEmailManager.clear();
    }

    @Override
    public void E() {
        super.E();
        // Clears the selected-email store in the same way.
        selectEmailManager.clear();
    }

    @Override
    public void F() {
        super.F();
        // The view's subscriptions go first, so no callback arrives after binding is released.
        if (disposables != null) {
            disposables.dispose();
        }
        binding = null;
    }

    public void addEmailChip() {
        LayoutInflater inflater = LayoutInflater.from(T());
        // The chip is inflated before the cap check, so at the cap it is built but never added to
        // chipGroup.
        Chip mChip = (Chip) inflater.inflate(2131427545, binding.chipGroup, false);

        if (chipCount < 20) {
            chipCount++;
            // The label comes from the input's current text, so callers must call this method
            // before clearing the field.
            mChip.setText(binding.emailInput.getText().toString());
            mChip.setCloseIcon(compat.CompatHelper.getDrawable(T(), 2131165665));
            binding.chipGroup.addView(mChip);
            binding.chipGroup.setVisibility(View.VISIBLE);
        } else {
            CommonUtilities.showToast(U(), "MAX 20");
        }

        // The close-icon listener is attached even to a chip that was not added.
        mChip.setOnCloseIconClickListener(new ClickDispatcher(this, 8, mChip));

        // E.g. going from 19 to 20 shows 20/20, and at the cap the toast appears while the text
        // stays 20/20.
        binding.chipCountText.setText(chipCount+"/20");

        DebugLog.log(new Object[]{chipCount});
    }

    public void shareInvitation(String message) {
        try {
            // Sends message as plain text through a chooser; the same string resource serves as
            // both subject and chooser title, and 201 goes to d0 together with the chooser intent.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, r().getString(2131821432));
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);

            d0(201, Intent.createChooser(shareIntent, r().getString(2131821432)));
        } catch (ActivityNotFoundException e) {
            // When no activity can handle the intent, an error is logged and a message dialog is
            // shown instead.
            CommonUtilities.logError("ShareInvitationFragment");
            CommonUtilities.showMessageDialog(T(), r().getString(2131821213));
        }
    }

    /**
     * Static so the result handlers can call it with their fragment, which is also handed to the
     * dismiss listener.
     */
    public static void showSuccessDialog(ShareInvitationFragment fragment) {
        SimpleAppDialog simpleAppDialog = new SimpleAppDialog(fragment.T());
        simpleAppDialog.setIcon(2131165741);
        simpleAppDialog.setSubtitle(fragment.r().getString(2131821446));
        simpleAppDialog.setSubtitleStyle(Typeface.BOLD);
        simpleAppDialog.setMessage(fragment.r().getString(2131821142));
        simpleAppDialog.setDismissListener(new ShareInvitationDismissListener(fragment));
        simpleAppDialog.show();
    }

}
