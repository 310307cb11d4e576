/*
 * Handles taps for three kinds of list item in one class, and the action code fixed at
 * construction picks the behavior. Codes 0 and 1 open an attachment. Office documents, pdf and txt
 * files are reused from the public Downloads folder or downloaded on a background thread. Images
 * open in ViewImageActivity, and links go to an external viewer. Any other code runs the
 * delete-worker web call and hands its outcome to DeleteWorkerCallback; the WorkerAdapter-based
 * constructor fixes that code at 2. The attachment adapters' lastClickTime and WorkerAdapter's
 * compositeDisposable are shared state that this class reads and writes.
 */
package com.ixririx.vms.adapter;

import A.e_2;

import app.click.WebServiceCallable;

import app.ui.listeners.WorkerAckConsumer;

import W0.J_2;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.measurement.r2_2;
import com.ixririx.vms.activity.ViewImageActivity;
import com.ixririx.vms.model.vendor.Worker;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.NetworkUtils;

import f5.g_2;

import java.io.File;
import java.io.Serializable;
import java.util.Calendar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

final public class ActionClickListener implements View.OnClickListener {

	/**
	 * 0 selects the AddAttachmentAdapter branch, 1 the HealthScreeningAttachmentAdapter branch,
	 * and any other value the worker-delete branch.
	 */
	public final int action;
	/**
	 * Held as Object and cast in onClick to the type that matches action, so a mismatched pair
	 * fails with ClassCastException on the first tap.
	 */
	public final Object adapter;
	/**
	 * Carries the attachment URL for codes 0 and 1, and the AppDialog to dismiss for the delete
	 * branch.
	 */
	public final Object dialog;
	/**
	 * Carries the attachment title for codes 0 and 1, and the Worker to delete otherwise.
	 */
	public final Serializable worker;
	/**
	 * File extension or LINK marker for attachments; the delete branch passes it unchanged to
	 * WebServiceCallable.
	 */
	public final String type;

	/**
	 * Stores url in dialog and title in worker, so onClick reads them back by casting both to
	 * String.
	 */
	public ActionClickListener(J_2 adapter, String type, String url, String title, int action){
		this.action = action;
		this.adapter = adapter;
		this.type = type;
		this.dialog = url;
		this.worker = title;
	}

	/**
	 * Used by WorkerAdapter.showDeleteDialog; the fixed code 2 sends every click to the default
	 * branch.
	 */
	public ActionClickListener(WorkerAdapter adapter, AppDialog dialog, Worker worker, String type){
		this.action = 2;
		this.adapter = adapter;
		this.dialog = dialog;
		this.worker = worker;
		this.type = type;
	}

