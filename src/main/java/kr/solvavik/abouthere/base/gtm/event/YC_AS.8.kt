package kr.solvavik.abouthere.base.gtm.event

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Each subclass passes a fixed trigger and action type up to YC_AS, so callers set only the
 * descriptive fields. All six fields default to null and are declared var, so they can be filled
 * after construction.
 */
@StabilityInferred(parameters = 0)
sealed class YC_AS : TagCode {
    //24
    data class YC_AS_24 constructor(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var parentId: String? = null,
        override var reviewId: String? = null,
        override var itemText: String? = null
    ) : YC_AS(
        TagTrigger.YC_AS_24,
        TagActionType.CLICK_YC,
        title = title,
        service = service,
        category = category,
        parentId = parentId,
        reviewId = reviewId,
        itemText = itemText
    )
}
