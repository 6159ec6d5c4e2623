/*
 * Loads one product bundle by code and uid and turns it into data for the bundle screen.
 * getBundles runs the repository call through the base view model's viewModelIn, which reports
 * progress, success and error back here. On success, bundle takes the response's bundle and
 * promotionList takes a header followed by one row per product. On error, an error dialog is
 * shown, and its callback posts Finish through uiFlow.
 */
package kr.solvavik.abouthere.ticket.presentation.bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository
import kr.solvavik.abouthere.ticket.model.response.TicketMainResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketPromotionUiData

/**
 * Description: 상품 번들(기획전) 화면
 */
@HiltViewModel
class TicketBundleViewModel @Inject constructor(
    private val repository: TicketProductRepository
) : AppBaseViewModel() {

    sealed class UiFlow {
        object Finish : UiFlow()
    }

    private val mutableUiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> get() = mutableUiFlow

    private val mutableBundle = MutableLiveData<TicketMainResponse.Bundle>()
    val bundle: LiveData<TicketMainResponse.Bundle> get() = mutableBundle

    private val mutablePromotionList = MutableLiveData<List<TicketPromotionUiData>>()
    val promotionList: LiveData<List<TicketPromotionUiData>> get() = mutablePromotionList

    fun getBundles(bundleCode: String, bundleUid: Int) {
        viewModelIn(repository.getBundles(bundleCode, bundleUid)) {
            setProgress { setProgress(it) }
            setOnSuccess { response ->
                response.bundle?.let { mutableBundle.value = it }

                // The comment heads the list, as on the home screen's bundle tabs; the products follow in order.
                mutablePromotionList.value = mutableListOf<TicketPromotionUiData>().apply {
                    // The header is added even when the response has no bundle, and then it
                    // carries a null comment. A response without products gives a list that holds
                    // only the header.
                    add(TicketPromotionUiData.Header(response.bundle?.comment))
                    // index counts only the products, so the first product gets 0 even though the
                    // header sits at list position 0.
                    response.products?.forEachIndexed { index, product ->
                        add(TicketPromotionUiData.Product(product, bundleUid, index))
                    }
                }
            }
            setOnError {
                setErrorDialog(it) {
                    // postValue is used here rather than value, so the callback need not run on
                    // the main thread.
                    mutableUiFlow.postValue(SingleEvent(UiFlow.Finish))
                }
            }
        }
    }
}
