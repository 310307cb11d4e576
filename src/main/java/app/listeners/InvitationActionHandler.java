/*
 * Dispatches InvitationFragment UI events to actions chosen by the constructor index, reading and
 * writing the fragment's fields and binding directly. Indexes 1 and 3 switch durationType between
 * "ONE" and "MULTIPLE". Indexes 2 and 8 set the visitor type. Indexes 9, 11, 12 and 13 set the
 * visit purpose and store a purposeId from purposeVisits. Most other indexes come in pairs for one
 * input field: one turns a focused field into a click, and the other clears that field's error,
 * hides the keyboard and opens a date picker or spinner. That second kind does nothing when
 * ClickUtils.isDoubleClick(500L) returns true.
 */
package app.listeners;

import android.text.TextUtils;

import com.ixririx.vms.fragment.InvitationFragment;
import com.ixririx.vms.model.InvitationSetting;
import com.ixririx.vms.model.accountSettings.PurposeVisit;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;

import java.util.ArrayList;
import io.reactivex.rxjava3.functions.Consumer;
import logging.DebugLog;

/** Handles the InvitationFragment events; the index selects the action. */
public final class InvitationActionHandler implements Consumer<Object> {
    /**
     * Values 0 to 25 select a case. Any other value, negative included, falls to the default case,
     * which opens spinner1.
     */
    public final int switching_field;
    public final InvitationFragment owner;

