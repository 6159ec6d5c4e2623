/*
 * Turns a successful address lookup into the stored full address, a short display name and an
 * optional callback; other results are ignored.
 */
package kr.solvavik.abouthere.ui.rent

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.lib.gclog.gcLogD

internal fun RentHomeViewModel.onFindAddressSuccess(result: GCResult<String>, successAction: ((String) -> Unit)?) {
    if (result is GCResult.Success) {
        val address = result.data
        gcLogD("success", "address: $address")
        setFullAddress(address ?: "")
        val splitList = address?.split(" ")
        try {
            // Takes the third space-separated token, else the whole address: "A B C D" shows "C",
            // and "A B" shows "A B".
            val displayName = splitList?.getOrNull(2) ?: address
            mutableAddress.postValue(toDisplayAddress(displayName))
        } catch (exception: IndexOutOfBoundsException) {
            mutableAddress.postValue(toDisplayAddress(address))
        }

        successAction?.invoke(toDisplayAddress(address ?: ""))
    }
}
