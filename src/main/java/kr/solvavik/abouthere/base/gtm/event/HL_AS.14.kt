package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for the HL_AS tag events. Each subclass fixes its trigger and action and overrides only the
 * fields it sends; fields it leaves out keep the null default here.
 */
sealed class HL_AS(
    event: TagTrigger,
    action: TagActionType,
    override var category: String? = null,
    override var endDate: String? = null,
    override var bannerName: String? = null,
    override var bannerUrl: String? = null,
    override var itemIndex: String? = null,
    override var people: String? = null,
    override var startDate: String? = null,
    override var title: String? = null,
): TagCode(event, action) {

    /**
     * Click event on a promotion banner. It carries the promotion title, category, index and
     * banner fields.
     */
    data class HL_AS_20(
        /**프로모션 이름 (배너명)*/
        override var title: String? = null,
        /**프로모션 형식 (가변 ( 국내사인 광고) / 고정 (출시 기념 혜택))*/
        override var category: String? = null,
        /**현재 프로모션 idx (ex 1,2,3 ...)*/
        override var itemIndex: String? = null,
        /**프로모션이 있으면 url 경로 없으면 빈 값*/
        override var bannerUrl: String? = null,
        /**프로모션 배너가 있으면 index 값 없으면 빈 값*/
        override var bannerName: String? = null,
    ): HL_AS(
        event = TagTrigger.HL_AS_20,
        action = TagActionType.CLICK_HL,
        category = category,
        bannerName = bannerName,
        bannerUrl = bannerUrl,
        itemIndex = itemIndex,
        title = title,
    )

    /**
     * Same fields as HL_AS_20, but sent with the APPEAR_HL action under its own trigger.
     */
    data class HL_AS_21(
        /**프로모션 이름 (배너명)*/
        override var title: String? = null,
        /**프로모션 형식 (가변 ( 국내사인 광고) / 고정 (출시 기념 혜택))*/
        override var category: String? = null,
        /**현재 프로모션 idx (ex 1,2,3 ...)*/
        override var itemIndex: String? = null,
        /**프로모션이 있으면 url 경로 없으면 빈 값*/
        override var bannerUrl: String? = null,
        /**프로모션 배너가 있으면 index 값 없으면 빈 값*/
        override var bannerName: String? = null,
    ): HL_AS(
        event = TagTrigger.HL_AS_21,
        action = TagActionType.APPEAR_HL,
        category = category,
        bannerName = bannerName,
        bannerUrl = bannerUrl,
        itemIndex = itemIndex,
        title = title,
    ) {
        /**
         * Declared in the class body, so it is not part of equals, hashCode or copy. Every
         * instance has it set to true.
         */
        override var isAppearMode: Boolean = true
    }

    /**
     * Click event carrying participants and a start and end date instead of banner fields. Its
     * category is overridden but not passed to the base constructor.
     */
    data class HL_AS_22 (
        /**플로모션 이름 (배너명)*/
        override var title: String? = null,
        /**프로모션 형식 (가변 ( 국내사인 광고) / 고정 (출시 기념 혜택))*/
        override var category: String? = null,
        /**참여자 (판매자 선택 인원)*/
        override var people: String? = null,
        /**시작일시 (신청불가 시) ex 24/08/19/1830*/
        override var startDate: String? = null,
        /**종료일시 (신청가능 시) ex 24/08/21/1130*/
        override var endDate: String? = null,
    ): HL_AS(
        event = TagTrigger.HL_AS_22,
        action = TagActionType.CLICK_HL,
        endDate = endDate,
        people = people,
        startDate = startDate,
        title = title,
    ) {
        /**
         * Also set in the body, so it is left out of data-class equality, even though the action
         * is CLICK_HL.
         */
        override var isAppearMode: Boolean = true
    }
}
