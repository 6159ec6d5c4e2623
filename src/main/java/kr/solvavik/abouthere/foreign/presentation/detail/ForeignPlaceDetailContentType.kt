/*
 * A function object that returns its Int argument unchanged, typed as Any.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

object ForeignPlaceDetailContentType : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return index
    }
}
