/*
 * Holds a root LinearLayout, an inner layoutContainer and the listVisitors ListView for the group
 * visitor list dialog; the constructor only stores them, so instances come from callers that
 * already hold these views.
 */
package com.ixririx.vms.databinding;

import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

public final class DialogGroupVisitorListBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final ListView listVisitors;

    public DialogGroupVisitorListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContainer,
            @NonNull ListView listVisitors) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
        this.listVisitors = listVisitors;
    }
}
