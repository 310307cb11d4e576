package com.ixririx.vms.databinding;

import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

/**
 * No inflate or bind method is present here, so callers must supply all three views directly.
 */
public final class DialogGroupVisitorListBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final ListView listView;

    public DialogGroupVisitorListBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout secondLayout,
            @NonNull ListView listView) {
        this.rootLayout = rootLayout;
        this.secondLayout = secondLayout;
        this.listView = listView;
    }
}
