/*
 * Holds one nullable string per configuration key, filled from JSON and then passed around as a
 * single immutable value. Gson matches each constructor property to the JSON key named in its
 * @SerializedName. Implementing java.io.Serializable lets a whole instance go through Java object
 * serialization, and every field is a String, so that works for every value.
 */
package kr.solvavik.abouthere.base.model.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class WebviewUrlData (
    @SerializedName("faqs")
    val faqs:String?,
    @SerializedName("membership")
    val membership:String?,
    @SerializedName("innovation_project")
    val innovation_project:String?,
    @SerializedName("inquirys")
    val inquirys:String?,
    @SerializedName("honey_tip")
    val honey_tip:String?,
    @SerializedName("app_manual")
    val app_manual:String?,
    @SerializedName("benefit_success")
    val benefit_success:String?,
    @SerializedName("review_tip")
    val review_tip:String?,
    @SerializedName("termsofuse")
    val termsofuse:String?,
    @SerializedName("company_adress_confirm")
    val company_adress_confirm:String?,
    @SerializedName("review")
    val review:String?,
    @SerializedName("point")
    val point:String?,
    @SerializedName("friend_invite")
    val friend_invite:String?,
    @SerializedName("grade_info")
    val grade_info:String?,
    @SerializedName("event_notice")
    val event_notice:String?,
    @SerializedName("save_card")
    val save_card:String?,
    @SerializedName("hero")
    val hero:String?,
    @SerializedName("hero_terms")
    val hero_terms:String?,
    @SerializedName("elite_status")
    val elite_status:String?,
    @SerializedName("hotel_yeogi")
    val hotel_yeogi:String?,
    @SerializedName("new_point_tip")
    val new_point_tip:String?,
    @SerializedName("business_question")
    val business_question:String?,
    @SerializedName("activity_question")
    val activity_question:String?,
    @SerializedName("business_join")
    val business_join:String?,
    @SerializedName("twenty_event")
    val twenty_event:String?,
    @SerializedName("booking_list")
    val booking_list:String?,
    @SerializedName("withdraw")
    val withdraw:String?,
    @SerializedName("coupons")
    val coupons:String?,
    @SerializedName("rentalcar_reservations")
    val rentalcar_reservations:String?,
    @SerializedName("rentalcar_checkout")
    val rentalcar_checkout:String?,
    @SerializedName("rentalcar_realtime")
    val rentalcar_realtime:String?,
    @SerializedName("place_checkout")
    val place_checkout:String?,
    @SerializedName("place_reservations")
    val place_reservations:String?,
    @SerializedName("search_location_v2")
    val search_location_v2:String?,
    @SerializedName("air_reservations")
    val air_reservations:String?,
    @SerializedName("air_reservations_dom")
    val air_reservations_dom:String?,
    @SerializedName("air_home")
    val air_home:String?,
    @SerializedName("dispute_terms")
    val disputeTerms:String?,
    @SerializedName("common_contentsInfo")
    val commonContentsInfo:String?,
    @SerializedName("oversea_home")
    val oversea_home:String?,
    @SerializedName("oversea_search")
    val oversea_search:String?,
    @SerializedName("overseas_reservations")
    val overseas_reservations:String?,
    @SerializedName("overseas_checkout")
    val overseas_checkout:String?,
    @SerializedName("user_points")
    val user_points: String?,
    @SerializedName("air_tour_home")
    val air_tour_home:String?,
    @SerializedName("air_tour_plp")
    val air_tour_plp:String?,
    @SerializedName("air_tour_pdp")
    val air_tour_pdp:String?,
    @SerializedName("air_tour_mypage_booking")
    val air_tour_mypage_booking:String?,
    @SerializedName("air_tour_payment")
    val air_tour_payment:String?,
    @SerializedName("planning")
    val planning:String?,
    @SerializedName("air_tour_flights_products")
    val air_tour_flights_products:String?,
    @SerializedName("air_tour_flights_payments")
    val air_tour_flights_payments:String?,
    @SerializedName("air_tour_flights_mypage")
    val air_tour_flights_mypage:String?
) :java.io.Serializable {
    // This is a computed alias with no backing field, so it always returns the current
    // rentalcar_reservations value. It is not a constructor property, so it is left out of equals,
    // hashCode, toString and copy. Gson does not read or write it, and neither does kotlinx
    // serialization.
    val rentcar_reservations: String? get() = rentalcar_reservations
}
