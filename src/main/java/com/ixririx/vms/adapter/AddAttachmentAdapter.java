/*
 * Binds a list of attachments into grid cells and opens downloaded files. Each bind sets a
 * caption, shows a progress view, picks a thumbnail source from the link's extension or LINK type
 * and loads it with Glide, then attaches click handlers that receive this adapter. openFile builds
 * a FileProvider URI and a view intent whose MIME type follows the extension, showing a dialog if
 * no app can handle it. The handler and pollRunnable fields are shared with the download thread,
 * which stores its status poller here and posts it on this handler.
 */
package com.ixririx.vms.adapter;

import logging.DebugLog;

import W0.J_2;
import W0.j0_2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import app.click.ClickDispatcher;
import app.listeners.FacilityBookingConfirmationHandler;

import cache.CacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.GlideException;
import com.ixririx.vms.R;
import com.ixririx.vms.databinding.GridAttachmentPhotoBinding;
import com.ixririx.vms.model.facility.Attachment;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;

import g.h;

import request.LoadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import t1.b_2;

public class AddAttachmentAdapter extends J_2
{
    public final h context;
    public final ArrayList attachments;
    public FacilityBookingConfirmationHandler clickListener;
    /**
     * Compared to 1 on every bind and in the load callbacks: 1 hides the overlay, any other value
     * shows it; a null value would throw when unboxed.
     */
    public final Integer mode;
    public SimpleAppDialog dialog;
    public long lastClickTime;
    /**
     * Set by the download thread to its status poller and passed to removeCallbacks when polling
     * ends; null until a download starts.
     */
    public Runnable pollRunnable = null;
    /**
     * Created without a Looper argument, so it is bound to the Looper of the thread that
     * constructs the adapter; the download poller runs there.
     */
    public final Handler handler = new Handler();

    public AddAttachmentAdapter(h context, ArrayList attachments, Integer mode)
    {
        super();
        this.context = context;
        this.attachments = attachments;
        this.mode = mode;
    }

