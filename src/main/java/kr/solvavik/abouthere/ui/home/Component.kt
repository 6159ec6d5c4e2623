/*
 * A sealed type whose two variants, Image and Text, each hold only a type string.
 */
package kr.solvavik.abouthere.ui.home

sealed class Component {
    abstract val type: String

    class Image(
        override val type: String
    ) : Component()


    class Text(
        override val type: String
    ) : Component()
}
