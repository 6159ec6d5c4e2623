package kr.solvavik.abouthere.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves the given space before the first item of a list (above it, or left of it in a horizontal list),
 * where a list starts inset from its edge.
 */
public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {

    private final int padding;

    public DividerItemDecoration2(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) != 0) return;
        if (SpacingItemDecoration.isHorizontal(parent)) outRect.left = padding;
        else outRect.top = padding;
    }
}
