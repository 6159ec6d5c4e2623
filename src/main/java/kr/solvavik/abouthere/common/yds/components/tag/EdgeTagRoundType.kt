package kr.solvavik.abouthere.common.yds.components.tag

/**
 * Edge Tag가 붙는 모서리: 둥글게 처리할 모서리를 정한다 ([getRoundedCornerShape]).
 */
enum class EdgeTagRoundType {
    LeftTop,
    RightTop,
    Top,
    RightBottom,
    Bottom,
}
