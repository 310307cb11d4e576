/*
 * Builds and shows a dialog of language buttons. The user, settings and progress helpers it
 * creates are read later by LanguageDialogObserver when the server answers. languageCode and
 * languageName carry the choice to that observer.
 */
package com.ixririx.vms.utils.CustomWidget.CustomDialog;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import app.click.ViewClickListener;

import com.ixririx.vms.databinding.DialogLanguageBinding;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SettingsManager;

import g.h;

public class LanguageDialog {
    public h context;
    /**
     * On success the observer stores languageCode in the user session and languageName in the
     * settings.
     */
    public String languageCode, languageName;
    public User user;
    public LoadingProgress loadingProgress;
    public DialogLanguageBinding binding;
    public AlertDialog dialog;
    public SettingsManager settingsManager;

    /**
     * Builds the dialog of the languages: a tap on one sends it to the server
     * (LanguageOptionClickListener), the cancel button only closes the dialog.
     */
    public LanguageDialog(h context) {
        this.context = context;
        user = new SessionManager(context).getUser(true);
        settingsManager = new SettingsManager(context);
        loadingProgress = new LoadingProgress(context);
        binding = DialogLanguageBinding.inflate(LayoutInflater.from(context));
        // The dialog uses the inflated binding's root as its whole content.
        dialog = new AlertDialog.Builder(context).setView(binding.rootView).create();
        LanguageOptionClickListener choose = new LanguageOptionClickListener(this);
        // Eleven buttons share one listener. secondButton is left out because it gets the close
        // handler below.
        for (View option : new View[] {binding.firstButton, binding.thirdButton, binding.fourthButton, binding.fifthButton,
                binding.sixthButton, binding.seventhButton, binding.eighthButton, binding.ninthButton, binding.tenthButton,
                binding.eleventhButton, binding.twelfthButton})
            option.setOnClickListener(choose);
        binding.secondButton.setOnClickListener(new ViewClickListener(this, 9));
    }

    public final void show() {
        dialog.show();
    }
}
