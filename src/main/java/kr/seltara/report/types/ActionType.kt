/*
 * Enumerates the kinds of user interaction event, each carrying a lowercase string label in str.
 */
package kr.seltara.report.types

/**
 * App data collection Event Type
 */
enum class ActionType(val str: String) {
    APPEAR("appear"),
    CLICK("click"),
    DISAPPEAR("disappear"),
    LOAD("load"),
    SWIPE("swipe"),
    SWIPE_AUTO("swipe_auto"),
    TAP("tap"),
    VSCROLL("v_scroll"),
}
