/*
 * Downloads a file through the system download manager on a worker thread, then watches its
 * progress from the adapter's handler. run() queues the request, stores a polling Runnable in the
 * adapter's shared pollRunnable field and posts it. Each pass queries the download by id and
 * either reposts itself a second later or ends the loop. On success it opens the file through the
 * adapter and dismisses the progress dialog. Because the Runnable is kept in an adapter field, a
 * later download overwrites the one stored there.
 */
package com.ixririx.vms.adapter;

import logging.DebugLog;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;

class DownloadThread extends Thread {
    public final HealthScreeningAttachmentAdapter adapter;
    /**
     * file and fileName are handed to the adapter's openFile on success, while title names both
     * the notification and the saved file under the public Downloads folder.
     */
    public final File file;
    public final String fileName;
    public final ProgressDialog progressDialog;
    public final String title;
    public final String url;

    public DownloadThread(HealthScreeningAttachmentAdapter adapter, String url, String title, File file, String fileName, ProgressDialog progressDialog) {
        this.adapter = adapter;
        this.url = url;
        this.title = title;
        this.file = file;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            // The public Downloads folder is created first because the request below writes its
            // result there; an existing folder is left as it is.
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
            final DownloadManager downloadManager = (DownloadManager) this.adapter.context.getApplicationContext().getSystemService("download");
            // Only spaces are escaped: "my report.pdf" becomes "my%20report.pdf", while every
            // other character reaches Uri.parse unchanged.
            String encodedUrl = this.url.replace(" ", "%20");
            Uri uri = Uri.parse(encodedUrl);
            DownloadManager.Request title = new DownloadManager.Request(uri).setTitle(this.title);
            String str = this.title;
            // The file is saved as Downloads/<title>, and the notification stays visible after
            // completion; the returned id is what each poll filters on.
            final long downloadId = downloadManager.enqueue(title.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, str).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED));
            Object[] objArr = new Object[1];
            objArr[0] = encodedUrl;
            Object[] objArr2 = new Object[1];
            objArr2[0] = uri;
            DebugLog.debug(objArr);
            DebugLog.debug(objArr2);
            // Polls the download status every second until it succeeds or fails
            this.adapter.pollRunnable = new Runnable() {
                @Override
                public void run() {
                    DownloadManager.Query query = new DownloadManager.Query();
                    // 31 combines pending(1), running(2), paused(4), successful(8) and failed(16),
                    // so the download enqueued here matches in any status.
                    query.setFilterById(downloadId);
                    query.setFilterByStatus(31);
                    Cursor query2 = downloadManager.query(query);
                    // With no matching row nothing is reposted, so polling ends and the dialog is
                    // left showing.
                    if (query2.moveToFirst()) {
                        int i = query2.getInt(query2.getColumnIndex("status"));
                        // Pending, running and paused each repost this same Runnable one second
                        // later, which keeps the loop alive.
                        if (i == 1) {
                            DownloadThread.this.adapter.handler.postDelayed(this, 1000L);
                        } else if (i != 2) {
                            if (i != 4) {
                                // On success the file is opened before the dialog closes, and
                                // removeCallbacks drops any pending post of the Runnable held in
                                // the adapter's field.
                                if (i == 8) {
                                    DownloadThread.this.adapter.openFile(DownloadThread.this.file, DownloadThread.this.fileName);
                                    DownloadThread.this.progressDialog.dismiss();
                                    DownloadThread.this.adapter.handler.removeCallbacks(DownloadThread.this.adapter.pollRunnable);
                                } else if (i != 16) {
                                    DownloadThread.this.progressDialog.dismiss();
                                } else {
                                    DownloadThread.this.progressDialog.dismiss();
                                    DownloadThread.this.adapter.handler.removeCallbacks(DownloadThread.this.adapter.pollRunnable);
                                }
                            } else {
                                DownloadThread.this.adapter.handler.postDelayed(this, 1000L);
                            }
                        } else {
                            DownloadThread.this.adapter.handler.postDelayed(this, 1000L);
                        }
                    }
                    // The cursor is closed on every pass, whatever the status.
                    query2.close();
                }
            };
            // The first check runs one second after queueing, on the thread that owns the
            // adapter's handler.
            this.adapter.handler.postDelayed(this.adapter.pollRunnable, 1000L);
        } catch (Exception e) {
            // Any exception while setting up or queueing the request closes the dialog and is only
            // logged, so no polling starts.
            this.progressDialog.dismiss();
            Log.e("ERROR", "Error -> " + e.getMessage());
        }
    }
}
