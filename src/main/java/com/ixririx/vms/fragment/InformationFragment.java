/*
 * Builds one screen and keeps it in step with a version-change broadcast. C creates the
 * SettingsManager that D then reads; D inflates the layout, requires each listed child view, and
 * fills the rows with the stored time and date formats, the device's ANDROID_ID, the OS version
 * and a version label. D also creates two popup menus, attaches a click callback to each row and
 * keeps every callback in one disposable container, then registers a local receiver that reruns
 * updateDeviceIcon on the version-change action. E and F dispose the callbacks and unregister the
 * receiver, while openWebPage pushes a WebViewFragment whose URL carries the current language.
 */
package com.ixririx.vms.fragment;

import app.listeners.InformationActionConsumer;
import app.listeners.InformationMenuListener;

import logging.DebugLog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import transition.SlideTransition;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.databinding.FragmentInformationBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.DeviceUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SettingsManager;

import app.receiver.LocalBroadcastHelper;
import app.tasks.RequestParamsFactory;
import g.h;
import actions.ClickConsumer;

import java.util.Objects;
import app.ui.binding.TextChangeMapper;

/**
 * Holds the view binding, the callback container, both menus, the settings helper and the receiver
 * as fields, so that D can create them and E and F can tear them down later.
 */
public class InformationFragment extends Fragment {

    /**
     * Assigned in D from the inflated views and set back to null by F. updateDeviceIcon reads it
     * inside a try block, so a null here is logged there rather than thrown.
     */
    public FragmentInformationBinding binding;
    /**
     * Created late in D and filled with one callback per clickable view. E and F call dispose on
     * it only while its V flag is false.
     */
    public Y4.a disposables;
    /**
     * Both are created in D, each anchored to the text view it formats. The time menu gets an
     * InformationMenuListener built with 0 and the date menu one built with 1.
     */
    public PopupMenu timeFormatMenu, dateFormatMenu;
    /**
     * Assigned only in C and read in D for the time and date formats. openWebPage does not use it:
     * it builds its own SettingsManager for the language code.
     */
    public SettingsManager settingsManager;
    /**
     * Created in D and registered through LocalBroadcastHelper for one action. E unregisters it
     * and leaves the field set; F unregisters it and then clears it to null.
     */
    public BroadcastReceiver versionChangeReceiver;

    /**
     * Public no-argument constructor, which the Android framework needs to recreate a Fragment by
     * reflection; all real setup is left to C and D.
     */
    public InformationFragment() {
    }

    /**
     * settingsManager is assigned only here, and D calls getTimeFormat on it with no null check,
     * so D relies on C having run first.
     */
    @Override
    public final void C(Bundle savedInstanceState) {
        // The superclass call comes before anything else so its own state is ready before T() is
        // used to build the SettingsManager.
        super.C(savedInstanceState);
        settingsManager = new SettingsManager(T());
    }

