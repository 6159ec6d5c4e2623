package kr.solvavik.abouthere.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves the given space after the last item of a list (below it, or right of it in a horizontal list).
 */
public class PaddingItemDecoration extends RecyclerView.ItemDecoration {

    private final int padding;

    public PaddingItemDecoration(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position != state.getItemCount() - 1) return;
        if (SpacingItemDecoration.isHorizontal(parent)) outRect.right = padding;
        else outRect.bottom = padding;
    }
}
