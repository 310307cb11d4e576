// Stand-in for an R8 host class x1 (the app also calls it ViewFinder): its static c() is
// androidx.viewbinding.ViewBindings.findChildViewById, and it is the base of the app's Glide
// module (AppGlideModule), whose a() the app overrides.
package com.google.android.gms.internal.measurement;

import android.view.View;
import android.view.ViewGroup;

public class x1 {

    /** findChildViewById: the view with that id below one of root's children, or null */
    public static View c(View root, int id) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int n = 0; n < group.getChildCount(); n++) {
            View found = group.getChildAt(n).findViewById(id);
            if (found != null) return found;
        }
        return null;
    }

    /** AppGlideModule's hook; nothing to do by default */
    public void a() {
    }
}
