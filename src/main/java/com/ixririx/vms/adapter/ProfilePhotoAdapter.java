/*
 * Shows attachments as a grid of thumbnails. Each row gets an icon chosen by file type, or the
 * link itself when it is an image, and a click listener that receives the type and the raw link.
 * onBindViewHolder works out the extension from the link, maps known document extensions and
 * "LINK" attachments to bundled drawable URIs, and loads the result into the photo view with
 * Glide. A failed load opens a SimpleAppDialog, stored in the dialog field, and hides that row's
 * progress indicator.
 */
package com.ixririx.vms.adapter;

import app.ui.listeners.MultiClickListener;

import logging.DebugLog;

import W0.J_2;
import W0.j0_2;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.GlideException;
import com.ixririx.vms.R;
import com.ixririx.vms.databinding.GridProfilePhotoBinding;
import com.ixririx.vms.model.facility.Attachment;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;

import g.h;

import java.util.ArrayList;
import java.util.Objects;

import cache.CacheStrategy;

import request.LoadListener;
import z1.f_2;

import t1.b_2;

public class ProfilePhotoAdapter extends J_2<ProfilePhotoAdapter.ViewHolder> {

    public h context;
    public ArrayList<Attachment> items;
    public SimpleAppDialog dialog;

    public class ViewHolder extends j0_2 {
        public final GridProfilePhotoBinding binding;

        public ViewHolder(final GridProfilePhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        final GridProfilePhotoBinding binding = GridProfilePhotoBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfilePhotoAdapter.ViewHolder holder, int position) {
        Attachment item = items.get(position);
        String type;

        String uri = item.link;
        // The extension is whatever follows the last '.'. For example, "files/report.PDF" gives
        // "PDF", which matches "pdf" below because the checks ignore case. A link with no '.'
        // yields the whole link, since lastIndexOf returns -1.
        String file_extension = uri.substring(uri.lastIndexOf('.') + 1);
        type = file_extension;

        String defaultImage = "";
        holder.binding.progress.setVisibility(View.VISIBLE);

        try {
            if (file_extension.equalsIgnoreCase("pdf")) {
                // Each known extension maps to an android.resource URI built from the package of R
                // and a numeric drawable id. Any other extension loads the link itself as the
                // image.
                defaultImage = Uri.parse("android.resource://" + Objects.requireNonNull(R.class.getPackage()).getName() + "/2131165878").toString();
            } else if (file_extension.equalsIgnoreCase("doc") || file_extension.equalsIgnoreCase("docx")) {
                defaultImage = Uri.parse("android.resource://" + Objects.requireNonNull(R.class.getPackage()).getName() + "/2131165874").toString();
            } else if (file_extension.equalsIgnoreCase("xls") || file_extension.equalsIgnoreCase("xlsx")){
                defaultImage = Uri.parse("android.resource://" + Objects.requireNonNull(R.class.getPackage()).getName() + "/2131165875").toString();
            } else  if (file_extension.equalsIgnoreCase("ppt") || file_extension.equalsIgnoreCase("pptx")){
                defaultImage = Uri.parse("android.resource://" + Objects.requireNonNull(R.class.getPackage()).getName() + "/2131165879").toString();
            } else if (file_extension.equalsIgnoreCase("txt")) {
                defaultImage = Uri.parse("android.resource://" + Objects.requireNonNull(R.class.getPackage()).getName() + "/2131165880").toString();
            } else {
                defaultImage = uri;
            }

            // A "LINK" document overrides both the icon chosen by extension and the type passed to
            // the click listener.
            if (item.documentType.equalsIgnoreCase("LINK")){ // link
                defaultImage = Uri.parse("android.resource://" + Objects.requireNonNull(R.class.getPackage()).getName() + "/2131165795").toString();
                type = "LINK";
            } else{ //document
                type = file_extension;
            }

            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                    .load(defaultImage)
                    .S(b_2.b())
                    .f(CacheStrategy.DEFAULT)
                    .x())
                    .F_3(f_2.defaults())
                    .L(new LoadListener<Drawable>() {
                        @Override
                        public void onLoadFailed(GlideException e) {
                            // Image loading error
                            dialog = new SimpleAppDialog(context);
                            dialog.setIcon(2131165621);
                            dialog.setMessage(context.getResources().getString(2131821096));
                            dialog.show();

                            holder.binding.progress.setVisibility(View.GONE);

                            DebugLog.debug(new Object[]{e});
                        }

                        // Nothing happens on success. The progress indicator was already hidden
                        // when the request was issued.
                        @Override
                        public void onResourceReady(Drawable resource) {
                        }
                    })
                    .into(holder.binding.photo);

            // The progress indicator is hidden as soon as the load is requested, not when the
            // image arrives. If anything above throws, for example a null documentType, this line
            // is skipped and the indicator stays visible.
            holder.binding.progress.setVisibility(View.GONE);
        } catch (Exception e) {
            DebugLog.error(new Object[]{e.getMessage()});
        }

        // Set outside the try, so the click works even if setting up the image failed. It receives
        // "LINK" or the extension, plus the original link rather than the icon URI.
        holder.binding.container.setOnClickListener(new MultiClickListener(this, type, uri, 2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
