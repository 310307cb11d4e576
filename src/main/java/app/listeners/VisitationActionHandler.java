/*
 * Handles events from the check-in visitation details screen, and the action given at construction
 * chooses the behaviour. Action 2 is the submit step: it validates the extra fields and the work
 * scope, builds allExtraField from the filled inputs, then opens either a health screening screen
 * or the personal details screen with the collected data. The other actions show progress, open
 * the visitor count or work scope pickers, and react to work scope focus. Validation state lives
 * on the fragment in currentInput and initialized, and action 5 reads initialized to tell a
 * validation-driven focus from a user one.
 */
package app.listeners;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.measurement.r2_2;
import com.google.android.material.textfield.TextInputEditText;
import com.ixririx.vms.fragment.CheckInPersonalDetailsFragment;
import com.ixririx.vms.fragment.CheckInVisitationDetailsFragment;
import com.ixririx.vms.fragment.HealthScreeningFragment;
import com.ixririx.vms.fragment.HealthScreeningV2Fragment;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;

import transition.SlideTransition;
import logging.DebugLog;
import io.reactivex.rxjava3.functions.Consumer;

public final class VisitationActionHandler implements Consumer<Object> {
    public final int action;
    public final CheckInVisitationDetailsFragment fragment;

    public VisitationActionHandler(CheckInVisitationDetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object evtObj) {
        switch (action) {
            case 0: {
                fragment.loadingProgress.show();
                return;
            }
            case 1: {
                fragment.T().k().N();
                return;
            }
            case 2: {
                // Clears the error left by the previous submit, so only the current first missing
                // field gets marked.
                TextView previousMissingInput = fragment.currentInput;
                if (previousMissingInput != null) {
                    previousMissingInput.setError(null);
                    fragment.currentInput = null;
                }
                fragment.binding.etWorkScope.setError(null);
                // Rebuilt from scratch on each submit, so repeated taps don't stack earlier
                // values.
                fragment.allExtraField = "";
                ArrayList extraFieldInputs = fragment.extraFieldInputs;
                DebugLog.debug(extraFieldInputs.size());
                // The tag's first character flags the field ('Y' skips the required check); the text after '#' is its label
                for (int i = 0; i < extraFieldInputs.size(); i++) {
                    TextInputEditText input = (TextInputEditText) extraFieldInputs.get(i);
                    // Each input must carry a non-empty String tag, because charAt(0) is read
                    // below.
                    String tag = (String) input.getTag();
                    // For a tag "N#Company" the label is "Company" and the field is required. For
                    // "Y#Floor" the label is "Floor" and an empty value is allowed. A tag without
                    // '#' makes indexOf return -1, so the label is the whole tag.
                    String label = tag.substring(tag.indexOf("#") + 1);
                    boolean skipRequiredCheck = tag.charAt(0) == 'Y';
                    String value;
                    if (input.getText() != null
                            && !TextUtils.isEmpty(value = input.getText().toString().trim())) {
                        // A "Car Plate No." value counts as filled but is left out of
                        // allExtraField.
                        if (!label.equalsIgnoreCase("Car Plate No.")) {
                            // Slashes and hashes become hyphens, so "A/B#1" becomes "A-B-1", and
                            // the label Company gives "Company###A-B-1". A stored value therefore
                            // never contains the / or # characters that make up the "###" and
                            // "///" markers.
                            String sanitized = value.replace("/", "-").replace("#", "-");
                            if (!TextUtils.isEmpty(fragment.allExtraField)) {
                                fragment.allExtraField = r2_2.k(new StringBuilder(), fragment.allExtraField, "///");
                            }
                            fragment.allExtraField = fragment.allExtraField + label + "###" + sanitized;
                        }
                    } else if (fragment.currentInput == null && !skipRequiredCheck) {
                        fragment.currentInput = input;
                    }
                }
                DebugLog.debug(fragment.allExtraField);
                // A visible work scope row with nothing selected takes priority over missing extra
                // fields. initialized is set so that action 5 consumes the focus this causes
                // without opening the picker.
                if (fragment.binding.llWorkScope.getVisibility() == View.VISIBLE && TextUtils.isEmpty(fragment.selectedWorkScope)) {
                    fragment.binding.etWorkScope.setError(fragment.r().getString(2131821362));
                    fragment.initialized = true;
                    fragment.binding.etWorkScope.requestFocus();
                } else {
                    if (fragment.currentInput != null) {
                        fragment.currentInput.setError(fragment.r().getString(2131821362));
                        fragment.currentInput.requestFocus();
                    } else {
                        DebugLog.debug();
                        // The account settings decide health screening: version "1" opens
                        // HealthScreeningFragment and any other version string opens
                        // HealthScreeningV2Fragment.
                        if (fragment.accountSettings.getSettings().getSetting().enableHealthScreening) {
                            Fragment nextFragment;
                            if (fragment.accountSettings.getSettings().healthScreeningInput.screeningVersion.equalsIgnoreCase("1")) {
                                nextFragment = new HealthScreeningFragment();
                            } else {
                                nextFragment = new HealthScreeningV2Fragment();
                            }
                            nextFragment.a0(new SlideTransition(Gravity.END));
                            nextFragment.X(true);
                            Bundle bundle = new Bundle();
                            // The keys differ from the personal details branch (visitorName vs
                            // visitorName2, identityNo vs identityNo2, extraField vs extraField2),
                            // so each target fragment must read its own set.
                            bundle.putString("visitorName", fragment.visitationDetails.visitorName);
                            bundle.putString("identityNo", fragment.visitationDetails.identityNo);
                            bundle.putSerializable("extraField", fragment.visitationExtraValues);
                            bundle.putSerializable("visitationDetails", fragment.visitationDetails);
                            bundle.putString("allExtraField", fragment.allExtraField);
                            bundle.putString("workScopeId", fragment.selectedWorkScopeId);
                            nextFragment.Z(bundle);
                            FragmentManager fragmentManager = fragment.T().k();
                            androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                            transaction.f(2131231231, nextFragment, null, 1);
                            transaction.h(fragment);
                            transaction.c("CheckInVisitationDetailsFragment");
                            transaction.e(false);
                        } else {
                            Fragment nextFragment = new CheckInPersonalDetailsFragment();
                            nextFragment.a0(new SlideTransition(Gravity.END));
                            nextFragment.X(true);
                            Bundle bundle = new Bundle();
                            bundle.putString("visitorName2", fragment.visitationDetails.visitorName);
                            bundle.putSerializable("identityNo2", fragment.visitationDetails.identityNo);
                            bundle.putSerializable("visitationDetails", fragment.visitationDetails);
                            bundle.putSerializable("extraField2", fragment.visitationExtraValues);
                            bundle.putString("allExtraField", fragment.allExtraField);
                            bundle.putString("workScopeId", fragment.selectedWorkScopeId);
                            nextFragment.Z(bundle);
                            FragmentManager fragmentManager = fragment.T().k();
                            androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                            transaction.f(2131231231, nextFragment, null, 1);
                            transaction.h(fragment);
                            transaction.c("CheckInVisitationDetailsFragment");
                            transaction.e(false);
                        }
                    }
                }
                return;
            }
            case 3: {
                fragment.binding.etVisitorCount.hasFocus();
                return;
            }
            case 4: {
                // A tap within the double-click window is dropped. Otherwise the count's error is
                // cleared, the keyboard for etVisitorCount is hidden and spVisitorCount is opened
                // by a simulated click.
                if (ClickUtils.isDoubleClick(500)) {
                    return;
                } else {
                    fragment.binding.etVisitorCount.setError(null);
                    CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.etVisitorCount);
                    fragment.binding.spVisitorCount.performClick();
                }
                return;
            }
            case 5: {
                if (fragment.binding.etWorkScope.hasFocus()) {
                    // Focus gained from a validation error is consumed once without opening the picker
                    if (!fragment.initialized) {
                        // When focus comes from the user, the picker opens through a click on the
                        // field. A focus from a failed submit only resets initialized, so the next
                        // focus opens it.
                        fragment.binding.etWorkScope.performClick();
                    } else {
                        fragment.initialized = false;
                    }
                }
                return;
            }
            default: {
                // Works the same as action 4, but for the work scope field and the spWorkScope
                // spinner.
                if (ClickUtils.isDoubleClick(500)) {
                    return;
                } else {
                    fragment.binding.etWorkScope.setError(null);
                    CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.etWorkScope);
                    fragment.binding.spWorkScope.performClick();
                }
                return;
            }
        }
    }
}
