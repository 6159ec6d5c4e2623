/*
 * Passes the given ErrorEntity to gcLogD, with no other handling.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogD

internal fun logCategoryAreasError(entity: ErrorEntity) {
    gcLogD(entity)
}
