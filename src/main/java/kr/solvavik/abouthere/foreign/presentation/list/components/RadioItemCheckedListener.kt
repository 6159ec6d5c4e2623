/*
 * Binds one filter code to the optional onCheckItem callback. It turns a Boolean change into a
 * (code, checked) call, and drops it when the callback is null.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

private class RadioItemCheckedListener(
    private val onCheckItem: ((code: ForeignSellerCardsResponse.FilterInfo.Code, checked: Boolean) -> Unit)?,
    private val code: ForeignSellerCardsResponse.FilterInfo.Code
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        onCheckItem?.invoke(code, checked)
    }
}
