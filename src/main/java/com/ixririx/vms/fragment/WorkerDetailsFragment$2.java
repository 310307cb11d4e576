/*
 * Fills the fragment's bound detail views from a Worker passed to onNext, and dismisses the
 * fragment's loading progress on completion or error. onNext stores the worker on the fragment,
 * then walks its fields: a string that is empty or equals "null" in any case hides its row or
 * shows "-", and any other value sets its text and reveals it. Extra-field and attachment rows are
 * rebuilt on each call, so repeated loads don't stack rows. Outside HISTORY mode, the status code
 * picks the status label, its background, and which action buttons appear for the current user's
 * role and the vendor approval status. onError reports from fragment.loadResult rather than from
 * the throwable.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.model.ExtraFieldGetVisitation;
import com.ixririx.vms.model.facility.Attachment;
import com.ixririx.vms.model.vendor.Worker;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.ImageLoader;

import java.util.Iterator;

import app.booking.BookingAdapterHolder;
import g.h;
import app.ui.binding.TextChangeMapper;

class WorkerDetailsFragment$2 extends W4.a{
  /**
   * The owning fragment; all views, the user profile, filterType and flagEnabled are read through
   * it, and the loaded worker is written back to it.
   */
  public final WorkerDetailsFragment fragment;

  public WorkerDetailsFragment$2(WorkerDetailsFragment workerdetailsfragment) {
    super(1);
    this.fragment = workerdetailsfragment;
  }


  @Override
  public final void onComplete() {
    // Only the progress is dismissed here; all rendering happens in onNext.
    this.fragment.loadingProgress.dismiss();
  }


  @Override
  public final void onNext(Object o){
    Worker worker = (Worker) o;
    // Stored on the fragment first; every later read in this method goes through fragment.worker.
    this.fragment.worker = worker;
    this.fragment.loadingProgress.dismiss();
    this.fragment.binding.toolbar.title.setText(this.fragment.r().getString(2131821519));
    Worker worker_ = this.fragment.worker;
    h context = this.fragment.T();
    ImageView imageview = this.fragment.binding.ivWorkerPhoto;
    // An empty photo loads resource 2131165676 directly; otherwise the URL is loaded with that
    // same resource as its placeholder.
    if(TextUtils.isEmpty(worker_.photo))
      ImageLoader.loadResourceInto(context, 2131165676, imageview);
    else
      ImageLoader.loadUrlWithPlaceholder(context, worker_.photo, imageview, 2131165676);

    this.fragment.binding.tvWorkerName.setText(this.fragment.worker.name);
    // Blacklist details apply only to status PB or B. Reason, remarks and date each reveal
    // layoutBlacklist themselves, so the outer block appears only when at least one is non-empty;
    // with a null blacklistLog its visibility is left as it was.
    if(this.fragment.worker.status.equalsIgnoreCase("PB") || this.fragment.worker.status.equalsIgnoreCase("B")){
      if(this.fragment.worker.blacklistLog != null){
        // The reason is tested after CommonUtilities.formatText, so a reason that formats to empty
        // text stays hidden.
        if(!TextUtils.isEmpty(CommonUtilities.formatText(this.fragment.worker.blacklistLog.reason))){
          this.fragment.binding.tvBlacklistReason.setText(CommonUtilities.formatText(this.fragment.worker.blacklistLog.reason));
          this.fragment.binding.layoutBlacklistReason.setVisibility(View.VISIBLE);
          this.fragment.binding.layoutBlacklist.setVisibility(View.VISIBLE);
        }

        if(!TextUtils.isEmpty(this.fragment.worker.blacklistLog.remarks)){
          this.fragment.binding.tvBlacklistRemarks.setText(this.fragment.worker.blacklistLog.remarks);
          this.fragment.binding.layoutBlacklistRemarks.setVisibility(View.VISIBLE);
          this.fragment.binding.layoutBlacklist.setVisibility(View.VISIBLE);
        }

        if(!TextUtils.isEmpty(this.fragment.worker.blacklistLog.blacklistDate)){
          // The stored date is parsed with the pattern yyyy-MM-dd HH:mm:ss before display.
          this.fragment.binding.tvBlacklistDate.setText(DateUtils.formatDateTime(this.fragment.T(), "yyyy-MM-dd HH:mm:ss", this.fragment.worker.blacklistLog.blacklistDate));
          this.fragment.binding.layoutBlacklistDate.setVisibility(View.VISIBLE);
          this.fragment.binding.layoutBlacklist.setVisibility(View.VISIBLE);
        }
      }
    }else {
      this.fragment.binding.layoutBlacklist.setVisibility(View.GONE);
    }

    // Here and below, the literal text "null", compared case-insensitively, counts as missing just
    // like an empty string; TextUtils.isEmpty is also true for a null reference.
    if(TextUtils.isEmpty(this.fragment.worker.vendorInfo.companyName) || this.fragment.worker.vendorInfo.companyName.equalsIgnoreCase("null")) {
      this.fragment.binding.layoutCompanyName.setVisibility(View.GONE);
    }else {
      this.fragment.binding.tvCompanyName.setText(this.fragment.worker.vendorInfo.companyName);
      // Company name and contact person stay hidden for staff even when present; 0 is the value of
      // View.VISIBLE.
      this.fragment.binding.layoutCompanyName.setVisibility(this.fragment.user.profile.isStaff() ? View.GONE : 0);
    }

    if(TextUtils.isEmpty(this.fragment.worker.vendorInfo.contactPerson) || this.fragment.worker.vendorInfo.contactPerson.equalsIgnoreCase("null")) {
      this.fragment.binding.layoutContactPerson.setVisibility(View.GONE);
    }else {
      this.fragment.binding.tvContactPerson.setText(this.fragment.worker.vendorInfo.contactPerson);
      this.fragment.binding.layoutContactPerson.setVisibility(this.fragment.user.profile.isStaff() ? View.GONE : 0);
    }

    if(TextUtils.isEmpty(this.fragment.worker.vendorInfo.purpose) || this.fragment.worker.vendorInfo.purpose.equalsIgnoreCase("null"))
      this.fragment.binding.layoutPurpose.setVisibility(View.GONE);
    else {
      this.fragment.binding.tvPurpose.setText(this.fragment.worker.vendorInfo.purpose);
      this.fragment.binding.layoutPurpose.setVisibility(View.VISIBLE);
    }

    // Validity needs both dates, and the row hides if either is missing. Otherwise each date,
    // parsed as yyyy-MM-dd, replaces its [StartDate] or [EndDate] placeholder in the template
    // string.
    if(TextUtils.isEmpty(this.fragment.worker.vendorInfo.startDate) || this.fragment.worker.vendorInfo.startDate.equalsIgnoreCase("null") || TextUtils.isEmpty(this.fragment.worker.vendorInfo.endDate) || this.fragment.worker.vendorInfo.endDate.equalsIgnoreCase("null"))
      this.fragment.binding.layoutValidity.setVisibility(View.GONE);
    else {
      this.fragment.binding.tvValidity.setText(this.fragment.r().getString(2131821617).
          replace("[StartDate]", DateUtils.formatDate(this.fragment.T(), "yyyy-MM-dd", this.fragment.worker.vendorInfo.startDate)).
              replace("[EndDate]", DateUtils.formatDate(this.fragment.T(), "yyyy-MM-dd", this.fragment.worker.vendorInfo.endDate)));

      this.fragment.binding.layoutValidity.setVisibility(View.VISIBLE);
    }

    if(TextUtils.isEmpty(this.fragment.worker.vendorInfo.department) || this.fragment.worker.vendorInfo.department.equalsIgnoreCase("null"))
      this.fragment.binding.layoutDepartment.setVisibility(View.GONE);
    else {
      this.fragment.binding.tvDepartment.setText(this.fragment.worker.vendorInfo.department);
      this.fragment.binding.layoutDepartment.setVisibility(View.VISIBLE);
    }

    if(TextUtils.isEmpty(this.fragment.worker.vendorInfo.designation) || this.fragment.worker.vendorInfo.designation.equalsIgnoreCase("null"))
      this.fragment.binding.layoutDesignation.setVisibility(View.GONE);
    else {
      this.fragment.binding.tvDesignation.setText(this.fragment.worker.vendorInfo.designation);
      this.fragment.binding.layoutDesignation.setVisibility(View.VISIBLE);
    }

    if(TextUtils.isEmpty(this.fragment.worker.vendorInfo.email) || this.fragment.worker.vendorInfo.email.equalsIgnoreCase("null"))
      this.fragment.binding.layoutEmail.setVisibility(View.GONE);
    else {
      this.fragment.binding.tvEmail.setText(this.fragment.worker.vendorInfo.email);
      this.fragment.binding.layoutEmail.setVisibility(View.VISIBLE);
    }

    if(TextUtils.isEmpty(this.fragment.worker.vendorInfo.phone) || this.fragment.worker.vendorInfo.phone.equalsIgnoreCase("null"))
      this.fragment.binding.tvPhone.setVisibility(View.GONE);
    else {
      // Phone, mobile and fax each fill a [ContactNo] placeholder in their own template and toggle
      // the TextView itself rather than a wrapping row.
      this.fragment.binding.tvPhone.setText(this.fragment.r().getString(2131821275).replace("[ContactNo]", this.fragment.worker.vendorInfo.phone));
      this.fragment.binding.tvPhone.setVisibility(View.VISIBLE);
    }

    if(TextUtils.isEmpty(this.fragment.worker.vendorInfo.mobileNo) || this.fragment.worker.vendorInfo.mobileNo.equalsIgnoreCase("null"))
      this.fragment.binding.tvMobileNo.setVisibility(View.GONE);
    else {
      this.fragment.binding.tvMobileNo.setText(this.fragment.r().getString(2131821187).replace("[ContactNo]", this.fragment.worker.vendorInfo.mobileNo));
      this.fragment.binding.tvMobileNo.setVisibility(View.VISIBLE);
    }

    if(TextUtils.isEmpty(this.fragment.worker.vendorInfo.faxNo) || this.fragment.worker.vendorInfo.faxNo.equalsIgnoreCase("null"))
      this.fragment.binding.tvFaxNo.setVisibility(View.GONE);
    else {
      this.fragment.binding.tvFaxNo.setText(this.fragment.r().getString(2131821092).replace("[ContactNo]", this.fragment.worker.vendorInfo.faxNo));
      this.fragment.binding.tvFaxNo.setVisibility(View.VISIBLE);
    }

    // Whether the contact group shows depends on the text the three views currently hold, not on
    // the worker fields.
    if(TextUtils.isEmpty(this.fragment.binding.tvPhone.getText().toString()) && TextUtils.isEmpty(this.fragment.binding.tvMobileNo.getText().toString()) && TextUtils.isEmpty(this.fragment.binding.tvFaxNo.getText().toString()))
      this.fragment.binding.layoutContactNumbers.setVisibility(View.GONE);
    else
      this.fragment.binding.layoutContactNumbers.setVisibility(View.VISIBLE);

    if(TextUtils.isEmpty(this.fragment.worker.vendorInfo.remarks) || this.fragment.worker.vendorInfo.remarks.equalsIgnoreCase("null"))
      this.fragment.binding.layoutRemarks.setVisibility(View.GONE);
    else {
      this.fragment.binding.tvRemarks.setText(this.fragment.worker.vendorInfo.remarks);
      this.fragment.binding.layoutRemarks.setVisibility(View.VISIBLE);
    }

    if(TextUtils.isEmpty(this.fragment.worker.vendorInfo.location) || this.fragment.worker.vendorInfo.location.equalsIgnoreCase("null"))
      this.fragment.binding.layoutLocation.setVisibility(View.GONE);
    else {
      this.fragment.binding.tvLocation.setText(this.fragment.worker.vendorInfo.location);
      this.fragment.binding.layoutLocation.setVisibility(View.VISIBLE);
    }

    // The identity number is never hidden; a missing value shows "-".
    if(TextUtils.isEmpty(this.fragment.worker.identityNo) || this.fragment.worker.identityNo.equalsIgnoreCase("null"))
      this.fragment.binding.tvIdentityNo.setText("-");
    else
      this.fragment.binding.tvIdentityNo.setText(this.fragment.worker.identityNo);


    if(TextUtils.isEmpty(this.fragment.worker.vehicleNo) || this.fragment.worker.vehicleNo.equalsIgnoreCase("null"))
      this.fragment.binding.layoutVehicleNo.setVisibility(View.GONE);
    else {
      this.fragment.binding.tvVehicleNo.setText(this.fragment.worker.vehicleNo);
      this.fragment.binding.layoutVehicleNo.setVisibility(View.VISIBLE);
    }

    if(TextUtils.isEmpty(this.fragment.worker.mobile) || this.fragment.worker.mobile.equalsIgnoreCase("null"))
      this.fragment.binding.layoutWorkerMobile.setVisibility(View.GONE);
    else {
      this.fragment.binding.tvWorkerMobile.setText(this.fragment.worker.mobile);
      this.fragment.binding.layoutWorkerMobile.setVisibility(View.VISIBLE);
    }

    // Remove extra-field rows added by a previous load
    if(this.fragment.binding.layoutWorkerExtraFields.getChildCount() > this.fragment.childCountM)
      this.fragment.binding.layoutWorkerExtraFields.removeViews(this.fragment.childCountM, this.fragment.binding.layoutWorkerExtraFields.getChildCount() - this.fragment.childCountM);

    // The same trim is applied to the visit container against childCountN. For example,
    // childCountN 1 with 4 children gives removeViews(1, 3), which keeps only the first child.
    if(this.fragment.binding.layoutVisitExtraFields.getChildCount() > this.fragment.childCountN)
      this.fragment.binding.layoutVisitExtraFields.removeViews(this.fragment.childCountN, this.fragment.binding.layoutVisitExtraFields.getChildCount() - this.fragment.childCountN);

    ExtraFieldGetVisitation extraField;
    Iterator iter;
    // Worker extra fields named "name" are skipped, and of the rest only type P rows go to the
    // worker container. Each row is inflated with attachToRoot false and passed, together with its
    // container, to addVisitationField.
    for(iter = this.fragment.worker.extraFields.iterator(); iter.hasNext();){
      extraField = (ExtraFieldGetVisitation)iter.next();
      if(((ExtraFieldGetVisitation)extraField).fieldName.equalsIgnoreCase("name"))
        continue;

      if(((ExtraFieldGetVisitation)extraField).fieldType.equalsIgnoreCase("P"))
        this.fragment.addVisitationField(LayoutInflater.from(this.fragment.U()).inflate(2131427552, this.fragment.binding.layoutWorkerExtraFields, false), this.fragment.binding.layoutWorkerExtraFields, (ExtraFieldGetVisitation)extraField);
    }

    // Vendor extra fields follow the same rule, but only type V rows are kept, and they go to the
    // visit container.
    for(iter = this.fragment.worker.vendorInfo.extraFields.iterator(); iter.hasNext();){
      extraField = (ExtraFieldGetVisitation)iter.next();
      if(((ExtraFieldGetVisitation)extraField).fieldName.equalsIgnoreCase("name"))
        continue;

      if(((ExtraFieldGetVisitation)extraField).fieldType.equalsIgnoreCase("V"))
        this.fragment.addVisitationField(LayoutInflater.from(this.fragment.U()).inflate(2131427552, this.fragment.binding.layoutVisitExtraFields, false), this.fragment.binding.layoutVisitExtraFields, (ExtraFieldGetVisitation)extraField);
    }

    // The child count includes the preserved leading children, so with childCountM above 0 this
    // container stays visible even when no extra fields were added.
    if(this.fragment.binding.layoutWorkerExtraFields.getChildCount() > 0)
      this.fragment.binding.layoutWorkerExtraFields.setVisibility(View.VISIBLE);
    else
      this.fragment.binding.layoutWorkerExtraFields.setVisibility(View.GONE);

    if(this.fragment.binding.layoutVisitExtraFields.getChildCount() > 0)
      this.fragment.binding.layoutVisitExtraFields.setVisibility(View.VISIBLE);
    else
      this.fragment.binding.layoutVisitExtraFields.setVisibility(View.GONE);

    // The attachment list is rebuilt from empty on every call, unlike the extra-field containers,
    // which keep their leading children.
    this.fragment.binding.layoutAttachmentList.removeAllViews();
    if(this.fragment.worker.attachments.size() > 0) {
      for(iter = this.fragment.worker.attachments.iterator(); iter.hasNext();){
        Attachment attachment = (Attachment)iter.next();
        LayoutInflater from = LayoutInflater.from(this.fragment.U());
        View view = from.inflate(2131427537, this.fragment.binding.layoutAttachmentList, false);
        // A null result throws outside the try block below, so it ends this onNext instead of
        // being logged and skipped.
        TextView textview = (TextView)x1.c(view, 2131232228);
        if(textview == null){
          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131232228)));
        }

        LinearLayout layout = (LinearLayout)view;
        // Any exception while setting up one attachment row is logged under a fixed tag and that
        // row is not added; the loop then moves on to the next attachment.
        try {
          textview.setText(attachment.attachmentName);
          Y4.a disposable = this.fragment.disposables;
          i3.a flowable = new TextChangeMapper(textview);
          BookingAdapterHolder handler = new BookingAdapterHolder(this.fragment, 5, attachment);
          e5.d_2 wrapper = new e5.d_2(handler);

          // The wrapper is subscribed first and then added to fragment.disposables; the row joins
          // the list only after both steps succeed.
          flowable.subscribe(wrapper);

          disposable.add(wrapper);
          this.fragment.binding.layoutAttachmentList.addView(layout);
        }catch(Exception exception){
          CommonUtilities.logError("WorkerDetailsFragment");
        }
      }

      this.fragment.binding.layoutAttachments.setVisibility(View.VISIBLE);
    }else {
      this.fragment.binding.layoutAttachments.setVisibility(View.GONE);
    }

    // A missing check-in hides its row, while a missing check-out (below) keeps its row visible
    // and shows "-".
    if(TextUtils.isEmpty(this.fragment.worker.checkIn) || this.fragment.worker.checkIn.equalsIgnoreCase("null")){
      this.fragment.binding.tvCheckIn.setText("-");
      this.fragment.binding.layoutCheckIn.setVisibility(View.GONE);
    }else {
      this.fragment.binding.tvCheckIn.setText(DateUtils.formatDateTime(this.fragment.T(), "yyyy-MM-dd HH:mm:ss", this.fragment.worker.checkIn));
      this.fragment.binding.layoutCheckIn.setVisibility(View.VISIBLE);
    }

    if(TextUtils.isEmpty(this.fragment.worker.checkOut) || this.fragment.worker.checkOut.equalsIgnoreCase("null")){
      this.fragment.binding.tvCheckOut.setText("-");
      this.fragment.binding.layoutCheckOut.setVisibility(View.VISIBLE);
    }else {
      if(this.fragment.worker.status.equalsIgnoreCase("I"))
        this.fragment.binding.tvCheckOut.setText("-");
      else
        this.fragment.binding.tvCheckOut.setText(DateUtils.formatDateTime(this.fragment.T(), "yyyy-MM-dd HH:mm:ss", this.fragment.worker.checkOut));

      this.fragment.binding.layoutCheckOut.setVisibility(View.VISIBLE);
    }

    // Both branches keep the stay-duration row visible; a missing value shows "-".
    if(TextUtils.isEmpty(this.fragment.worker.stayDuration) || this.fragment.worker.stayDuration.equalsIgnoreCase("null")){
      this.fragment.binding.tvStayDuration.setText("-");
      this.fragment.binding.layoutStayDuration.setVisibility(View.VISIBLE);
    }else {
      this.fragment.binding.tvStayDuration.setText(this.fragment.worker.stayDuration);
      this.fragment.binding.layoutStayDuration.setVisibility(View.VISIBLE);
    }

    // In HISTORY mode the status chip is hidden, and the action-button reset and role logic below
    // are skipped; only the acknowledged status and remarks are bound.
    if(this.fragment.filterType.equalsIgnoreCase("HISTORY")){
      this.fragment.binding.tvStatus.setVisibility(View.GONE);
      this.fragment.bindAcknowledgedStatus();
      this.fragment.bindRemarks();
    }else {
      int i;
      // Status B is labelled directly here, so the mapping below handles the other codes.
      if(this.fragment.worker.status.equalsIgnoreCase("B")){
        this.fragment.binding.tvStatus.setText(this.fragment.r().getString(2131821366));
      }else {
        TextView textview1 = this.fragment.binding.tvStatus;
        Resources resources = this.fragment.r();
        String status = this.fragment.worker.status;
        String status_ = status;

        // Map the status code to an index, then the index to its label
        i = -1;
        // A string switch is done by matching hashCode and then confirming with equals. A
        // single-character code hashes to its char value ("A" is 65, "B" is 66), "EX" hashes to
        // 69*31+88 = 2227, and "PB" to 80*31+66 = 2546. A code with no match leaves i at -1, which
        // the second switch turns into 0.
        switch(status.hashCode()){
          case 66:
            if(status_.equals("B")){
              i = 1;
              break;
            }

          // A hash of 66 that is not "B" falls through here and then to default, ending at -1.
          case 65:
            if(status_.equals("A")){
              i = 0;
              break;
            }

          default:
            i = -1;
            break;

          case 73:
            if(status_.equals("I")){
              i = 2;
              break;
            }
            break;

          case 79:
            if(status_.equals("O")){
              i = 3;
              break;
            }
            break;

          case 80:
            if(status_.equals("P")){
              i = 4;
              break;
            }
            break;

          case 82:
            if(status_.equals("R")){
              i = 5;
              break;
            }
            break;

          case 2227:
            if(status_.equals("EX")){
              i = 6;
              break;
            }
            break;

          case 2546:
            if(status_.equals("PB")){
              i = 7;
              break;
            }
        }

        switch(i){
          case 0:
            i = 2131821083;
            break;
          case 1:
            i = 2131821366;
            break;
          case 2:
            i = 2131820969;
            break;
          case 3:
            i = 2131820970;
            break;
          case 4:
            i = 2131821300;
            break;
          case 5:
            i = 2131821350;
            break;
          case 6:
            i = 2131821086;
            break;
          case 7:
            i = 2131821307;
            break;
          default:
            i = 0;
            break;
        }

        textview1.setText(resources.getString(i));
      }

      View view = this.fragment.binding.tvStatus;

      // Statuses that share a case share a background: PB and A, R and B, and P, O and I; EX has
      // its own. An unknown status gives 0, which setBackgroundResource treats as no background.
      switch(this.fragment.worker.status){
        case "PB":
        case "A":
          i = 2131034183;
          break;
        case "R":
        case "B":
          i = 2131034203;
          break;
        case "P":
        case "O":
        case "I":
          i = 2131034193;
          break;
        case "EX":
          i = 2131034184;
          break;
        default:
          i = 0;
          break;
      }

      view.setBackgroundResource(i);
      this.fragment.binding.tvStatus.setVisibility(View.VISIBLE);

      String string = this.fragment.worker.status;

      // Both buttons and their layout are reset first so that state from an earlier load can't
      // persist; each case below reveals only what applies.
      this.fragment.binding.btnPrimaryAction.setText("");
      this.fragment.binding.btnSecondaryAction.setText("");
      this.fragment.binding.btnPrimaryAction.setVisibility(View.GONE);
      this.fragment.binding.btnSecondaryAction.setVisibility(View.GONE);
      this.fragment.binding.layoutActions.setVisibility(View.GONE);

      // This index order differs from the label mapping above: A is 0, O 1, I 2, PB 3, B 4, P 5
      // and EX 6. Indexes 5, 6 and -1 reach default, which leaves all action buttons hidden.
      switch(string.hashCode()){
        case 65:
          if(string.equals("A"))
            i = 0;
          else
            i = -1;
          break;
        case 79:
          if(string.equals("O"))
            i = 1;
          else
            i = -1;
          break;
        case 73:
          if(string.equals("I"))
            i = 2;
          else
            i = -1;
          break;
        case 66:
          if(string.equals("B"))
            i = 4;
          else
            i = -1;
          break;
        case 80:
          if(string.equals("P"))
            i = 5;
          else
            i = -1;
          break;
        case 2546:
          if(string.equals("PB"))
            i = 3;
          else
            i = -1;
          break;
        case 2227:
          if(string.equals("EX"))
            i = 6;
          else
            i = -1;
          break;
        default:
          i = -1;
          break;
      }

      switch(i){
        default:
          break;
        case 0:
        case 1:
          // For A and O, only admins or guards get an action, and only when the vendor approval
          // status is A. With flagEnabled set, remarks are bound instead of showing the primary
          // button.
          if(this.fragment.user.profile.isAdmin() || this.fragment.user.profile.isGuard()){
            if(this.fragment.worker.vendorInfo.approvalStatus.equalsIgnoreCase("A")){
              if(this.fragment.flagEnabled){
                this.fragment.bindRemarks();
              }else {
                this.fragment.binding.btnPrimaryAction.setText(this.fragment.r().getString(2131820630));
                this.fragment.binding.btnPrimaryAction.setVisibility(View.VISIBLE);
                this.fragment.binding.layoutActions.setVisibility(View.VISIBLE);
              }
            }
          }
          break;
        case 3:
          if(this.fragment.user.profile.isAdmin() || this.fragment.user.profile.isGuard()){
            // For PB, admins or guards get both buttons when the approval status is A, AP, EX, C,
            // R or D; otherwise nothing shows.
            if(this.fragment.worker.vendorInfo.approvalStatus.equalsIgnoreCase("A") || this.fragment.worker.vendorInfo.approvalStatus.equalsIgnoreCase("AP") || this.fragment.worker.vendorInfo.approvalStatus.equalsIgnoreCase("EX") || this.fragment.worker.vendorInfo.approvalStatus.equalsIgnoreCase("C") || this.fragment.worker.vendorInfo.approvalStatus.equalsIgnoreCase("R") || this.fragment.worker.vendorInfo.approvalStatus.equalsIgnoreCase("D")){
              this.fragment.binding.btnPrimaryAction.setText(this.fragment.r().getString(2131821496));
              this.fragment.binding.btnSecondaryAction.setText(this.fragment.r().getString(2131820895));
              this.fragment.binding.btnPrimaryAction.setVisibility(View.VISIBLE);
              this.fragment.binding.btnSecondaryAction.setVisibility(View.VISIBLE);
              this.fragment.binding.layoutActions.setVisibility(View.VISIBLE);
            }
          }
          break;
        case 4:
          // For B, admins or guards get the primary button whatever the approval status.
          if(this.fragment.user.profile.isAdmin() || this.fragment.user.profile.isGuard()){
            this.fragment.binding.btnPrimaryAction.setText(this.fragment.r().getString(2131821496));
            this.fragment.binding.btnPrimaryAction.setVisibility(View.VISIBLE);
            this.fragment.binding.layoutActions.setVisibility(View.VISIBLE);
          }
          break;
        case 2:
          if(this.fragment.user.profile.isAdmin() || this.fragment.user.profile.isGuard()){
            // For I, admins and guards are checked against the PB approval list without AP. Staff
            // or unit owners with flagEnabled see the acknowledge button only when no
            // acknowledgement response exists and the logged-in user id matches worker.userId,
            // ignoring case.
            if(this.fragment.worker.vendorInfo.approvalStatus.equalsIgnoreCase("A") || this.fragment.worker.vendorInfo.approvalStatus.equalsIgnoreCase("EX") || this.fragment.worker.vendorInfo.approvalStatus.equalsIgnoreCase("C") || this.fragment.worker.vendorInfo.approvalStatus.equalsIgnoreCase("R") || this.fragment.worker.vendorInfo.approvalStatus.equalsIgnoreCase("D")){
              this.fragment.binding.btnPrimaryAction.setText(this.fragment.r().getString(2131820963));
              this.fragment.binding.btnPrimaryAction.setVisibility(View.VISIBLE);
              this.fragment.binding.layoutActions.setVisibility(View.VISIBLE);
            }
          }else if(this.fragment.user.profile.isStaff() || this.fragment.user.profile.isUnitOwner()){
            if((this.fragment.worker.vendorInfo.approvalStatus.equalsIgnoreCase("A") || this.fragment.worker.vendorInfo.approvalStatus.equalsIgnoreCase("EX") || this.fragment.worker.vendorInfo.approvalStatus.equalsIgnoreCase("C") || this.fragment.worker.vendorInfo.approvalStatus.equalsIgnoreCase("R") || this.fragment.worker.vendorInfo.approvalStatus.equalsIgnoreCase("D")) && this.fragment.flagEnabled){
              if(this.fragment.worker.acknowledgementResponse == null && this.fragment.user.id.equalsIgnoreCase(this.fragment.worker.userId))
                this.fragment.binding.btnAcknowledge.setVisibility(View.VISIBLE);
              else
                this.fragment.binding.btnAcknowledge.setVisibility(View.GONE);
              // The reject button copies the acknowledge button's visibility, so the two show and
              // hide together.
              this.fragment.binding.rejectButton.setVisibility(this.fragment.binding.btnAcknowledge.getVisibility());
            }
          }

          this.fragment.bindAcknowledgedStatus();
          break;
      }
    }
    this.fragment.binding.layoutProfile.setVisibility(View.VISIBLE);
    // The check-in/out section shows when either time is present, using the same empty-or-"null"
    // test.
    if((!TextUtils.isEmpty(this.fragment.worker.checkIn) && !this.fragment.worker.checkIn.equalsIgnoreCase("null")) || (!TextUtils.isEmpty(this.fragment.worker.checkOut) && !this.fragment.worker.checkOut.equalsIgnoreCase("null")))
      this.fragment.binding.layoutCheckInOut.setVisibility(View.VISIBLE);
    else
      this.fragment.binding.layoutCheckInOut.setVisibility(View.GONE);

    // The visit and worker sections are revealed only after every row has been filled, and health
    // screening is bound last.
    this.fragment.binding.layoutVisitDetails.setVisibility(View.VISIBLE);
    this.fragment.binding.layoutWorkerDetails.setVisibility(View.VISIBLE);
    this.fragment.bindHealthScreeningDetails();
  }

  @Override
  public final void onError(Throwable throwable){
    // The logged message comes from fragment.loadResult, not from the throwable. An invalid
    // session gets the session-expired dialog, and anything else gets the generic error dialog.
    DebugLog.log(new Object[]{this.fragment.loadResult.message});
    this.fragment.loadingProgress.dismiss();
    if(this.fragment.loadResult.isInvalidSession())
      CommonUtilities.showSessionExpiredDialog(this.fragment.T());
    else
      CommonUtilities.showErrorDialog(this.fragment.T());
  }
}
