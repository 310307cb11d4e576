// Stand-in for androidx.recyclerview.widget.RecyclerView. On each layout after an adapter is set
// or changes, every item gets a row: the rows go back through the adapter's i() (recycled) and
// each item is bound with f() to one of them, or to a new one from h(). All rows stay attached;
// they are stacked in lines along the layout manager's direction (span rows a line for a grid)
// and the list scrolls by drag. l = addItemDecoration, m = addOnScrollListener.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

import W0.J_2;
import W0.O;
import W0.T_2;
import W0.X_2;
import W0.j0_2;
import W0.k_2;
import W0.l_2;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private J_2 adapter;
    private T_2 layout;
    private final O animator = new k_2();
    private final ArrayList<l_2> decorations = new ArrayList<>();
    private final ArrayList<X_2> scrollListeners = new ArrayList<>();
    // row i shows item i
    private final ArrayList<j0_2> rows = new ArrayList<>();
    private boolean dirty;
    // length of all rows along the scrolling direction, padding excluded
    private int content;
    private int pendingPosition = -1;
    private final int touchSlop;
    private float lastTouch;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // app:layoutManager (with spanCount / android:orientation) as a layout file may give it
        String manager = null;
        int span = 1;
        int orientation = VERTICAL;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("layoutManager".equals(name)) manager = attrs.getAttributeValue(i);
            else if ("spanCount".equals(name)) span = attrs.getAttributeIntValue(i, 1);
            else if ("orientation".equals(name)) orientation = attrs.getAttributeIntValue(i, VERTICAL);
        }
        // The named class is never loaded here: any value ending in GridLayoutManager gives a
        // GridLayoutManager and every other value a LinearLayoutManager with reverseLayout false,
        // whereas the real list instantiates the named class by reflection and also reads
        // reverseLayout and stackFromEnd.
        if (manager != null) {
            setLayoutManager(manager.endsWith("GridLayoutManager") ? new GridLayoutManager(context, span)
                    : new LinearLayoutManager(context, orientation, false));
        }
    }

    public void setAdapter(J_2 newAdapter) {
        if (adapter != null) {
            adapter.unregisterObserver(this);
            recycleRows();
        }
        adapter = newAdapter;
        if (adapter != null) adapter.registerObserver(this);
        dirty = true;
        requestLayout();
    }

    public J_2 getAdapter() {
        return adapter;
    }

    public void setLayoutManager(T_2 manager) {
        layout = manager;
        if (manager != null) manager.recyclerView = this;
        requestLayout();
    }

    public T_2 getLayoutManager() {
        return layout;
    }

    public O getItemAnimator() {
        return animator;
    }

    /** addItemDecoration */
    public void l(l_2 decoration) {
        decorations.add(decoration);
        requestLayout();
        invalidate();
    }

    public int getItemDecorationCount() {
        return decorations.size();
    }

    /** addOnScrollListener */
    public void m(X_2 listener) {
        scrollListeners.add(listener);
    }

    public void setHasFixedSize(boolean fixed) {
        // only an optimisation hint for the real list; every layout here measures the rows anyway
    }

    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    /** From the adapter: notifyDataSetChanged. */
    public void dataSetChanged() {
        dirty = true;
        requestLayout();
    }

    /** From the adapter: notifyItemChanged, the row is bound again in place. */
    public void itemChanged(int position) {
        if (!dirty && position >= 0 && position < rows.size()) {
            adapter.f(rows.get(position), position);
            requestLayout();
        }
    }

    private void recycleRows() {
        removeAllViewsInLayout();
        for (j0_2 row : rows) {
            row.boundPosition = -1;
            adapter.i(row);
        }
        rows.clear();
    }

    /**
     * Every item is bound and attached here even with no layout manager set, which then lays out
     * as a one-column vertical list; the real list lays nothing out until a layout manager is set
     * and creates and binds only the rows that fit in view.
     */
    private void populate() {
        dirty = false;
        ArrayList<j0_2> pool = new ArrayList<>(rows);
        recycleRows();
        int count = adapter.b();
        for (int p = 0; p < count; p++) {
            j0_2 row = p < pool.size() ? pool.get(p) : adapter.h(this);
            row.boundPosition = p;
            adapter.f(row, p);
            rows.add(row);
            LayoutParams lp = row.itemView.getLayoutParams();
            addViewInLayout(row.itemView, -1, lp == null ? generateDefaultLayoutParams()
                    : checkLayoutParams(lp) ? lp : generateLayoutParams(lp), true);
        }
    }

    private boolean vertical() {
        return layout == null || layout.vertical();
    }

    private int span() {
        return layout == null ? 1 : Math.max(1, layout.spanCount());
    }

    /**
     * Decorations add one summed offset after each line, and only in vertical lists; the real list
     * asks each decoration for per-item offsets on all four sides in either orientation.
     */
    private int gap() {
        int gap = 0;
        for (l_2 decoration : decorations) gap += decoration.offset();
        return vertical() ? gap : 0;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (dirty && adapter != null) populate();
        boolean vertical = vertical();
        int span = span();
        int acrossSpec = vertical ? widthSpec : heightSpec;
        int acrossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int across = Math.max(0, MeasureSpec.getSize(acrossSpec) - acrossPadding);
        int mode = MeasureSpec.getMode(acrossSpec);
        int cellSpec = span > 1 && mode != MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(across / span, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(across, mode);
        int along = 0, widest = 0, lineAlong = 0, lineAcross = 0, column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int h = lp.leftMargin + lp.rightMargin, v = lp.topMargin + lp.bottomMargin;
            int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            if (vertical) {
                child.measure(getChildMeasureSpec(cellSpec, h, lp.width),
                        lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY) : free);
                lineAlong = Math.max(lineAlong, child.getMeasuredHeight() + v);
                lineAcross += child.getMeasuredWidth() + h;
            } else {
                child.measure(lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY) : free,
                        getChildMeasureSpec(cellSpec, v, lp.height));
                lineAlong = Math.max(lineAlong, child.getMeasuredWidth() + h);
                lineAcross += child.getMeasuredHeight() + v;
            }
            if (++column == span) {
                along += lineAlong + gap();
                widest = Math.max(widest, lineAcross);
                column = lineAlong = lineAcross = 0;
            }
        }
        if (column > 0) {
            along += lineAlong + gap();
            widest = Math.max(widest, lineAcross);
        }
        content = along;
        int alongPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        if (vertical) {
            setMeasuredDimension(resolveSize(widest + acrossPadding, widthSpec), resolveSize(along + alongPadding, heightSpec));
        } else {
            setMeasuredDimension(resolveSize(along + alongPadding, widthSpec), resolveSize(widest + acrossPadding, heightSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = vertical();
        int span = span();
        int cell = vertical ? (getWidth() - getPaddingLeft() - getPaddingRight()) / span
                : (getHeight() - getPaddingTop() - getPaddingBottom()) / span;
        int along = vertical ? getPaddingTop() : getPaddingLeft();
        int lineAlong = 0, column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (vertical) {
                int left = getPaddingLeft() + (span > 1 ? column * cell : 0) + lp.leftMargin;
                child.layout(left, along + lp.topMargin, left + w, along + lp.topMargin + h);
                lineAlong = Math.max(lineAlong, h + lp.topMargin + lp.bottomMargin);
            } else {
                int top = getPaddingTop() + (span > 1 ? column * cell : 0) + lp.topMargin;
                child.layout(along + lp.leftMargin, top, along + lp.leftMargin + w, top + h);
                lineAlong = Math.max(lineAlong, w + lp.leftMargin + lp.rightMargin);
            }
            if (++column == span) {
                along += lineAlong + gap();
                column = lineAlong = 0;
            }
        }
        if (pendingPosition >= 0 && pendingPosition < rows.size()) {
            View row = rows.get(pendingPosition).itemView;
            if (vertical) scrollTo(0, row.getTop() - getPaddingTop());
            else scrollTo(row.getLeft() - getPaddingLeft(), 0);
        } else {
            scrollTo(getScrollX(), getScrollY());
        }
        pendingPosition = -1;
        // as the real list does after every layout
        for (X_2 listener : new ArrayList<>(scrollListeners)) listener.b(this, 0, 0);
    }

    private int maxScroll() {
        int size = vertical() ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        return Math.max(0, content - size);
    }

    /**
     * The real list ignores scrollTo, only logging a warning, and keeps its scroll offset out of
     * getScrollX and getScrollY; here scrolling is a plain View scroll clamped to the content, so
     * getScrollY reports it.
     */
    @Override
    public void scrollTo(int x, int y) {
        if (vertical()) super.scrollTo(0, Math.max(0, Math.min(y, maxScroll())));
        else super.scrollTo(Math.max(0, Math.min(x, maxScroll())), 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (X_2 listener : new ArrayList<>(scrollListeners)) listener.b(this, l - oldl, t - oldt);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return vertical() && (direction < 0 ? getScrollY() > 0 : getScrollY() < maxScroll());
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return !vertical() && (direction < 0 ? getScrollX() > 0 : getScrollX() < maxScroll());
    }

    @Override
    protected int computeVerticalScrollRange() {
        return vertical() ? content : super.computeVerticalScrollRange();
    }

    /** Whether row i lies at least partly inside the visible area. */
    public boolean isRowVisible(int i) {
        View child = getChildAt(i);
        if (child == null || child.getVisibility() == GONE || getWidth() == 0 || getHeight() == 0) return false;
        if (vertical()) {
            return child.getTop() < getScrollY() + getHeight() - getPaddingBottom()
                    && child.getBottom() > getScrollY() + getPaddingTop();
        }
        return child.getLeft() < getScrollX() + getWidth() - getPaddingRight()
                && child.getRight() > getScrollX() + getPaddingLeft();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float at = vertical() ? e.getY() : e.getX();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouch = at;
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(at - lastTouch) > touchSlop) {
            int direction = at < lastTouch ? 1 : -1;
            dragging = vertical() ? canScrollVertically(direction) : canScrollHorizontally(direction);
            lastTouch = at;
        }
        return dragging;
    }

    /**
     * Rows only follow the finger: unlike the real list, there is no fling on release and no
     * nested scrolling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float at = vertical() ? e.getY() : e.getX();
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int by = Math.round(lastTouch - at);
            if (vertical()) scrollBy(0, by);
            else scrollBy(by, 0);
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        lastTouch = at;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (l_2 decoration : decorations) decoration.draw(canvas, this);
    }

    /**
     * Rows get plain MarginLayoutParams rather than RecyclerView.LayoutParams, and the default
     * ones do not come from the layout manager as they do in the real list.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
