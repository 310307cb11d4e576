// Stand-in for com.google.android.material.navigation.NavigationBarItemView: one item of a bottom
// bar, its icon (k0) over its label; the view's id is the menu item's. C0 = its badge.
package navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import badge.BadgeDrawable;

public class NavigationBarItemView extends FrameLayout {
    public BadgeDrawable C0;
    public View k0;
    private final TextView label;

    public NavigationBarItemView(Context context) {
        this(context, null);
    }

    public NavigationBarItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView icon = new ImageView(context);
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        column.addView(icon, new LinearLayout.LayoutParams(size, size));
        label = new TextView(context);
        label.setTextSize(12);
        label.setGravity(Gravity.CENTER_HORIZONTAL);
        // the label takes the item's whole width, so a word wider than the icon shows whole
        column.addView(label, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        k0 = icon;
        icon.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (C0 != null) C0.l();
        });
    }

    /** Shows the menu item: its id, icon and title. */
    public void bind(MenuItem item) {
        setId(item.getItemId());
        ((ImageView) k0).setImageDrawable(item.getIcon());
        label.setText(item.getTitle());
        setContentDescription(item.getTitle());
    }

    /** Marks the item checked or not: the label takes the accent colour when checked. */
    public void setChecked(boolean checked, int accent) {
        setSelected(checked);
        // Unchecked items use a fixed 60% black (0x99 of 0xFF); Material takes item colours from
        // the bar's tint lists.
        label.setTextColor(checked ? accent : 0x99000000);
        ((ImageView) k0).setColorFilter(checked ? accent : 0x99000000);
    }

    public void setBadge(BadgeDrawable badge) {
        if (C0 == badge) return;
        if (C0 != null && k0 != null) k0.getOverlay().remove(C0);
        C0 = badge;
        if (k0 != null) {
            setClipChildren(false);
            setClipToPadding(false);
            k0.getOverlay().add(badge);
            badge.attach(k0);
        }
    }
}
