/*
 * Shows one contact's details from fragment arguments and lets the user act on the phone numbers
 * and email. onCreate loads account settings and copies seven string arguments into public fields,
 * which onCreateView reads after inflating the layout. It then wires six views to
 * ContactDetailsActions observers, and shows or hides rows and buttons by which fields are
 * present, whether the name is a known one, and the company's enableStaffContact flag. makeCall
 * and sendSms build the phone and SMS intents. The binding is cleared in onDestroyView, and the
 * observer collection is disposed in onDestroy.
 */
package com.ixririx.vms.fragment;

import app.listeners.ContactDetailsActions;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixririx.vms.R;
import com.ixririx.vms.databinding.FragmentContactDetailsBinding;
import com.ixririx.vms.model.accountSettings.AccountSettings;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.ImageLoader;
import com.ixririx.vms.utils.PermissionHelper;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;

import java.util.ArrayList;
import java.util.List;
import app.ui.binding.TextChangeMapper;
import logging.DebugLog;

public class ContactDetailsFragment extends Fragment {

    /**
     * Set only in onCreate from the arguments; a missing key leaves the field null, which the
     * later TextUtils.isEmpty checks treat like an empty string.
     */
    public String name;
    public String phone;
    public String phone2;
    public String photo;
    public String email;
    public String department;
    public String designation;

    /**
     * Assigned in onCreateView and set back to null in onDestroyView, so it is only usable while
     * the view exists.
     */
    public FragmentContactDetailsBinding binding;
    /**
     * Created anew in each onCreateView, but dispose() is called on it only in onDestroy.
     */
    public Y4.a disposables;

    /**
     * Replaced with a new instance on every makeCall.
     */
    public PermissionHelper permissionHelper;

    /**
     * Read in onCreate; onCreateView calls getCompanySetting() on it several times, so it must be
     * loaded before the view is built.
     */
    public AccountSettings accountSettings;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SessionManager sessionManager = new SessionManager(requireContext());
        sessionManager.getUser(true);

        AccountSettingsManager settingsManager = new AccountSettingsManager(requireContext());
        accountSettings = settingsManager.getAccountSettings();

