/*
 * A base paging adapter that inflates each row with data binding and sends row clicks to an
 * optional listener. Subclasses give a layout resource per position, and getItemViewType returns
 * that id, so onCreateViewHolder gets the layout id directly as viewType and inflates it. Before
 * each bind, setVariableMap can add extra binding variables to the holder's map. Bind failures
 * never escape: the row is bound to null instead.
 */
package kr.solvavik.abouthere.space.presentation.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.space.BR

/**
 * The binding variable id for the item, BR.item unless the subclass passes another or null.
 */
abstract class DataBindingPagingAdapter<ITEM : Any>(
    private val variableId: Int? = BR.item,
    differCallback : DiffUtil.ItemCallback<ITEM>
) : PagingDataAdapter<ITEM, DataBindingViewHolder<ITEM>>(differCallback) {

    /**
     * Receives the adapter position and the item; clicks on rows whose item is still null are not
     * passed on.
     */
    var listener: ((Int, ITEM) -> Unit)? = null

    open var setVariableMap: (MutableMap<Int, Any?>) -> Unit = { }

    @LayoutRes
    abstract fun getItemLayoutRes(position: Int): Int

    /**
     * Because the view type is the layout id, rows share recycled holders only when they use the
     * same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return getItemLayoutRes(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<ITEM> {
        val dataBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
            )

        val holder = DataBindingViewHolder<ITEM>(dataBinding, variableId)

        // The position is read at click time, not at creation, because holders are recycled; a
        // holder not attached to a position gives -1, and getItem then throws
        // IndexOutOfBoundsException, which is only logged.
        dataBinding.root.setOnIntervalClickListener {
            try {
                getItem(holder.adapterPosition)?.apply {
                    listener?.invoke(holder.adapterPosition, this)
                }
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
        return holder
    }


    override fun onBindViewHolder(holder: DataBindingViewHolder<ITEM>, position: Int) {
        try {
            // Runs on every bind, so extras supplied by setVariableMap are refreshed before the
            // item is bound.
            holder.variableMap.apply {
                setVariableMap(this)
            }

            // Positions at or past itemCount bind null instead of calling getItem; any other bind
            // failure is logged and the row is bound to null so it does not keep old data.
            if (position < itemCount) {
                holder.onBind(getItem(position))
            } else {
                holder.onBind(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                holder.onBind(null)
            } catch (clearError: Exception) {
                clearError.printStackTrace()
            }
        }
    }
}
