/*
 * Describes list cells for additional options, with each subtype passing its layout to the base.
 * An AdditionalOptionItem keeps the stepper's quantity in a private flow, combines it with the
 * selected hour count into bindable price text, and forwards each stepper change to onCount and
 * onPlusMinus.
 */
package kr.solvavik.abouthere.space.model.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.common.ui.stepper.CountModel
import kr.solvavik.abouthere.common.ui.stepper.OnCountChange
import kr.solvavik.abouthere.common.ui.stepper.countChange
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.model.response.AdditionalOption

/**
 * layoutRes defaults to the common empty binding cell, and subclasses pass their own layout.
 */
sealed class OptionUiData(var layoutRes: Int = kr.solvavik.abouthere.common.ui.R.layout.cell_binding_empty) {
    data class AdditionalOptionItem(
        val additionalOption: AdditionalOption,
        val scope: CoroutineScope,
        val selectedTimeCount: StateFlow<Int>,
        val onCount: (Long,Int,Double,Boolean) -> Unit,
        val onPlusMinus : (Boolean) -> Unit,
        val onPolicyFail : () -> Unit,
    ) : OptionUiData(R.layout.list_item_space_option_addtional_option) {

        /**
         * Holds the last quantity reported by the stepper and starts at 0, matching the stepper's
         * start value.
         */
        private val countFlow = MutableStateFlow(0)

        // Per-hour options are priced by count multiplied by the selected hours.
        val price : LiveData<String> = selectedTimeCount.combine(countFlow) { hourCount, countCount ->
            val total = if (additionalOption.isPerHour()) countCount * hourCount else countCount
            // For example, 2 units over 3 hours prices a total of 6 if the option is per hour, and
            // 2 if not; until the first combination the text is empty.
            additionalOption.countPriceText(total)
        }.stateIn(scope, SharingStarted.Eagerly, "").asLiveDataForBinding()

        val onChanged by lazy {
            countChange {
                val id = additionalOption.additionalOptionUid
                // onCount and the price flow update only when the option has a uid, but the plus
                // or minus callback fires either way.
                onCountChange = { count, changeType ->
                    id?.let {
                        onCount(it, count, additionalOption.countPrice(count), additionalOption.isPerHour())
                        countFlow.tryEmit(count)
                    }

                    when (changeType) {
                        OnCountChange.ChangeType.PLUS -> onPlusMinus(true)
                        OnCountChange.ChangeType.MINUS -> onPlusMinus(false)
                        else -> {}
                    }
                }
            }
        }

        val countModel : LiveData<CountModel> = MutableStateFlow<CountModel>(object : CountModel() {
                override var min: Int = 0
                override var start: Int = 0
                // A missing maximum purchase quantity gives a max of 0, the same as the min.
                override var max: Int = additionalOption.maximumPurchaseQuantity ?: 0
                override var count: Int = start
                override fun getCountText(count: Int): String {
                    return "${count}개"
                }
            }).asLiveDataForBinding()
    }
}
