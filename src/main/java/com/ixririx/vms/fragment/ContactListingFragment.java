/*
 * Shows the building's management contacts and an employee directory in two sections with on/off
 * toggle icons. The data comes from the cached BuildingContact and office list in
 * DataCacheViewModel, or is reloaded through loadContacts. The view-building method checks whether
 * the contact module is enabled, binds any cached data through bindContacts, then wires the
 * toolbar, section and refresh listeners in setupRefresh. loadContacts runs a ServiceTask request,
 * and its success callback stores the fields buildingContact and officeList in the cache and calls
 * bindContacts again. Every observer created here goes into disposables, which onDestroy disposes;
 * binding is set to null when the view is destroyed.
 */
package com.ixririx.vms.fragment;

import app.booking.BookingAdapterHolder;
import app.listeners.ContactDetailsLauncher;
import app.listeners.ContactListingActions;
import app.tasks.ServiceTask;
import tasks.ImageCallback;
import app.tasks.DispatchRunnable;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.ixririx.vms.R;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.databinding.FragmentContactListingBinding;
import com.ixririx.vms.databinding.SingleContactCompanyBinding;
import com.ixririx.vms.databinding.SingleContactUserBinding;
import com.ixririx.vms.model.accountSettings.AccountSettings;
import com.ixririx.vms.model.contact.BuildingContact;
import com.ixririx.vms.model.contact.EmployeeContact;
import com.ixririx.vms.model.contact.ManagementHQContact;
import com.ixririx.vms.model.contact.ManagementOfficeContact;
import com.ixririx.vms.model.contact.OfficeContact;
import com.ixririx.vms.model.contact.OperationHour;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.ImageLoader;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.OperationHourHelper;
import com.ixririx.vms.utils.PermissionHelper;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.util.ArrayList;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.binding.TextChangeMapper;
import logging.DebugLog;

public class ContactListingFragment extends Fragment {

    /**
     * View binding for the layout. It is assigned when the view is built and set to null in
     * onDestroyView, so load callbacks that may run later check it for null before touching views.
     */
    public FragmentContactListingBinding binding;
    /**
     * Read only in the load error callback, where isInvalidSession() chooses between the session
     * dialog and the empty view.
     */
    public Result result;

    /**
     * Logged-in user read from the session in onCreate. Its name fills the header, and its profile
     * roles decide how employees are grouped in bindContacts.
     */
    public User user;
    /**
     * Read in onCreate. Its company setting enableStaffContact decides whether each employee card
     * shows its call button.
     */
    public AccountSettings accountSettings;
    /**
     * Contact data that the load success callback writes to the cache and passes to bindContacts.
     */
    public BuildingContact buildingContact;

    /**
     * Created when the view is built. Every observer made in this class is passed to it, and
     * onDestroy disposes it.
     */
    public Y4.a disposables;
    /**
     * Progress dialog created with the view; the load callbacks and onDestroy dismiss it.
     */
    public LoadingProgress loadingProgress;
    public PermissionHelper permissionHelper;
    /**
     * Final, so each load clears and refills this one list object, which is then cached and bound
     * on success.
     */
    public final ArrayList<OfficeContact> officeList = new ArrayList<OfficeContact>();

    /**
     * Company section toggle state; bindContacts sets it to true whenever it shows company cards,
     * together with the on icon.
     */
    public boolean companyVisible = true;
    /**
     * Employees section toggle state; bindContacts resets it to false together with the off icon
     * and the collapsed container.
     */
    public boolean employeesVisible = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The user and account settings are read here, before any view exists, because the
        // view-building code and bindContacts both rely on them.
        super.onCreate(savedInstanceState);

