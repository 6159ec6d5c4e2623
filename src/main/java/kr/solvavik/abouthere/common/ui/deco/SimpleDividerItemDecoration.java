/*
 * Draws a horizontal divider drawable under the RecyclerView's attached children, inset from each
 * side by the left and right padding. The constructors load the module's line_divider drawable and
 * set the padding, and the chainable setters can replace either afterwards. onDrawOver reads these
 * public fields on every draw pass, so a change shows on the next redraw. An optional list of
 * adapter positions turns off the divider under those items.
 */
package kr.solvavik.abouthere.common.ui.deco;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.solvavik.abouthere.common.ui.R;

/**
 * RecyclerView 구분선 삽입 ItemDecoration
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    public Drawable divider;
    public int paddingLeft;
    public int paddingRight;
    /**
     * Raw list, checked with an Integer boxed from each child's adapter position; null means
     * nothing is excluded.
     */
    public ArrayList excludedPositions;

    /**
     * Default divider and default padding will be used
     */
    public SimpleDividerItemDecoration(Context context){
        divider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        paddingLeft = context.getResources().getDimensionPixelSize(R.dimen.default_padding);
        paddingRight = context.getResources().getDimensionPixelSize(R.dimen.default_padding);
    }

    /**
     * Default divider with the given left/right padding will be used
     */
    public SimpleDividerItemDecoration(Context context, int padding){
        divider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        paddingLeft = padding;
        paddingRight = padding;
    }

    public SimpleDividerItemDecoration(Context context, int padding, ArrayList<Integer> excludedPositions){
        divider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        paddingLeft = padding;
        paddingRight = padding;

        this.excludedPositions = excludedPositions;
    }

    /**
     * Runs after the children are drawn, so the divider is painted on top of item content.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Set boundary for drawing divider
        int dividerLeft = paddingLeft;
        int dividerRight = parent.getWidth() - paddingRight;

        // Subtracting one skips the last attached child, which is the last one on screen and not
        // necessarily the last adapter item. With no children the count is -1 and the loop does
        // not run.
        int childCount = parent.getChildCount() - 1;

        // Drawing divider lines for all children except the last one
        for(int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            if (excludedPositions != null) {
                if (excludedPositions.contains(parent.getChildAdapterPosition(child))) {
                    // No divider for excluded positions
                    continue;
                }
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Setup divider position
            int dividerTop = child.getBottom() + params.bottomMargin;
            // The divider's height starts at the child's bottom margin. This class reserves no
            // item offsets, so the divider overlaps whatever is laid out below.
            int dividerBottom = dividerTop + divider.getIntrinsicHeight();

            // Draw divider
            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            divider.draw(c);
        }
    }

    public SimpleDividerItemDecoration setDivider(Drawable divider) {
        this.divider = divider;
        return this;
    }

    /**
     * Each setter returns this, so calls can be chained after the constructor.
     */
    public SimpleDividerItemDecoration setPadding(int padding){
        this.paddingLeft = padding;
        this.paddingRight = padding;
        return this;
    }

    public SimpleDividerItemDecoration setPaddingLeft(int padding) {
        this.paddingLeft = padding;
        return this;
    }

    public SimpleDividerItemDecoration setPaddingRight(int padding) {
        this.paddingRight = padding;
        return this;
    }
}
