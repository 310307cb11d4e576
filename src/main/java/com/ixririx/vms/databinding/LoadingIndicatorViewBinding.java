package com.ixririx.vms.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Wraps only the root layout; there are no child views to bind.
 */
public final class LoadingIndicatorViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LoadingIndicatorViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

}
