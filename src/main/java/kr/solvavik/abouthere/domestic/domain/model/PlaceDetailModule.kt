package kr.solvavik.abouthere.domestic.domain.model

/**
 * The modules of the place detail screen. PlaceDetailModulesMapper walks getModuleList(type) in
 * order and adds the UI items of each module the place has data for.
 */
enum class PlaceDetailModule {
    RECOMMEND_NUDGE,
    PLACE_TITLE,
    QUICK_COUPON,
    VOUCHER_COUPON,
    PAYMENT_BENEFITS,
    EVENT,
    EDITOR_NOTE,
    DATE,
    MEMBERSHIP_BANNER,
    ROOM,
    HOST_COMMENT,
    BILL_INFO,
    THEME,
    FACILITY,
    DETAIL_INFO,
    TRAFFIC_INFO,
    BENEFIT_INFO,
    MAP,
    SELLER_INFO,
    BLACK_INSTAGRAM,
    BLACK_SIMILAR_PLACE,
    REVIEW_PDP,
    SELLER_NOTICE;

    companion object {
        /**
         * Display order of the modules for a place type. Only BLACK shows the editor's note, the
         * Instagram photos and the similar places and has no quick coupon; HOTEL and BLACK show the
         * facilities in place of the price table and the theme; MOTEL alone shows the benefit info.
         */
        fun getModuleList(type: PlaceDetailDto.TYPE): List<PlaceDetailModule> = when (type) {
            PlaceDetailDto.TYPE.BLACK -> listOf(
                RECOMMEND_NUDGE, PLACE_TITLE, VOUCHER_COUPON, PAYMENT_BENEFITS, EVENT, EDITOR_NOTE, DATE,
                MEMBERSHIP_BANNER, ROOM, HOST_COMMENT, FACILITY, DETAIL_INFO, MAP, TRAFFIC_INFO, REVIEW_PDP,
                BLACK_INSTAGRAM, BLACK_SIMILAR_PLACE, SELLER_INFO, SELLER_NOTICE
            )
            PlaceDetailDto.TYPE.HOTEL -> listOf(
                RECOMMEND_NUDGE, PLACE_TITLE, QUICK_COUPON, VOUCHER_COUPON, PAYMENT_BENEFITS, EVENT, DATE,
                MEMBERSHIP_BANNER, ROOM, HOST_COMMENT, FACILITY, DETAIL_INFO, MAP, TRAFFIC_INFO, REVIEW_PDP,
                SELLER_INFO, SELLER_NOTICE
            )
            PlaceDetailDto.TYPE.MOTEL -> listOf(
                RECOMMEND_NUDGE, PLACE_TITLE, QUICK_COUPON, VOUCHER_COUPON, PAYMENT_BENEFITS, EVENT, DATE,
                MEMBERSHIP_BANNER, ROOM, HOST_COMMENT, BILL_INFO, THEME, DETAIL_INFO, BENEFIT_INFO, MAP,
                TRAFFIC_INFO, REVIEW_PDP, SELLER_INFO, SELLER_NOTICE
            )
        }
    }
}
