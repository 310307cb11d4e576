// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout: holds its content like a
// FrameLayout. Pulling down far enough while the content cannot scroll up starts refreshing and
// calls the listener; a spinner shows at the top while refreshing.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.refresh.RefreshListener;
import refresh.ScrollUpChecker;

public class SwipeRefreshLayout extends FrameLayout {
    private RefreshListener listener;
    private ScrollUpChecker scrollUpChecker;
    private final ProgressBar spinner;
    private final int touchSlop;
    // pull distance that starts a refresh (64dp as in the real layout)
    private final float trigger;
    private float downY;
    private boolean pulling;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = 64 * getResources().getDisplayMetrics().density;
        spinner = new ProgressBar(context);
        spinner.setVisibility(GONE);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP));
    }

    public void setOnRefreshListener(RefreshListener refreshListener) {
        listener = refreshListener;
    }

    public void setOnChildScrollUpCallback(ScrollUpChecker checker) {
        scrollUpChecker = checker;
    }

    public void setRefreshing(boolean refreshing) {
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
        if (refreshing) spinner.bringToFront();
    }

    public boolean isRefreshing() {
        return spinner.getVisibility() == VISIBLE;
    }

    private boolean canChildScrollUp() {
        if (scrollUpChecker != null) return scrollUpChecker.canScrollUp();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != spinner && child.canScrollVertically(-1)) return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!isEnabled() || isRefreshing()) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            pulling = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !pulling) {
            pulling = e.getY() - downY > touchSlop && !canChildScrollUp();
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled() || isRefreshing()) return false;
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) downY = e.getY();
        // There is no drag feedback: the spinner appears only once the finger is lifted past the
        // trigger, whereas the real layout pulls its spinner down with the finger and animates it
        // back if released short.
        if (action == MotionEvent.ACTION_UP && e.getY() - downY > trigger && !canChildScrollUp()) {
            pulling = false;
            setRefreshing(true);
            if (listener != null) listener.onRefresh();
            return true;
        }
        return action != MotionEvent.ACTION_CANCEL;
    }
}
