/*
 * Keeps references to the smart access screen's two buttons, its two SwipeRefreshLayouts and its
 * nested toolbar and no-data bindings. The caller supplies all of them in one constructor call,
 * and they never change afterwards.
 */
package com.ixririx.vms.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of fragment_smart_access; SmartAccessFragment looks them up itself and passes
 * them in.
 */
public final class FragmentSmartAccessBinding {
    @NonNull
    public final MaterialButton accessPointButton;

    @NonNull
    public final MaterialButton liftAccessButton;

    @NonNull
    public final NoDataBinding noData;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final SwipeRefreshLayout pointRefresh;

    @NonNull
    public final SwipeRefreshLayout liftRefresh;

    /**
     * Arguments bind by position; the two MaterialButtons share a type and so do the two
     * SwipeRefreshLayouts, so swapping either pair compiles but mislabels the views.
     */
    public FragmentSmartAccessBinding(@NonNull LinearLayout rootLayout,
            @NonNull MaterialButton accessPointButton, @NonNull MaterialButton liftAccessButton,
            @NonNull NoDataBinding noData, @NonNull ToolbarBinding toolbar,
            @NonNull SwipeRefreshLayout pointRefresh, @NonNull SwipeRefreshLayout liftRefresh) {
        this.accessPointButton = accessPointButton;
        this.liftAccessButton = liftAccessButton;
        this.noData = noData;
        this.toolbar = toolbar;
        this.pointRefresh = pointRefresh;
        this.liftRefresh = liftRefresh;
    }
}
