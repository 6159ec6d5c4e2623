/*
 * A sealed set of three stateless objects: Hidden, Floating and MoreFloating.
 */
package kr.solvavik.abouthere.ui.home

sealed class FloatingState {

    object Hidden: FloatingState()

    object Floating: FloatingState()

    object MoreFloating: FloatingState()
}
