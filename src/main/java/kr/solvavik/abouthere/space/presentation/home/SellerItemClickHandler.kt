/*
 * Handles a tap on a listed space by logging an analytics event with the item's position, name,
 * address and price, and then opening the space screen for its place uid.
 */
package kr.solvavik.abouthere.space.presentation.home

import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.space.model.response.SpaceItemResponse
import kr.solvavik.abouthere.space.presentation.SpaceActivity

internal class SellerItemClickHandler(private val fragment: SpaceHomeFragment): Function2<Int, SpaceItemResponse, Unit> {
    override fun invoke(position: Int, item: SpaceItemResponse) {
        fragment.viewModel.sendGTM(TagTrigger.VH_SI_13) {
            title = "공간대여"
            parentId = item.placeUid.toString()
            parentName = item.name
            itemIndex = position.toString()
            itemLocation = item.totalAddress
            // The part-time lowest price is used first, and the package price only when that is
            // missing; toInt drops any fraction, so a null part-time price with a package price of
            // 30000.5 gives "30000".
            itemPrice =
                item.partTimePlanInformation?.lowestPrice?.toInt()?.toString()
                    ?: item.packagePlanInformation?.lowestPrice?.toInt()?.toString()

            itemPriceType = if(item.partTimePlanInformation?.displayPrice.isNullOrBlank()) "패키지" else "시간제"
            isPackage = (item.partTimePlanInformation?.lowestPrice == null).toUpperText()
        }

        // A missing placeUid opens the screen with 0.
        SpaceActivity.startActivity(fragment.requireContext(), (item.placeUid ?: 0))
    }
}
