package kr.solvavik.abouthere.review.presentation.model.ui

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.TextFieldValue

/**
 * 리뷰 신고하기 화면 UI 데이터 모델
 * @property key 리스트 아이템 구분 키
 */
@Keep
sealed class ReviewReportUiData(
    open val key: String
) {

    /**
     * 신고 사유 아이템
     */
    @Keep
    @Immutable
    data class Reason(
        override val key: String, // 리스트 아이템 구분
        val reasonKey: String = "", // 신고 사유 고유키값
        val reasonText: String = "", //신고 사유 텍스트
        val isMemoRequired: Boolean = false, // 메모 입력 필요 여부
        val isChecked: Boolean = false, // 사유 리스트 체크처리 여부
        val textFieldValue: TextFieldValue = TextFieldValue(), // 메모 입력 텍스트
    ) : ReviewReportUiData(key)

}
