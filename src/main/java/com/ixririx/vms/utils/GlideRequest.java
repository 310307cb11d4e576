/*
 * Extends Glide's RequestBuilder so that every chained call comes back typed as GlideRequest. Each
 * override forwards to the parent or to a sibling method and casts the result to GlideRequest.
 * GlideRequests.as creates these builders, and ImageLoader chains load, h, S and
 * applyRequestOptions on them before into. Each cast throws ClassCastException if the parent ever
 * returns a builder of another class.
 */
package com.ixririx.vms.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import h1.d_2;

import i1.g_2;

import cache.CacheStrategy;

import r1.e_2;
import r1.n_2;

import t1.b_2;

import z1.a;
import z1.f_2;

public class GlideRequest<TranscodeType> extends RequestBuilder implements Cloneable {
    @Override
    public final a D() {
        return (GlideRequest) super.D();
    }

    @Override
    public final RequestBuilder O(d_2 model) {
        // Goes through R rather than super.O. R is not overridden here, so the inherited R handles
        // the model, which is the same path load(String) takes below.
        return (GlideRequest) R(model);
    }

    @Override
    public final a a(a options) {
        return (GlideRequest) super.F_3(options);
    }

    @Override
    public final a c() {
        return (GlideRequest) super.c();
    }

    @Override
    public final Object clone() {
        // Both clone and d_3 call the parent's I_3, so a copy made through either gives what the
        // I_3 override below gives.
        return (GlideRequest) super.I_3();
    }

    @Override
    public final a d_3() {
        return (GlideRequest) super.I_3();
    }

    @Override
    public final a g(n_2 strategy) {
        // Calls this class's own u override rather than the parent's g, passing the constant n_2.g
        // as the option and the strategy as its value.
        return (GlideRequest) u(n_2.g, strategy);
    }

    @Override
    public final a j() {
        // Sets the inherited field i0 on this builder and returns this same instance; no parent
        // method runs and no copy is made.
        i0 = true;
        return this;
    }

    @Override
    public final a k() {
        return (GlideRequest) super.k();
    }

    @Override
    public final a l() {
        return (GlideRequest) super.l();
    }

    @Override
    public final a m() {
        return (GlideRequest) super.m();
    }

    @Override
    public final a p(int width, int height) {
        return (GlideRequest) super.p(width, height);
    }

    @Override
    public final a q() {
        return (GlideRequest) super.q();
    }

    @Override
    public final a r() {
        return (GlideRequest) super.r();
    }

    @Override
    public final a u(g_2 option, Object value) {
        return (GlideRequest) super.u(option, value);
    }

    @Override
    public final a v(i1.e_2 key) {
        return (GlideRequest) super.v(key);
    }

    @Override
    public final a w() {
        return (GlideRequest) super.w();
    }

    @Override
    public final a x() {
        return (GlideRequest) super.x();
    }

    @Override
    public final a y(Resources.Theme theme) {
        return (GlideRequest) super.y(theme);
    }

    /**
     * The transcode class reaches the parent unchanged; GlideRequests.as supplies it, and o() asks
     * for Drawable.
     */
    public GlideRequest(Glide glide,
                        RequestManager requestManager,
                        Class<TranscodeType> transcodeClass,
                        Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final RequestBuilder E(request.LoadListener listener) {
        return (GlideRequest) super.E(listener);
    }

    @Override
    public final RequestBuilder I_3() {
        return (GlideRequest) super.I_3();
    }

    @Override
    public final RequestBuilder F_3(a requestOptions) {
        return (GlideRequest) super.F_3(requestOptions);
    }

    @Override
    public final RequestBuilder L(request.LoadListener listener) {
        return (GlideRequest) super.L(listener);
    }

    @Override
    public final RequestBuilder load(Bitmap bitmap) {
        return (GlideRequest) super.load(bitmap);
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    @Override
    public final RequestBuilder load(Integer num) {
        return (GlideRequest) super.load(num);
    }

    @Override
    public final RequestBuilder load(String str) {
        return (GlideRequest) R(str);
    }

    /**
     * Not an override: it applies the f_2 options through the parent's F_3, the same call a(a)
     * makes, but is typed to return GlideRequest so ImageLoader can chain it after S.
     */
    public final GlideRequest applyRequestOptions(f_2 options) {
        return (GlideRequest) super.F_3(options);
    }

    @Override
    public final GlideRequest h(int resourceId) {
        return (GlideRequest) super.h(resourceId);
    }

    @Override
    public final GlideRequest S(b_2 transition) {
        return (GlideRequest) super.S(transition);
    }

    @Override
    public final a B(e_2 transformation) {
        // Delegates to z with true as the second argument instead of calling the parent's B.
        return (GlideRequest) z(transformation, true);
    }

    @Override
    public final a e(Class cls) {
        return (GlideRequest) super.e(cls);
    }

    @Override
    public final a f(CacheStrategy strategy) {
        return (GlideRequest) super.f(strategy);
    }
}
