/*
 * Handles a tap on a search result card according to its kind, using the fragment's view model,
 * analytics and link handling. A Place card saves its data, sends one of three click events chosen
 * by where the card came from, then sends a general item click event and opens the place detail
 * screen. A RecommendPlace card opens the same screen. A missing price is passed as -1.0. Banner
 * cards pass their link to schemeAction. Any other kind is ignored. The RecyclerView supplies only
 * the context for building and starting the detail intent.
 */
package kr.solvavik.abouthere.ui.search.result

import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.analytics.model.hackle.HackleSRP
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.gtm.event.YL_AS
import kr.solvavik.abouthere.base.model.analytics.event.SearchEvent
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity
import kr.seltara.report.types.ServiceType

class ItemClickLambda(
    private val fragment: SearchBuildingListFragment,
    private val view: RecyclerView
): (SellerCardUiData, Int, Int) -> Unit {

    override fun invoke(item: SellerCardUiData, position: Int, bannerPosition: Int) {
        when(item) {
            is SellerCardUiData.Place -> {

                with(fragment) {
                    // The tapped card's data is saved in the view model before any event is sent
                    // or the screen opens.
                    viewModel.saveProductData(item)
                    // This is null if any link in the item, meta and id chain is null. The same
                    // value feeds every event and the intent below, and calling toString on null
                    // gives the text "null".
                    val accommodationId = item.item?.meta?.id?.toInt()

                    // Autocomplete is checked first, so a card flagged as both autocomplete and
                    // recommend is logged only as autocomplete.
                    if (item.isAutoCompleteItem) {

                        // An unknown category is logged as an empty string here, unlike the plain
                        // card branch below.
                        analyticsManager.onClick(
                            HackleSRP.ClickAutoCompleteSellerCard(
                                category = CategoryInfo.getCategoryNameOrNull(item.item?.meta?.category).orEmpty(),
                                item = item.item?.meta?.id,
                                itemName = item.item?.meta?.name,
                            )
                        )

                    } else if (item.isRecommendItem) {
                        // itemFrom and itemFromName take the id and name of the place in the
                        // card's autoCompleteItem.
                        analyticsManager.onClick(
                            HackleSRP.ClickRecommendSellerCard(
                                category = CategoryInfo.getCategoryNameOrNull(item.item?.meta?.category).orEmpty(),
                                item = item.item?.meta?.id,
                                itemName = item.item?.meta?.name,
                                itemIndex = item.item?.index?.toLong(),
                                itemFrom = item.autoCompleteItem?.place?.meta?.id,
                                itemFromName = item.autoCompleteItem?.place?.meta?.name,
                            )
                        )
                    } else {
                        // Only logged when the category is known
                        CategoryInfo.getCategoryNameOrNull(item.item?.meta?.category)?.let {
                            analyticsManager.onClick(
                                HackleSRP.ClickSRPSellerCard(
                                    category = it,
                                    categoryTab = viewModel.tap,
                                    ano = accommodationId.toString()
                                )
                            )
                        }
                    }

                    // This event is sent for every Place card, whichever branch ran above. It
                    // carries the tapped position, the list's total count and the selected
                    // filters.
                    analyticsManager.onClick(
                        SearchEvent.ClickItem(
                            type = ServiceType.YG,
                            itemName = accommodationId.toString(),
                            index = position,
                            itemCount = viewModel.listTotalCount,
                            filters = viewModel.getReportSelectedFilter()
                        )
                    )

                    // The GTM click event is sent only when the card has both a clickGtmEvent and
                    // a logEvent callback.
                    item.clickGtmEvent?.let { item.logEvent?.invoke(it, null) }

                    // Open the place detail screen
                    PlaceDetailActivity.startActivity(
                        this@ItemClickLambda.view.context,
                        PlaceDetailActivity.createDetailIntent(
                            context = this@ItemClickLambda.view.context,
                            placeId = accommodationId,
                            placePrice = item.item?.room?.stay?.price?.discountPrice?.toDouble() ?: -1.0,
                            strikePrice = item.item?.room?.stay?.price?.strikePrice?.toDouble() ?: -1.0,
                            calendarIdx = largeObjectManager.insertOrNull(viewModel.currentSchedule),
                            personCount = viewModel.personCount.count,
                            pageIdx = largeObjectManager.insertOrNull(viewModel.page),
                            categoryUiDataIdx = largeObjectManager.insertOrNull(category)
                        )
                    )
                }

            }
            is SellerCardUiData.Banners -> {
                fragment.run {
                    // The link is taken from the banner at bannerPosition. A null banner list or a
                    // null banner passes a null link to sendScheme.
                    schemeAction.sendScheme(requireActivity(), largeObjectManager, item.banners?.get(bannerPosition)?.link)
                }
            }
            is SellerCardUiData.Banner -> {
                fragment.run {
                    // The banner image value is the item name of the click event, or an empty
                    // string when there is no image.
                    val logImage = item.banner?.image.orEmpty()
                    analyticsManager.onClick(
                        SearchEvent.ClickBannerItem(
                            itemName = logImage
                        )
                    )

                    // A missing link becomes an empty string here, while the Banners case passes
                    // null.
                    val linkUrl = item.banner?.link.orEmpty()
                    schemeAction.sendScheme(requireActivity(), largeObjectManager, linkUrl)
                }
            }
            is SellerCardUiData.RecommendPlace -> {
                fragment.run {
                    // Only a YL_AS gtmEvent is converted with toYL_AS_5. Any other kind logs null.
                    // The detail screen then opens with the recommended place's own id and prices.
                    viewModel.logEvent((item.gtmEvent as? YL_AS)?.toYL_AS_5(), null)
                    // Open the place detail screen
                    PlaceDetailActivity.startActivity(
                        this@ItemClickLambda.view.context,
                        PlaceDetailActivity.createDetailIntent(
                            context = this@ItemClickLambda.view.context,
                            placeId = item.place?.meta?.id?.toInt(),
                            placePrice = item.place?.room?.stay?.price?.discountPrice?.toDouble() ?: -1.0,
                            strikePrice = item.place?.room?.stay?.price?.strikePrice?.toDouble() ?: -1.0,
                            calendarIdx = largeObjectManager.insertOrNull(viewModel.currentSchedule),
                            personCount = viewModel.personCount.count,
                            pageIdx = largeObjectManager.insertOrNull(viewModel.page),
                            categoryUiDataIdx = largeObjectManager.insertOrNull(category)
                        )
                    )
                }

            }
            else -> {}
        }
    }
}
