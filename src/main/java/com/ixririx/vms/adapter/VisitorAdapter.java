/*
 * Binds an ArrayList of Visitor records to SingleVisitorBinding rows, one ViewHolder per row. f()
 * first resets a row to a hidden baseline and fills its labels, using "-" wherever a value is
 * empty or the literal text "null". It then picks one status binder from the visitor's status
 * predicates and fragmentTag, and each binder only turns rows visible. The binders copy row values
 * such as visitationId, checkIn, user and settings into adapter fields, so those fields hold
 * whatever the most recently bound row left there. refresh() and requestAcknowledgement() read
 * that shared state to run a ServiceTask or build a status dialog.
 */
package com.ixririx.vms.adapter;

import app.receiver.LocalBroadcastHelper;

import A.e_2;
import tasks.ImageCallback;
import tasks.StatusIconTask;

import app.tasks.ServiceTask;

import app.ui.listeners.BlacklistClickListener;
import app.ui.listeners.MultiClickListener;
import app.ui.listeners.VisitorClickListener;
import app.ui.listeners.VisitorDataConsumer;

import app.click.ClickDispatcher;

import W0.J_2;
import W0.j0_2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixririx.vms.databinding.SingleVisitorBinding;
import com.ixririx.vms.fragment.TabVisitorListingFragment;
import com.ixririx.vms.model.AcknowledgementResponse;
import com.ixririx.vms.model.VisitationDetails;
import com.ixririx.vms.model.Visitor;
import com.ixririx.vms.model.accountSettings.Setting;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.VisitationStatusDialog;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.ImageLoader;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.PermissionHelper;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import e5.d_2;

import f5.g_2;

import g.h;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.binding.TextChangeMapper;
import logging.DebugLog;

public class VisitorAdapter extends J_2 {

  /**
   * The constructor stores the caller's list reference as given, so any changes the caller makes
   * to it show up in b() and f().
   */
  public final ArrayList<Visitor> visitors;
  public Result result;
  public final h context;
  public AppDialog dialog;
  /**
   * Replaced with a new collection on every refresh() call, and that call's observer is added to
   * it.
   */
  public Y4.a disposables;
  public OnVisitorClickListener visitorClickListener;
  /**
   * bindCheckedIn overwrites these from each checked-in row it binds.
   */
  public String visitationId, visitDate, visitTime, departDate, departTime;
  public String checkIn;
  public String visitorName, label;
  // Set from the row or status dialog that starts a check-out; sent with it
  public String visitToken, statusInput;
  public String pendingAction;
  /**
   * When this is nonzero and the holder is marked bound, bindCheckedIn sets the status icon
   * directly instead of posting StatusIconTask.
   */
  public int selection = 0;
  public User user;
  public PermissionHelper permissionHelper;
  public SimpleAppDialog simpleDialog;
  public LoadingProgress loading;
  /**
   * VisitorAdapter$2.onError reads this field's message and isInvalidSession().
   */
  public Result otherResult;
  public Setting settings;
  public Integer badgeCount;
  /**
   * The exact value "BlacklistedVisitorFragment" routes the O/B/PB/C/E/W group to
   * bindBlacklistedStatus. A null, empty or any other value routes that group to
   * bindDefaultStatus.
   */
  public String fragmentTag;
  public TabVisitorListingFragment listingFragment;
  public final int pageSize = 45;

  public VisitorAdapter(h context, ArrayList<Visitor> visitors) {
    this.context = context;
    this.visitors = visitors;
    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Created here so the callbacks can dismiss a LoadingProgress even before refresh() replaces
    // it.
    loading = new LoadingProgress(context);
  }

  @Override
  public final int b() {
    // Reads the live list size, so the row count follows any additions or removals in the shared
    // list.
    return visitors.size();
  }

  @Override
  public final j0_2 h(ViewGroup parent) {
    SingleVisitorBinding binding = SingleVisitorBinding.inflate(LayoutInflater.from(this.context), parent);
    return new ViewHolder(binding);
  }

  @Override
  public final void i(j0_2 p0) {
    ViewHolder viewHolder = (ViewHolder) p0;
    VisitorAdapter.resetViewHolder(viewHolder);
    d_2 subscription = viewHolder.subscription;
    if ((subscription != null) && (!subscription.e())) {
      d_2 subscription2 = viewHolder.subscription;
      subscription2.dispose();
    }
  }