    public InvitationActionHandler(InvitationFragment invitationFragment, int i) {
        this.switching_field = i;
        this.owner = invitationFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 0:
                owner.T().k().N();
                break;
            case 1: {
                InvitationFragment invitationFragment = owner;
                // The guard makes a repeat tap on the already active type a no-op. Switching to
                // "ONE" swaps the two button colours, hides inputLayout3 (GONE) and drops
                // multiDateTime.
                if (!invitationFragment.durationType.equals("ONE")) {
                    invitationFragment.binding.actionButton1.setBackgroundColor(invitationFragment.r().getColor(2131034212));
                    invitationFragment.binding.actionButton3.setBackgroundColor(invitationFragment.r().getColor(2131034185));
                    invitationFragment.binding.inputLayout3.setVisibility(8);
                    // Clearing multiDateTime means that if case 3 later switches back to
                    // "MULTIPLE", it finds the value empty and blanks inputText3.
                    invitationFragment.multiDateTime = null;
                    invitationFragment.durationType = "ONE";
                }
                break;
            }
            case 2: {
                InvitationFragment invitationFragment = owner;
                // containerLayout5 ends VISIBLE. containerLayout3 is shown for a single visitor,
                // while case 8 hides it.
                invitationFragment.updateVisitorType("SINGLE_VISITOR");
                invitationFragment.binding.containerLayout5.setVisibility(8);
                invitationFragment.binding.containerLayout5.setVisibility(0);
                invitationFragment.binding.containerLayout3.setVisibility(0);
                break;
            }
            case 3: {
                InvitationFragment invitationFragment = owner;
                // This mirrors case 1: the colours swap the other way and inputLayout3 becomes
                // VISIBLE (0).
                if (!invitationFragment.durationType.equals("MULTIPLE")) {
                    invitationFragment.binding.actionButton1.setBackgroundColor(invitationFragment.r().getColor(2131034185));
                    invitationFragment.binding.actionButton3.setBackgroundColor(invitationFragment.r().getColor(2131034212));
                    invitationFragment.binding.inputLayout3.setVisibility(0);
                    try {
                        // A stored multi-day value brings back its end-date text; otherwise the
                        // field is cleared.
                        if (!TextUtils.isEmpty(invitationFragment.multiDateTime)) {
                            invitationFragment.binding.inputText3.setText(DateUtils.formatDate(invitationFragment.T(), "dd MMM yyyy, hh:mm a", invitationFragment.multiDateTime));
                        } else {
                            invitationFragment.binding.inputText3.setText(null);
                        }
                    } catch (Exception e) {
                        // A formatting failure is only logged, so inputText3 keeps its earlier
                        // text. durationType is still set to "MULTIPLE" below, because the catch
                        // does not leave the case.
                        CommonUtilities.logError("InvitationFragment");
                    }
                    invitationFragment.durationType = "MULTIPLE";
                }
                break;
            }
            case 4: {
                InvitationFragment invitationFragment = owner;
                // A click is forwarded only while inputText2 holds focus. The same event on an
                // unfocused field does nothing. Cases 6, 14, 16, 19, 21, 23 and 25 do this for
                // their own fields.
                if (invitationFragment.binding.inputText2.hasFocus()) {
                    invitationFragment.binding.inputText2.performClick();
                }
                break;
            }
            case 5: {
                InvitationFragment invitationFragment = owner;
                if (!ClickUtils.isDoubleClick(500L)) {
                    invitationFragment.binding.inputText2.setError(null);
                    CommonUtilities.hideKeyboard(invitationFragment.T(), invitationFragment.binding.inputText2);
                    // Argument 1 selects the arrival picker mode of showDatePicker, and case 7
                    // passes 2 for the end date.
                    invitationFragment.showDatePicker(1);
                }
                break;
            }
            case 6: {
                InvitationFragment invitationFragment = owner;
                if (invitationFragment.binding.inputText3.hasFocus()) {
                    invitationFragment.binding.inputText3.performClick();
                }
                break;
            }
            case 7: {
                InvitationFragment invitationFragment = owner;
                if (!ClickUtils.isDoubleClick(500L)) {
                    invitationFragment.binding.inputText3.setError(null);
                    CommonUtilities.hideKeyboard(invitationFragment.T(), invitationFragment.binding.inputText3);
                    // The end date needs an arrival date first. If arrivalDateTime is null or
                    // empty, the error is put on inputText2 and focus moves there instead of
                    // opening picker 2.
                    if (TextUtils.isEmpty(invitationFragment.arrivalDateTime)) {
                        invitationFragment.binding.inputText2.setError(invitationFragment.r().getString(2131821362));
                        invitationFragment.binding.inputText2.requestFocus();
                    } else {
                        invitationFragment.showDatePicker(2);
                    }
                }
                break;
            }
            case 8: {
                InvitationFragment invitationFragment = owner;
                // Like case 2, containerLayout5 ends VISIBLE, but here containerLayout3 is hidden
                // (GONE) for multiple visitors.
                invitationFragment.updateVisitorType("MULTIPLE_VISITOR");
                invitationFragment.binding.containerLayout5.setVisibility(8);
                invitationFragment.binding.containerLayout5.setVisibility(0);
                invitationFragment.binding.containerLayout3.setVisibility(8);
                break;
            }
            case 9: {
                Object[] objArr = new Object[1];
                InvitationFragment invitationFragment = owner;
                invitationFragment.updateVisitPurpose("MEETING");
                // The chained assignment stores the purposeId of entry 0 in selectedSubPurposeId
                // and logs that same value. Cases 9, 11 and 12 read fixed positions 0, 1 and 2, so
                // purposeVisits must hold at least three entries in MEETING, CONTRACTOR, DELIVERY
                // order.
                objArr[0] = invitationFragment.selectedSubPurposeId = ((PurposeVisit) invitationFragment.purposeVisits.get(0)).purposeId;
                DebugLog.log(objArr);
                break;
            }
            case 10: {
                InvitationFragment invitationFragment = owner;
                if (!ClickUtils.isDoubleClick(500L)) {
                    invitationFragment.binding.inputText11.setError(null);
                    CommonUtilities.hideKeyboard(invitationFragment.T(), invitationFragment.binding.inputText11);
                    // The spinner is tapped for the user, so its selection path handles the value.
                    // Case 16 is the focus-forwarding partner for inputText11.
                    invitationFragment.binding.spinner5.performClick();
                }
                break;
            }
            case 11: {
                Object[] objArr = new Object[1];
                Object[] purposeArgs = new Object[1];
                InvitationFragment invitationFragment = owner;
                invitationFragment.updateVisitPurpose("CONTRACTOR");
                purposeArgs[0] = invitationFragment.selectedSubPurposeId = ((PurposeVisit) invitationFragment.purposeVisits.get(1)).purposeId;
                // Only the CONTRACTOR case also sets isSubmitting to true. The id and then the
                // flag are logged as two separate one-element arrays.
                invitationFragment.isSubmitting = true;
                DebugLog.log(purposeArgs);
                objArr[0] = invitationFragment.isSubmitting;
                DebugLog.log(objArr);
                break;
            }
            case 12: {
                Object[] objArr = new Object[1];
                InvitationFragment invitationFragment = owner;
                invitationFragment.updateVisitPurpose("DELIVERY");
                objArr[0] = invitationFragment.selectedSubPurposeId = ((PurposeVisit) invitationFragment.purposeVisits.get(2)).purposeId;
                DebugLog.log(objArr);
                break;
            }
            case 13: {
                InvitationFragment invitationFragment = owner;
                invitationFragment.updateVisitPurpose("OTHERS");
                // OTHERS is found by code, not by position. The first entry whose code matches
                // case-insensitively wins. If none matches, selectedSubPurposeId keeps its
                // previous value, and that older value is what gets logged.
                for (PurposeVisit purposeVisit : (ArrayList<PurposeVisit>) invitationFragment.purposeVisits) {
                    if (purposeVisit.code.equalsIgnoreCase("OTHERS")) {
                        invitationFragment.selectedSubPurposeId = purposeVisit.purposeId;
                        break;
                    }
                }
                Object[] objArr = {invitationFragment.selectedSubPurposeId};
                DebugLog.log(objArr);
                break;
            }
            case 14: {
                InvitationFragment invitationFragment = owner;
                if (invitationFragment.binding.inputText9.hasFocus()) {
                    invitationFragment.binding.inputText9.performClick();
                }
                break;
            }
            case 15: {
                InvitationFragment invitationFragment = owner;
                if (!ClickUtils.isDoubleClick(500L)) {
                    invitationFragment.binding.inputText9.setError(null);
                    CommonUtilities.hideKeyboard(invitationFragment.T(), invitationFragment.binding.inputText9);
                    invitationFragment.binding.spinner3.performClick();
                }
                break;
            }
            case 16: {
                InvitationFragment invitationFragment = owner;
                if (invitationFragment.binding.inputText11.hasFocus()) {
                    invitationFragment.binding.inputText11.performClick();
                }
                break;
            }
            case 17:
                // Cases 17 and 18 both only show the fragment's loading indicator and change no
                // field.
                owner.loadingProgress.show();
                break;
            case 18:
                owner.loadingProgress.show();
                break;
            case 19: {
                InvitationFragment invitationFragment = owner;
                if (invitationFragment.binding.inputText12.hasFocus()) {
                    invitationFragment.binding.inputText12.performClick();
                }
                break;
            }
            case 20: {
                InvitationFragment invitationFragment = owner;
                if (!ClickUtils.isDoubleClick(500L)) {
                    invitationFragment.binding.inputText12.setError(null);
                    CommonUtilities.hideKeyboard(invitationFragment.T(), invitationFragment.binding.inputText12);
                    invitationFragment.binding.spinner6.performClick();
                }
                break;
            }
            case 21: {
                InvitationFragment invitationFragment = owner;
                if (invitationFragment.binding.inputText10.hasFocus()) {
                    invitationFragment.binding.inputText10.performClick();
                }
                break;
            }
            case 22: {
                InvitationFragment invitationFragment = owner;
                if (!ClickUtils.isDoubleClick(500L)) {
                    invitationFragment.binding.inputText10.setError(null);
                    CommonUtilities.hideKeyboard(invitationFragment.T(), invitationFragment.binding.inputText10);
                    InvitationSetting invitationSetting = invitationFragment.invitationSetting;
                    // spinner4 opens only when an invitation setting is loaded and enabled.
                    // Otherwise the tap still clears the error and hides the keyboard but opens
                    // nothing.
                    if (invitationSetting != null && invitationSetting.enabled) {
                        invitationFragment.binding.spinner4.performClick();
                    }
                }
                break;
            }
            case 23: {
                InvitationFragment invitationFragment = owner;
                if (invitationFragment.binding.inputText5.hasFocus()) {
                    invitationFragment.binding.inputText5.performClick();
                }
                break;
            }
            case 24: {
                InvitationFragment invitationFragment = owner;
                if (!ClickUtils.isDoubleClick(500L)) {
                    invitationFragment.binding.inputText5.setError(null);
                    CommonUtilities.hideKeyboard(invitationFragment.T(), invitationFragment.binding.inputText5);
                    invitationFragment.binding.spinner2.performClick();
                }
                break;
            }
            case 25: {
                InvitationFragment invitationFragment = owner;
                if (invitationFragment.binding.inputText1.hasFocus()) {
                    invitationFragment.binding.inputText1.performClick();
                }
                break;
            }
            default: {
                // The default case is the partner of index 25, and it also serves every index
                // outside 0 to 25.
                InvitationFragment invitationFragment = owner;
                if (!ClickUtils.isDoubleClick(500L)) {
                    invitationFragment.binding.inputText1.setError(null);
                    CommonUtilities.hideKeyboard(invitationFragment.T(), invitationFragment.binding.inputText1);
                    invitationFragment.binding.spinner1.performClick();
                }
                break;
            }
        }
    }
}
