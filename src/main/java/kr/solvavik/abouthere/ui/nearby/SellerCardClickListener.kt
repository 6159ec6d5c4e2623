package kr.solvavik.abouthere.ui.nearby

import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity

/**
 * Opens place detail for a tapped seller card; only the Place variant reacts, and other card types
 * are ignored.
 */
class SellerCardClickListener(private val fragment: NearbyFragment, private val recyclerView: RecyclerView) : (SellerCardUiData, Int, Int) -> Unit {
    override fun invoke(item: SellerCardUiData, itemPosition: Int, item2ItemPosition: Int) {
        if (item is SellerCardUiData.Place) {
            // The seller id is null if any part of the meta chain is missing, and it is passed on
            // as null.
            val sellerId = item.item?.meta?.id?.toInt()
            // The click is reported to the view model before navigating.
            fragment.viewModel.onClickSellerCardItem(item.reportData, item.item, itemPosition)
            val schedule = if (fragment.viewModel.currentServiceChip == NearbyViewModel.ServiceChipType.RENT) {
                fragment.viewModel.rentSchedule
            } else {
                fragment.viewModel.staySchedule
            }
            PlaceDetailActivity.startActivity(
                recyclerView.context,
                PlaceDetailActivity.createDetailIntent(
                    context = recyclerView.context,
                    sellerId = sellerId,
                    minPrice = item.item?.room?.stay?.price?.discountPrice?.toDouble() ?: -1.0,
                    maxPrice = item.item?.room?.stay?.price?.strikePrice?.toDouble() ?: -1.0,
                    schedule = fragment.largeObjectManager.insertOrNull(schedule),
                    personCount = fragment.viewModel.personCount,
                    mapType = MapData.MapType.NEAR_BY.ordinal,
                    pageType = fragment.largeObjectManager.insertOrNull(Page.AROUND),
                    categoryUiData = fragment.largeObjectManager.insertOrNull(
                        CategoryUiData.convert(
                            category = CategoryResponse.Category(
                                name = "모텔",
                                code = CategoryResponse.Code.MOTEL,
                                icon = 1
                            ),
                            categoryMode = CategoryResponse.CategoryMode.AROUND.name,
                            searchLatLng = fragment.viewModel.lastLocation,
                            schedule = schedule
                        )
                    )
                )
            )
        }
    }
}
