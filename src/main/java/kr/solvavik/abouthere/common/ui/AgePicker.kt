/*
 * Shows a scrolling list of ChildAge rows and keeps a selection flag on the row in the middle of
 * the completely visible rows after each scroll. The selection is stored in the mutable isSelected
 * flag of the list items themselves, so getData and selectedAge read whatever the scroll listener
 * last wrote. setData swaps in a new list and, on the next layout, scrolls toward the item that
 * arrived selected, while a snap helper settles the nearest row at the centre.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.common.ui.databinding.CellAgePickerBinding
import kr.solvavik.abouthere.common.ui.model.internal.ChildAge
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter

/**
 * 나이를 선택할 수 있는 CustomView 입니다.
 * - Data Binding을 사용할 수 있습니다. app:data
 * - 선택된 아이템에 대해서 selected Drawable가 적용됩니다.
 *
 * @see DEFAULT_CHILD_AGE 기본 아이 선택 연령 값 입니다.
 */
class AgePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the same list instance that was passed to setData, not a copy, so selection flags
     * changed here are also seen by the caller.
     */
    private var ages: List<ChildAge> = emptyList()


    private val adapter =
        object : DataBindingRecyclerAdapter<ChildAge>() {
            override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_age
        }

    /**
     * Inflated and attached to this view during construction, before the init block reads it.
     */
    private val binding = CellAgePickerBinding.inflate(LayoutInflater.from(context), this, true)

    private val rv: RecyclerView
        get() = binding.rvAge

    /**
     * 현재 선택된 아이의 연령 값 입니다.
     */
    val selectedAge: Int get() = ages.firstOrNull { it.isSelected }?.age ?: DEFAULT_CHILD_AGE

    /**
     * Returns the live list, including selection flags that the scroll listener changes in place.
     */
    fun getData(): List<ChildAge> = ages

    /**
     * 연령 데이터를 수정할 수 있습니다.
     *
     * @param adjustedAgeList 조절된 연령 데이터
     */

    fun setData(adjustedAgeList: List<ChildAge>) {
        this.ages = adjustedAgeList
        // Index of the first selected item, or -1 when none is selected, because indexOf(null)
        // finds nothing in a list of ChildAge.
        val idx = adjustedAgeList.indexOf(adjustedAgeList.firstOrNull { it.isSelected })

        // One-shot listener, so the scroll runs after the newly bound list has been laid out.
        binding.rvAge.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)

                // Scrolls one past the selected index: selected index 4 gives position 5, and no
                // selection (-1) gives position 0.
                binding.rvAge.scrollToPosition(idx + 1)
            }
        })
        binding.data = adjustedAgeList
    }

    init {
        // Starts empty until setData supplies ages.
        binding.data = ages
        rv.adapter = adapter


        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                val lastVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // 화면 가운데에 보이는 아이템을 선택 상태로 변경
                getData().firstOrNull { it.isSelected }?.isSelected = false
                // Middle of the completely visible rows: first 3 and last 5 give 4. When no row is
                // completely visible, both are -1, the index is -1, and getOrNull leaves nothing
                // selected.
                getData().getOrNull((firstVisibleItemPosition + lastVisibleItemPosition) / 2)?.isSelected =
                    true


                // Posted because RecyclerView rejects adapter change notifications while it is
                // scrolling or computing a layout.
                rv.post { refreshAdapter() }
            }

            private fun refreshAdapter() {
                adapter.notifyDataSetChanged()
            }
        })

        val layoutManager = MaxCountLayoutManager(context).apply { maxCount = 3 }
        rv.layoutManager = layoutManager


        val snapHelper = LinearSnapHelper()
        // Snaps the row nearest the centre into place when scrolling stops.
        snapHelper.attachToRecyclerView(rv)
    }

    companion object {
        /**
         * Returned by selectedAge whenever no item is selected, including before setData is
         * called.
         */
        const val DEFAULT_CHILD_AGE = 12
    }
}
