package kr.solvavik.abouthere.review.presentation.ui.list

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.data.list.ReviewListSortType
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewListUiData

class ReviewListContract {

    /**
     * Every field defaults to null, so a fresh state means the user, service and sort are not yet
     * known.
     */
    @Immutable
    data class UiState(
        val userId: Int? = null,
        val serviceKey: ReviewServiceKey? = null,
        val selectedSort: ReviewListSortType? = null,
    ) : IUiState

    @Immutable
    class OnListener {
        /**
         * Each callback is nullable and starts as null, so a caller must null-check or use a safe
         * call before invoking it.
         */
        var updateReviewListUiDatas: ((reviews: ImmutableList<ReviewListUiData>) -> Unit)? = null
    }

    @Immutable
    class OnClick {
        var back: (() -> Unit)? = null
        var home: (() -> Unit)? = null
        var operatingPolicy: (() -> Unit)? = null

        var imageFilter: ((isImageFilterChecked: Boolean) -> Unit)? = null
        var more: ((index: Int, review: ReviewItemUiData) -> Unit)? = null
        var image: ((index: Int, images: ImmutableList<ReviewItem.Image>) -> Unit)? = null
        var recommend: ((index: Int, review: ReviewItemUiData) -> Unit)? = null
        var translate: ((review: ReviewItemUiData) -> Unit)? = null
        /**
         * The index gives the list position and the reviewId names the review, so both must refer
         * to the same item.
         */
        var userReviewComment: ((index: Int, reviewId: Int) -> Unit)? = null
        var ownerReviewReply: ((index: Int) -> Unit)? = null
        /**
         * Passes an ordinal rather than a sort type, so the receiver must map it back to
         * ReviewListSortType and keep the list order in step.
         */
        var sortItem: ((ordinal: Int) -> Unit)? = null
        var toastMessage: ((toastData: ToastViewUiData) -> Unit)? = null
    }

    /**
     * [E] ReviewList Event
     *
     * @option UpdateUserId - 회원 아이디
     * @option UpdateServiceKey - 서비스 키
     * @option UpdateSelectedSort - 리뷰 정렬 타입
     * @option UpdateImageFilter - 이미지 필터
     * @option UpdateUserReviewComment - 유저 리뷰 코멘트 리스트 확장/축소
     * @option UpdateOwnerReviewReply - 업주 답변 리스트 확장/축소
     * @option UpdateReviewRecommend - 리뷰 좋아요
     * @option UpdateReviewTranslate - 리뷰 번역
     */
    sealed class UiEvent : IUiEvent {
        data class UpdateUserId(val userId: Int?) : UiEvent()

        data class UpdateServiceKey(val serviceKey: ReviewServiceKey?) : UiEvent()

        /**
         * Unlike the user and service events, the sort here is non-null, so clearing the sort is
         * not expressible through this event.
         */
        data class UpdateSelectedSort(val selectedSort: ReviewListSortType) : UiEvent()

        data class UpdateImageFilter(val isChecked: Boolean) : UiEvent()

        /**
         * The isExpanded flag carries the target state rather than a toggle request, so repeating
         * the same event leaves the state unchanged.
         */
        data class UpdateUserReviewComment(
            val reviewId: Int,
            val isExpanded: Boolean,
        ) : UiEvent()

        data class UpdateOwnerReviewReply(
            val reviewId: Int,
            val isExpanded: Boolean,
        ) : UiEvent()

        /**
         * The count travels with the flag so the shown total can be set directly rather than
         * recomputed from the flag.
         */
        data class UpdateReviewRecommend(
            val reviewId: Int,
            val isRecommend: Boolean,
            val recommendCount: Int,
        ) : UiEvent()

        data class UpdateReviewTranslate(
            val review: ReviewItemUiData,
        ) : UiEvent()
    }

    /**
     * [E] ReviewList Effect
     *
     * @option FinishActivity - 액티비티 종료
     * @option OpenHomePage - 홈페이지 열기
     * @option OpenLoginPopUp - 로그인 유도 팝업 열기
     * @option OpenOperatingPolicyPage - 운영정책 페이지 열기
     * @option OpenImagePagerPage - 리뷰 이미지 리스트 페이지 열기
     * @option OpenReviewReportPage - 리뷰 신고하기 페이지 열기
     * @option OpenReviewMorePopUp - 리뷰 더보기 팝업 열기
     */
    sealed class UiEffect : IUiEffect {
        /**
         * The payload-free effects are singletons, so every emission of one is the same instance
         * and equal to the last.
         */
        object FinishActivity : UiEffect()
        object OpenHomePage : UiEffect()
        object OpenLoginPopUp : UiEffect()
        object OpenOperatingPolicyPage : UiEffect()
        data class OpenImagePagerPage(
            val index: Int,
            val images: ImmutableList<ReviewItem.Image>,
        ) : UiEffect()
        data class OpenReviewReportPage(
            val reviewId: Int,
        ) : UiEffect()
        data class OpenReviewMorePopUp(
            val review: ReviewItemUiData,
        ) : UiEffect()
    }
}
