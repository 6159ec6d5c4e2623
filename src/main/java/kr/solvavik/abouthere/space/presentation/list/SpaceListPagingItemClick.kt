/*
 * Handles a click on a paged list item, acting only for Place items. It stores the item's report
 * data in the view model, sends an analytics click event and a GTM tag, then opens SpaceActivity
 * for the place.
 */
package kr.solvavik.abouthere.space.presentation.list

import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.space.model.analytics.SpacePlaceList
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData
import kr.solvavik.abouthere.space.presentation.SpaceActivity

internal class SpaceListPagingItemClick(
    private val listFragment: SpaceListFragment
) : Function2<Int, SpacePLPUiData, Unit> {
    override fun invoke(
        position: Int,
        item: SpacePLPUiData
    ) {
        if (item is SpacePLPUiData.Place) {
            // Options with a null or empty label are dropped, and sortPosition is then looked up
            // in this filtered list.
            val sortList = listFragment.viewModel.sort.filter { sort ->
                !sort.label.isNullOrEmpty()
            }.toList()
            listFragment.viewModel.saveProductData(item.reportData)
            // A sortPosition outside the filtered list gives an empty sort code.
            val sortCode = sortList.getOrNull(listFragment.viewModel.sortPosition)?.code ?: ""
            // The analytics index is position minus one, while itemIndex in the tag below uses
            // position unchanged.
            listFragment.analyticsManager.onClick(
                SpacePlaceList.ClickSpaceItem(
                    index = position - 1,
                    placeUid = item.placeUid,
                    sort = sortCode,
                    people = listFragment.viewModel.spacePerson,
                    prodData = item.reportData
                )
            )
            listFragment.viewModel.sendVLSIGTM(TagTrigger.VL_SI_9) {
                this.itemId = item.placeUid.toString()
                this.itemText = item.item.title
                this.itemCategoryText = item.item.label
                // Both prices are joined whenever either one is non-blank: package "10000" with a
                // blank part-time price gives "10000,"; if both are blank the result is "".
                this.itemPrice = if (item.item.packagePrice.isBlank().not() || item.item.partTimePrice.isBlank().not()) {
                    "${item.item.packagePrice},${item.item.partTimePrice}"
                }else{
                    ""
                }
                this.itemPackagePrice = item.item.packagePrice
                this.itemPartTimePrice = item.item.partTimePrice
                this.itemApproveText = item.item.reservationLabel
                this.itemLocationText = item.item.address
                this.itemLocationLat = item.item.latitude
                this.itemLocationLon = item.item.longitude
                // Latitude and longitude are joined with a comma, latitude first.
                this.itemLocationLonLat = "${item.item.latitude},${item.item.longitude}"
                this.itemBadgeText = item.item.discountTitle
                this.itemIndex = position.toString()
                this.parentId = item.placeUid.toString()
                this.parentText = item.item.title
            }
            // Navigation happens only while the fragment has an activity; otherwise the click
            // still saves data and sends both analytics events, but opens nothing.
            listFragment.activity?.let { act ->
                SpaceActivity.startActivity(
                    context = act,
                    placeId = item.placeUid,
                    itemId = listFragment.largeObjectManager.insertOrNull(item.item.responseItem),
                    categoryId = listFragment.viewModel.categoryId,
                    categoryName = listFragment.viewModel.categoryName,
                    maxCount = listFragment.viewModel.calendarMax
                )
            }
        }
    }
}
