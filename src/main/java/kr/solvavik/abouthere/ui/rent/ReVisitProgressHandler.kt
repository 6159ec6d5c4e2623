/*
 * Passes the revisit request's progress flag to setProgress unchanged.
 */
package kr.solvavik.abouthere.ui.rent

internal class ReVisitProgressHandler(
    private val viewModel: RentHomeViewModel,
) : Function1<Boolean, Unit> {
    override fun invoke(isProgress: Boolean) {
        viewModel.setProgress(isProgress)
    }
}
