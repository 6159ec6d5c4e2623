/*
 * Works as a callback on a GcResultState of ProductsResponse: when invoked, it sets the state's
 * onSuccess to a HomeProductsSuccessHandler built from its own five constructor values.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import android.content.Context
import kr.solvavik.abouthere.base.remote.model.response.ProductsResponse
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData
import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.model.internal.HomeBuildingUiData

class HomeProductSuccessHandler(
    private val typeLabel: String,
    private val context: Context,
    private val listLiveData: MutableListLiveData<HomeBuildingUiData>,
    private val viewModel: HomeScreenViewModel,
    private val templateId: Int?
) : (GcResultState<ProductsResponse>) -> Unit {
    override fun invoke(state: GcResultState<ProductsResponse>) {
        // Only the success path is wired here, and no data is read or posted at this point.
        state.onSuccess = HomeProductsSuccessHandler(typeLabel, context, listLiveData, viewModel, templateId)
    }


}
