/*
 * Defines analytics tag events that turn a fixed set of nullable string fields into a parameter
 * bundle for the tag code they carry. The sealed base pairs each field with its TagProperty column
 * in params() and reports its action type through tag(). Two data subclasses each fix a trigger
 * and action type: one for a click and one for an appearance. The appearance variant can be turned
 * into the click variant, carrying its constructor fields across.
 */
package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Subclasses override each field with their own property, so params() reads through the overriding
 * getters, and later assignments on a subclass instance are what get sent. No subclass passes
 * event, so it stays null unless assigned afterwards.
 */
sealed class OL_KI(
    code: TagTrigger,
    val type: TagActionType,
    open var event: String? = null,
    open var title: String? = null,
    open var destination: String? = null,
    open var itemIndex: String? = null,
    open var parentId: String? = null,
    open var itemLabel: String? = null,
    open var parentName: String? = null,
    open var parentNameEn: String? = null,
    open var isZzim: String? = null,
    open var sort: String? = null,
    open var algorithms: String? = null,
    open var testMeta: String? = null,
) : TagCode(code) {

    /**
     * Each pair links a TagProperty column to the field's current value at call time. Null values
     * are handed to tagBundle unchanged.
     */
    override fun params() = tagBundle(
        TagProperty.OL_EVENT.column to event,
        TagProperty.OL_TITLE.column to title,
        TagProperty.OL_DESTINATION.column to destination,
        TagProperty.OL_ITEM_INDEX.column to itemIndex,
        TagProperty.OL_PARENT_ID.column to parentId,
        TagProperty.OL_ITEM_LABEL.column to itemLabel,
        TagProperty.OL_PARENT_NAME.column to parentName,
        TagProperty.OL_PARENT_NAME_EN.column to parentNameEn,
        TagProperty.OL_IS_ZZIM.column to isZzim,
        TagProperty.OL_SORT.column to sort,
        TagProperty.OL_ALGORITHMS.column to algorithms,
        TagProperty.OL_TEST_META.column to testMeta
    )

    /**
     * Returns the action type fixed by the subclass constructor, for example CLICK_OL for OL_KI_1.
     */
    override fun tag(): TagActionType {
        return type
    }

    /**
     * Click variant with trigger OL_KI_1 and CLICK_OL. Data class equality and copy cover only its
     * eleven constructor fields, not event.
     */
    data class OL_KI_1(
        override var title: String? = null,
        override var destination: String? = null,
        override var itemIndex: String? = null,
        override var parentId: String? = null,
        override var itemLabel: String? = null,
        override var parentName: String? = null,
        override var parentNameEn: String? = null,
        override var isZzim: String? = null,
        override var sort: String? = null,
        override var algorithms: String? = null,
        override var testMeta: String? = null,
    ) : OL_KI(
        TagTrigger.OL_KI_1, TagActionType.CLICK_OL,
        title = title, destination = destination, itemIndex = itemIndex, parentId = parentId, itemLabel = itemLabel, parentName = parentName, parentNameEn = parentNameEn, isZzim = isZzim, sort = sort, algorithms = algorithms, testMeta = testMeta
    )

    /**
     * Appearance variant with trigger OL_KI_2 and APPEAR_OL.
     */
    data class OL_KI_2(
        override var title: String? = null,
        override var destination: String? = null,
        override var itemIndex: String? = null,
        override var parentId: String? = null,
        override var itemLabel: String? = null,
        override var parentName: String? = null,
        override var parentNameEn: String? = null,
        override var isZzim: String? = null,
        override var sort: String? = null,
        override var algorithms: String? = null,
        override var testMeta: String? = null,
    ) : OL_KI(
        TagTrigger.OL_KI_2, TagActionType.APPEAR_OL,
        title = title, destination = destination, itemIndex = itemIndex, parentId = parentId, itemLabel = itemLabel, parentName = parentName, parentNameEn = parentNameEn, isZzim = isZzim, sort = sort, algorithms = algorithms, testMeta = testMeta
    ) {
        // Sets the inherited TagCode flag to true for this variant only. OL_KI_1 keeps whatever
        // TagCode defines.
        override var isAppearMode: Boolean = true

        // Builds a click event from the current values of all eleven fields. Event is not copied,
        // so the new instance starts with it null.
        fun toOL_KI_1() =
            OL_KI_1(
                title = title,
                destination = destination,
                itemIndex = itemIndex,
                parentId = parentId,
                itemLabel = itemLabel,
                parentName = parentName,
                parentNameEn = parentNameEn,
                isZzim = isZzim,
                sort = sort,
                algorithms = algorithms,
                testMeta = testMeta
            )

    }

}
