/*
 * Downloads one attachment through the system DownloadManager on a background thread and then
 * watches its progress. run() enqueues a request for the URL and hands a status poller to the
 * adapter's Handler as its pollRunnable; the poller checks the download once a second and reposts
 * itself for some statuses. When the download succeeds it calls the adapter's openFile with the
 * stored file and extension and dismisses the progress dialog. An exception during setup dismisses
 * the dialog and logs the message.
 */
package com.ixririx.vms.adapter;

import logging.DebugLog;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.Objects;

class AddAttachmentAdapter$2 extends Thread {
    public final AddAttachmentAdapter adapter;
    public final File file;
    public final String extension;
    public final ProgressDialog progressDialog;
    public final String url;
    public final String title;

    public AddAttachmentAdapter$2(AddAttachmentAdapter adapter, String url, String title, File file, String extension, ProgressDialog progressDialog) {
        super();
        this.adapter = adapter;
        this.url = url;
        this.title = title;
        this.file = file;
        this.extension = extension;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        String title = this.title;
        AddAttachmentAdapter adapter = this.adapter;
        try {
            // Creates the public Downloads directory if it is missing, since the request below
            // writes its file there; the boolean result is ignored.
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
            Context context = adapter.context;
            Objects.requireNonNull(context);
            DownloadManager systemService = (DownloadManager) context.getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
            Object[] uriArgs = new Object[1];
            Object[] urlArgs = new Object[1];
            // Only spaces are encoded before parsing, e.g. "docs/my file.pdf" becomes
            // "docs/my%20file.pdf"; other characters pass through unchanged.
            String encodedUrl = url.replace(" ", "%20");
            urlArgs[0] = encodedUrl;
            Uri uri = Uri.parse(encodedUrl);
            // The file is saved under Downloads with the title as its name, and the returned id is
            // the one the poller filters on.
            long downloadId = systemService.enqueue(new DownloadManager.Request(uri).setTitle(title).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED));
            uriArgs[0] = uri;
            DebugLog.debug(urlArgs);
            DebugLog.debug(uriArgs);

            // Polls the download status every second until it succeeds or fails
            class DownloadStatusPoller implements Runnable {
                DownloadStatusPoller() {
                }

                @Override
                public void run() {
                    // The query is filtered by the id of the enqueued download, so only its row
                    // decides the outcome.
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    query.setFilterByStatus(31);
                    Cursor cursor = systemService.query(query);
                    // An empty cursor ends polling silently without dismissing the progress
                    // dialog. The cursor is closed once its status is read.
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("status");
                        int status = cursor.getInt(columnIndex);
                        cursor.close();
                        AddAttachmentAdapter$2 adapter$2 = AddAttachmentAdapter$2.this;
                        switch (status) {
                            // Status 8 opens the stored file with the stored extension through the
                            // adapter, then dismisses the dialog and removes any queued poller;
                            // nothing reposts, so polling ends.
                            case 8:
                                adapter$2.adapter.openFile(adapter$2.file, adapter$2.extension);
                                adapter$2.progressDialog.dismiss();
                                adapter$2.adapter.handler.removeCallbacks(adapter$2.adapter.pollRunnable);
                                return;
                            // Statuses 1, 2 and 4 repost this same instance after 1000 ms; it is
                            // the object stored in adapter.pollRunnable, so removeCallbacks on
                            // that field can cancel it.
                            case 1:
                            case 2:
                                adapter$2.adapter.handler.postDelayed(this, 1000);
                                return;
                            case 4:
                                adapter$2.adapter.handler.postDelayed(this, 1000);
                                return;
                            // Status 16 ends polling like the success path but without opening the
                            // file.
                            case 16:
                                adapter$2.progressDialog.dismiss();
                                adapter$2.adapter.handler.removeCallbacks(adapter$2.adapter.pollRunnable);
                                return;
                            default:
                                adapter$2.progressDialog.dismiss();
                                return;
                        }
                    }
                    cursor.close();
                }
            }
            // Kept in the adapter's field, which is the reference the poller passes to
            // removeCallbacks; the first check runs a second later on the Looper the adapter's
            // Handler was created on.
            adapter.pollRunnable = new DownloadStatusPoller();
            adapter.handler.postDelayed(adapter.pollRunnable, 1000);
        } catch (Exception e) {
            progressDialog.dismiss();
            Log.e("ERROR", "Error -> " + e.getMessage());
        }
    }
}
