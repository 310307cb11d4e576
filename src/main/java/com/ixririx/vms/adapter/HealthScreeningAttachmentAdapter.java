/*
 * Binds a grid of attachment thumbnails and opens downloaded attachments in another app.
 * onBindViewHolder takes each item's extension from its link. It then picks a bundled icon for
 * documents and links, or loads the link itself as an image through Glide, and wires the overlay
 * and container clicks to separate listeners. openFile turns a local file into a content URI, maps
 * its extension to a MIME type and starts a view intent, showing a dialog when no app can handle
 * it. The handler and pollRunnable fields are shared with DownloadThread, which posts its status
 * poll here and calls openFile when a download succeeds.
 */
package com.ixririx.vms.adapter;

import app.click.ClickDispatcher;

import app.listeners.HealthScreeningCallback;

import logging.DebugLog;

import W0.J_2;
import W0.j0_2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import g.h;

import cache.CacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.GlideException;
import com.ixririx.vms.Resources2;
import com.ixririx.vms.databinding.GridAttachmentPhotoBinding;
import com.ixririx.vms.model.facility.Attachment;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;

import java.io.File;
import java.util.ArrayList;

import request.LoadListener;

import t1.b_2;

public class HealthScreeningAttachmentAdapter extends J_2 {
    public final ArrayList<Attachment> attachments;
    public HealthScreeningCallback clickListener;
    public final h context;
    public long downloadId;
    // when an image was last opened, to drop repeated taps
    public long lastClickTime;
    /**
     * Holds the dialog shown when no viewer app is found; it is replaced by a new one on each such
     * failure.
     */
    public SimpleAppDialog dialog;
    /**
     * Created with the constructing thread's looper, so every poll DownloadThread posts runs on
     * that thread.
     */
    public final Handler handler;
    /**
     * Set by DownloadThread and removed from the handler when its download ends; null until a
     * download starts.
     */
    public Runnable pollRunnable;
    /**
     * Compared with 1 while binding: mode 1 hides the overlay and any other value shows it. It is
     * unboxed on every bind, so it must not be null.
     */
    public final Integer viewMode;

    public class ViewHolder extends j0_2 {
        public final GridAttachmentPhotoBinding binding;

