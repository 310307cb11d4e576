// Stand-in for com.bumptech.glide.request.RequestOptions (R8 name z1.f_2; the callers' name
// request.RequestSettings points here too). The app's GlideOptions extends it.
package z1;

public class f_2 extends a {
    /** The preset ImageLoader's *Cropped loaders apply (circleCropTransform). */
    public static f_2 E() {
        // This builds a fresh, unlocked object on each call; Glide's is shared and locked.
        f_2 options = new f_2();
        options.crop = CIRCLE_CROP;
        return options;
    }

    /** Options with nothing set (ProfilePhotoAdapter's RequestSettings.defaults()). */
    public static f_2 defaults() {
        return new f_2();
    }
}
