/*
 * A ConstraintLayout version of the person-count filter that inflates the nearby layout and leaves
 * all state to the FilterPersonViewModel built in setData. Before setData runs, getFilter returns
 * an empty map, isFilterSet returns false, and clear and update do nothing.
 */
package kr.solvavik.abouthere.ui.widget.component.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.databinding.CellNearbyFilterPersonalBinding

/**
 * 인원 필터 컨트롤러
 */
class NearbyFilterPersonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FilterBase {

    var binding: CellNearbyFilterPersonalBinding

    init {
        requestLayout()
        binding = CellNearbyFilterPersonalBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun clear() {
        binding.viewModel?.clearData()
    }

    /**
     * 선택된 필터 셋
     */
    override fun getFilter(): HashMap<String, String> {
        return binding.viewModel?.getFilter() ?: HashMap()
    }

    /**
     * 필터가 셋팅되어 있는지
     */
    override fun isFilterSet(): Boolean {
        return binding.viewModel?.isFilterSet() ?: false
    }

    fun setData(listener: OnPersonalChanged?, data: FilterPersonModel) {
        // Passes false so the count text keeps nd80 whatever the count is.
        binding.viewModel = FilterPersonViewModel(listener, context, data, false)
    }

    fun update(count: Int) {
        // Sets the count without checking min or max, then refreshes the bound state and notifies
        // the listener.
        binding.viewModel?.resetCount(count)
    }

}