        public ViewHolder(GridAttachmentPhotoBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public HealthScreeningAttachmentAdapter(h activityContext, ArrayList<Attachment> arrayList, Integer num) {
        Handler handler = new Handler();
        this.handler = handler;
        this.pollRunnable = null;
        this.context = activityContext;
        this.attachments = arrayList;
        this.viewMode = num;
    }

    @Override
    public int getItemCount() {
        return this.attachments.size();
    }

    @Override
    public j0_2 onCreateViewHolder(ViewGroup viewGroup) {
        return new ViewHolder(GridAttachmentPhotoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public void onBindViewHolder(j0_2 viewHolder, int itemSize) {
        final ViewHolder vh = (ViewHolder) viewHolder;
        final Attachment attachment = this.attachments.get(itemSize);
        String str;
        String format;
        // The extension is whatever follows the last '.' of link, or of attachmentLink when link
        // is empty: "scan.PDF" gives "PDF", and a link with no dot yields the whole link.
        // attachmentLink must be non-null whenever link is empty, and str keeps the full link for
        // the container click.
        if (!TextUtils.isEmpty(attachment.link)) {
            format = attachment.link.substring(attachment.link.lastIndexOf(46) + 1);
            str = attachment.link;
        } else {
            format = attachment.attachmentLink.substring(attachment.attachmentLink.lastIndexOf(46) + 1);
            str = attachment.attachmentLink;
        }
        if (this.viewMode.intValue() == 1) {
            vh.binding.overlay.setVisibility(View.GONE);
        } else {
            vh.binding.overlay.setVisibility(View.VISIBLE);
        }
        // Progress is shown on every bind and hidden only by the Glide callbacks below, so a
        // reused holder starts in the loading state.
        vh.binding.progress.setVisibility(View.VISIBLE);
        vh.binding.caption.setVisibility(View.VISIBLE);
        // Caption shows the link for LINK items and the document name otherwise; it is made visible
        // first and hidden when the chosen text is empty.
        if (attachment.documentType.equalsIgnoreCase("LINK")) {
            vh.binding.caption.setText(attachment.link);
            if (TextUtils.isEmpty(attachment.link)) {
                vh.binding.caption.setVisibility(View.GONE);
            }
        } else {
            vh.binding.caption.setText(attachment.documentName);
            if (TextUtils.isEmpty(attachment.documentName)) {
                vh.binding.caption.setVisibility(View.GONE);
            }
        }
        try {
            // Documents show a bundled icon; anything else is loaded from its own link
            String imageSource;
            // Extensions are compared ignoring case; one with no bundled icon, such as jpg, uses
            // the link itself as the image source.
            if (format.equalsIgnoreCase("pdf")) {
                imageSource = Uri.parse("android.resource://" + Resources2.class.getPackage().getName() + "/2131165878").toString();
            } else if (format.equalsIgnoreCase("doc") || format.equalsIgnoreCase("docx")) {
                imageSource = Uri.parse("android.resource://" + Resources2.class.getPackage().getName() + "/2131165874").toString();
            } else if (format.equalsIgnoreCase("xls") || format.equalsIgnoreCase("xlsx")) {
                imageSource = Uri.parse("android.resource://" + Resources2.class.getPackage().getName() + "/2131165875").toString();
            } else if (format.equalsIgnoreCase("ppt") || format.equalsIgnoreCase("pptx")) {
                imageSource = Uri.parse("android.resource://" + Resources2.class.getPackage().getName() + "/2131165879").toString();
            } else if (format.equalsIgnoreCase("txt")) {
                imageSource = Uri.parse("android.resource://" + Resources2.class.getPackage().getName() + "/2131165880").toString();
            } else {
                imageSource = !TextUtils.isEmpty(attachment.link) ? attachment.link : attachment.attachmentLink;
            }
            // LINK items override the choice above with their own icon, and format becomes "LINK"
            // so the container listener receives that instead of the extension.
            if (attachment.documentType.equalsIgnoreCase("LINK")) {
                imageSource = Uri.parse("android.resource://" + Resources2.class.getPackage().getName() + "/2131165795").toString();
                format = "LINK";
            }
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(imageSource).S(b_2.b()).f(CacheStrategy.DEFAULT)).x()).c()).L(new LoadListener<Drawable>() {
                @Override
                public void onResourceReady(Drawable drawable) {
                    if (HealthScreeningAttachmentAdapter.this.viewMode.intValue() == 1) {
                        vh.binding.overlay.setVisibility(View.GONE);
                    } else {
                        vh.binding.overlay.setVisibility(View.VISIBLE);
                    }
                    vh.binding.progress.setVisibility(View.GONE);
                }

                @Override
                public void onLoadFailed(GlideException glideException) {
                    if (HealthScreeningAttachmentAdapter.this.viewMode.intValue() == 1) {
                        vh.binding.overlay.setVisibility(View.GONE);
                    } else {
                        vh.binding.overlay.setVisibility(View.VISIBLE);
                    }
                    vh.binding.photo.setImageResource(2131165767);
                    vh.binding.progress.setVisibility(8);
                    DebugLog.debug(new Object[]{glideException});
                }
            }).into(vh.binding.photo);
        } catch (Exception e) {
            // Errors raised while building the request are only logged, so the progress indicator
            // stays visible for that item.
            DebugLog.error(new Object[]{e.getMessage()});
        }
        // The overlay gets a click handler only when clickListener is set; otherwise the holder
        // keeps whatever overlay listener it had from an earlier bind.
        if (this.clickListener != null) {
            vh.binding.overlay.setOnClickListener(new ClickDispatcher(this, attachment, vh, 3));
        }
        // The container always gets a listener carrying the resolved format, the full link and the
        // document name.
        vh.binding.container.setOnClickListener(new ActionClickListener(this, format, str, attachment.documentName, 1));
    }

    public void openFile(File file, String str) {
        // The file must lie under a path that the FileProvider with this authority shares, or
        // getUriForFile throws here, outside the try below.
        Uri uri = FileProvider.getUriForFile(this.context, "androidx.multidex.provider", file);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setFlags(67108864);
        switch (str) {
            case "jpg":
            case "jpeg":
            case "png":
            case "pneg":
                intent.setDataAndType(uri, "image/*");
                break;
            case "mp4":
            case "mov":
                intent.setDataAndType(uri, "video/*");
                break;
            case "pdf":
                intent.setDataAndType(uri, "application/pdf");
                break;
            case "doc":
            case "docx":
                intent.setDataAndType(uri, "application/msword");
                break;
            case "ppt":
            case "pptx":
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
                break;
            case "xls":
            case "xlsx":
                intent.setDataAndType(uri, "application/vnd.ms-excel");
                break;
            case "txt":
                intent.setDataAndType(uri, "text/plain");
                break;
            default:
                intent.setDataAndType(uri, "application/*");
                break;
        }
        // Flag 1 grants the receiving app read access to the content URI, which it needs to open
        // the file.
        intent.addFlags(1);
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            SimpleAppDialog simpleAppDialog = new SimpleAppDialog(this.context);
            this.dialog = simpleAppDialog;
            simpleAppDialog.setIcon(2131165621);
            this.dialog.setMessage(this.context.getResources().getString(2131821096));
            this.dialog.show();
            Log.e("ERROR", "Error -> " + e.getMessage());
        }
    }
}
