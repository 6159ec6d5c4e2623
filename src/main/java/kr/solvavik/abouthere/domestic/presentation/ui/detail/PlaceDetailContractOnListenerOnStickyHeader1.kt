/*
 * Defines an internal handler that takes a Boolean and does not use it.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal val placeDetailContractOnListenerOnStickyHeader: (Boolean) -> Unit = { _ ->}
