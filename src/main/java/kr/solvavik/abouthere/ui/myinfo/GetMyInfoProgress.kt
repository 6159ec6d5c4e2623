/*
 * Forwards the loading state of the user info request to setProgress.
 */
package kr.solvavik.abouthere.ui.myinfo

internal fun MyInfoViewModel.getMyInfoProgress(): (Boolean) -> Unit = { setProgress(it) }
