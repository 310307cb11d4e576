/*
 * Subclass of f_2 whose overrides hand back their result cast to GlideOptions, so chained calls
 * keep this type. Most overrides call the same-named superclass method. B calls z with true, g
 * calls u with key n_2.g, and F forwards an f_2 to the superclass a. j sets the inherited flag i0
 * and returns this with no superclass call.
 */
package com.ixririx.vms.utils;

import android.content.res.Resources;

import i1.g_2;

import cache.CacheStrategy;

import r1.e_2;
import r1.n_2;

import z1.a;
import z1.f_2;

public final class GlideOptions extends f_2 implements Cloneable {
    @Override
    public final a B(e_2 transformation) {
        return (GlideOptions) z(transformation, true);
    }

    @Override
    public final a D() {
        return (GlideOptions) super.D();
    }

    public final GlideOptions F(f_2 options) {
        return (GlideOptions) super.a(options);
    }

    @Override
    public final a a(a options) {
        return (GlideOptions) super.a(options);
    }

    @Override
    public final a b() {
        return (GlideOptions) super.b();
    }

    @Override
    public final Object clone() {
        // clone reuses d_3, so both give the same result.
        return (GlideOptions) super.d_3();
    }

    @Override
    public final a d_3() {
        return (GlideOptions) super.d_3();
    }

    @Override
    public final a e(Class resourceClass) {
        return (GlideOptions) super.e(resourceClass);
    }

    @Override
    public final a f(CacheStrategy strategy) {
        return (GlideOptions) super.f(strategy);
    }

    @Override
    public final a g(n_2 strategy) {
        return (GlideOptions) u(n_2.g, strategy);
    }

    @Override
    public final a h(int resourceId) {
        return (GlideOptions) super.h(resourceId);
    }

    @Override
    public final a j() {
        i0 = true;
        return this;
    }

    @Override
    public final a k() {
        return (GlideOptions) super.k();
    }

    @Override
    public final a l() {
        return (GlideOptions) super.l();
    }

    @Override
    public final a m() {
        return (GlideOptions) super.m();
    }

    @Override
    public final a o(int size) {
        // o(n) is p(n, n), so o(100) asks for a 100 by 100 size.
        return (GlideOptions) p(size, size);
    }

    @Override
    public final a p(int width, int height) {
        return (GlideOptions) super.p(width, height);
    }

    @Override
    public final a q() {
        return (GlideOptions) super.q();
    }

    @Override
    public final a r() {
        return (GlideOptions) super.r();
    }

    @Override
    public final a u(g_2 option, Object value) {
        return (GlideOptions) super.u(option, value);
    }

    @Override
    public final a v(i1.e_2 key) {
        return (GlideOptions) super.v(key);
    }

    @Override
    public final a w() {
        return (GlideOptions) super.w();
    }

    @Override
    public final a x() {
        return (GlideOptions) super.x();
    }

    @Override
    public final a y(Resources.Theme theme) {
        return (GlideOptions) super.y(theme);
    }
}
