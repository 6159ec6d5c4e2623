/*
 * Provides a shared callback that accepts an autocomplete entry and ignores it.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.search.model.internal.AutoComplete

internal val SearchDetailAutoCompleteCallback: (AutoComplete) -> Unit = { /* no-op */ }
