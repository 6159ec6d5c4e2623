/*
 * Accepts an OnClick bundle and discards it, so invoking it has no effect.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

internal object ForeignPlaceDetailScreenDefaultOnClick : (ForeignPlaceDetailContract.OnClick) -> Unit {
    override fun invoke(onClick: ForeignPlaceDetailContract.OnClick) {}
}
