package kr.solvavik.abouthere.common.ui.deco;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager 아이템 간격 설정
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;
    public final boolean includeTop;
    public GridLayoutManager.SpanSizeLookup spanSizeLookup;
    public GridLayoutManager layoutManager;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this(spanCount, spacing, includeEdge, true);
    }

    public GridSpacingItemDecoration(int spacing, boolean includeEdge) {
        this(-1, spacing, includeEdge);
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge,
                                     boolean includeTop) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.includeTop = includeTop;
    }

    /**
     * @param spacing     아이템 간 간격
     * @param includeEdge 가장자리 간격 포함 여부
     * @param includeTop  첫 줄 이후 아이템의 top spacing 설정 여부
     */
    public GridSpacingItemDecoration(int spacing, boolean includeEdge, boolean includeTop) {
        this(-1, spacing, includeEdge, includeTop);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position

        // The cast assumes a GridLayoutManager; any other layout manager throws
        // ClassCastException. The cached fields follow whatever manager and lookup the parent
        // currently holds.
        if(layoutManager != parent.getLayoutManager()) {
            layoutManager = (GridLayoutManager) parent.getLayoutManager();
        }

        if(spanSizeLookup != layoutManager.getSpanSizeLookup()) {
            spanSizeLookup = layoutManager.getSpanSizeLookup();
        }

        // spanCount 가 지정되지 않은 경우 layoutManager 의 span count 사용
        int itemSpanSize = spanSizeLookup.getSpanSize(position);
        int totalSpanCount = spanCount > 0 ? spanCount : layoutManager.getSpanCount();

        if(includeEdge) {
            // Worked example: totalSpanCount 2, column 0, itemSpanSize 1, spacing 8 gives left
            // 8-0*8/2 = 8 and right 1*8/2 = 4. Integer division truncates, so the result depends
            // on the order of operations.
            int column = spanSizeLookup.getSpanIndex(position, totalSpanCount);
            outRect.left = spacing - column * spacing / totalSpanCount;
            outRect.right = (column + spanSizeLookup.getSpanSize(position)) * spacing / totalSpanCount;

            // Only items in the first row get the top edge spacing.
            if(spanSizeLookup.getSpanGroupIndex(position, totalSpanCount) == 0) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom

        } else {
            if(totalSpanCount > 1 && itemSpanSize == 1) {   // 한줄에 n개 이상의 아이템이 있을 경우
                int prev = position -1;
                int prevSpanCount = 0;
                // Counts consecutive preceding span-1 items back to the nearest wider item or the
                // start, so the column restarts after every full-width row.
                while (prev >= 0) {
                    if(spanSizeLookup.getSpanSize(prev) != 1) {
                        break;
                    }

                    prevSpanCount++;
                    prev--;
                }

                int column = prevSpanCount % totalSpanCount;

                // spacing / totalSpanCount truncates first; with spacing 10 and 3 columns each
                // step is 3, giving column 0 left 0 right 7, column 1 left 3 right 4.
                outRect.left = column * (spacing / totalSpanCount);
                outRect.right = spacing - (column + 1) * (spacing / totalSpanCount);

                // A top gap is added only from the second row of the run onward, and only when
                // includeTop is set.
                if(prevSpanCount >= totalSpanCount && this.includeTop) {
                    outRect.top = spacing;
                }
            } else {
                // Items wider than one span, or any item in a single-span grid, get a top gap
                // unless they are at adapter position 0.
                if(position > 0 ) {
                    outRect.top = spacing;
                }
            }

        }
    }
}
