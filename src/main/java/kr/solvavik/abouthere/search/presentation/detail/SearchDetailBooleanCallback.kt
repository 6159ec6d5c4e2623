/*
 * Holds a shared callback that takes a Boolean and performs no action.
 */
package kr.solvavik.abouthere.search.presentation.detail

internal val SearchDetailBooleanCallback: (Boolean) -> Unit = {}
