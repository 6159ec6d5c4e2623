/*
 * On an error result, posts the display form of a null address; other results are ignored.
 */
package kr.solvavik.abouthere.ui.rent

import kr.solvavik.abouthere.core.domain.model.GCResult

internal fun RentHomeViewModel.onFindAddressError(result: GCResult<String>) {
    if (result is GCResult.Error) {
        val error = result.error
        mutableAddress.postValue(toDisplayAddress(null))
    }
}
