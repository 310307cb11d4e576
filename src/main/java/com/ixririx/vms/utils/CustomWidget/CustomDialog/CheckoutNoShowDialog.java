/*
 * Fills a dialog about one delivery with a spinner of its locations and, for the chosen location,
 * its name, a type icon and label, the time of its last log and a list of its receiving staff.
 * setupLocationSpinner fills the spinner from the given list and listens for selections. Each user
 * selection after the first stores selectedName and selectedId and calls loadLocation. When the
 * network is available, loadLocation runs WebServiceCallable off the main thread and writes the
 * returned Location into the views from onNext. The context and binding fields must be set before
 * either method runs, since both read them at once.
 */
package com.ixririx.vms.utils.CustomWidget.CustomDialog;

import app.click.WebServiceCallable;

import app.checkout.CheckoutNoShowConsumer;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.ixririx.vms.databinding.DialogCheckoutNoShowDeliveryBinding;
import com.ixririx.vms.model.delivery.Location;
import com.ixririx.vms.model.delivery.LocationLog;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import g.h;

import java.util.ArrayList;

import logging.DebugLog;

import android.text.TextUtils;

import com.ixririx.vms.adapter.ReceivingStaffAdapter;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CheckoutNoShowDialog {
    public h context;
    /**
     * Counts every spinner selection callback; nothing here resets it, so only the first callback
     * this dialog ever gets is ignored.
     */
    public int selectionCount;
    public AlertDialog dialog;
    /**
     * selectedName gets the first location's name when the spinner is filled, but selectedId is
     * set only by a later selection, so it stays null until the user picks.
     */
    public String selectedName, selectedId;
    public LoadingProgress loadingProgress;
    public Y4.a disposables;
    public DialogCheckoutNoShowDeliveryBinding binding;
    public User user;

    /**
     * Read by onError for the logged message and the session check; nothing in this class assigns
     * it.
     */
    public Result result;
    /**
     * The last Location delivered by loadLocation, replaced by each successful load.
     */
    public Location location;

    /**
     * Returns without doing anything when there is no network. Every call starts its own request,
     * so quick successive selections can each start one, and whichever answers last fills the
     * views.
     */
    public final void loadLocation(String deliveryId, String locationId, ArrayList locations) {
        if (NetworkUtils.isNetworkAvailable(context, true)) {
            Y4.a disposables = this.disposables;
            WebServiceCallable callable = new WebServiceCallable(this, deliveryId, locationId, 10);
            // The call runs on the RxJava io scheduler and its callbacks come back on the Android
            // main thread, which the view updates in onNext and onError need.
            i3.a stream = new f5.g_2(callable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            CheckoutNoShowConsumer finallyAction = new CheckoutNoShowConsumer(this, 0);
            W4.a observer = new W4.a(1) {
                @Override
                public final void onComplete() {
                    CheckoutNoShowDialog.this.loadingProgress.dismiss();
                }

                @Override
                public final void onNext(Object o) {
                    Location loaded = (Location) o;
                    CheckoutNoShowDialog noShowDialog = CheckoutNoShowDialog.this;
                    noShowDialog.location = loaded;
                    DebugLog.log(new Object[]{loaded});
                    DebugLog.log(noShowDialog.location.location);
                    noShowDialog.binding.tvLocationName.setText(noShowDialog.location.location);
                    h activity = noShowDialog.context;
                    // Status matching ignores case, so "p" and "P" both take the first branch and
                    // "d" the second. Any other value, even an empty one, takes the last branch,
                    // and a null status throws here.
                    if (noShowDialog.location.locationStatus.equalsIgnoreCase("P")) {
                        noShowDialog.binding.ivLocationType.setImageResource(2131165338);
                        noShowDialog.binding.tvLocationType.setText(activity.getString(2131821298));
                    } else if (noShowDialog.location.locationStatus.equalsIgnoreCase("D")) {
                        noShowDialog.binding.ivLocationType.setImageResource(2131165336);
                        noShowDialog.binding.tvLocationType.setText(activity.getString(2131821029));
                    } else {
                        noShowDialog.binding.ivLocationType.setImageResource(2131165337);
                        noShowDialog.binding.tvLocationType.setText(activity.getString(2131821254));
                    }
                    LocationLog lastLog = noShowDialog.location.locationLog;
                    if (lastLog != null) {
                        // A missing log, or a time that reformats to null or empty, hides the
                        // whole last-log row instead of showing a blank one.
                        if (!TextUtils.isEmpty(DateUtils.reformatDateTime(activity, "yyyy-MM-dd HH:mm:ss", lastLog.time))) {
                            noShowDialog.binding.tvLastLog.setText(DateUtils.reformatDateTime(activity, "yyyy-MM-dd HH:mm:ss", lastLog.time));
                            noShowDialog.binding.layoutLastLog.setVisibility(View.VISIBLE);
                        } else {
                            noShowDialog.binding.layoutLastLog.setVisibility(View.GONE);
                        }
                    } else {
                        noShowDialog.binding.layoutLastLog.setVisibility(View.GONE);
                    }
                    // The staff list sits in the layout but not in the binding, so it is looked
                    // up from the root.
                    ListView staffList = noShowDialog.binding.rootView.findViewById(2131231671);
                    // A new adapter over the loaded location's staffList is set on each load,
                    // replacing the list shown for the previous location.
                    staffList.setAdapter(new ReceivingStaffAdapter(activity, noShowDialog.location.staffList));
                }

                @Override
                public final void onError(Throwable e) {
                    CheckoutNoShowDialog noShowDialog = CheckoutNoShowDialog.this;
                    // The Throwable is not used; both the logged message and the session check
                    // come from the result field.
                    DebugLog.log(new Object[]{noShowDialog.result.message});
                    noShowDialog.loadingProgress.dismiss();
                    // An invalid session opens the confirm dialog, and any other failure shows the
                    // generic error toast.
                    if (noShowDialog.result.isInvalidSession()) {
                        CommonUtilities.showConfirmDialog(noShowDialog.context);
                    } else {
                        CommonUtilities.showGenericErrorToast(noShowDialog.context);
                    }
                }
            };
            try {
                stream.subscribe(new e5.c_2(observer, finallyAction));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Any other failure is rethrown wrapped in a NullPointerException
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            // The subscription goes into the disposables container that was read into a local
            // before the request was built.
            disposables.add(observer);
        }
    }

    /**
     * Fills the spinner with the names of the given locations and shows the first name without
     * loading anything. Details load only on a later user selection.
     */
    public final void setupLocationSpinner(String deliveryId, ArrayList locations) {
        Spinner spinner = binding.spinnerLocation;
        Context ctx = context;
        spinner.setPrompt(ctx.getString(2131821161).toUpperCase());
        ArrayList<String> names = new ArrayList<>();
        // Names are added in the same order as locations, one per entry, so a spinner position
        // indexes both lists.
        for (int i = 0; i < locations.size(); i++) {
            names.add(((Location) locations.get(i)).location);
        }
        // With an empty list the spinner has no items, and the name text and selectedName keep
        // their earlier values.
        if (!names.isEmpty()) {
            binding.tvLocationName.setText(names.get(0));
            selectedName = names.get(0);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(ctx, android.R.layout.simple_spinner_item, names) {
            @Override
            public final View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Passing null in place of convertView builds a fresh row for every drop-down
                // item. The drop-down list's vertical scroll bar is also turned off each time a
                // row is made.
                View dropDownView = super.getDropDownView(position, null, parent);
                parent.setVerticalScrollBarEnabled(false);
                return dropDownView;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerLocation.setAdapter(adapter);
        binding.spinnerLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CheckoutNoShowDialog noShowDialog = CheckoutNoShowDialog.this;
                // Skips the first selection event
                if (++noShowDialog.selectionCount > 1) {
                    noShowDialog.binding.tvLocationName.setText(parent.getSelectedItem().toString());
                    noShowDialog.selectedName = noShowDialog.binding.spinnerLocation.getSelectedItem().toString();
                    // The id comes from the same position in locations that the spinner used for
                    // the name, which relies on the order kept when the names were built.
                    String locationId = noShowDialog.selectedId = ((Location) locations.get(position)).locationId;
                    noShowDialog.loadLocation(deliveryId, locationId, locations);
                    DebugLog.log(new Object[]{noShowDialog.selectedName});
                    DebugLog.log(noShowDialog.selectedId);
                }
            }

            @Override
            public final void onNothingSelected(AdapterView<?> parent) {}
        });
    }
}
