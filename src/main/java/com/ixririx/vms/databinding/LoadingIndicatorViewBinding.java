/*
 * Inflates the loading indicator layout on its own and wraps its ConstraintLayout root, which
 * getRoot returns.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixririx.vms.R;

/**
 * Wraps only the root layout; there are no child views to look up.
 */
public final class LoadingIndicatorViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LoadingIndicatorViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater creates no layout parameters for the root, so the
        // caller supplies them when it adds the root to a hierarchy.
        View rootView = inflater.inflate(R.layout.loading_indicator_view, null, false);
        return new LoadingIndicatorViewBinding((ConstraintLayout) rootView);
    }

}
