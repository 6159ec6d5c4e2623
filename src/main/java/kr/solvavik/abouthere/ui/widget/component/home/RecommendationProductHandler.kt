/*
 * Works as a callback on a GcResultState of SellerCardsResponse: when invoked, it sets that
 * state's onSuccess to a RecommendationProductSuccessHandler. That handler carries the wish list,
 * component item, label, target list, view model and template id given here.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import android.content.Context
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.model.internal.HomeBuildingUiData
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData

class RecommendationProductHandler(
    private val wishes: List<WishEntity>,
    private val item: ComponentUiData.RecommendationProductList,
    private val context: Context,
    private val typeLabel: String,
    private val listLiveData: MutableListLiveData<HomeBuildingUiData>,
    private val viewModel: HomeScreenViewModel,
    private val templateId: Int
) : (GcResultState<SellerCardsResponse>) -> Unit {
    override fun invoke(state: GcResultState<SellerCardsResponse>) {
        // Nothing here builds items or touches listLiveData; that work happens only when the
        // success handler itself runs.
        state.onSuccess = RecommendationProductSuccessHandler(wishes, item, context, typeLabel, listLiveData, viewModel, templateId)
    }


}
