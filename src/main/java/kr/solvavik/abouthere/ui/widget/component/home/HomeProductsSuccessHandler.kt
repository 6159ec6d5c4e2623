/*
 * Converts a products response into home list rows. Items without a place id are dropped and the
 * rest mapped to UI data, then wrapped as Nearby rows capped at five for the motel label, or as
 * Product rows otherwise, replacing listLivedata's contents.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import android.content.Context
import kr.solvavik.abouthere.base.remote.model.response.ProductsResponse
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData
import kr.solvavik.abouthere.model.internal.HomeBuildingUiData
import kr.solvavik.abouthere.model.internal.convertHomeBuildingUiData
import kr.solvavik.abouthere.model.type.HomeTypeLabel

class HomeProductsSuccessHandler(
    private val typeLabel: String,
    private val context: Context,
    private val listLivedata: MutableListLiveData<HomeBuildingUiData>,
    private val viewModel: HomeScreenViewModel,
    private val templateId: Int?
) : suspend (ProductsResponse) -> Unit {
    override suspend fun invoke(response: ProductsResponse) {
        // A null items list yields an empty list, which clears the rows.
        response.items
            ?.filter { it.placeId != null }
            ?.map { it.convertHomeBuildingUiData(context) }
            .orEmpty()
            .let { items ->
                if (typeLabel == HomeTypeLabel.MOTEL.typeLabel) {
                    // The motel branch only replaces the rows; the title and more flags are left
                    // unchanged.
                    items.map {
                        HomeBuildingUiData.Nearby(it)
                    }
                        .take(5)
                        .let {
                            listLivedata.clearAndAddAll(it)
                        }
                } else {
                    items.map {
                        HomeBuildingUiData.Product(it)
                    }.let {
                        listLivedata.clearAndAddAll(it)

                        // Both flags follow whether any row was published, and are skipped when
                        // the map has no entry for templateId.
                        viewModel.titleVisibleMap[templateId]?.postValue(it.isNotEmpty())
                        viewModel.moreVisibleMap[templateId]?.postValue(it.isNotEmpty())
                    }
                }
            }
    }
}