  @Override
  public final void f(j0_2 viewHolder, int i) {
    ViewHolder holder = (ViewHolder)viewHolder;
    h context = this.context;
    String visitorName;
    String visitorPassReference;
    String visitorPass;
    String checkOutTime;
    String checkInTime;
    Boolean visitorNameEmpty;

    try {
      Visitor visitor = (Visitor) visitors.get(i);
      // Holders are reused, so every row starts from the hidden baseline before this visitor's
      // data is applied.
      resetViewHolder(holder);
      visitorName = visitor.visitorName;
      visitorPassReference = visitor.visitorPassReference;
      visitorPass = visitor.visitorPass;
      checkOutTime = visitor.checkOut;
      checkInTime = visitor.checkIn;
      String vNo = visitor.vehicleNo;
      String idNo = visitor.identityNo;
      String vStatus = visitor.visitStatus;
      visitorNameEmpty = TextUtils.isEmpty(CommonUtilities.unescapeJava(visitorName));

      SingleVisitorBinding binding = holder.binding;
      // The name is shown only when its unescaped form is non-empty and not "null" in any case.
      // For example, a stored "NULL" displays as "-".
      if (visitorNameEmpty != null && !visitorNameEmpty && !CommonUtilities.unescapeJava(visitorName).equalsIgnoreCase("null")) {
        String decodeText = CommonUtilities.unescapeJava(visitorName);
        binding.seventhLabel.setText(CommonUtilities.unescapeJava(decodeText));
      } else binding.seventhLabel.setText("-");
      ImageView image = binding.thumbnail;
      String picture = visitor.visitorPhoto;
      // With no photo URL, the placeholder drawable is loaded directly instead of being used as a
      // fallback.
      if (!TextUtils.isEmpty(picture)) {
        int resId = 2131165676;
        ImageLoader.loadUrlWithPlaceholderCropped(context, picture, image, resId);
      } else {
        ImageLoader.loadResourceInto(context, 2131165676, image);
      }
      boolean isEmpty = TextUtils.isEmpty(CommonUtilities.unescapeJava(idNo));
      TextView identityNo = binding.sixthLabel;
      // Same rule as the name: an empty value or "null" after unescaping shows "-".
      if (isEmpty == false && !CommonUtilities.unescapeJava(idNo).equalsIgnoreCase("null")) {
        identityNo.setText(CommonUtilities.unescapeJava(idNo));
      } else identityNo.setText("-");
      if (!(TextUtils.isEmpty(CommonUtilities.unescapeJava(vNo))) && !(CommonUtilities.unescapeJava(vNo).equalsIgnoreCase("null"))) {
        binding.secondLabel.setText(CommonUtilities.unescapeJava(vNo));
      } else binding.secondLabel.setText("-");
      String visitDate2Format = "dd MMM yyyy";
      String date = visitor.visitDate;
      String date2 = DateUtils.reformatDate(context, visitDate2Format, date);
      String visitTimeFormat = "h:mm a";
      String time = visitor.visitTime;
      String time2 = DateUtils.convertDateToPreferredFormat(context, visitTimeFormat, time);
      // Shown as "<date>, <time>", using the "dd MMM yyyy" and "h:mm a" patterns passed to
      // DateUtils.
      binding.fifthLabel.setText(date2 + ", " + time2);
      isEmpty = TextUtils.isEmpty(checkInTime);
      binding = holder.binding;
      // Unlike the name fields, check-in and check-out are tested raw, without unescaping.
      if ((!isEmpty) && !(checkInTime.equalsIgnoreCase("null"))) {
        date = "dd MMM yyyy, hh:mm a";
        String checkInTime2 = DateUtils.reformatDateTime(context, date, checkInTime);
        binding.thirdLabel.setText(checkInTime2);
      }else binding.thirdLabel.setText("-");
      isEmpty = TextUtils.isEmpty(checkOutTime);
      binding = holder.binding;
      if ((!isEmpty) && !checkOutTime.equalsIgnoreCase("null")) {
        date = "dd MMM yyyy, hh:mm a";
        String checkOutTime2 = DateUtils.reformatDateTime(context, date, checkOutTime);
        binding.fourthLabel.setText(checkOutTime2);
      }else  {
        binding.fourthLabel.setText("-");
      }
      isEmpty = TextUtils.isEmpty(visitorPass);
      binding = holder.binding;
      // The visitor pass wins. The pass reference is used only when the pass is empty or "null",
      // and "-" is shown when both are.
      if ((!isEmpty) && !(visitorPass.equalsIgnoreCase("null"))) {
        binding.firstLabel.setText(visitorPass);
      }else {
        if (!(TextUtils.isEmpty(visitorPassReference)) && !(visitorPassReference.equalsIgnoreCase("null"))) {
          binding.firstLabel.setText(visitorPassReference);
        } else {
          binding.firstLabel.setText("-");
        }
      }
      // ninthLabel source by status: "I" uses checkedInDuration and "O" uses stayDuration. "B",
      // "PB" and "W" prefer stayDuration and fall back to checkedInDuration, and every other
      // status shows "-".
      boolean bool2 = vStatus.equals("I");
      binding = holder.binding;
      String stayTime = visitor.checkedInDuration;
      if (bool2) {
        if ((TextUtils.isEmpty(stayTime)) || (stayTime.equalsIgnoreCase("null"))) {
          binding.ninthLabel.setText("-");
        } else {
          binding.ninthLabel.setText(stayTime);
        }
      } else {
        bool2 = vStatus.equals("O");
        String visitingTime = visitor.stayDuration;
        if (bool2) {
          if ((TextUtils.isEmpty(visitingTime)) || (visitingTime.equalsIgnoreCase("null"))) {
            binding.ninthLabel.setText("-");
          } else {
            binding.ninthLabel.setText(visitingTime);
          }
        } else {
          bool2 = vStatus.equals("B");
          if ((!bool2) && (!vStatus.equals("PB")) && (!vStatus.equals("W"))) {
            binding.ninthLabel.setText("-");
          } else {
            visitingTime = visitor.stayDuration;
            if ((!TextUtils.isEmpty(visitingTime)) && (!(visitingTime.equalsIgnoreCase("null")))) {
              binding.ninthLabel.setText(visitingTime);
            }
            else if ((!TextUtils.isEmpty(stayTime)) && (!(stayTime.equalsIgnoreCase("null")))) {
              binding.ninthLabel.setText(stayTime);
            } else {
              binding.ninthLabel.setText("-");
            }
          }
        }
      }
      AcknowledgementResponse acknowledgement = visitor.ackResponse;
      binding = holder.binding;
      // Visibility 0 is View.VISIBLE and 8 is View.GONE. The avatar is shown only when the
      // acknowledgement type equals "ACK_NOSHOW", ignoring case.
      if (acknowledgement != null) {
        if ((acknowledgement.type.equalsIgnoreCase("ACK_NOSHOW"))) {
          binding.avatar.setVisibility(0);
        } else {
          binding.avatar.setVisibility(8);
        }
      } else {
        binding.avatar.setVisibility(8);
      }
      // The first predicate that matches wins. If none matches, no status binder runs and the row
      // keeps only the reset baseline plus its labels.
      if (visitor.hasStatusPARCI()) {
        bindCheckedIn(holder, visitor);
      } else if (visitor.hasStatusI()) {
        bindStatusI(holder, visitor);
      } else if (visitor.hasStatusOBPBCEW()) {
        // bindDefaultStatus reads label text filled in above, such as "-" in firstLabel, so it
        // must run after the labels are set.
        String tag = this.fragmentTag;
        boolean isEmpty2 = TextUtils.isEmpty(tag);
        if (isEmpty2) {
          bindDefaultStatus(holder, visitor);
        } else {
          tag = this.fragmentTag;
          bool2 = tag.equals("BlacklistedVisitorFragment");
          if (bool2) {
            bindBlacklistedStatus(holder, visitor);
          } else {
            bindDefaultStatus(holder, visitor);
          }
        }
      }
      i3.a flowable = new TextChangeMapper(binding.container);
      ImageCallback imageConsumer = new ImageCallback(this, visitor, holder, 9);
      d_2 visitationObserver = new d_2(imageConsumer);
      flowable.l(visitationObserver);
      // Stored on the holder so that i() can dispose it when the row is recycled.
      holder.subscription = visitationObserver;
      View onClickListener = binding.button;
      // The listener captures the position this row had when it was bound.
      BlacklistClickListener blacklistClickListener = new BlacklistClickListener(i, 1, this);
      onClickListener.setOnClickListener(blacklistClickListener);
      return;
    } catch (Exception e) {}
    // Reached only after an exception, because the success path returns inside the try.
    CommonUtilities.logError("VisitorAdapter");

  }

