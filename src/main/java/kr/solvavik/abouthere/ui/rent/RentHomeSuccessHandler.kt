/*
 * On success, resets pageIndex to 0 and then updates quick rents using the time fixed when this
 * handler was built.
 */
package kr.solvavik.abouthere.ui.rent

import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse

internal class RentHomeSuccessHandler(
    private val viewModel: RentHomeViewModel,
    private val currentSystemTime: Long,
) : suspend (RentHomeResponse) -> Unit {
    override suspend fun invoke(response: RentHomeResponse) {
        viewModel.pageIndex = 0
        viewModel.updateQuickRents(response, currentSystemTime)
    }
}
