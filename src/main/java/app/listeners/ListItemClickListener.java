/*
 * Routes a tap on a list or grid item to a details screen, with kind choosing which screen owns
 * the list and target holding that screen. Most branches read the tapped row from the owner's
 * adapter by position, pack its identifiers into a Bundle as fragment arguments, and put a new
 * details fragment into R.id.container. Each such transaction goes on the back stack under the
 * source screen's name. Kinds 1 and 3 ignore a tap that ClickUtils reports as a double click
 * within 500 ms. Kind 0 also checks role-based date access and moves the calendar highlight, and
 * kind 2 first turns the facility's operating hours into per-day text.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixririx.vms.R;
import com.ixririx.vms.adapter.CalendarAdapter;
import com.ixririx.vms.fragment.CalendarDetailsFragment;
import com.ixririx.vms.fragment.CalendarFragment;
import com.ixririx.vms.fragment.FacilityBookingApprovalFragment;
import com.ixririx.vms.fragment.FacilityBookingDetailsFragment;
import com.ixririx.vms.fragment.FacilityDetailsFragment;
import com.ixririx.vms.fragment.FacilityFragment;
import com.ixririx.vms.fragment.MyFacilityBookingRequestFragment;
import com.ixririx.vms.fragment.TabVendorsListingFragment;
import com.ixririx.vms.fragment.VendorDashboardFragment;
import com.ixririx.vms.fragment.VendorDetailsFragment;
import com.ixririx.vms.fragment.VisitorDetailsFragment;
import com.ixririx.vms.fragment.WorkerDetailsFragment;
import com.ixririx.vms.model.GroupVisitor;
import com.ixririx.vms.model.facility.Facility;
import com.ixririx.vms.model.facility.FacilityBooking;
import com.ixririx.vms.model.facility.OperatingHour;
import com.ixririx.vms.model.vendor.VendorList;
import com.ixririx.vms.model.vendor.Worker;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.GroupVisitorListDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.OperationHourHelper;
import com.ixririx.vms.utils.SharedPreferenceUtils.SettingsManager;

import app.receiver.LocalBroadcastHelper;
import transition.SlideTransition;
import g.h;

import java.util.ArrayList;
import logging.DebugLog;

/**
 * target must match kind: CalendarFragment for 0, FacilityBookingApprovalFragment for 1,
 * FacilityFragment for 2, MyFacilityBookingRequestFragment for 3, TabVendorsListingFragment for 4,
 * VendorDashboardFragment for 5, and GroupVisitorListDialog for any other value.
 */
public final class ListItemClickListener implements AdapterView.OnItemClickListener {

  public final int kind;
  public final Object target;

  public ListItemClickListener(Object obj, int kind) {
    this.kind = kind;
    target = obj;
  }

  @Override
  public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
    Object target = this.target;

