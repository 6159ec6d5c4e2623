/*
 * Passes an ErrorEntity to gcLogE; being suspend, it can only be called from a coroutine.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

suspend fun log(error: ErrorEntity) = gcLogE(error)
