// Stand-in for com.google.android.material.snackbar.Snackbar (also named widgets.ClickWrapper and
// feedback.ClickWrapper in the app): a dark bar with the message and an optional action button;
// tapping the action runs its listener, then dismisses the bar.
package app.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ClickWrapper extends ClickHandler {
    private final Button action;

    private ClickWrapper(ViewGroup parent, LinearLayout bar, Button action) {
        super(parent, bar);
        this.action = action;
    }

    public static ClickWrapper make(View view, String text) {
        // the screen's content frame, or the top-most frame above the view
        ViewGroup parent = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof FrameLayout) {
                parent = (ViewGroup) v;
                if (v.getId() == android.R.id.content) break;
            }
        }
        // The library throws IllegalArgumentException here instead.
        if (parent == null) parent = (ViewGroup) view;
        Context context = view.getContext();
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xff323232);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad / 2, pad / 2, pad / 2);
        TextView message = new TextView(context);
        message.setText(text);
        message.setTextColor(0xffffffff);
        bar.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button action = new Button(context);
        action.setVisibility(View.GONE);
        bar.addView(action);
        return new ClickWrapper(parent, bar, action);
    }

    public ClickWrapper setAction(String text, View.OnClickListener listener) {
        action.setText(text);
        // Shown even for empty text or a null listener, cases the library hides.
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss(1);
        });
        return this;
    }
}
