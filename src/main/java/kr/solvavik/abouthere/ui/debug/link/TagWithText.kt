/*
 * Lets a tag body add text children with unary plus on strings.
 */
package kr.solvavik.abouthere.ui.debug.link

abstract class TagWithText(name: String) : Tag(name) {

    operator fun String.unaryPlus() {
        children.add(TextElement(this))
    }
}
