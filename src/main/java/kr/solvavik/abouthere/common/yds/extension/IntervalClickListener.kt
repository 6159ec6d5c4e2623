package kr.solvavik.abouthere.common.yds.extension

/**
 * 다중 클릭 방지
 */
interface IntervalClickListener {
    /**
     * Receives the click action so an implementation can decide whether to run it, for example
     * dropping repeated taps.
     */
    fun onClick(click: () -> Unit)
}
