/*
 * Keeps a mutable item list for a RecyclerView and lets subclasses save a value when a row's view
 * leaves the window, then get it back when a view at the same position returns. onBindViewHolder
 * stores closures for each position, onViewDetachedFromWindow runs them to save onItemDetached's
 * Parcelable or onItemMapDetached's map, and onViewAttachedToWindow passes the saved value on.
 * Scroll listeners added before attachment wait in a pending list until onAttachedToRecyclerView.
 * setData and clearData drop every closure and saved value along with the items.
 */
package kr.solvavik.abouthere.common.ui.recycler

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.lib.gclog.gcLogD

abstract class BaseRecyclerViewAdapter<ITEM, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /**
     * Set in onAttachedToRecyclerView and null until then, so listener registration is deferred
     * and scrolling is skipped.
     */
    private var recyclerView: RecyclerView? = null

    // 화면에 붙었을 때, 떨어졌을 때 콜백함수
    open var onItemAttached: ((holder: VH, position: Int, leaveValue: Parcelable?) -> Unit)? = null
    open var onItemDetached: ((holder: VH, position: Int) -> Parcelable?)? = null

    open var onItemMapAttached: ((holder: VH, position: Int, values : Map<Int,Parcelable>) -> Unit)? = null
    open var onItemMapDetached: ((holder: VH, position: Int) -> Map<Int,Parcelable>?)? = null

    /**
     * Every callback map is keyed by the adapter position at bind time, so a rebind at the same
     * position replaces the earlier closure and the holder it captured.
     */
    private val attachCallbacks = mutableMapOf<Int, (position: Int) -> Unit>()
    private val detachCallbacks = mutableMapOf<Int, (position: Int) -> Unit>()
    /**
     * A null returned by onItemDetached is stored as well and reaches onItemAttached as null.
     */
    private val detachResults = mutableMapOf<Int, Parcelable?>()

    private val attachMapCallbacks = mutableMapOf<Int, (position: Int) -> Unit>()
    private val detachMapCallbacks = mutableMapOf<Int, (position: Int) -> Unit>()
    /**
     * Only non-null maps are stored, so the map attach closure runs its callback only after a map
     * was saved for that position.
     */
    private val mapResults = mutableMapOf<Int, Map<Int,Parcelable>>()

    private val scrollListeners = mutableListOf<AppearOnScrollListener>()
    private val pendingScrollListeners = mutableListOf<AppearOnScrollListener>()

    private val items: MutableList<ITEM> = mutableListOf()

    /**
     * Returns the backing list itself, so changes made through it trigger no notify call.
     */
    val itemList : MutableList<ITEM> get() = items

    /**
     * A null list is ignored; otherwise items are appended and the whole list is redrawn.
     */
    open fun addData(_itemList: List<ITEM>?) {
        _itemList?.let {
            val lastIndex = items.size
            items.addAll(_itemList)
            notifyDataSetChanged()
        }
    }

    fun addOnScrollListener(listener: AppearOnScrollListener) {
        scrollListeners.add(listener)
        recyclerView?.addOnScrollListener(listener)
            ?: pendingScrollListeners.add(listener) // RecyclerView가 없는 경우, 우선 실행 목록에 추가
    }

    /**
     * Does nothing for a null item or an empty list.
     */
    fun changeItem(position: Int, item: ITEM?) {
        if (items.isNotEmpty() && item != null) {
            items[position] = item
            notifyItemChanged(position)
        }
    }

    open fun clearData() {
        // The map-based callbacks and mapResults are cleared here too, as in setData.
        attachMapCallbacks.clear()
        detachMapCallbacks.clear()
        mapResults.clear()
        attachCallbacks.clear()
        detachCallbacks.clear()
        detachResults.clear()
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItemOrNull(position: Int): ITEM? {
        return items.getOrNull(position)
    }

    fun getItem(position: Int): ITEM = items[position]

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView

        pendingScrollListeners.forEach { listener ->
            this.recyclerView?.addOnScrollListener(listener)
        }
        pendingScrollListeners.clear() // 등록 완료 후 리스트 초기화
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        onItemAttached?.let {
            // The key passed in later is the holder's absoluteAdapterPosition at attach or detach
            // time, and it selects which saved value is read or written.
            attachCallbacks[position] = { key ->
                it(holder, position, detachResults[key])
            }
        }

        if (onItemDetached != null) {
            detachCallbacks[position] = { key ->
                detachResults[key] = onItemDetached?.invoke(holder, position)
            }
        }

        onItemMapAttached?.let {
            attachMapCallbacks[position] = { key ->
                val values = mapResults[key]
                if(values != null){
                    it(holder,position,values)
                }
            }
        }

        if (onItemMapDetached != null) {
            detachMapCallbacks[position] = { key ->
                val values = onItemMapDetached?.invoke(holder, position)
                if(values != null){
                    mapResults[key] = values
                }
            }
        }


    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        // Only closures whose key equals the current position run; with NO_POSITION (-1) none
        // match, because keys are bind positions.
        onItemAttached?.let { attachCallbacks.filter { it.key == holder.absoluteAdapterPosition }.values.forEach { callback -> callback(holder.absoluteAdapterPosition) } }
        onItemMapAttached?.let { attachMapCallbacks.filter { it.key == holder.absoluteAdapterPosition }.values.forEach { callback -> callback(holder.absoluteAdapterPosition) } }
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        // Example: row 5 scrolls off, onItemDetached returns S and it is stored as
        // detachResults[5]; when position 5 is attached again, onItemAttached receives S.
        onItemDetached?.let { detachCallbacks.filter { it.key == holder.absoluteAdapterPosition }.values.forEach { callback -> callback(holder.absoluteAdapterPosition) } }
        onItemMapDetached?.let { detachMapCallbacks.filter { it.key == holder.absoluteAdapterPosition }.values.forEach { callback -> callback(holder.absoluteAdapterPosition) } }
    }

    open fun remove(item: ITEM) {
        items.remove(item)
        notifyDataSetChanged()
    }

    fun removeAt(position: Int) {
        gcLogD("app.log", "position $position")
        // Positions at or past itemCount are ignored.
        if (items.isNotEmpty() && position < itemCount) {
            items.removeAt(position)
            notifyDataSetChanged()
        }
    }

    open fun removeData(itemList: List<ITEM>) {
        items.removeAll(itemList)
        notifyDataSetChanged()
    }

    fun removeOnScrollListener(listener: AppearOnScrollListener) {
        scrollListeners.remove(listener)
        recyclerView?.removeOnScrollListener(listener)  //등록된 리스너값에 대해서 초기화
    }

    /**
     * Old closures and saved values are cleared so state kept for a position is not handed to the
     * new item there; a null list still clears and redraws.
     */
    open fun setData(_itemList: List<ITEM>?) {
        attachCallbacks.clear()
        detachCallbacks.clear()

        attachMapCallbacks.clear()
        detachMapCallbacks.clear()

        detachResults.clear()
        mapResults.clear()
        items.clear()
        _itemList?.let { addData(it) } ?: notifyDataSetChanged()
    }

    // 스크롤 리스너 상태를 초기화하고 itemList 내용을 갱신한 뒤 맨 위로 스크롤한다.
    open fun setDataAndAppearClear(_itemList: List<ITEM>?) {
        scrollListeners.forEach { it.clear() }
        setData(_itemList)
        // Has no effect until the adapter is attached to a RecyclerView.
        recyclerView?.smoothScrollToPosition(0)
    }
}
