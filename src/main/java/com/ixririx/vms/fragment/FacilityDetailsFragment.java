/*
 * Shows the details of one facility passed in through the fragment arguments: contact,
 * description, hours, maintenance windows, advance-booking days, deposit, remark, photos and rule
 * attachments. C copies the arguments into fields, and D fills the layout from them, putting "-"
 * in place of blank values and hiding sections that have nothing to show. Clicks on the toolbar
 * buttons, the email row and the mobile button become streams whose observers are collected in
 * disposables, which E disposes. The photo and rule lists are rebuilt from attachments on each D
 * call.
 */
package com.ixririx.vms.fragment;

import app.listeners.FacilityDetailsListener;

import app.booking.BookingAdapterHolder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixririx.vms.R;
import com.ixririx.vms.adapter.AddAttachmentAdapter;
import com.ixririx.vms.adapter.FacilityPhotoAdapter;
import com.ixririx.vms.databinding.FragmentFacilityDetailsBinding;
import com.ixririx.vms.model.facility.Attachment;
import com.ixririx.vms.model.facility.Maintenance;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.PermissionHelper;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;

import java.util.ArrayList;
import app.ui.binding.TextChangeMapper;
import logging.DebugLog;

public class FacilityDetailsFragment extends Fragment {

    public Y4.a disposables;
    public PermissionHelper permissionHelper;

    public FragmentFacilityDetailsBinding binding;
    public FacilityPhotoAdapter photoAdapter;
    public AddAttachmentAdapter ruleAdapter;

    public String email;
    public String mobile;
    public String description;
    public String operatingHour;
    public String picName;
    public ArrayList<Maintenance> maintenances = new ArrayList<>();
    public String advanceBookDay;
    public String deposit;
    public String remark;
    /**
     * Set in C from getBoolean, which gives false for a missing key; D unboxes it, so D needs C to
     * have seen arguments.
     */
    public Boolean enableBooking;
    public ArrayList<Attachment> attachments = new ArrayList<>();
    public String facilityId;
    public String facilityName;

