/*
 * Builds Firebase analytics events for the domestic search autocomplete screen by merging a
 * per-screen property snapshot with event-specific data carried by each tag code. Callers update
 * the snapshot through changeGTMScreenProperty, then send a tag code through sendGTMLogEvent or
 * the gtmLogEvent lambda. The matching HH_SI branch rebuilds the event with service, title,
 * category and other screen fields filled in, and the result goes to firebase.logEvent. Events
 * read the snapshot at send time, so screen values must be set before the event fires.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword.gtm

import javax.inject.Inject

import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.GTMDelegate
import kr.solvavik.abouthere.analytics.model.gtm.GTMScreenProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.gtm.event.HH_SI

/**
 * 국내 검색 자동완성 화면 파이어베이스 Delegate Imp
 */
class CategoryAutoCompleteGTMDelegateImpl @Inject constructor(
    @BaseQualifier private val firebase : FirebaseAction
) : GTMDelegate<CategoryAutoCompleteProperty> {
    /**
     * Starts with every field null, so events sent before any changeGTMScreenProperty call carry
     * null screen values.
     */
    private var gtmScreenProperty: CategoryAutoCompleteProperty = CategoryAutoCompleteProperty()

    /**
     * Replaces the whole snapshot with what block returns; since the property is a data class,
     * block can return it.copy(resultCount = "3") to change one field and keep the rest.
     */
    override fun changeGTMScreenProperty(block: (CategoryAutoCompleteProperty) -> CategoryAutoCompleteProperty) {
        gtmScreenProperty = block(gtmScreenProperty)
    }

    /**
     * Returns the held instance itself, and its fields are var, so changing them through this
     * reference also changes what later events send.
     */
    override fun getGTMScreenProperty(): CategoryAutoCompleteProperty = gtmScreenProperty

    override fun sendGTMLogEvent(tagCode: TagCode) {
        // Each known HH_SI type is rebuilt from the tag code's own fields plus the snapshot;
        // HH_SI_98 takes only service, title and category, while HH_SI_105 adds item, words,
        // index, parent id and type from the tag code and resultCount from the snapshot. Any other
        // TagCode is logged unchanged.
        when(tagCode) {
            is HH_SI.HH_SI_96 -> HH_SI.HH_SI_96(
                gtmScreenProperty.service,
                gtmScreenProperty.title,
                gtmScreenProperty.category,
                tagCode.searchWord,
                gtmScreenProperty.startDate,
                gtmScreenProperty.endDate,
                gtmScreenProperty.night,
                gtmScreenProperty.people
            )
            is HH_SI.HH_SI_97 -> HH_SI.HH_SI_97(
                gtmScreenProperty.service,
                gtmScreenProperty.title,
                gtmScreenProperty.category,
                tagCode.searchWord,
                gtmScreenProperty.startDate,
                gtmScreenProperty.endDate,
                gtmScreenProperty.night,
                gtmScreenProperty.people
            )
            is HH_SI.HH_SI_98 -> HH_SI.HH_SI_98(
                gtmScreenProperty.service,
                gtmScreenProperty.title,
                gtmScreenProperty.category
            )
            is HH_SI.HH_SI_99 -> HH_SI.HH_SI_99(
                gtmScreenProperty.service,
                gtmScreenProperty.title,
                gtmScreenProperty.category,
                tagCode.itemText,
                tagCode.itemIndex,
                gtmScreenProperty.recentCount
            )
            is HH_SI.HH_SI_100 -> HH_SI.HH_SI_100(
                gtmScreenProperty.service,
                gtmScreenProperty.title,
                gtmScreenProperty.category
            )
            is HH_SI.HH_SI_101 -> HH_SI.HH_SI_101(
                gtmScreenProperty.service,
                gtmScreenProperty.title,
                gtmScreenProperty.category,
                tagCode.itemSearchWord
            )
            is HH_SI.HH_SI_102 -> HH_SI.HH_SI_102(
                gtmScreenProperty.service,
                gtmScreenProperty.title,
                gtmScreenProperty.category,
                tagCode.item,
                gtmScreenProperty.resultCount,
                tagCode.inputSearchWord
            )
            is HH_SI.HH_SI_103 -> HH_SI.HH_SI_103(
                gtmScreenProperty.service,
                gtmScreenProperty.title,
                gtmScreenProperty.category,
                gtmScreenProperty.resultCount,
                tagCode.inputSearchWord
            )
            is HH_SI.HH_SI_104 -> HH_SI.HH_SI_104(
                gtmScreenProperty.service,
                gtmScreenProperty.title,
                gtmScreenProperty.category,
                tagCode.item,
                gtmScreenProperty.resultCount,
                tagCode.searchWord
            )
            is HH_SI.HH_SI_105 -> HH_SI.HH_SI_105(
                gtmScreenProperty.service,
                gtmScreenProperty.title,
                gtmScreenProperty.category,
                tagCode.item,
                tagCode.inputSearchWord,
                tagCode.searchWord,
                tagCode.itemSubText,
                tagCode.itemIndex,
                gtmScreenProperty.resultCount,
                tagCode.autoParentId,
                tagCode.itemType
            )
            else -> tagCode
        }.apply {
            // Here this is the rebuilt event, or the original tag code from the else branch; apply
            // only serves to log it.
            firebase.logEvent(this)
        }
    }

    /**
     * Fits a (TagCode?, Int?) callback shape: the Int is ignored and a null code sends nothing.
     */
    override val gtmLogEvent: (TagCode?, Int?) -> Unit = { code, _ ->
        code?.let {
            sendGTMLogEvent(it)
        }
    }
}
