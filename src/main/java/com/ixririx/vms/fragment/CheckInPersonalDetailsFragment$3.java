/*
 * Observes the visitor-pass lookup started by i0 and chooses how the pass name is entered. If the
 * fragment already holds passes, it shows the spinner layout, fills it with a placeholder plus the
 * pass names, and wires $1 and $2 to it. Otherwise it shows the manual text input. On error it
 * shows the manual input and dismisses the loading dialog.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.text.Editable;
import android.view.View;
import android.widget.ArrayAdapter;

import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;
import java.util.Objects;

class CheckInPersonalDetailsFragment$3 extends W4.a {
    public final CheckInPersonalDetailsFragment fragment;

    public CheckInPersonalDetailsFragment$3(CheckInPersonalDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
        // The loading dialog closes on completion; onError closes it on failure.
        this.fragment.loadingProgress.dismiss();
    }

    @Override
    public final void onNext(Object o) {
        ArrayList list = (ArrayList) o;
        // The branch is decided by the fragment's companyVisitorPasses, not by the emitted value.
        // The names shown come from companyVisitorPassNames, whose order must match
        // companyVisitorPasses because $2 maps spinner position p to pass p - 1.
        if (this.fragment.companyVisitorPasses.size() > 0) {
            this.fragment.binding.passNameSpinnerLayout.setVisibility(View.VISIBLE);
            this.fragment.binding.passNameManualLayout.setVisibility(View.GONE);
            this.fragment.binding.passNameSpinner.setPrompt(this.fragment.r().getString(2131821599).toUpperCase());
            // Index 0 is the placeholder, so adapter positions run one ahead of the name list. For
            // example, names [A, B] become items [placeholder, A, B].
            ArrayList items = new ArrayList<>();
            items.add(this.fragment.r().getString(2131821319));

            for (int i = 0; i < this.fragment.companyVisitorPassNames.size(); ++i) {
                items.add((String) this.fragment.companyVisitorPassNames.get(i));
            }

            ArrayAdapter<String> adapter = new CheckInPersonalDetailsFragment$1(fragment, this.fragment.T(), items);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.fragment.binding.passNameSpinner.setAdapter(adapter);
            this.fragment.binding.passNameSpinner.setOnItemSelectedListener(new CheckInPersonalDetailsFragment$2(fragment));
        } else {
            this.fragment.binding.passNameManualLayout.setVisibility(View.VISIBLE);
            this.fragment.binding.passNameSpinnerLayout.setVisibility(View.GONE);
            this.fragment.binding.passNameInputLayout.setHint(this.fragment.r().getString(2131821598).toUpperCase());
            Editable text = this.fragment.binding.passNameInput.getText();
            Objects.requireNonNull(text);
            // In manual mode the pass name starts as whatever is already typed, trimmed. An empty
            // field yields an empty name.
            this.fragment.selectedVisitorPassName = text.toString().trim();
        }

        DebugLog.log(new Object[]{this.fragment.companyVisitorPasses.size()});
        DebugLog.log(new Object[]{this.fragment.companyVisitorPassNames.size()});
        DebugLog.log(new Object[]{this.fragment.companyVisitorPasses.size()});
    }

    @Override
    public final void onError(Throwable e) {
        // Only the manual layout is made visible here. The spinner layout keeps the visibility
        // that j0 gave it before calling i0, which is gone.
        this.fragment.binding.passNameManualLayout.setVisibility(View.VISIBLE);
        this.fragment.binding.passNameInputLayout.setHint(this.fragment.r().getString(2131821598).toUpperCase());
        this.fragment.loadingProgress.dismiss();
        if (this.fragment.visitorPassResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
        }

    }
}
