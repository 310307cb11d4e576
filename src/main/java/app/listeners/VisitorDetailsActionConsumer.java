/*
 * Runs one of many actions for a VisitorDetailsFragment, chosen by the integer code fixed at
 * construction. The value passed to accept is never read, so one class can sit behind any RxJava
 * stream, such as click events or request completions. Most user-triggered codes first drop calls
 * that arrive within 500 ms of the previous one, through ClickUtils.isDoubleClick. Handlers read
 * and write the fragment's fields and its static visitationId. They also open dialogs whose
 * buttons route back into the fragment through VisitorDetailsClickListener, ClickDispatcher or
 * SwitchClickListener, each with its own code.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.click.ClickDispatcher;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.databinding.DialogGroupVisitorListBinding;
import com.ixririx.vms.fragment.ShareInvitationFragment;
import com.ixririx.vms.fragment.SwitchClickListener;
import com.ixririx.vms.fragment.VisitorDetailsFragment;
import com.ixririx.vms.model.HistoryLog;
import com.ixririx.vms.model.VisitationDetails;
import com.ixririx.vms.model.contact.OperationHour;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.BlacklistReasonDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.GroupVisitorListDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SingleInputDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.VisitationStatusDialog;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import logging.DebugLog;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Single-method consumer with one instance per fragment-and-code pair; both fields are final, so
 * the action an instance runs never changes after construction.
 */
public final class VisitorDetailsActionConsumer implements Consumer<Object> {
    /**
     * Selects the branch in accept. Values 0 to 25 have their own cases, and every other value,
     * negatives included, falls to the default case that opens the second input dialog.
     */
    public final int action;
    /**
     * Fragment whose fields, binding and dialogs every branch reads or changes; it must be
     * non-null, as every branch dereferences it.
     */
    public final VisitorDetailsFragment fragment;

    /**
     * Only stores the fragment and the code; no work happens until accept is called.
     */
    public VisitorDetailsActionConsumer(VisitorDetailsFragment visitorDetailsFragment, int i) {
        this.action = i;
        this.fragment = visitorDetailsFragment;
    }

