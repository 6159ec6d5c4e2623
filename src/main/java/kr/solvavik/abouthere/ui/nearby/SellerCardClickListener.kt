/*
 * Handles a tap on a nearby seller card, and only Place items react. It reports the click to the
 * view model and then opens the place detail screen. The detail intent carries the place id,
 * prices, person count and the nearby map type. The schedule, the page and a category built here
 * are passed as the results of largeObjectManager.insertOrNull.
 */
package kr.solvavik.abouthere.ui.nearby

import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity

class SellerCardClickListener(private val fragment: NearbyFragment, private val recyclerView: RecyclerView) : (SellerCardUiData, Int, Int) -> Unit {
    override fun invoke(item: SellerCardUiData, itemPosition: Int, item2ItemPosition: Int) {
        if (item is SellerCardUiData.Place) {
            // placeId is null when the item, its meta or the id is absent.
            val sellerId = item.item?.meta?.id?.toInt()
            // The click is reported with reportData and the card position before navigation
            // starts.
            fragment.viewModel.onClickSellerCardItem(item.reportData, item.item, itemPosition)
            // The schedule is read once so the calendar and the built category share the same
            // value.
            val schedule = fragment.viewModel.schedule
            // Missing discount or strike prices are sent as -1.0. The category is fixed to code
            // MOTEL with category 1 in AROUND mode, using the last known location.
            PlaceDetailActivity.startActivity(
                recyclerView.context,
                PlaceDetailActivity.createDetailIntent(
                    context = recyclerView.context,
                    placeId = sellerId,
                    placePrice = item.item?.room?.stay?.price?.discountPrice?.toDouble() ?: -1.0,
                    strikePrice = item.item?.room?.stay?.price?.strikePrice?.toDouble() ?: -1.0,
                    calendarIdx = fragment.largeObjectManager.insertOrNull(schedule),
                    personCount = fragment.viewModel.filterPersonModel.count,
                    mapType = MapData.MapType.NEAR_BY.ordinal,
                    pageIdx = fragment.largeObjectManager.insertOrNull(Page.AROUND),
                    categoryUiDataIdx = fragment.largeObjectManager.insertOrNull(
                        CategoryUiData.convert(
                            data = CategoryResponse.Category(
                                title = "모텔",
                                code = CategoryResponse.Code.MOTEL,
                                category = 1
                            ),
                            mode = CategoryResponse.CategoryMode.AROUND.name,
                            location = fragment.viewModel.lastLocation,
                            schedule = schedule
                        )
                    )
                )
            )
        }
    }
}
