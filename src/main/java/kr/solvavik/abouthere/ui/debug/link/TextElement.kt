/*
 * A text leaf rendered as its string on one indented line.
 */
package kr.solvavik.abouthere.ui.debug.link

class TextElement(val text: String) : Element {
    override fun render(builder: StringBuilder, indent: String) {
        builder.append("$indent$text\n")
    }
}
