/*
 * Applies the server result of a bulk action on the notifications selected in
 * NotificationFragment. performAction fills selectedIds and selectedPositions and subscribes this
 * observer, and its methods then change the fragment's shared list, adapter, paging offset and
 * selection mode. On success, DELETE removes the matching rows and any other status marks the
 * selected rows read. Both then empty the selection lists. On error the observer shows a session
 * dialog or a toast, and for a failed delete made in mode 0 it restores the affected rows.
 */
package com.ixririx.vms.fragment;

import W0.O;

import com.ixririx.vms.model.Notification;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import logging.DebugLog;

class NotificationActionObserver extends W4.a {
    public final NotificationFragment fragment;
    /**
     * Status passed in by performAction; only DELETE is handled separately, and any other value
     * takes the mark-as-read branch.
     */
    public final String action;

    public NotificationActionObserver(NotificationFragment fragment, String action) {
        super(1);
        this.fragment = fragment;
        this.action = action;
    }

    /**
     * Only dismisses the progress dialog; all list and selection changes happen in d.
     */
    @Override
    public final void b() {
        fragment.loadingProgress.dismiss();
    }

    @Override
    public final void d(Object o) {
        if (action.equals("DELETE")) {
            // Turns each selected id into a row index by scanning the adapter's rows. The inner
            // break stops at the first row carrying that id. Example: selectedIds 7 and 9, found
            // at rows 2 and 5, give positions [2, 5].
            ArrayList positions = new ArrayList();
            for (int i = 0; i < fragment.selectedIds.size(); i++) {
                for (int j = 0; j < fragment.notifications.size(); j++) {
                    try {
                        if (((Notification) fragment.adapter.items.get(j)).id.equals(fragment.selectedIds.get(i))) {
                            positions.add(Integer.valueOf(j));
                            break;
                        }
                    } catch (Exception e) {
                        CommonUtilities.logError("NotificationFragment");
                    }
                }
            }
            // Remove from the end so earlier indexes stay valid
            Collections.sort(positions, Collections.reverseOrder());
            // Example: [2, 5] sorts to [5, 2]. If row 2 were removed first, the row at 5 would
            // shift to 4 and the second removal would take the wrong row.
            for (Integer position : (ArrayList<Integer>) positions) {
                int index = position;
                if (index >= 0) {
                    try {
                        // Skips any index that is no longer inside the list. A removal that throws
                        // is logged and the loop goes on with the next index.
                        if (index < fragment.notifications.size()) {
                            fragment.notifications.remove(index);
                            fragment.adapter.d();
                        }
                    } catch (Exception e) {
                        CommonUtilities.logError("NotificationFragment");
                    }
                }
            }
            // When every row is gone, a reset load fetches the first page again. Otherwise, in
            // modes 0 and 2 only, the offset shrinks by the number of deleted ids, so pageOffset
            // 40 with 3 deleted becomes 37, and mode 2 returns to mode 0. Other modes change
            // neither.
            if (fragment.notifications.isEmpty()) {
                fragment.loadNotifications(true, false);
            } else {
                int mode = fragment.selectionMode;
                if (mode == 2 || mode == 0) {
                    fragment.pageOffset -= fragment.selectedIds.size();
                    if (fragment.selectionMode != 0) {
                        fragment.setSelectionMode(0);
                    }
                }
            }
        } else {
            // Non-delete branch: each selected row, found by its stored string position, is marked
            // read and unselected, and adapter.e is called for it. A position that fails to parse
            // or is out of range is logged and skipped.
            for (int i = 0; i < fragment.selectedPositions.size(); i++) {
                try {
                    ((Notification) fragment.adapter.items.get(Integer.parseInt((String) fragment.selectedPositions.get(i)))).read = true;
                    ((Notification) fragment.adapter.items.get(Integer.parseInt((String) fragment.selectedPositions.get(i)))).selected = false;
                    fragment.adapter.e(Integer.parseInt((String) fragment.selectedPositions.get(i)));
                } catch (Exception e) {
                    CommonUtilities.logError("NotificationFragment");
                }
            }
            if (fragment.selectionMode != 0) {
                fragment.setSelectionMode(0);
            }
        }
        // Runs after both branches, so a successful action never leaves a selection behind, even
        // when no mode change has already cleared the lists.
        fragment.selectedIds.clear();
        fragment.selectedPositions.clear();
    }

    /**
     * A session failure shows the confirm dialog for any action. A failed DELETE shows a toast,
     * and in mode 0 it also sets the animator flag back and calls adapter.e for each selected
     * position. The selection lists are not cleared on error.
     */
    @Override
    public final void onError(Throwable throwable) {
        DebugLog.log(new Object[]{fragment.actionResult.message});
        fragment.loadingProgress.dismiss();
        if (fragment.actionResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(fragment.T());
        } else if (action.equals("DELETE")) {
            CommonUtilities.showGenericErrorToast(fragment.T());
            if (fragment.selectionMode == 0) {
                try {
                    O itemAnimator = fragment.binding.recyclerView.getItemAnimator();
                    Objects.requireNonNull(itemAnimator);
                    ((W0.k_2) itemAnimator).g = true;
                } catch (Exception e) {
                    CommonUtilities.logError("NotificationFragment");
                }
                // Restore the swiped rows
                for (String position : (ArrayList<String>) fragment.selectedPositions) {
                    try {
                        fragment.adapter.e(Integer.parseInt(position));
                    } catch (Exception e) {
                        CommonUtilities.logError("NotificationFragment");
                    }
                }
            }
        }
    }
}
