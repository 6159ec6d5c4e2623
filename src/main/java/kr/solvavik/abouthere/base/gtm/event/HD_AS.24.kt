package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Base of the HD_AS tags. It holds the shared category, parent and review-count
// fields and the nested HD_AS_7, HD_AS_8 and HD_AS_9 tag variants.
abstract class HD_AS: TagCode() {

    /**
     * Nullable with a null default, so a tag can be built with any of these fields left unset.
     */
    open var category: String? = null

    open var parentId: String? = null

    open var parentName: String? = null


    /**
     * Only HD_AS_9 overrides this, so it stays null for HD_AS_7 and HD_AS_8.
     */
    open var reviewCount: String? = null


    /**
     * The three variants share the CLICK_HD action and differ by trigger. HD_AS_9 alone also
     * carries the review count.
     */
    data class HD_AS_7(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
    ): HD_AS(
        trigger= TagTrigger.HD_AS_7,
        action= TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName,
    )

    data class HD_AS_8(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
    ): HD_AS(
        trigger= TagTrigger.HD_AS_8,
        action= TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName
    )

    /**
     * This is the only variant whose equals and copy include reviewCount.
     */
    data class HD_AS_9(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var reviewCount: String? = null,
    ): HD_AS(
        trigger=TagTrigger.HD_AS_9,
        action=TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName,
        reviewCount = reviewCount,
    )
}
