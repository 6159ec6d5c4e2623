/*
 * Base RecyclerView adapter that inflates each row with data binding and uses the layout returned
 * per position as the view type. setDataDiff diffs the current itemList against a new list using
 * the callback from getDiffUtil, then swaps the contents. At bind time, setVariableMap fills the
 * holder's variableMap, and the holder pushes the item and those variables into the binding. A row
 * click looks up the item at the holder's current position and hands it to onViewItemClickListener
 * and then to onItemClickListener.
 */
package kr.solvavik.abouthere.common.ui.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import kr.solvavik.abouthere.common.ui.BR
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener

/**
 *  databinding 이 필요한 상황일 때 사용하면 편할듯
 *  xml 에서 variable 값 수신 받는 곳 만 "item" 이라고 지정하면 됨
 *  이렇게 사용하려면 반드시 BR.item 모듈이 있어야 함 (rClass 생성)
 *
 *  @param variableId 지정할 variable id
 */
abstract class DataBindingRecyclerAdapter<ITEM>(
    private val variableId: Int? = BR.item,
    onItemClickListener: OnItemClickListener<ITEM>? = null
) : BaseRecyclerViewAdapter<ITEM, DataBindingViewHolder<ITEM>>() {

    /**
     * Also receives the clicked root view, and is called before onItemClickListener when both are
     * set.
     */
    var onViewItemClickListener: ((View, Int, ITEM) -> Unit)? = null

    /**
     * The returned layout id doubles as the view type, so onCreateViewHolder inflates it directly,
     * and rows with the same layout share recycled holders.
     */
    abstract fun getItemLayoutRes(position: Int): Int

    /**
     * Runs on the holder's variableMap at every bind, so extra binding variables (id to value) can
     * be added without subclassing the holder.
     */
    open var setVariableMap: MutableMap<Int, Any?>.() -> Unit = {}

    /**
     * Both predicates default to equality and receive null when a position falls outside its list,
     * because lookups use getOrNull.
     */
    fun creatDiffUtil(
        oldItems: List<ITEM>,
        newItems: List<ITEM>,
        areItemsTheSamePredicate: (ITEM?, ITEM?) -> Boolean = { item1: ITEM?, item2: ITEM? -> item1 == item2 },
        areContentsTheSamePredicate: (ITEM?, ITEM?) -> Boolean = { item1: ITEM?, item2: ITEM? -> item1 == item2 }
    ): DiffUtil.Callback {
        return object : DiffUtil.Callback() {
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return areContentsTheSamePredicate(
                    oldItems.getOrNull(oldItemPosition),
                    newItems.getOrNull(newItemPosition)
                )
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return areItemsTheSamePredicate(
                    oldItems.getOrNull(oldItemPosition),
                    newItems.getOrNull(newItemPosition)
                )
            }

            override fun getNewListSize(): Int = newItems.size

            override fun getOldListSize(): Int = oldItems.size
        }

    }

    open fun getDiffUtil(oldItems: List<ITEM>, newItems: List<ITEM>): DiffUtil.Callback {
        return creatDiffUtil(oldItems, newItems)
    }

    override fun getItemViewType(position: Int): Int = getItemLayoutRes(position)

    fun setDataDiff(newItems: List<ITEM>?) {
        // A null list is ignored, and an empty current list takes the plain setData path instead
        // of diffing.
        newItems ?: return

        if (itemList.isEmpty()) {
            setData(newItems)
        } else {
            // The diff must be computed before clear(), because itemList is handed to the callback
            // by reference; clearing it first would make the old list size 0.
            val result = DiffUtil.calculateDiff(getDiffUtil(itemList, newItems))
            itemList.clear()
            itemList.addAll(newItems)
            result.dispatchUpdatesTo(this)
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ITEM>, position: Int) {
        super.onBindViewHolder(holder, position)

        try {
            holder.variableMap.let { setVariableMap(it) }
            // Positions past the end of itemList bind null, so the layout must handle a null item.
            if (position < itemList.size) {
                val item = getItemOrNull(position)
                holder.onBind(item)
            } else {
                holder.onBind(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     *  홀더 생성 시 variableId 로 xml 필드에 ITEM 지정
     *  adapter 지연 생성 시 variable Id 를 지정 할 수 없을 경우
     *  별도의 map 확장함수로 구현 필요
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<ITEM> {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
            )

        val holder = DataBindingViewHolder<ITEM>(binding, variableId)

        holder.dataBinding.root.setOnIntervalClickListener {
            try {
                // The position is read at click time rather than at creation, because the holder
                // is reused for different rows; a null item means neither callback runs.
                val item = getItemOrNull(holder.adapterPosition)
                if (null != item) {
                    onViewItemClickListener?.let { listener -> listener.invoke(holder.dataBinding.root, holder.adapterPosition, item) }
                    onItemClickListener?.onItemClick(holder.adapterPosition, item)
                }
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }

        return holder
    }

    var onItemClickListener: OnItemClickListener<ITEM>? = onItemClickListener
    fun setOnItemClickListener(listener: (position: Int, item: ITEM) -> Unit) {
        onItemClickListener = OnItemClickListener<ITEM> { position: Int, item: ITEM -> listener.invoke(position, item) }
    }

    fun interface OnItemClickListener<ITEM> {
        fun onItemClick(position: Int, item: ITEM)
    }
}