        // Keys are "name", "phone", "phone_2", "photo", "email", "department" and "designation";
        // without arguments every field stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            name = bundle.getString("name");
            phone = bundle.getString("phone");
            phone2 = bundle.getString("phone_2");
            photo = bundle.getString("photo");
            email = bundle.getString("email");
            department = bundle.getString("department");
            designation = bundle.getString("designation");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contact_details, container, false);

        binding = FragmentContactDetailsBinding.bind(rootView);

        // The second number's label reuses the contact_number string with " 2" appended, e.g.
        // "Contact number 2".
        binding.phone2Label.setText(getResources().getString(R.string.contact_number) + " 2");

        CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

        // Dispose of all subscriptions when the fragment is destroyed
        disposables = new Y4.a(0);

        // Setup toolbar button
        e5.d_2 toolbarObserver = new e5.d_2(new ContactDetailsActions(this, 0));
        // The same pattern repeats for six views. A ContactDetailsActions is built from this
        // fragment and an index from 0 to 5, wrapped in an observer, attached through
        // TextChangeMapper.l, and handed to disposables.a.
        new TextChangeMapper(binding.toolbar.button).l(toolbarObserver);
        disposables.a(toolbarObserver);

        // Call button
        e5.d_2 callObserver = new e5.d_2(new ContactDetailsActions(this, 1));
        new TextChangeMapper(binding.callButton).l(callObserver);
        disposables.a(callObserver);

        // SMS button
        e5.d_2 smsObserver = new e5.d_2(new ContactDetailsActions(this, 2));
        new TextChangeMapper(binding.smsButton).l(smsObserver);
        disposables.a(smsObserver);

        // Email button
        e5.d_2 emailObserver = new e5.d_2(new ContactDetailsActions(this, 3));
        new TextChangeMapper(binding.emailButton).l(emailObserver);
        disposables.a(emailObserver);

        // Phone text
        e5.d_2 phoneObserver = new e5.d_2(new ContactDetailsActions(this, 4));
        new TextChangeMapper(binding.phoneText).l(phoneObserver);
        disposables.a(phoneObserver);
        // Phone 2 text
        e5.d_2 phone2Observer = new e5.d_2(new ContactDetailsActions(this, 5));
        new TextChangeMapper(binding.phone2Text).l(phone2Observer);
        disposables.a(phone2Observer);

        // A literal "null" string, in any case, counts as missing here and for photo, phone,
        // phone2, email, department and designation. The later known-name checks do not apply this
        // "null" test.
        if (!TextUtils.isEmpty(name) && !name.equalsIgnoreCase("null")) {
            binding.toolbar.title.setText(name);
        }

        if (!TextUtils.isEmpty(photo) && !photo.equalsIgnoreCase("null")) {
            ImageLoader.loadUrlWithPlaceholderCropped(requireContext(), photo, binding.photo, R.drawable.ic_portrait_blue_grey_900_72dp2);
        } else {
            ImageLoader.loadResourceInto(requireContext(), R.drawable.ic_portrait_blue_grey_900_72dp2, binding.photo);
        }

        // The primary number is shown underlined in the secondary color, and the call button is
        // made visible. The final block at the end of this method may still change the call and
        // SMS buttons.
        if (!TextUtils.isEmpty(phone) && !phone.equalsIgnoreCase("null")) {
            binding.callButton.setVisibility(View.VISIBLE);
            binding.phoneRow.setVisibility(View.VISIBLE);
            binding.phoneText.setText(phone);
            binding.phoneText.setPaintFlags(binding.phoneText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.phoneText.setTextColor(getResources().getColor(R.color.SecondaryColor));

            // A name counts as unknown when it is empty or equals the unknown_name or
            // unknown_visitor string. SMS is offered only for a known name.
            if (TextUtils.isEmpty(name) || name.equals(getResources().getString(R.string.unknown_name)) || name.equals(getResources().getString(R.string.unknown_visitor)))
                binding.smsButton.setVisibility(View.GONE);
            else
                binding.smsButton.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(phone2) && !phone2.equalsIgnoreCase("null")) {
                // The second number is shown when staff contact is enabled or the name is unknown.
                // Otherwise phoneRow is hidden, and phone2Row keeps whatever visibility the layout
                // gives it.
                if (accountSettings.getCompanySetting().enableStaffContact || TextUtils.isEmpty(name) || name.equals(getResources().getString(R.string.unknown_name)) || name.equals(getResources().getString(R.string.unknown_visitor))) {
                    binding.phone2Row.setVisibility(View.VISIBLE);
                    binding.phone2Text.setText(phone2);
                    // This copies phoneText's flags, which already include the underline set
                    // above, so both numbers are drawn the same way.
                    binding.phone2Text.setPaintFlags(binding.phoneText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    binding.phone2Text.setTextColor(getResources().getColor(R.color.SecondaryColor));
                } else {
                    binding.phoneRow.setVisibility(View.GONE);
                }
            } else {
                binding.phone2Row.setVisibility(View.GONE);
            }

            // With staff contact disabled and a known name, the primary row is hidden even though
            // a number exists. For example, a known name with phone set and the flag off ends with
            // phoneRow GONE.
            if (!accountSettings.getCompanySetting().enableStaffContact && !TextUtils.isEmpty(name) && !(name.equals(getResources().getString(R.string.unknown_name)) || name.equals(getResources().getString(R.string.unknown_visitor)))) {
                binding.phoneRow.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(phone2) && !phone2.equalsIgnoreCase("null")) {
            if (accountSettings.getCompanySetting().enableStaffContact || TextUtils.isEmpty(name) || name.equals(getResources().getString(R.string.unknown_name)) || name.equals(getResources().getString(R.string.unknown_visitor))) {
                binding.callButton.setVisibility(View.VISIBLE);
                binding.phoneRow.setVisibility(View.VISIBLE);
                binding.phoneText.setText(phone2);
            } else {
                binding.callButton.setVisibility(View.GONE);
                binding.phoneRow.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(name) || name.equals(getResources().getString(R.string.unknown_name)) || name.equals(getResources().getString(R.string.unknown_visitor)))
                binding.smsButton.setVisibility(View.GONE);
            else
                binding.smsButton.setVisibility(View.VISIBLE);
        } else {
            // This branch runs with no usable number; it hides the call button, the SMS button and
            // the phone row.
            binding.callButton.setVisibility(View.GONE);
            binding.smsButton.setVisibility(View.GONE);
            binding.phoneRow.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(email) && !email.equalsIgnoreCase("null")) {
            binding.emailButton.setVisibility(View.VISIBLE);
            binding.emailRow.setVisibility(View.VISIBLE);
            binding.emailText.setText(email);
        } else {
            binding.emailButton.setVisibility(View.GONE);
            binding.emailRow.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(department) && !department.equalsIgnoreCase("null")) {
            binding.departmentRow.setVisibility(View.VISIBLE);
            binding.departmentText.setText(department);
        } else {
            binding.departmentRow.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(designation) && !designation.equalsIgnoreCase("null")) {
            binding.designationRow.setVisibility(View.VISIBLE);
            binding.designationText.setText(designation);
        } else {
            binding.designationRow.setVisibility(View.GONE);
        }

        // This runs after every branch above and overrides the call and SMS buttons. If the flag
        // is on and the name is known, both buttons show, even with no number at all. A known name
        // with the flag off hides both.
        if (accountSettings.getCompanySetting().enableStaffContact && !TextUtils.isEmpty(name) && !(name.equals(getResources().getString(R.string.unknown_name)) || name.equals(getResources().getString(R.string.unknown_visitor)))) {
            binding.callButton.setVisibility(View.VISIBLE);
            binding.smsButton.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(name) && !(name.equals(getResources().getString(R.string.unknown_name)) || name.equals(getResources().getString(R.string.unknown_visitor)))) {
            binding.callButton.setVisibility(View.GONE);
            binding.smsButton.setVisibility(View.GONE);
        } else {
            // For an unknown name, the call button ends visible whatever the phone branches set,
            // and the SMS button keeps its earlier state. For example, an empty name with no
            // numbers hides the call button first, then shows it again here.
            binding.callButton.setVisibility(View.VISIBLE);
        }

        return rootView;
    }

    public final void makeCall(String phoneNumber) {
        permissionHelper = new PermissionHelper(requireActivity());
        ArrayList<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CALL_PHONE);
        // Request code 102 asks for CALL_PHONE. The call starts only when requestFromFragment
        // returns true; otherwise this method does nothing more.
        if (permissionHelper.requestFromFragment(this, 102, permissionList)) {
            try {
                // ACTION_CALL places the call directly rather than opening a dialer, which is why
                // CALL_PHONE must be granted first.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
            } catch (ActivityNotFoundException activityNotFoundException) {
                CommonUtilities.logError("ContactDetailsFragment");
                CommonUtilities.showMessageDialog(requireContext(), getResources().getString(R.string.failed_process));
            } catch (Exception e) {
                CommonUtilities.logError("ContactDetailsFragment");
            }
        }
    }

    public final void sendSms(String phoneNumber) {
        try {
            List<Intent> targetedShareIntents = new ArrayList<>();
            // Uri.fromParts puts the number into the scheme-specific part of an "sms" URI, and
            // queryIntentActivities lists every activity that handles it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", phoneNumber, null));
            PackageManager packageManager = requireContext().getPackageManager();
            List<ResolveInfo> resInfo = packageManager.queryIntentActivities(intent, 0);
            if (!resInfo.isEmpty()) {
                for (ResolveInfo resolveInfo : resInfo) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    // Handlers whose package name contains "facebook", in any case, are skipped. A
                    // fresh intent is built for each remaining handler, so every list entry keeps
                    // its own component.
                    if (!packageName.toLowerCase().contains("facebook")) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", phoneNumber, null));
                        ComponentName cn = new ComponentName(packageName, resolveInfo.activityInfo.name);
                        intent.setComponent(cn);
                        intent.setPackage(packageName);
                        targetedShareIntents.add(intent);
                    }
                }
                if (!targetedShareIntents.isEmpty()) {
                    // The first targeted intent becomes the chooser's base, and the rest go in
                    // EXTRA_INITIAL_INTENTS. For example, handlers A, a facebook package and B
                    // give a chooser on A with B as an extra choice.
                    intent = Intent.createChooser(targetedShareIntents.remove(0), null);
                    intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[0]));
                    startActivity(intent);
                } else {
                    CommonUtilities.showMessageDialog(requireContext(), getResources().getString(R.string.failed_process));
                }
            } else {
                CommonUtilities.showMessageDialog(requireContext(), getResources().getString(R.string.failed_process));
            }
        }  catch (ActivityNotFoundException activityNotFoundException) {
            CommonUtilities.logError("ContactDetailsFragment");
            CommonUtilities.showMessageDialog(requireContext(), getResources().getString(R.string.failed_process));
        } catch (Exception e) {
            CommonUtilities.logError("ContactDetailsFragment");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        DebugLog.log(new Object[0]);

        // dispose() is skipped when the collection is null or its V flag is already set.
        if (disposables != null && !disposables.V)
            disposables.dispose();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // This releases the views; a later onCreateView binds them again.
        binding = null;
    }
}
