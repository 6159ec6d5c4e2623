package kr.solvavik.abouthere.common.yds.components.dialog.model

/**
 * 다이얼로그 본문 글자 크기 (Small < Medium < Large < XLarge) 와 굵기.
 * 글자 모양은 [getTextStyle], 글머리표 여백은 [getBulletPaddingValues] 가 정한다.
 */
sealed class YDSDialogContentTextSize(open val type: Type) {
    enum class Type { Regular, Bold }

    data class Small(override val type: Type = Type.Regular) : YDSDialogContentTextSize(type)
    data class Medium(override val type: Type = Type.Regular) : YDSDialogContentTextSize(type)
    data class Large(override val type: Type = Type.Regular) : YDSDialogContentTextSize(type)
    data class XLarge(override val type: Type = Type.Regular) : YDSDialogContentTextSize(type)
}
