package kr.solvavik.abouthere.foreign.presentation.list

import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.gtm.event.OL_KI

suspend fun ForeignPlaceListViewModel.sendAppearLogEvent(code: TagCode) {
    // Only an OL_KI_2 code gets its zzim field filled in; the tag object itself is mutated before
    // sending.
    (code as? OL_KI.OL_KI_2)?.also {
        val placeId = it.parentId?.toLongOrNull()
        val isZzim = getIsZzim(placeId)
        it.zzim = isZzim.toUpperText()
    }
    // Sent for every code; an OL_KI_2 goes with its zzim field filled in
    sendGtmEvent(code)
}
