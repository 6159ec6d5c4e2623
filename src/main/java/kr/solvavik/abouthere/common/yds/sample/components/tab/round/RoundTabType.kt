package kr.solvavik.abouthere.common.yds.sample.components.tab.round

/**
 * Which round tab component a sample row draws: RoundTabFixed or RoundTabScrollable.
 */
internal enum class RoundTabType {
    FIXED,
    SCROLLABLE
}
