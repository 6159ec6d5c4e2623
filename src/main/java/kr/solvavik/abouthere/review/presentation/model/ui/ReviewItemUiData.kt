package kr.solvavik.abouthere.review.presentation.model.ui

import androidx.annotation.Keep
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Stable
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItemTranslateState

/**
 * One review row's display state. Translated text stays empty until translated. The image list
 * state is nullable, so each row can keep its own horizontal scroll position when present.
 */
@Keep
@Stable
data class ReviewItemUiData(
    val review: ReviewItem = ReviewItem(),
    val translateState: ReviewItemTranslateState = ReviewItemTranslateState.DoTranslate,
    val translatedTitle: String = "", // 번역 제목
    val translatedContent: String = "", // 번역 본문
    val isUserCommentExpanded: Boolean = false, // 유저 리뷰 아이템 한줄평 펼침 상태
    val isOwnerReplyExpanded: Boolean = false, // 사장님 답글 펼침 상태
    val userImagesLazyListState: LazyListState? = null, // 유저 이미지 상태
)
