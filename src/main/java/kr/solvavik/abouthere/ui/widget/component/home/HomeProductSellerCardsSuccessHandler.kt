/*
 * Converts a seller-cards response into home list rows and publishes them to one component. Only
 * Place-type items are kept. Each place is mapped to UI data with its wish state and tag and
 * module info. The rows are wrapped as Nearby when the type label is the motel label, or as
 * Product otherwise, and each row carries exhibit report data for analytics. The rows replace the
 * contents of listLivedata, and the view model's title and more flags for templateId are posted as
 * true exactly when the new list is non-empty.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import android.content.Context
import kr.solvavik.abouthere.analytics.ItemValue
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.model.analytics.event.ExhibitReportData
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.model.internal.HomeBuildingUiData
import kr.solvavik.abouthere.model.internal.convertHomeBuildingUiData
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.abouthere.model.type.HomeTypeLabel

/**
 * Holds everything needed to build the rows of one component; item describes that component, not a
 * single card.
 */
class HomeProductSellerCardsSuccessHandler(
    private val typeLabel: String,
    private val wishes: List<WishEntity>,
    private val item: ComponentUiData.ProductList,
    private val context: Context,
    private val listLivedata: MutableListLiveData<HomeBuildingUiData>,
    private val viewModel: HomeScreenViewModel,
    private val templateId: Int?
) : suspend (SellerCardsResponse) -> Unit {
    /**
     * A null items list becomes an empty list, which clears listLivedata and posts false to both
     * flags.
     */
    override suspend fun invoke(response: SellerCardsResponse) {
        response.items
            ?.filter {
                it.type == SellerCardsResponse.Item.Type.Place
            }
            ?.mapIndexed { index, item ->
                val place = item.place
                // The index counts positions after the type filter, so a Place item with a null
                // place still uses one and yields null, which is still wrapped as a row below;
                // Place A, a non-Place card, an empty Place and Place C give indexes 0, 1 and 2,
                // with C at "2".
                if (place != null) {

                    val score = item.group?.adScore

                    // A place is marked wished when any saved wish has the same id as the place's
                    // meta id.
                    val isWished = wishes.any { it.placeId == place.meta?.id }
                    // this.item is the component passed to the constructor, shadowed here by the
                    // lambda's item parameter.
                    val tagId = this.item.tag?.id?.toString()
                    val indexStr = index.toString()

                    place.convertHomeBuildingUiData(
                        context = context,
                        adScore = score,
                        isFavor = isWished,
                        typeLabel = typeLabel,
                        id = tagId,
                        idx = indexStr,
                        subTitle = this.item.moduleSubTitle,
                        modulesId = this.item.moduleId.toStringOrNull()
                    )
                } else {
                    null
                }
            }
            .orEmpty()
            .let { items ->
                if (typeLabel == HomeTypeLabel.MOTEL.typeLabel) {
                    // Motel rows are wrapped as Nearby and only the first five are kept after
                    // report data is built, so kept rows have report indexes 0 to 4.
                    items.mapIndexed { index, uiData ->
                        HomeBuildingUiData.Nearby(uiData).apply {
                            // Component-level analytics fields are copied from the component's
                            // report data; each row adds its own index and the component's module
                            // index.
                            val itemValue = this@HomeProductSellerCardsSuccessHandler.item.reportData?.itemValue

                            val cCode = itemValue?.componentCode
                            reportProdData = uiData?.prodData ?: ""
                            // The page meta joins component code and place id with a dot, so code
                            // "C1" and place 42 give "C1.42"; a null on either side appears as the
                            // text null.
                            reportData = ExhibitReportData(
                                itemValue = ItemValue()
                                    .setIndex(index)
                                    .setComponentCode(cCode)
                                    .setComponentName(itemValue?.componentName)
                                    .setComponentIndex(itemValue?.componentIndex)
                                    .setScreenCode(itemValue?.screenCode)
                                    .setScreenName(itemValue?.screenName)
                                    .setModuleCode(itemValue?.moduleCode)
                                    .setModuleName(itemValue?.moduleName)
                                    .setModuleIndex(this@HomeProductSellerCardsSuccessHandler.item.moduleIdx),
                                headerValue = ExhibitReportData.HeaderValue(
                                    pg = "home",
                                    section = "theme_sec",
                                    item = uiData?.placeId?.toString(),
                                    action = "tap",
                                    service = "YG",
                                ),
                                pgMeta = ExhibitReportData.PgMeta(
                                    "theme",
                                    "$cCode.${uiData?.placeId}"
                                )
                            )
                        }
                    }
                        .take(5)
                        .let {
                            listLivedata.clearAndAddAll(it)

                            // If the map has no entry for templateId the flag is not updated;
                            // otherwise it becomes true exactly when at least one row was
                            // published.
                            viewModel.titleVisibleMap[templateId]?.postValue(it.isNotEmpty())
                            viewModel.moreVisibleMap[templateId]?.postValue(it.isNotEmpty())
                        }
                } else {
                    // Other labels keep every row as Product, with no five-row limit.
                    items.mapIndexed { index, uiData ->
                        HomeBuildingUiData.Product(uiData).apply {
                            val itemValue = this@HomeProductSellerCardsSuccessHandler.item.reportData?.itemValue

                            val cCode = itemValue?.componentCode
                            reportProdData = uiData?.prodData ?: ""
                            reportData = ExhibitReportData(
                                itemValue = ItemValue()
                                    .setIndex(index)
                                    .setComponentCode(cCode)
                                    .setComponentName(itemValue?.componentName)
                                    .setComponentIndex(itemValue?.componentIndex)
                                    .setScreenCode(itemValue?.screenCode)
                                    .setScreenName(itemValue?.screenName)
                                    .setModuleCode(itemValue?.moduleCode)
                                    .setModuleName(itemValue?.moduleName)
                                    .setModuleIndex(this@HomeProductSellerCardsSuccessHandler.item.moduleIdx),
                                headerValue = ExhibitReportData.HeaderValue(
                                    pg = "home",
                                    section = "theme_sec",
                                    item = uiData?.placeId?.toString(),
                                    action = "tap",
                                    service = "YG",
                                ),
                                pgMeta = ExhibitReportData.PgMeta(
                                    "theme",
                                    "$cCode.${uiData?.placeId}"
                                )
                            )
                        }
                    }.let {
                        // Same publication as the motel branch: replace the rows, then post both
                        // flags from whether the list is empty.
                        listLivedata.clearAndAddAll(it)

                        viewModel.titleVisibleMap[templateId]?.postValue(it.isNotEmpty())
                        viewModel.moreVisibleMap[templateId]?.postValue(it.isNotEmpty())
                    }
                }
            }
    }
}
