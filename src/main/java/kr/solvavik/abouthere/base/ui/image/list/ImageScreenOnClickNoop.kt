/*
 * Click-contract callback that ignores the contract it receives and does nothing.
 */
package kr.solvavik.abouthere.base.ui.image.list

internal object ImageScreenOnClickNoop : (ImageListContract.OnClick) -> Unit {
    override fun invoke(onClick: ImageListContract.OnClick) {
    }
}
