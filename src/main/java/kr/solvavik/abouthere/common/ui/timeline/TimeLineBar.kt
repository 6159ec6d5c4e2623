/*
 * Hour-slot picker: a horizontal RecyclerView whose Adapter holds the hour Items and the selected
 * index range. A tap goes to select, which builds a candidate range and either rejects it with a
 * Policy on policy or stores it; refresh then rewrites each Item's state and type LiveData,
 * publishes the selected Items on selectedItemsFlow and redraws every row through data binding.
 * setData replaces the Items and clears the selection; applyAdapter exposes the Adapter for
 * settings and flow collection.
 */
package kr.solvavik.abouthere.common.ui.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kr.solvavik.abouthere.common.ui.databinding.CellTimelinebarBinding
import kr.solvavik.abouthere.common.ui.databinding.ListItemTimelinebarBinding

/**
 * 시간권 선택 바. 한 칸이 한 시간이고, 첫 터치로 최소 예약 시간만큼 선택되며 다음 터치로 끝 시간까지 늘어난다.
 * 선택할 수 없는 경우 [Adapter.policy] 로 사유를 알린다.
 */
class TimeLineBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    sealed class ItemType {
        object Start : ItemType()
        object Center : ItemType()
        object End : ItemType()
    }

    sealed class ItemState {
        object Default : ItemState()
        object Active : ItemState()
        object SoldOut : ItemState()
        object Block : ItemState()
    }

    /** 선택이 거절된 사유 */
    enum class Policy {
        /** 최소 예약 시간을 채울 수 없음 */
        MIN_TIME,
        /** 예약 불가 시간을 터치함 */
        BLOCK_TOUCH,
        /** 선택 구간 안에 예약 불가 시간이 있음 */
        IN_BLOCK,
        /** 선택 구간이 다음 날로 넘어감 */
        NEXT_DAY
    }

    object TimeLineLabel {
        const val format = "시"
    }

    /**
     * @param hour 시작 시각 (0~23, 다음 날은 24 이상)
     * @param isStart 바의 첫 칸, [isEnd] 바의 마지막 칸
     */
    class Item(
        val hour: Int,
        val sectionDateTime: Long? = null,
        val endDateTime: Long? = null,
        val price: Double? = null,
        val isBlock: Boolean = false,
        val isSoldOut: Boolean = false,
        val isStart: Boolean = false,
        val isEnd: Boolean = false,
    ) {
        val type = MutableLiveData<ItemType>(ItemType.Center)
        /**
         * Reading baseState before its declaration is fine: it is a getter without a backing field
         * that only reads constructor values.
         */
        val state = MutableLiveData<ItemState>(baseState)

        val baseState: ItemState
            get() = when {
                isBlock -> ItemState.Block
                isSoldOut -> ItemState.SoldOut
                else -> ItemState.Default
            }

        val isCenter: Boolean get() = !isStart && !isEnd
        val isSelectable: Boolean get() = !isBlock && !isSoldOut
        /**
         * A null price counts as 0.
         */
        val isMillion: Boolean get() = (price ?: 0.0) >= 1_000_000
        /**
         * Hours past 23 wrap: 25 shows as 1.
         */
        val timeLabel: String get() = "${hour % 24}"
        /**
         * After wrapping, hours 0 to 11 get the first label and 12 to 23 the second.
         */
        val dayLabel: String get() = if (hour % 24 < 12) "오전" else "오후"
        /**
         * Groups thousands without decimals: 1500000.0 gives 1,500,000; a null price gives an
         * empty string.
         */
        val displayPrice: String get() = price?.let { DecimalFormat("#,###").format(it) }.orEmpty()
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        var items: List<Item> = emptyList()
            private set
        var selectedItemsFlow = MutableStateFlow<List<Item>?>(null)
        /**
         * No replay and one buffer slot, so tryEmit never suspends; a Policy emitted with no
         * collector is lost, and a second one while one is still waiting is dropped.
         */
        private val policyFlow = MutableSharedFlow<Policy>(extraBufferCapacity = 1)
        val policy: Flow<Policy> = policyFlow

        /** 선택 단위(시간). 선택 길이는 이 값의 배수로 올림 */
        var timeUnit: Float = 1f
        /**
         * Length in hours of a fresh selection, before count rounds it up.
         */
        var minQuantityPerPurchase: Int = 1

        /**
         * Null means nothing is selected.
         */
        private var selectedRange: IntRange? = null

        inner class Holder(val binding: ListItemTimelinebarBinding) : RecyclerView.ViewHolder(binding.root)

        fun submit(list: List<Item>?) {
            items = list.orEmpty()
            /**
             * The old indices would not match the new list, so the selection is cleared.
             */
            selectedRange = null
            refresh()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListItemTimelinebarBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.item = items[position]
            holder.binding.executePendingBindings()
            // The position is read at tap time, so shifted rows still select the right item.
            holder.binding.root.setOnClickListener {
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(::select)
            }
        }

        private fun count(hours: Int): Int {
            val unit = timeUnit.takeIf { it > 0f } ?: 1f
            // Rounds up to a multiple of timeUnit: unit 2 and 3 hours gives ceil(1.5)=2, so 4; a
            // non-positive unit counts as 1 and the result is at least 1.
            return (kotlin.math.ceil(hours / unit) * unit).toInt().coerceAtLeast(1)
        }

        /** 첫 터치는 최소 시간만큼, 선택 뒤쪽 터치는 그 칸까지 늘리고, 그 밖의 터치는 새로 시작한다. */
        fun select(index: Int) {
            // Indices outside the list are ignored without a Policy.
            val item = items.getOrNull(index) ?: return
            if (!item.isSelectable) {
                policyFlow.tryEmit(Policy.BLOCK_TOUCH)
                return
            }
            val current = selectedRange
            // Extending keeps the start: range 2..3 and a tap on 5 with unit 1 gives count(4), so
            // 2..5; a tap at or before the end restarts from the tapped cell.
            val range = if (current != null && index > current.last) {
                current.first until current.first + count(index - current.first + 1)
            } else {
                index until index + count(minQuantityPerPurchase)
            }
            val rejected = when {
                // Checked first so the indexing in the later branches stays in bounds.
                range.last >= items.size -> Policy.MIN_TIME
                // The first cell is skipped because it was either just checked as the tapped cell
                // or is the already selected start.
                range.drop(1).any { !items[it].isSelectable } ->
                    if (current != null && index > current.last) Policy.IN_BLOCK else Policy.MIN_TIME
                // Rejects a range that starts on the current day and ends at hour 24 or later.
                items[range.last].hour >= 24 && items[range.first].hour < 24 -> Policy.NEXT_DAY
                else -> null
            }
            // A rejection leaves the previous selection and the cells untouched.
            if (rejected != null) {
                policyFlow.tryEmit(rejected)
                return
            }
            selectedRange = range
            refresh()
        }

        /** 상태(선택/기본)와 연속 구간의 시작/가운데/끝 모양을 다시 정하고 선택 목록을 내보낸다. */
        private fun refresh() {
            val range = selectedRange
            // States are set in a full pass first, because each type below compares a cell with
            // its neighbours' final states.
            items.forEachIndexed { i, item ->
                item.state.value = if (range != null && i in range) ItemState.Active else item.baseState
            }
            items.forEachIndexed { i, item ->
                val prev = items.getOrNull(i - 1)?.state?.value
                val next = items.getOrNull(i + 1)?.state?.value
                // Start when the state differs from the previous cell (the first cell has none),
                // else End when it differs from the next, else Center; states Default, Active,
                // Active, Default give Start, Start, End, Start.
                item.type.value = when {
                    prev != item.state.value -> ItemType.Start
                    next != item.state.value -> ItemType.End
                    else -> ItemType.Center
                }
            }
            // Null when nothing is selected.
            selectedItemsFlow.value = range?.map { items[it] }
            // Every row is redrawn because a change can alter the type of cells outside the range.
            notifyDataSetChanged()
        }
    }

    /**
     * Declared before init, so the RecyclerView exists when the block below configures it.
     */
    private val binding = CellTimelinebarBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = Adapter()

    init {
        binding.rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rv.adapter = adapter
    }

    /**
     * Lets callers set timeUnit and minQuantityPerPurchase or collect the flows.
     */
    fun applyAdapter(block: Adapter.() -> Unit) = adapter.block()

    fun setData(items: List<Item>?) = adapter.submit(items)
}