    /**
     * Dispatches on action and ignores obj, so an emission of any type triggers the same work.
     * Every branch returns right after its work, so one call runs at most one action.
     */
    @Override
    public final void accept(Object obj) {
        Date parseDate;
        boolean z;
        // Codes 3 to 8, 12 to 21 and 24 run without the 500 ms tap guard; the other codes return
        // early on a repeated tap.
        switch (this.action) {
            case 0:
                VisitorDetailsFragment visitorDetailsFragment = this.fragment;
                String str = VisitorDetailsFragment.visitationId;
                visitorDetailsFragment.getClass();
                // A second tap within 500 ms returns here, so one double tap cannot open two
                // check-in dialogs.
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                // Check-in is offered for status "A" (exact case) or, for a MULTIPLE visit, status
                // "O" in any case. Status must be non-null here, and visitType is read only when
                // status matches "O".
                if (visitorDetailsFragment.visitationDetails.status.equals("A") || (visitorDetailsFragment.visitationDetails.status.equalsIgnoreCase("O") && visitorDetailsFragment.visitationDetails.visitType.equalsIgnoreCase("MULTIPLE"))) {
                    VisitationDetails visitationDetails = visitorDetailsFragment.visitationDetails;
                    visitationDetails.getClass();
                    // Copies this visit's dates, times, type and id into fragment fields,
                    // including the static visitationId, before decideCheckInAction or the
                    // out-of-hours dialog buttons can run, so those later steps see this visit's
                    // values.
                    visitorDetailsFragment.startDate = visitorDetailsFragment.visitationDetails.startDate;
                    visitorDetailsFragment.endDate = visitorDetailsFragment.visitationDetails.endDate;
                    visitorDetailsFragment.visitType = visitorDetailsFragment.visitationDetails.visitType;
                    visitorDetailsFragment.checkInTime = visitorDetailsFragment.visitationDetails.startTime;
                    visitorDetailsFragment.checkOutTime = visitorDetailsFragment.visitationDetails.endTime;
                    VisitorDetailsFragment.visitationId = visitorDetailsFragment.visitationDetails.visitationId;
                    DebugLog.log(new Object[]{visitorDetailsFragment.startDate});
                    DebugLog.log(visitorDetailsFragment.endDate);
                    DebugLog.log(visitorDetailsFragment.visitType);
                    DebugLog.log(visitorDetailsFragment.checkInTime);
                    DebugLog.log(visitorDetailsFragment.checkOutTime);
                    DebugLog.log(VisitorDetailsFragment.visitationId);
                    // Without the extraEnabled flag, or with no operation hours at all, no time
                    // check is made and check-in proceeds at once.
                    if (!visitorDetailsFragment.extraEnabled || visitorDetailsFragment.visitorTypes == null || visitorDetailsFragment.visitorTypes.isEmpty()) {
                        visitorDetailsFragment.decideCheckInAction();
                        return;
                    }
                    DateUtils.now();
                    // The English locale gives a fixed three-letter day name such as "Mon"
                    // whatever the device language, so it can be compared with the day field of
                    // each OperationHour.
                    String format = new SimpleDateFormat("EEE", Locale.ENGLISH).format(DateUtils.now());
                    String formatNow = DateUtils.formatNow("HH:mm:ss");
                    DebugLog.log(DateUtils.now());
                    DebugLog.log(new Object[]{format});
                    DebugLog.log(formatNow);
                    // Joins the day name and the time, for example "Mon 14:30:00", and parses it
                    // with the same "EEE HH:mm:ss" pattern used for the hour entries. Both sides
                    // of the comparison then carry only a weekday and a time of day.
                    String str2 = format + " " + formatNow;
                    DebugLog.log(new Object[]{DateUtils.parseDate("EEE HH:mm:ss", str2)});
                    parseDate = DateUtils.parseDate("EEE HH:mm:ss", str2);
                    // z means "outside operating hours" and starts true, so a list with no entry
                    // for today counts as closed.
                    int i = 0;
                    z = true;
                    // Walks every entry until one for today contains the current time.
                    while (i < visitorDetailsFragment.visitorTypes.size()) {
                        // Day names are matched ignoring case, so an entry with day "MON" matches
                        // "Mon".
                        if (((OperationHour) visitorDetailsFragment.visitorTypes.get(i)).day.equalsIgnoreCase(format)) {
                            String str3 = ((OperationHour) visitorDetailsFragment.visitorTypes.get(i)).day + " " + ((OperationHour) visitorDetailsFragment.visitorTypes.get(i)).startTime;
                            String str4 = ((OperationHour) visitorDetailsFragment.visitorTypes.get(i)).day + " " + ((OperationHour) visitorDetailsFragment.visitorTypes.get(i)).endTime;
                            Date parseDate2 = DateUtils.parseDate("EEE HH:mm:ss", str3);
                            Date parseDate3 = DateUtils.parseDate("EEE HH:mm:ss", str4);
                            // Now is outside an entry when it is before the entry's start or after
                            // its end; a compareDates result of zero at either end counts as
                            // inside. Example: "Mon 14:30:00" against a MON entry from 09:00:00 to
                            // 17:00:00 is inside, so z becomes false.
                            if (DateUtils.compareDates(parseDate, parseDate2) < 0 || DateUtils.compareDates(parseDate, parseDate3) > 0) {
                                z = true;
                            } else {
                                z = false;
                            }
                            // The first entry for today that contains now ends the loop with z
                            // false; without the break, a later entry could set z back to true.
                            // Entries for today that miss now leave z true, and the search goes
                            // on.
                            if (!z) {
                                break;
                            }
                        } else {
                            // An entry for another weekday cannot open today's window, so the flag
                            // stays true.
                            DebugLog.log(new Object[0]);
                            z = true;
                        }
                        i++;
                    }
                    // The fragment's isLoading field receives the result; true here means now lies
                    // outside every window listed for today.
                    visitorDetailsFragment.isLoading = z;
                    if (visitorDetailsFragment.isLoading) {
                        // Out of hours: instead of checking in, an AppDialog lists the hours of
                        // every weekday present in visitorTypes.
                        visitorDetailsFragment.confirmDialog = new AppDialog(visitorDetailsFragment.T());
                        visitorDetailsFragment.confirmDialog.setIcon();
                        // The message is built as HTML, with the first string in bold, a line
                        // break, then the second string; Html.fromHtml turns the tags into styled
                        // text.
                        String str5 = "<b>" + visitorDetailsFragment.r().getString(2131821562) + "</b><br>" + visitorDetailsFragment.r().getString(2131821563);
                        DebugLog.log(new Object[]{str5});
                        visitorDetailsFragment.confirmDialog.setMessageHtml(Html.fromHtml(str5));
                        // 0 is View.VISIBLE. The content area is shown, while each weekday row
                        // below is made visible only when that day appears in visitorTypes.
                        visitorDetailsFragment.confirmDialog.llContentLayout.setVisibility(0);
                        Context context = visitorDetailsFragment.U();
                        // One text buffer per weekday: str12 for Monday, str6 Tuesday, str7
                        // Wednesday, str9 Thursday, str8 Friday, str11 Saturday and str10 Sunday.
                        // An empty buffer means that day has no entry.
                        String str6 = "";
                        String str7 = "";
                        String str8 = "";
                        String str9 = "";
                        String str10 = "";
                        String str11 = "";
                        String str12 = "";
                        // Every entry is visited, not just today's, because the dialog lists the
                        // whole week.
                        for (int i2 = 0; i2 < visitorDetailsFragment.visitorTypes.size(); i2++) {
                            OperationHour operationHour = (OperationHour) visitorDetailsFragment.visitorTypes.get(i2);
                            String str13 = operationHour.day;
                            str13.getClass();
                            // The switch matches exact upper-case names, so a day such as "Mon"
                            // passes the time check above but fills no row here, and unknown names
                            // are skipped. The day must be non-null, since a switch on a null
                            // String throws a NullPointerException.
                            switch (str13) {
                                case "MON":
                                    visitorDetailsFragment.confirmDialog.llFirstRow.setVisibility(0);
                                    // A day's first range gets the prefix ": ", and each later
                                    // range goes on a new line indented by two spaces. Two MON
                                    // entries therefore give ": <first range>\n  <second range>",
                                    // each range built by formatTimeRange.
                                    if (TextUtils.isEmpty(str12)) {
                                        str12 = ": " + VisitorDetailsFragment.formatTimeRange(context, operationHour.startTime, operationHour.endTime);
                                    } else {
                                        str12 = str12 + "\n  " + VisitorDetailsFragment.formatTimeRange(context, operationHour.startTime, operationHour.endTime);
                                    }
                                    break;
                                case "SAT":
                                    visitorDetailsFragment.confirmDialog.llSixthRow.setVisibility(0);
                                    if (TextUtils.isEmpty(str11)) {
                                        str11 = ": " + VisitorDetailsFragment.formatTimeRange(context, operationHour.startTime, operationHour.endTime);
                                    } else {
                                        str11 = str11 + "\n  " + VisitorDetailsFragment.formatTimeRange(context, operationHour.startTime, operationHour.endTime);
                                    }
                                    break;
                                case "SUN":
                                    visitorDetailsFragment.confirmDialog.llSeventhRow.setVisibility(0);
                                    if (TextUtils.isEmpty(str10)) {
                                        str10 = ": " + VisitorDetailsFragment.formatTimeRange(context, operationHour.startTime, operationHour.endTime);
                                    } else {
                                        str10 = str10 + "\n  " + VisitorDetailsFragment.formatTimeRange(context, operationHour.startTime, operationHour.endTime);
                                    }
                                    break;
                                case "THU":
                                    visitorDetailsFragment.confirmDialog.llFourthRow.setVisibility(0);
                                    if (TextUtils.isEmpty(str9)) {
                                        str9 = ": " + VisitorDetailsFragment.formatTimeRange(context, operationHour.startTime, operationHour.endTime);
                                    } else {
                                        str9 = str9 + "\n  " + VisitorDetailsFragment.formatTimeRange(context, operationHour.startTime, operationHour.endTime);
                                    }
                                    break;
                                case "TUE":
                                    visitorDetailsFragment.confirmDialog.llSecondRow.setVisibility(0);
                                    if (TextUtils.isEmpty(str6)) {
                                        str6 = ": " + VisitorDetailsFragment.formatTimeRange(context, operationHour.startTime, operationHour.endTime);
                                    } else {
                                        str6 = str6 + "\n  " + VisitorDetailsFragment.formatTimeRange(context, operationHour.startTime, operationHour.endTime);
                                    }
                                    break;
                                case "WED":
                                    visitorDetailsFragment.confirmDialog.llThirdRow.setVisibility(0);
                                    if (TextUtils.isEmpty(str7)) {
                                        str7 = ": " + VisitorDetailsFragment.formatTimeRange(context, operationHour.startTime, operationHour.endTime);
                                    } else {
                                        str7 = str7 + "\n  " + VisitorDetailsFragment.formatTimeRange(context, operationHour.startTime, operationHour.endTime);
                                    }
                                    break;
                                case "FRI":
                                    visitorDetailsFragment.confirmDialog.llFifthRow.setVisibility(0);
                                    if (TextUtils.isEmpty(str8)) {
                                        str8 = ": " + VisitorDetailsFragment.formatTimeRange(context, operationHour.startTime, operationHour.endTime);
                                    } else {
                                        str8 = str8 + "\n  " + VisitorDetailsFragment.formatTimeRange(context, operationHour.startTime, operationHour.endTime);
                                    }
                                    break;
                            }
                        }
                        // Each non-empty buffer goes to one dialog text view: Monday to
                        // tvSubTitle, Tuesday to tvDetail, Wednesday to tvLabel, Thursday to
                        // tvValue, Friday to tvCaption, Saturday to tvFooter and Sunday to tvHint.
                        // Days without entries keep whatever text the view already had.
                        if (!TextUtils.isEmpty(str12)) {
                            visitorDetailsFragment.confirmDialog.tvSubTitle.setText(str12);
                        }
                        if (!TextUtils.isEmpty(str6)) {
                            visitorDetailsFragment.confirmDialog.tvDetail.setText(str6);
                        }
                        if (!TextUtils.isEmpty(str7)) {
                            visitorDetailsFragment.confirmDialog.tvLabel.setText(str7);
                        }
                        if (!TextUtils.isEmpty(str9)) {
                            visitorDetailsFragment.confirmDialog.tvValue.setText(str9);
                        }
                        if (!TextUtils.isEmpty(str8)) {
                            visitorDetailsFragment.confirmDialog.tvCaption.setText(str8);
                        }
                        if (!TextUtils.isEmpty(str11)) {
                            visitorDetailsFragment.confirmDialog.tvFooter.setText(str11);
                        }
                        if (!TextUtils.isEmpty(str10)) {
                            visitorDetailsFragment.confirmDialog.tvHint.setText(str10);
                        }
                        visitorDetailsFragment.confirmDialog.show();
                        // Both buttons are attached after show() and call back into the fragment
                        // through VisitorDetailsClickListener codes 4 and 5.
                        visitorDetailsFragment.confirmDialog.setPrimaryButton(visitorDetailsFragment.r().getString(2131820931), new VisitorDetailsClickListener(visitorDetailsFragment, 4));
                        visitorDetailsFragment.confirmDialog.setSecondaryButton(visitorDetailsFragment.r().getString(2131821008), new VisitorDetailsClickListener(visitorDetailsFragment, 5));
                        return;
                    }
                    // Now falls inside one of today's windows, so check-in goes ahead just as when
                    // no hours apply.
                    visitorDetailsFragment.decideCheckInAction();
                    return;
                } else if (visitorDetailsFragment.checkoutEnabled && (TextUtils.isEmpty(visitorDetailsFragment.lastAckStatus) || !visitorDetailsFragment.lastAckStatus.equalsIgnoreCase("ACK_VISITED"))) {
                    String str14 = visitorDetailsFragment.lastAckStatus;
                    VisitationDetails visitationDetails2 = visitorDetailsFragment.visitationDetails;
                    VisitationStatusDialog visitationStatusDialog = new VisitationStatusDialog(visitorDetailsFragment.T(), str14, visitationDetails2);
                    visitationStatusDialog.setMessage(visitorDetailsFragment.r().getString(2131821561));
                    visitationStatusDialog.setTitle(visitorDetailsFragment.r().getString(2131821550));
                    visitationStatusDialog.setSubtitle(visitorDetailsFragment.r().getString(2131820995));
                    visitationStatusDialog.hideExtras(visitorDetailsFragment.showOptional);
                    // The secondary button goes through SwitchClickListener code 2, and the action
                    // goes through ClickDispatcher code 10 with the visit. The negative button
                    // goes through ClickDispatcher code 11 with the dialog itself as its argument.
                    visitationStatusDialog.setSecondaryListener(new SwitchClickListener(visitorDetailsFragment, 2, visitationStatusDialog));
                    visitationStatusDialog.setActionListener(new ClickDispatcher(visitorDetailsFragment, 10, visitationDetails2));
                    visitationStatusDialog.setNegativeButton(visitorDetailsFragment.r().getString(2131820963), new ClickDispatcher(visitorDetailsFragment, 11, visitationStatusDialog));
                    visitationStatusDialog.show();
                    return;
                } else {
                    // In every other state, a notice dialog with one button is stored in the
                    // fragment's appDialog; its button runs VisitorDetailsClickListener code 0.
                    visitorDetailsFragment.appDialog = new AppDialog(visitorDetailsFragment.T());
                    visitorDetailsFragment.appDialog.setIcon();
                    visitorDetailsFragment.appDialog.setMessageText(visitorDetailsFragment.r().getString(2131820972));
                    visitorDetailsFragment.appDialog.setPrimaryButton(visitorDetailsFragment.r().getString(2131821628), new VisitorDetailsClickListener(visitorDetailsFragment, 0));
                    visitorDetailsFragment.appDialog.show();
                    return;
                }
            // Codes 1 and 2 differ only in the status string passed to showAckDialog: "ACK_NOSHOW"
            // here and "ACK_VISITED" for code 2.
            case 1:
                VisitorDetailsFragment visitorDetailsFragment2 = this.fragment;
                String str15 = VisitorDetailsFragment.visitationId;
                visitorDetailsFragment2.getClass();
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                visitorDetailsFragment2.showAckDialog("ACK_NOSHOW");
                return;
            case 2:
                VisitorDetailsFragment visitorDetailsFragment3 = this.fragment;
                String str16 = VisitorDetailsFragment.visitationId;
                visitorDetailsFragment3.getClass();
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                visitorDetailsFragment3.showAckDialog("ACK_VISITED");
                return;
            // Codes 3 to 7 each toggle one collapsible section. A visible section (0) becomes gone
            // (8) and its icon changes to one drawable; any other state, invisible included,
            // becomes visible with the other drawable.
            case 3:
                if (this.fragment.binding.firstSectionContent.getVisibility() == 0) {
                    this.fragment.binding.firstSectionContent.setVisibility(8);
                    this.fragment.binding.firstSectionToggleIcon.setImageResource(2131165710);
                    return;
                }
                this.fragment.binding.firstSectionContent.setVisibility(0);
                this.fragment.binding.firstSectionToggleIcon.setImageResource(2131165716);
                return;
            case 4:
                if (this.fragment.binding.secondSectionContent.getVisibility() == 0) {
                    this.fragment.binding.secondSectionContent.setVisibility(8);
                    this.fragment.binding.secondSectionToggleIcon.setImageResource(2131165710);
                    return;
                }
                this.fragment.binding.secondSectionContent.setVisibility(0);
                this.fragment.binding.secondSectionToggleIcon.setImageResource(2131165716);
                return;
            case 5:
                if (this.fragment.binding.thirdSectionContent.getVisibility() == 0) {
                    this.fragment.binding.thirdSectionContent.setVisibility(8);
                    this.fragment.binding.thirdSectionToggleIcon.setImageResource(2131165710);
                    return;
                }
                this.fragment.binding.thirdSectionContent.setVisibility(0);
                this.fragment.binding.thirdSectionToggleIcon.setImageResource(2131165716);
                return;
            case 6:
                if (this.fragment.binding.fourthSectionContent.getVisibility() == 0) {
                    this.fragment.binding.fourthSectionContent.setVisibility(8);
                    this.fragment.binding.fourthSectionToggleIcon.setImageResource(2131165710);
                    return;
                }
                this.fragment.binding.fourthSectionContent.setVisibility(0);
                this.fragment.binding.fourthSectionToggleIcon.setImageResource(2131165716);
                return;
            case 7:
                if (this.fragment.binding.fifthSectionContent.getVisibility() == 0) {
                    this.fragment.binding.fifthSectionContent.setVisibility(8);
                    this.fragment.binding.fifthSectionToggleIcon.setImageResource(2131165710);
                    return;
                }
                this.fragment.binding.fifthSectionContent.setVisibility(0);
                this.fragment.binding.fifthSectionToggleIcon.setImageResource(2131165716);
                return;
            case 8:
                // Wraps the visitation detail link in an ACTION_VIEW intent; the link string is
                // parsed exactly as stored, and this code has no tap guard.
                this.fragment.c0(new Intent("android.intent.action.VIEW", Uri.parse(this.fragment.visitationDetails.visitationDetailLink)));
                return;
            case 9:
                VisitorDetailsFragment visitorDetailsFragment4 = this.fragment;
                String str17 = VisitorDetailsFragment.visitationId;
                visitorDetailsFragment4.getClass();
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                // Builds the group visitor list dialog field by field: context and visit details,
                // the inflated layout, the session user, a progress indicator and the AlertDialog.
                // It then loads the list and shows the dialog.
                g.h groupActivity = visitorDetailsFragment4.T();
                GroupVisitorListDialog groupVisitorListDialog = new GroupVisitorListDialog();
                // Nothing is loaded yet, and the dialog stays non-cancellable while setup runs.
                groupVisitorListDialog.loadedCount = 0;
                groupVisitorListDialog.context = groupActivity;
                // The list starts from the visitors the details screen already holds
                groupVisitorListDialog.details = visitorDetailsFragment4.visitationDetails;
                groupVisitorListDialog.cancelable = false;
                try {
                    // If the list view is missing from the inflated layout, a NullPointerException
                    // naming the resource is thrown before any AlertDialog is created, and the
                    // catch below handles it.
                    View view = LayoutInflater.from(groupActivity).inflate(2131427390, null, false);
                    LinearLayout layout = (LinearLayout) view;
                    ListView listView = (ListView) x1.c(view, 2131231673);
                    if (listView == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231673)));
                    }
                    groupVisitorListDialog.binding = new DialogGroupVisitorListBinding(layout, layout, listView);
                    groupVisitorListDialog.user = new SessionManager(groupActivity).getUser(true);
                    groupVisitorListDialog.disposables = new Y4.a(0);
                    groupVisitorListDialog.loadingProgress = new LoadingProgress(groupActivity);
                    AlertDialog.Builder builder = new AlertDialog.Builder(groupActivity);
                    builder.setView(groupVisitorListDialog.binding.rootView);
                    builder.setCancelable(groupVisitorListDialog.cancelable);
                    // The window background becomes a transparent ColorDrawable so that only the
                    // inflated layout's own background shows; requireNonNull stops here if the
                    // dialog has no window.
                    Window window = (groupVisitorListDialog.dialog = builder.create()).getWindow();
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    // Runs last in setup, after the binding, user, disposables, progress indicator
                    // and dialog have all been assigned.
                    groupVisitorListDialog.initList();
                } catch (Exception e) {
                    CommonUtilities.logError("GroupVisitorListDialog");
                }
                // Cancelling is allowed once setup is over. If setup failed and the dialog field
                // is null, setCancelable throws, and that error is logged too.
                groupVisitorListDialog.cancelable = true;
                try {
                    groupVisitorListDialog.dialog.setCancelable(true);
                } catch (Exception e) {
                    CommonUtilities.logError("GroupVisitorListDialog");
                }
                // The dialog is shown only if it exists and is not already up, which also covers a
                // failed setup.
                Dialog groupDialog = groupVisitorListDialog.dialog;
                if (groupDialog != null && !groupDialog.isShowing()) {
                    groupVisitorListDialog.dialog.show();
                }
                return;
            case 10:
                VisitorDetailsFragment visitorDetailsFragment5 = this.fragment;
                String str18 = VisitorDetailsFragment.visitationId;
                visitorDetailsFragment5.getClass();
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                // Code 10 loads the history log with an empty remark and the type
                // "WHITELIST_VISITATION".
                visitorDetailsFragment5.loadHistoryLog("", "WHITELIST_VISITATION");
                return;
            case 11:
                VisitorDetailsFragment visitorDetailsFragment6 = this.fragment;
                String str19 = VisitorDetailsFragment.visitationId;
                visitorDetailsFragment6.getClass();
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                // For a visit in status "PB", approval reuses the remark from the
                // pending-blacklist history. Each log of type PENDING_BLACKLIST_VISITATION or
                // PENDING_BLACKLIST whose unescaped remark is non-empty overwrites str20, so the
                // last such log in list order wins, trimmed. If there is no such log, the remark
                // stays "".
                if (visitorDetailsFragment6.visitationDetails.status.equals("PB")) {
                    String str20 = "";
                    if (visitorDetailsFragment6.historyLogs != null && !visitorDetailsFragment6.historyLogs.isEmpty()) {
                        for (int i3 = 0; i3 < visitorDetailsFragment6.historyLogs.size(); i3++) {
                            if (((HistoryLog) visitorDetailsFragment6.historyLogs.get(i3)).type.equalsIgnoreCase("PENDING_BLACKLIST_VISITATION") || ((HistoryLog) visitorDetailsFragment6.historyLogs.get(i3)).type.equalsIgnoreCase("PENDING_BLACKLIST")) {
                                if (!TextUtils.isEmpty(CommonUtilities.unescapeJava(((HistoryLog) visitorDetailsFragment6.historyLogs.get(i3)).remark)) && !CommonUtilities.unescapeJava(((HistoryLog) visitorDetailsFragment6.historyLogs.get(i3)).remark).equalsIgnoreCase("")) {
                                    // If unescaping or trimming throws, the error is logged and
                                    // the remark found so far is kept.
                                    try {
                                        str20 = CommonUtilities.unescapeJava(((HistoryLog) visitorDetailsFragment6.historyLogs.get(i3)).remark).trim();
                                    } catch (Exception e) {
                                        CommonUtilities.logError("VisitorDetailsFragment");
                                    }
                                }
                            }
                        }
                    }
                    visitorDetailsFragment6.loadHistoryLog(str20, "APPROVE_BLACKLIST_VISITATION");
                    return;
                }
                // For any other status, a reason dialog is filled with the visitor name and
                // identity number, and its confirm button runs VisitorDetailsClickListener code 2.
                // The dialog is shown only if it exists and is not already showing.
                BlacklistReasonDialog blacklistReasonDialog = new BlacklistReasonDialog(visitorDetailsFragment6.T());
                visitorDetailsFragment6.blacklistReasonDialog = blacklistReasonDialog;
                VisitationDetails visitationDetails3 = visitorDetailsFragment6.visitationDetails;
                blacklistReasonDialog.setDetails(visitationDetails3.visitorName, visitationDetails3.identityNo);
                BlacklistReasonDialog blacklistReasonDialog2 = visitorDetailsFragment6.blacklistReasonDialog;
                VisitorDetailsClickListener visitorDetailsClickListener = new VisitorDetailsClickListener(visitorDetailsFragment6, 2);
                blacklistReasonDialog2.binding.confirmButton.setOnClickListener(visitorDetailsClickListener);
                BlacklistReasonDialog blacklistReasonDialog3 = visitorDetailsFragment6.blacklistReasonDialog;
                Dialog reasonDialog = blacklistReasonDialog3.dialog;
                if (reasonDialog != null && !reasonDialog.isShowing()) {
                    blacklistReasonDialog3.dialog.show();
                }
                return;
            // Codes 12, 13, 14, 16 and 18 to 21 each only dismiss the fragment's progress
            // indicator.
            case 12:
                this.fragment.loadingProgress.dismiss();
                return;
            case 13:
                this.fragment.loadingProgress.dismiss();
                return;
            case 14:
                this.fragment.loadingProgress.dismiss();
                return;
            case 15:
                // Dismisses the progress indicator only when the fragment is not polling; while
                // polling, the indicator stays up.
                String str26 = VisitorDetailsFragment.visitationId;
                boolean z3 = this.fragment.isPolling;
                DebugLog.log(new Object[0]);
                if (!this.fragment.isPolling) {
                    this.fragment.loadingProgress.dismiss();
                    return;
                }
                return;
            case 16:
                this.fragment.loadingProgress.dismiss();
                return;
            case 17:
                String str27 = VisitorDetailsFragment.visitationId;
                g.h hostActivity = this.fragment.T();
                // Clears the static extraKeyOne of GroupVisitorListDialog before the call on the
                // host below.
                GroupVisitorListDialog.extraKeyOne = "";
                hostActivity.k().N();
                return;
            case 18:
                this.fragment.loadingProgress.dismiss();
                return;
            case 19:
                this.fragment.loadingProgress.dismiss();
                return;
            case 20:
                this.fragment.loadingProgress.dismiss();
                return;
            case 21:
                this.fragment.loadingProgress.dismiss();
                return;
            case 22:
                VisitorDetailsFragment visitorDetailsFragment7 = this.fragment;
                String str21 = VisitorDetailsFragment.visitationId;
                visitorDetailsFragment7.getClass();
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                // The arrival text is the start date reformatted from "yyyy-MM-dd", then a comma
                // and a space, then the start time converted from "HH:mm:ss", both rendered as
                // DateUtils formats them.
                String str22 = DateUtils.reformatDate(visitorDetailsFragment7.T(), "yyyy-MM-dd", visitorDetailsFragment7.visitationDetails.startDate) + ", " + DateUtils.convertDateToPreferredFormat(visitorDetailsFragment7.T(), "HH:mm:ss", visitorDetailsFragment7.visitationDetails.startTime);
                androidx.fragment.app.Fragment shareInvitationFragment = new ShareInvitationFragment();
                shareInvitationFragment.a0(new transition.SlideTransition(8388613));
                shareInvitationFragment.X(false);
                // The share screen receives six string arguments: the arrival text, the visitor
                // name, the fragment's selected address code, the name of the source screen, the
                // share link and the visitation id.
                Bundle bundle = new Bundle();
                bundle.putString("arrivalDate", str22);
                bundle.putString("visitorName", visitorDetailsFragment7.visitationDetails.visitorName);
                bundle.putString("blockAddress", visitorDetailsFragment7.selectedAddressCode);
                bundle.putString("fragmentFrom", "VisitorDetailsFragment");
                bundle.putString("shareLink", visitorDetailsFragment7.visitationDetails.shareLink);
                bundle.putString("visitationId", visitorDetailsFragment7.visitationDetails.visitationId);
                shareInvitationFragment.Z(bundle);
                // A NullPointerException while adding the share screen is logged, and the tap ends
                // with nothing else done.
                try {
                    androidx.fragment.app.FragmentManager fragmentManager = visitorDetailsFragment7.T().k();
                    fragmentManager.getClass();
                    androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                    transaction.f(2131231231, shareInvitationFragment, null, 1);
                    transaction.h(visitorDetailsFragment7);
                    transaction.c("VisitorDetailsFragment");
                    transaction.e(false);
                    return;
                } catch (NullPointerException e) {
                    CommonUtilities.logError("VisitorDetailsFragment");
                    return;
                }
            case 23:
                VisitorDetailsFragment visitorDetailsFragment8 = this.fragment;
                String str23 = VisitorDetailsFragment.visitationId;
                visitorDetailsFragment8.getClass();
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                // Opens a single-line input dialog stored in inputDialog. The hint depends on
                // whether registrationType is "PREREG" in any case and is shown upper-cased, so
                // registrationType must be non-null.
                visitorDetailsFragment8.inputDialog = new SingleInputDialog(visitorDetailsFragment8.T());
                if (visitorDetailsFragment8.visitationDetails.registrationType.equalsIgnoreCase("PREREG")) {
                    visitorDetailsFragment8.inputDialog.setHint(visitorDetailsFragment8.r().getString(2131821340).toUpperCase());
                } else {
                    visitorDetailsFragment8.inputDialog.setHint(visitorDetailsFragment8.r().getString(2131821339).toUpperCase());
                }
                // Input is capped at 250 characters, and cancel goes to
                // VisitorDetailsClickListener code 1.
                visitorDetailsFragment8.inputDialog.setMaxLength(250);
                visitorDetailsFragment8.inputDialog.setCancelButton(null, new VisitorDetailsClickListener(visitorDetailsFragment8, 1));
                visitorDetailsFragment8.inputDialog.show();
                return;
            case 24:
                // The click is forwarded to the site field only while that field has focus;
                // otherwise it is dropped.
                if (this.fragment.binding.siteInput.hasFocus()) {
                    this.fragment.binding.siteInput.performClick();
                    return;
                }
                return;
            case 25:
                VisitorDetailsFragment visitorDetailsFragment9 = this.fragment;
                String str24 = VisitorDetailsFragment.visitationId;
                visitorDetailsFragment9.getClass();
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                // Clears any error shown on the site field and hides the keyboard before opening
                // the site spinner.
                visitorDetailsFragment9.binding.siteInput.setError(null);
                CommonUtilities.hideKeyboard(visitorDetailsFragment9.T(), visitorDetailsFragment9.binding.siteInput);
                visitorDetailsFragment9.binding.siteSpinner.performClick();
                return;
            // Handles every code not listed above, for example 26: it opens the second input
            // dialog with an upper-cased hint, input capped at 100 characters, and cancel routed
            // to VisitorDetailsClickListener code 3.
            default:
                VisitorDetailsFragment visitorDetailsFragment10 = this.fragment;
                String str25 = VisitorDetailsFragment.visitationId;
                visitorDetailsFragment10.getClass();
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                visitorDetailsFragment10.secondInputDialog = new SingleInputDialog(visitorDetailsFragment10.T());
                visitorDetailsFragment10.secondInputDialog.setHint(visitorDetailsFragment10.r().getString(2131821341).toUpperCase());
                visitorDetailsFragment10.secondInputDialog.setMaxLength(100);
                visitorDetailsFragment10.secondInputDialog.setCancelButton(null, new VisitorDetailsClickListener(visitorDetailsFragment10, 3));
                visitorDetailsFragment10.secondInputDialog.show();
                return;
        }
    }
}