  @Override
  public final long c(int p0) {
      // The item id is the position itself, so ids follow positions rather than particular
      // visitors.
      return p0;
  }

  /**
   * Starts a fresh LoadingProgress and disposables collection, then runs a ServiceTask only when
   * the network check returns true. When the check returns false, nothing else happens here.
   */
  public final void refresh() {
    h context = this.context;
    LoadingProgress loading = new LoadingProgress(context);
    this.loading = loading;
    Y4.a disposables = new Y4.a(0);
    this.disposables = disposables;
    boolean shouldShowError = true;
    boolean networkError = NetworkUtils.checkNetworkOrShowError(context, shouldShowError);
    if (networkError) {
      Y4.a disposable = disposables;
      ServiceTask task = new ServiceTask(this, 2);
      // The chain is given Schedulers.io() and then the Android main-thread scheduler, so the
      // observer callbacks below touch views on the main thread.
      i3.a flowable = new g_2(task).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
      VisitorDataConsumer updateVisitorData = new VisitorDataConsumer(this, 0);
      W4.a observer = new W4.a(1) {
        @Override
        public final void b() {
          VisitorAdapter adapter = VisitorAdapter.this;
          adapter.loading.dismiss();
          adapter.dialog.dismiss();
          (adapter.simpleDialog = new SimpleAppDialog(context)).setIcon(2131165741);
          // The "[name]" placeholder in the string resource is replaced with visitorName. For
          // example, "Checked out [name]" becomes "Checked out " followed by the name.
          adapter.simpleDialog.setMessage(context.getResources().getString(2131821635).replace("[name]", adapter.visitorName));
          adapter.simpleDialog.show();
        }

        @Override
        public final void d(Object obj) {
          Result result = (Result) obj;
          // The Result is not read. Only the refresh_visitor_listing action is broadcast through
          // LocalBroadcastHelper.
          LocalBroadcastHelper.getInstance(context).sendBroadcast(new Intent("com.ixririx.vms.refresh_visitor_listing"));
        }

        @Override
        public final void onError(Throwable th) {
          // Reads this.result, not the Throwable, so result must be non-null when an error is
          // reported.
          Object[] objArr = {VisitorAdapter.this.result.message};
          DebugLog.log(objArr);
          VisitorAdapter.this.loading.dismiss();
          boolean invalidSession = VisitorAdapter.this.result.isInvalidSession();
          if (invalidSession) {
            CommonUtilities.showConfirmDialog(context);
          } else {
            CommonUtilities.showGenericErrorToast(context);
          }
        }
      };
      // NullPointerExceptions pass through; any other failure is rethrown wrapped
      try {
        flowable.l(new e5.c_2(observer, updateVisitorData));
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        throw e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
      }
      // Added to the collection created at the start of this call, replacing nothing from earlier
      // calls.
      disposable.a(observer);
    }
  }

