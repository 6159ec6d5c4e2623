/*
 * Turns a seller-cards result into list content for one home component; an instance is itself a
 * function over GcResultState, so it can be passed wherever such a callback is expected.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import android.content.Context
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.model.internal.HomeBuildingUiData
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData

class HomeProductResultHandler(
    private val typeLabel: String,
    private val wishes: List<WishEntity>,
    private val item: ComponentUiData.ProductList,
    private val context: Context,
    private val listLivedata: MutableListLiveData<HomeBuildingUiData>,
    private val viewModel: HomeScreenViewModel,
    private val templateId: Int?
) : (GcResultState<SellerCardsResponse>) -> Unit {
    /**
     * Each call builds a fresh success handler from the same seven constructor values and
     * registers it on the given state through setOnSuccess.
     */
    override fun invoke(resultState: GcResultState<SellerCardsResponse>) {
        resultState.setOnSuccess(
            HomeProductSellerCardsSuccessHandler(
                typeLabel, wishes, item, context, listLivedata, viewModel, templateId
            )
        )
    }
}
