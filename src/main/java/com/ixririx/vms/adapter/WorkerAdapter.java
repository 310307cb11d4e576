/*
 * Lists workers as rows and builds the dialogs for ending a visit or deleting a worker. getView
 * reuses row views through ViewHolder tags and fills each field from the Worker and its
 * VendorInfo. A field shows a dash when its value is empty or the literal text null. The public
 * fields, including context, inflater, workers and accountSetting, are assigned from outside and
 * must be set before the list renders or a dialog opens. compositeDisposable, loadingProgress,
 * simpleDialog, deleteResult and updateResult are shared with the click listeners and web-call
 * callbacks, which read and replace them.
 */
package com.ixririx.vms.adapter;

import app.click.DialogClickListener;

import app.ui.listeners.MultiClickListener;
import app.ui.listeners.WorkerClickListener;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixririx.vms.R;
import com.ixririx.vms.fragment.TabVendorsListingFragment;
import com.ixririx.vms.model.AcknowledgementResponse;
import com.ixririx.vms.model.accountSettings.Setting;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.model.vendor.VendorInfo;
import com.ixririx.vms.model.vendor.Worker;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.VisitationStatusDialog;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.ImageLoader;
import com.ixririx.vms.utils.PermissionHelper;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import g.h;

import java.util.ArrayList;
import logging.DebugLog;

public class WorkerAdapter extends BaseAdapter {
	public h context;
	public LayoutInflater inflater;
	/**
	 * Raw list whose elements getItem and getView cast to Worker, so any other element type throws
	 * ClassCastException.
	 */
	public ArrayList workers;
	/**
	 * Action code 0, given to WorkerClickListener for the row action button.
	 */
	public static final int INITIAL_ACTION;
	public Setting accountSetting;
	public TabVendorsListingFragment vendorsFragment;
	public User currentUser;

	public Y4.a compositeDisposable;
	public LoadingProgress loadingProgress;
	public SimpleAppDialog simpleDialog;

	/**
	 * Result of the last delete request; DeleteWorkerCallback.onError checks it for an invalid
	 * session.
	 */
	public Result deleteResult;
	/**
	 * Result of the last update request; UpdateWorkerCallback.onError checks it for an invalid
	 * session.
	 */
	public Result updateResult;
	public PermissionHelper permissionHelper;
	public String filterText;

	static {
		INITIAL_ACTION = 0;
	}

	@Override
	public int getCount() {
		return workers.size();
	}

