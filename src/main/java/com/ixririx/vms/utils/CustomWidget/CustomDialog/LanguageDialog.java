package com.ixririx.vms.utils.CustomWidget.CustomDialog;

import android.app.AlertDialog;

import com.ixririx.vms.databinding.DialogLanguageBinding;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.SharedPreferenceUtils.SettingsManager;

import g.h;

/**
 * Keeps the chosen language code and name until the server reply is handled.
 */
public class LanguageDialog {
    public h context;
    public String languageCode, languageName;
    public User user;
    public LoadingProgress loadingProgress;
    public DialogLanguageBinding binding;
    public AlertDialog dialog;
    public SettingsManager settingsManager;
}
