/*
 * Static helpers that start a Glide load of a drawable resource, a URL string or a Bitmap into an
 * ImageView. Each casts Glide.with(...) to GlideRequests, builds a GlideRequest and applies
 * S(b_2.b()). The Cropped variants also apply f_2.E() through applyRequestOptions before calling
 * into. Any exception raised while the chain is built, including a failed cast, is caught and
 * logged with the string ImageLoader instead of reaching the caller.
 */
package com.ixririx.vms.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import g.h;

import com.bumptech.glide.Glide;

import t1.b_2;

import z1.f_2;

public abstract class ImageLoader {
    public static void loadResourceInto(final Context context, final int drawableID, final ImageView imageView) {
        try
        {
            ((GlideRequests) Glide.with(context)).loadResource(drawableID).S(b_2.b()).into(imageView);
        }
        catch (Exception e)
        {
            // Only exceptions thrown synchronously while the chain is built or into is called
            // reach this catch, and the exception object itself is not passed to logError.
            CommonUtilities.logError("ImageLoader");
        }
    }

    public static void loadUrlWithPlaceholder(final Context context, final String imageUrl, final ImageView imageView, final int placeholder) {
        try
        {
            ((GlideRequests) Glide.with(context)).loadString(imageUrl).h(placeholder).S(b_2.b()).into(imageView);
        }
        catch (Exception e)
        {
            CommonUtilities.logError("ImageLoader");
        }
    }

    public static void loadBitmapInto(final h activity, final Bitmap bitmap, final ImageView imageView) {
        try
        {
            ((GlideRequest) ((GlideRequests) Glide.with(activity)).o().load(bitmap)).S(b_2.b()).into(imageView);
        }
        catch (Exception e)
        {
            CommonUtilities.logError("ImageLoader");
        }
    }

    public static void loadUrlInto(final h activity, final String imageUrl, final ImageView imageView) {
        try
        {
            ((GlideRequests) Glide.with(activity)).loadString(imageUrl).S(b_2.b()).into(imageView);
        }
        catch (Exception e)
        {
            CommonUtilities.logError("ImageLoader");
        }
    }

    public static void loadResourceCropped(final Context context, final int drawableID, final ImageView imageView) {
        try
        {
            ((GlideRequests) Glide.with(context)).loadResource(drawableID).S(b_2.b()).applyRequestOptions(f_2.E()).into(imageView);
        }
        catch (Exception e)
        {
            CommonUtilities.logError("ImageLoader");
        }
    }

    public static void loadUrlWithPlaceholderCropped(final Context context, final String imageUrl, final ImageView imageView, final int placeholder) {
        try
        {
            ((GlideRequests) Glide.with(context)).loadString(imageUrl).h(placeholder).S(b_2.b()).applyRequestOptions(f_2.E()).into(imageView);
        }
        catch (Exception e)
        {
            CommonUtilities.logError("ImageLoader");
        }
    }

    public static void loadUrlCropped(final h activity, final String imageUrl, final ImageView imageView) {
        try
        {
            ((GlideRequests) Glide.with(activity)).loadString(imageUrl).S(b_2.b()).applyRequestOptions(f_2.E()).into(imageView);
        }
        catch (Exception e)
        {
            CommonUtilities.logError("ImageLoader");
        }
    }
}
