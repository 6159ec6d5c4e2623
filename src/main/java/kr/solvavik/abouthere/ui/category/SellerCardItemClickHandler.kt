/*
 * Routes a tap on a seller-card list item by card type. A Place card is stored in the view model,
 * logged to analytics and opens the place detail screen. A Banners card logs one of two Firebase
 * events and follows the tapped banner's link. A single Banner card logs a click and follows its
 * link. Any other card type is ignored.
 */
package kr.solvavik.abouthere.ui.category

import androidx.recyclerview.widget.RecyclerView


import kr.solvavik.abouthere.analytics.model.hackle.HacklePLP
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.gtm.event.HL_AS
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity
import kr.solvavik.abouthere.manager.analytics.data.event.AreaCategoryEvent

class SellerCardItemClickHandler(
    private val fragment: CategoryBuildingListFragment,
    private val recyclerView: RecyclerView
) : Function3<SellerCardUiData, Int, Int, Unit> {
    override fun invoke(sellerCard: SellerCardUiData, position: Int, clickPosition: Int) {
        when(sellerCard) {
            is SellerCardUiData.Place -> {

                val item = sellerCard.item
                // If meta or its id is missing, id stays null and the detail intent receives null.
                val id = item?.meta?.id?.toInt()
                // Stores the tapped card in the view model before any event is logged or the
                // detail screen is opened.
                fragment.viewModel.saveProductData(sellerCard)

                // The Hackle event is sent only when the category resolves to a non-null name;
                // otherwise this block is skipped.
                CategoryInfo.getCategoryNameOrNull(item?.meta?.category)?.let {
                    fragment.analyticsManager.onClick(
                        HacklePLP.ClickPLPSellerCard(
                            category = it,
                            itemAd = SellerCardsResponse.Item.Group.Type.getValueByType(item?.meta?.group)
                        )
                    )
                }

                // If id is null, Kotlin's toString yields the text "null", so the event is still
                // sent.
                fragment.analyticsManager.onClick(
                    AreaCategoryEvent.ClickSellerCardItem(
                        id.toString(),
                        position,
                        fragment.viewModel.getReportSelectedFilter()
                    )
                )

                // -1.0 is the fallback when any part of the price path is missing, for both the
                // discount and the strike price.
                val discountPrice = item?.room?.stay?.price?.discountPrice?.toDouble() ?: -1.0
                val strikePrice = item?.room?.stay?.price?.strikePrice?.toDouble() ?: -1.0
                // Forwarded only when both clickGtmEvent and logEvent are present, with null as
                // the second argument.
                sellerCard.clickGtmEvent?.let { gtmEvent ->
                    sellerCard.logEvent?.invoke(
                        gtmEvent,
                        null
                    )
                }

                // The detail intent carries the id, both prices, the CATEGORY map type as its
                // ordinal, the person count, and the schedule, page and category after each passes
                // through largeObjectManager.insertOrNull.
                PlaceDetailActivity.startActivity(
                    recyclerView.context,
                    PlaceDetailActivity.createDetailIntent(
                        recyclerView.context,
                        id,
                        discountPrice,
                        strikePrice,
                        fragment.largeObjectManager.insertOrNull(fragment.viewModel.currentSchedule),
                        fragment.viewModel.personCount.count,
                        MapData.MapType.CATEGORY.ordinal,
                        fragment.largeObjectManager.insertOrNull(fragment.viewModel.page),
                        fragment.largeObjectManager.insertOrNull(fragment.category),
                    )
                )
            }

            is SellerCardUiData.Banners -> {
                val banners = sellerCard.banners
                // Returns early, logging nothing and opening no link, if banners is null or
                // clickPosition is outside the list, for example index 3 in a three-item list.
                val banner = banners?.getOrNull(clickPosition) ?: return

                val gtmEvent = sellerCard.gtmEvent

                // The type of the card's event picks what is logged. HL_AS_16 yields an HL_AS_15
                // with title and category. HL_AS_21 yields an HL_AS_20 that adds the index, link
                // and title. Any other type gives null, so nothing is logged, but the link below
                // is still sent.
                when(gtmEvent) {
                    is HL_AS.HL_AS_16 -> {
                        HL_AS.HL_AS_15(
                            title = fragment.categoryTitle,
                            category = fragment.categoryIdString
                        )
                    }

                    is HL_AS.HL_AS_21 -> {
                        HL_AS.HL_AS_20(
                            title = fragment.categoryTitle,
                            category = fragment.categoryIdString,
                            itemIndex = clickPosition.toString(),
                            bannerUrl = banner.link,
                            bannerName = banner.title
                        )
                    }

                    else -> null
                }?.let { event ->
                    fragment.firebase.logEvent(event)
                }

                fragment.schemeAction.sendScheme(
                    fragment.requireActivity(),
                    fragment.largeObjectManager,
                    banner.link,
                )
            }

            is SellerCardUiData.Banner -> {
                // A missing banner gives empty strings, and the click event and scheme call still
                // run with those values.
                val link = sellerCard.banner?.link.orEmpty()
                val image = sellerCard.banner?.image.orEmpty()
                fragment.analyticsManager.onClick(
                    AreaCategoryEvent.ClickBannerItem(
                        image
                    )
                )
                fragment.schemeAction.sendScheme(fragment.requireActivity(), fragment.largeObjectManager, link)
            }

            else -> {}
        }
    }

}
