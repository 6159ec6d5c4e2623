/*
 * Forwards the filter loading state to the view model's progress indicator.
 */
package kr.solvavik.abouthere.ui.filter

internal fun FilterViewModel.showFilterProgress(progress: Boolean) {
    setProgress(progress)
}
