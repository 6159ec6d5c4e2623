/*
 * Builds analytics tag events for review screens. Each nested data class fixes one TagTrigger and
 * one TagActionType and declares only the fields that event carries. The abstract base YC_AS holds
 * all 31 nullable String fields and supplies the TagCode overrides tag() and params(). A caller
 * constructs an event with the values it has, and any field the subclass does not list keeps its
 * null default. Every subclass field overrides the base property, so params() reads the subclass's
 * current values, and reassigning a var after construction changes the payload. The nested Key
 * enum maps entry names to raw key strings through invoke().
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Abstract base for every event here. trigger goes only to the TagCode constructor, while type is
 * kept for tag(). Every other parameter defaults to null, so a subclass names only what it
 * reports. YC_AS_10 and YC_AS_25 pass title, service, category, itemIndex and parentId by
 * position. YC_AS_4, YC_AS_5, YC_AS_6, YC_AS_21 and YC_AS_22 pass title, service and category by
 * position. Reordering or inserting a parameter before parentId would therefore shift their values
 * into other fields without any compile error.
 */
abstract class YC_AS(
    trigger: TagTrigger,
    val type: TagActionType,
    open var title: String? = null,
    open var service: String? = null,
    open var category: String? = null,
    open var itemIndex: String? = null,
    open var parentId: String? = null,
    open var reservationNo: String? = null,
    open var userRate: String? = null,
    open var userCleanRate: String? = null,
    open var userFacilityRate: String? = null,
    open var userServiceRate: String? = null,
    open var userPictureCount: String? = null,
    open var isReviewPush: String? = null,
    open var reviewId: String? = null,
    open var parentRate: String? = null,
    open var parentReviewCount: String? = null,
    open var parentCommentCount: String? = null,
    open var isPicture: String? = null,
    open var sort: String? = null,
    open var reviewerReviewCount: String? = null,
    open var reviewerPictureCount: String? = null,
    open var reviewerPlaceCount: String? = null,
    open var reviewerIsTripHolic: String? = null,
    open var reviewRate: String? = null,
    open var reviewWrittenDate: String? = null,
    open var reviewPictureCount: String? = null,
    open var reviewText: String? = null,
    open var reviewRecommendCount: String? = null,
    open var reviewIsRecommend: String? = null,
    open var reviewOaCategory: String? = null,
    open var itemText: String? = null,
    open var isProfileOpen: String? = null,
) : TagCode(trigger) {

    /**
     * Returns the action type the subclass fixed in its super call, for example CLICK_YC for
     * YC_AS_9 and APPEAR_YC for YC_AS_23. type is a val, so the result never changes after
     * construction.
     */
    override fun tag(): TagActionType {
        return type
    }

    /**
     * Pairs each of the 31 properties with a TagProperty column and hands the whole list to
     * tagBundle, null values included. Each property is read through its accessor, so a subclass
     * override supplies the value. Several columns differ from the property names. parentRate goes
     * to REVIEW_RATE and parentCommentCount to REVIEW_COUNT_HOST. reviewerPlaceCount goes to
     * REVIEW_REVIEWER_REVIEW_SITE and isProfileOpen to REVIEW_IS_PROFILE_PICTURE. userPictureCount
     * goes to REVIEW_PICTURE_COUNT, while reviewPictureCount goes to REVIEW_REVIEW_PICTURE_COUNT.
     * No subclass here passes both userRate and reviewRate to its constructor.
     */
    override fun params(): Bundle {
        // REVIEW_REVIEW_RATE is used for both the user's rate and the review's rate
        return tagBundle(
            TagProperty.REVIEW_TITLE.column to title,
            TagProperty.REVIEW_SERVICE.column to service,
            TagProperty.REVIEW_CATEGORY.column to category,
            TagProperty.REVIEW_ITEM_INDEX.column to itemIndex,
            TagProperty.REVIEW_PARENT_ID.column to parentId,
            TagProperty.REVIEW_RESERVATION_NO.column to reservationNo,
            TagProperty.REVIEW_REVIEW_RATE.column to userRate,
            TagProperty.REVIEW_REVIEW_RATE_CLEAN.column to userCleanRate,
            TagProperty.REVIEW_REVIEW_RATE_FACILITIES.column to userFacilityRate,
            TagProperty.REVIEW_REVIEW_RATE_SERVICE.column to userServiceRate,
            TagProperty.REVIEW_PICTURE_COUNT.column to userPictureCount,
            TagProperty.REVIEW_IS_REVIEW_PUSH.column to isReviewPush,
            TagProperty.REVIEW_ID.column to reviewId,
            TagProperty.REVIEW_RATE.column to parentRate,
            TagProperty.REVIEW_COUNT.column to parentReviewCount,
            TagProperty.REVIEW_COUNT_HOST.column to parentCommentCount,
            TagProperty.REVIEW_IS_PICTURE.column to isPicture,
            TagProperty.REVIEW_SORT.column to sort,
            TagProperty.REVIEW_REVIEWER_REVIEW_COUNT.column to reviewerReviewCount,
            TagProperty.REVIEW_REVIEWER_REVIEW_PICTURE.column to reviewerPictureCount,
            TagProperty.REVIEW_REVIEWER_REVIEW_SITE.column to reviewerPlaceCount,
            TagProperty.REVIEW_REVIEWER_IS_TRIPHOLIC.column to reviewerIsTripHolic,
            TagProperty.REVIEW_REVIEW_RATE.column to reviewRate,
            TagProperty.REVIEW_DATE.column to reviewWrittenDate,
            TagProperty.REVIEW_REVIEW_PICTURE_COUNT.column to reviewPictureCount,
            TagProperty.REVIEW_TEXT.column to reviewText,
            TagProperty.REVIEW_RECOMMEND_COUNT.column to reviewRecommendCount,
            TagProperty.REVIEW_IS_RECOMMEND.column to reviewIsRecommend,
            TagProperty.REVIEW_OA_CATEGORY.column to reviewOaCategory,
            TagProperty.REVIEW_ITEM_TEXT.column to itemText,
            TagProperty.REVIEW_IS_PROFILE_PICTURE.column to isProfileOpen,
        )
    }


    /**
     * Smallest event: a VIEW_VIEW_YC carrying only title and service. For YC_AS_1(title = "A",
     * service = "B"), params() pairs "A" with REVIEW_TITLE and "B" with REVIEW_SERVICE. The other
     * 29 properties keep their base null. As with every subclass, the generated equals, hashCode,
     * toString and copy() cover only these constructor parameters, not trigger or type.
     */
    data class YC_AS_1(
        override var title: String? = null,
        override var service: String? = null
    ) : YC_AS(
        TagTrigger.YC_AS_1,
        TagActionType.VIEW_VIEW_YC,
        title = title,
        service = service
    )

    /**
     * CLICK_YC event with the full set of 20 review fields: list index, parent stats, reviewer
     * stats and the review's own values. YC_AS_9 declares the same 20 fields with the same action
     * type, so only the trigger tells them apart. The first five super arguments are positional
     * and must stay in base order: title, service, category, itemIndex, parentId.
     */
    data class YC_AS_10(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var itemIndex: String? = null,
        override var parentId: String? = null, // 상위 상품 ID
        override var reviewId: String? = null,
        override var parentRate: String? = null, // 상위 상품 평점
        override var parentReviewCount: String? = null, // 상위 상품 리뷰 수
        override var parentCommentCount: String? = null,
        override var reviewerReviewCount: String? = null,
        override var reviewerPictureCount: String? = null,
        override var reviewerPlaceCount: String? = null,
        override var reviewerIsTripHolic: String? = null,
        override var reviewRate: String? = null,
        override var reviewWrittenDate: String? = null,
        override var reviewPictureCount: String? = null,
        override var reviewText: String? = null,
        override var reviewRecommendCount: String? = null,
        override var reviewIsRecommend: String? = null,
        override var reviewOaCategory: String? = null,
    ) : YC_AS(
        TagTrigger.YC_AS_10, TagActionType.CLICK_YC,
        title,
        service,
        category,
        itemIndex,
        parentId,
        reviewId = reviewId,
        parentRate = parentRate,
        parentReviewCount = parentReviewCount,
        parentCommentCount = parentCommentCount,
        reviewerReviewCount = reviewerReviewCount,
        reviewerPictureCount = reviewerPictureCount,
        reviewerPlaceCount = reviewerPlaceCount,
        reviewerIsTripHolic = reviewerIsTripHolic,
        reviewRate = reviewRate,
        reviewWrittenDate = reviewWrittenDate,
        reviewPictureCount = reviewPictureCount,
        reviewText = reviewText,
        reviewRecommendCount = reviewRecommendCount,
        reviewIsRecommend = reviewIsRecommend,
        reviewOaCategory = reviewOaCategory,
    )

    /**
     * VIEW_VIEW_YC event without a title. Only service, category and reviewId reach params(), so
     * REVIEW_TITLE goes out null. YC_AS_13 has the identical field set with CLICK_YC.
     */
    data class YC_AS_11(
        override var service: String? = null,
        override var category: String? = null,
        override var reviewId: String? = null
    ) : YC_AS(
        TagTrigger.YC_AS_11,
        TagActionType.VIEW_VIEW_YC,
        service = service,
        category = category,
        reviewId = reviewId
    )

    /**
     * CLICK_YC event like YC_AS_13 plus itemText, which params() sends under REVIEW_ITEM_TEXT.
     * title is not overridden and stays null. YC_AS_15 has the same shape with title added.
     */
    data class YC_AS_12(
        override var service: String? = null,
        override var category: String? = null,
        override var itemText: String? = null,
        override var reviewId: String? = null
    ) : YC_AS(
        TagTrigger.YC_AS_12,
        TagActionType.CLICK_YC,
        service = service,
        category = category,
        reviewId = reviewId,
        itemText = itemText
    )

    /**
     * CLICK_YC counterpart of YC_AS_11: the same three fields (service, category, reviewId) with a
     * different trigger and action type.
     */
    data class YC_AS_13(
        override var service: String? = null,
        override var category: String? = null,
        override var reviewId: String? = null
    ) : YC_AS(
        TagTrigger.YC_AS_13,
        TagActionType.CLICK_YC,
        service = service,
        category = category,
        reviewId = reviewId
    )

    /**
     * VIEW_VIEW_YC with title, service, category and reviewId. YC_AS_16, YC_AS_17, YC_AS_18 and
     * YC_AS_19 declare these same four fields and differ only by trigger and type: 17 is also
     * VIEW_VIEW_YC, 16 and 19 are CLICK_YC, and 18 is BACK_YC. Choose among them by trigger, since
     * the field set does not distinguish them.
     */
    data class YC_AS_14(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var reviewId: String? = null
    ) : YC_AS(
        TagTrigger.YC_AS_14,
        TagActionType.VIEW_VIEW_YC,
        title = title,
        service = service,
        category = category,
        reviewId = reviewId
    )

    /**
     * CLICK_YC with title, service, category, reviewId and itemText. itemText is passed by name
     * after reviewId; because every argument here is named, their order in the super call does not
     * matter.
     */
    data class YC_AS_15(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var itemText: String? = null,
        override var reviewId: String? = null
    ) : YC_AS(
        TagTrigger.YC_AS_15,
        TagActionType.CLICK_YC,
        title = title,
        service = service,
        category = category,
        reviewId = reviewId,
        itemText = itemText
    )

    /**
     * CLICK_YC with the four-field set of YC_AS_14. The super call names trigger and type
     * explicitly but has the same effect as the positional form used in other subclasses.
     */
    data class YC_AS_16(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var reviewId: String? = null
    ) : YC_AS(
        trigger = TagTrigger.YC_AS_16,
        type = TagActionType.CLICK_YC,
        title = title,
        service = service,
        category = category,
        reviewId = reviewId
    )

    /**
     * VIEW_VIEW_YC with the four-field set. Its payload shape is identical to YC_AS_14, so only
     * TagTrigger.YC_AS_17 tells the two apart.
     */
    data class YC_AS_17(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var reviewId: String? = null
    ) : YC_AS(
        trigger = TagTrigger.YC_AS_17,
        type = TagActionType.VIEW_VIEW_YC,
        title = title,
        service = service,
        category = category,
        reviewId = reviewId
    )

    /**
     * BACK_YC with the four-field set. It is the only BACK_YC event among the subclasses carrying
     * just title, service, category and reviewId.
     */
    data class YC_AS_18(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var reviewId: String? = null
    ) : YC_AS(
        trigger = TagTrigger.YC_AS_18,
        type = TagActionType.BACK_YC,
        title = title,
        service = service,
        category = category,
        reviewId = reviewId
    )

    /**
     * CLICK_YC with the four-field set. It has the same shape and action type as YC_AS_16 and
     * differs only in trigger.
     */
    data class YC_AS_19(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var reviewId: String? = null
    ) : YC_AS(
        trigger = TagTrigger.YC_AS_19,
        type = TagActionType.CLICK_YC,
        title = title,
        service = service,
        category = category,
        reviewId = reviewId
    )

    /**
     * VIEW_VIEW_YC carrying the user rate fields (overall, clean, facility and service rates,
     * picture count) plus reservationNo and isReviewPush. YC_AS_3 (VIEW_API_YC), YC_AS_4 (BACK_YC)
     * and YC_AS_21 (CLICK_YC) declare the same 11 fields. Here trigger and type are listed last,
     * which has no effect because every argument is named.
     */
    data class YC_AS_2(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var parentId: String? = null,
        override var reservationNo: String? = null,
        override var userRate: String? = null,
        override var userCleanRate: String? = null,
        override var userFacilityRate: String? = null,
        override var userServiceRate: String? = null,
        override var userPictureCount: String? = null,
        override var isReviewPush: String? = null
    ) : YC_AS(
        title = title,
        service = service,
        category = category,
        parentId = parentId,
        reservationNo = reservationNo,
        userRate = userRate,
        userCleanRate = userCleanRate,
        userFacilityRate = userFacilityRate,
        userServiceRate = userServiceRate,
        userPictureCount = userPictureCount,
        isReviewPush = isReviewPush,
        trigger = TagTrigger.YC_AS_2,
        type = TagActionType.VIEW_VIEW_YC
    )

    /**
     * VIEW_VIEW_YC with the YC_AS_2 field set, except that isProfileOpen replaces isReviewPush;
     * isProfileOpen is sent under REVIEW_IS_PROFILE_PICTURE. YC_AS_26 (VIEW_API_YC), YC_AS_27
     * (BACK_YC) and YC_AS_28 (CLICK_YC) declare the same 11 fields, so these four differ only by
     * trigger and type.
     */
    data class YC_AS_20(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var parentId: String? = null,
        override var reservationNo: String? = null,
        override var isProfileOpen: String? = null,
        override var userRate: String? = null,
        override var userCleanRate: String? = null,
        override var userFacilityRate: String? = null,
        override var userServiceRate: String? = null,
        override var userPictureCount: String? = null
    ) : YC_AS(
        title = title,
        service = service,
        category = category,
        parentId = parentId,
        reservationNo = reservationNo,
        userRate = userRate,
        userCleanRate = userCleanRate,
        userFacilityRate = userFacilityRate,
        userServiceRate = userServiceRate,
        userPictureCount = userPictureCount,
        isProfileOpen = isProfileOpen,
        trigger = TagTrigger.YC_AS_20,
        type = TagActionType.VIEW_VIEW_YC
    )

    /**
     * CLICK_YC with the YC_AS_2 field set. title, service and category are positional right after
     * type, so they depend on the base parameter order; the remaining fields are named.
     */
    data class YC_AS_21(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var parentId: String? = null,
        override var reservationNo: String? = null,
        override var userRate: String? = null,
        override var userCleanRate: String? = null,
        override var userFacilityRate: String? = null,
        override var userServiceRate: String? = null,
        override var userPictureCount: String? = null,
        override var isReviewPush: String? = null,
    ) : YC_AS(
        TagTrigger.YC_AS_21,
        TagActionType.CLICK_YC,
        title,
        service,
        category,
        parentId = parentId,
        reservationNo = reservationNo,
        userRate = userRate,
        userCleanRate = userCleanRate,
        userFacilityRate = userFacilityRate,
        userServiceRate = userServiceRate,
        userPictureCount = userPictureCount,
        isReviewPush = isReviewPush
    )

    /**
     * BACK_YC with the parent item stats (parentRate, parentReviewCount, parentCommentCount) plus
     * isPicture and sort. YC_AS_8 declares the same nine fields with VIEW_VIEW_YC.
     * parentCommentCount is reported under REVIEW_COUNT_HOST.
     */
    data class YC_AS_22(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentRate: String? = null,
        override var parentReviewCount: String? = null,
        override var parentCommentCount: String? = null,
        override var isPicture: String? = null,
        override var sort: String? = null
    ) : YC_AS(
        TagTrigger.YC_AS_22,
        TagActionType.BACK_YC,
        title,
        service,
        category,
        parentId = parentId,
        parentRate = parentRate,
        parentReviewCount = parentReviewCount,
        parentCommentCount = parentCommentCount,
        isPicture = isPicture,
        sort = sort
    )

    /**
     * Each entry stores its raw key string in the private key field, and callers get the string by
     * invoking the entry. params() takes its keys from TagProperty rather than from these entries,
     * so changing a string here does not change the Bundle built above.
     */
    enum class Key(private val key: String) {
        // Entry names do not always match their strings. PARENT_TYPE yields "group_type" and
        // REVIEW_OA_CATEGORY yields the camel-case "oaCategory", so look up the string rather than
        // deriving it from the name.
        PARENT_TYPE("group_type"),
        REVIEW_ID("review_id"),
        PARENT_RATE("parent_rate"),
        PARENT_REVIEW_COUNT("parent_review_count"),
        PARENT_COMMENT_COUNT("parent_comment_count"),
        REVIEWER_REVIEW_COUNT("reviewer_review_count"),
        REVIEWER_PICTURE_COUNT("reviewer_picture_count"),
        REVIEWER_PLACE_COUNT("reviewer_place_count"),
        REVIEWER_IS_TRIP_HOLIC("reviewer_is_triphollic_kr"),
        REVIEW_RATE("review_rate"),
        REVIEW_WRITTEN_DATE("review_written_date"),
        REVIEW_PICTURE_COUNT("review_picture_count"),
        REVIEW_TEXT("review_text"),
        REVIEW_RECOMMEND_COUNT("review_recommend_count"),
        REVIEW_IS_RECOMMEND("review_is_recommend"),
        REVIEW_OA_CATEGORY("oaCategory");

        // The invoke operator lets an entry be called like a function, so Key.REVIEW_ID() returns
        // "review_id".
        operator fun invoke(): String {
            return key
        }
    }

    /**
     * APPEAR_YC event with the same 20 review fields as YC_AS_9 and YC_AS_10. Every super argument
     * is named, so their order (review fields first, title last) does not affect which base field
     * receives each value.
     */
    data class YC_AS_23(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var itemIndex: String? = null,
        override var parentId: String? = null,
        override var reviewId: String? = null,
        override var parentRate: String? = null,
        override var parentReviewCount: String? = null,
        override var parentCommentCount: String? = null,
        override var reviewerReviewCount: String? = null,
        override var reviewerPictureCount: String? = null,
        override var reviewerPlaceCount: String? = null,
        override var reviewerIsTripHolic: String? = null,
        override var reviewRate: String? = null,
        override var reviewWrittenDate: String? = null,
        override var reviewPictureCount: String? = null,
        override var reviewText: String? = null,
        override var reviewRecommendCount: String? = null,
        override var reviewIsRecommend: String? = null,
        override var reviewOaCategory: String? = null
    ) : YC_AS(
        trigger = TagTrigger.YC_AS_23,
        type = TagActionType.APPEAR_YC,
        reviewId = reviewId,
        parentRate = parentRate,
        parentReviewCount = parentReviewCount,
        parentCommentCount = parentCommentCount,
        reviewerReviewCount = reviewerReviewCount,
        reviewerPictureCount = reviewerPictureCount,
        reviewerPlaceCount = reviewerPlaceCount,
        reviewerIsTripHolic = reviewerIsTripHolic,
        reviewRate = reviewRate,
        reviewWrittenDate = reviewWrittenDate,
        reviewPictureCount = reviewPictureCount,
        reviewText = reviewText,
        reviewRecommendCount = reviewRecommendCount,
        reviewIsRecommend = reviewIsRecommend,
        reviewOaCategory = reviewOaCategory,
        service = service,
        category = category,
        itemIndex = itemIndex,
        parentId = parentId,
        title = title
    ) {

        // Overrides an inherited flag to true; no other subclass here overrides it. It is not a
        // constructor parameter, so the data-class equals, hashCode and copy() ignore it. A copy
        // therefore starts again at true even if the original was set to false.
        override var isAppearMode: Boolean = true
    }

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

    /**
     * CLICK_YC with the review fields of YC_AS_9 minus parentRate, parentReviewCount and
     * parentCommentCount, so those three columns always go out null for this event. The first five
     * super arguments are positional, in base order title, service, category, itemIndex, parentId.
     */
    data class YC_AS_25(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var itemIndex: String? = null, // 상품 리스트 인덱스
        override var parentId: String? = null,
        override var reviewId: String? = null,
        override var reviewerReviewCount: String? = null, // 작성자 리뷰 작성갯수
        override var reviewerPictureCount: String? = null, // 작성자 사진 작성개수
        override var reviewerPlaceCount: String? = null, // 작성자 가본곳 작성 개수
        override var reviewerIsTripHolic: String? = null, // 작성자 트리퍼홀릭 여부
        override var reviewRate: String? = null,
        override var reviewWrittenDate: String? = null,
        override var reviewPictureCount: String? = null, // 리뷰 사진 개수
        override var reviewText: String? = null,
        override var reviewRecommendCount: String? = null, // 리뷰 추천 개수
        override var reviewIsRecommend: String? = null, // 추천 했나?
        override var reviewOaCategory: String? = null
    ) : YC_AS(
        TagTrigger.YC_AS_25,
        TagActionType.CLICK_YC,
        title,
        service,
        category,
        itemIndex,
        parentId,
        reviewId = reviewId,
        reviewerReviewCount = reviewerReviewCount,
        reviewerPictureCount = reviewerPictureCount,
        reviewerPlaceCount = reviewerPlaceCount,
        reviewerIsTripHolic = reviewerIsTripHolic,
        reviewRate = reviewRate,
        reviewWrittenDate = reviewWrittenDate,
        reviewPictureCount = reviewPictureCount,
        reviewText = reviewText,
        reviewRecommendCount = reviewRecommendCount,
        reviewIsRecommend = reviewIsRecommend,
        reviewOaCategory = reviewOaCategory,
    )

    /**
     * 리뷰 리스트
     */
    data class YC_AS_26(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var parentId: String? = null,
        override var reservationNo : String? = null,
        override var isProfileOpen: String? = null,
        override var userRate: String? = null,
        override var userCleanRate: String? = null,
        override var userFacilityRate: String? = null,
        override var userServiceRate: String? = null,
        override var userPictureCount: String? = null,
    ) : YC_AS(
        trigger = TagTrigger.YC_AS_26,
        type = TagActionType.VIEW_API_YC,
        title = title,
        service = service,
        category = category,
        parentId = parentId,
        reservationNo = reservationNo,
        userRate = userRate,
        userCleanRate = userCleanRate,
        userFacilityRate = userFacilityRate,
        userServiceRate = userServiceRate,
        userPictureCount = userPictureCount,
        isProfileOpen = isProfileOpen,
    )

    /**
     * 리뷰 리스트 뒤로가기
     */
    data class YC_AS_27(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var parentId: String? = null,
        override var reservationNo : String? = null,
        override var isProfileOpen: String? = null,
        override var userRate: String? = null,
        override var userCleanRate: String? = null,
        override var userFacilityRate: String? = null,
        override var userServiceRate: String? = null,
        override var userPictureCount: String? = null,
    ) : YC_AS(
        trigger = TagTrigger.YC_AS_27,
        type = TagActionType.BACK_YC,
        title = title,
        service = service,
        category = category,
        parentId = parentId,
        reservationNo = reservationNo,
        userRate = userRate,
        userCleanRate = userCleanRate,
        userFacilityRate = userFacilityRate,
        userServiceRate = userServiceRate,
        userPictureCount = userPictureCount,
        isProfileOpen = isProfileOpen,
    )

  /**
   * CLICK_YC with the isProfileOpen field set shared by YC_AS_20, YC_AS_26 and YC_AS_27. trigger
   * and type are positional, while every field is passed by name.
   */
  data class YC_AS_28(
    override var title: String? = null,
    override var service: String? = null,
    override var category: String? = null,
    override var parentId: String? = null,
    override var reservationNo: String? = null,
    override var isProfileOpen: String? = null,
    override var userRate: String? = null,
    override var userCleanRate: String? = null,
    override var userFacilityRate: String? = null,
    override var userServiceRate: String? = null,
    override var userPictureCount: String? = null
  ) : YC_AS(
    TagTrigger.YC_AS_28,
    TagActionType.CLICK_YC,
    title = title,
    service = service,
    category = category,
    parentId = parentId,
    reservationNo = reservationNo,
    userRate = userRate,
    userCleanRate = userCleanRate,
    userFacilityRate = userFacilityRate,
    userServiceRate = userServiceRate,
    userPictureCount = userPictureCount,
    isProfileOpen = isProfileOpen
  )

  /**
   * VIEW_API_YC with the YC_AS_2 field set. It differs from YC_AS_2 only in trigger and action
   * type, just as YC_AS_26 differs from YC_AS_20.
   */
  data class YC_AS_3(
    override var title: String? = null,
    override var service: String? = null,
    override var category: String? = null,
    override var parentId: String? = null,
    override var reservationNo: String? = null,
    override var userRate: String? = null,
    override var userCleanRate: String? = null,
    override var userFacilityRate: String? = null,
    override var userServiceRate: String? = null,
    override var userPictureCount: String? = null,
    override var isReviewPush: String? = null
  ) : YC_AS(
    TagTrigger.YC_AS_3,
    TagActionType.VIEW_API_YC,
    title = title,
    service = service,
    category = category,
    parentId = parentId,
    reservationNo = reservationNo,
    userRate = userRate,
    userCleanRate = userCleanRate,
    userFacilityRate = userFacilityRate,
    userServiceRate = userServiceRate,
    userPictureCount = userPictureCount,
    isReviewPush = isReviewPush
  )

    /**
     * VIEW_VIEW_YC with title, service, category and reservationNo. title, service and category
     * are positional, but reservationNo must be named because itemIndex and parentId sit between
     * category and reservationNo in the base. YC_AS_7 adds parentId to this set, and YC_AS_6 adds
     * reviewId.
     */
    data class YC_AS_5(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var reservationNo: String? = null,
    ) : YC_AS(
        TagTrigger.YC_AS_5, TagActionType.VIEW_VIEW_YC,
        title, service, category, reservationNo = reservationNo
    )

    /**
     * BACK_YC with the YC_AS_2 field set. Everything from parentId onward is named, so only title,
     * service and category depend on the base parameter order.
     */
    data class YC_AS_4(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var parentId: String? = null,
        override var reservationNo: String? = null,
        override var userRate: String? = null,
        override var userCleanRate: String? = null,
        override var userFacilityRate: String? = null,
        override var userServiceRate: String? = null,
        override var userPictureCount: String? = null,
        override var isReviewPush: String? = null,
    ) : YC_AS(
        TagTrigger.YC_AS_4, TagActionType.BACK_YC,
        title, service, category, parentId = parentId, reservationNo = reservationNo,
        userRate = userRate, userCleanRate = userCleanRate, userFacilityRate=userFacilityRate, userServiceRate = userServiceRate,
        userPictureCount = userPictureCount, isReviewPush = isReviewPush
    )

    /**
     * VIEW_VIEW_YC like YC_AS_5 plus reviewId. Both reservationNo and reviewId are named, since
     * neither directly follows category in the base parameter list.
     */
    data class YC_AS_6(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var reservationNo: String? = null,
        override var reviewId: String? = null,
    ) : YC_AS(
        TagTrigger.YC_AS_6, TagActionType.VIEW_VIEW_YC,
        title, service, category, reservationNo = reservationNo, reviewId = reviewId
    )

    /**
     * 예약번호를 포함한 조회 이벤트
     */
    data class YC_AS_7(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var parentId: String? = null,
        override var reservationNo: String? = null //예약번호
    ) : YC_AS(
        trigger = TagTrigger.YC_AS_7,
        type = TagActionType.VIEW_VIEW_YC,
        title = title,
        service = service,
        category = category,
        parentId = parentId,
        reservationNo = reservationNo
    )

    /**
     * 평점, 리뷰/댓글 개수, 정렬을 포함한 조회 이벤트
     */
    data class YC_AS_8(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentRate: String? = null, //평점
        override var parentReviewCount: String? = null, //리뷰 개수
        override var parentCommentCount: String? = null, //댓글 개수
        override var isPicture: String? = null, //사진첨부 여부
        override var sort: String? = null //정렬
    ) : YC_AS(
        trigger = TagTrigger.YC_AS_8,
        type = TagActionType.VIEW_VIEW_YC,
        title = title,
        service = service,
        category = category,
        parentId = parentId,
        parentRate = parentRate,
        parentReviewCount = parentReviewCount,
        parentCommentCount = parentCommentCount,
        isPicture = isPicture,
        sort = sort
    )

    /**
     * CLICK_YC carrying all 20 review fields, every one passed by name. For
     * YC_AS_9(reviewPictureCount = "3"), params() sends "3" under REVIEW_REVIEW_PICTURE_COUNT.
     * REVIEW_PICTURE_COUNT gets null, because userPictureCount is not overridden here and keeps
     * its base default.
     */
    data class YC_AS_9(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var itemIndex: String? = null,
        override var parentId: String? = null,
        override var reviewId: String? = null,
        override var parentRate: String? = null,
        override var parentReviewCount: String? = null,
        override var parentCommentCount: String? = null,
        override var reviewerReviewCount: String? = null,
        override var reviewerPictureCount: String? = null,
        override var reviewerPlaceCount: String? = null,
        override var reviewerIsTripHolic: String? = null,
        override var reviewRate: String? = null,
        override var reviewWrittenDate: String? = null,
        override var reviewPictureCount: String? = null,
        override var reviewText: String? = null,
        override var reviewRecommendCount: String? = null,
        override var reviewIsRecommend: String? = null,
        override var reviewOaCategory: String? = null
    ) : YC_AS(
        trigger = TagTrigger.YC_AS_9,
        type = TagActionType.CLICK_YC,
        title = title,
        service = service,
        category = category,
        itemIndex = itemIndex,
        parentId = parentId,
        reviewId = reviewId,
        parentRate = parentRate,
        parentReviewCount = parentReviewCount,
        parentCommentCount = parentCommentCount,
        reviewerReviewCount = reviewerReviewCount,
        reviewerPictureCount = reviewerPictureCount,
        reviewerPlaceCount = reviewerPlaceCount,
        reviewerIsTripHolic = reviewerIsTripHolic,
        reviewRate = reviewRate,
        reviewWrittenDate = reviewWrittenDate,
        reviewPictureCount = reviewPictureCount,
        reviewText = reviewText,
        reviewRecommendCount = reviewRecommendCount,
        reviewIsRecommend = reviewIsRecommend,
        reviewOaCategory = reviewOaCategory
    )
}