    @Override
    public final j0_2 onCreateViewHolder(ViewGroup parent)
    {
        GridAttachmentPhotoBinding binding = GridAttachmentPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(j0_2 holder, final int position)
    {
        final ViewHolder mHolder = (ViewHolder) holder;
        final Attachment attachment = (Attachment) this.attachments.get(position);
        final String link = attachment.link;
        // Text after the last dot, e.g. "files/report.v2.pdf" gives "pdf"; a link with no dot
        // yields the whole link, because lastIndexOf returns -1 and the substring starts at 0.
        String extension = link.substring(link.lastIndexOf('.') + 1);
        if (this.mode == 1)
            mHolder.binding.overlay.setVisibility(View.GONE);
        else
            mHolder.binding.overlay.setVisibility(View.VISIBLE);
        // The progress view stays visible until one of the Glide callbacks below hides it.
        mHolder.binding.progress.setVisibility(View.VISIBLE);
        final String documentType = attachment.documentType;
        final String documentName = attachment.documentName;
        if (documentType.equalsIgnoreCase("LINK"))
        {
            mHolder.binding.caption.setText(link);
        } else
        {
            mHolder.binding.caption.setText(documentName);
        }
        try
        {
            // Defaults to the link itself, so extensions without a branch below load straight from
            // it; the listed document extensions instead load a packaged resource URI built from
            // the package name and a numeric id.
            String geticon = link;
            if (extension.equalsIgnoreCase("pdf"))
            {
                geticon = Uri.parse("android.resource://" + R.class.getPackage().getName() + "/2131165878").toString();
            } else if (extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx"))
            {
                geticon = Uri.parse("android.resource://" + R.class.getPackage().getName() + "/2131165874").toString();
            } else if (extension.equalsIgnoreCase("xls") || extension.equalsIgnoreCase("xlsx"))
            {
                geticon = Uri.parse("android.resource://" + R.class.getPackage().getName() + "/2131165875").toString();
            } else if (extension.equalsIgnoreCase("ppt") || extension.equalsIgnoreCase("pptx"))
            {
                geticon = Uri.parse("android.resource://" + R.class.getPackage().getName() + "/2131165879").toString();
            } else if (extension.equalsIgnoreCase("txt"))
            {
                geticon = Uri.parse("android.resource://" + R.class.getPackage().getName() + "/2131165880").toString();
            }
            // Checked last, so a LINK document overrides any extension-based choice; setting
            // extension to "LINK" also changes what the container click listener receives.
            if (documentType.equalsIgnoreCase("LINK"))
            {
                geticon = Uri.parse("android.resource://" + R.class.getPackage().getName() + "/2131165795").toString();
                extension = "LINK";
            }
            ((RequestBuilder) Glide.with(this.context)
                    .load(geticon)
                    .S(b_2.b())
                    .f(CacheStrategy.DEFAULT)
                    .x()
                    .c())
                    .L(new LoadListener()
                    {
                        // Both callbacks reapply the mode-based overlay visibility and hide the
                        // progress view, so the cell leaves its loading state whether or not the
                        // load succeeds.
                        @Override
                        public void onResourceReady(Object resource)
                        {
                            if (mode == 1)
                                mHolder.binding.overlay.setVisibility(View.GONE);
                            else
                                mHolder.binding.overlay.setVisibility(View.VISIBLE);
                            mHolder.binding.progress.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadFailed(GlideException e)
                        {
                            if (mode == 1)
                                mHolder.binding.overlay.setVisibility(View.GONE);
                            else
                                mHolder.binding.overlay.setVisibility(View.VISIBLE);
                            mHolder.binding.progress.setVisibility(View.GONE);
                            DebugLog.debug(e);
                        }
                    }).into(mHolder.binding.photo);
        } catch (Exception e)
        {
            // A failure while choosing or starting the load is only logged; the click listeners
            // below are still attached.
            DebugLog.error(e.getMessage());
        }
        // Checked at bind time, so a listener assigned later only affects cells bound after that.
        if (this.clickListener != null)
        {
            mHolder.binding.overlay.setOnClickListener(new ClickDispatcher(this, attachment, mHolder, 1));
        }
        // Always attached, with the extension possibly replaced by "LINK" above.
        mHolder.binding.container.setOnClickListener(new ActionClickListener(this, extension, link, documentName, 0));
    }

    @Override
    public final int getItemCount()
    {
        return this.attachments.size();
    }

    public class ViewHolder extends j0_2
    {
        public final GridAttachmentPhotoBinding binding;

        public ViewHolder(GridAttachmentPhotoBinding binding)
        {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Opens a downloaded file with an external app chosen by extension; the file must lie under a
     * path exposed by the "com.ixririx.vms.provider" FileProvider or getUriForFile throws.
     */
    public final void openFile(File file, String extension)
    {
        h activity = this.context;
        Objects.requireNonNull(activity);
        // Produces a content URI under the given authority; the read-permission flag added below
        // lets the receiving app open it.
        Uri uri = FileProvider.getUriForFile(activity, "com.ixririx.vms.provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        switch (extension)
        {
            case "doc":
            case "docx":
                intent.setDataAndType(uri, "application/msword");
                break;
            case "pdf":
                intent.setDataAndType(uri, "application/pdf");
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
            case "jpg":
            case "jpeg":
                intent.setDataAndType(uri, "image/*");
                break;
            case "png":
            case "pneg":
                intent.setDataAndType(uri, "image/*");
                break;
            case "mp4":
                intent.setDataAndType(uri, "video/*");
                break;
            case "mov":
                intent.setDataAndType(uri, "video/*");
                break;
            default:
                intent.setDataAndType(uri, "application/*");
                break;
        }
        // setFlags above replaced all flags, so this adds the read grant alongside the clear-top
        // flag instead of overwriting it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try
        {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e)
        {
            // Only a missing handler app is caught; the dialog built here, with an icon and a
            // message from resources, is kept in the dialog field.
            this.dialog = new SimpleAppDialog(this.context);
            this.dialog.setIcon(2131165621);
            this.dialog.setMessage(this.context.getResources().getString(2131821096));
            this.dialog.show();
            Log.e("ERROR", "Error -> " + e.getMessage());
        }
    }

}