    /**
     * Filtered views of attachments, cleared and refilled in D so that a rebuilt view does not
     * repeat entries.
     */
    public final ArrayList<Attachment> photos = new ArrayList<>();
    public final ArrayList<Attachment> rules = new ArrayList<>();

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);

        new SessionManager(T()).getUser(true);

        if (this.a0 != null) {
            facilityId = this.a0.getString("facilityId");
            facilityName = this.a0.getString("facilityName");
            email = this.a0.getString("facilityEmail");
            mobile = this.a0.getString("facilityMobile");
            description = this.a0.getString("facilityDescription");
            operatingHour = this.a0.getString("facilityOperatingHour");
            picName = this.a0.getString("facilityPIC");
            this.a0.getString("facilityOpenTimes");
            this.a0.getString("facilityCloseTimes");
            // maintenances may be null after this, which D handles; D loops over attachments
            // without a null check, so that argument is required.
            maintenances = (ArrayList<Maintenance>) this.a0.getSerializable("facilityMaintenance");
            advanceBookDay = this.a0.getString("facilityAdvanceBookDay");
            deposit = this.a0.getString("facilityDeposit");
            remark = this.a0.getString("facilityRemark");
            attachments = (ArrayList<Attachment>) this.a0.getSerializable("facilityAttachment");
            enableBooking = this.a0.getBoolean("facilityEnableBooking");

            DebugLog.log(this.a0);
        }

    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_facility_details, container, false);
        binding = FragmentFacilityDetailsBinding.bind(view);

        binding.toolbar.title.setText(facilityName);

        binding.ruleList.setHasFixedSize(true);
        // Rule attachments scroll sideways in a horizontal list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(T(), RecyclerView.HORIZONTAL, false);
        binding.ruleList.setLayoutManager(linearLayoutManager);

        // The date-time button appears only when booking is enabled.
        if (enableBooking) {
            binding.toolbar.button1.setBackgroundResource(R.drawable.ic_date_time);
            binding.toolbar.button1.setVisibility(View.VISIBLE);
        } else {
            binding.toolbar.button1.setVisibility(View.GONE);
        }

        CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

        disposables = new Y4.a(0);

        // Each click source is subscribed and its observer added to disposables, so E ends these
        // subscriptions together with the mobile one.
        i3.a buttonClicks = new TextChangeMapper(binding.toolbar.button);
        e5.d_2 buttonObserver = new e5.d_2(new FacilityDetailsListener(this, 0));
        buttonClicks.l(buttonObserver);
        disposables.a(buttonObserver);

        i3.a emailClicks = new TextChangeMapper(binding.emailContainer);
        e5.d_2 emailObserver = new e5.d_2(new FacilityDetailsListener(this, 1));
        emailClicks.l(emailObserver);
        disposables.a(emailObserver);

        i3.a button1Clicks = new TextChangeMapper(binding.toolbar.button1);
        e5.d_2 button1Observer = new e5.d_2(new FacilityDetailsListener(this, 2));
        button1Clicks.l(button1Observer);
        disposables.a(button1Observer);

        // Null or empty text shows "-" here, and the same holds for the text fields below.
        if(!TextUtils.isEmpty(description)){
            binding.descriptionText.setText(description);
        }else{
            binding.descriptionText.setText("-");
        }

        if(!TextUtils.isEmpty(operatingHour)) {
            // Only the literal word Close is replaced by the localized string; the rest of the
            // hours text is kept as sent.
            binding.operatingHourText.setText(operatingHour.replace("Close", r().getString(R.string.close)));
        } else{
            binding.operatingHourText.setText("-");
        }

        if(!TextUtils.isEmpty(picName)) {
            binding.picNameText.setText(picName);
        } else{
            binding.picNameText.setText("-");
        }

        // Each maintenance range is shown, one per line.
        String maintenance ="";
        // Each window joins date and time with a space to match the yyyy-MM-dd HH:mm:ss pattern
        // before reformatting, so two windows give "S1 - E1\nS2 - E2". A null or empty list hides
        // the whole section instead.
        if(maintenances!=null && !maintenances.isEmpty()){
            for(int a=0; a<maintenances.size(); a++){
                String startDateAndTime = maintenances.get(a).startDate+" "+maintenances.get(a).startTime;
                String endDateAndTime = maintenances.get(a).endDate+" "+maintenances.get(a).endTime;

                if(TextUtils.isEmpty(maintenance))
                    maintenance= DateUtils.reformatDateTime(T(), "yyyy-MM-dd HH:mm:ss", startDateAndTime)
                        + " - " + DateUtils.reformatDateTime(T(), "yyyy-MM-dd HH:mm:ss", endDateAndTime);
                else
                    maintenance= maintenance + "\n" + DateUtils.reformatDateTime(T(), "yyyy-MM-dd HH:mm:ss", startDateAndTime)
                        + " - " + DateUtils.reformatDateTime(T(), "yyyy-MM-dd HH:mm:ss", endDateAndTime);
            }

            binding.maintenanceText.setText(maintenance);
        } else{
            binding.maintenanceSection.setVisibility(View.GONE);
        }
        
        // "0" is treated like a blank value and shows "-"; "1" uses the singular text and any
        // other value the plural, with [count] replaced, so "3" yields the plural string
        // containing 3.
        if (!TextUtils.isEmpty(advanceBookDay) && !advanceBookDay.equalsIgnoreCase("0")) {
            if (advanceBookDay.equalsIgnoreCase("1")) {
                binding.advanceBookDayText.setText(r().getString(R.string.fragment_facility_advance_book_singular).replace("[count]", advanceBookDay));
            } else
                binding.advanceBookDayText.setText(r().getString(R.string.fragment_facility_advance_book_plural).replace("[count]", advanceBookDay));
        } else {
            binding.advanceBookDayText.setText("-");
        }

            // A deposit of "0" shows "-" like a blank one; otherwise [amount] in the template is
            // replaced by the raw string.
            if (!TextUtils.isEmpty(deposit) && !deposit.equalsIgnoreCase("0"))
                binding.depositText.setText(r().getString(R.string.deposit_amount).replace("[amount]", deposit));
            else
                binding.depositText.setText("-");

        if(!TextUtils.isEmpty(remark)) {
            binding.remarkText.setText(remark);
        } else{
            binding.remarkText.setText("-");
        }

        i3.a mobileClicks = new TextChangeMapper(binding.mobileButton);
        // The mobile string is captured when the view is built, so reassigning the field later
        // does not reach this handler.
        e5.d_2 mobileObserver = new e5.d_2(new BookingAdapterHolder(this, 4, mobile));
        mobileClicks.l(mobileObserver);
        disposables.a(mobileObserver);

        // Clearing first keeps a repeated D call from doubling the photos; the PHOTO type matches
        // in any letter case.
        photos.clear();
        for(int a=0; a<attachments.size(); a++) {
            if(attachments.get(a).type.equalsIgnoreCase("PHOTO"))
                photos.add(attachments.get(a));
        }

        // With photos, the pager starts auto-scrolling and the tab layout follows its pages;
        // without photos, the section is hidden.
        if(photos.size()>0){
            photoAdapter = new FacilityPhotoAdapter(T(), photos);
            binding.photoPager.setAdapter(photoAdapter);
            photoAdapter.startAutoScroll(binding.photoPager);
            binding.tabLayout.setupWithViewPager(binding.photoPager, false);
            binding.photoSection.setVisibility(View.VISIBLE);
        }else{
            binding.photoSection.setVisibility(View.GONE);
        }

        // Rules are picked the same way, by type RULE in any letter case; an attachment of any
        // other type goes into neither list.
        rules.clear();
        for(int a=0; a<attachments.size(); a++){
            if(attachments.get(a).type.equalsIgnoreCase("RULE"))
                rules.add(attachments.get(a));
        }

        if (!rules.isEmpty()) {
            ruleAdapter = new AddAttachmentAdapter(T(), rules, 1);
            binding.ruleList.setAdapter(ruleAdapter);
            ruleAdapter.d();
            binding.ruleSection.setVisibility(View.VISIBLE);
        } else {
            binding.ruleSection.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public final void E() {
        super.E();
        DebugLog.log();

        // Disposing ends the click subscriptions made in D; the null check covers E running before
        // D.
        if (disposables != null && !disposables.V) {
            disposables.dispose();
        }
    }

    @Override
    public final void F() {
        super.F();

        // The binding is dropped here, and the view fields are not touched again until D binds a
        // new one.
        binding = null;
    }

}
