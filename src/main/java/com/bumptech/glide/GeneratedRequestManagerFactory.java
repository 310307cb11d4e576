package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.ixririx.vms.utils.GlideRequests;

/**
 * What Glide's annotation processor generates for the app's GlideModule: every RequestManager is a
 * GlideRequests, so callers may cast Glide.with(...) to it. Glide looks this class up by name.
 */
final class GeneratedRequestManagerFactory implements Glide.RequestManagerFactory {
    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        // Must return GlideRequests: code that casts Glide.with(...) to it throws
        // ClassCastException for any other RequestManager.
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