	@Override
	public void onClick(View v) {
		switch (action) {
			case 0: {
				AddAttachmentAdapter attachmentAdapter = (AddAttachmentAdapter) adapter;
				Context context = attachmentAdapter.context;
				String url = (String) dialog;
				String title = (String) worker;
				// Office documents, pdf and txt are matched ignoring case and take the download
				// branch; every other type falls through to the image and link checks.
				if (!type.equalsIgnoreCase("doc") && !type.equalsIgnoreCase("docx") && !type.equalsIgnoreCase("xls")
						&& !type.equalsIgnoreCase("xlsx") && !type.equalsIgnoreCase("ppt") && !type.equalsIgnoreCase("pptx")
						&& !type.equalsIgnoreCase("pdf") && !type.equalsIgnoreCase("txt")) {
					if (!type.equalsIgnoreCase("png") && !type.equalsIgnoreCase("jpg") && !type.equalsIgnoreCase("plist")
							&& !type.equalsIgnoreCase("GIF")) {
						// Matched case-sensitively, unlike the extensions, so "link" is not
						// accepted; an unknown type ends the click with no effect.
						if (type.equals("LINK")) {
							Intent intent = new Intent("android.intent.action.VIEW");
							intent.setData(Uri.parse(url));
							// When no app can open the URI, the exception is only logged and the
							// tap does nothing visible.
							try {
								context.startActivity(intent);
							} catch (ActivityNotFoundException e) {
								Log.e("ERROR", "Error -> " + e.getMessage());
							}
						}
					} else {
						// ignore repeated taps within two seconds
						if (attachmentAdapter.lastClickTime == 0L) {
							attachmentAdapter.lastClickTime = Calendar.getInstance().getTimeInMillis();
						} else {
							// Example: a tap 1500 ms after the stored time returns early and
							// leaves the stored time unchanged, so a tap at 2500 ms still opens. A
							// stored time of zero means no earlier tap, and the click always
							// proceeds.
							if (Calendar.getInstance().getTimeInMillis() - attachmentAdapter.lastClickTime < 2000L) {
								return;
							}
							attachmentAdapter.lastClickTime = Calendar.getInstance().getTimeInMillis();
						}
						// These extras tell ViewImageActivity to treat the url as a remote image
						// link.
						Intent intent = new Intent(context, ViewImageActivity.class);
						intent.putExtra("url", url);
						intent.putExtra("attachmentType", type);
						intent.putExtra("title", title);
						intent.putExtra("formatType", "image");
						intent.putExtra("isURLLink", "Y");
						context.startActivity(intent);
					}
				} else {
					String downloadUrl = !url.startsWith("https") && url.contains("http") ? url.substring(url.indexOf("http"))
							: !url.startsWith("http") ? title : url;
					// The local name comes from the raw url, not downloadUrl; split drops trailing
					// empty segments, so h/files/a.pdf and h/files/a.pdf/ both yield a.pdf.
					String[] parts = url.split("/");
					String fileName = parts[parts.length - 1];
					String filePath = r2_2.k(new StringBuilder()
							.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
							.getPath()), File.separator, fileName);
					File file = new File(filePath);
					// A file of the same name already in Downloads is opened directly, so no
					// network request is made.
					if (file.exists()) {
						attachmentAdapter.openFile(file, type);
					} else {
						try {
							// The indeterminate progress dialog is handed to the download thread.
							// If showing it or starting the thread throws, the error is only
							// logged and no download begins.
							ProgressDialog progressDialog = ProgressDialog.show(context, context.getResources().getString(2131821470),
									context.getResources().getString(2131821052), true);
							new AddAttachmentAdapter$2(attachmentAdapter, downloadUrl, fileName, file, type, progressDialog).start();
						} catch (Exception e) {
							Log.e("ERROR", "Error -> " + e.getMessage());
						}
					}
				}
				return;
			}
			case 1: {
				// Same flow as case 0, but for HealthScreeningAttachmentAdapter, with
				// DownloadThread doing the fetch.
				HealthScreeningAttachmentAdapter attachmentAdapter = (HealthScreeningAttachmentAdapter) adapter;
				Context context = attachmentAdapter.context;
				String url = (String) dialog;
				String title = (String) worker;
				if (!type.equalsIgnoreCase("doc") && !type.equalsIgnoreCase("docx") && !type.equalsIgnoreCase("xls")
						&& !type.equalsIgnoreCase("xlsx") && !type.equalsIgnoreCase("ppt") && !type.equalsIgnoreCase("pptx")
						&& !type.equalsIgnoreCase("pdf") && !type.equalsIgnoreCase("txt")) {
					if (!type.equalsIgnoreCase("png") && !type.equalsIgnoreCase("jpg") && !type.equalsIgnoreCase("plist")
							&& !type.equalsIgnoreCase("GIF")) {
						if (type.equals("LINK")) {
							Intent intent = new Intent("android.intent.action.VIEW");
							intent.setData(Uri.parse(url));
							try {
								context.startActivity(intent);
							} catch (ActivityNotFoundException e) {
								Log.e("ERROR", "Error -> " + e.getMessage());
							}
						}
					} else {
						// ignore repeated taps within two seconds
						if (attachmentAdapter.lastClickTime == 0L) {
							attachmentAdapter.lastClickTime = Calendar.getInstance().getTimeInMillis();
						} else {
							if (Calendar.getInstance().getTimeInMillis() - attachmentAdapter.lastClickTime < 2000L) {
								return;
							}
							attachmentAdapter.lastClickTime = Calendar.getInstance().getTimeInMillis();
						}
						Intent intent = new Intent(context, ViewImageActivity.class);
						intent.putExtra("url", url);
						intent.putExtra("attachmentType", type);
						intent.putExtra("title", title);
						intent.putExtra("formatType", "image");
						intent.putExtra("isURLLink", "Y");
						context.startActivity(intent);
					}
				} else {
					String downloadUrl = !url.startsWith("https") && url.contains("http") ? url.substring(url.indexOf("http"))
							: !url.startsWith("http") ? title : url;
					String[] parts = url.split("/");
					String fileName = parts[parts.length - 1];
					String filePath = r2_2.k(new StringBuilder()
							.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
							.getPath()), File.separator, fileName);
					File file = new File(filePath);
					if (file.exists()) {
						attachmentAdapter.openFile(file, type);
					} else {
						try {
							ProgressDialog progressDialog = ProgressDialog.show(context, context.getResources().getString(2131821470),
									context.getResources().getString(2131821052), true);
							new DownloadThread(attachmentAdapter, downloadUrl, fileName, file, type, progressDialog).start();
						} catch (Exception e) {
							Log.e("ERROR", "Error -> " + e.getMessage());
						}
					}
				}
				return;
			}
			default: {
				WorkerAdapter workerAdapter = (WorkerAdapter)adapter;
				int initialAction = WorkerAdapter.INITIAL_ACTION;
				((AppDialog)dialog).dismiss();
				// The confirmation dialog is already dismissed, so when this check returns false
				// nothing further happens.
				if(NetworkUtils.checkNetworkOrShowError(workerAdapter.context, true)){

					Y4.a compositeDisposable = workerAdapter.compositeDisposable;
					Worker worker = (Worker) this.worker;
					// Callback and consumer are combined below into a single e5.c_2 subscriber for
					// this request.
					WebServiceCallable callable = new WebServiceCallable(workerAdapter, worker, type);
					i3.a observable = new g_2(callable).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
					WorkerAckConsumer consumer = new WorkerAckConsumer(workerAdapter, 0);
					DeleteWorkerCallback callback = new DeleteWorkerCallback(workerAdapter, worker);
					// subscribe, then keep the observer for later disposal
					try {
						// A NullPointerException propagates unchanged; any other Throwable is
						// passed to e_2.h, and its return value is thrown.
						observable.l(new e5.c_2(callback, consumer));
					} catch (NullPointerException e) {
						throw e;
					} catch (Throwable e) {
						throw e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
					}
					compositeDisposable.a(callback);
				}
				return;
			}
		}

	}
}
