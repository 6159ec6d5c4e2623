/*
 * onDrawOver finds the nearest header at or above the first visible child and draws it over the
 * list, shifted up as the next header reaches it. headerView keeps one detached ViewHolder from
 * the adapter and rebinds, measures and lays it out only when the header position changes.
 * headerPosition serves as that cache key, and both the data observer and an adapter swap reset it
 * so that the next draw rebinds.
 */
package kr.solvavik.abouthere.common.ui.deco

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 스크롤 중 현재 구간의 헤더(isHeader 가 true 인 위치)를 리스트 맨 위에 고정해서 그린다.
 * 다음 헤더가 올라오면 고정된 헤더를 위로 밀어낸다.
 */
class StickyHeaderItemDecoration(
    private val recyclerView: RecyclerView,
    private val isHeader: (position: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Only one holder is kept, and it is replaced when the header's view type differs.
     */
    private var headerHolder: RecyclerView.ViewHolder? = null
    private var headerPosition = RecyclerView.NO_POSITION
    /**
     * This is the adapter that dataObserver is registered with, so a swapped adapter moves the
     * registration.
     */
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    // 데이터가 바뀌면 고정 헤더를 다시 바인딩하도록 위치를 초기화한다
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() { headerPosition = RecyclerView.NO_POSITION }
        // Range changes reset the cache too, because header positions may have shifted.
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { onChanged() }
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { onChanged() }
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { onChanged() }
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) { onChanged() }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        // A child with no adapter position, as during removal, means nothing is drawn in that
        // frame.
        if (topPosition == RecyclerView.NO_POSITION) return
        // This walks back from the top item, and when no header comes before it, nothing is drawn.
        val position = (topPosition downTo 0).firstOrNull { isHeader(it) } ?: return
        val header = headerView(parent, position) ?: return

        // 헤더 바로 아래에 닿는 다음 헤더가 있으면 그만큼 위로 민다
        var offset = 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Only the first child whose top lies in 1..header height is checked. For example,
            // with a header 100 px tall and the next header's top at 40, the offset is -60, so the
            // stuck header's bottom meets the next header.
            if (child.top in 1..header.height) {
                val childPosition = parent.getChildAdapterPosition(child)
                if (childPosition != RecyclerView.NO_POSITION && childPosition != position && isHeader(childPosition)) {
                    offset = child.top - header.height
                }
                break
            }
        }
        // save and restore keep the translation off the rest of the canvas drawing.
        c.save()
        c.translate(0f, offset.toFloat())
        header.draw(c)
        c.restore()
    }

    @Suppress("UNCHECKED_CAST")
    private fun headerView(parent: RecyclerView, position: Int): View? {
        // The adapter is read from the recyclerView given at construction, not from parent.
        val adapter = recyclerView.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return null
        if (observedAdapter !== adapter) {
            observedAdapter?.unregisterAdapterDataObserver(dataObserver)
            adapter.registerAdapterDataObserver(dataObserver)
            observedAdapter = adapter
            headerPosition = RecyclerView.NO_POSITION
        }
        val viewType = adapter.getItemViewType(position)
        val holder = headerHolder?.takeIf { it.itemViewType == viewType }
            ?: adapter.createViewHolder(parent, viewType).also { headerHolder = it; headerPosition = RecyclerView.NO_POSITION }
        if (headerPosition != position) {
            adapter.bindViewHolder(holder, position)
            headerPosition = position
            val view = holder.itemView
            val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
            // An UNSPECIFIED height lets the header take its natural height, while the width is
            // the list width less its horizontal padding.
            val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
            val lp = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.measure(
                ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, lp.width),
                ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, lp.height)
            )
            // This holder is not a child of the list and gets no layout pass, so without this call
            // it would draw at zero size and header.height would be zero.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        return holder.itemView
    }
}