  /**
   * "PB" gets one badge, colour and text. Every other status, including "B", gets the second set.
   * Rows 5, 2 and 6 are shown in both cases.
   */
  public final void bindBlacklistedStatus(ViewHolder viewHolder, Visitor visitor) {
    boolean bool = visitor.visitStatus.equals("PB");
    Context context = this.context;
    SingleVisitorBinding binding = viewHolder.binding;
    if (bool) {
      binding.badge.setImageResource(2131165642);
      TextView eighthLabel = binding.eighthLabel;
      int colorRes = 2131034210;
      int label = context.getResources().getColor(colorRes);
      eighthLabel.setTextColor(label);
      binding.eighthLabel.setText(context.getResources().getString(2131821307));
    } else {
      binding.badge.setImageResource(2131165641);
      binding.eighthLabel.setTextColor(context.getResources().getColor(2131034182));
      binding.eighthLabel.setText(context.getResources().getString(2131821366));
    }
    binding.row5.setVisibility(0);
    binding.row2.setVisibility(0);
    binding.row6.setVisibility(0);
  }

  /**
   * Reloads the session user and the visitor settings on every bind. requestAcknowledgement later
   * reads settings.ackRequired, so it depends on a row having been bound here first.
   */
  public final void bindStatusI(ViewHolder viewHolder, Visitor visitor) {
    h context = this.context;
    SessionManager sessionManager = new SessionManager(context);
    User user = sessionManager.getUser(true);
    SingleVisitorBinding binding = viewHolder.binding;
    this.user = user;
    AccountSettingsManager accountSettingsManager = new AccountSettingsManager(this.context);
    Setting v2 = accountSettingsManager.getAccountSettings().getVisitorSetting().getSetting();
    this.settings = v2;
    this.visitationId = visitor.visitationId;
    binding.row5.setVisibility(0);
    binding.row2.setVisibility(0);
    binding.row3.setVisibility(0);
    binding.row1.setVisibility(0);
    binding.button.setVisibility(8);
    // secondButton is visible only for a profile that is a guard or an admin, and the main button
    // is always hidden for this status.
    boolean canCheckout = this.user.profile.isGuard();
    View secondButton = binding.secondButton;
    if (!canCheckout) {
      boolean canCheck = this.user.profile.isAdmin();
      if (!canCheck) {
        secondButton.setVisibility(8);
      } else secondButton.setVisibility(0);
    } else secondButton.setVisibility(0);
    VisitorClickListener visitorClickListener = new VisitorClickListener(this, visitor, 0);
    secondButton.setOnClickListener(visitorClickListener);
  }

