/*
 * Turns one PaymentBenefits value into a flat row list and logs a load event. setPaymentBenefits
 * keeps the value for the dialog's close event and publishes the rows through a state flow exposed
 * as LiveData.
 */
package kr.solvavik.abouthere.ui.dialog.benefit

import androidx.lifecycle.LiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.hackle.HacklePaymentBenefits
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.remote.model.response.data.PaymentBenefits
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

@HiltViewModel
class PaymentBenefitViewModel @Inject constructor(
    @BaseQualifier private val analyticsManager: AnalyticsAction
) : AppBaseViewModel() {

    var benefits: PaymentBenefits? = null
        private set
    private val _uiState: MutableStateFlow<List<PaymentBenefitMoreItem>> = MutableStateFlow(listOf())
    public val uiData: LiveData<List<PaymentBenefitMoreItem>> = _uiState.asLiveDataForBinding()

    fun setPaymentBenefits(paymentBenefits: PaymentBenefits) {
        this.benefits = paymentBenefits
        val result: MutableList<PaymentBenefitMoreItem> = mutableListOf()
        paymentBenefits.benefits.let { benefits ->
            benefits.forEachIndexed { i, item ->
                result.add(PaymentBenefitMoreItem.Title(item.name))
                // Null or blank contents are dropped before rows are built. A benefit whose
                // contents are all blank gets a title but no divider after it.
                item.contents.filter { !it.isNullOrBlank() }.let { contents ->
                    contents.forEachIndexed { j, content ->
                        result.add(PaymentBenefitMoreItem.Content(content))
                        // A divider follows the last content of every benefit except the last. For
                        // example, benefit A with two contents and B with one give Title A,
                        // Content, Content, Divide, Title B, Content.
                        if (j == contents.size - 1 && i < benefits.size - 1) {
                            result.add(PaymentBenefitMoreItem.Divide)
                        }
                    }
                }
            }
        }
        // tryEmit on a MutableStateFlow does not fail and replaces any earlier list. Each call
        // also logs a new load event.
        _uiState.tryEmit(result)
        analyticsManager.onLoad(HacklePaymentBenefits.Load(paymentBenefits.category, paymentBenefits.isBlack))
    }

}
