package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import kr.solvavik.abouthere.module.image.ImageUtils;

/**
 * Leaves the given space (in dp) between the items of a list, on the side the gravity names: before each item
 * but the first for START (or TOP), after each item but the last for END (or BOTTOM).
 */
public class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {

    private final int gravity;
    private final int space;

    public SpacingItemDecoration2(Context context, int gravity, int spaceDp) {
        this.gravity = gravity;
        this.space = ImageUtils.dpToPx(context, spaceDp);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(this);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        boolean horizontal = SpacingItemDecoration.isHorizontal(parent);
        boolean before = gravity == Gravity.START || gravity == Gravity.TOP || gravity == Gravity.LEFT;
        if (before) {
            if (position == 0) return;
            if (horizontal) outRect.left = space;
            else outRect.top = space;
        } else {
            if (position >= state.getItemCount() - 1) return;
            if (horizontal) outRect.right = space;
            else outRect.bottom = space;
        }
    }
}
