/*
 * Defines the analytics events for the foreign accommodation screens. Each event is a subclass
 * that fixes its Amplitude event name in its call to the ForeignAmplitudeEvent constructor and
 * holds its own nullable values. Callers build an event with named arguments and leave unknown
 * fields at their null defaults; the analytics layer then reads the payload through
 * getEventProperties. Each override starts from the JSONObject the AmplitudeEvent parent returns
 * and adds snake_case keys to it in place. Every value goes through JSONObject.put as a nullable
 * object, and a null value adds no key, so an event carries only the fields that were known.
 */
package kr.solvavik.abouthere.foreign.model.amplitude

import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailV2ReportData
import org.json.JSONObject

/**
 * Each subclass passes a fixed event name here, so the event type comes from which subclass is
 * built, not from the caller.
 */
sealed class ForeignAmplitudeEvent(
    override var name: String
): AmplitudeEvent(name) {


    // 숙소 상세에서 예약 버튼 클릭
    class ClickReservationButton(
        private val placeDetailReportData: ForeignPlaceDetailV2ReportData? = null,
        private val checkInYear: Int? = null,
        private val checkInMonth: Int? = null,
        private val checkInWeekNumber: Int? = null,
        private val checkInDay: Int? = null,

        private val checkOutYear: Int? = null,
        private val checkOutMonth: Int? = null,
        private val checkOutWeekNumber: Int? = null,
        private val checkOutDay: Int? = null,

        private val room: Int? = null,
        private val adult: Int? = null,
        private val children: Int? = null,

        private val roomId: Long? = null,
        private val roomName: String? = null,
        private val reservationAmount: Long? = null,
        private val paymentAmount: Long? = null,
        private val termNight: Int? = null,
        private val option: String? = null

    ): ForeignAmplitudeEvent(name = "click_reservation_in_pdp_OA"){

        /**
         * Builds the reservation-click payload: check-in and check-out dates each split into year,
         * month, week number and day, the party size, the chosen room, the amounts, and place
         * fields read from placeDetailReportData.
         */
        override fun getEventProperties(): JSONObject {
            return super.getEventProperties().apply {
                // search_word takes the place's city, the same value sent under city below,
                // because this event has no separate search term; with no report data both keys
                // are left out.
                put("search_word", placeDetailReportData?.city)
                put("check_in_year", checkInYear)
                put("check_in_month", checkInMonth)
                // The week number is sent exactly as the caller computed it; no week-numbering
                // rule is applied here.
                put("check_in_week_number", checkInWeekNumber)
                put("check_in_day", checkInDay)

                put("number_of_room", room)
                put("check_out_year", checkOutYear)
                put("check_out_month", checkOutMonth)
                put("check_out_week_number", checkOutWeekNumber)
                put("check_out_day", checkOutDay)

                put("number_of_adult", adult)
                put("number_of_children", children)

                // Each placeDetailReportData?. read yields null when the report data is absent,
                // and put with null adds nothing. In that case the event carries only the date,
                // party, room and amount fields.
                put("country", placeDetailReportData?.country)
                put("city", placeDetailReportData?.city)
                put("product_id", placeDetailReportData?.placeId)
                put("product_name", placeDetailReportData?.productName)
                put("room_id", roomId)
                put("room_name", roomName)
                // reservation_amount and payment_amount are sent as given; nothing here derives
                // one from the other or from termNight.
                put("reservation_amount", reservationAmount)

                put("payment_amount", paymentAmount)
                put("term_night", termNight)

                // option is passed through as a plain string without parsing.
                put("option", option)
                put("review_count", placeDetailReportData?.reviewCount)

                put("brand_id", placeDetailReportData?.brandId)
                put("brand_name", placeDetailReportData?.brandName)
                put("chain_id", placeDetailReportData?.chainId)
                put("chain_name", placeDetailReportData?.chainName)
                put("accommodation_type", placeDetailReportData?.accommodationType)
                put("continent", placeDetailReportData?.continent)
            }
        }

    }

    /**
     * Wish-toggle event. Unlike the detail events, it takes each place field directly rather than
     * a report data object, so the caller copies those values out itself.
     */
    class ClickWishItem(
        private val country: String? = null,
        private val city: String? = null,
        private val productId: Long? = null,
        private val productName: String? = null,
        private val isWish: Boolean? = null,


        private val brandId: Int? = null,
        private val brandName: String? = null,
        private val chainId: Int? = null,
        private val chainName: String? = null,
        private val accommodationType: String? = null,
        private val continent: String? = null
    ): ForeignAmplitudeEvent(name = "click_wish_OA"){

        /**
         * Sends the place identity and the wish state. A null isWish leaves is_wish out entirely
         * rather than sending false.
         */
        override fun getEventProperties(): JSONObject {
            return super.getEventProperties().apply {
                put("country", country)
                put("city", city)
                put("product_id", productId)
                put("product_name", productName)
                put("is_wish", isWish)

                // The brand, chain, type and continent keys match those of the detail events, but
                // here they come from separate constructor arguments.
                put("brand_id", brandId)
                put("brand_name", brandName)
                put("chain_id", chainId)
                put("chain_name", chainName)
                put("accommodation_type", accommodationType)
                put("continent", continent)
            }
        }

    }



    /**
     * 숙소 상세 로드
     * */
    class ViewForeignDetailLoad(
        private val placeDetailReportData: ForeignPlaceDetailV2ReportData? = null,
        private val checkInYear: Int? = null,
        private val checkInMonth: Int? = null,
        private val checkInWeekNumber: Int? = null,
        private val checkInDay: Int? = null,

        private val checkOutYear: Int? = null,
        private val checkOutMonth: Int? = null,
        private val checkOutWeekNumber: Int? = null,
        private val checkOutDay: Int? = null,

        private val room: Int? = null,
        private val adult: Int? = null,
        private val children: Int? = null,
    ): ForeignAmplitudeEvent(name = "view_pdp_OA"){

        /**
         * Sends the same date, party and place keys as ClickReservationButton. It has no room,
         * amount or option values, and it has no country key.
         */
        override fun getEventProperties(): JSONObject {
            return super.getEventProperties().apply {
                // search_word again repeats the city from the report data, so both keys are absent
                // when placeDetailReportData is null.
                put("search_word", placeDetailReportData?.city)
                put("check_in_year", checkInYear)
                put("check_in_month", checkInMonth)
                put("check_in_week_number", checkInWeekNumber)
                put("check_in_day", checkInDay)

                put("number_of_room", room)
                put("check_out_year", checkOutYear)
                put("check_out_month", checkOutMonth)
                put("check_out_week_number", checkOutWeekNumber)
                put("check_out_day", checkOutDay)

                put("number_of_adult", adult)
                put("number_of_children", children)


                // Place fields start at city here; all of them drop out together when the report
                // data is missing.
                put("city", placeDetailReportData?.city)
                put("product_id", placeDetailReportData?.placeId)
                put("product_name", placeDetailReportData?.productName)
                put("review_count", placeDetailReportData?.reviewCount)

                put("brand_id", placeDetailReportData?.brandId)
                put("brand_name", placeDetailReportData?.brandName)
                put("chain_id", placeDetailReportData?.chainId)
                put("chain_name", placeDetailReportData?.chainName)
                put("accommodation_type", placeDetailReportData?.accommodationType)
                put("continent", placeDetailReportData?.continent)
            }
        }

    }



    /**
     * 숙소 리스트 로드
     * */
    class ViewForeignListLoad(
        private val searchWord: String? = null,
        private val checkInYear: Int? = null,
        private val checkInMonth: Int? = null,
        private val checkInWeekNumber: Int? = null,
        private val checkInDay: Int? = null,

        private val checkOutYear: Int? = null,
        private val checkOutMonth: Int? = null,
        private val checkOutWeekNumber: Int? = null,
        private val checkOutDay: Int? = null,

        private val room: Int? = null,
        private val adult: Int? = null,
        private val children: Int? = null,

    ): ForeignAmplitudeEvent(name = "view_plp_OA"){

        /**
         * For the list load, search_word is the caller's searchWord as given rather than a city.
         * No place fields are sent because no place object is passed in.
         */
        override fun getEventProperties(): JSONObject {
            return super.getEventProperties().apply {
                put("search_word", searchWord)
                put("check_in_year", checkInYear)
                put("check_in_month", checkInMonth)
                put("check_in_week_number", checkInWeekNumber)
                put("check_in_day", checkInDay)

                // The keys here use the same names as the detail events, so date and party values
                // line up across the list and detail loads.
                put("number_of_room", room)
                put("check_out_year", checkOutYear)
                put("check_out_month", checkOutMonth)
                put("check_out_week_number", checkOutWeekNumber)
                put("check_out_day", checkOutDay)

                put("number_of_adult", adult)
                put("number_of_children", children)
            }
        }

    }


}
