/*
 * A RequestManager subclass that hands out GlideRequest builders. The as method creates them, o
 * asks as for a Drawable builder, and the load, loadString and loadResource methods cast the
 * parent's result to GlideRequest. ImageLoader's cast of Glide.with(...) to this type succeeds
 * only when Glide returns this class.
 */
package com.ixririx.vms.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import z1.f_2;

public class GlideRequests extends RequestManager {

    @Override
    public final void v(f_2 options) {
        // Options that are already GlideOptions pass through unchanged. Any other f_2 is first
        // given to F on a new GlideOptions, and that result is what the parent receives.
        if (options instanceof GlideOptions) {
            super.v(options);
        } else {
            super.v(new GlideOptions().F(options));
        }
    }

    @Override
    public final RequestManager l(f_2 options) {
        // Holds this manager's monitor for the duration of the parent's l, then returns this
        // manager rather than the parent's result.
        synchronized (this) {
            super.l(options);
        }
        return this;
    }

    @Override
    public final RequestBuilder o() {
        return (GlideRequest) as(Drawable.class);
    }

    public final GlideRequest loadString(String url) {
        return (GlideRequest) super.load(url);
    }

    public final GlideRequest loadResource(Integer resId) {
        return (GlideRequest) super.load(resId);
    }

    @Override
    public final RequestBuilder as(Class resourceClass) {
        // Every builder created here is a GlideRequest bound to this manager; T and V come from
        // the inherited fields.
        return new GlideRequest<>(T, this, resourceClass, V);
    }

    @Override
    public final RequestBuilder n() {
        return  (GlideRequest) super.n();
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    /**
     * loadResource goes through this override too.
     */
    @Override
    public final RequestBuilder load(Integer num) {
        return (GlideRequest) super.load(num);
    }

    @Override
    public final RequestBuilder load(String str) {
        return (GlideRequest) super.load(str);
    }

    public GlideRequests(Glide glide,
                         Lifecycle lifecycle,
                         RequestManagerTreeNode requestManagerTreeNode,
                         Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }
}
