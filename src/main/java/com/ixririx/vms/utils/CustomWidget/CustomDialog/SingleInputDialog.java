package com.ixririx.vms.utils.CustomWidget.CustomDialog;

import app.listeners.IndexedClickListener2;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixririx.vms.adapter.DisplayLocationAdapter;
import com.ixririx.vms.databinding.DialogSingleInputTwoButtonBinding;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DeviceUtils;

import g.h;

import java.util.ArrayList;

/**
 * A two-button dialog built around one inflated layout; every setter swaps content on the same
 * binding, so calls after show() change the visible dialog.
 */
public class SingleInputDialog extends h {

    public AlertDialog dialog;
    public DialogSingleInputTwoButtonBinding binding;

    public SingleInputDialog(h context) {
        try {
            // If inflation or any later step throws, binding or dialog stays null and later
            // setters only log, while show() and dismiss() do nothing.
            binding = DialogSingleInputTwoButtonBinding.inflate(LayoutInflater.from(context));
            AlertDialog.Builder alert = new AlertDialog.Builder(context);
            alert.setView(binding.getRoot());
            // Not cancelable, so the dialog closes only through a button listener that dismisses
            // it.
            alert.setCancelable(false);

            DeviceUtils.configureTelescope(context, binding.telescopeLayout);
            dialog = alert.create();
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            CommonUtilities.setupTouchToHideKeyboard(context, binding.containerFour);

            // These default listeners stay in force only until setCancelButton or setConfirmButton
            // replaces them.
            binding.secondButton.setOnClickListener(new IndexedClickListener2(this, 0));
            binding.firstButton.setOnClickListener(new IndexedClickListener2(this, 1));

            binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
            binding.firstRecyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));

        } catch (Exception e) {
            CommonUtilities.logError("SingleInputDialog");
        }
    }

    /**
     * Set the confirm button listener
     *
     * @param buttonText Text to display on the Confirm button
     * @param listener   Click Listener to be called when the confirm button is clicked
     */
    public final void setConfirmButton(String buttonText, View.OnClickListener listener) {
        try {
            // An empty or null text keeps the layout's default label, but the listener is still
            // replaced, even with null.
            if (!TextUtils.isEmpty(buttonText)) {
                binding.firstButton.setText(buttonText);
            }
            binding.firstButton.setOnClickListener(listener);
        } catch (Exception e) {
            CommonUtilities.logError("SingleInputDialog");
        }


    }

    /**
     * Set the location list
     *
     * @param keys     Items to show in the location list
     * @param readOnly Flag passed on to the list adapter
     */
    public final void setLocationList(ArrayList keys, boolean readOnly) {
        // A new adapter on each call; the list passed in becomes its data directly.
        DisplayLocationAdapter displayLocationAdapter = new DisplayLocationAdapter();
        displayLocationAdapter.locations = keys;
        displayLocationAdapter.readOnly = readOnly;

        // Both input fields are hidden, so getInputText then returns whatever text the hidden
        // field still holds.
        binding.firstInputLayout.setVisibility(View.GONE);
        binding.secondInputLayout.setVisibility(View.GONE);

        binding.containerOne.setVisibility(View.VISIBLE);
        binding.firstRecyclerView.setAdapter(displayLocationAdapter);

    }

    /**
     * Set the listener for the Cancel button
     *
     * @param buttonText Text to display in the cancel button
     * @param listener   The onClickListener for the cancel button
     */
    public final void setCancelButton(String buttonText, View.OnClickListener listener) {
        try {
            if (!TextUtils.isEmpty(buttonText)) {
                binding.secondButton.setText(buttonText);
            }
            binding.secondButton.setOnClickListener(listener);
        } catch (Exception e) {
            CommonUtilities.logError("SingleInputDialog");
        }
    }

    /**
     * Sets the header text to be displayed in the dialog
     *
     * @param message Text to display in the dialog
     */
    public final void setHeaderText(String message) {
        try {
            if (!TextUtils.isEmpty(message)) {
                binding.thirdTextView.setText(message);
                binding.thirdTextView.setVisibility(View.VISIBLE);
            } else {
                binding.thirdTextView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CommonUtilities.logError("SingleInputDialog");
        }
    }

    /**
     * Sets the body text to be displayed in the content area of the dialog
     *
     * @param message Text to display in the dialog
     */
    public final void setMessage(Spanned message) {
        try {
            if (!TextUtils.isEmpty(message)) {
                binding.firstTextView.setText(message);
                binding.firstTextView.setVisibility(View.VISIBLE);
                // A non-empty message hides the second input layout; an empty one leaves it as it
                // was.
                binding.secondInputLayout.setVisibility(View.GONE);
            } else {
                binding.firstTextView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CommonUtilities.logError("SingleInputDialog");
        }
    }

    /**
     * Show the prepared dialog
     */
    public final void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Dismiss the prepared dialog
     */
    public final void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Used to get the text entered in the input field
     *
     * @return The text entered in input
     */
    public final String getInputText() {
        // Null only when the binding or the field's text is null; an empty field gives "".
        String result = null;
        try {
            result = binding.secondInput.getText().toString();
        } catch (NullPointerException ex) {
            result = null;
        }

        return result;
    }

    public final String getSecondInputText() {
        String result = null;
        try {
            result = binding.thirdInput.getText().toString();
        } catch (NullPointerException ex) {
            result = null;
        }

        return result;
    }

    /**
     * Set the maximum length permitted to be typed into the single input field
     *
     * @param maxLength the maximum number of characters for the input field
     */
    public final void setMaxLength(int maxLength) {
        try {
            // Replaces every existing filter on the field with this single length filter.
            binding.secondInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            binding.secondInputLayout.setCounterEnabled(true);
            binding.secondInputLayout.setCounterMaxLength(maxLength);
        } catch (Exception e) {
            CommonUtilities.logError("SingleInputDialog");
        }
    }

    /**
     * Shows the dialog's icon; the given resource id is not used
     *
     * @param resId icon resource id
     */
    public final void setIcon(int resId) {
        try {
            // The argument is ignored; the same drawable is always set.
            binding.imageView.setImageResource(2131165621);
            binding.imageView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            CommonUtilities.logError("SingleInputDialog");
            // Falls back to hiding the image, which throws again if binding itself is null.
            binding.imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Change the hint displayed in the input field
     *
     * @param hint Hint text for the input field
     */
    public final void setHint(String hint) {
        try {
            binding.secondInputLayout.setHint(hint);
        } catch (Exception e) {
            CommonUtilities.logError("SingleInputDialog");
        }
    }

    /**
     * Set the description to be displayed under the input field of the dialog
     *
     * @param message Text to display at the bottom under the input
     */
    public final void setDescription(String message) {
        try {
            if (!TextUtils.isEmpty(message)) {
                binding.secondTextView.setText(message);
                binding.secondTextView.setVisibility(View.VISIBLE);
            } else {
                binding.secondTextView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CommonUtilities.logError("SingleInputDialog");
        }
    }
}
