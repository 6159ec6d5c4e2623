/*
 * Suspending callback that writes each received notification count into the view model's count
 * live data.
 */
package kr.solvavik.abouthere.ui.home

internal class NotificationCountUpdate(
    private val viewModel: HomeViewModel
) : suspend (Int) -> Unit {
    override suspend fun invoke(count: Int) {
        viewModel.countLiveData.value = count
    }
}
