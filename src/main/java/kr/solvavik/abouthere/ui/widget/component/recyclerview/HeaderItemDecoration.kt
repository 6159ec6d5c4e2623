/*
 * Draws the header of the section at the top of a RecyclerView as a sticky overlay. onDrawOver
 * takes the first visible item's adapter position, walks back through isHeader to the nearest
 * header position, and binds a detached ViewHolder for it, reusing cachedHeader when the position
 * and view type match. It draws that header under the top padding. When the item touching the
 * header's bottom edge is itself a header, the old header is drawn shifted up, either clipped or
 * faded. cachedHeader is cleared on adapter onChanged and on layout changes, and presses on the
 * drawn header area are intercepted.
 */
package kr.solvavik.abouthere.ui.widget.component.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.view.ViewGroup.getChildMeasureSpec
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.SimpleOnItemTouchListener
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * RecyclerView 상단에 현재 구간의 header 아이템을 고정해서 그리는 ItemDecoration
 */
internal class HeaderItemDecoration(
    parent: RecyclerView,
    private val shouldFadeOutHeader: Boolean = false,
    private val isHeader: (Int) -> Boolean
) : ItemDecoration() {

    /**
     * This holds an adapter position and the holder bound for it, created outside the RecyclerView
     * pool and only drawn, never added as a child.
     */
    private var cachedHeader: Pair<Int, ViewHolder>? = null

    init {
        // The adapter is read once here, so with a null adapter no observer is registered, and a
        // later adapter is not observed.
        parent.adapter?.registerAdapterDataObserver(object : AdapterDataObserver() {

            override fun onChanged() {
                cachedHeader = null
            }
        })

        parent.doOnEachNextLayout {
            cachedHeader = null
        }

        parent.addOnItemTouchListener(object : SimpleOnItemTouchListener() {
            // The gesture is taken from the list when the press is at or above the cached header's
            // bottom. Because the header is laid out from 0, that bottom equals its height; for
            // example, with a 48px header a press at y=30 is intercepted. With no cache the limit
            // is 0.
            override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent) =
                motionEvent.action == MotionEvent.ACTION_DOWN
                        && motionEvent.y <= (cachedHeader?.second?.itemView?.bottom ?: 0)
        })
    }

    private fun drawHeader(c: Canvas, header: View, paddingTop: Int) {
        c.save()
        c.translate(0f, paddingTop.toFloat())
        header.draw(c)
        c.restore()
    }

    private fun measureAndLayout(parent: ViewGroup, view: View) {
        // The width is the parent width minus horizontal padding, as the layout params allow. The
        // height is measured unspecified, so a wrap_content header takes its natural height.
        view.measure(
            getChildMeasureSpec(
                makeMeasureSpec(parent.width, MeasureSpec.EXACTLY),
                parent.paddingLeft + parent.paddingRight,
                view.layoutParams.width
            ),
            getChildMeasureSpec(
                makeMeasureSpec(parent.height, MeasureSpec.UNSPECIFIED),
                parent.paddingTop + parent.paddingBottom,
                view.layoutParams.height
            )
        )

        // The header is laid out at the origin, and its screen position comes only from canvas
        // translation when it is drawn.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun findChildAtContactPoint(parent: RecyclerView, contactPoint: Int): View? {
        for (i in 0 until parent.childCount) {
            parent.getChildAt(i).let {
                val rect = Rect()
                parent.getDecoratedBoundsWithMargins(it, rect)

                // The top edge is inclusive and the bottom edge exclusive, so with children at
                // 100..200 and 200..300, contact point 200 picks the second child.
                if (rect.bottom > contactPoint && rect.top <= contactPoint) {
                    return it
                }
            }
        }

        return null
    }

    private fun findHeaderPosition(itemPosition: Int): Int {
        var headerPosition = itemPosition

        // For example, with headers at 0 and 5, position 7 gives 5, position 5 gives itself, and a
        // list with no header at or before the item gives -1.
        while (!isHeader(headerPosition)) {
            if (--headerPosition < 0) {
                return -1
            }
        }

        return headerPosition
    }

    private fun getHeaderView(itemPosition: Int, parent: RecyclerView): View? {
        val adapter = parent.adapter as Adapter<ViewHolder>? ?: return null
        val headerPosition = findHeaderPosition(itemPosition)

        if (headerPosition == -1) {
            return null
        }

        val header = adapter.getItemViewType(headerPosition).let {
            // A new holder is created, bound and measured only when the position or view type
            // changes, because RecyclerView never lays out this holder itself.
            if (cachedHeader?.first == headerPosition && cachedHeader!!.second.itemViewType == it) {
                cachedHeader!!.second
            } else {
                val header = adapter.createViewHolder(parent, it)
                adapter.onBindViewHolder(header, headerPosition)
                measureAndLayout(parent, header.itemView)
                cachedHeader = headerPosition to header
                header
            }
        }

        return header.itemView
    }

    private fun drawPushedHeader(
        c: Canvas,
        currentHeader: View,
        nextHeader: View,
        paddingTop: Int
    ) {
        c.save()

        if (!shouldFadeOutHeader) {
            // The clip limits drawing to the header band, so the part shifted above the padding is
            // cut off.
            c.clipRect(0, paddingTop, c.width, paddingTop + currentHeader.height)
        } else {
            // Alpha is the share of the header height between the padding and the next header's
            // top; for example, a 100px header with next top 40 and padding 0 gives 0.4 × 255 =
            // 102.
            c.saveLayerAlpha(
                RectF(0f, 0f, c.width.toFloat(), c.height.toFloat()),
                (((nextHeader.top - paddingTop) / nextHeader.height.toFloat()) * 255).toInt()
            )
        }

        // This aligns the current header's bottom with the next header's top; with next top 40 and
        // height 100 it draws at -60.
        c.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)

        // saveLayerAlpha pushed a second save level, so the faded path needs two restores.
        if (shouldFadeOutHeader) {
            c.restore()
        }

        c.restore()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // RecyclerView의 첫 번째로 보이는 아이템 찾기
        val firstVisibleView = parent.findChildViewUnder(parent.paddingLeft.toFloat(), parent.paddingTop.toFloat()) ?: return
        val firstVisibleItemPosition = parent.getChildAdapterPosition(firstVisibleView)
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) return

        // 첫 번째 보이는 아이템의 header 찾기
        val headerView = getHeaderView(firstVisibleItemPosition, parent) ?: return

        // header 하단에 닿는 아이템 찾기 (header가 이전 header를 밀어내는지 확인)
        val nextHeaderView = findChildAtContactPoint(parent, headerView.bottom + parent.paddingTop) ?: return
        
        // 다음 아이템이 header인지 확인
        val currentHeaderPosition = parent.getChildAdapterPosition(nextHeaderView)
        if (isHeader(currentHeaderPosition)) {
            // 다음 아이템이 header인 경우, 현재 header를 위로 밀어냄
            drawPushedHeader(c, headerView, nextHeaderView, parent.paddingTop)
        } else {
            // 다음 아이템이 header가 아닌 경우, header를 그대로 그림
            drawHeader(c, headerView, parent.paddingTop)
        }
    }
}
