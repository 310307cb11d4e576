// Stand-in for com.bumptech.glide.request.BaseRequestOptions (R8 name z1.a): the options of a request,
// base of RequestOptions (z1.f_2) and RequestBuilder. The loader uses the placeholder, the crop and the
// theme. It keeps no disk cache, cache keys or decode choices and does not resize, so the cache,
// signature, decode, size, option and transformation settings are taken and change nothing.
package z1;

import android.content.res.Resources;

import cache.CacheStrategy;

import i1.e_2;
import i1.g_2;

import r1.n_2;

public abstract class a implements Cloneable {
    public static final int CENTER_CROP = 1, FIT_CENTER = 2, CENTER_INSIDE = 3, CIRCLE_CROP = 4;

    // isLocked, set by lock()
    protected boolean i0;
    protected int placeholderId;
    protected int crop;
    protected Resources.Theme theme;

    /** apply: takes over what the other options set. */
    public a a(a other) {
        if (other.placeholderId != 0) {
            placeholderId = other.placeholderId;
        }
        // A crop of 0 counts as unset, so an applied dontTransform does not clear it here, unlike
        // Glide.
        if (other.crop != 0) {
            crop = other.crop;
        }
        if (other.theme != null) {
            theme = other.theme;
        }
        return this;
    }

    /** clone: an unlocked copy. */
    public a d_3() {
        try {
            a copy = (a) super.clone();
            copy.i0 = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** placeholder */
    public a h(int resourceId) {
        // Setters change this object even when it is locked; Glide never changes locked options in
        // place.
        placeholderId = resourceId;
        return this;
    }

    /** lock */
    public a j() {
        i0 = true;
        return this;
    }

    /** theme the resources are read with */
    public a y(Resources.Theme theme) {
        this.theme = theme;
        return this;
    }

    // Which R8 name is which crop cannot be read from the callers; this mapping is the stand-in's.

    /** centerCrop */
    public a x() {
        crop = CENTER_CROP;
        return this;
    }

    /** optionalCenterCrop */
    public a l() {
        crop = CENTER_CROP;
        return this;
    }

    /** fitCenter */
    public a D() {
        crop = FIT_CENTER;
        return this;
    }

    /** optionalFitCenter */
    public a m() {
        crop = FIT_CENTER;
        return this;
    }

    /** centerInside */
    public a k() {
        crop = CENTER_INSIDE;
        return this;
    }

    /** optionalCenterInside */
    public a q() {
        crop = CENTER_INSIDE;
        return this;
    }

    /** circleCrop */
    public a w() {
        crop = CIRCLE_CROP;
        return this;
    }

    /** optionalCircleCrop */
    public a r() {
        crop = CIRCLE_CROP;
        return this;
    }

    /** dontTransform */
    public a b() {
        crop = 0;
        return this;
    }

    /** dontAnimate: results are never animated here. */
    public a c() {
        return this;
    }

    /** decode */
    public a e(Class resourceClass) {
        return this;
    }

    /** diskCacheStrategy */
    public a f(CacheStrategy strategy) {
        return this;
    }

    /** downsample */
    public a g(n_2 strategy) {
        return u(n_2.g, strategy);
    }

    /** override(size) */
    public a o(int size) {
        return p(size, size);
    }

    /** override(width, height) */
    public a p(int width, int height) {
        return this;
    }

    /** set(option, value) */
    public a u(g_2 option, Object value) {
        return this;
    }

    /** signature */
    public a v(e_2 key) {
        return this;
    }

    /** transform */
    public a B(r1.e_2 transformation) {
        return z(transformation, true);
    }

    protected a z(r1.e_2 transformation, boolean required) {
        return this;
    }
}
