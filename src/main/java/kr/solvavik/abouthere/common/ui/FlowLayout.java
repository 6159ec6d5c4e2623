/*
 * Lays children out left to right in rows, wrapping to a new row when the next child would exceed
 * the width inside the padding. onMeasure sizes each child, overwrites its right margin with
 * childMargin and the top margin of rows after the first with lineMargin, and counts rows; with an
 * expand view set, children that would land past maxLines are made GONE and the expand view is
 * appended as the last child. onLayout then regroups the visible children into rows from their
 * measured sizes and places them using the container gravity and each child's own layout gravity.
 * Clicking the expand view removes it, lifts the row limit and reports through onExpand.
 */
package kr.solvavik.abouthere.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * Margin params plus a per-child gravity that aligns the child vertically within its row; -1
     * means none was given.
     */
    public static class LayoutParams extends MarginLayoutParams {

        public int gravity = -1;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);

            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
            gravity = a.getInt(R.styleable.FlowLayout_android_layout_gravity, -1);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    private int gravity = Gravity.TOP | Gravity.START;
    /**
     * lines, lineHeights and lineOffsets are parallel by row index and rebuilt on every onLayout:
     * the views of a row, its height including margins, and the x at which it starts.
     */
    private final List lines = new ArrayList();
    private final List lineHeights = new ArrayList();
    private final List lineOffsets = new ArrayList();
    /**
     * Upper bound on the measured width, applied after the rest of onMeasure.
     */
    private int maxWidth = Integer.MAX_VALUE;
    private int lineMargin = 0;
    /**
     * Written into every measured child's rightMargin, so it acts as the horizontal gap and
     * replaces any right margin from XML.
     */
    private int childMargin = 0;
    /**
     * Rows allowed before children are hidden; only enforced while expandView is non-null.
     */
    private int maxLines = Integer.MAX_VALUE;
    private View expandView = null;
    private Consumer onExpand = null;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout, defStyle, 0);
        // -1 when android:gravity is absent; only positive values reach setGravity, so NO_GRAVITY
        // (0) leaves the TOP|START default.
        int gravity = typedArray.getInt(R.styleable.FlowLayout_android_gravity, -1);
        maxWidth = typedArray.getDimensionPixelOffset(R.styleable.FlowLayout_maxWidth, Integer.MAX_VALUE);
        lineMargin = typedArray.getDimensionPixelOffset(R.styleable.FlowLayout_lineMargin, 0);
        childMargin = typedArray.getDimensionPixelOffset(R.styleable.FlowLayout_childMargin, 0);
        maxLines = typedArray.getInt(R.styleable.FlowLayout_maxLines, Integer.MAX_VALUE);

        // If expandLayout is missing, the id is -1 and inflating it throws; the exception is
        // swallowed and expandView stays null, so no row limit is enforced.
        try {
            int expandViewRes = typedArray.getResourceId(R.styleable.FlowLayout_expandLayout, -1);
            // Inflated with no parent, so it has no layout params until addView gives it the
            // MATCH_PARENT params from generateDefaultLayoutParams.
            expandView = LayoutInflater.from(context).inflate(expandViewRes, null);
        } catch (Exception e) {}

        if(gravity > 0) {
           setGravity(gravity);
        }

        typedArray.recycle();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Only this class's params pass; any other kind is converted by
        // generateLayoutParams(ViewGroup.LayoutParams), which keeps width and height with zero
        // margins and gravity -1.
        return super.checkLayoutParams(layoutParams) && layoutParams instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return new LayoutParams(layoutParams);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new LayoutParams(getContext(), attributeSet);
    }

    @Override
    @SuppressLint("RtlHardcoded")
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        lines.clear();
        lineHeights.clear();
        lineOffsets.clear();

        // Available row width excludes horizontal padding, matching maxLineWidth in onMeasure.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight();
        // Counts the top padding but not the bottom one, which feeds into the vertical gravity
        // offset below.
        int contentHeight = getPaddingTop();
        int linePixel = 0;
        int lineBreadth = 0;

        List lineViews = new ArrayList();
        float horizontalGravityFactor;
        // The mask keeps only the axis bits, so START and END reduce to LEFT and RIGHT and layout
        // direction plays no part. The factor scales a row's free space: width 300 with a 200-wide
        // row centred gives (300 - 200) * 0.5 = 50, plus the left padding.
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT: horizontalGravityFactor = 0; break;
            case Gravity.CENTER_HORIZONTAL: horizontalGravityFactor = 0.5f; break;
            case Gravity.RIGHT: horizontalGravityFactor = 1; break;
            default: horizontalGravityFactor = 0;
        }
        int horizontalGravityOffset;
        int count = getChildCount();

        for(int i = 0 ; i < count ; i++) {
            View child = getChildAt(i);
            if(child.getVisibility() == GONE) {
                continue;
            }

            LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            int childHeight = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;

            // Rows break on overflow, and the expand view always starts a row of its own. A first
            // child wider than the row also lands here, recording an empty row of height 0 first.
            if(lineBreadth + childWidth > width || child == expandView) {
                // The first child of each new row carries lineMargin as its top margin, and the
                // row height grows to include it.
                if(layoutParams.topMargin != lineMargin) {
                    layoutParams.topMargin = lineMargin;
                    childHeight += lineMargin;
                }

                // Closes the finished row with its height, views and start x, then moves
                // contentHeight down by its height.
                lineHeights.add(linePixel);
                lines.add(lineViews);
                horizontalGravityOffset = (int) ((width - lineBreadth) * horizontalGravityFactor) + getPaddingLeft();
                lineOffsets.add(horizontalGravityOffset);

                contentHeight += linePixel;
                linePixel = 0;
                lineBreadth = 0;
                lineViews = new ArrayList();
            }

            lineBreadth += childWidth;
            linePixel = Math.max(linePixel, childHeight);
            lineViews.add(child);
        }

        // The open row is closed after the loop, so lines holds at least one entry even with no
        // visible children.
        lineHeights.add(linePixel);
        lines.add(lineViews);
        horizontalGravityOffset = (int) ((width - lineBreadth) * horizontalGravityFactor) + getPaddingLeft();
        lineOffsets.add(horizontalGravityOffset);

        contentHeight += linePixel;
        int verticalGravityOffset;
        // With height 500 and content 300, CENTER_VERTICAL shifts every row down by 100 and BOTTOM
        // by 200; the same offset applies to all rows.
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL:
                verticalGravityOffset = (height - contentHeight) / 2;
                break;
            case Gravity.BOTTOM:
                verticalGravityOffset = height - contentHeight;
                break;
            default:
                verticalGravityOffset = 0;
        }

        int lineNum = lines.size();
        int childTop = getPaddingTop();
        for(int i = 0 ; i < lineNum ; i++) {
            linePixel = (int) lineHeights.get(i);
            lineViews = (List) lines.get(i);
            int childLeft = (int) lineOffsets.get(i);
            int lineViewNum = lineViews.size();
            for(int j = 0 ; j < lineViewNum ; j++) {
                View child = (View) lineViews.get(j);
                if(child.getVisibility() == GONE) {
                    continue;
                }

                LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
                // MATCH_PARENT height children are measured again to fill the line height.
                // The width spec uses the child's own measured width from onMeasure.
                if(layoutParams.height == LayoutParams.MATCH_PARENT) {
                    int childWidthSpec;
                    if(layoutParams.width == LayoutParams.MATCH_PARENT) {
                        childWidthSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY);
                    } else if(layoutParams.width >= 0) {
                        childWidthSpec = MeasureSpec.makeMeasureSpec(layoutParams.width, MeasureSpec.EXACTLY);
                    } else {
                        childWidthSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.AT_MOST);
                    }

                    // The child is stretched to the row height less its vertical margins.
                    int childHeightSpec = MeasureSpec.makeMeasureSpec(linePixel - layoutParams.topMargin - layoutParams.bottomMargin, MeasureSpec.EXACTLY);
                    child.measure(childWidthSpec, childHeightSpec);
                }

                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                int gap = 0;
                // Only exact CENTER, CENTER_VERTICAL or BOTTOM values move the child; with row
                // height 60 and a 40-high child without margins the gap is 10 for centre and 20
                // for bottom. Combined values such as BOTTOM|START get no gap.
                if(Gravity.isVertical(layoutParams.gravity)) {
                    switch (layoutParams.gravity) {
                        case Gravity.CENTER:
                        case Gravity.CENTER_VERTICAL:
                            gap = (linePixel - childHeight - layoutParams.topMargin - layoutParams.bottomMargin) / 2;
                            break;
                        case Gravity.BOTTOM:
                            gap = linePixel - childHeight - layoutParams.topMargin - layoutParams.bottomMargin;
                            break;
                    }
                }

                int childLeftPos = childLeft + layoutParams.leftMargin;
                int childTopPos = childTop + layoutParams.topMargin + gap + verticalGravityOffset;
                int childRightPos = childLeft + childWidth + layoutParams.leftMargin;
                int childBottomPos = childTop + childHeight + layoutParams.topMargin + gap + verticalGravityOffset;
                child.layout(childLeftPos, childTopPos, childRightPos, childBottomPos);
                // Advances past the child and both margins, so childMargin stored in rightMargin
                // becomes the gap to the next child.
                childLeft += childWidth + layoutParams.leftMargin + layoutParams.rightMargin;
            }
            // Rows stack by their recorded heights, which already include lineMargin through the
            // first child's top margin.
            childTop += linePixel;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets a provisional size; the final one comes from setMeasuredDimension at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // lineOneWidth and lineOneHeight track the row being filled; childTotalHeight collects
        // closed rows plus vertical padding; currentLine counts rows from 1.
        int selfTotalWidth = 0;
        int selfTotalHeight = 0;
        int lineOneWidth = 0;
        int lineOneHeight = 0;
        int currentLine = 1;

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxLineWidth = width - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMODE = MeasureSpec.getMode(widthMeasureSpec);
        int heightMODE = MeasureSpec.getMode(heightMeasureSpec);
        int childTotalHeight = getPaddingTop() + getPaddingBottom();
        // Read once, so an expand view appended during the pass is not visited by the loop; its
        // size is added where it is appended.
        int count = getChildCount();
        int i = 0;

        while(i < count) {
            View child = getChildAt(i);

            // Visibility is reset on every pass from the row count reached by earlier children:
            // within the limit every child is forced VISIBLE, beyond it only the expand view stays
            // visible, and without an expand view nothing is hidden. A GONE set from outside does
            // not survive a measure.
            if (currentLine > maxLines) {
                child.setVisibility(child == expandView || expandView == null ? VISIBLE : GONE);
            } else {
                child.setVisibility(VISIBLE);
            }

            boolean isLastChild = i == count - 1;
            // Hidden children take no space; only when one is the last child is the open row
            // closed here.
            if(child.getVisibility() == GONE) {
                if(isLastChild) {
                    // The last child was hidden by the limit, so the expand view is moved to the
                    // end, measured at its natural size (measure(0, 0) is UNSPECIFIED on both
                    // axes) and given a new row of its own.
                    if (currentLine > maxLines && expandView != null && child != expandView) {
                        addExpandView();
                        LayoutParams layoutParams = (LayoutParams) expandView.getLayoutParams();
                        layoutParams.topMargin = lineMargin;
                        expandView.measure(0, 0);
                        selfTotalWidth = Math.max(selfTotalWidth, lineOneWidth);
                        childTotalHeight += lineOneHeight;
                        lineOneWidth = layoutParams.leftMargin + expandView.getMeasuredWidth() + layoutParams.rightMargin;
                        lineOneHeight = layoutParams.topMargin + expandView.getMeasuredHeight() + layoutParams.bottomMargin;
                    } else if (child == expandView) {
                        LayoutParams layoutParams = (LayoutParams) expandView.getLayoutParams();
                        layoutParams.topMargin = lineMargin;
                        expandView.measure(0, 0);
                        selfTotalWidth = Math.max(selfTotalWidth, lineOneWidth);
                        childTotalHeight += lineOneHeight;
                        lineOneWidth = layoutParams.leftMargin + expandView.getMeasuredWidth() + layoutParams.rightMargin;
                        lineOneHeight = layoutParams.topMargin + expandView.getMeasuredHeight() + layoutParams.bottomMargin;
                    }
                    // Closes whatever row is open, which after the branches above is the expand
                    // view's row.
                    selfTotalWidth = Math.max(selfTotalWidth, lineOneWidth);
                    childTotalHeight += lineOneHeight;
                }
                i++;
                continue;
            }

            // A second measure below, with specs built from the params, sets the size actually
            // used.
            measureChildWithMargins(child, widthMeasureSpec, lineOneWidth, heightMeasureSpec, childTotalHeight);
            LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();

            int childWidth;
            int childWidthSpec;
            // MATCH_PARENT fills the row less margins, a fixed width is exact, and WRAP_CONTENT
            // may grow up to the full row width.
            if(layoutParams.width == LayoutParams.MATCH_PARENT) {
                childWidth = maxLineWidth - (layoutParams.leftMargin + layoutParams.rightMargin);
                childWidthSpec = MeasureSpec.EXACTLY;
            } else if(layoutParams.width >= 0) {
                childWidth = layoutParams.width;
                childWidthSpec = MeasureSpec.EXACTLY;
            } else {
                childWidth = maxLineWidth;
                childWidthSpec = MeasureSpec.AT_MOST;
            }

            int childHeight;
            int childHeightSpec;
            // Heights: fixed is exact, an unspecified parent leaves the child unconstrained,
            // otherwise the child may grow up to the parent's height.
            if(layoutParams.height >= 0) {
                childHeight = layoutParams.height;
                childHeightSpec = MeasureSpec.EXACTLY;
            } else if(heightMODE == MeasureSpec.UNSPECIFIED) {
                childHeight = 0;
                childHeightSpec = MeasureSpec.UNSPECIFIED;
            } else {
                childHeight = height;
                childHeightSpec = MeasureSpec.AT_MOST;
            }

            child.measure(MeasureSpec.makeMeasureSpec(childWidth, childWidthSpec), MeasureSpec.makeMeasureSpec(childHeight, childHeightSpec));

            layoutParams.rightMargin = childMargin;
            // Example: measured width 80, left margin 0 and childMargin 8 give 88; with 200
            // already in the row and maxLineWidth 280, 288 overflows and the child wraps.
            int lineChildWidth = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            int totalWidth = lineOneWidth + lineChildWidth;
            if(totalWidth > maxLineWidth) {
                currentLine++;
                // Past the limit with an expand view, the overflowing child is hidden and adds
                // nothing; if it is the last child, the expand view takes its place in a new row.
                if(currentLine > maxLines && expandView != null) {
                    selfTotalWidth = Math.max(selfTotalWidth, lineOneWidth);
                    if (isLastChild) {
                        if (child != expandView && expandView != null) {
                            addExpandView();
                            layoutParams = (LayoutParams) expandView.getLayoutParams();
                            layoutParams.topMargin = lineMargin;
                            expandView.measure(0, 0);
                            selfTotalWidth = Math.max(selfTotalWidth, lineOneWidth);
                            childTotalHeight += lineOneHeight;
                            lineOneWidth = layoutParams.leftMargin + expandView.getMeasuredWidth() + layoutParams.rightMargin;
                            lineOneHeight = layoutParams.topMargin + expandView.getMeasuredHeight() + layoutParams.bottomMargin;
                        } else if (child == expandView) {
                            layoutParams = (LayoutParams) expandView.getLayoutParams();
                            layoutParams.topMargin = lineMargin;
                            expandView.measure(0, 0);
                            selfTotalWidth = Math.max(selfTotalWidth, lineOneWidth);
                            childTotalHeight += lineOneHeight;
                            lineOneWidth = layoutParams.leftMargin + expandView.getMeasuredWidth() + layoutParams.rightMargin;
                            lineOneHeight = layoutParams.topMargin + expandView.getMeasuredHeight() + layoutParams.bottomMargin;
                        }
                        selfTotalWidth = Math.max(selfTotalWidth, lineOneWidth);
                        childTotalHeight += lineOneHeight;
                    }

                    if(child != expandView) {
                        child.setVisibility(GONE);
                    }

                    i++;
                    continue;
                }

                // The child opens a new row: the previous row goes into the totals and this
                // child's size starts the new one, its height including lineMargin.
                layoutParams.topMargin = lineMargin;
                selfTotalWidth = Math.max(selfTotalWidth, lineOneWidth);
                childTotalHeight += lineOneHeight;
                lineOneWidth = lineChildWidth;
                lineOneHeight = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
            } else {
                // Rows after the first keep lineMargin as top margin; children on row one get
                // zero.
                if(currentLine > 1) {
                    layoutParams.topMargin = lineMargin;
                } else {
                    layoutParams.topMargin = 0;
                }

                lineOneWidth = totalWidth;
                // A row is as tall as its tallest child including margins.
                lineOneHeight = Math.max(lineOneHeight, child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin);
            }

            if (isLastChild) {
                if (currentLine > maxLines && child != expandView && expandView != null) {
                    addExpandView();
                    layoutParams = (LayoutParams) expandView.getLayoutParams();
                    layoutParams.topMargin = lineMargin;
                    // Measured with the specs built for the last child, unlike the measure(0, 0)
                    // used for the expand view elsewhere.
                    expandView.measure(MeasureSpec.makeMeasureSpec(childWidth, childWidthSpec), MeasureSpec.makeMeasureSpec(childHeight, childHeightSpec));
                    selfTotalWidth = Math.max(selfTotalWidth, lineOneWidth);
                    childTotalHeight += lineOneHeight;
                    lineOneWidth = layoutParams.leftMargin + expandView.getMeasuredWidth() + layoutParams.rightMargin;
                    lineOneHeight = layoutParams.topMargin + expandView.getMeasuredHeight() + layoutParams.bottomMargin;
                } else if(child == expandView) {
                    layoutParams = (LayoutParams) expandView.getLayoutParams();
                    layoutParams.topMargin = lineMargin;
                    expandView.measure(0, 0);
                    selfTotalWidth = Math.max(selfTotalWidth, lineOneWidth);
                    childTotalHeight += lineOneHeight;
                    lineOneWidth = expandView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                    lineOneHeight = expandView.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
                }


                // Closes the final row into the totals.
                selfTotalWidth = Math.max(selfTotalWidth, lineOneWidth);
                childTotalHeight += lineOneHeight;
            }
            i++;
        }

        // Rows were measured inside the padding, so the padding is added back to the widest row.
        selfTotalWidth += getPaddingLeft() + getPaddingRight();

        if (widthMODE == MeasureSpec.EXACTLY) {
            // In EXACTLY mode, the measured width is the full spec size.
            selfTotalWidth = width;
        }

        // Outside EXACTLY the height is the sum of rows plus vertical padding, even in AT_MOST
        // mode, without clamping to the spec size.
        if (heightMODE == MeasureSpec.EXACTLY) {
            selfTotalHeight = height;
        } else {
            selfTotalHeight = childTotalHeight;
        }

        setMeasuredDimension(selfTotalWidth, selfTotalHeight);
        // maxWidth caps only the width: a 400 px result with maxWidth 320 is reported as 320.
        if (getMeasuredWidth() > maxWidth) {
            setMeasuredDimension(maxWidth, getMeasuredHeight());
        }
    }

    /**
     * Only the field changes here; no child is added or removed and no layout is requested. A null
     * view lifts the row limit.
     */
    public void setExpandView(View view) {
        this.expandView = view;
        if(view == null) {
            maxLines = Integer.MAX_VALUE;
        }
    }

    /**
     * Shows every child again: with the limit lifted and the expand view removed, the requested
     * measure pass sets all children VISIBLE.
     */
    public void setExpandView() {
        maxLines = Integer.MAX_VALUE;
        if(expandView != null) {
            removeView(expandView);
        }
        expandView = null;
        requestLayout();

    }

    /**
     * Each call moves expandView to the end of the children, removing it first if it was added
     * in an earlier measure pass.
     */
    private void addExpandView() {
        if(expandView == null) return;

        expandView.setOnClickListener(this::onExpandClick);
        removeView(expandView);
        addView(expandView);
    }

    private void onExpandClick(View view) {
        setExpandView();
        if(onExpand != null) {
            // Always reports true, the layout having just been expanded.
            onExpand.accept(true);
        }
    }

    @SuppressLint("RtlHardcoded")
    public void setGravity(int gravity) {
        // Compared before the defaults below are filled in.
        if(this.gravity != gravity) {
           // A value without horizontal bits gains START and one without vertical bits gains TOP,
           // so CENTER_VERTICAL alone becomes CENTER_VERTICAL|START.
           if ((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
              gravity |= Gravity.START;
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
     * Called with true after the expand view is clicked and all children are shown again.
     */
    public void setOnExpand(Consumer<Boolean> onExpand) {
        this.onExpand = onExpand;
    }
}
