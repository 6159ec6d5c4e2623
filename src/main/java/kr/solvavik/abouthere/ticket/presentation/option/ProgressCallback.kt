/*
 * Forwards each loading-state change to the view model's setProgress.
 */
package kr.solvavik.abouthere.ticket.presentation.option

internal class ProgressCallback(private val viewModel: OptionViewModel) : (Boolean) -> Unit {
  override fun invoke(isLoading: Boolean) = viewModel.setProgress(isLoading)
}
