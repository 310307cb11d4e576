/*
 * Observes the visitor-pass check that $5 starts and ends the check-in flow. On success it marks
 * the shared DataCacheViewModel as refreshing. When operation hours are enabled and configured, it
 * decides whether the current time falls inside today's window; if not, it starts a further
 * request observed by $10. Completion shows a dialog naming the visitor. Errors show either the
 * confirm dialog or a generic error toast.
 */
package com.ixririx.vms.fragment;

import app.listeners.CheckInDataTask;
import app.listeners.CheckInPickerHandler;

import logging.DebugLog;

import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.model.contact.OperationHour;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

class CheckInPersonalDetailsFragment$9 extends W4.a {
    public final CheckInPersonalDetailsFragment fragment;

    public CheckInPersonalDetailsFragment$9(CheckInPersonalDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
        final SimpleAppDialog dialog = new SimpleAppDialog(this.fragment.T());
        dialog.setIcon(2131165741);
        // "[name]" is replaced with the visitor's name, or with "" when no name was passed.
        dialog.setMessage(this.fragment.T().getResources().getString(2131821603).replace("[name]", this.fragment.visitorName != null ? this.fragment.visitorName : ""));
        dialog.show();
        this.fragment.loadingProgress.dismiss();
        // The positive button is attached after show(). SwitchClickListener receives this
        // observer, case 0 and the dialog.
        dialog.setPositiveButton(this.fragment.r().getString(2131821279), new SwitchClickListener(this, 0, dialog));
    }

    @Override
    public final void onNext(final Object o) {
        Result result = (Result) o;
        // Set before the hours check, so the cache is flagged whether or not the time turns out to
        // be outside hours.
        DataCacheViewModel.getInstance().setRefreshing(true);
        if (this.fragment.operationHoursEnabled && !this.fragment.operationHours.isEmpty()) {
            DateUtils.now();
            // The day name is formatted in English, for example "Mon", so it can be compared with
            // OperationHour.day ignoring case. It is also parsed back with the same "EEE HH:mm:ss"
            // pattern used for the start and end values.
            String day = (new SimpleDateFormat("EEE", Locale.ENGLISH)).format(DateUtils.now());
            String time = DateUtils.formatNow("HH:mm:ss");
            DebugLog.log(new Object[]{DateUtils.now()});
            DebugLog.log(new Object[]{day});
            DebugLog.log(new Object[]{time});
            String dayAndTime = day + " " + time;
            DebugLog.log(new Object[]{DateUtils.parseDate("EEE HH:mm:ss", dayAndTime)});
            // Current, start and end are all built as "day HH:mm:ss" and parsed with one pattern,
            // so they are compared in the same form. For example, "Mon 10:30:00" against start
            // "Mon 09:00:00" and end "Mon 17:00:00" counts as inside when compareDates places it
            // at or after the start and at or before the end.
            Date current = DateUtils.parseDate("EEE HH:mm:ss", dayAndTime);

            // Every entry rewrites the flag until a match breaks out. Entries for other days set
            // it true, and a today entry whose window excludes the current time also sets it true.
            // The flag therefore ends false exactly when some entry for today contains the current
            // time. Because of the break, list order does not change the outcome.
            for (int i = 0; i < this.fragment.operationHours.size(); ++i) {
                OperationHour hour = (OperationHour) this.fragment.operationHours.get(i);
                if (hour.day.equalsIgnoreCase(day)) {
                    String startText = hour.day + " " + hour.startTime;
                    String endText = hour.day + " " + hour.endTime;
                    Date start = DateUtils.parseDate("EEE HH:mm:ss", startText);
                    Date end = DateUtils.parseDate("EEE HH:mm:ss", endText);
                    if (DateUtils.compareDates(current, start) >= 0 && DateUtils.compareDates(current, end) <= 0) {
                        this.fragment.outsideOperationHours = false;
                        break;
                    }

                    this.fragment.outsideOperationHours = true;
                } else {
                    DebugLog.log(new Object[0]);
                    this.fragment.outsideOperationHours = true;
                }
            }

            // The extra request is sent only when the time is outside hours, w() is true and the
            // network check passes. When hours are disabled or the list is empty,
            // outsideOperationHours keeps its previous value and nothing is sent.
            if (this.fragment.outsideOperationHours && this.fragment.w() && NetworkUtils.checkNetworkOrShowError(this.fragment.T(), true)) {
                Y4.a disposables = this.fragment.disposables;
                i3.a stream = (new f5.g_2(new CheckInDataTask(this.fragment, 2))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                CheckInPickerHandler handler = new CheckInPickerHandler(this.fragment, 7);
                CheckInPersonalDetailsFragment$10 observer = new CheckInPersonalDetailsFragment$10(fragment);
                try {
                    stream.subscribe(new e5.c_2(observer, handler));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
                disposables.add(observer);
            }

        }
    }

    @Override
    public final void onError(final Throwable e) {
        DebugLog.log(new Object[]{this.fragment.operationHoursResult.message});
        this.fragment.loadingProgress.dismiss();
        if (this.fragment.operationHoursResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
        } else {
            // Any failure other than an invalid session shows the generic toast. In this case no
            // confirm dialog appears.
            CommonUtilities.showGenericErrorToast(this.fragment.T());
        }

    }
}
