/*
 * Holds a callback taking four Boolean flags that discards every argument.
 */
package kr.solvavik.abouthere.search.presentation.detail

internal val SearchDetailFlagsCallback: (Boolean, Boolean, Boolean, Boolean) -> Unit =
    { _, _, _, _ -> }
