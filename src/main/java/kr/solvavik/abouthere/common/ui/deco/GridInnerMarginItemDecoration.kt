package kr.solvavik.abouthere.common.ui.deco

import android.graphics.Rect
import android.view.View
import androidx.annotation.Dimension
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid 형태의 Inner에 spacing을 적용 (외부의 값은 item 내부에서 처리..)
 */
class GridInnerMarginItemDecoration @JvmOverloads constructor(
    private val spanCount: Int = -1, // 따로 지정 안해주면 아래서 사용하는거 기본으로 사용
    @Dimension
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    private var layoutManager: GridLayoutManager? = null
    private var spanSizeLookup: GridLayoutManager.SpanSizeLookup? = null

    /**
     * The layout manager and lookup are cached and replaced only when the parent's current ones
     * differ.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        if (layoutManager != parent.layoutManager) {
            layoutManager = (parent.layoutManager as GridLayoutManager)
        }
        if (spanSizeLookup != layoutManager!!.spanSizeLookup) {
            spanSizeLookup = (layoutManager!!.spanSizeLookup)
        }

        val pos: Int = parent.getChildAdapterPosition(view)
        // With no explicit spanCount, this uses the layout manager's span count as the column count.
        val spanCnt: Int = if (spanCount > 0) spanCount else layoutManager!!.spanCount

        val col: Int = pos % spanCnt
        // Any position at or beyond spanCnt is not in the first row and gets a top gap.
        if (spanCnt <= pos) { // 첫 줄이 아니면 위쪽을 띄어주자
            outRect.top = spacing
        }
        if (col > 0) { // can left..
            // The spacing is split so each gap totals spacing. For example, spacing 12 over 3
            // columns gives column 1 left 4 and right 4, and column 0 right 8.
            outRect.left = (col * spacing) / spanCnt
        }
        if (col < spanCnt) { // can right
            outRect.right = spacing - ((col + 1) * spacing) / spanCnt
        }
    }
}
