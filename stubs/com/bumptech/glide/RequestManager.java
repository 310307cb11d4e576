// Stand-in for com.bumptech.glide.RequestManager: starts the requests for one Context; the app's
// GlideRequests extends it.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import z1.f_2;

public class RequestManager {
    protected final Glide T;
    protected final Context V;
    // Options every new request of this manager starts from.
    private f_2 defaults = new f_2();

    /**
     * The lifecycle and treeNode are ignored, so requests are not paused or cleared with the
     * screen as Glide's are.
     */
    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        T = glide;
        V = context;
    }

    f_2 defaults() {
        return defaults;
    }

    /** setRequestOptions: replaces the defaults with a copy of the given options. */
    public void v(f_2 options) {
        defaults = (f_2) options.d_3();
    }

    /** applyDefaultRequestOptions: merges the given options into the defaults. */
    public RequestManager l(f_2 options) {
        defaults.a(options);
        return this;
    }

    public RequestBuilder as(Class resourceClass) {
        return new RequestBuilder(T, this, resourceClass, V);
    }

    /** asDrawable */
    public RequestBuilder o() {
        return as(Drawable.class);
    }

    /** asBitmap */
    public RequestBuilder n() {
        return as(Bitmap.class);
    }

    public RequestBuilder load(Uri uri) {
        return o().load(uri);
    }

    public RequestBuilder load(Integer resourceId) {
        return o().load(resourceId);
    }

    public RequestBuilder load(String string) {
        return o().load(string);
    }
}
