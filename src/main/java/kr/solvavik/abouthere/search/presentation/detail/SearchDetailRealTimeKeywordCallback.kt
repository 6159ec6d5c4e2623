/*
 * Supplies a real-time keyword callback that ignores the keyword passed to it.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword

internal val SearchDetailRealTimeKeywordCallback: (RealTimeKeyword) -> Unit = {}
