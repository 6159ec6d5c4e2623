package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Every field is a nullable String defaulting to null, so a subclass sets only the keys it reports
 * and the rest stay null. Subclasses override these properties and also pass the same values up to
 * the constructor. The trigger and action type are fixed per subclass and are never exposed as
 * overridable properties. YZ_SI_15 and YZ_SI_16 carry the same map fields and differ only in
 * trigger. YZ_SI_17 carries item fields instead and leaves zoomLevel, mapLocation and both pin
 * counts null.
 */
sealed class YZ_SI(
    tagTrigger: TagTrigger,
    tagActionType: TagActionType,
    open var category: String? = null,
    open var itemIsStatus: String? = null,
    open var itemPrice: String? = null,
    open var itemStatus: String? = null,
    open var mapLocation: String? = null,
    open var parentId: String? = null,
    open var resultCountAvailablePin: String? = null,
    open var resultCountPin: String? = null,
    open var title: String? = null,
    open var zoomLevel: String? = null,
) : TagCode(tagTrigger, tagActionType) {

    /**
     * YZ_SI_15
     */
    data class YZ_SI_15(
        override var title: String? = null,
        override var category: String? = null,
        override var zoomLevel: String? = null,
        override var mapLocation: String? = null,
        override var resultCountPin: String? = null,
        override var resultCountAvailablePin: String? = null,

    ) : YZ_SI(
        tagTrigger = TagTrigger.YZ_SI_15,
        tagActionType = TagActionType.CLICK_HL,
        category = category,
        mapLocation = mapLocation,
        resultCountAvailablePin = resultCountAvailablePin,
        resultCountPin = resultCountPin,
        title = title,
        zoomLevel = zoomLevel,
    )

    /**
     * YZ_SI_16
     */
    data class YZ_SI_16(
        override var title: String? = null,
        override var category: String? = null,
        override var zoomLevel: String? = null,
        override var mapLocation: String? = null,
        override var resultCountPin: String? = null,
        override var resultCountAvailablePin: String? = null,

    ) : YZ_SI(
        tagTrigger = TagTrigger.YZ_SI_16,
        tagActionType = TagActionType.CLICK_HL,
        category = category,
        mapLocation = mapLocation,
        resultCountAvailablePin = resultCountAvailablePin,
        resultCountPin = resultCountPin,
        title = title,
        zoomLevel = zoomLevel,
    )

    /**
     * YZ_SI_17
     */
    data class YZ_SI_17(
        override var title: String? = null,
        override var category: String? = null,
        override var parentId: String? = null,
        override var itemPrice: String? = null,
        override var itemStatus: String? = null,
        override var itemIsStatus: String? = null,

    ) : YZ_SI(
        tagTrigger = TagTrigger.YZ_SI_17,
        tagActionType = TagActionType.CLICK_HL,
        category = category,
        itemIsStatus = itemIsStatus,
        itemPrice = itemPrice,
        itemStatus = itemStatus,
        parentId = parentId,
        title = title,
    )
}
