// Stand-in for androidx.viewpager.widget.ViewPager. Pages come from its f1.a adapter: the current
// page and offscreen-limit pages each side are instantiated, the others destroyed, around
// startUpdate/finishUpdate; page p sits p * (width + page margin) along and the pager scrolls to
// the current one. A horizontal swipe moves one page. b = addOnPageChangeListener,
// v = setCurrentItemInternal(item, velocity, smoothScroll, always), r0 = populatePending.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import app.pager.PageChangeListener;

public class ViewPager extends ViewGroup {
    public boolean r0;

    private f1.a adapter;
    private int current;
    private int limit = 1;
    private int margin;
    private boolean firstLayout = true;
    // instantiated pages: position -> the adapter's key object
    private final TreeMap<Integer, Object> pages = new TreeMap<>();
    private final ArrayList<PageChangeListener> listeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };
    private final int touchSlop;
    private float downX, downY;
    private boolean swiping;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(f1.a newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
            adapter.k(this);
            for (Object page : pages.values()) adapter.d(this, page);
            adapter.e();
            pages.clear();
            current = 0;
            scrollTo(0, 0);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            r0 = false;
            boolean wasFirstLayout = firstLayout;
            firstLayout = true;
            if (!wasFirstLayout) populate();
            else requestLayout();
        }
    }

    public f1.a getAdapter() {
        return adapter;
    }

    public void b(PageChangeListener listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        r0 = false;
        v(item, 0, !firstLayout, false);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        r0 = false;
        v(item, 0, smoothScroll, false);
    }

    /**
     * Smooth scrolling is not animated: the pager jumps to the page at once, reports SETTLING then
     * IDLE around the jump and calls onPageScrolled only with offset 0, where the real pager
     * scrolls over time and reports fractional offsets.
     */
    public void v(int item, int velocity, boolean smoothScroll, boolean always) {
        if (adapter == null || adapter.f() <= 0) return;
        if (!always && current == item && !pages.isEmpty()) return;
        item = Math.max(0, Math.min(item, adapter.f() - 1));
        boolean changed = current != item;
        current = item;
        if (firstLayout) {
            if (changed) dispatchSelected(item);
            requestLayout();
            return;
        }
        populate();
        if (smoothScroll) dispatchState(2); // SETTLING
        if (changed) dispatchSelected(item);
        scrollTo(item * (getWidth() + margin), 0);
        requestLayout();
        dispatchScrolled(item);
        if (smoothScroll) dispatchState(0); // IDLE
    }

    public void setOffscreenPageLimit(int pages) {
        limit = Math.max(1, pages);
        populate();
    }

    public void setPageMargin(int marginPixels) {
        margin = marginPixels;
        requestLayout();
    }

    private void populate() {
        // as the real pager: pages (and a fragment adapter's transactions) wait until the pager
        // is in a window
        if (adapter == null || getWindowToken() == null) return;
        adapter.k(this);
        int count = adapter.f();
        int from = Math.max(0, current - limit), to = Math.min(count - 1, current + limit);
        for (Iterator<Map.Entry<Integer, Object>> it = pages.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, Object> page = it.next();
            if (page.getKey() < from || page.getKey() > to) {
                adapter.d(this, page.getValue());
                it.remove();
            }
        }
        for (int p = from; p <= to; p++) {
            if (!pages.containsKey(p)) pages.put(p, adapter.h(p, this));
        }
        if (pages.containsKey(current)) adapter.j(pages.get(current));
        adapter.e();
    }

    /**
     * Only pages at or past the new count are destroyed; the real pager asks its adapter's
     * getItemPosition for every page and moves or destroys pages from the answer, but this stub
     * never asks, so a page whose position changes stays where it was.
     */
    private void dataSetChanged() {
        int count = adapter.f();
        for (Iterator<Map.Entry<Integer, Object>> it = pages.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, Object> page = it.next();
            if (page.getKey() >= count) {
                adapter.k(this);
                adapter.d(this, page.getValue());
                adapter.e();
                it.remove();
            }
        }
        current = Math.max(0, Math.min(current, count - 1));
        populate();
        requestLayout();
    }

    private void dispatchSelected(int position) {
        for (PageChangeListener listener : new ArrayList<>(listeners)) listener.onPageSelected(position);
    }

    private void dispatchScrolled(int position) {
        for (PageChangeListener listener : new ArrayList<>(listeners)) listener.onPageScrolled(position, 0f);
    }

    private void dispatchState(int state) {
        for (PageChangeListener listener : new ArrayList<>(listeners)) listener.onPageScrollStateChanged(state);
    }

    /** The position of the page a child view shows, or the current one for any other child. */
    private int positionOf(View child) {
        for (Map.Entry<Integer, Object> page : pages.entrySet()) {
            if (adapter.i(child, page.getValue())) return page.getKey();
        }
        return current;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
        populate();
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = positionOf(child) * (width + margin) + getPaddingLeft();
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        scrollTo(current * (width + margin), 0);
        if (firstLayout) {
            firstLayout = false;
            dispatchScrolled(current);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            swiping = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - downX;
            swiping = Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY);
        }
        return swiping;
    }

    /**
     * Pages do not follow the finger, and there is no DRAGGING state or fling velocity: only the
     * distance at ACTION_UP, once beyond the touch slop, moves one page.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = e.getX() - downX;
            if (Math.abs(dx) > touchSlop) setCurrentItem(current + (dx < 0 ? 1 : -1), true);
        }
        return adapter != null;
    }
}
