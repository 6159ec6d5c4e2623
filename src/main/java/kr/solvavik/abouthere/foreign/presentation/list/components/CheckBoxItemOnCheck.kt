/*
 * Binds one filter code to the shared check handler, so the checkbox callback needs only the new
 * checked state.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

internal class CheckBoxItemOnCheck(
    private val onCheckItem: ((ForeignSellerCardsResponse.FilterInfo.Code, isChecked: Boolean) -> Unit)?,
    private val code: ForeignSellerCardsResponse.FilterInfo.Code
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Nothing happens when onCheckItem is null.
        onCheckItem?.invoke(code, isChecked)
    }
}
