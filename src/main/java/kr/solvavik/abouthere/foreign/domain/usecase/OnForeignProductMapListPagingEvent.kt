/*
 * Map-list paging event with progress and error callbacks, both defaulting to no-op lambdas.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import kr.solvavik.abouthere.core.data.paging.BasePagingSourceEvent

data class OnForeignProductMapListPagingEvent(
    override var isProgress: ((Boolean) -> Unit)? = {},
    override var onError: ((Throwable) -> Unit)? = {}
) : BasePagingSourceEvent
