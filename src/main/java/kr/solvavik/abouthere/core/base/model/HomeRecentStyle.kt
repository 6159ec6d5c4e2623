package kr.solvavik.abouthere.core.base.model

/**
 * 홈 최근 스타일
 */
enum class HomeRecentStyle(val tag: String, val style: Int)
{
    /** 일반 */
    NORMAL("normal", 0),

    /** 빈값 */
    EMPTY("empty", 1)
}
