package kr.solvavik.abouthere.mypage.model.interfaces

/**
 * UI 를 구성하는 데이터
 */
interface MyPageUiData {
    /**
     * 해당 UI 고유 key 값
     */
    fun key(): String
}
