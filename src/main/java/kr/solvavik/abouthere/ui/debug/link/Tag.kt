/*
 * Holds a tree of tags and text and renders it as indented markup, each nesting level two spaces
 * deeper than its parent.
 */
package kr.solvavik.abouthere.ui.debug.link

@HtmlTagMarker
abstract class Tag(
    val name: String
) : Element {

    val children = arrayListOf<Element>()
    val attributes = hashMapOf<String, String>()

    /**
     * Runs init on the child before appending it, so the child is fully built when it is added.
     */
    protected fun <T : Element> initTag(tag: T, init: T.() -> Unit): T {
        tag.init()
        children.add(tag)
        return tag
    }

    /**
     * Each attribute yields a leading space plus name="value", in HashMap iteration order.
     */
    private fun attributes() = attributes
        .map { it.key to it.value }
        .fold("") { acc: String, pair: Pair<String, String> ->
            acc + " ${pair.first}=\"${pair.second}\""
        }

    override fun render(builder: StringBuilder, indent: String) {
        builder.append("$indent<$name${attributes()}>\n")
        for (child in children) {
            child.render(builder, "$indent  ")
        }
        builder.append("$indent</$name>\n")
    }

    override fun toString(): String {
        val builder = StringBuilder()
        render(builder, "")
        return builder.toString()
    }
}
