package kr.solvavik.abouthere.common.yds.components.indicator

/**
 * 배너의 페이지 인디케이터 종류. Non 은 인디케이터를 그리지 않는다.
 */
enum class IndicatorStyle {
    NumberSideFixed,
    Number,
    Corner,
    Non,
}