  /**
   * Chooses rows from visitStatus. "E" and "C" show a badge and row 6. "PB"/"B" and "W" decide
   * rows from the label text f() already filled, "O" shows rows 1, 3 and 4, and all non-E/C
   * statuses show rows 5 and 2.
   */
  public final void bindDefaultStatus(ViewHolder viewHolder, Visitor visitor) {
    this.visitationId = visitor.visitationId;
    String visitStatus = visitor.visitStatus;
    SingleVisitorBinding binding = viewHolder.binding;
    // "E" and "C" share the same badge and colour and differ only in the label string.
    if ((visitStatus.equals("E")) || (visitStatus.equals("C"))) {
      binding.badge.setImageResource(2131165736);
      binding.eighthLabel.setTextColor(context.getResources().getColor(2131034207));
      if (visitStatus.equals("E")) {
        binding.eighthLabel.setText(this.context.getResources().getString(2131821086));
      } else binding.eighthLabel.setText(this.context.getResources().getString(2131820942));
      binding.row6.setVisibility(0);
    } else {
      if ((!visitStatus.equals("PB")) && (!visitStatus.equals("B"))) {
        if ((!visitStatus.equals("W"))) {
          if (visitStatus.equals("O")) {
            binding.row1.setVisibility(0);
            binding.row3.setVisibility(0);
            binding.row4.setVisibility(0);
            binding.secondButton.setVisibility(8);
            // For "O", both action buttons are hidden even though they are not part of the reset
            // baseline.
            binding.button.setVisibility(8);
          }
        } else {
          // Row 1 is shown, and the buttons hidden, when firstLabel holds a pass value; when it
          // holds "-", the same happens if ninthLabel holds a duration. For example, firstLabel
          // "-" with ninthLabel "-" leaves row 1 hidden.
          try {
            String checkIn = binding.firstLabel.getText().toString();
            String visitor2 = "-";
            boolean isDescribeContent = checkIn.equals(visitor2);
            if (isDescribeContent == false) {
              binding.row1.setVisibility(0);
              binding.secondButton.setVisibility(8);
              binding.button.setVisibility(8);
            } else {
              String vehicleLabel = binding.ninthLabel.getText().toString();
              isDescribeContent = vehicleLabel.equals(visitor2);
              if (isDescribeContent == false) {
                binding.row1.setVisibility(0);
                binding.secondButton.setVisibility(8);
                binding.button.setVisibility(8);
              }
            }
          } catch (Exception e) {
            CommonUtilities.logError("VisitorAdapter");
          }
          // Row 3 appears only when the check-in label received a formatted time rather than "-".
          try {
            int one = 0;
            String thirdLabel = binding.thirdLabel.getText().toString();
            String visitTime = "-";
            boolean oneBool = thirdLabel.equals(visitTime);
            if (oneBool == false) {
              binding.row3.setVisibility(one);
            }
          } catch (Exception e) {
            CommonUtilities.logError("VisitorAdapter");
          }
          // Row 4 follows the same rule for the check-out label.
          try {
            String fourthLabel = binding.fourthLabel.getText().toString();
            String visitTime2 = "-";
            boolean oneBool = fourthLabel.equals(visitTime2);
            if (oneBool == false) {
              binding.row4.setVisibility(0);
            }
          } catch (Exception e) {
            CommonUtilities.logError("VisitorAdapter");
          }
          boolean bool7 = visitStatus.equals("PB");
          if (bool7) {
            binding.photo.setImageResource(2131165642);
            binding.photo.setVisibility(0);
          } else {
            boolean bool8 = visitStatus.equals("B");
            if (bool8) {
              binding.photo.setImageResource(2131165641);
              binding.photo.setVisibility(0);
              String checkOut = binding.firstLabel.getText().toString();
              String visitor2 = "-";
              boolean bool9 = checkOut.equals(visitor2);
              if (bool9 == false) {
                binding.row1.setVisibility(0);
                binding.secondButton.setVisibility(8);
                binding.button.setVisibility(8);
              } else {
                String visitTime = binding.ninthLabel.getText().toString();
                bool9 = visitTime.equals(visitor2);
                if (bool9 == false) {
                  binding.row1.setVisibility(0);
                  binding.secondButton.setVisibility(8);
                  binding.button.setVisibility(8);
                }
              }
            }
          }
        }
      } else {
        // Same visibility rules as the "W" branch, applied to "PB" and "B".
        try {
          String checkIn = binding.firstLabel.getText().toString();
          String visitor2 = "-";
          boolean isDescribeContent = checkIn.equals(visitor2);
          if (isDescribeContent == false) {
            binding.row1.setVisibility(0);
            binding.secondButton.setVisibility(8);
            binding.button.setVisibility(8);
          } else {
            String vehicleLabel = binding.ninthLabel.getText().toString();
            isDescribeContent = vehicleLabel.equals(visitor2);
            if (isDescribeContent == false) {
              binding.row1.setVisibility(0);
              binding.secondButton.setVisibility(8);
              binding.button.setVisibility(8);
            }
          }
        } catch (Exception e) {
          CommonUtilities.logError("VisitorAdapter");
        }
        try {
          int one = 0;
          String thirdLabel = binding.thirdLabel.getText().toString();
          String visitTime = "-";
          boolean oneBool = thirdLabel.equals(visitTime);
          if (oneBool == false) {
            binding.row3.setVisibility(one);
          }
        } catch (Exception e) {
          CommonUtilities.logError("VisitorAdapter");
        }
        try {
          String fourthLabel = binding.fourthLabel.getText().toString();
          String visitTime2 = "-";
          boolean oneBool = fourthLabel.equals(visitTime2);
          if (oneBool == false) {
            binding.row4.setVisibility(0);
          }
        } catch (Exception e) {
          CommonUtilities.logError("VisitorAdapter");
        }
        boolean bool4 = visitStatus.equals("PB");
        if (bool4) {
          // "PB" uses the same drawable that bindBlacklistedStatus uses for its badge.
          binding.photo.setImageResource(2131165642);
          binding.photo.setVisibility(0);
        } else {
          boolean bool5 = visitStatus.equals("B");
          if (bool5) {
            binding.photo.setImageResource(2131165641);
            binding.photo.setVisibility(0);
            String checkOut = binding.firstLabel.getText().toString();
            String visitor2 = "-";
            boolean bool6 = checkOut.equals(visitor2);
            if (bool6 == false) {
              binding.row1.setVisibility(0);
              binding.secondButton.setVisibility(8);
              binding.button.setVisibility(8);
            } else {
              String visitTime = binding.ninthLabel.getText().toString();
              bool6 = visitTime.equals(visitor2);
              if (bool6 == false) {
                binding.row1.setVisibility(0);
                binding.secondButton.setVisibility(8);
                binding.button.setVisibility(8);
              }
            }
          }
        }
      }
      // Applies to every status outside "E" and "C", including statuses that match none of the
      // named branches.
      binding.row5.setVisibility(0);
      binding.row2.setVisibility(0);
    }
  }

