package kr.solvavik.abouthere.mypage.presentation.mypage

internal suspend fun MyPageViewModel.handleCouponBulletsDeleted(
    deleted: Boolean?,
    finishCallback: (() -> Unit)?,
) {
    // A null result posts nothing and skips the callback, so the caller never finishes. A deleted
    // badge leaves the coupon without its bullet.
    deleted?.let {
        postEvent(MyPageContract.UiEvent.UpdateCoupon(!deleted))
        finishCallback?.invoke()
    }
}
