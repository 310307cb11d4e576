/*
 * Shows the delivery status of each location of one delivery. C reads the delivery id and location
 * list, and D builds the view, the disposables container and the progress dialog, then posts a
 * delayed task. loadLocationStatus and updateDeliveryStatus start web calls whose results go to
 * DeliveryStatusFragment$3 and DeliveryStatusFragment$4, which write back into this class's public
 * fields and binding. Every observer is added to disposables, which E disposes, while F drops the
 * binding.
 */
package com.ixririx.vms.fragment;

import app.listeners.DeliveryStatusConsumer;
import app.listeners.DeliveryUpdateTask;
import app.click.WebServiceCallable;

import logging.DebugLog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixririx.vms.R;
import com.ixririx.vms.adapter.ReceivingStaffAdapter;
import com.ixririx.vms.databinding.FragmentDeliveryStatusBinding;
import com.ixririx.vms.model.delivery.Location;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SingleInputDialog;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.util.ArrayList;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DeliveryStatusFragment extends Fragment {

    public FragmentDeliveryStatusBinding binding;

    public User currentUser;

    /**
     * The observers' error paths read loadResult and updateResult to decide between the confirm
     * dialog and the toast.
     */
    public Result loadResult, updateResult;

    public Y4.a disposables;
    public LoadingProgress loadingProgress;

    /**
     * selectedStatus and selectedLocationId are written by DeliveryStatusFragment$2 when the user
     * picks a location.
     */
    public String deliveryId, selectedStatus, selectedLocationId;

    public ArrayList<Location> locations = new ArrayList<Location>();
    public Location location;

    public ReceivingStaffAdapter receivingStaffAdapter;

    public SingleInputDialog inputDialog, secondInputDialog;

    /**
     * Counts selection callbacks, so that DeliveryStatusFragment$2 can skip the first one.
     */
    public int selectionCount = 0;

    @Override
    public final void C(@Nullable Bundle savedInstanceState) {
        super.C(savedInstanceState);

        currentUser = new SessionManager(T()).getUser(true);
        // Without a0, deliveryId stays null and locations keeps its initial empty list, which D
        // then reports as an error.
        if (a0 != null) {
            deliveryId = a0.getString("deliveryId");
            locations = (ArrayList<Location>) a0.getSerializable("location");
            DebugLog.log(a0);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final View D(
            LayoutInflater inflater, ViewGroup container) {

        binding = FragmentDeliveryStatusBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // Set title
        final String title = r().getString(R.string.visitor_delivery_status);
        binding.toolbar.title.setText(title);

        // Subscriptions, disposed when the fragment is destroyed
        disposables = new Y4.a(0);

        // Loading dialog
        loadingProgress = new LoadingProgress(T());

        // Setup root view's paddings
        CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

        // Location Dropdown list
        if (locations == null || locations.isEmpty()){
            final String refLink = r().getString(R.string.error_cannot_retrieve_data);
            CommonUtilities.showMessageDialog(T(), refLink);
        }else {

            NetworkUtils.setProgressVisible(false);
        }

        // FragmentTask with code 5 is posted to run 50 ms later on the Handler created here.
        new Handler().postDelayed(new FragmentTask(this, 5), 50L);

        return root;
    }

    @Override
    public final void F() {
        super.F();
        // The binding is dropped with the view. Any callback that touches binding after this would
        // find it null.
        binding = null;
    }

    @Override
    public final void E() {
        super.E();

        DebugLog.log();

        if (loadingProgress != null){
            loadingProgress.dismiss();
        }

        // Dispose all the disposables
        if (disposables != null && !disposables.V) {
            disposables.dispose();
        }
    }

    public final void loadLocationStatus(final String deliveryId, final String deliveryLocationId) {

        // Check network available
        if (w() && NetworkUtils.checkNetworkOrShowError(T(), true)) {
            final Y4.a disposables = this.disposables;
            // WebServiceCallable with code 4 carries both ids. Its result reaches
            // DeliveryStatusConsumer with code 1 and DeliveryStatusFragment$3.
            final i3.a observable = new f5.g_2(new WebServiceCallable(this, deliveryId, deliveryLocationId, 4))
                    .n(Schedulers.io())
                    .k(AndroidSchedulers.mainThread());
            final DeliveryStatusConsumer onNext = new DeliveryStatusConsumer(this, 1);
            final DeliveryStatusFragment$3 callbackObserver = new DeliveryStatusFragment$3(this);

            try {
                // A NullPointerException propagates unchanged. Any other throwable is rethrown
                // through A.e_2.h.
                observable.l(new e5.c_2(callbackObserver, onNext));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                throw A.e_2.h(t, t, "Actually not, but can't throw other exceptions due to RS", t);
            }

            // Add disposable
            disposables.a(callbackObserver);
        }
    }

    // Calls the API to update the delivery status of a location, then reloads it
    public final void updateDeliveryStatus(final String button, final String action, final String deliveryId, final String deliveryLocationId, final String logRemarkId){

        // Check network available
        if (w() && NetworkUtils.checkNetworkOrShowError(T(), true)) {
            final Y4.a disposables = this.disposables;
            // DeliveryUpdateTask with code 2 receives the ids, action, remark id and button label.
            // Its outcome goes to DeliveryStatusFragment$4, which reloads this same location on
            // success.
            final i3.a observable = new f5.g_2(new DeliveryUpdateTask(this, deliveryId, deliveryLocationId, action, logRemarkId, button, 2))
                    .n(Schedulers.io())
                    .k(AndroidSchedulers.mainThread());
            // This path uses consumer code 0, whereas the status load uses code 1.
            final DeliveryStatusConsumer onNext = new DeliveryStatusConsumer(this, 0);
            final DeliveryStatusFragment$4 callbackObserver = new DeliveryStatusFragment$4(this, deliveryId, deliveryLocationId);

            try {
                observable.l(new e5.c_2(callbackObserver, onNext));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                throw A.e_2.h(t, t, "Actually not, but can't throw other exceptions due to RS", t);
            }

            // Add disposable
            disposables.a(callbackObserver);
        }
    }
}
