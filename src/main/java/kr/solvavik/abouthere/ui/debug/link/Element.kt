/*
 * Contract for nodes that write themselves into a shared StringBuilder at an indent.
 */
package kr.solvavik.abouthere.ui.debug.link

interface Element {
    fun render(builder: StringBuilder, indent: String)
}
