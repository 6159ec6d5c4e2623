package kr.solvavik.abouthere.space.presentation.detail

import kotlinx.coroutines.CoroutineScope

internal class WishLoader(
    private val onLike: ((Boolean) -> Unit)?,
    private val viewModel: SpaceDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; when onLike is null, the safe call skips the DAO lookup entirely.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // DB에 이 장소의 찜 엔트리가 있으면 좋아요 상태로 본다.
        onLike?.invoke(viewModel.spaceWishDao.selectById(viewModel.placeUid) != null)
    }
}
