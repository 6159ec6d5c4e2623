/*
 * Callback that forwards a show or hide flag to the model's progress state.
 */
package kr.solvavik.abouthere.ui.rent

internal class SetProgressCallback(
    private val model: RentHomeViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        model.setProgress(show)
    }
}
