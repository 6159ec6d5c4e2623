/*
 * Adapts the view model's setProgress into a (Boolean) -> Unit callback that forwards each state.
 */
package kr.solvavik.abouthere.ticket.presentation.option

internal class ProductDetailProgressLambda(private val viewModel: OptionViewModel):(Boolean)->Unit {
    override fun invoke(isProgress: Boolean) {
        viewModel.setProgress(isProgress)
    }
}
