package kr.solvavik.abouthere.domestic.presentation.ui.detail

/**
 * 찜 상태에 따라 현재 숙소의 찜 삭제 또는 등록을 요청한다.
 */
internal class LikeWishProcess(
    private val isLike: Boolean,
    private val viewModel: PlaceDetailViewModel,
) : () -> Unit {
    /**
     * The captured isLike value decides the action, so a stale value sends the opposite request.
     * It always targets the view model's current placeId.
     */
    override fun invoke() {
        if (isLike) {
            viewModel.requestDeleteWish(viewModel.placeId.toLong())
        } else {
            viewModel.requestPostWish(viewModel.placeId.toLong())
        }
    }
}
