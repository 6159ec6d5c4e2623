/*
 * Frame layout that hosts a RecyclerView and a sticky header container, llStickyHeader, both from
 * one inflated binding. initialized installs a StickyAdapter; the adapter records the header
 * item's position while view types are queried. When the adapter first creates a holder of the
 * header's type, it inflates a second copy of that layout, and in sticky mode it passes that copy
 * to setHeaderView to be placed in the container. A scroll listener shows the container once the
 * list scrolls to or past the header item, and hides it otherwise, publishing both states as
 * flows. setData replaces the list and rebinds the sticky copy.
 */
package kr.solvavik.abouthere.common.ui.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.solvavik.abouthere.common.ui.BR
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.databinding.CellStickyHeaderRecyclerviewBinding

class StickyHeaderRecyclerview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this frame.
     */
    private val binding: CellStickyHeaderRecyclerviewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.cell_sticky_header_recyclerview,
        this,
        true
    )

    private val recyclerView = binding.rv

    /**
     * True while the sticky copy is shown; updated only by the scroll listener.
     */
    private val visibleHeaderState = MutableStateFlow(false)

    /**
     * Starts as the root layout. Later it holds the sticky container or the in-list header item
     * view, which is null when that holder is not laid out.
     */
    private val headerViewState = MutableStateFlow<View?>(binding.root)

    private fun setHeaderView(viewHolder : DataBindingViewHolder<*>, position : Int) {
        // Only one header view is kept in the container.
        binding.llStickyHeader.removeAllViews()

        // A view can have only one parent, and addView throws IllegalStateException otherwise, so
        // the root is detached first.
        if(viewHolder.dataBinding.root.parent != null) {
            (viewHolder.dataBinding.root.parent as? ViewGroup)?.removeView(viewHolder.dataBinding.root)
        }

        binding.llStickyHeader.addView(viewHolder.dataBinding.root)
    }

    fun bindRecyclerView(block: (RecyclerView.() -> Unit)) : RecyclerView {
        recyclerView.block()
        return recyclerView
    }

    /**
     * The block runs before the adapter is attached, which is where setStickyMode(true) must be
     * called for the header to appear.
     */
    fun <T: StickyAdapter.StickyItem> initialized(block: StickyAdapter<T>.() -> Unit = {}) {
        val stickyAdapter = StickyAdapter<T>(onHeaderViewHolder = this::setHeaderView).apply {
            block()
        }
        recyclerView.adapter = stickyAdapter
    }

    fun onHeaderView() = headerViewState.asStateFlow()

    fun onVisibleHeaderView() = visibleHeaderState.asStateFlow()

    fun refreshItem(position : Int) {
        // A no-op when no adapter of this kind is set.
        val adapter = recyclerView.adapter as? DataBindingRecyclerAdapter<*> ?: return
        adapter.notifyItemChanged(position)
    }

    fun refreshItems() {
        val adapter = recyclerView.adapter as? DataBindingRecyclerAdapter<*> ?: return
        adapter.notifyDataSetChanged()
    }

    fun setData(itemList : List<*>?) {
        @Suppress("UNCHECKED_CAST")
        val adapter = recyclerView.adapter as? DataBindingRecyclerAdapter<Any?> ?: return
        // Rebinding after new data keeps the sticky copy matching the current header item.
        adapter.setData(itemList)
        (adapter as? StickyAdapter<*>)?.executeHeaderBinding()
    }

    fun setHeaderElevation(elevation : Float) {
        ViewCompat.setElevation(binding.llStickyHeader, elevation)
    }

    init {
        // Read once here, so a layout manager that is not linear, or one assigned later through
        // bindRecyclerView, leaves the listener inert.
        val manager = recyclerView.layoutManager as? LinearLayoutManager
        recyclerView.itemAnimator = null
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                manager?.let { layoutManager ->
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    val stickyAdapter = binding.rv.adapter as? StickyAdapter<*> ?: return

                    // Example: header at 3 with first visible 3 shows the sticky copy; first
                    // visible 2 hides it. While headerItemPosition is still -1, the check is
                    // always true.
                    if(stickyAdapter.headerItemPosition <= firstVisibleItemPosition) {
                        visibleHeaderState.tryEmit(true)
                        headerViewState.tryEmit(binding.llStickyHeader)
                        binding.llStickyHeader.visibility = View.VISIBLE
                    } else {
                        visibleHeaderState.tryEmit(false)
                        // Null if the header item has no laid-out holder.
                        headerViewState.tryEmit(recyclerView.findViewHolderForLayoutPosition(stickyAdapter.headerItemPosition)?.itemView)
                        binding.llStickyHeader.visibility = View.GONE
                    }
                }
            }
        })
    }

    class StickyAdapter<T: StickyAdapter.StickyItem>(
        val headerViewGroup : ViewGroup? = null,
        val onHeaderViewHolder : (DataBindingViewHolder<T>, Int) -> Unit
    ) : DataBindingRecyclerAdapter<T>() {
        /**
         * A second holder, separate from the one the list recycles; it is created once and reused.
         */
        private var headerViewHolder : DataBindingViewHolder<T>? = null

        /**
         * When false, the header holder is still created and bound but never placed in the view.
         */
        private var stickyMode = false

        /**
         * Both values are set in getItemViewType and stay -1 until a header item's type is
         * queried. If several items are headers, the last one queried wins.
         */
        var headerItemViewType = -1
            private set

        var headerItemPosition = -1
            private set

        fun setStickyMode(onOff: Boolean) {
            stickyMode = onOff
        }

        /**
         * A no-op until the header holder exists or when no item is at headerItemPosition.
         */
        fun executeHeaderBinding() {
            getItemOrNull(headerItemPosition)
                ?.let { headerViewHolder?.onBind(it) }
        }

        override fun getItemLayoutRes(position: Int): Int {
            val item = getItemOrNull(position)

            // Items that are not StickyItem give 0.
            return if (item is StickyItem) {
                item.viewType
            } else {
                0
            }
        }

        override fun getItemViewType(position: Int): Int {
            val viewT = super.getItemViewType(position)
            val item = getItemOrNull(position)

            // The first time the header position's type is queried, it records the header for
            // onCreateViewHolder.
            if(item is StickyItem && item.isHeader) {
                headerItemViewType = viewT
                headerItemPosition = position
            }

            return viewT
        }

        override fun onBindViewHolder(holder: DataBindingViewHolder<T>, position: Int) {
            super.onBindViewHolder(holder, position)
            //update header
            if(position == headerItemPosition) {
                // Binding the in-list header also refreshes its sticky copy.
                executeHeaderBinding()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<T> {
            val holder = super.onCreateViewHolder(parent, viewType)

            // RecyclerView queries the view type before creating a holder, so headerItemViewType
            // is already known here. viewType is inflated as a layout resource, so the header's
            // view type must be a layout id.
            if(headerViewHolder == null && viewType == headerItemViewType) {
                // headerViewGroup only supplies layout params, because attachToRoot is false.
                val bindingHeader = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    viewType,
                    headerViewGroup,
                    false
                )
                // The item is bound to the layout's item variable.
                headerViewHolder = DataBindingViewHolder<T>(bindingHeader, BR.item)

                if(stickyMode) {
                    onHeaderViewHolder.invoke(headerViewHolder!!, headerItemPosition)
                }
            }
            return holder
        }

        /**
         * viewType is the item's layout resource. isHeader marks which item is copied into the
         * sticky container.
         */
        abstract class StickyItem(
            val viewType: Int
        ) {
            var isHeader : Boolean = false
        }
    }
}
