/*
 * Opens a user's review list by user id and nickname, and tells that screen whether the view model
 * judges the user to be the owner.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.ui.review.ReviewActivity

class PlaceDetailInitLayout4_1_12(private val fragment: PlaceDetailFragment) : Function2<Int, String, Unit> {
    override fun invoke(userId: Int, nickName: String) {
        ReviewActivity.startActivityToUserReview(fragment.requireActivity(), userId, nickName, fragment.viewModel.isOwner(userId))
    }
}
