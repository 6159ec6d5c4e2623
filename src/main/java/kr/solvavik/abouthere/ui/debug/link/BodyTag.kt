package kr.solvavik.abouthere.ui.debug.link

/**
 * A tag allowed inside the body: holds text and links.
 */
abstract class BodyTag(name: String) : TagWithText(name) {
    fun a(href: String, init: A.() -> Unit) {
        initTag(A(), init).href = href
    }
}

/**
 * The page body.
 */
class Body : BodyTag("body")

/**
 * A link; its target is the href attribute.
 */
class A : BodyTag("a") {
    var href: String
        get() = attributes["href"].orEmpty()
        set(value) {
            attributes["href"] = value
        }
}
