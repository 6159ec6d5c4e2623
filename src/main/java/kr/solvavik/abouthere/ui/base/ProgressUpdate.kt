/*
 * Passes the progress flag straight to the view model's setProgress.
 */
package kr.solvavik.abouthere.ui.base

internal fun updateProgress(model: BaseBuildingListViewModel, it: Boolean) {
    model.setProgress(it)
}