    switch (kind) {
      case 0:
        CalendarFragment calendarFragment = (CalendarFragment) target;
        calendarFragment.getClass();
        // The adapter must be a CalendarAdapter; its items are date strings written in the
        // adapter's dateFormat, and cells holding the literal dummy are ignored below.
        String obj = (String) ((CalendarAdapter) adapterView.getAdapter()).items.get(position);
        String str = ((CalendarAdapter) adapterView.getAdapter()).dateFormat;
        DebugLog.log(obj);

        if (!obj.equals("dummy")) {

          // For these roles only dates found in the fragment's event list may be opened
          if (calendarFragment.currentUser.profile.isOwner() || calendarFragment.currentUser.profile.isStaff()) {
            // This is a case-insensitive linear search of the fragment's event dates. Running off
            // the end shows the no-permission dialog and returns before any highlight or
            // navigation, so with three events and no match the dialog appears after three
            // comparisons.
            int i = 0;
            while (true) {
              ArrayList events = calendarFragment.events;
              if (i >= events.size()) {
                SimpleAppDialog appDialog = new SimpleAppDialog(calendarFragment.requireActivity());
                appDialog.setIcon(R.drawable.caution_icon);
                appDialog.setMessage(calendarFragment.requireActivity().getResources().getString(R.string.date_no_permission_error_msg));
                appDialog.setPositiveButton(null, new SimpleDialogClickListener(appDialog, 0));
                appDialog.show();
                return;
              }
              if (((String) events.get(i)).equalsIgnoreCase(obj)) {
                break;
              }
              i++;
            }
          }

          CalendarAdapter calendarAdapter = (CalendarAdapter) adapterView.getAdapter();
          View view2 = calendarAdapter.headerView;
          String dateFormat = calendarAdapter.dateFormat;

          // headerView is null on the first tap, so nothing is reset then; later the previous cell
          // goes back to gray unless its label is today's date.
          if (view2 != null && !calendarAdapter.label.equals(DateUtils.formatNow(dateFormat))) {
            calendarAdapter.headerView.setBackgroundResource(R.color.gray);
          }

          // The tapped cell and its date become the selection that the next tap compares against.
          calendarAdapter.headerView = view;
          calendarAdapter.label = obj;

          // Today's cell keeps its own background instead of taking the selected-button drawable.
          if (!obj.equals(DateUtils.formatNow(dateFormat))) {
            view.setBackgroundResource(R.drawable.button_calendar);
          }

          Fragment calendarDetailsFragment = new CalendarDetailsFragment();
          calendarDetailsFragment.a0(new SlideTransition(8388613));
          calendarDetailsFragment.X(false);
          Bundle bundle = new Bundle();
          // The date goes to the details screen as text, together with the pattern it is written
          // in.
          bundle.putString("selected_date", obj);
          bundle.putString("selected_date_format", str);
          calendarDetailsFragment.setArguments(bundle);
          FragmentManager supportFragmentManager = calendarFragment.requireActivity().getSupportFragmentManager();
          supportFragmentManager.getClass();
          // A new back-stack record on the activity's fragment manager adds the details screen to
          // R.id.container, and it is pushed under the name CalendarFragment.
          BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
          backStackRecord.doAddOp(R.id.container, calendarDetailsFragment, null, 1);
          backStackRecord.h(calendarFragment);
          backStackRecord.addToBackStack("CalendarFragment");
          backStackRecord.e(false);
        }

        break;
      case 1:
        FacilityBookingApprovalFragment fragment = (FacilityBookingApprovalFragment) target;
        fragment.getClass();
        // A rapid second tap is dropped here, so the same booking's details are not opened twice.
        if (!ClickUtils.isDoubleClick(500L)) {
          // Only the booking id is passed; the details screen gets nothing else about the booking.
          String bookingId = ((FacilityBooking) fragment.adapter.bookings.get(position)).bookingId;
          Fragment facilityBookingDetailsFragment = new FacilityBookingDetailsFragment();
          facilityBookingDetailsFragment.a0(new SlideTransition(8388613));
          facilityBookingDetailsFragment.X(false);
          Bundle bundle2 = new Bundle();
          bundle2.putString("bookingId", bookingId);
          facilityBookingDetailsFragment.setArguments(bundle2);
          FragmentManager supportFragmentManager2 = fragment.requireActivity().getSupportFragmentManager();
          supportFragmentManager2.getClass();
          BackStackRecord backStackRecord2 = new BackStackRecord(supportFragmentManager2);
          backStackRecord2.doAddOp(R.id.container, facilityBookingDetailsFragment, null, 1);
          backStackRecord2.addToBackStack("FacilityBookingApprovalFragment");
          backStackRecord2.e(false);
        }

        break;
      case 2:
        FacilityFragment facilityFragment = (FacilityFragment) target;
        // The facility object held by the adapter is changed in place below: its units and
        // bookings lists are replaced.
        Facility facility = (Facility) facilityFragment.facilityAdapter.facilities.get(position);
        Fragment facilityDetailsFragment = new FacilityDetailsFragment();
        facilityDetailsFragment.a0(new SlideTransition(8388613));
        facilityDetailsFragment.X(false);
        Bundle bundle3 = new Bundle();
        bundle3.putString("facilityId", facility.id);
        bundle3.putString("facilityName", facility.name);
        bundle3.putString("facilityEmail", facility.email);
        bundle3.putString("facilityMobile", facility.mobile);
        bundle3.putString("facilityDescription", facility.description);
        bundle3.putString("facilityPIC", facility.picName);
        // units is rebuilt from each operating hour's start time, in list order, and sent as the
        // list's toString text, e.g. [09:00:00, 14:00:00].
        ArrayList arrayList = new ArrayList();
        facility.units = arrayList;
        int i2 = 0;
        ArrayList arrayList2;

        while (true) {
          arrayList2 = facility.operatingHours;
          if (i2 >= arrayList2.size()) {
            break;
          }
          facility.units.add(((OperatingHour) arrayList2.get(i2)).startTime);
          i2++;
        }

        DebugLog.log(facility.units);

        bundle3.putString("facilityOpenTimes", facility.units.toString());
        // bookings is rebuilt the same way from the end times, index for index, so the open and
        // close texts line up by position.
        facility.bookings = new ArrayList();

        for (int i3 = 0; i3 < arrayList2.size(); i3++) {
          facility.bookings.add(((OperatingHour) arrayList2.get(i3)).endTime);
        }

        DebugLog.log(facility.bookings);

        bundle3.putString("facilityCloseTimes", facility.bookings.toString());
        bundle3.putSerializable("facilityMaintenance", facility.maintenances);
        bundle3.putString("facilityAdvanceBookDay", facility.advanceBookDay);
        bundle3.putString("facilityDeposit", facility.deposit);
        bundle3.putString("facilityRemark", facility.remark);
        bundle3.putSerializable("facilityAttachment", facility.attachments);
        bundle3.putBoolean("facilityEnableBooking", facility.enableBooking);
        // Seven day strings start empty, str8 for Monday through str2 for Sunday, which is the
        // argument order OperationHourHelper receives below.
        int i4 = 0;
        h activityContext = (h) facilityFragment.requireActivity();
        String str2 = "";
        String str3 = "";
        String str4 = "";
        String str5 = "";
        String str6 = "";
        String str7 = "";
        String str8 = "";

        // The loop leaves only through this return, once every operating hour has been folded into
        // the day strings. The full schedule text is then added to the arguments, and the details
        // screen is placed in R.id.container under the name FacilityFragment.
        while (true) {
          if (i4 >= arrayList2.size()) {
            bundle3.putString("facilityOperatingHour", new OperationHourHelper(activityContext, str8, str7, str6, str5, str4, str3, str2).getFullSchedule());
            facilityDetailsFragment.setArguments(bundle3);
            FragmentManager supportFragmentManager3 = facilityFragment.requireActivity().getSupportFragmentManager();
            supportFragmentManager3.getClass();
            BackStackRecord backStackRecord3 = new BackStackRecord(supportFragmentManager3);
            backStackRecord3.j(R.id.container, facilityDetailsFragment);
            backStackRecord3.addToBackStack("FacilityFragment");
            backStackRecord3.e(false);
            return;
          }

          OperatingHour operatingHour = (OperatingHour) arrayList2.get(i4);
          String str9 = operatingHour.day;
          // An operating hour with no day fails here with NullPointerException before the switch.
          str9.getClass();
          String str10 = operatingHour.endTime;
          String str11 = operatingHour.startTime;
          String str12 = operatingHour.status;

          // Day names match only when exact and upper case; any other day text is skipped. A CLOSE
          // status always overwrites that day's text, but an open range is kept only if the day
          // has no text yet. So MONDAY 09:00:00 to 12:00:00 followed by MONDAY 14:00:00 to
          // 18:00:00 shows only the morning range, while a later CLOSE row replaces it.
          switch (str9) {
            // The day numbers passed below run from Sunday 1 to Saturday 7.
            case "MONDAY":
              if (str12.equalsIgnoreCase("CLOSE")) {
                str8 = DateUtils.getDayName(activityContext, 2) + ": Close";
              } else if (TextUtils.isEmpty(str8)) {
                // Start and end times are parsed as HH:mm:ss and rewritten in the user's chosen
                // time format before being joined into a range; each conversion creates its own
                // SettingsManager.
                str8 = DateUtils.getDayName(activityContext, 2) + ": " + Facility.formatTimeRange(activityContext, DateUtils.reformatDateWithPattern(activityContext, "HH:mm:ss", str11, new SettingsManager( activityContext).getTimeFormat()), DateUtils.reformatDateWithPattern(activityContext, "HH:mm:ss", str10, new SettingsManager( activityContext).getTimeFormat()));
              }

              break;
            case "FRIDAY":
              if (str12.equalsIgnoreCase("CLOSE")) {
                str4 = DateUtils.getDayName(activityContext, 6) + ": Close";
              } else if (TextUtils.isEmpty(str4)) {
                str4 = DateUtils.getDayName(activityContext, 6) + ": " + Facility.formatTimeRange(activityContext, DateUtils.reformatDateWithPattern(activityContext, "HH:mm:ss", str11, new SettingsManager(activityContext).getTimeFormat()), DateUtils.reformatDateWithPattern(activityContext, "HH:mm:ss", str10, new SettingsManager(activityContext).getTimeFormat()));
              }

              break;
            case "SATURDAY":
              if (str12.equalsIgnoreCase("CLOSE")) {
                str3 = DateUtils.getDayName(activityContext, 7) + ": Close";
              } else if (TextUtils.isEmpty(str3)) {
                str3 = DateUtils.getDayName(activityContext, 7) + ": " + Facility.formatTimeRange(activityContext, DateUtils.reformatDateWithPattern(activityContext, "HH:mm:ss", str11, new SettingsManager(activityContext).getTimeFormat()), DateUtils.reformatDateWithPattern(activityContext, "HH:mm:ss", str10, new SettingsManager(activityContext).getTimeFormat()));
              }

              break;
            case "SUNDAY":
              if (str12.equalsIgnoreCase("CLOSE")) {
                str2 = DateUtils.getDayName(activityContext, 1) + ": Close";
              } else if (TextUtils.isEmpty(str2)) {
                str2 = DateUtils.getDayName(activityContext, 1) + ": " + Facility.formatTimeRange(activityContext, DateUtils.reformatDateWithPattern(activityContext, "HH:mm:ss", str11, new SettingsManager(activityContext).getTimeFormat()), DateUtils.reformatDateWithPattern(activityContext, "HH:mm:ss", str10, new SettingsManager( activityContext).getTimeFormat()));
              }

              break;
            case "THURSDAY":
              if (str12.equalsIgnoreCase("CLOSE")) {
                str5 = DateUtils.getDayName(activityContext, 5) + ": Close";
              } else if (TextUtils.isEmpty(str5)) {
                str5 = DateUtils.getDayName(activityContext, 5) + ": " + Facility.formatTimeRange(activityContext, DateUtils.reformatDateWithPattern(activityContext, "HH:mm:ss", str11, new SettingsManager(activityContext).getTimeFormat()), DateUtils.reformatDateWithPattern(activityContext, "HH:mm:ss", str10, new SettingsManager(activityContext).getTimeFormat()));
              }

              break;
            case "TUESDAY":
              if (str12.equalsIgnoreCase("CLOSE")) {
                str7 = DateUtils.getDayName(activityContext, 3) + ": Close";
              } else if (TextUtils.isEmpty(str7)) {
                str7 = DateUtils.getDayName(activityContext, 3) + ": " + Facility.formatTimeRange(activityContext, DateUtils.reformatDateWithPattern(activityContext, "HH:mm:ss", str11, new SettingsManager(activityContext).getTimeFormat()), DateUtils.reformatDateWithPattern(activityContext, "HH:mm:ss", str10, new SettingsManager(activityContext).getTimeFormat()));
              }

              break;
            case "WEDNESDAY":
              if (str12.equalsIgnoreCase("CLOSE")) {
                str6 = DateUtils.getDayName(activityContext, 4) + ": Close";
              } else if (TextUtils.isEmpty(str6)) {
                str6 = DateUtils.getDayName(activityContext, 4) + ": " + Facility.formatTimeRange(activityContext, DateUtils.reformatDateWithPattern(activityContext, "HH:mm:ss", str11, new SettingsManager(activityContext).getTimeFormat()), DateUtils.reformatDateWithPattern(activityContext, "HH:mm:ss", str10, new SettingsManager(activityContext).getTimeFormat()));
              }

              break;
            default:
              break;
          }

          i4++;
        }
      case 3:
        MyFacilityBookingRequestFragment requestFragment = (MyFacilityBookingRequestFragment) target;
        requestFragment.getClass();
        // This follows the same flow as kind 1, but starts from the user's own request list and
        // uses its own back-stack name.
        if (!ClickUtils.isDoubleClick(500L)) {
          String requestBookingId = ((FacilityBooking) requestFragment.adapter.bookings.get(position)).bookingId;
          Fragment bookingDetailsFragment = new FacilityBookingDetailsFragment();
          bookingDetailsFragment.a0(new SlideTransition(8388613));
          bookingDetailsFragment.X(false);
          Bundle bundle5 = new Bundle();
          bundle5.putString("bookingId", requestBookingId);
          bookingDetailsFragment.setArguments(bundle5);
          FragmentManager supportFragmentManager5 = requestFragment.requireActivity().getSupportFragmentManager();
          supportFragmentManager5.getClass();
          BackStackRecord backStackRecord5 = new BackStackRecord(supportFragmentManager5);
          backStackRecord5.doAddOp(R.id.container, bookingDetailsFragment, null, 1);
          backStackRecord5.addToBackStack("MyFacilityBookingRequestFragment");
          backStackRecord5.e(false);
        }

        break;
      case 4:
        TabVendorsListingFragment listingFragment = (TabVendorsListingFragment) target;
        Worker worker = (Worker) listingFragment.adapter.workers.get(position);
        Fragment workerDetailsFragment = new WorkerDetailsFragment();
        workerDetailsFragment.a0(new SlideTransition(8388613));
        workerDetailsFragment.X(false);
        Bundle bundle6 = new Bundle();
        // Worker and log ids go in as Serializable, and the list's current filter type is passed
        // along with them.
        bundle6.putSerializable("workerId", worker.workerId);
        bundle6.putSerializable("logId", worker.logId);
        bundle6.putString("filter_type", listingFragment.filterType);
        workerDetailsFragment.setArguments(bundle6);
        FragmentManager supportFragmentManager6 = listingFragment.requireActivity().getSupportFragmentManager();
        supportFragmentManager6.getClass();
        BackStackRecord backStackRecord6 = new BackStackRecord(supportFragmentManager6);
        backStackRecord6.j(R.id.container, workerDetailsFragment);
        backStackRecord6.addToBackStack("TabVendorsListingFragment");
        backStackRecord6.e(false);

        break;
      case 5:
        VendorDashboardFragment vendorDashboardFragment = (VendorDashboardFragment) target;
        VendorList vendorList = (VendorList) vendorDashboardFragment.vendorAdapter.vendorList.get(position);
        Fragment vendorDetailsFragment = new VendorDetailsFragment();
        vendorDetailsFragment.a0(new SlideTransition(8388613));
        vendorDetailsFragment.X(false);
        Bundle bundle7 = new Bundle();
        // Only the vendor id is passed to the vendor details screen.
        bundle7.putString("vendorId", vendorList.vendorId);
        vendorDetailsFragment.setArguments(bundle7);
        FragmentManager supportFragmentManager7 = vendorDashboardFragment.requireActivity().getSupportFragmentManager();
        supportFragmentManager7.getClass();
        BackStackRecord backStackRecord7 = new BackStackRecord(supportFragmentManager7);
        backStackRecord7.j(R.id.container, vendorDetailsFragment);
        backStackRecord7.addToBackStack("VendorDashboardFragment");
        backStackRecord7.e(false);

        break;
      default:
        GroupVisitorListDialog groupVisitorListDialog = (GroupVisitorListDialog) target;
        GroupVisitor groupVisitor = (GroupVisitor) groupVisitorListDialog.adapter.visitors.get(position);
        Fragment visitorDetailsFragment = new VisitorDetailsFragment();
        visitorDetailsFragment.a0(new SlideTransition(8388613));
        visitorDetailsFragment.X(false);
        // A local broadcast with the refresh_visitor_detail action is sent and the dialog is
        // dismissed. The tapped group's name and id are then written to static fields on the
        // dialog class, so they are shared by every instance.
        LocalBroadcastHelper.getInstance(groupVisitorListDialog.context).sendBroadcast(new Intent("com.ixririx.vms.refresh_visitor_detail"));
        groupVisitorListDialog.dialog.dismiss();
        GroupVisitorListDialog.extraKeyOne = groupVisitor.groupName;
        GroupVisitorListDialog.extraKeyTwo = groupVisitor.groupId;
        DebugLog.log(groupVisitor.groupName);
        Bundle bundle4 = new Bundle();
        bundle4.putString("fragment_from", "GroupVisitorListDialog");

        break;
    }
  }
}
