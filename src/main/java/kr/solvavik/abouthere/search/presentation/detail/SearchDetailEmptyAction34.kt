/*
 * Holds a no-argument action with an empty body and no side effects.
 */
package kr.solvavik.abouthere.search.presentation.detail

internal val SearchDetailEmptyAction34: () -> Unit = {}
