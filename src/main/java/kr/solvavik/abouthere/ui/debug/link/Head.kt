/*
 * Head tag whose title builder passes a new Title to initTag.
 */
package kr.solvavik.abouthere.ui.debug.link

class Head : TagWithText("head") {

    fun title(init: Title.() -> Unit) = initTag(Title(), init)
}
