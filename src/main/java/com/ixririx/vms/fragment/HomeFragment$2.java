/*
 * Makes the chatbot view draggable and tappable from its raw touch events. A down records the
 * finger position, the time and the view's offset from the finger. Each move places the view under
 * the finger, kept inside its parent. An up either counts as a tap, which opens the chatbot and
 * saves the position through HomeFragment, or snaps the view to the nearer side edge with a 200 ms
 * animation.
 */
package com.ixririx.vms.fragment;

import android.view.MotionEvent;
import android.view.View;

class HomeFragment$2 implements View.OnTouchListener {
    public final HomeFragment fragment;
    public float offsetX, offsetY;
    public float downX, downY;
    public long downTime;

    public HomeFragment$2(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // Keeping this offset makes the view move with the finger from where it was
                // grabbed, instead of jumping so its corner sits under the finger.
                offsetX = v.getX() - downX;
                offsetY = v.getY() - downY;
                downTime = System.currentTimeMillis();
                return true;

            case MotionEvent.ACTION_MOVE:
                float newX = event.getRawX() + offsetX;
                float newY = event.getRawY() + offsetY;

                View parent = (View) v.getParent();
                // Clamps into 0 to parent size minus view size: with a parent 1080 wide and a view
                // 200 wide, x 950 becomes 880.
                newX = Math.max(0, Math.min(newX, parent.getWidth() - v.getWidth()));
                newY = Math.max(0, Math.min(newY, parent.getHeight() - v.getHeight()));

                v.setX(newX);
                v.setY(newY);
                return true;

            case MotionEvent.ACTION_UP:
                long clickDuration = System.currentTimeMillis() - downTime;
                float dragX = event.getRawX() - downX;
                float dragY = event.getRawY() - downY;

                // A move under 10 px on each axis and a hold under 200 ms make a tap, so a 5 px
                // drift lifted after 150 ms opens the chatbot.
                if (Math.abs(dragX) < 10 && Math.abs(dragY) < 10 && clickDuration < 200) {
                    // Detected tap → trigger click and save position
                    fragment.openChatbot(fragment.r().getString(2131820954));
                    HomeFragment.saveChatbotPosition(fragment, v.getX(), v.getY());
                } else {
                    View parentView = (View) v.getParent();
                    float parentWidth = parentView.getWidth();
                    float middle = parentWidth / 2;
                    // With a parent 1080 wide and a view 200 wide at x 300, the centre 400 is
                    // under 540, so the view snaps to 0; at x 700 it snaps to 880.
                    float finalX = (v.getX() + v.getWidth() / 2 < middle) ? 0f : parentWidth - v.getWidth();

                    v.animate()
                            .x(finalX)
                            .setDuration(200)
                            .withEndAction(new SwitchRunnable(this, 1, v))
                            .start();
                }
                return true;

            default:
                return false;
        }
    }
}
