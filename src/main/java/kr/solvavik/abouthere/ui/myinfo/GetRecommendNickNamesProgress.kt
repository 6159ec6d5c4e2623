/*
 * Forwards the loading state of the nickname recommendation request to setProgress.
 */
package kr.solvavik.abouthere.ui.myinfo

internal fun MyInfoViewModel.getRecommendNickNamesProgress(): (Boolean) -> Unit = { setProgress(it) }
