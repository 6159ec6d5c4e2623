package kr.solvavik.abouthere.search.model.internal

import kr.solvavik.abouthere.core.base.model.search.convertGtmProperty

/**
 * Overseas entries always report "해외" before atcType is checked; a null atcType falls back to
 * "매뉴얼".
 */
fun AutoComplete.convertGtmProperty() = if (isOversea) "해외" else atcType?.convertGtmProperty() ?: "매뉴얼"
