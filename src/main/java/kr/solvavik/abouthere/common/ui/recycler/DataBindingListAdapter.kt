/*
 * Binds list items to data-binding layouts through a DiffUtil-backed ListAdapter. Each position's
 * layout resource doubles as its view type, so onCreateViewHolder can inflate viewType directly.
 * Before each bind, setVariableMap fills the holder's variable map, and row clicks report the
 * position and item to listener.
 */
package kr.solvavik.abouthere.common.ui.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import kr.solvavik.abouthere.common.ui.BR
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener

abstract class DataBindingListAdapter<ITEM>(
    private val variableId: Int? = BR.item, differCallback: DiffUtil.ItemCallback<ITEM>,
) : ListAdapter<ITEM, DataBindingViewHolder<ITEM>>(differCallback) {

    abstract fun getItemLayoutRes(position: Int): Int

    var listener: ((position: Int, item: ITEM) -> Unit)? = null
    open var setVariableMap: (map: MutableMap<Int, Any?>) -> Unit = {}

    override fun getItemViewType(position: Int) = getItemLayoutRes(position)

    override fun onBindViewHolder(holder: DataBindingViewHolder<ITEM>, position: Int) {
        try {
            holder.variableMap.let {
                setVariableMap(it)
            }

            // Positions past the current list bind null instead of throwing; any other exception
            // is printed and the bind is skipped.
            if (position < itemCount) {
                holder.onBind(getItem(position))
            } else {
                holder.onBind(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<ITEM> {
        val dataBinding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        val holder = DataBindingViewHolder<ITEM>(dataBinding, variableId)
        holder.dataBinding.root.setOnIntervalClickListener {
            try {
                // getItem with NO_POSITION throws IndexOutOfBoundsException, which is caught, so
                // the click is dropped.
                getItem(holder.absoluteAdapterPosition)?.let {
                    listener?.invoke(holder.absoluteAdapterPosition, it)
                }
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
        return holder
    }

}
