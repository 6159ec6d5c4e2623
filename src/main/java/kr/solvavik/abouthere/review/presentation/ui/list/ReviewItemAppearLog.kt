package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.gtm.event.YC_AS

/**
 * 리뷰 아이템 appear 로그 - YC_AS_23.
 * 전달된 위치에서 2를 뺀 값을 index 로 보낸다.
 *
 * [logEvent] 시그니처: `(TagCode?, Int?) -> Unit`.
 */
internal class ReviewItemAppearLog(
    private val viewModel: ReviewListViewModel
) : (TagCode?, Int?) -> Unit {

    /**
     * Only YC_AS_23 tags are sent and all other tags are dropped. Position 5 is sent as index "3",
     * and a null position is sent as the text "null".
     */
    override fun invoke(tagCode: TagCode?, position: Int?) {
        //위치 값은 2만큼 보정해서 보낸다.
        when(tagCode){
            is YC_AS.YC_AS_23 -> tagCode.copy(
                itemIndex = position?.let { it - 2 }.toString()
            ).let { viewModel.sendGtmLogEvent(it) }
            else -> {}
        }
    }
}
