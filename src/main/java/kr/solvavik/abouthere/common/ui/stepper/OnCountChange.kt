package kr.solvavik.abouthere.common.ui.stepper

/**
 * 스테퍼 수량 변경 리스너: 바뀐 수량과 변경 종류(처음 값 / 증가 / 감소)를 받는다.
 */
interface OnCountChange {
    fun onCountChange(count: Int, changeType: ChangeType)

    enum class ChangeType {
        INIT, PLUS, MINUS
    }
}
