/*
 * Models filter data decoded by Gson: anchors, sort options and banners. Each of these is a list
 * of Contents, whose Content items carry key/value strings. Anchors are typed by an AnchorType
 * chosen from a numeric id and by an AnchorCode. The JSON names of AnchorCode come from the KEY_
 * constants in the companion, so getKeyName returns the same strings Gson reads. Every field is
 * nullable, so a list missing from the JSON stays null instead of becoming empty.
 */
package kr.solvavik.abouthere.model.external.response

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class FilterResponse(

        val anchors: List<Anchor>?,
        val sorts: List<Contents>?,
        val banner: List<Contents>?

) : Serializable {

        @Keep
        data class Anchor(

                val id: AnchorType?,
                val title: String?,
                val code: AnchorCode?,
                val sections: List<Contents>?

        ) : Serializable {

                /**
                 * Gson picks the constant whose SerializedName equals the JSON string. No constant
                 * takes "4", so such an id decodes to null, which the nullable id field allows.
                 */
                enum class AnchorType {
                        @SerializedName("1")
                        SWITCH,
                        @SerializedName("2")
                        RADIO,
                        @SerializedName("3")
                        BUTTON,
                        @SerializedName("5")
                        FACILITY,
                        @SerializedName("6")
                        TASTE,
                        /**
                         * Carries no SerializedName, so Gson matches it by its constant name,
                         * "RANGE".
                         */
                        @Expose
                        RANGE,
                }

                /**
                 * Each constant's JSON name equals the string getKeyName returns for it, so the
                 * two must be changed together. CAMPING and ROOM_TYPE use string literals rather
                 * than companion constants.
                 */
                enum class AnchorCode {
                        @SerializedName(KEY_POSSIBLE)
                        POSSIBLE,
                        @SerializedName(KEY_TASTE)
                        TASTE,
                        @SerializedName(KEY_DISCOUNT)
                        DISCOUNT,
                        @SerializedName(KEY_GRADE)
                        GRADE,
                        @SerializedName(KEY_BED_TYPE)
                        BED_TYPE,
                        @SerializedName("campings")
                        CAMPING,
                        @SerializedName("roomTypes")
                        ROOM_TYPE,
                        @SerializedName(KEY_PRICE_RANGE)
                        PRICE_RANGE,
                        @SerializedName(KEY_FACILITY)
                        FACILITY,
                        @SerializedName(KEY_CATEGORY)
                        CATEGORY,
                        @SerializedName(KEY_RESERVATION)
                        RESERVATION;

                        companion object {
                                /**
                                 * The when has no else branch, so adding a constant fails to
                                 * compile until a matching branch is added here.
                                 */
                                fun getKeyName(code: AnchorCode) : String {
                                        return when (code) {
                                                POSSIBLE -> KEY_POSSIBLE
                                                TASTE -> KEY_TASTE
                                                DISCOUNT -> KEY_DISCOUNT
                                                GRADE -> KEY_GRADE
                                                BED_TYPE -> KEY_BED_TYPE
                                                CAMPING -> "campings"
                                                ROOM_TYPE -> "roomTypes"
                                                PRICE_RANGE -> KEY_PRICE_RANGE
                                                FACILITY -> KEY_FACILITY
                                                CATEGORY -> KEY_CATEGORY
                                                RESERVATION -> KEY_RESERVATION
                                        }
                                }

                                /**
                                 * Compares against the Kotlin constant name, case-sensitively, not
                                 * the JSON name. For example, "BED_TYPE" returns "bedTypes", while
                                 * "bedTypes" matches no constant and returns null.
                                 */
                                fun getKeyNameByString(codeName: String) : String? {
                                        values().forEach {
                                                if (it.name == codeName) {
                                                        return getKeyName(it)
                                                }
                                        }
                                        return null
                                }
                        }
                }
        }

        /**
         * One titled group of Content entries. Its code stays a plain optional string and is not
         * parsed as an AnchorCode.
         */
        @Keep
        data class Contents(

                val id: Int?,
                val title: String?,
                val code: String? = null,
                val contents: List<Content>?

        ) : Serializable

        @Keep
        data class Content(

                val title: String? = null,
                val key: String?,
                val value: String?,
                val etc: String? = null

        ) : Serializable {
                /**
                 * Rebuilt on every read. A null key or value prints as "null", so key "grade" with
                 * value null gives "grade:null".
                 */
                val keyValueString: String
                        get() = "$key:$value"
        }

        /**
         * Every KEY_ constant from KEY_POSSIBLE to KEY_RESERVATION, except KEY_MOTEL, also serves
         * as an AnchorCode JSON name through getKeyName.
         */
        companion object {

                // 스테이
                const val VALUE_STAY                    = "STAY"
                // 대실
                const val VALUE_RENT                    = "RENT"
                const val VALUE_QUICK_COUPON            = "QUICK_COUPON"
                // 추천순
                const val VALUE_RECOMMEND               = "RECOMMEND"
                // 거리순
                const val VALUE_DISTANCE                = "DISTANCE"
                // 즐겨찾는 혜택 (무한대실)
                const val VALUE_UNLIMITED_RENT          = "UNLIMITED_RENT"
                // 즐겨찾는 혜택 (조기기상)
                const val VALUE_EARLY_BIRD              = "EARLYBIRD"
                // 즐겨찾는 혜택 (늦은퇴실)
                const val VALUE_LATE_BIRD               = "LATE_BIRD"
                const val VALUE_RANKING                 = "RANKING"

                // 현재 가능 여부만 보기
                const val KEY_POSSIBLE                  = "possible"
                // 취향태그
                const val KEY_TASTE                     = "likes"
                /**
                 * Backs AnchorCode.DISCOUNT, even though its string is "filters".
                 */
                const val KEY_DISCOUNT                  = "filters"
                // 등급
                const val KEY_GRADE                     = "grade"
                // 원하는 침대 타입
                const val KEY_BED_TYPE                  = "bedTypes"
                // 모텔
                const val KEY_MOTEL                     = "motel"
                // 가격대
                const val KEY_PRICE_RANGE               = "priceRange"
                // 시설/서비스
                const val KEY_FACILITY                  = "themes"
                // 카테고리
                const val KEY_CATEGORY                  = "category"
                /**
                 * JSON name of AnchorCode.RESERVATION.
                 */
                const val KEY_RESERVATION               = "reservationActive"

                /* 정렬 타입 */
                const val KEY_SORT_TYPE                 = "sortType"
                // 모두 조건을 만족하는 조건만 보기
                const val KEY_ALL                       = "all"

        }

}
