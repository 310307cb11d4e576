package tasks;

import com.ixririx.vms.R;
import com.ixririx.vms.adapter.VisitorAdapter;
import com.ixririx.vms.adapter.VisitorAdminCalendarAdapter;
import com.ixririx.vms.databinding.SingleVisitorBinding;
import com.ixririx.vms.model.Visitor;

/**
 * Sets a visitor row's status icon after layout (posted to the icon view) and marks the row bound,
 * so later binds of the same row set it at once. kind 5 is the visitor list, 6 the calendar.
 */
public final class StatusIconTask implements Runnable {
    public final int kind;
    public final Object adapter;
    public final Object holder;
    public final Visitor visitor;

    public StatusIconTask(Object adapter, Object holder, Visitor visitor, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.visitor = visitor;
    }

    @Override
    public final void run() {
        SingleVisitorBinding binding;
        // The list shows coloured dots, the calendar icons: allowed, refused, pending
        int[] icons;
        // Any kind other than 5 is taken as the calendar, so holder must then be that adapter's
        // ViewHolder.
        if (kind == 5) {
            VisitorAdapter.ViewHolder row = (VisitorAdapter.ViewHolder) holder;
            binding = row.binding;
            row.bound = true;
            icons = new int[]{R.drawable.status_dot_green, R.drawable.status_dot_red, R.drawable.status_dot_amber};
        } else {
            VisitorAdminCalendarAdapter.ViewHolder row = (VisitorAdminCalendarAdapter.ViewHolder) holder;
            binding = row.binding;
            row.bound = true;
            icons = new int[]{R.drawable.icon_allowed, R.drawable.icon_not_permitted, R.drawable.icon_pending_task};
        }
        // String.valueOf turns a null visitStatus into "null", which shows as pending instead of
        // throwing.
        String status = String.valueOf(visitor.visitStatus);
        // "A" and "CI" both show as allowed and "R" as refused. Every other status, including "",
        // shows as pending.
        if (status.equals("A") || status.equals("CI")) {
            binding.status.setImageResource(icons[0]);
        } else if (status.equals("R")) {
            binding.status.setImageResource(icons[1]);
        } else {
            binding.status.setImageResource(icons[2]);
        }
    }
}