	@Override
	public Object getItem(int position) {
		Worker worker = (Worker) workers.get(position);
		return worker;
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when workers are inserted or removed.
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// Every bind step sits in this try. Any exception, such as a null vendorInfo or status, is
		// logged under the WorkerAdapter tag. The row is then returned in whatever state it
		// reached, possibly still showing a recycled row's data.
		try {
			final ViewHolder holder;
			if (convertView == null) {
				// Inflated without a parent; the holder becomes the view tag, so recycled calls
				// skip the findViewById lookups.
				vi = this.inflater.inflate(R.layout.listview_worker, null);
				holder = new ViewHolder();

				ConstraintLayout subLayout = (ConstraintLayout) vi.findViewById(R.id.subLayout);
				holder.contactUrl = (ImageView) vi.findViewById(R.id.contactUrl);
				holder.noShowStickerImage = (ImageView) vi.findViewById(R.id.noShowStickerImage);

				holder.nameText = (TextView) vi.findViewById(R.id.name);
				holder.subtitleText = (TextView) vi.findViewById(R.id.subtitle);
				holder.vendorText = (TextView) vi.findViewById(R.id.vendor);
				holder.emailText = (TextView) vi.findViewById(R.id.email);
				holder.phoneText = (TextView) vi.findViewById(R.id.phone);
				holder.startTimeText = (TextView) vi.findViewById(R.id.starttime);
				holder.endTimeText = (TextView) vi.findViewById(R.id.endtime);
				holder.remarkText = (TextView) vi.findViewById(R.id.remark);
				ImageButton pnone = (ImageButton) vi.findViewById(2131231263);
				holder.actionBtn = (ImageButton) vi.findViewById(R.id.actionBtn);
				holder.workerErr = (TextView) vi.findViewById(R.id.workerErr);

				holder.contactLayout = (LinearLayout) vi.findViewById(R.id.contactLayout);
				holder.vendorLayout = (LinearLayout) vi.findViewById(R.id.vendorLayout);
				holder.emailLayout = (LinearLayout) vi.findViewById(R.id.emailLayout);
				holder.phoneLayout = (LinearLayout) vi.findViewById(R.id.phoneLayout);
				LinearLayout stayLayout = (LinearLayout) vi.findViewById(R.id.stayLayout);

				vi.setTag(holder);
			} else
				holder = (ViewHolder) vi.getTag();

			Worker worker = (Worker) this.workers.get(position);
			DebugLog.log(new Object[]{position});

			// Cleared on every bind because a recycled row may still show an earlier worker's
			// error text.
			holder.workerErr.setText("");

			String workerName, workerContact, vehicleNo, identityNo, stayDuration, checkInTime, checkOutTime;
			workerName = worker.name;
			stayDuration = worker.stayDuration;
			checkOutTime = worker.checkOut;
			checkInTime = worker.checkIn;
			vehicleNo = worker.vehicleNo;
			identityNo = worker.identityNo;
			VendorInfo vendor = worker.vendorInfo;

			// Example: a null name, an empty name or the text NULL (case ignored) shows a dash,
			// and anything else shows as given. The same rule applies to the fields below.
			if(TextUtils.isEmpty(workerName) || workerName.equalsIgnoreCase("null")){
				holder.nameText.setText("-");
			}else{
				holder.nameText.setText(workerName);
			}

			if(TextUtils.isEmpty(identityNo) || identityNo.equalsIgnoreCase("null")) {
				holder.subtitleText.setText("-");
				// Both branches show the contact row; only the subtitle text differs.
				holder.contactLayout.setVisibility(View.VISIBLE);
			}else{
				holder.subtitleText.setText(identityNo);
				holder.contactLayout.setVisibility(View.VISIBLE);
			}

			// The vendor row is hidden when the company name is missing or the signed-in user is a
			// unit owner. The session user is loaded only when a name exists.
			if(TextUtils.isEmpty(vendor.companyName) || vendor.companyName.equalsIgnoreCase("null")) {
				holder.vendorLayout.setVisibility(View.GONE);
			}else{
				holder.vendorText.setText(vendor.companyName);

				// currentUser is read again from SessionManager for each bound row rather than
				// kept between binds.
				currentUser = new SessionManager(context).getUser(true);
				if (currentUser.profile.isUnitOwner()) {
					holder.vendorLayout.setVisibility(View.GONE);
				}else{
					holder.vendorLayout.setVisibility(View.VISIBLE);

				}
			}

			String contactURL = worker.photo;
			ImageView view = holder.contactUrl;
			// A non-empty photo URL is loaded with icon_profile passed alongside it; otherwise
			// icon_profile itself is shown.
			if(!TextUtils.isEmpty(contactURL)){
				ImageLoader.loadUrlWithPlaceholderCropped(context, contactURL, view, R.drawable.icon_profile);
			}else{
				ImageLoader.loadResourceInto(context, R.drawable.icon_profile, view);
			}

			// add no-show sticker icon indicator
			AcknowledgementResponse acknowledgementResponse = worker.acknowledgementResponse;
			// The sticker shows only for status ACK_NOSHOW, ignoring case. A missing response or
			// any other status hides it, which also clears a recycled row.
			if(acknowledgementResponse != null){
				if(acknowledgementResponse.status.equalsIgnoreCase("ACK_NOSHOW")){
					holder.noShowStickerImage.setVisibility(View.VISIBLE);
				}else{
					holder.noShowStickerImage.setVisibility(View.GONE);
				}
			}else{
				holder.noShowStickerImage.setVisibility(View.GONE);
			}

			// emailText and emailLayout display the vehicle number, and this row is always
			// visible.
			if(TextUtils.isEmpty(vehicleNo) || vehicleNo.equalsIgnoreCase("null")){
				holder.emailText.setText("-");
				holder.emailLayout.setVisibility(View.VISIBLE);
			}else{
				holder.emailText.setText(vehicleNo);
				holder.emailLayout.setVisibility(View.VISIBLE);
			}

			// The phone row shows the vendor's contact number, not a number taken from the worker.
			String vendorContact = vendor.contactNo;
			if(TextUtils.isEmpty(vendorContact) || vendorContact.equalsIgnoreCase("null")){
				holder.phoneText.setText("-");
				holder.phoneLayout.setVisibility(View.VISIBLE);
			}else{
				holder.phoneText.setText(vendor.contactNo);
				holder.phoneLayout.setVisibility(View.VISIBLE);
			}

			if(TextUtils.isEmpty(checkInTime) || checkInTime.equalsIgnoreCase("null")){
				holder.startTimeText.setText("-");
			}else{
				// Check-in and check-out strings are passed to DateUtils.reformatDateTime with the
				// input pattern yyyy-MM-dd HH:mm:ss.
				holder.startTimeText.setText(DateUtils.reformatDateTime(context, "yyyy-MM-dd HH:mm:ss", checkInTime));
			}

			if(TextUtils.isEmpty(checkOutTime) || checkOutTime.equalsIgnoreCase("null")){
				holder.endTimeText.setText("-");
			}else{
				holder.endTimeText.setText(DateUtils.reformatDateTime(context, "yyyy-MM-dd HH:mm:ss", checkOutTime));
			}

			// remarkText carries the stay duration.
			if(TextUtils.isEmpty(stayDuration) || stayDuration.equalsIgnoreCase("null")){

				holder.remarkText.setText("-");
			}else{

				holder.remarkText.setText(stayDuration);
			}

			// Action button only for workers with status "I"
			if(worker.status.equalsIgnoreCase("I")){

				// currentUser is loaded again here; only guards and admins see the button.
				currentUser = new SessionManager(context).getUser(true);
				if(currentUser.profile.isGuard() || currentUser.profile.isAdmin()) {
					holder.actionBtn.setVisibility(View.VISIBLE);
				}else{
					holder.actionBtn.setVisibility(View.GONE);
				}

				// The listener is attached even when the button is hidden for this user.
				holder.actionBtn.setOnClickListener(new WorkerClickListener(this, worker, INITIAL_ACTION));
			}else{
				holder.actionBtn.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			CommonUtilities.logError("WorkerAdapter");
		}
					
		return vi;
	}

	public class ViewHolder {
		public ImageView contactUrl;

		public ImageView noShowStickerImage;

		public TextView nameText;
		public TextView subtitleText;
		public TextView vendorText;
		public TextView emailText;
		public TextView phoneText;
		public TextView startTimeText;
		public TextView endTimeText;
		public TextView remarkText;
		public ImageButton actionBtn;
		public TextView workerErr;

		public LinearLayout contactLayout;
		public LinearLayout vendorLayout;
		public LinearLayout emailLayout;
		public LinearLayout phoneLayout;
	}

	/**
	 * Builds the end-visit dialog for a worker; accountSetting must be set because its ackRequired
	 * value decides whether extras are hidden. The secondary, action and negative controls use
	 * ConfirmActionClickListener code 1, WorkerClickListener code 1 and MultiClickListener code 4,
	 * each pointing back to this adapter and worker.
	 */
	public void showVisitationDialog(Worker worker, String type){

		final VisitationStatusDialog visitationStatusDialog = new VisitationStatusDialog(context, type, worker);
		visitationStatusDialog.setMessage(context.getResources().getString(R.string.lbl_to_sign_out_worker));
		visitationStatusDialog.setTitle(context.getResources().getString(R.string.title_end_visit));
		visitationStatusDialog.setSubtitle(context.getResources().getString(R.string.lbl_her_detail));
		visitationStatusDialog.hideExtras(accountSetting.ackRequired);
		visitationStatusDialog.setSecondaryListener(new ConfirmActionClickListener(this, visitationStatusDialog, worker, 1));
		visitationStatusDialog.setActionListener(new WorkerClickListener(this, worker, 1));
		visitationStatusDialog.setNegativeButton(context.getResources().getString(R.string.dialog_cancel), new MultiClickListener(this, visitationStatusDialog, worker, 4));
		visitationStatusDialog.show();

	}

	/**
	 * Builds the delete confirmation. Its primary button uses the code-2 ActionClickListener,
	 * which dismisses this dialog, checks the network and starts the delete request whose outcome
	 * DeleteWorkerCallback handles. The secondary button uses DialogClickListener code 1 on the
	 * same dialog.
	 */
	public void showDeleteDialog(Worker worker, String type){

		final AppDialog appDialog = new AppDialog(context);
		appDialog.setTitle(context.getResources().getString(R.string.title_delete_worker));
		appDialog.setMessageText(context.getResources().getString(R.string.lbl_delete_worker_msg));
		appDialog.setIcon();
		appDialog.setPrimaryButton(context.getResources().getString(R.string.dialog_delete), new ActionClickListener(this, appDialog, worker, type));
		appDialog.setSecondaryButton(context.getResources().getString(2131821210), new DialogClickListener(appDialog, 1));
		appDialog.show();
	}
}
