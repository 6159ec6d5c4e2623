/*
 * A GridLayoutManager that sizes itself to its content and scrolls vertically only when enabled.
 * onMeasure measures every item through measureChild, which takes a view from the recycler,
 * measures it with margins into the shared mMeasuredDimension buffer, and recycles it. It sums the
 * first item of each row (vertical) or column (horizontal) and takes the other dimension from item
 * 0. An exact measure spec overrides either sum. An IndexOutOfBoundsException during layout is
 * printed instead of thrown.
 */
package kr.solvavik.abouthere.ui.widget.ext.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * @file WrappableGridLayoutManager.java
 * @brief Grid Layout Manager
 */
public class WrappableGridLayoutManager extends GridLayoutManager {
    /** Scroll Enable */
    public boolean scrollEnabled = false;

    public WrappableGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public WrappableGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public WrappableGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(androidx.recyclerview.widget.RecyclerView.Recycler recycler, androidx.recyclerview.widget.RecyclerView.State state) {
        try {
            // If this throws IndexOutOfBoundsException, the exception is printed and this layout
            // pass ends without finishing.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean canScrollVertically() {
        // scrollEnabled starts false, so vertical scrolling stays off until
        // setScrollEnabled(true); horizontal scrolling is not affected.
        return scrollEnabled && super.canScrollVertically();
    }

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    /**
     * A scratch buffer that each measureChild call overwrites with width then height, margins
     * included.
     */
    public final int[] mMeasuredDimension = new int[2];

    @Override
    public void onMeasure(androidx.recyclerview.widget.RecyclerView.Recycler recycler, androidx.recyclerview.widget.RecyclerView.State state, int widthSpec, int heightSpec) {

        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        for (int i = 0; i < getItemCount(); i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED)
                    , View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED)
                    , mMeasuredDimension);

            if (getOrientation() == HORIZONTAL) {
                // Only the first item of each row or column is added: with spanCount 3, seven
                // items and rows 100 high, items 0, 3 and 6 give a height of 300.
                if (i % getSpanCount() == 0) {
                    width = width + mMeasuredDimension[0];
                }
                if (i == 0) {
                    height = mMeasuredDimension[1];
                }
            } else {
                if (i % getSpanCount() == 0) {
                    height = height + mMeasuredDimension[1];
                }
                // The cross-axis size is one cell, item 0's size; with no items both sums stay 0.
                if (i == 0) {
                    width = mMeasuredDimension[0];
                }
            }
        }

        // In EXACTLY mode the spec size replaces the sum; in AT_MOST and UNSPECIFIED modes the
        // summed content size is kept as is.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        setMeasuredDimension(width, height);
    }

    public final void measureChild(androidx.recyclerview.widget.RecyclerView.Recycler recycler, int position, int widthSpec,
                              int heightSpec, int[] measuredDimension) {
        View view = null;
        try {
            // The recycler may create and bind a view for this position; it is returned to the
            // recycler once measured.
            view = recycler.getViewForPosition(position);

            if (view != null) {
                androidx.recyclerview.widget.RecyclerView.LayoutParams p = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
                p.layoutAnimationParameters = new GridLayoutAnimationController.AnimationParameters();

                // getChildMeasureSpec combines the parent spec, the padding and the child's
                // LayoutParams size, so MATCH_PARENT and WRAP_CONTENT are resolved against this
                // manager.
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);

                view.measure(childWidthSpec, childHeightSpec);

                // Margins are added so that rows or columns summed in onMeasure include the
                // spacing around each item.
                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;

                recycler.recycleView(view);
            }
        }catch (Exception e){
            e.printStackTrace();
            measuredDimension[0] = 0;
            measuredDimension[1] = 0;
            if (view != null) {
                try {
                    recycler.recycleView(view);
                } catch (Exception ignored) {
                }
            }
        }
    }
}
