// Stand-in for com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions (R8 name t1.b_2;
// the callers' transition.DrawableTransitions, TransitionFactory and TransitionOptionsFactory point
// here). The loader sets pictures at once, so it carries nothing.
package t1;

public final class b_2 {
    /** withCrossFade */
    public static b_2 b() {
        return new b_2();
    }
}
