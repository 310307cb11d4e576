/*
 * Draws and resets swiped rows whose holders are NotificationAdapter.ViewHolder, moving the
 * holder's binding.container rather than the whole item view. While a drag is active, onChildDraw
 * saves the container's F_2.i value under a view tag and passes one more than the largest F_2.i of
 * the other children to F_2.s; on every frame it translates the container by the swipe offsets.
 * resetSwipe passes the tagged value back to F_2.s, clears the tag and zeroes both translations.
 * Exceptions in either method are logged with the class name rather than thrown.
 */
package com.ixririx.vms.utils;

import app.listeners.NotificationActionHandler;

import W0.j0_2;
import W0.w;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixririx.vms.R;
import com.ixririx.vms.adapter.NotificationAdapter;

import q0.F_2;

/**
 * To handle the swipe feature and task on RecyclerView
 */
public class SwipeToDeleteHelper extends w {

    public NotificationActionHandler swipeCallback;

    public final void resetSwipe(j0_2 viewHolder) {
        try {
            View itemView = null;
            if (viewHolder instanceof NotificationAdapter.ViewHolder) {
                itemView = ((NotificationAdapter.ViewHolder) viewHolder).binding.container;
            }
            // The value is passed back only when the tag holds a Float; the tag is then cleared so
            // the next drag saves a fresh value.
            Object originalElevation = itemView.getTag(R.id.item_touch_helper_previous_elevation);
            if (originalElevation instanceof Float) {
                F_2.s(itemView, (Float) originalElevation);
            }
            itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
            itemView.setTranslationX(0);
            itemView.setTranslationY(0);
        } catch (Exception ex) {
            CommonUtilities.logError(SwipeToDeleteHelper.class.getSimpleName());
        }
    }

    public final int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // Only bits inside the 0x303030 mask are rewritten; other bits pass through unchanged, and
        // flags with no masked bits are returned as they are.
        int masked = flags & 0x303030;
        if (masked != 0) {
            int masked2 = flags & ~masked;
            // Worked values: with layoutDirection 0, 0x10 becomes 0x04 and 0x20 becomes 0x08; with
            // any other value, 0x10 becomes 0x08 and 0x20 becomes 0x04.
            if (layoutDirection == 0) {
                // Left to right: start becomes left and end becomes right.
                masked2 |= (masked >> 2);
            } else {
                // Right to left: start becomes right and end becomes left.
                masked2 |= ((masked >> 1) & ~0x303030);
                masked2 |= ((masked >> 1) & 0x303030) >> 2;
            }
            return masked2;
        }
        return flags;
    }

    public final void onChildDraw(RecyclerView recyclerView,
                            j0_2 viewHolder,
                            float dX, float dY,
                            boolean isCurrentlyActive) {
        try {
            View itemView = null;
            if (viewHolder instanceof NotificationAdapter.ViewHolder) {
                itemView = ((NotificationAdapter.ViewHolder) viewHolder).binding.container;
            }
            if (isCurrentlyActive) {
                // while active, raise the item above the other children
                Object originalElevation = itemView.getTag(R.id.item_touch_helper_previous_elevation);
                // Only the first active frame of a drag saves the value; on later frames the
                // non-null tag skips the scan of the other children.
                if (originalElevation == null) {
                    final float origianlElevation = F_2.i(itemView);

                    // Starting from 0 means that with no other children, or all of them at 0 or
                    // below, F_2.s receives 1.
                    float maxElevation = 0;
                    final int childCount = recyclerView.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        final View child = recyclerView.getChildAt(i);
                        if (child == itemView) {
                            continue;
                        }
                        final float elevation = F_2.i(child);
                        if (elevation > maxElevation) {
                            maxElevation = elevation;
                        }
                    }

                    F_2.s(itemView, maxElevation + 1);
                    itemView.setTag(R.id.item_touch_helper_previous_elevation, origianlElevation);
                }
            }
            // The translation is applied on every frame, whether or not the drag is active.
            itemView.setTranslationX(dX);
            itemView.setTranslationY(dY);
        } catch (Exception ex) {
            CommonUtilities.logError(SwipeToDeleteHelper.class.getSimpleName());
        }
    }
}
