/*
 * Handles taps and pull-to-refresh on the notifications screen, and the action given at
 * construction chooses the behaviour. The buttons work from the fragment's selectionMode: mode 0
 * switches to mode 1, mode 2 acts on the selection, and other modes do nothing. The select-all
 * toggle keeps the Notification.selected flags, selectedIds, selectedPositions, the checkbox and
 * isSelectMode in step, so code that edits any of them should update them all together.
 */
package app.listeners;

import com.ixririx.vms.fragment.NotificationFragment;
import com.ixririx.vms.model.Notification;
import com.ixririx.vms.utils.ClickUtils;

import app.refresh.RefreshListener;
import io.reactivex.rxjava3.functions.Consumer;

public final class NotificationActionHandler implements Consumer<Object>, RefreshListener {
    public final int action;
    public final NotificationFragment fragment;

    public NotificationActionHandler(NotificationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object evtObj) {
        switch (action) {
            case 0: {
                fragment.handleBack(fragment.T());
                return;
            }
            case 1: {
                fragment.loadingProgress.show();
                return;
            }
            case 2: {
                // A tap that ClickUtils.isDoubleClick(500) reports is dropped. Otherwise mode 0
                // enters mode 1 and mode 2 opens the delete dialog with -1 as its argument.
                if (ClickUtils.isDoubleClick(500)) {
                    return;
                } else {
                    int selectionMode = fragment.selectionMode;
                    if (selectionMode == 0) {
                        fragment.setSelectionMode(1);
                    } else if (selectionMode == 2) {
                        fragment.showDeleteDialog(-1);
                    }
                }
                return;
            }
            case 3: {
                if (ClickUtils.isDoubleClick(500)) {
                    return;
                }
                int selectionMode = fragment.selectionMode;
                if (selectionMode == 0) {
                    fragment.setSelectionMode(1);
                } else if (selectionMode == 2) {
                    // Passes true when every loaded notification is selected, for example 20 of
                    // 20, and false for a partial selection such as 3 of 20. Only the two sizes
                    // are compared.
                    if (fragment.selectedIds.size() == fragment.notifications.size()) {
                        fragment.performAction("READ", true);
                    } else {
                        fragment.performAction("READ", false);
                    }
                }
                return;
            }
            default: {
                // Toggles between selecting every notification and clearing the selection
                if (fragment.isSelectMode) {
                    for (Object item : fragment.notifications) {
                        ((Notification) item).selected = false;
                    }
                    fragment.binding.selectAllCheckBox.setChecked(false);
                    fragment.isSelectMode = false;
                    fragment.selectedIds.clear();
                    fragment.selectedPositions.clear();
                    fragment.setSelectionMode(3);
                } else {
                    fragment.selectedIds.clear();
                    fragment.selectedPositions.clear();
                    // The loop is bounded by notifications.size() but reads adapter.items, so it
                    // expects adapter.items to hold at least that many entries in the same order.
                    // Positions are stored as strings, such as "0", "1", "2" for three items.
                    for (int i = 0; i < fragment.notifications.size(); i++) {
                        ((Notification) fragment.adapter.items.get(i)).selected = true;
                        fragment.selectedIds.add(((Notification) fragment.adapter.items.get(i)).id);
                        fragment.selectedPositions.add(String.valueOf(i));
                    }
                    fragment.binding.selectAllCheckBox.setChecked(true);
                    fragment.isSelectMode = true;
                    fragment.setSelectionMode(2);
                }

                if (fragment.adapter != null) {
                    fragment.adapter.d();
                }
                return;
            }
        }
    }

    @Override
    public void onRefresh() {
        switch (action) {
            // Action 4 reloads from the main list's swipe layout and any other action from the
            // no-data layout. Both call loadNotifications(true, true).
            case 4: {
                fragment.binding.swipeRefreshLayout.setRefreshing(true);
                fragment.loadNotifications(true, true);
                fragment.binding.swipeRefreshLayout.setRefreshing(false);
                ClickUtils.debounce(fragment.binding.swipeRefreshLayout);
                return;
            }
            default: {
                fragment.binding.noDataRefreshLayout.setRefreshing(true);
                fragment.loadNotifications(true, true);
                fragment.binding.noDataRefreshLayout.setRefreshing(false);
                ClickUtils.debounce(fragment.binding.noDataRefreshLayout);
                return;
            }
        }
    }
}
