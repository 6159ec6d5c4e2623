/*
 * A text-capable tag that renders under the name title.
 */
package kr.solvavik.abouthere.ui.debug.link

class Title : TagWithText("title")
