/*
 * Handles a tap on a space in the home recommended or recently viewed cell. It sends one of two
 * GTM events, chosen by the cell item's recent flag, and then opens the space screen. The recent
 * event reports the display price text. The other event reports the lowest price converted with
 * toInt, together with a package flag. If the cell has no item or no flag, no event is sent, but
 * the screen still opens.
 */
package kr.solvavik.abouthere.space.presentation.home

import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.space.databinding.CellSpaceHomeRecommendBinding
import kr.solvavik.abouthere.space.model.response.SpaceItemResponse
import kr.solvavik.abouthere.space.presentation.SpaceActivity

/**
 *  홈 화면에서 추천/최근본 영역 클릭 시
 * */
internal class RecommendItemClickAction(
    private val cellBinding: CellSpaceHomeRecommendBinding,
    private val fragment: SpaceHomeFragment
) : (Int, SpaceItemResponse) -> Unit {

    override fun invoke(index: Int, space: SpaceItemResponse) {

        // A null item or a null recent flag skips both analytics branches.
        cellBinding.item?.isRecent?.value?.let { isRecent ->

            if (isRecent) {
                fragment.viewModel.sendGTM(TagTrigger.VH_SI_9) {
                    title = "공간대여"
                    parentId = space.placeUid.toString()
                    itemText = space.name
                    itemIndex = index.toString()
                    itemLocation = space.totalAddress
                    // The time-based display price wins unless it is null or blank; otherwise the
                    // package display price is used, or an empty string when that is missing too.
                    itemPrice = if (space.partTimePlanInformation?.displayPrice.isNullOrBlank()) {
                        space.packagePlanInformation?.displayPrice.orEmpty()
                    } else {
                        space.partTimePlanInformation?.displayPrice
                    }
                    // Uses the same blank test as the price above, so in this branch the price
                    // type always names the plan whose price was reported.
                    itemPriceType = if (space.partTimePlanInformation?.displayPrice.isNullOrBlank()) {
                        "패키지"
                    } else {
                        "시간제"
                    }
                }
            } else {
                fragment.viewModel.sendGTM(TagTrigger.VH_SI_10) {
                    title = "공간대여"
                    parentId = space.placeUid.toString()
                    parentName = space.name
                    itemIndex = index.toString()
                    itemLocation = space.totalAddress
                    // Falls back to the package plan's lowest price, and is null when neither plan
                    // has a lowest price.
                    itemPrice = space.partTimePlanInformation?.lowestPrice?.toInt()?.toString()
                        ?: space.packagePlanInformation?.lowestPrice?.toInt()?.toString()
                    itemPriceType =
                        if (space.partTimePlanInformation?.displayPrice.isNullOrBlank()) {
                            "패키지"
                        } else {
                            "시간제"
                        }
                    // True exactly when the time-based plan has no lowest price; the result is
                    // formatted with toUpperText.
                    isPackage = (space.partTimePlanInformation?.lowestPrice == null).toUpperText()
                }
            }
        }

        // A null placeUid opens the screen with 0.
        SpaceActivity.startActivity(
            fragment.requireContext(),
            space.placeUid ?: 0
        )
    }
}