  /**
   * Copies this visitor's visitation and timing fields into the adapter before choosing how to set
   * the status icon.
   */
  public final void bindCheckedIn(ViewHolder viewHolder, Visitor visitor) {
    h context = this.context;
    SessionManager sessionManager = new SessionManager(context);
    User user = sessionManager.getUser(true);
    this.user = user;
    this.visitationId = visitor.visitationId;
    this.visitDate = visitor.visitDate;
    this.visitTime = visitor.visitTime;
    this.departDate = visitor.departDate;
    this.departTime = visitor.departTime;
    String checkIn = visitor.checkIn;
    this.checkIn = checkIn;
    boolean bound = viewHolder.bound;
    SingleVisitorBinding binding = viewHolder.binding;
    // When called from f(), resetViewHolder has just set bound to false, so the posted
    // StatusIconTask branch is taken. The direct switch runs only for holders marked bound by
    // other code.
    if ((bound) && (this.selection != 0)) {
      String visitStatus = visitor.visitStatus;
      // The switch needs a non-null visitStatus, otherwise it throws. "A" and "CI" share one icon,
      // "R" has its own, and every other value gets the third.
      switch (visitStatus) {
        case "A":
        case "CI":
          binding.status.setImageResource(2131165336);
          break;
        case "R":
          binding.status.setImageResource(2131165337);
          break;
        default:
          binding.status.setImageResource(2131165338);
      }
    } else {
      View status = binding.status;
      StatusIconTask visitorRunnable = new StatusIconTask(this, viewHolder, visitor, 5);
      // post() queues the task on the view's message queue, so it runs after the current bind
      // completes.
      status.post(visitorRunnable);
    }
    binding.fifthLabel.setVisibility(0);
  }

