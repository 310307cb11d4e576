// Stand-in for androidx.constraintlayout.widget.ConstraintLayout. Constraints are not solved: the
// children are stacked top to bottom in their order. A 0dp (match-constraint) width takes the
// child's percent (1 by default) of the width; 0dp heights share the height left over.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import constraint.ConstraintLayoutParams;

public class ConstraintLayout extends ViewGroup {
    public ConstraintLayout(Context context) {
        this(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void measureStacked(View child, int widthSpec, int heightSpec) {
        ConstraintLayoutParams lp = (ConstraintLayoutParams) child.getLayoutParams();
        int h = getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin;
        int childWidth;
        if (lp.width == 0 && MeasureSpec.getMode(widthSpec) != MeasureSpec.UNSPECIFIED) {
            int free = Math.max(0, MeasureSpec.getSize(widthSpec) - h);
            childWidth = MeasureSpec.makeMeasureSpec(Math.round(free * lp.matchConstraintPercentWidth), MeasureSpec.EXACTLY);
        } else {
            childWidth = getChildMeasureSpec(widthSpec, h, lp.width == 0 ? LayoutParams.WRAP_CONTENT : lp.width);
        }
        child.measure(childWidth, heightSpec);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int v = getPaddingTop() + getPaddingBottom();
        int total = 0, widest = 0, stretched = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ConstraintLayoutParams lp = (ConstraintLayoutParams) child.getLayoutParams();
            if (child.getVisibility() == GONE) continue;
            if (lp.height == 0) {
                stretched++;
                continue;
            }
            measureStacked(child, widthSpec, getChildMeasureSpec(heightSpec, v + lp.topMargin + lp.bottomMargin, lp.height));
            total += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            widest = Math.max(widest, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        int left = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? 0
                : MeasureSpec.getSize(heightSpec) - v - total;
        for (int i = 0; i < getChildCount() && stretched > 0; i++) {
            View child = getChildAt(i);
            ConstraintLayoutParams lp = (ConstraintLayoutParams) child.getLayoutParams();
            if (child.getVisibility() == GONE || lp.height != 0) continue;
            // Leftover height is split into equal shares, and vertical weights are ignored. For
            // example, 300 px left over and two stretched children with 10 px of vertical margins
            // each gives (300 - 20) / 2 = 140 px each. A share of 0 or less measures the child
            // unspecified instead.
            int share = (left - (lp.topMargin + lp.bottomMargin) * stretched) / stretched;
            measureStacked(child, widthSpec, share > 0 ? MeasureSpec.makeMeasureSpec(share, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            total += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            widest = Math.max(widest, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        setMeasuredDimension(resolveSize(Math.max(widest + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(total + v, getSuggestedMinimumHeight()), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            ConstraintLayoutParams lp = (ConstraintLayoutParams) child.getLayoutParams();
            // Each child starts at the left padding plus its left margin, so horizontal
            // constraints such as centring or end alignment have no effect here.
            int left = getPaddingLeft() + lp.leftMargin;
            top += lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + lp.bottomMargin;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ConstraintLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new ConstraintLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new ConstraintLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof ConstraintLayoutParams;
    }
}
