// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior, as far as the app's
// merged copy of its setState code reaches it: p = the sheet view, s = setStateInternal
// (5 = hidden hides the sheet, any other state shows it).
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference<View> p;
    public int state = 5;

    public void s(int newState) {
        state = newState;
        View sheet = p == null ? null : p.get();
        if (sheet != null) sheet.setVisibility(newState == 5 ? View.GONE : View.VISIBLE);
    }
}
