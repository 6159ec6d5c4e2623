/*
 * Starts writing a review for this place. It asks the view model for the reviewable rooms; when
 * the response marks a real review with "R", it opens the write screen directly if there is
 * exactly one room, and otherwise shows a room-select dialog. Both paths build the same write data
 * through the companion method.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.base.model.internal.ReviewMode
import kr.solvavik.abouthere.base.model.internal.ReviewType
import kr.solvavik.abouthere.base.model.internal.ReviewWriteData
import kr.solvavik.abouthere.model.external.data.RoomData
import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse
import kr.solvavik.abouthere.ui.dialog.ReviewRoomSelectDialog
import kr.solvavik.abouthere.ui.review.ReviewActivity

class PlaceDetailInitLayout4_1_10(private val fragment: PlaceDetailFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.getPlaceDetailResponse()?.item?.meta?.let { meta ->
            fragment.viewModel.getReviewRoom { reviewRoomResponse ->
                if (fragment.activity == null)
                    return@getReviewRoom
                // Any other realreview value ends the flow with no screen or dialog.
                if (reviewRoomResponse.realreview == "R") {
                    val itemList = reviewRoomResponse.items

                    // A null list counts as size 0, so a null, empty or multi-room list all go to
                    // the dialog.
                    if (itemList?.size ?: 0 == 1) {
                        itemList?.firstOrNull()?.let { uiData ->
                            startReviewWriteActivity(meta, fragment, reviewRoomResponse.realreview, uiData)
                        }
                    } else
                        ReviewRoomSelectDialog(fragment.requireContext(), itemList).apply {
                            setOKViewClickEvent {  uiData ->
                                startReviewWriteActivity(meta, fragment, reviewRoomResponse.realreview, uiData)
                            }
                        }.show()
                }
            }
        }
    }

    companion object {
        fun startReviewWriteActivity(
            meta: PlaceDetailResponse.Item.Meta,
            fragment: PlaceDetailFragment,
            reviewType: String?,
            data: RoomData
        ) {
            // Builds data for a new review with the YEOGI type and WRITE mode passed as ordinals;
            // a missing place id becomes -1 and a missing room id becomes 0.
            val writeData = ReviewWriteData(
                reviewType = ReviewType.YEOGI.ordinal,
                reviewMode = ReviewMode.WRITE.ordinal,

                doNo = data.doNo,
                meta.id ?: -1,
                meta.name,
                "",

                data.roomId ?: 0,
                data.roomName,
                reviewType,

                productId = data.productId,
                categoryId = data.categoryId,
            )
            ReviewActivity.startActivityToReviewWrite(fragment.requireActivity(), 0, meta.location?.toLocation(), writeData)
        }
    }
}
