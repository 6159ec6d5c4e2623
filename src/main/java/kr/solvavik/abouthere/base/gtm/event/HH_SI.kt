/*
 * Defines the analytics tag events for a category search screen as one sealed family that turns a
 * fixed set of optional text fields into a Bundle for the tag layer. Each nested data class pairs
 * one TagTrigger with one TagActionType. It hard-codes the values that never change for that event
 * and leaves the rest as constructor parameters the caller fills in. Every event in the family
 * fixes funnel to "home" and page to "category_search". A caller builds an event, may change its
 * public var fields, and then reads params() and tag(). params() reads the fields at call time, so
 * later changes show up in the next Bundle.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base of every category search event: the TagTrigger goes to TagCode, and type is kept for tag().
 * Every other field is a nullable String defaulting to null and marked open, so a subclass can
 * expose a field as its own constructor parameter by overriding it. When a subclass overrides a
 * field, both getter and setter go to the subclass's own storage. The copy passed up to this
 * constructor is then never read by params(). A field that is neither overridden nor passed up by
 * a subclass stays null for that event. For example, HH_SI_96 never sets section or item.
 */
@StabilityInferred(parameters = 0)
sealed class HH_SI(
    code: TagTrigger,
    val type: TagActionType,
    open var title: String? = null,
    open var page: String? = null,
    open var section: String? = null,
    open var action: String? = null,
    open var funnel: String? = null,
    open var service: String? = null,
    open var item: String? = null,
    open var itemType: String? = null,
    open var itemIndex: String? = null,
    open var itemText: String? = null,
    open var itemSubText: String? = null,
    open var itemSearchWord: String? = null,
    open var category: String? = null,
    open var searchWord: String? = null,
    open var startDate: String? = null,
    open var endDate: String? = null,
    open var night: String? = null,
    open var people: String? = null,
    open var recentCount: String? = null,
    open var resultCount: String? = null,
    open var inputSearchWord: String? = null,
    open var autoParentId: String? = null,
) : TagCode(code) {
    /**
     * Builds the event payload by pairing each TagProperty column name with the field's current
     * value and handing all twenty-two pairs to tagBundle. Because the fields are open, each read
     * goes through the subclass's override where one exists. For example, HH_SI_99(itemText = "x")
     * yields itemText "x" from the subclass, with page "category_search" and section "recent_sec"
     * from the base storage. Fields the event never set are still passed, as null values. To add a
     * field, declare it in the constructor and add its pair here. Without the pair, it never
     * reaches the Bundle.
     */
    override fun params(): Bundle =
        tagBundle(
            TagProperty.TITLE.column to title,
            TagProperty.PAGE.column to page,
            TagProperty.SECTION.column to section,
            TagProperty.ACTION.column to action,
            TagProperty.FUNNEL.column to funnel,
            TagProperty.HH_SERVICE.column to service,
            TagProperty.HH_ITEM.column to item,
            TagProperty.HH_ITEM_TYPE.column to itemType,
            TagProperty.HH_ITEM_TEXT.column to itemText,
            TagProperty.HH_ITEM_INDEX.column to itemIndex,
            TagProperty.HH_ITEM_SEARCH_WORD.column to itemSearchWord,
            TagProperty.HH_CATEGORY.column to category,
            TagProperty.HH_START_DATE.column to startDate,
            TagProperty.HH_END_DATE.column to endDate,
            TagProperty.HH_NIGHT.column to night,
            TagProperty.HH_PEOPLE.column to people,
            TagProperty.HH_RECENT_COUNT.column to recentCount,
            TagProperty.HH_RESULT_COUNT.column to resultCount,
            TagProperty.HH_INPUT_SEARCH_WORD.column to inputSearchWord,
            TagProperty.HH_SEARCH_WORD.column to searchWord,
            TagProperty.HH_ITEM_SUB_TEXT.column to itemSubText,
            TagProperty.HH_AUTO_PARENT_ID.column to autoParentId,
        )

    /**
     * Returns the action type fixed by the subclass, such as CLICK_HH, VIEW_VIEW_HH, BACK_HH,
     * INPUT_TEXT_HH or ENTER_DEVICE_HH. It is kept apart from the TagTrigger code, which
     * identifies the single event. Several events share one action type. HH_SI_98 through
     * HH_SI_101 all report CLICK_HH and differ only in their trigger and fixed fields. Because
     * each subclass is a data class, equals and copy() cover only that subclass's own constructor
     * parameters. The fixed base values are the same for every instance of one subclass, so this
     * does not change equality.
     */
    override fun tag(): TagActionType = type
    // 검색
    data class HH_SI_96(
        override var service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
        override var searchWord: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var people: String? = null,
    ) : HH_SI(
        code = TagTrigger.HH_SI_96,
        type = TagActionType.VIEW_VIEW_HH,
        action = "view",
        title = title,
        funnel = "home",
        service = service,
        page = "category_search",
        category = category,
        searchWord = searchWord,
        startDate = startDate,
        endDate = endDate,
        night = night,
        people = people
    )
    // 뒤로 가기
    data class HH_SI_97(
        override var service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
        override var searchWord: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var people: String? = null,
    ) : HH_SI(
        code = TagTrigger.HH_SI_97,
        type = TagActionType.BACK_HH,
        action = "click",
        title = title,
        funnel = "home",
        service = service,
        page = "category_search",
        section = "header_sec",
        item = "back",
        itemType = "back",
        category = category,
        searchWord = searchWord,
        startDate = startDate,
        endDate = endDate,
        night = night,
        people = people
    )
    // 검색 - 내 주변 - button
    data class HH_SI_98(
        override var service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
    ) : HH_SI(
        code = TagTrigger.HH_SI_98,
        type = TagActionType.CLICK_HH,
        action = "click",
        title = title,
        funnel = "home",
        service = service,
        page = "category_search",
        section = "search_sec",
        item = "around_btn",
        itemType = "search",
        itemText = "내 주변",
        category = category
    )
    // 최근 검색 - button
    data class HH_SI_99(
        override var service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
        override var itemText: String? = null,
        override var itemIndex: String? = null,
        override var recentCount: String? = null,
    ) : HH_SI(
        code = TagTrigger.HH_SI_99,
        type = TagActionType.CLICK_HH,
        action = "click",
        title = title,
        funnel = "home",
        service = service,
        page = "category_search",
        section = "recent_sec",
        item = "recent_search_btn",
        itemType = "search",
        itemText = itemText,
        itemIndex = itemIndex,
        category = category,
        recentCount = recentCount,
    )
    // 최근 검색 - 전체삭제 button
    data class HH_SI_100(
        override var service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
    ) : HH_SI(
        code = TagTrigger.HH_SI_100,
        type = TagActionType.CLICK_HH,
        action = "click",
        title = title,
        funnel = "home",
        service = service,
        page = "category_search",
        section = "recent_sec",
        item = "recent_delete_all_btn",
        itemType = "delete",
        category = category,
    )
    // 최근 검색 - 삭제 button
    data class HH_SI_101(
        override var service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
        override var itemSearchWord: String? = null,
    ) : HH_SI(
        code = TagTrigger.HH_SI_101,
        type = TagActionType.CLICK_HH,
        action = "click",
        title = title,
        funnel = "home",
        service = service,
        page = "category_search",
        section = "recent_sec",
        item = "recent_delete_btn",
        itemType = "delete",
        itemSearchWord = itemSearchWord,
        category = category,
    )
    // 검색 - 입력창
    data class HH_SI_102(
        override var service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
        override var item: String? = null,
        override var resultCount: String? = null,
        override var inputSearchWord: String? = null,
    ) : HH_SI(
        code = TagTrigger.HH_SI_102,
        type = TagActionType.INPUT_TEXT_HH,
        action = "input",
        title = title,
        funnel = "home",
        service = service,
        page = "category_search",
        section = "search_sec",
        item = item,
        itemType = "search",
        category = category,
        resultCount = resultCount,
        inputSearchWord = inputSearchWord
    )
    // 검색 - 입력 삭제 button
    data class HH_SI_103(
        override var service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
        override var resultCount: String? = null,
        override var inputSearchWord: String? = null,
    ) : HH_SI(
        code = TagTrigger.HH_SI_103,
        type = TagActionType.CLICK_HH,
        title = title,
        action = "click",
        funnel = "home",
        service = service,
        page = "category_search",
        section = "search_sec",
        item = "input_delete_btn",
        itemType = "delete",
        category = category,
        resultCount = resultCount,
        inputSearchWord = inputSearchWord
    )
    // 검색 - Keyboard 검색 아이콘
    data class HH_SI_104(
        override var service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
        override var item: String? = null,
        override var resultCount: String? = null,
        override var searchWord: String? = null,
    ) : HH_SI(
        code = TagTrigger.HH_SI_104,
        type = TagActionType.ENTER_DEVICE_HH,
        action = "enter",
        title = title,
        page = "category_search",
        section = "search_sec",
        item = item,
        itemType = "search",
        searchWord = searchWord,
        category = category,
        resultCount = resultCount,
        funnel = "home",
        service = service,
    )
    // 목록 - Click
    data class HH_SI_105(
        override var service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
        override var item: String? = null,
        override var inputSearchWord: String? = null,
        override var searchWord: String? = null,
        override var itemSubText: String? = null,
        override var itemIndex: String? = null,
        override var resultCount: String? = null,
        override var autoParentId: String? = null,
        override var itemType: String? = null,
    ) : HH_SI(
        code = TagTrigger.HH_SI_105,
        type = TagActionType.CLICK_HH,
        action = "click",
        title = title,
        page = "category_search",
        section = "search_sec",
        item = item,
        itemType = itemType,
        itemIndex = itemIndex,
        category = category,
        resultCount = resultCount,
        inputSearchWord = inputSearchWord,
        searchWord = searchWord,
        funnel = "home",
        service = service,
        itemSubText = itemSubText,
        autoParentId = autoParentId
    )
}