  /**
   * Builds and shows a VisitationStatusDialog for the given visitation. settings must already have
   * been set by bindStatusI, because ackRequired is read from it here.
   */
  public final void requestAcknowledgement(String status, VisitationDetails visitation, Visitor visitor) {
    h context = this.context;
    VisitationStatusDialog statusDialog = new VisitationStatusDialog(context, status, visitation);
    String message = context.getResources().getString(2131821561);
    statusDialog.setMessage(message);
    String title = context.getResources().getString(2131821550);
    statusDialog.setTitle(title);
    String subtitle = context.getResources().getString(2131820995);
    statusDialog.setSubtitle(subtitle);
    boolean ackRequired = this.settings.ackRequired;
    statusDialog.hideExtras(ackRequired);
    statusDialog.setSecondaryListener(
            new ConfirmActionClickListener(this, statusDialog, visitation, 0));
    statusDialog.setActionListener(new ClickDispatcher(this, 4, visitation));

    String negativeBtnText = context.getResources().getString(2131820963);
    int i = 3;
    statusDialog.setNegativeButton(negativeBtnText, new MultiClickListener(this, statusDialog, visitor, i));
    statusDialog.show();
  }
  public interface OnVisitorClickListener {
    void onVisitorClick(Visitor visitation);
  }
  /**
   * Sets the baseline the status binders build on. It hides the optional rows, photo, status icon
   * and fifth label, clears the check-in/out text and clears bound. badge, eighthLabel, button and
   * secondButton are not touched, so they keep their last values unless a binder sets them.
   */
  public static void resetViewHolder(ViewHolder viewHolder) {
    SingleVisitorBinding binding = viewHolder.binding;
    binding.fifthLabel.setVisibility(8);
    binding.row5.setVisibility(8);
    binding.row2.setVisibility(8);
    binding.row3.setVisibility(8);
    binding.row4.setVisibility(8);
    binding.row6.setVisibility(8);
    binding.photo.setVisibility(8);
    binding.status.setVisibility(8);
    binding.row1.setVisibility(8);
    binding.thirdLabel.setText("");
    binding.fourthLabel.setText("");
    viewHolder.bound = false;
  }

  /**
   * subscription is set in f() and disposed in i(). bound is cleared by resetViewHolder and read
   * by bindCheckedIn.
   */
  public class ViewHolder extends j0_2 {

    public final SingleVisitorBinding binding;
    public d_2 subscription;
    public boolean bound = false;

    public ViewHolder(SingleVisitorBinding singleVisitorBinding) {
      super(singleVisitorBinding.root);
      this.binding = singleVisitorBinding;
    }
  }
}
