/*
 * Shows paged items in a RecyclerView, inflating a data-binding layout for each row, binding it
 * through DataBindingViewHolder and passing row clicks to listener. Each bind stores callbacks
 * keyed by position. When a holder's view attaches to or detaches from the window, the callbacks
 * stored under its current position run. This lets onItemDetached return a Parcelable that
 * onItemAttached receives when that position attaches again. All stored callbacks and results are
 * dropped whenever a refresh starts loading.
 */
package kr.solvavik.abouthere.common.ui.recycler

import android.annotation.SuppressLint
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.collectLatest
import kr.solvavik.abouthere.common.ui.BR
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener

/**
 * variableId is passed to every holder created here and defaults to BR.item.
 */
abstract class DataBindingPagingAdapter<ITEM : Any>(
    private val variableId: Int? = BR.item,
    differCallback: DiffUtil.ItemCallback<ITEM>
) : PagingDataAdapter<ITEM, DataBindingViewHolder<ITEM>>(
    diffCallback = differCallback
) {
    /**
     * Receives the holder, its bind-time position and the Parcelable saved for that position by
     * onItemDetached, or null if none was saved.
     */
    open var onItemAttached: ((DataBindingViewHolder<ITEM>, Int, Parcelable?) -> Unit)? = null
    /**
     * The returned Parcelable is stored in detachedResults under the holder's position.
     */
    open var onItemDetached: ((DataBindingViewHolder<ITEM>, Int) -> Parcelable?)? = null

    /**
     * position, item
     */
    var listener: ((position: Int, ITEM) -> Unit)? = null

    @LayoutRes
    abstract fun getItemLayoutRes(position: Int): Int

    /**
     * Runs on every bind with the holder's variableMap, before onBind, so subclasses can put extra
     * binding variables in it.
     */
    open var setVariableMap: (MutableMap<Int, Any?>) -> Unit = {}


    /**
     * A later bind at the same position replaces the earlier entry.
     */
    private val attachedCallbacks = mutableMapOf<Int, ((Int) -> Unit)>()

    private val detachedCallbacks = mutableMapOf<Int, ((Int) -> Unit)>()

    /**
     * Keyed by position rather than by holder, so saved state outlives holder recycling.
     */
    private val detachedResults = mutableMapOf<Int, Parcelable?>()


    fun clearCallbacks() {
        attachedCallbacks.clear()
        detachedCallbacks.clear()
        detachedResults.clear()
    }

    /**
     * Using the layout id as the view type lets onCreateViewHolder inflate viewType directly.
     */
    override fun getItemViewType(position: Int): Int {
        return getItemLayoutRes(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Without a view-tree lifecycle owner nothing is collected, so the maps are never cleared
        // on refresh.
        recyclerView.let { rv ->
            rv.findViewTreeLifecycleOwner()?.let { owner ->
                owner.lifecycleScope.launchWhenCreated {
                    loadStateFlow.collectLatest {
                        // After a refresh, positions can point to different items, so state saved
                        // for the old items is discarded.
                        if (it.refresh is LoadState.Loading) {
                            clearCallbacks()
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun pagingNotifyDataSetChanged() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ITEM>, position: Int) {
        try {
            holder.variableMap.apply {
                setVariableMap.invoke(this)
            }.run {
                // A position at or past itemCount binds null instead of calling getItem.
                if (position < itemCount) {
                    holder.onBind(getItem(position))
                } else {
                    holder.onBind(null)
                }
            }

            onItemAttached?.let {
                // The closure captures the holder and its bind-time position; pos is only used to
                // look up the saved result.
                attachedCallbacks[position] = { pos ->
                    it(holder, position, detachedResults[pos])
                }
            }

            if (onItemDetached != null) {
                detachedCallbacks[position] = { pos ->
                    detachedResults[pos] = onItemDetached?.invoke(holder, position)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<ITEM> {
        return DataBindingViewHolder<ITEM>(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), viewType, parent, false
            ), variableId
        ).apply {
            // The position is read when the click happens; an out-of-range position makes getItem
            // throw IndexOutOfBoundsException, which is caught and printed.
            this.dataBinding.root.setOnIntervalClickListener {
                try {
                    getItem(absoluteAdapterPosition)?.let {
                        listener?.invoke(absoluteAdapterPosition, it)
                    }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: DataBindingViewHolder<ITEM>) {
        super.onViewAttachedToWindow(holder)
        onItemAttached?.let {
            // Map keys are unique, so at most one callback matches; a holder at position 3 runs
            // attachedCallbacks[3] with detachedResults[3].
            attachedCallbacks.filter { it.key == holder.absoluteAdapterPosition }.map { it.value }.forEach { invoke ->
                invoke.invoke(holder.absoluteAdapterPosition)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: DataBindingViewHolder<ITEM>) {
        super.onViewDetachedFromWindow(holder)
        onItemDetached?.let {
            // When row 5 scrolls off, detachedResults[5] is filled and then handed to
            // onItemAttached when row 5 attaches again.
            detachedCallbacks.filter {
                it.key == holder.absoluteAdapterPosition
            }.map {
                it.value
            }.forEach { invoke ->
                invoke.invoke(holder.absoluteAdapterPosition)
            }
        }
    }
}
