/*
 * A vertically centered LinearLayout that inflates the person-count filter layout and leaves all
 * state to the FilterPersonViewModel that setData attaches. Until setData runs, the binding has no
 * view model, so getFilter returns an empty map, isFilterSet returns false and clear does nothing.
 */
package kr.solvavik.abouthere.ui.widget.component.filter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.databinding.CellFilterPersonalBinding

/**
 * 인원 필터 컨트롤러
 */
class FilterPersonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FilterBase {

    var binding: CellFilterPersonalBinding

    init {
        gravity = Gravity.CENTER_VERTICAL
        requestLayout()
        binding = CellFilterPersonalBinding.inflate(LayoutInflater.from(context), this, true)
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
        // Keeps the default isChangeTextColor of true, so the count text turns r500 while the
        // count is above min.
        binding.viewModel = FilterPersonViewModel(listener, context, data)
    }


}
