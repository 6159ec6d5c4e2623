package kr.solvavik.abouthere.space.gtm

import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Each trigger handled in Properties.createTagCode maps to a subclass built from a Properties
 * instance; the trigger passed to the constructor is the one the tag reports.
 */
sealed class VD_SI(code: TagTrigger) : TagCode(code) {

    /**
     * All fields are nullable strings and mutable, so one instance can be filled in step by step
     * and passed to several tags; numbers, coordinates and flags are sent as text.
     */
    data class Properties(
        var title: String? = null,
        var categoryId: String? = null,
        var itemId: String? = null,
        var itemText: String? = null,
        var itemIndex: String? = null,
        var itemPrice: String? = null,


        var itemBadgeText: String? = null,
        var itemLocationText: String? = null,
        var itemLocationLat: String? = null,
        var itemLocationLon: String? = null,
        var people: String? = null, // 인원
        var dateText: String? = null, // 날짜
        var startDate: String? = null, // 이용시작일
        var startTimestamp: String? = null, // 체크인타임스템프
        var endTimestamp: String? = null, // 체크아웃타임스템프
        var location: String? = null, // 필터_위치
        var isZzim: String? = null, // 찜 true or false
        var price: String? = null, // 필터_가격
        var badgeText: String? = null, // 필터_특징
        var parentId: String? = null,
        var parentName: String? = null,
        var parentText: String? = null,
        var rate: String? = null,
        var reviewCount: String? = null, // 리뷰수
        var reservationBadge: String? = null,
        var resultCount: String? = null, // 검색결과수
        var childId: String? = null,
        var childText: String? = null,
        var embryoId: String? = null,
        var embryoText: String? = null,
        var infantId: String? = null,
        var volume: String? = null
    ) {
        // Builds the tag for the given trigger with these properties, or null if the trigger has no tag here.
        fun createTagCode(code: TagTrigger) =
            when (code) {
                // Each branch hands over this same Properties object rather than a snapshot, so
                // changing a field after building a tag is visible through that tag.
                TagTrigger.VD_SI_1 -> VD_SI_1(this)
                TagTrigger.VD_SI_2 -> VD_SI_2(this)
                TagTrigger.VD_SI_3 -> VD_SI_3(this)
                TagTrigger.VD_SI_4 -> VD_SI_4(this)
                TagTrigger.VD_SI_5 -> VD_SI_5(this)
                TagTrigger.VD_SI_6 -> VD_SI_6(this)
                TagTrigger.VD_SI_7 -> VD_SI_7(this)
                TagTrigger.VD_SI_8 -> VD_SI_8(this)
                TagTrigger.VD_SI_9 -> VD_SI_9(this)
                TagTrigger.VD_SI_10 -> VD_SI_10(this)
                TagTrigger.VD_SI_11 -> VD_SI_11(this)
                TagTrigger.VD_SI_12 -> VD_SI_12(this)
                TagTrigger.VD_SI_13 -> VD_SI_13(this)
                TagTrigger.VD_SI_14 -> VD_SI_14(this)
                TagTrigger.VD_SI_15 -> VD_SI_15(this)
                TagTrigger.VD_SI_16 -> VD_SI_16(this)
                TagTrigger.VD_SI_17 -> VD_SI_17(this)
                TagTrigger.VD_SI_18 -> VD_SI_18(this)
                TagTrigger.VD_SI_19 -> VD_SI_19(this)
                TagTrigger.VD_SI_20 -> VD_SI_20(this)
                TagTrigger.VD_SI_21 -> VD_SI_21(this)
                TagTrigger.VD_SI_22 -> VD_SI_22(this)
                TagTrigger.VD_SI_23 -> VD_SI_23(this)
                TagTrigger.VD_SI_24 -> VD_SI_24(this)
                TagTrigger.VD_SI_25 -> VD_SI_25(this)
                TagTrigger.VD_SI_26 -> VD_SI_26(this)
                TagTrigger.VD_SI_27 -> VD_SI_27(this)
                TagTrigger.VD_SI_28 -> VD_SI_28(this)
                TagTrigger.VD_SI_29 -> VD_SI_29(this)
                TagTrigger.VD_SI_30 -> VD_SI_30(this)
                TagTrigger.VD_SI_31 -> VD_SI_31(this)
                TagTrigger.VD_SI_32 -> VD_SI_32(this)
                TagTrigger.VD_SI_33 -> VD_SI_33(this)
                TagTrigger.VD_SI_34 -> VD_SI_34(this)
                TagTrigger.VD_SI_35 -> VD_SI_35(this)
                // VD_SI_36 and VD_SI_37 have no branch and fall through to the else, so they yield
                // null like any trigger outside this group.
                TagTrigger.VD_SI_38 -> VD_SI_38(this)
                TagTrigger.VD_SI_39 -> VD_SI_39(this)
                TagTrigger.VD_SI_40 -> VD_SI_40(this)
                TagTrigger.VD_SI_41 -> VD_SI_41(this)
                // VD_SI_42 and VD_SI_43 are likewise not mapped and return null.
                TagTrigger.VD_SI_44 -> VD_SI_44(this)
                TagTrigger.VD_SI_45 -> VD_SI_45(this)
                TagTrigger.VD_SI_46 -> VD_SI_46(this)
                TagTrigger.VD_SI_47 -> VD_SI_47(this)
                TagTrigger.VD_SI_48 -> VD_SI_48(this)
                // A new trigger needs both a subclass and a branch here; without the branch it
                // silently produces null instead of a tag.
                TagTrigger.VD_SI_49 -> VD_SI_49(this)
                else -> null
            }
    }
}
