/*
 * Entry function that creates an HTML root, runs the builder on it, and returns it.
 */
package kr.solvavik.abouthere.ui.debug.link

fun html(init: HTML.() -> Unit): HTML {
    val html = HTML()
    html.init()
    return html
}
