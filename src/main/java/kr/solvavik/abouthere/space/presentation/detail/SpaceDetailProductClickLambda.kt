/*
 * Handles a tap on a product in a space cell by storing the product's report data, logging a click
 * event and a VD_SI_33 tag, then opening SpaceDetailOptionActivity with place, cell, date and area
 * details. If the view model has no schedule yet, the profile image popup is shown instead of the
 * option screen, after the logging has already happened. The cell and the saleable dates are
 * passed as ids from largeObjectManager rather than as objects.
 */
package kr.solvavik.abouthere.space.presentation.detail

import android.view.View
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.base.R
import kr.solvavik.abouthere.space.model.analytics.SpacePlaceDetail
import kr.solvavik.abouthere.space.presentation.detail.option.SpaceDetailOptionActivity
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView

internal class SpaceDetailProductClickLambda(
    private val viewModel: SpaceDetailViewModel,
): (View, Int, Int, SpaceDetailCellView.ProductUiData) -> Unit  {
    override fun invoke(
        view1: View,
        cellIndex: Int,
        index: Int,
        item: SpaceDetailCellView.ProductUiData,
    ) {

        // Sold-out products are ignored entirely, with no logging and no navigation.
        if (item.isSoldOut) return

        // getOrNull keeps an out-of-range cellIndex from throwing; the cell is then null and
        // spaceId falls back to -1.
        val cell = viewModel.spaceCellDetailResponse?.cells?.getOrNull(cellIndex)
        viewModel.saveProductDetailData(item.reportData)

        viewModel.analyticsManager.onClick(
            SpacePlaceDetail.ClickSpaceCell(
                index = index,
                spaceId = cell?.cellUid ?: -1L,
                pricePlanUid = item.packagePlan?.pricePlanUid,
                prodDetailData = item.reportData
            )
        )

        // The address is split on single spaces, and the first three pieces become area, sub-area
        // and other area; an address "A B" gives A, B and null.
        val totalAddress = viewModel.spaceDetailResponse?.place?.totalAddress?.split(" ")
        val saleableDates = ArrayList(
            viewModel.spaceDetailResponse?.place?.saleableDate ?: emptyList()
        )

        viewModel.sendGTM(TagTrigger.VD_SI_33, SpaceDetailProductGtmLambda(item, cell, index))

        viewModel.schedule ?: let {
            viewModel.showProfileImagePopupWindow()
            return
        }

        SpaceDetailOptionActivity.startActivity(
            context = view1.context,
            categoryId = viewModel.categoryUid,
            categoryName = viewModel.categoryName,
            placeId = viewModel.placeUid,
            placeName = viewModel.getPlaceName(),
            planUid = item.planUid,
            isPackage = item.isPackage,
            cellIds = viewModel.largeObjectManager.insertOrNull(cell),
            saleableDateIds = viewModel.largeObjectManager.insertOrNull(saleableDates),
            homeComponentName = ResourceContext.getString(R.string.space_rental),
            srComponentName = viewModel.categoryName,
            areaName = totalAddress?.getOrNull(0),
            subAreaName = totalAddress?.getOrNull(1),
            etcAreaName = totalAddress?.getOrNull(2),
            productId = viewModel.placeUid,
            productName = viewModel.getPlaceName(),
            service = viewModel.spaceDetailResponse?.place?.amenities
                ?.mapNotNull { item -> item.name }
                ?.joinToString(", "),
            roomId = cell?.cellUid,
            roomName = cell?.name,
            people = viewModel.people
        )
    }
}
