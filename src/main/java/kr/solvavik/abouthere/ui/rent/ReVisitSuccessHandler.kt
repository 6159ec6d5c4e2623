/*
 * On a successful revisit request, passes the whole RentHomeResponse to the view model's
 * updateRevisitRents.
 */
package kr.solvavik.abouthere.ui.rent

import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse

internal class ReVisitSuccessHandler(
    private val viewModel: RentHomeViewModel,
) : suspend (RentHomeResponse) -> Unit {
    override suspend fun invoke(response: RentHomeResponse) {
        viewModel.updateRevisitRents(response)
    }
}
