/*
 * Dispatches WorkerDetailsFragment events to actions chosen by the constructor index. Indexes 0
 * and 1 open acknowledgement dialogs, 9 to 13 toggle five collapsible sections, and several
 * indexes only show the loading indicator. Index 14 branches on the primary button's current text
 * into a check-in, delete or visitation-status, or unblock flow. The dialogs it builds are stored
 * on the fragment and wired to WorkerDetailsClickListener or SimpleDialogClickListener, whose
 * indexes decide what each button does.
 */
package app.listeners;

import app.tasks.RequestParamsFactory;
import com.ixririx.vms.fragment.WorkerDetailsFragment;
import com.ixririx.vms.model.AcknowledgementResponse;
import com.ixririx.vms.model.contact.OperationHour;
import com.ixririx.vms.model.vendor.Worker;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.GroupVisitorListDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import io.reactivex.rxjava3.functions.Consumer;
import logging.DebugLog;

/** Handles the WorkerDetailsFragment events; the index selects the action. */
public final class WorkerDetailsActionHandler implements Consumer<Object> {
    /**
     * Values 0 to 14 select a case, and any other value goes to the default block action.
     */
    public final int switching_field;
    public final WorkerDetailsFragment owner;

    public WorkerDetailsActionHandler(WorkerDetailsFragment workerDetailsFragment, int i) {
        this.switching_field = i;
        this.owner = workerDetailsFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 0: {
                WorkerDetailsFragment fragment = owner;
                if (!ClickUtils.isDoubleClick(500L)) {
                    // Both acknowledgement cases pass a type code and differ only in that code. A
                    // second tap that ClickUtils counts as a double click within 500 ms opens
                    // nothing.
                    fragment.showAcknowledgementDialog("ACK_NOSHOW");
                }
                break;
            }
            case 1: {
                WorkerDetailsFragment fragment = owner;
                if (!ClickUtils.isDoubleClick(500L)) {
                    fragment.showAcknowledgementDialog("ACK_VISITED");
                }
                break;
            }
            case 2:
                owner.loadingProgress.show();
                break;
            case 3:
                owner.loadingProgress.show();
                break;
            case 4:
                owner.loadingProgress.show();
                break;
            case 5:
                owner.loadingProgress.show();
                break;
            case 6: {
                g.h activity = owner.T();
                // This resets the static field shared through GroupVisitorListDialog to an empty
                // string before the activity call chain runs.
                GroupVisitorListDialog.extraKeyOne = "";
                activity.k().N();
                break;
            }
            case 7:
                owner.loadingProgress.show();
                break;
            case 8:
                owner.loadingProgress.show();
                break;
            case 9: {
                WorkerDetailsFragment fragment = owner;
                // The toggle is based on the content's visibility. VISIBLE (0) becomes GONE (8)
                // with one arrow icon, and anything else, INVISIBLE included, becomes VISIBLE with
                // the other icon. Cases 10 to 13 repeat this for sections two to five.
                if (fragment.binding.sectionOneContent.getVisibility() == 0) {
                    fragment.binding.sectionOneContent.setVisibility(8);
                    fragment.binding.sectionOneArrow.setImageResource(2131165711);
                } else {
                    fragment.binding.sectionOneContent.setVisibility(0);
                    fragment.binding.sectionOneArrow.setImageResource(2131165717);
                }
                break;
            }
            case 10: {
                WorkerDetailsFragment fragment = owner;
                if (fragment.binding.sectionTwoContent.getVisibility() == 0) {
                    fragment.binding.sectionTwoContent.setVisibility(8);
                    fragment.binding.sectionTwoArrow.setImageResource(2131165711);
                } else {
                    fragment.binding.sectionTwoContent.setVisibility(0);
                    fragment.binding.sectionTwoArrow.setImageResource(2131165717);
                }
                break;
            }
            case 11: {
                WorkerDetailsFragment fragment = owner;
                if (fragment.binding.sectionThreeContent.getVisibility() == 0) {
                    fragment.binding.sectionThreeContent.setVisibility(8);
                    fragment.binding.sectionThreeArrow.setImageResource(2131165711);
                } else {
                    fragment.binding.sectionThreeContent.setVisibility(0);
                    fragment.binding.sectionThreeArrow.setImageResource(2131165717);
                }
                break;
            }
            case 12: {
                WorkerDetailsFragment fragment = owner;
                if (fragment.binding.sectionFourContent.getVisibility() == 0) {
                    fragment.binding.sectionFourContent.setVisibility(8);
                    fragment.binding.sectionFourArrow.setImageResource(2131165711);
                } else {
                    fragment.binding.sectionFourContent.setVisibility(0);
                    fragment.binding.sectionFourArrow.setImageResource(2131165717);
                }
                break;
            }
            case 13: {
                WorkerDetailsFragment fragment = owner;
                if (fragment.binding.sectionFiveContent.getVisibility() == 0) {
                    fragment.binding.sectionFiveContent.setVisibility(8);
                    fragment.binding.sectionFiveArrow.setImageResource(2131165711);
                } else {
                    fragment.binding.sectionFiveContent.setVisibility(0);
                    fragment.binding.sectionFiveArrow.setImageResource(2131165717);
                }
                break;
            }
            case 14: {
                WorkerDetailsFragment fragment = owner;
                if (!ClickUtils.isDoubleClick(500L)) {
                    // The flow is chosen by comparing the button's visible text with three string
                    // resources, case-insensitively. Text that matches none of them does nothing.
                    String actionText = fragment.binding.btnPrimaryAction.getText().toString();
                    if (actionText.equalsIgnoreCase(fragment.r().getString(2131820630))) {
                        DateUtils.now();
                        Object[] parsedArgs = new Object[1];
                        Object[] dayArgs = new Object[1];
                        // The day name is formatted in English so it can match OperationHour.day.
                        // Joined with the time below, it gives a value such as "Mon 14:05:30".
                        String today = new SimpleDateFormat("EEE", Locale.ENGLISH).format(DateUtils.now());
                        dayArgs[0] = today;
                        String currentTime = DateUtils.formatNow("HH:mm:ss");
                        Object[] nowArgs = {DateUtils.now()};
                        DebugLog.log(nowArgs);
                        DebugLog.log(dayArgs);
                        DebugLog.log(currentTime);
                        String todayTime = today + " " + currentTime;
                        parsedArgs[0] = DateUtils.parseDate("EEE HH:mm:ss", todayTime);
                        DebugLog.log(parsedArgs);
                        // now, opening and closing are all parsed with the same "EEE HH:mm:ss"
                        // pattern, so they are compared as weekday-plus-time values.
                        Date now = DateUtils.parseDate("EEE HH:mm:ss", todayTime);
                        // Check-in outside today's operation hours shows a warning instead
                        for (int i = 0; i < fragment.vendorSettings.operationHours.size(); i++) {
                            OperationHour hour = (OperationHour) fragment.vendorSettings.operationHours.get(i);
                            if (hour.day.equalsIgnoreCase(today)) {
                                String day = hour.day;
                                String opening = day + " " + hour.startTime;
                                String closing = RequestParamsFactory.newBuilder(day).append(" ").append(hour.endTime).toString();
                                Date openingDate = DateUtils.parseDate("EEE HH:mm:ss", opening);
                                Date closingDate = DateUtils.parseDate("EEE HH:mm:ss", closing);
                                // Both bounds are inclusive. A match clears the flag and stops the
                                // scan. A miss sets the flag and keeps scanning, so a later entry
                                // for the same day can still clear it. With entries Mon
                                // 09:00:00–12:00:00 and Mon 13:00:00–18:00:00, a check-in at 14:00
                                // ends false and one at 12:30 ends true.
                                if (DateUtils.compareDates(now, openingDate) >= 0 && DateUtils.compareDates(now, closingDate) <= 0) {
                                    fragment.outsideOperationHours = false;
                                    break;
                                }
                                fragment.outsideOperationHours = true;
                            } else {
                                Object[] emptyArgs = new Object[0];
                                DebugLog.log(emptyArgs);
                                // A first entry for another day clears the flag; later ones leave it.
                                // If the list is empty, the flag keeps its earlier value.
                                if (i == 0) {
                                    fragment.outsideOperationHours = false;
                                }
                            }
                        }
                        // If the list is non-empty but has no entry for today, the first entry
                        // clears the flag, so check-in goes ahead.
                        if (fragment.outsideOperationHours) {
                            SimpleAppDialog dialog = new SimpleAppDialog(fragment.T());
                            dialog.setIcon(2131165621);
                            dialog.setTitle(fragment.r().getString(2131820959));
                            dialog.setMessage(fragment.r().getString(2131820960));
                            // SimpleDialogClickListener index 6 only dismisses. The break leaves
                            // the switch without building the check-in confirmation.
                            dialog.setPositiveButton(null, new SimpleDialogClickListener(dialog, 6));
                            dialog.show();
                            break;
                        }
                        (fragment.appDialog = new AppDialog(fragment.T())).setTitle(fragment.r().getString(2131820996));
                        fragment.appDialog.setMessage(fragment.r().getString(2131820957));
                        fragment.appDialog.secondaryButton.setVisibility(0);
                        fragment.appDialog.setPositiveButton(fragment.r().getString(2131821628), new WorkerDetailsClickListener(fragment, 3));
                        fragment.appDialog.setNegativeButton(fragment.r().getString(2131821210), new WorkerDetailsClickListener(fragment, 4));
                        fragment.appDialog.show();
                        break;
                    }
                    if (actionText.equalsIgnoreCase(fragment.r().getString(2131820963))) {
                        // When the flag is set and ackType is "ALL", a worker with no
                        // acknowledgement gets the status dialog with an empty type. One
                        // acknowledged as "ACK_NOSHOW" gets it with that type. Any other
                        // acknowledgement goes to delete confirmation, as does every case where
                        // the flag is off or ackType differs.
                        if (fragment.flagEnabled && fragment.ackType.equalsIgnoreCase("ALL")) {
                            Worker worker = fragment.worker;
                            AcknowledgementResponse acknowledgement = worker.acknowledgementResponse;
                            if (acknowledgement != null) {
                                if (acknowledgement.type.equalsIgnoreCase("ACK_NOSHOW")) {
                                    Worker current = fragment.worker;
                                    fragment.showVisitationStatusDialog(current, current.acknowledgementResponse.type);
                                } else {
                                    fragment.showDeleteConfirmation("");
                                }
                            } else {
                                fragment.showVisitationStatusDialog(worker, "");
                            }
                        } else {
                            fragment.showDeleteConfirmation("");
                        }
                    } else if (actionText.equalsIgnoreCase(fragment.r().getString(2131821496))) {
                        (fragment.alertDialog = new AppDialog(fragment.T())).setTitle(fragment.r().getString(2131821497));
                        fragment.alertDialog.setMessage(fragment.r().getString(2131821498).replace("[WorkerName]", fragment.worker.name));
                        fragment.alertDialog.secondaryButton.setVisibility(0);
                        fragment.alertDialog.setPositiveButton(fragment.r().getString(2131821628), new WorkerDetailsClickListener(fragment, 1));
                        fragment.alertDialog.setNegativeButton(fragment.r().getString(2131821210), new WorkerDetailsClickListener(fragment, 2));
                        fragment.alertDialog.show();
                    }
                }
                break;
            }
            default: {
                WorkerDetailsFragment fragment = owner;
                // "BLOCK" is submitted only when the secondary button shows the matching string
                // and the tap is not a double click.
                if (!ClickUtils.isDoubleClick(500L)
                        && fragment.binding.btnSecondaryAction.getText().toString().equalsIgnoreCase(fragment.r().getString(2131820895))) {
                    fragment.submitAcknowledgement("BLOCK", "");
                }
                break;
            }
        }
    }
}
