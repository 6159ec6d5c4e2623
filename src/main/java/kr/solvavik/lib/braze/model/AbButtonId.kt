/*
 * Pairs each button constant with the string id it carries.
 */
package kr.solvavik.lib.braze.model

enum class AbButtonId(val id: String) {
    StopWatchingToday("stopWatchingToday"),
    Close("close")
}