    /**
     * Returns the inflated root once every required child is found and the screen is wired. If any
     * lookup returns null, none of the later steps run, so no binding, menu, callback or receiver
     * is created, and control falls through to the exception at the end.
     */
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        // Passing false means the view is not added to container, though a non-null container
        // still supplies layout parameters for the root.
        View view = inflater.inflate(2131427428, container, false);
        // Every view of the layout must be present; the id of the first missing one is reported
        int id = 2131230913;
        MaterialButton buttonDeleteInfo = (MaterialButton) x1.c(view, 2131230913);
        if (buttonDeleteInfo != null) {
            // Each check sets id before testing its result. For example, if buttonDeleteInfo and
            // clFormatExposure are found but the call for clFormatTime returns null, id is left at
            // 2131230961 and only that id reaches the message.
            id = 2131230960;
            // clFormatExposure is required to be present but is never passed to the binding;
            // clHelp, clHelpCenter and clRateUs below are treated the same way, so a null for any
            // of them still ends in the exception.
            ConstraintLayout clFormatExposure = (ConstraintLayout) x1.c(view, 2131230960);
            if (clFormatExposure != null) {
                id = 2131230961;
                ConstraintLayout clFormatTime = (ConstraintLayout) x1.c(view, 2131230961);
                if (clFormatTime != null) {
                    id = 2131230967;
                    ConstraintLayout clHelp = (ConstraintLayout) x1.c(view, 2131230967);
                    if (clHelp != null) {
                        id = 2131230968;
                        ConstraintLayout clHelpCenter = (ConstraintLayout) x1.c(view, 2131230968);
                        if (clHelpCenter != null) {
                            id = 2131230988;
                            ConstraintLayout clLegal = (ConstraintLayout) x1.c(view, 2131230988);
                            if (clLegal != null) {
                                id = 2131230990;
                                ConstraintLayout clLicense = (ConstraintLayout) x1.c(view, 2131230990);
                                if (clLicense != null) {
                                    id = 2131230998;
                                    ConstraintLayout clPrivacyPolicy = (ConstraintLayout) x1.c(view, 2131230998);
                                    if (clPrivacyPolicy != null) {
                                        id = 2131231006;
                                        ConstraintLayout clRateUs = (ConstraintLayout) x1.c(view, 2131231006);
                                        if (clRateUs != null) {
                                            id = 2131231020;
                                            ConstraintLayout clTermsConditions = (ConstraintLayout) x1.c(view, 2131231020);
                                            if (clTermsConditions != null) {
                                                id = 2131231021;
                                                ConstraintLayout clTimezone = (ConstraintLayout) x1.c(view, 2131231021);
                                                if (clTimezone != null) {
                                                    id = 2131231025;
                                                    ConstraintLayout clUserManual = (ConstraintLayout) x1.c(view, 2131231025);
                                                    if (clUserManual != null) {
                                                        id = 2131231027;
                                                        ConstraintLayout clVersion = (ConstraintLayout) x1.c(view, 2131231027);
                                                        if (clVersion != null) {
                                                            id = 2131231030;
                                                            ConstraintLayout clVersionUpdate = (ConstraintLayout) x1.c(view, 2131231030);
                                                            if (clVersionUpdate != null) {
                                                                id = 2131231316;
                                                                // Of the ten arrow images checked below, only
                                                                // ivArrow10 is handed to the binding; the other nine
                                                                // are required to exist and then dropped.
                                                                ImageView ivArrow1 = (ImageView) x1.c(view, 2131231316);
                                                                if (ivArrow1 != null) {
                                                                    id = 2131231322;
                                                                    ImageView ivArrow10 = (ImageView) x1.c(view, 2131231322);
                                                                    if (ivArrow10 != null) {
                                                                        id = 2131231342;
                                                                        ImageView ivArrow11 = (ImageView) x1.c(view, 2131231342);
                                                                        if (ivArrow11 != null) {
                                                                            id = 2131231343;
                                                                            ImageView ivArrow12 = (ImageView) x1.c(view, 2131231343);
                                                                            if (ivArrow12 != null) {
                                                                                id = 2131231353;
                                                                                ImageView ivArrow2 = (ImageView) x1.c(view, 2131231353);
                                                                                if (ivArrow2 != null) {
                                                                                    id = 2131231383;
                                                                                    ImageView ivArrow3 = (ImageView) x1.c(view, 2131231383);
                                                                                    if (ivArrow3 != null) {
                                                                                        id = 2131231384;
                                                                                        ImageView ivArrow4 = (ImageView) x1.c(view, 2131231384);
                                                                                        if (ivArrow4 != null) {
                                                                                            id = 2131231387;
                                                                                            ImageView ivArrow5 = (ImageView) x1.c(view, 2131231387);
                                                                                            if (ivArrow5 != null) {
                                                                                                id = 2131231391;
                                                                                                ImageView ivArrow6 = (ImageView) x1.c(view, 2131231391);
                                                                                                if (ivArrow6 != null) {
                                                                                                    id = 2131231394;
                                                                                                    ImageView ivArrow7 = (ImageView) x1.c(view, 2131231394);
                                                                                                    if (ivArrow7 != null) {
                                                                                                        id = 2131231401;
                                                                                                        // The toolbar is looked up as a plain View, then
                                                                                                        // bound as a whole by ToolbarBinding.bind. D later
                                                                                                        // uses that binding for the title, the insets and
                                                                                                        // the click on toolbar.button.
                                                                                                        View toolbarView = x1.c(view, 2131231401);
                                                                                                        if (toolbarView != null) {
                                                                                                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                                                                                            id = 2131232055;
                                                                                                            // The text views from here on are checked in the
                                                                                                            // same way; tvCurrentFormatExposure,
                                                                                                            // tvCurrentFormatTimeText, tvInfoDeviceId,
                                                                                                            // tvInfoVersion and tvLicenseTitle are the only ones
                                                                                                            // passed on.
                                                                                                            TextView tvContactHeader = (TextView) x1.c(view, 2131232055);
                                                                                                            if (tvContactHeader != null) {
                                                                                                                id = 2131232056;
                                                                                                                TextView tvContactTitle = (TextView) x1.c(view, 2131232056);
                                                                                                                if (tvContactTitle != null) {
                                                                                                                    id = 2131232064;
                                                                                                                    TextView tvCurrentFormatExposure = (TextView) x1.c(view, 2131232064);
                                                                                                                    if (tvCurrentFormatExposure != null) {
                                                                                                                        id = 2131232065;
                                                                                                                        TextView tvCurrentFormatExposureText = (TextView) x1.c(view, 2131232065);
                                                                                                                        if (tvCurrentFormatExposureText != null) {
                                                                                                                            id = 2131232066;
                                                                                                                            TextView tvCurrentFormatTime = (TextView) x1.c(view, 2131232066);
                                                                                                                            if (tvCurrentFormatTime != null) {
                                                                                                                                id = 2131232067;
                                                                                                                                TextView tvCurrentFormatTimeText = (TextView) x1.c(view, 2131232067);
                                                                                                                                if (tvCurrentFormatTimeText != null) {
                                                                                                                                    id = 2131232068;
                                                                                                                                    TextView tvCurrentTime = (TextView) x1.c(view, 2131232068);
                                                                                                                                    if (tvCurrentTime != null) {
                                                                                                                                        id = 2131232069;
                                                                                                                                        TextView tvCurrentTimeText = (TextView) x1.c(view, 2131232069);
                                                                                                                                        if (tvCurrentTimeText != null) {
                                                                                                                                            id = 2131232131;
                                                                                                                                            TextView tvHelpCenterTitle = (TextView) x1.c(view, 2131232131);
                                                                                                                                            if (tvHelpCenterTitle != null) {
                                                                                                                                                id = 2131232139;
                                                                                                                                                TextView tvInfoDeviceId = (TextView) x1.c(view, 2131232139);
                                                                                                                                                if (tvInfoDeviceId != null) {
                                                                                                                                                    id = 2131232140;
                                                                                                                                                    TextView tvInfoDeviceIdText = (TextView) x1.c(view, 2131232140);
                                                                                                                                                    if (tvInfoDeviceIdText != null) {
                                                                                                                                                        id = 2131232183;
                                                                                                                                                        TextView tvInfoTitle = (TextView) x1.c(view, 2131232183);
                                                                                                                                                        if (tvInfoTitle != null) {
                                                                                                                                                            id = 2131232215;
                                                                                                                                                            TextView tvInfoVersion = (TextView) x1.c(view, 2131232215);
                                                                                                                                                            if (tvInfoVersion != null) {
                                                                                                                                                                id = 2131232216;
                                                                                                                                                                TextView tvInfoVersionText = (TextView) x1.c(view, 2131232216);
                                                                                                                                                                if (tvInfoVersionText != null) {
                                                                                                                                                                    id = 2131232217;
                                                                                                                                                                    TextView tvInfoVersionTitle = (TextView) x1.c(view, 2131232217);
                                                                                                                                                                    if (tvInfoVersionTitle != null) {
                                                                                                                                                                        id = 2131232285;
                                                                                                                                                                        TextView tvLegalTitle = (TextView) x1.c(view, 2131232285);
                                                                                                                                                                        if (tvLegalTitle != null) {
                                                                                                                                                                            id = 2131232291;
                                                                                                                                                                            TextView tvLicenseTitle = (TextView) x1.c(view, 2131232291);
                                                                                                                                                                            if (tvLicenseTitle != null) {
                                                                                                                                                                                id = 2131232292;
                                                                                                                                                                                TextView tvLicenseVersion = (TextView) x1.c(view, 2131232292);
                                                                                                                                                                                if (tvLicenseVersion != null) {
                                                                                                                                                                                    id = 2131232308;
                                                                                                                                                                                    TextView tvPrivacyPolicyTitle = (TextView) x1.c(view, 2131232308);
                                                                                                                                                                                    if (tvPrivacyPolicyTitle != null) {
                                                                                                                                                                                        id = 2131232322;
                                                                                                                                                                                        TextView tvRateText = (TextView) x1.c(view, 2131232322);
                                                                                                                                                                                        if (tvRateText != null) {
                                                                                                                                                                                            id = 2131232330;
                                                                                                                                                                                            TextView tvRateUsTitle = (TextView) x1.c(view, 2131232330);
                                                                                                                                                                                            if (tvRateUsTitle != null) {
                                                                                                                                                                                                // The root returned by inflate is cast to
                                                                                                                                                                                                // ConstraintLayout, so a layout whose root is of
                                                                                                                                                                                                // another type would throw ClassCastException here
                                                                                                                                                                                                // even with every child present.
                                                                                                                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                                                                                                                // The binding receives the root plus 17 of the views
                                                                                                                                                                                                // checked above, in this fixed constructor order. It
                                                                                                                                                                                                // must be assigned before the steps below, since
                                                                                                                                                                                                // each of them reaches views through it.
                                                                                                                                                                                                binding = new FragmentInformationBinding(rootLayout, buttonDeleteInfo, clFormatTime, clLegal, clLicense, clPrivacyPolicy, clTermsConditions, clTimezone, clUserManual, clVersion, clVersionUpdate, ivArrow10, toolbar, tvCurrentFormatExposure, tvCurrentFormatTimeText, tvInfoDeviceId, tvInfoVersion, tvLicenseTitle);
                                                                                                                                                                                                String title = r().getString(2131821133);
                                                                                                                                                                                                // The toolbar title is read from a string resource
                                                                                                                                                                                                // through r() and set before the insets are applied
                                                                                                                                                                                                // to the toolbar's container.
                                                                                                                                                                                                binding.toolbar.title.setText(title);
                                                                                                                                                                                                CommonUtilities.setupRootViewInsets(binding.toolbar.container);

                                                                                                                                                                                                // Only the exact stored pattern h:mm a selects
                                                                                                                                                                                                // string 2131820817. Any other returned value
                                                                                                                                                                                                // selects 2131820818; for example, HH:mm would show
                                                                                                                                                                                                // the second label.
                                                                                                                                                                                                if (settingsManager.getTimeFormat().equals("h:mm a")) {
                                                                                                                                                                                                    binding.tvTimeFormat.setText(r().getString(2131820817));
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    binding.tvTimeFormat.setText(r().getString(2131820818));
                                                                                                                                                                                                }

                                                                                                                                                                                                // The row shows the value of DateUtils.now()
                                                                                                                                                                                                // rendered in the stored date_format pattern, with
                                                                                                                                                                                                // dd MMM, yyyy passed as the fallback. The user
                                                                                                                                                                                                // therefore sees a formatted date, not the pattern
                                                                                                                                                                                                // text.
                                                                                                                                                                                                binding.tvDateFormat.setText(DateUtils.formatDateLocalized(T(), DateUtils.now(), settingsManager.preferences.getString("date_format", "dd MMM, yyyy")));
                                                                                                                                                                                                // ANDROID_ID is read through T()'s content resolver
                                                                                                                                                                                                // and is only displayed; it is not stored in any
                                                                                                                                                                                                // field of this class.
                                                                                                                                                                                                binding.tvDeviceId.setText(Settings.Secure.getString(T().getContentResolver(), Settings.Secure.ANDROID_ID));
                                                                                                                                                                                                binding.tvOsVersion.setText(DeviceUtils.getOsVersion());
                                                                                                                                                                                                // Both version texts come from DeviceUtils; only the
                                                                                                                                                                                                // label call is given a context.
                                                                                                                                                                                                binding.tvVersionLabel.setText(DeviceUtils.getVersionLabel(T()));

                                                                                                                                                                                                // Time Format Menu
                                                                                                                                                                                                h context = T();
                                                                                                                                                                                                // One themed wrapper serves both menus, so the time
                                                                                                                                                                                                // and date popups share the style given by resource
                                                                                                                                                                                                // 2131886410.
                                                                                                                                                                                                ContextThemeWrapper wrapper = new ContextThemeWrapper(context, 2131886410);

                                                                                                                                                                                                // The time menu is anchored to tvTimeFormat, so it
                                                                                                                                                                                                // appears next to the row whose text it changes.
                                                                                                                                                                                                timeFormatMenu = new PopupMenu(wrapper, binding.tvTimeFormat);
                                                                                                                                                                                                // The titles of the time menu items come straight
                                                                                                                                                                                                // from the menu resource; unlike the date menu, none
                                                                                                                                                                                                // of them is rewritten in code.
                                                                                                                                                                                                timeFormatMenu.getMenuInflater().inflate(2131558403, timeFormatMenu.getMenu());
                                                                                                                                                                                                timeFormatMenu.setOnMenuItemClickListener(new InformationMenuListener(this, 0));

                                                                                                                                                                                                // Date Format Menu
                                                                                                                                                                                                dateFormatMenu = new PopupMenu(wrapper, binding.tvDateFormat);
                                                                                                                                                                                                // The three getItem calls below need the inflated
                                                                                                                                                                                                // menu to hold at least three items, in this order,
                                                                                                                                                                                                // or those calls fail.
                                                                                                                                                                                                dateFormatMenu.getMenuInflater().inflate(2131558401, dateFormatMenu.getMenu());
                                                                                                                                                                                                // Each date item's title is a live preview that
                                                                                                                                                                                                // formats DateUtils.now() in its own pattern: MMM
                                                                                                                                                                                                // dd, yyyy, then dd MMM, yyyy, then yyyy, MMM dd.
                                                                                                                                                                                                // The middle pattern is the same one used as the
                                                                                                                                                                                                // fallback for the date row above.
                                                                                                                                                                                                dateFormatMenu.getMenu().getItem(0).setTitle(DateUtils.formatDateLocalized(T(), DateUtils.now(), "MMM dd, yyyy"));
                                                                                                                                                                                                dateFormatMenu.getMenu().getItem(1).setTitle(DateUtils.formatDateLocalized(T(), DateUtils.now(), "dd MMM, yyyy"));
                                                                                                                                                                                                dateFormatMenu.getMenu().getItem(2).setTitle(DateUtils.formatDateLocalized(T(), DateUtils.now(), "yyyy, MMM dd"));
                                                                                                                                                                                                // The two InformationMenuListener instances differ
                                                                                                                                                                                                // only in the integer they are built with, 0 for
                                                                                                                                                                                                // time and 1 for date.
                                                                                                                                                                                                dateFormatMenu.setOnMenuItemClickListener(new InformationMenuListener(this, 1));

                                                                                                                                                                                                // Click subscriptions, each kept in the disposable container
                                                                                                                                                                                                disposables = new Y4.a(0);
                                                                                                                                                                                                // Each clickable view follows the same three steps:
                                                                                                                                                                                                // wrap a consumer in an e5.d_2, pass that wrapper to
                                                                                                                                                                                                // l on a TextChangeMapper built around the view,
                                                                                                                                                                                                // then add it to disposables, the container that E
                                                                                                                                                                                                // and F dispose.
                                                                                                                                                                                                e5.d_2 backCallback = new e5.d_2(new InformationActionConsumer(this, 3));
                                                                                                                                                                                                new TextChangeMapper(binding.toolbar.button).l(backCallback);
                                                                                                                                                                                                disposables.a(backCallback);
                                                                                                                                                                                                // The integer given to InformationActionConsumer
                                                                                                                                                                                                // pairs each view with its action: toolbar.button 3,
                                                                                                                                                                                                // clTimezone 4, clLicense 5, clUserManual 6,
                                                                                                                                                                                                // clVersion 7, clTermsConditions 8, clPrivacyPolicy
                                                                                                                                                                                                // 9, clLegal 0, clVersionUpdate 1, clFormatTime 2.
                                                                                                                                                                                                e5.d_2 timezoneCallback = new e5.d_2(new InformationActionConsumer(this, 4));
                                                                                                                                                                                                new TextChangeMapper(binding.clTimezone).l(timezoneCallback);
                                                                                                                                                                                                disposables.a(timezoneCallback);
                                                                                                                                                                                                e5.d_2 licenseCallback = new e5.d_2(new InformationActionConsumer(this, 5));
                                                                                                                                                                                                new TextChangeMapper(binding.clLicense).l(licenseCallback);
                                                                                                                                                                                                disposables.a(licenseCallback);
                                                                                                                                                                                                e5.d_2 userManualCallback = new e5.d_2(new InformationActionConsumer(this, 6));
                                                                                                                                                                                                new TextChangeMapper(binding.clUserManual).l(userManualCallback);
                                                                                                                                                                                                disposables.a(userManualCallback);
                                                                                                                                                                                                e5.d_2 versionCallback = new e5.d_2(new InformationActionConsumer(this, 7));
                                                                                                                                                                                                new TextChangeMapper(binding.clVersion).l(versionCallback);
                                                                                                                                                                                                disposables.a(versionCallback);
                                                                                                                                                                                                e5.d_2 termsCallback = new e5.d_2(new InformationActionConsumer(this, 8));
                                                                                                                                                                                                new TextChangeMapper(binding.clTermsConditions).l(termsCallback);
                                                                                                                                                                                                disposables.a(termsCallback);
                                                                                                                                                                                                e5.d_2 privacyCallback = new e5.d_2(new InformationActionConsumer(this, 9));
                                                                                                                                                                                                new TextChangeMapper(binding.clPrivacyPolicy).l(privacyCallback);
                                                                                                                                                                                                disposables.a(privacyCallback);
                                                                                                                                                                                                // Values 0, 1 and 2 go to clLegal, clVersionUpdate
                                                                                                                                                                                                // and clFormatTime even though they are registered
                                                                                                                                                                                                // after the views using 3 to 9; the order of
                                                                                                                                                                                                // registration does not follow the numbers.
                                                                                                                                                                                                e5.d_2 legalCallback = new e5.d_2(new InformationActionConsumer(this, 0));
                                                                                                                                                                                                new TextChangeMapper(binding.clLegal).l(legalCallback);
                                                                                                                                                                                                disposables.a(legalCallback);
                                                                                                                                                                                                e5.d_2 versionUpdateCallback = new e5.d_2(new InformationActionConsumer(this, 1));
                                                                                                                                                                                                new TextChangeMapper(binding.clVersionUpdate).l(versionUpdateCallback);
                                                                                                                                                                                                disposables.a(versionUpdateCallback);
                                                                                                                                                                                                e5.d_2 formatTimeCallback = new e5.d_2(new InformationActionConsumer(this, 2));
                                                                                                                                                                                                new TextChangeMapper(binding.clFormatTime).l(formatTimeCallback);
                                                                                                                                                                                                disposables.a(formatTimeCallback);
                                                                                                                                                                                                // btnUpdate is the one view whose callback wraps a
                                                                                                                                                                                                // ClickConsumer rather than an
                                                                                                                                                                                                // InformationActionConsumer. It is given 10, outside
                                                                                                                                                                                                // the 0 to 9 used above, and this consumer is not
                                                                                                                                                                                                // given the fragment.
                                                                                                                                                                                                e5.d_2 updateCallback = new e5.d_2(new ClickConsumer(10));
                                                                                                                                                                                                new TextChangeMapper(binding.btnUpdate).l(updateCallback);
                                                                                                                                                                                                disposables.a(updateCallback);

                                                                                                                                                                                                // Refreshes the version icon when the app version changes
                                                                                                                                                                                                versionChangeReceiver = new BroadcastReceiver() {
                                                                                                                                                                                                    @Override
                                                                                                                                                                                                    public final void onReceive(Context context, Intent intent) {
                                                                                                                                                                                                        // The incoming action is logged before it is
                                                                                                                                                                                                        // checked, so every delivered intent shows up in the
                                                                                                                                                                                                        // debug log.
                                                                                                                                                                                                        DebugLog.log(new Object[]{intent.getAction()});
                                                                                                                                                                                                        try {
                                                                                                                                                                                                            // The action is compared again even though the
                                                                                                                                                                                                            // filter below lists only this one action;
                                                                                                                                                                                                            // Objects.equals also copes with a null action.
                                                                                                                                                                                                            if (Objects.equals(intent.getAction(), "com.ixririx.vms.app_version_change")) {
                                                                                                                                                                                                                updateDeviceIcon();
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } catch (Exception ignore) {
                                                                                                                                                                                                            // Any exception raised while handling the broadcast
                                                                                                                                                                                                            // is logged under the InformationFragment tag and
                                                                                                                                                                                                            // not rethrown to the broadcast helper.
                                                                                                                                                                                                            CommonUtilities.logError("InformationFragment");
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                };

                                                                                                                                                                                                // The receiver is registered with
                                                                                                                                                                                                // LocalBroadcastHelper for the single action
                                                                                                                                                                                                // com.ixririx.vms.app_version_change. E and F
                                                                                                                                                                                                // unregister it through a helper obtained the same
                                                                                                                                                                                                // way, from T().
                                                                                                                                                                                                LocalBroadcastHelper broadcastHelper = LocalBroadcastHelper.getInstance(T());
                                                                                                                                                                                                IntentFilter filter = new IntentFilter();
                                                                                                                                                                                                filter.addAction("com.ixririx.vms.app_version_change");
                                                                                                                                                                                                broadcastHelper.registerReceiver(versionChangeReceiver, filter);

                                                                                                                                                                                                // This first call sets the icon and the update
                                                                                                                                                                                                // button for the current version as soon as the view
                                                                                                                                                                                                // exists, before any broadcast arrives. It must come
                                                                                                                                                                                                // after binding is assigned, since it writes to
                                                                                                                                                                                                // binding's views.
                                                                                                                                                                                                updateDeviceIcon();
                                                                                                                                                                                                return rootLayout;
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above returned null. getResourceName turns the numeric id
        // into its resource name for the message, so a missing clTimezone would report the name
        // behind 2131231021.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Sets x0, logs with no arguments, disposes the callbacks and unregisters the receiver. Unlike
     * F, it checks disposables for null and leaves both binding and versionChangeReceiver set.
     */
    @Override
    public final void E() {
        x0 = true;
        DebugLog.log(new Object[0]);
        // The null check covers the case where D stopped at the exception, because disposables is
        // only assigned near the end of D.
        if (disposables != null && !disposables.V) {
            disposables.dispose();
        }

        // versionChangeReceiver is null here only if D stopped before creating it or F has already
        // cleared it.
        if (versionChangeReceiver != null) {
            LocalBroadcastHelper.getInstance(T()).unregisterReceiver(versionChangeReceiver);
        }
    }

    /**
     * Runs the same teardown as E and then drops the references: the receiver field and binding
     * are set to null. It reads disposables.V with no null check, so it needs D to have created
     * the container.
     */
    @Override
    public final void F() {
        x0 = true;
        if (!disposables.V) {
            disposables.dispose();
        }
        if (versionChangeReceiver != null) {
            LocalBroadcastHelper.getInstance(T()).unregisterReceiver(versionChangeReceiver);
            // Clearing the field makes the null checks here and in E skip the unregister on any
            // later call.
            versionChangeReceiver = null;
        }
        // After this, any read of binding, such as in updateDeviceIcon, meets null, and that
        // method's catch logs the resulting exception.
        binding = null;
    }

    /**
     * Picks one of two status icons by passing the context and MainActivity.activeInstance's
     * appVersion to DeviceUtils.isVersionNewer. When that returns true, icon 2131165621 is shown
     * together with btnUpdate; otherwise icon 2131165733 is shown and btnUpdate is set to GONE, so
     * it takes no layout space. The status image is made visible in both branches.
     */
    public final void updateDeviceIcon() {
        try {
            h context = T();
            // activeInstance is a static field read at call time. If it is null, reading
            // appVersion throws, and the catch logs the exception while the views keep their
            // previous state.
            MainActivity activity = MainActivity.activeInstance;
            // appVersion is logged before the comparison, so the value that was compared can be
            // seen in the debug log.
            DebugLog.log(new Object[]{activity.appVersion});
            if (DeviceUtils.isVersionNewer(context, activity.appVersion)) {
                binding.ivVersionStatus.setImageResource(2131165621);
                binding.ivVersionStatus.setVisibility(ConstraintLayout.VISIBLE);
                binding.btnUpdate.setVisibility(ConstraintLayout.VISIBLE);
            } else {
                binding.ivVersionStatus.setImageResource(2131165733);
                binding.ivVersionStatus.setVisibility(ConstraintLayout.VISIBLE);
                binding.btnUpdate.setVisibility(ConstraintLayout.GONE);
            }
        } catch (Exception ignore) {
            CommonUtilities.logError("InformationFragment");
        }
    }

    /**
     * Opens url in a new WebViewFragment with the given title, after adding the language
     * parameter. When ClickUtils.isDoubleClick(500L) returns true, the call does nothing at all.
     */
    public final void openWebPage(String url, String title) {
        if (!ClickUtils.isDoubleClick(500L)) {
            // Appends the current language as the sLang query parameter
            StringBuilder sb = RequestParamsFactory.newBuilder(url);
            // The separator depends only on whether url already contains a question mark. For a
            // url ending in /manual, ?sLang= is appended; for /manual?page=2, &sLang= is appended
            // instead; the language code follows either way. A ? anywhere in url, even after a #
            // mark, selects &.
            sb.append(url.contains("?") ? "&sLang=" : "?sLang=");
            // A fresh SettingsManager is built from T() instead of reusing settingsManager, and
            // the code is read at the moment of the click.
            sb.append(new SettingsManager(T()).getLanguageCode());

            String finalUrl = sb.toString();
            // The final URL is logged before the fragment is built, so the exact address passed on
            // can be checked in the debug log.
            DebugLog.log(new Object[]{finalUrl});

            Fragment fragment = new WebViewFragment();

            // The url and title keys are the only arguments placed in the bundle given to the new
            // fragment.
            Bundle bundle = new Bundle();
            bundle.putString("url", finalUrl);
            bundle.putString("title", title);
            fragment.Z(bundle);

            SlideTransition slide = new SlideTransition(8388613);
            fragment.a0(slide);
            fragment.X(false);

            // The transaction is built directly on T()'s support fragment manager as a
            // BackStackRecord. Its calls run in a fixed order, with e(false) last, and nothing
            // touches the transaction afterwards.
            FragmentManager fragmentManager = T().getSupportFragmentManager();

            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            // The new fragment is given container id 2131231231, a null tag and 1.
            transaction.f(2131231231, fragment, null, 1);
            transaction.h(this);
            // The string given to c is the same text this class uses as its log tag.
            transaction.c("InformationFragment");
            transaction.e(false);
        }
    }

}
