/*
 * Handles taps (action 0) and long presses (any other action) on a notification row, updating the
 * selection state held by the NotificationFragment reached through the adapter's click or
 * long-click handler. Outside selection mode a tap selects only that notification, marks it read
 * and opens the screen its type points to, while a long press enters selection mode with that row
 * picked. Inside selection modes 1 to 3 a tap toggles the row, keeping selectedIds and
 * selectedPositions in step and the select-all checkbox matching whether every notification is
 * chosen.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;
import app.listeners.NotificationActionHandler;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixririx.vms.adapter.NotificationAdapter;
import com.ixririx.vms.fragment.NotificationFragment;
import com.ixririx.vms.model.Notification;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;

public final class NotificationClickHandler implements Consumer<Object> {

    public final int action;
    public final NotificationAdapter adapter;
    public final NotificationAdapter.ViewHolder holder;
    public final Notification notification;

    public NotificationClickHandler(NotificationAdapter adapter_of_this_class, NotificationAdapter.ViewHolder holder_of_this_class, Notification notification_of_this_class, int mode) {
        action = mode;
        adapter = adapter_of_this_class;
        holder = holder_of_this_class;
        notification = notification_of_this_class;
    }

    @Override
    public final void accept(Object o) {
        int i = action;
        NotificationAdapter adapter = this.adapter;
        adapter.getClass();
        if (i != 0) {
            // A result of -1 from c() ends the handler without any change.
            int adapterPosition = holder.c();
            if (adapterPosition != -1) {
                NotificationActionHandler onItemClick = adapter.longClickListener;
                if (onItemClick != null) {
                    ConstraintLayout itemView = holder.binding.container;
                    NotificationFragment fragment = onItemClick.fragment;
                    // A long press only starts selection when none is active and
                    // ClickUtils.isDoubleClick(500L) is false; modes 1 then 2 are set in that
                    // order before the row is recorded.
                    if (fragment.selectionMode == 0 && !ClickUtils.isDoubleClick(500L)) {
                        notification.selected = true;
                        fragment.setSelectionMode(1);
                        fragment.setSelectionMode(2);
                        fragment.selectedIds.add(notification.id);
                        // Positions are stored as strings, so later removal matches them by
                        // String.valueOf of the same position.
                        fragment.selectedPositions.add(String.valueOf(adapterPosition));
                    }
                }
            }
        } else {
            int adapterPosition = holder.c();
            if (adapterPosition != -1) {
                NotificationActionHandler onItemClick = adapter.clickListener;
                if (onItemClick != null) {
                    ConstraintLayout itemView = holder.binding.container;
                    NotificationFragment fragment = onItemClick.fragment;
                    int i2 = fragment.selectionMode;
                    ArrayList selectedPositions = fragment.selectedPositions;
                    ArrayList selectedIds = fragment.selectedIds;
                    if (i2 == 0) {
                        if (!ClickUtils.isDoubleClick(500L)) {
                            // Clearing first leaves exactly this notification in both lists for
                            // the READ action.
                            selectedIds.clear();
                            selectedPositions.clear();
                            selectedIds.add(notification.id);
                            selectedPositions.add(String.valueOf(adapterPosition));
                            fragment.performAction("READ", false);
                            String typeHint = notification.type;
                            String target = notification.typeId;
                            // Routing checks run in order on the type text: FACILITY, then
                            // DELIVERY, then the exact VENDOR_WORKER_IN_ACK, then any VENDOR, else
                            // visitor details. Example: VENDOR_WORKER_IN_ACK contains WORKER, so
                            // testing it before the generic VENDOR branch sends it to vendor
                            // details rather than worker details.
                            if (typeHint.contains("FACILITY")) {
                                fragment.openFacilityBooking(target);
                            } else if (typeHint.contains("DELIVERY")) {
                                // Delivery details open only for admin or staff profiles and never
                                // for types naming BLACKLIST or WHITELIST; otherwise the tap only
                                // marks the item read.
                                if ((fragment.user.profile.isAdmin() || fragment.user.profile.isStaff()) && !typeHint.contains("BLACKLIST") && !typeHint.contains("WHITELIST")) {
                                    fragment.openDeliveryDetails(target);
                                }
                            } else if (typeHint.equalsIgnoreCase("VENDOR_WORKER_IN_ACK")) {
                                fragment.openVendorDetails(target);
                            } else if (typeHint.contains("VENDOR")) {
                                if (typeHint.contains("WORKER")) {
                                    fragment.openWorkerDetails(target);
                                } else {
                                    fragment.openVendorDetails(target);
                                }
                            } else {
                                fragment.openVisitorDetails(target, notification.visitorId);
                            }
                        }
                    } else if ((i2 == 1 || i2 == 3 || i2 == 2) && !ClickUtils.isDoubleClick(150L)) {
                        if (notification.selected) {
                            notification.selected = false;
                            try {
                                selectedIds.remove(notification.id);
                                selectedPositions.remove(String.valueOf(adapterPosition));
                            } catch (Exception error) {
                                CommonUtilities.logError("NotificationFragment");
                            }
                            // Removing any row means not all are selected, so the select-all flag
                            // and checkbox are cleared; an empty selection switches to mode 3.
                            fragment.isSelectMode = false;
                            fragment.binding.selectAllCheckBox.setChecked(false);
                            if (selectedIds.isEmpty()) {
                                fragment.setSelectionMode(3);
                            }
                        } else {
                            notification.selected = true;
                            try {
                                selectedIds.add(notification.id);
                                selectedPositions.add(String.valueOf(adapterPosition));
                            } catch (Exception error) {
                                CommonUtilities.logError("NotificationFragment");
                            }
                            // When the selection count equals the notification count, select-all
                            // is turned on.
                            if (selectedIds.size() == fragment.notifications.size()) {
                                fragment.isSelectMode = true;
                                fragment.binding.selectAllCheckBox.setChecked(true);
                            }
                            fragment.setSelectionMode(2);
                        }
                        fragment.adapter.e(adapterPosition);
                    }
                }
            }
        }
    }
}
