/*
 * Pairs each home recent-list style with a string tag and an integer style value.
 */
package kr.solvavik.abouthere.base.model.type

enum class HomeRecentStyle(val tag : String, val style : Int) {
        NORMAL("normal", 0),
        EMPTY("empty",1);
}
