/*
 * Turns a seller cards response into the home screen's recommendation product rows and publishes
 * them. Place-type items become HomeBuildingUiData, marked as favourites by matching against the
 * wish list. Each one is then wrapped as a RecommendationProduct carrying exhibit report data
 * taken from the component item. For the recommendation product label, it also rebuilds the row's
 * YH_AS_146 analytics event with schedule dates and the tag id. The finished list goes to
 * listLiveData.clearAndAddAll, and the title, more and guide text visibility for templateId follow
 * whether that list is empty.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import android.content.Context
import kr.solvavik.abouthere.analytics.ItemValue
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.base.model.analytics.event.ExhibitReportData
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.model.internal.HomeBuildingUiData
import kr.solvavik.abouthere.model.internal.convertHomeBuildingUiData
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.abouthere.model.type.HomeTypeLabel

class RecommendationProductSuccessHandler(
    private val wishes: List<WishEntity>,
    private val item: ComponentUiData.RecommendationProductList,
    private val context: Context,
    private val typeLabel: String,
    private val listLiveData: MutableListLiveData<HomeBuildingUiData>,
    private val viewModel: HomeScreenViewModel,
    private val templateId: Int
) :  suspend (SellerCardsResponse) -> Unit {

    override suspend fun invoke(response: SellerCardsResponse) {
        // A null items list gives an empty list. Indices are counted after filtering, so for items
        // [Place, Banner, Place] the two places get idx "0" and "1". A place-type item whose place
        // is null yields a null entry that stays in the list.
        val list = response.items?.filter {
            it.type == SellerCardsResponse.Item.Type.Place
        }?.mapIndexed { index, item ->
            item.place?.let { place ->
                val isWish = wishes.any { it.placeId == item.place?.meta?.id }
                // isFavor is true when any wish's placeId equals this place's meta id. adScore
                // comes from the item's group, while the subtitle and module id come from the
                // component item.
                place.convertHomeBuildingUiData(
                    context,
                    adScore = item.group?.adScore,
                    isFavor = isWish,
                    typeLabel = typeLabel,
                    idx = index.toString(),
                    subTitle = this.item.moduleSubTitle,
                    modulesId = this.item.moduleId.toStringOrNull()
                )
            }
        } ?: emptyList()

        // This index runs over the converted list, which keeps the same length and order, so
        // setIndex matches the idx given above.
        val productList = list.mapIndexed { index, ui ->
            HomeBuildingUiData.RecommendationProduct(ui).apply {
                // Component, screen and module fields are copied from the component item's report
                // data, and any missing level yields nulls. The page meta id joins component code
                // and place id, so code 12 and place 345 give "12.345"; a null part prints as
                // "null".
                reportData = ExhibitReportData(
                    ItemValue()
                        .setIndex(index)
                        .setComponentCode(this@RecommendationProductSuccessHandler.item.reportData?.itemValue?.componentCode)
                        .setComponentName(this@RecommendationProductSuccessHandler.item.reportData?.itemValue?.componentName)
                        .setComponentIndex(this@RecommendationProductSuccessHandler.item.reportData?.itemValue?.componentIndex)
                        .setScreenCode(this@RecommendationProductSuccessHandler.item.reportData?.itemValue?.screenCode)
                        .setScreenName(this@RecommendationProductSuccessHandler.item.reportData?.itemValue?.screenName)
                        .setModuleCode(this@RecommendationProductSuccessHandler.item.reportData?.itemValue?.moduleCode)
                        .setModuleName(this@RecommendationProductSuccessHandler.item.reportData?.itemValue?.moduleName)
                        .setModuleIndex(this@RecommendationProductSuccessHandler.item.moduleIdx),
                    ExhibitReportData.HeaderValue(
                        "home",
                        "theme_sec",
                        ui?.placeId?.toString(),
                        "tap",
                        "YG"
                    ),
                    ExhibitReportData.PgMeta(
                        "theme",
                        "${this@RecommendationProductSuccessHandler.item.reportData?.itemValue?.componentCode}.${ui?.placeId}"
                    )
                )
                // Falls back to an empty string when ui or its prodData is null.
                reportProdData = ui?.prodData ?: ""

                val tag = this@RecommendationProductSuccessHandler.item.tag

                // Only the recommendation product label rebuilds the event; for other labels, data
                // keeps its existing gtmEvent.
                if (typeLabel == HomeTypeLabel.RECOMMENDATION_PRODUCT.typeLabel) {
                    // If the current event is missing or of another type, every copied field
                    // becomes null, while the dates and componentsId are still filled. If data
                    // itself is null, the assignment is skipped.
                    val event = data?.gtmEvent as? YH_AS.YH_AS_146
                    // Dates print as year-month-day with hyphens. Without a schedule, the start
                    // comes from a new Schedule's start, and the end is the day after that default
                    // start.
                    data?.gtmEvent = YH_AS.YH_AS_146(
                        event?.subTitle,
                        event?.item,
                        dateText = this@RecommendationProductSuccessHandler.item.scheduleText,
                        startDate = DateUtils.YYYY_MM_DD_HYPHEN.print(
                            this@RecommendationProductSuccessHandler.item.schedule?.start?.timeInMillis
                                ?: Schedule().start.timeInMillis
                        ),
                        endDate = DateUtils.YYYY_MM_DD_HYPHEN.print(
                            this@RecommendationProductSuccessHandler.item.schedule?.end?.timeInMillis
                                ?: Schedule().start.getNextDay().timeInMillis
                        ),
                        itemGradeText = event?.itemGradeText,
                        itemName = event?.itemName,
                        itemLabel = event?.itemLabel,
                        itemRate = event?.itemRate,
                        itemReviewCount = event?.itemReviewCount,
                        itemLocation = event?.itemLocation,
                        itemDiscount = event?.itemDiscount,
                        itemStrikePrice = event?.itemStrikePrice,
                        itemPrice = event?.itemPrice,
                        modulesId = event?.modulesId,
                        componentsId = tag?.id?.toString(),
                        itemIndex = event?.itemIndex,
                        title = event?.title,
                        page = event?.page,
                        section = event?.section,
                        action = event?.action,
                        funnel = event?.funnel,
                        service = event?.service,
                        itemType = event?.itemType,
                        parentId = event?.parentId
                    )
                }
            }
        }

        // Receives the whole list in one call, after every row and event has been built.
        listLiveData.clearAndAddAll(productList)
        // All three flags use the same test, so an empty result hides the title, the more link and
        // the guide text together. postValue allows this suspend code to run off the main thread,
        // and a template with no map entry is skipped.
        viewModel.titleVisibleMap[templateId]?.postValue(productList.isNotEmpty())
        viewModel.moreVisibleMap[templateId]?.postValue(productList.isNotEmpty())
        viewModel.titleGuideTextVisibleMap[templateId]?.postValue(productList.isNotEmpty())
    }

}
