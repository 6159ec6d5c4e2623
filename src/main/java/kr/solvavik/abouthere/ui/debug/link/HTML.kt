/*
 * Root tag named html; body and head hand new children to initTag.
 */
package kr.solvavik.abouthere.ui.debug.link

class HTML : TagWithText("html") {

    fun body(init: Body.() -> Unit) = initTag(Body(), init)

    fun head(init: Head.() -> Unit) = initTag(Head(), init)
}