        user = new SessionManager(T()).getUser(true);
        accountSettings = new AccountSettingsManager(T()).getAccountSettings();
    }

    /**
     * Inflates the layout and fills the toolbar title, empty-state text and user name. It then
     * takes either the disabled-module path or the cached-data path.
     */
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {

        binding = FragmentContactListingBinding.inflate(inflater, container, false);
        LinearLayout fragmentView = binding.getRoot();

        String title = r().getString(R.string.contact);
        binding.toolbar.title.setText(title);
        binding.noData.title.setText(r().getString(R.string.contact_no_data));

        // A missing user or name is caught and only logged, so the name view keeps its inflated
        // content.
        try {
            binding.userName.setText(CommonUtilities.unescapeJava(user.name));
        } catch (NullPointerException e) {
            CommonUtilities.logError("ContactDetailsFragment");
        }

        loadingProgress = new LoadingProgress(T());
        disposables = new Y4.a(0);

        CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

        // Boolean.TRUE.equals treats a null from isModuleEnabled as disabled. On that path the
        // progress indicator is hidden and a DispatchRunnable is posted 50 ms later, and
        // setupRefresh is not called.
        if (!Boolean.TRUE.equals(DataCacheViewModel.getInstance().isModuleEnabled(ModuleEnum.CONTACT))) {
            NetworkUtils.setProgressVisible(false);
            new Handler().postDelayed(new DispatchRunnable(this, 18), 50);
        } else {
            // The cache keeps the BuildingContact in userDetails and the office list in
            // calendarEvents. Only when both are null is the empty view shown without calling
            // bindContacts.
            if (DataCacheViewModel.getInstance().userDetails.d() == null && DataCacheViewModel.getInstance().calendarEvents.d() == null) {
                binding.contentRefresh.setVisibility(View.GONE);
                binding.emptyRefresh.setVisibility(View.VISIBLE);
            } else {
                bindContacts((BuildingContact) DataCacheViewModel.getInstance().userDetails.d(), (ArrayList<OfficeContact>) DataCacheViewModel.getInstance().calendarEvents.d());
            }
            // Listeners are attached in both cached-data cases, so pulling either refresh layout
            // works even while the empty view is showing.
            setupRefresh();
        }
        return fragmentView;
    }

    /**
     * Rebuilds both sections: each container is cleared before cards are added, so binding again
     * after a reload does not duplicate cards. The officeList parameter shadows the field of the
     * same name.
     */
    public final void bindContacts(BuildingContact buildingContact, ArrayList<OfficeContact> officeList) {
        // Empty state means no offices and either no building contact or an empty one. Example: a
        // null contact with two offices skips this branch and shows only the employees section.
        if ((buildingContact == null && officeList.isEmpty()) || (buildingContact != null && buildingContact.isContactEmpty() && officeList.isEmpty())) {
            binding.contentRefresh.setVisibility(View.GONE);
            binding.emptyRefresh.setVisibility(View.VISIBLE);
        } else {
            // Company cards are built only for a non-empty contact. The management office and the
            // head office each need a tel that is non-empty and not the literal text "null";
            // otherwise that card is skipped.
            if (buildingContact != null && !buildingContact.isContactEmpty()) {
                binding.companyContainer.removeAllViews();
                if (buildingContact.managementOffice != null) {
                    ManagementOfficeContact job = buildingContact.managementOffice;
                    final String phone = job.tel;
                    if (!TextUtils.isEmpty(phone) && !phone.equalsIgnoreCase("null")) {
                        SingleContactUserBinding cardBinding = SingleContactUserBinding.inflate(LayoutInflater.from(U()), binding.companyContainer);
                        cardBinding.avatar.setVisibility(View.GONE);
                        String title = r().getString(R.string.contact_mgmt_office);
                        cardBinding.name.setText(title);
                        try {
                            // A failing image load is caught and logged, so the rest of the card
                            // is still built.
                            ImageLoader.loadUrlWithPlaceholderCropped(T(), user.photo, cardBinding.icon, R.drawable.default_avatar);
                        } catch (Exception e) {
                            CommonUtilities.logError("ContactDetailsFragment");
                        }
                        // The call button and the card listener both use this same tel value.
                        bindCallButton(cardBinding.button, phone);
                        String nameCard = r().getString(R.string.contact_mgmt_office);
                        String phoneCard = job.tel;
                        String email = job.email;
                        // Company cards pass only name, phone and email; the mobile, image,
                        // department and designation arguments are empty strings.
                        addContactCard(cardBinding.root, nameCard, phoneCard, "", "", email, "", "");
                        binding.companyContainer.addView(cardBinding.root);
                    }
                }
                if (buildingContact.managementHq != null) {
                    ManagementHQContact mgmtHq = buildingContact.managementHq;
                    final String phone1 = mgmtHq.tel;

                    if (!TextUtils.isEmpty(phone1) && !phone1.equalsIgnoreCase("null")) {
                        SingleContactUserBinding cardBinding = SingleContactUserBinding.inflate(LayoutInflater.from(U()), binding.companyContainer);
                        cardBinding.avatar.setVisibility(View.GONE);
                        String title = r().getString(R.string.contact_mgmt_hq);
                        cardBinding.name.setText(title);
                        try {
                            ImageLoader.loadUrlWithPlaceholderCropped(T(), user.photo, cardBinding.icon, R.drawable.default_avatar);
                        } catch (Exception e) {
                            CommonUtilities.logError("ContactDetailsFragment");
                        }
                        // Opening hours are condensed into one text that replaces the phone line;
                        // an empty list leaves the card without a details area.
                        ArrayList<OperationHour> operationHours = mgmtHq.operationHours;
                        if (!operationHours.isEmpty()) {
                            String detail = "";
                            String mondayLines = "";
                            String tuesdayLines = "";
                            String wednesdayLines = "";
                            String thursdayLines = "";
                            String fridayLines = "";
                            String saturdayLines = "";
                            String sundayLines = "";
                            g.h context = T();
                            // Entries are grouped by day code, and the numbers 1 to 7 passed to
                            // getDayName run from Sunday to Saturday. The first entry for a day
                            // writes the day name and its range; later entries append "; " and
                            // another range, so two MON entries give "<Monday name>, r1; r2".
                            // Codes other than MON to SUN are ignored.
                            for (int i = 0; i < operationHours.size(); i++) {
                                OperationHour hour = operationHours.get(i);
                                switch (hour.day) {
                                    case "MON":
                                        if (TextUtils.isEmpty(mondayLines)) {
                                            mondayLines = DateUtils.getDayName(context, 2) + ", " + ManagementHQContact.formatTimeRange(context, hour.startTime, hour.endTime);
                                        } else {
                                            mondayLines += "; " + ManagementHQContact.formatTimeRange(context, hour.startTime, hour.endTime);
                                        }
                                        break;
                                    case "TUE":
                                        if (TextUtils.isEmpty(tuesdayLines)) {
                                            tuesdayLines = DateUtils.getDayName(context, 3) + ", " + ManagementHQContact.formatTimeRange(context, hour.startTime, hour.endTime);
                                        } else {
                                            tuesdayLines += "; " + ManagementHQContact.formatTimeRange(context, hour.startTime, hour.endTime);
                                        }
                                        break;
                                    case "WED":
                                        if (TextUtils.isEmpty(wednesdayLines)) {
                                            wednesdayLines = DateUtils.getDayName(context, 4) + ", " + ManagementHQContact.formatTimeRange(context, hour.startTime, hour.endTime);
                                        } else {
                                            wednesdayLines += "; " + ManagementHQContact.formatTimeRange(context, hour.startTime, hour.endTime);
                                        }
                                        break;
                                    case "THU":
                                        if (TextUtils.isEmpty(thursdayLines)) {
                                            thursdayLines = DateUtils.getDayName(context, 5) + ", " + ManagementHQContact.formatTimeRange(context, hour.startTime, hour.endTime);
                                        } else {
                                            thursdayLines += "; " + ManagementHQContact.formatTimeRange(context, hour.startTime, hour.endTime);
                                        }
                                        break;
                                    case "FRI":
                                        if (TextUtils.isEmpty(fridayLines)) {
                                            fridayLines = DateUtils.getDayName(context, 6) + ", " + ManagementHQContact.formatTimeRange(context, hour.startTime, hour.endTime);
                                        } else {
                                            fridayLines += "; " + ManagementHQContact.formatTimeRange(context, hour.startTime, hour.endTime);
                                        }
                                        break;
                                    case "SAT":
                                        if (TextUtils.isEmpty(saturdayLines)) {
                                            saturdayLines = DateUtils.getDayName(context, 7) + ", " + ManagementHQContact.formatTimeRange(context, hour.startTime, hour.endTime);
                                        } else {
                                            saturdayLines += "; " + ManagementHQContact.formatTimeRange(context, hour.startTime, hour.endTime);
                                        }
                                        break;
                                    case "SUN":
                                        if (TextUtils.isEmpty(sundayLines)) {
                                            sundayLines = DateUtils.getDayName(context, 1) + ", " + ManagementHQContact.formatTimeRange(context, hour.startTime, hour.endTime);
                                        } else {
                                            sundayLines += "; " + ManagementHQContact.formatTimeRange(context, hour.startTime, hour.endTime);
                                        }
                                        break;
                                }
                            }

                            // The helper receives the seven per-day lines, and its Detail fields
                            // are compared below to find runs of identical days.
                            OperationHourHelper formatter = new OperationHourHelper(context, mondayLines, tuesdayLines, wednesdayLines, thursdayLines, fridayLines, saturdayLines, sundayLines);

                            // Each comparison is guarded on its own; a failed one counts as "not matching".
                            boolean sameEveryDay = false;
                            // An empty Monday never counts as a match, so a week with no Monday
                            // hours never reports the same hours every day.
                            try {
                                sameEveryDay = !TextUtils.isEmpty(formatter.mondayDetail) && formatter.mondayDetail.equals(formatter.tuesdayDetail) && formatter.mondayDetail.equals(formatter.wednesdayDetail) && formatter.mondayDetail.equals(formatter.thursdayDetail) && formatter.mondayDetail.equals(formatter.fridayDetail) && formatter.mondayDetail.equals(formatter.saturdayDetail) && formatter.mondayDetail.equals(formatter.sundayDetail);
                            } catch (Exception e) {
                                CommonUtilities.logError("OperationHourHelper");
                            }
                            // Sunday must be non-empty and equal to Monday through Friday;
                            // Saturday is not compared here.
                            boolean sundayToFriday = false;
                            try {
                                sundayToFriday = !TextUtils.isEmpty(formatter.sundayDetail) && formatter.sundayDetail.equals(formatter.mondayDetail) && formatter.sundayDetail.equals(formatter.tuesdayDetail) && formatter.sundayDetail.equals(formatter.wednesdayDetail) && formatter.sundayDetail.equals(formatter.thursdayDetail) && formatter.sundayDetail.equals(formatter.fridayDetail);
                            } catch (Exception e) {
                                CommonUtilities.logError("OperationHourHelper");
                            }
                            // Monday through Saturday must match; Sunday is left out.
                            boolean mondayToSaturday = false;
                            try {
                                mondayToSaturday = !TextUtils.isEmpty(formatter.mondayDetail) && formatter.mondayDetail.equals(formatter.tuesdayDetail) && formatter.mondayDetail.equals(formatter.wednesdayDetail) && formatter.mondayDetail.equals(formatter.thursdayDetail) && formatter.mondayDetail.equals(formatter.fridayDetail) && formatter.mondayDetail.equals(formatter.saturdayDetail);
                            } catch (Exception e) {
                                CommonUtilities.logError("OperationHourHelper");
                            }
                            // The shorter Sunday-based run, from Sunday to Thursday.
                            boolean sundayToThursday = false;
                            try {
                                sundayToThursday = !TextUtils.isEmpty(formatter.sundayDetail) && formatter.sundayDetail.equals(formatter.mondayDetail) && formatter.sundayDetail.equals(formatter.tuesdayDetail) && formatter.sundayDetail.equals(formatter.wednesdayDetail) && formatter.sundayDetail.equals(formatter.thursdayDetail);
                            } catch (Exception e) {
                                CommonUtilities.logError("OperationHourHelper");
                            }
                            // The shorter Monday-based run, from Monday to Friday.
                            boolean mondayToFriday = false;
                            try {
                                mondayToFriday = !TextUtils.isEmpty(formatter.mondayDetail) && formatter.mondayDetail.equals(formatter.tuesdayDetail) && formatter.mondayDetail.equals(formatter.wednesdayDetail) && formatter.mondayDetail.equals(formatter.thursdayDetail) && formatter.mondayDetail.equals(formatter.fridayDetail);
                            } catch (Exception e) {
                                CommonUtilities.logError("OperationHourHelper");
                            }

                            // Branch order tries the longest run first: all seven days, then the
                            // two six-day runs, then the five-day runs, then the helper's day
                            // pairs. Example: equal hours Monday to Saturday with an empty Sunday
                            // fail the first two tests and produce "<Monday> - <Saturday>, hours",
                            // plus a line with sundayHours if that is non-empty.
                            if (sameEveryDay) {
                                detail = context.getResources().getString(R.string.booking_same_day) + ", " + formatter.mondayDetail;
                            } else if (sundayToFriday) {
                                // Saturday's own text goes on a second line if present. If
                                // Saturday had matched as well, the first branch would already
                                // have been taken.
                                detail = DateUtils.getDayName(context, 1) + " - " + DateUtils.getDayName(context, 6) + ", " + formatter.sundayDetail;
                                String saturdayText = formatter.saturdayHours;
                                if (!TextUtils.isEmpty(saturdayText))
                                    detail += "\n" + saturdayText;
                            } else if (mondayToSaturday) {
                                detail = DateUtils.getDayName(context, 2) + " - " + DateUtils.getDayName(context, 7) + ", " + formatter.mondayDetail;
                                String sundayText = formatter.sundayHours;
                                if (!TextUtils.isEmpty(sundayText))
                                    detail += "\n" + sundayText;
                            } else if (sundayToThursday) {
                                // After Sunday to Thursday, Friday and Saturday follow either as
                                // one shared range when the helper finds them equal, or as the
                                // helper's last-days schedule when that is non-empty.
                                detail = DateUtils.getDayName(context, 1) + " - " + DateUtils.getDayName(context, 5) + ", " + formatter.sundayDetail;
                                if (formatter.isFridaySameAsSaturday()) {
                                    detail += "\n" + formatter.getFridayRange();
                                } else {
                                    String lastDays = formatter.getLastDaysSchedule();
                                    if (!TextUtils.isEmpty(lastDays))
                                        detail += "\n" + lastDays;
                                }
                            } else if (mondayToFriday) {
                                // After Monday to Friday, the weekend follows either as one shared
                                // range or as the helper's Saturday-Sunday schedule.
                                detail = DateUtils.getDayName(context, 2) + " - " + DateUtils.getDayName(context, 6) + ", " + formatter.mondayDetail;
                                if (formatter.isSaturdaySameAsSunday()) {
                                    detail += "\n" + formatter.getSaturdayRange();
                                } else {
                                    String weekend = formatter.getSaturdaySundaySchedule();
                                    if (!TextUtils.isEmpty(weekend))
                                        detail += "\n" + weekend;
                                }
                            } else if (formatter.isFridaySameAsSaturday()) {
                                String firstHalf = formatter.getFirstHalfSchedule();
                                if (!TextUtils.isEmpty(firstHalf))
                                    detail = firstHalf + "\n" + formatter.getFridayRange();
                                else
                                    detail = formatter.getFridayRange();
                            } else if (formatter.isSaturdaySameAsSunday()) {
                                String weekdays = formatter.getWeekdaySchedule();
                                if (!TextUtils.isEmpty(weekdays))
                                    detail = weekdays + "\n" + formatter.getSaturdayRange();
                                else
                                    detail = formatter.getSaturdayRange();
                            } else {
                                // Fallback when no run or pair matched: the helper's full schedule
                                // text.
                                detail = formatter.getFullSchedule();
                            }

                            // The hours text goes into the phone view, and the details area is
                            // made visible to show it.
                            cardBinding.phone.setText(detail);
                            cardBinding.details.setVisibility(View.VISIBLE);
                        }
                        bindCallButton(cardBinding.button, phone1);
                        String nameCard = r().getString(R.string.contact_mgmt_hq);
                        String phoneCard = mgmtHq.tel;
                        String email = mgmtHq.email;
                        addContactCard(cardBinding.root, nameCard, phoneCard, "", "", email, "", "");
                        binding.companyContainer.addView(cardBinding.root);
                    }
                }
                // The company section starts expanded, with a visible container, the on icon and
                // companyVisible set to true.
                binding.companySection.setVisibility(View.VISIBLE);
                binding.companyContainer.setVisibility(View.VISIBLE);
                binding.companyIcon.setImageResource(R.drawable.ic_toggle_on);
                companyVisible = true;
            } else {
                // Hidden when the building contact is null or empty, even if offices exist.
                binding.companySection.setVisibility(View.GONE);
                binding.companyContainer.setVisibility(View.GONE);
            }

            DebugLog.log(new Object[0]);

            if (!officeList.isEmpty()) {
                binding.employeesContainer.removeAllViews();
                // Guards, and users who are neither unit owner nor admin, see only the first
                // office's employees as a flat list with avatars hidden. Unit owners and admins
                // who are not guards get one company card per office.
                if (user.profile.isGuard() || (!user.profile.isUnitOwner() && !user.profile.isAdmin())) {
                    ArrayList<EmployeeContact> empList = officeList.get(0).employees;
                    if (empList != null) {
                        addEmployees(empList, binding.employeesContainer, true);
                    }
                } else {
                    for (int index = 0; index < officeList.size(); index++) {
                        OfficeContact office = officeList.get(index);
                        // Offices whose employee list is empty get no company card.
                        if (!office.employees.isEmpty()) {
                            SingleContactCompanyBinding companiesBinding = SingleContactCompanyBinding.inflate(LayoutInflater.from(U()), binding.employeesContainer, false);
                            companiesBinding.companyName.setText(CommonUtilities.unescapeJava(office.companyName));
                            companiesBinding.companyId.setText(office.companyId);

                            Context context = T();
                            String imageUrl = office.logo;
                            // A logo URL that is empty or the text "null" falls back to the
                            // default logo drawable.
                            if (!TextUtils.isEmpty(imageUrl) && !imageUrl.equalsIgnoreCase("null"))
                                ImageLoader.loadUrlWithPlaceholderCropped(context, imageUrl, companiesBinding.logo, R.drawable.default_logo);
                            else
                                ImageLoader.loadResourceInto(context, R.drawable.default_logo, companiesBinding.logo);

                            ArrayList<EmployeeContact> employeeArrayList = office.employees;
                            companiesBinding.employeeContainer.removeAllViews();
                            addEmployees(employeeArrayList, companiesBinding.employeeContainer, false);

                            // Each company header gets its own observer carrying this card's
                            // binding and office, and it joins disposables with the other
                            // observers.
                            e5.d_2 headerObserver = new e5.d_2(new ImageCallback(this, companiesBinding, office, 11));
                            new TextChangeMapper(companiesBinding.header).l(headerObserver);
                            disposables.a(headerObserver);
                            binding.employeesContainer.addView(companiesBinding.getRoot());
                        }
                    }
                }
                // The employees section always starts collapsed with the off icon, whatever state
                // it had before.
                binding.employeesToggle.setVisibility(View.VISIBLE);
                binding.employeesContainer.setVisibility(View.GONE);
                binding.employeesIcon.setImageResource(R.drawable.ic_toggle_off);
                employeesVisible = false;

                // Applies only when buildingContact is non-null but empty; a null contact keeps
                // the margin and stays collapsed. The company section is hidden in this case, so
                // the zero margin places the toggle at the top before it is clicked
                // programmatically.
                if (buildingContact != null && buildingContact.isContactEmpty()) { // If only employees (no company contacts)
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.employeesToggle.getLayoutParams();
                    params.topMargin = 0;
                    binding.employeesToggle.setLayoutParams(params);
                    binding.employeesToggle.performClick();
                }
            } else {
                binding.employeesToggle.setVisibility(View.GONE);
                binding.employeesContainer.setVisibility(View.GONE);
            }
            // Whichever sections were filled, the content layout replaces the empty one.
            binding.emptyRefresh.setVisibility(View.GONE);
            binding.contentRefresh.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads only when w() is true and the network check passes; otherwise nothing changes and no
     * dialog is touched.
     */
    public final void loadContacts() {
        if (w())
            if (NetworkUtils.checkNetworkOrShowError(T(), true)) {
                // Cleared before the request so this load starts from an empty list.
                officeList.clear();
                W4.a observer = new W4.a(1) {
                    @Override
                    public final void b() {
                        loadingProgress.dismiss();
                    }

                    @Override
                    public final void d(Object value) {
                        // Success marks the module enabled and caches the fields buildingContact
                        // and officeList rather than the received value. The next view creation
                        // can then bind from the cache without a request.
                        DataCacheViewModel.getInstance().enableModule(ModuleEnum.CONTACT);
                        DataCacheViewModel.getInstance().userDetails.j(buildingContact);
                        DataCacheViewModel.getInstance().calendarEvents.j(officeList);
                        // binding is null once onDestroyView has run, so a late result only
                        // updates the cache.
                        if (binding != null)
                            bindContacts(buildingContact, officeList);
                    }

                    @Override
                    public final void onError(Throwable e) {
                        DebugLog.log(new Object[0]);
                        // Failure also marks the module enabled, so the next view creation takes
                        // the cached-data path instead of the disabled path.
                        DataCacheViewModel.getInstance().enableModule(ModuleEnum.CONTACT);
                        loadingProgress.dismiss();
                        // An invalid session shows the confirmation dialog. Any other error shows
                        // the empty view, but only if the view still exists.
                        if (result.isInvalidSession()) {
                            CommonUtilities.showConfirmDialog(T());
                        } else if (binding != null) {
                            binding.contentRefresh.setVisibility(View.GONE);
                            binding.emptyRefresh.setVisibility(View.VISIBLE);
                        }
                    }
                };
                // The request is a ServiceTask built with this fragment and given Schedulers.io()
                // and AndroidSchedulers.mainThread(). The observer is wrapped together with a
                // ContactListingActions handler.
                new f5.g_2(new ServiceTask(this, 5)).n(Schedulers.io()).k(AndroidSchedulers.mainThread()).l(new e5.c_2(observer, new ContactListingActions(this, 0)));
                // Added to disposables so that onDestroy's dispose covers an unfinished load as
                // well.
                disposables.a(observer);
            }
    }

    /**
     * Connects the card root to a ContactDetailsLauncher holding the seven given values. Empty
     * strings stand for fields a card does not have, and the observer joins disposables.
     */
    public final void addContactCard(final LinearLayout container, final String name, final String phone, final String mobileNumber, final String img, final String email, final String department, final String designation) {
        e5.d_2 cardObserver = new e5.d_2(new ContactDetailsLauncher(this, name, phone, mobileNumber, img, email, department, designation));
        new TextChangeMapper(container).l(cardObserver);
        disposables.a(cardObserver);
    }

    /**
     * Connects the call button to a BookingAdapterHolder carrying the phone number. The number is
     * not checked here, so employee buttons get whatever mobile value the contact has.
     */
    public final void bindCallButton(ImageButton button, String phone) {
        e5.d_2 callObserver = new e5.d_2(new BookingAdapterHolder(this, 2, phone));
        new TextChangeMapper(button).l(callObserver);
        disposables.a(callObserver);
    }

    /**
     * Adds one card per employee to the given container, in list order; an empty list adds
     * nothing. hideIcon hides each avatar.
     */
    public final void addEmployees(ArrayList<EmployeeContact> employees, final LinearLayout container, boolean hideIcon) {
        for (int index = 0; index < employees.size(); index++) {
            SingleContactUserBinding empBinding = SingleContactUserBinding.inflate(LayoutInflater.from(U()), container);
            // This local named user shadows the fragment's user field, so every user access in the
            // loop reads the employee.
            final EmployeeContact user = employees.get(index);

            if (hideIcon)
                empBinding.avatar.setVisibility(View.GONE);

            // The call button's visibility follows enableStaffContact for each card, but its
            // listener is bound either way.
            if (accountSettings.getCompanySetting().enableStaffContact)
                empBinding.button.setVisibility(View.VISIBLE);
            else
                empBinding.button.setVisibility(View.GONE);

            String empName = CommonUtilities.unescapeJava(user.name);
            empBinding.name.setText(empName);
            Context context = T();
            String imageUrl = user.photo;
            // A photo URL that is empty or the text "null" falls back to the default avatar
            // drawable.
            if (!TextUtils.isEmpty(imageUrl) && !imageUrl.equalsIgnoreCase("null"))
                ImageLoader.loadUrlWithPlaceholderCropped(context, imageUrl, empBinding.icon, R.drawable.default_avatar);
            else
                ImageLoader.loadResourceInto(context, R.drawable.default_avatar, empBinding.icon);

            bindCallButton(empBinding.button, user.mobile);
            String name = CommonUtilities.unescapeJava(user.name);
            String department = CommonUtilities.unescapeJava(user.department);
            String designation = CommonUtilities.unescapeJava(user.designation);
            // The card receives mobile as its phone, mobile2 as its second number, the photo URL
            // as its image, and the unescaped department and designation.
            String mobileNumber = user.mobile;
            String mobileNumber2 = user.mobile2;
            String id = user.photo;
            String email = user.email;
            addContactCard(empBinding.root, name, mobileNumber, mobileNumber2, id, email, department, designation);
            container.addView(empBinding.root);
        }
    }

    /**
     * Wires the toolbar button, the company section header and the employees toggle through
     * observers, and both refresh layouts through listeners. Each one uses a ContactListingActions
     * with its own code from 1 to 5.
     */
    public final void setupRefresh() {
        e5.d_2 backObserver = new e5.d_2(new ContactListingActions(this, 1));
        new TextChangeMapper(binding.toolbar.button).l(backObserver);
        disposables.a(backObserver);
        e5.d_2 companyObserver = new e5.d_2(new ContactListingActions(this, 2));
        new TextChangeMapper(binding.companySection).l(companyObserver);
        disposables.a(companyObserver);
        e5.d_2 employeesObserver = new e5.d_2(new ContactListingActions(this, 3));
        new TextChangeMapper(binding.employeesToggle).l(employeesObserver);
        disposables.a(employeesObserver);
        binding.contentRefresh.setOnRefreshListener(new ContactListingActions(this, 4));
        binding.emptyRefresh.setOnRefreshListener(new ContactListingActions(this, 5));
    }

    @Override
    public final void onDestroy() {
        // Dismisses the progress dialog and disposes every collected observer, unless
        // disposables.V is already true.
        super.onDestroy();
        DebugLog.log(new Object[0]);
        if (loadingProgress != null)
            loadingProgress.dismiss();

        if (disposables != null && !disposables.V)
            disposables.dispose();
    }

    @Override
    public final void onDestroyView() {
        // Only binding is dropped here. Observers stay alive until onDestroy, which is why the
        // load callbacks check binding for null.
        super.onDestroyView();
        binding = null;
    }
}
