/*
 * Lays out children left to right and wraps to a new row when the next child's width plus margins
 * would pass the content width. onMeasure sizes each child and sums the row heights to size the
 * container. onLayout repeats the same row breaking on the measured sizes, stores each row's
 * views, height and left offset in the three lists, then places every child. Container gravity
 * shifts each row horizontally and the whole block vertically, and a child's layout_gravity places
 * it vertically inside its row.
 */
package kr.solvavik.abouthere.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;

public class FlowLayout extends ViewGroup {

    /**
     * Defaults to top and the leading edge; START is used only where the platform has relative
     * gravity.
     */
    private int gravity = (supportsRtlGravity() ? Gravity.START : Gravity.LEFT)
            | Gravity.TOP;

    /**
     * Filled only by onLayout and cleared when it starts; index i in each list describes the same
     * row.
     */
    private final List<List<View>> rows = new ArrayList<>();
    private final List<Integer> rowHeights = new ArrayList<>();
    private final List<Integer> rowOffsets = new ArrayList<>();

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return createDefaultLayoutParams();
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams lp) {
        return createLayoutParams(lp);
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout, defStyle, 0);

        // Only positive values are applied, so an absent attribute (-1) or 0 keeps the default
        // top-start gravity.
        int gravity = a.getInt(R.styleable.FlowLayout_android_gravity, -1);
        if (gravity > 0) {
            setGravity(gravity);
        }

        a.recycle();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set by super.onMeasure is provisional and is replaced by setMeasuredDimension
        // below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();

        // Content width the rows must fit in; an exact width of 320 px with 10 px padding on each
        // side leaves 300.
        final int selfWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight;

        final int sizeSpecHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int modeSpecWidth = MeasureSpec.getMode(widthMeasureSpec);
        final int modeSpecHeight = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = getPaddingTop() + getPaddingBottom();

        int rowWidth = 0;
        int rowHeight = 0; // 0 if no children

        final int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = this.getChildAt(i);
            final boolean lastChild = (i == childCount - 1);

            // A gone child takes no space, but when it is last the open row must still be added
            // here, because the normal flush runs only on the last child.
            if (child.getVisibility() == View.GONE) {
                if (lastChild) {
                    width = Math.max(width, rowWidth);
                    height += rowHeight;
                }
                continue;
            }

            // This margin-aware measure is followed by a second measure with this layout's own
            // specs, and the second result is the one used.
            measureChildWithMargins(child,
                    widthMeasureSpec, rowWidth,
                    heightMeasureSpec, height);
            final FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();

            final int childWidthMeasureSpec;
            final int childHeightMeasureSpec;
            // MATCH_PARENT width fills the content width minus margins, wrap_content may use up to
            // the content width, and a fixed width is exact; a fixed height is exact, otherwise
            // the parent's height caps it unless that is unspecified.
            if (lp.width == LayoutParams.MATCH_PARENT) {
                final int width2 = selfWidth - (lp.leftMargin + lp.rightMargin);
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width2, MeasureSpec.EXACTLY);
            } else if (lp.width < 0) {
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(selfWidth, MeasureSpec.AT_MOST);
            } else {
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
            }
            if (lp.height >= 0) {
                childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else if (modeSpecHeight == MeasureSpec.UNSPECIFIED) {
                // Child can be as tall as it wants!
                childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else {
                childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(sizeSpecHeight, MeasureSpec.AT_MOST);
            }

            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            final int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;

            // Does that fit on this row?
            if (rowWidth + childWidth > selfWidth) { // no
                // Closes the current row and starts a new one with this child; with widths 120,
                // 120 and 100 in 300 px the third gives 340 > 300 and opens row two, and a first
                // child wider than 300 closes an empty row of height 0.
                width = Math.max(width, rowWidth);
                height += rowHeight;

                rowHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                rowWidth = childWidth;
            } else { // yes
                // A row's height is its tallest child including vertical margins.
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                rowWidth += childWidth;
            }

            if (lastChild) {
                width = Math.max(width, rowWidth);
                height += rowHeight;
            }
        }


        // With an EXACTLY width the measured width is the spec width. Otherwise it is
        // padding plus the widest row. A non-EXACTLY height includes top and bottom padding.
        setMeasuredDimension(
                modeSpecWidth == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : getPaddingLeft() + getPaddingRight() + width,
                modeSpecHeight == MeasureSpec.EXACTLY ? sizeSpecHeight : height);

    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows are rebuilt from scratch on each pass, so added, removed or resized children are
        // picked up.
        rows.clear();
        rowHeights.clear();
        rowOffsets.clear();

        final int width = getWidth() - getPaddingLeft() - getPaddingRight();
        final int height = getHeight();

        int top = getPaddingTop();

        int rowWidth = 0;
        int rowHeight = 0;

        List<View> row = new ArrayList<>();

        // HORIZONTAL_GRAVITY_MASK drops the relative-direction bit, so START lays out as LEFT and
        // END as RIGHT whatever the layout direction; the factor is the share of a row's free
        // width placed before it.
        float alignFactor = 0;
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                alignFactor = 0.5f;
                break;
            case Gravity.RIGHT:
                alignFactor = 1.f;
                break;
        }

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);

            if (child.getVisibility() == View.GONE) {
                continue;
            }

            final FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();
            final int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            final int childHeight = child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;

            // Rows break against the content width, as in measure.
            if (rowWidth + childWidth > width) {
                // Closes the row; its offset puts alignFactor of the leftover width before it, so
                // width 300, a 240 row and centering give 30 plus the left padding.
                rowHeights.add(rowHeight);
                rows.add(row);

                rowOffsets.add((int) (alignFactor * (width - rowWidth)) + getPaddingLeft());

                top += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
                row = new ArrayList<>();
            }

            rowWidth += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);

            row.add(child);
        }
        // The last open row is always added, so with no visible children there is one empty row of
        // height 0.
        rowHeights.add(rowHeight);
        rows.add(row);

        rowOffsets.add((int) (alignFactor * (width - rowWidth)) + getPaddingLeft());

        top += rowHeight;

        // top now holds the top padding plus all row heights; CENTER_VERTICAL halves the leftover
        // height (500 - 210 gives 145), BOTTOM makes the last row end at the view's bottom edge,
        // and neither subtracts the bottom padding.
        int verticalOffset = 0;
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL:
                verticalOffset = (height - top) / 2;
                break;
            case Gravity.BOTTOM:
                verticalOffset = getHeight() - top;
                break;
        }

        final int size = rows.size();
        int rowTop = getPaddingTop();
        for (int i = 0; i < size; i++) {
            rowHeight = rowHeights.get(i);
            row = rows.get(i);
            int left = rowOffsets.get(i);

            int rowChildSize = row.size();
            for (int j = 0; j < rowChildSize; j++) {
                final View child = row.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                final FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();
                // A MATCH_PARENT-height child is re-measured to its row height minus margins.
                // The width spec uses the child's own measured width from onMeasure.
                if (lp.height == LayoutParams.MATCH_PARENT) {
                    final int childWidthMeasureSpec;
                    if (lp.width == LayoutParams.MATCH_PARENT) {
                        childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY);
                    } else if (lp.width < 0) {
                        childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.AT_MOST);
                    } else {
                        childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
                    }
                    final int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(rowHeight - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY);

                    child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                }

                final int childWidth = child.getMeasuredWidth();
                final int childHeight = child.getMeasuredHeight();

                // Vertical shift inside the row: only the exact values CENTER_VERTICAL, CENTER and
                // BOTTOM move the child, so combinations such as BOTTOM|LEFT and the unset -1 stay
                // at the row top; for a 60 px row and a 40 px child without margins, centered
                // gives 10 and bottom gives 20.
                int horizontalOffset = 0;
                if (Gravity.isVertical(lp.gravity)) {
                    switch (lp.gravity) {
                        case Gravity.CENTER_VERTICAL:
                        case Gravity.CENTER:
                            horizontalOffset = (rowHeight - childHeight - lp.topMargin - lp.bottomMargin) / 2;
                            break;
                        case Gravity.BOTTOM:
                            horizontalOffset = (rowHeight - childHeight - lp.topMargin - lp.bottomMargin);
                    }
                }

                // Each child starts at the running left edge plus its left margin, and left then
                // advances by the child's full width plus both margins.
                final int layoutLeft = left + lp.leftMargin;
                final int layoutTop = rowTop + lp.topMargin + horizontalOffset + verticalOffset;
                final int layoutRight = left + childWidth + lp.leftMargin;
                final int layoutBottom = rowTop + childHeight + lp.topMargin + horizontalOffset + verticalOffset;

                child.layout(layoutLeft, layoutTop, layoutRight, layoutBottom);

                left += childWidth + lp.leftMargin + lp.rightMargin;
            }

            rowTop += rowHeight;
        }

    }


    protected FlowLayoutParams createLayoutParams(LayoutParams lp) {
        return new FlowLayoutParams(lp);
    }

    @Override
    public FlowLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FlowLayoutParams(getContext(), attrs);
    }

    /**
     * Children added without parameters get MATCH_PARENT in both directions, so each fills the
     * content width and takes a row of its own.
     */
    protected FlowLayoutParams createDefaultLayoutParams() {
        return new FlowLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams lp) {
        // Any other params type fails this check, so the framework converts it through
        // generateLayoutParams(LayoutParams), and the copy's gravity stays -1.
        return super.checkLayoutParams(lp) && lp instanceof FlowLayoutParams;
    }

    public static class FlowLayoutParams extends MarginLayoutParams {

        public FlowLayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * Gravity of this child within its row; -1 when not set.
         */
        public int gravity = -1;

        public FlowLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            final TypedArray a = c.obtainStyledAttributes(attrs,
                    R.styleable.FlowLayout);
            gravity = a.getInt(R.styleable.FlowLayout_android_layout_gravity, -1);
            a.recycle();
        }

        public FlowLayoutParams(LayoutParams source) {
            super(source);
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void setGravity(int gravity) {
        // Missing horizontal bits default to the leading edge and missing vertical bits to TOP, so
        // CENTER_HORIZONTAL is stored as CENTER_HORIZONTAL|TOP; layout is requested only when the
        // passed value differs from the stored one.
        if (this.gravity != gravity) {
            if ((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
                gravity |= supportsRtlGravity() ? Gravity.START : Gravity.LEFT;
            }
            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                gravity |= Gravity.TOP;
            }

            this.gravity = gravity;

            requestLayout();
        }
    }

    public int getGravity() {
        return gravity;
    }

    /**
     * Relative START gravity exists from ICE_CREAM_SANDWICH on; older platforms use LEFT.
     */
    private static boolean supportsRtlGravity() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }
}
