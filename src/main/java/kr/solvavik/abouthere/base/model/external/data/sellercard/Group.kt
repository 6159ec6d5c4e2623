/*
 * Holds one seller-card group's display settings as read from JSON, and exposes its membership
 * grade as a typed value derived from the raw string on each read. The nested Type enum converts
 * between wire strings and constants in three ways: Gson uses the SerializedName strings,
 * getValueByType turns a constant back into its wire string, and getValueToType parses text
 * case-insensitively. Null input gives null from both helpers, and unrecognised text gives null
 * from getValueToType.
 */
package kr.solvavik.abouthere.base.model.external.data.sellercard

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.common.ui_compose.model.toMembershipGrade

data class Group (
    val title: String?,

    val detail: String?,

    val sort: Boolean?,

    val type: Type?,

    val advertise: Boolean?,

    val aroundMotel: Boolean?,

    val adScore: String?,

    private val membershipGrade: String?,
    ) : Serializable {

    /**
     * Computed on every read rather than stored, so only the raw membershipGrade string is part of
     * the serialized state.
     */
    val membership: MembershipGrade? get() = membershipGrade.toMembershipGrade()

    /**
     * Gson reads and writes the SerializedName strings, so JSON carries "MD_PICK" rather than the
     * constant name MdPick.
     */
    enum class Type {
        @SerializedName("MD_RECOMMEND")
        MdRecommend,
        @SerializedName("MD_PICK")
        MdPick,
        @SerializedName("TOP")
        Top,
        @SerializedName("POPULAR")
        Popular, // 인기
        @SerializedName("RECOMMEND")
        Recommend, // 추천
        @SerializedName("PREMIUM")
        Premium,
        @SerializedName("SPECIAL")
        Special, // 스폐셜
        @SerializedName("BEST")
        Best,

        @SerializedName("BASIC")
        Basic,
        @SerializedName("DEFAULT")
        Default,
        @SerializedName("RECOMMEND_SRP")
        RecommendSrp,
        @SerializedName("NONE")
        None,

        ;

        companion object {
            /**
             * The when names every constant, so the else branch is reached only for a null type;
             * for example, MdPick gives "MD_PICK".
             */
            fun getValueByType(type: Type?): String? {
                return when(type) {
                    MdRecommend -> "MD_RECOMMEND"
                    MdPick -> "MD_PICK"
                    Top -> "TOP"
                    Popular -> "POPULAR" // 인기
                    Recommend -> "RECOMMEND" // 추천
                    Premium -> "PREMIUM"
                    Special -> "SPECIAL" // 스폐셜
                    Best -> "BEST"

                    Basic -> "BASIC"
                    Default -> "DEFAULT"
                    RecommendSrp -> "RECOMMEND_SRP"
                    None -> "NONE"

                    else -> null
                }
            }

            fun getValueToType(value: String?): Type? {
                // Upper-casing with Locale.ROOT keeps matching independent of the device language,
                // so "mdPick" becomes "MDPICK"; a null value falls through to the else branch.
                val value = value?.uppercase(Locale.ROOT)
                return when(value) {
                    // Types whose wire string has an underscore match both the upper-cased enum
                    // name that the mappers pass and the wire string, so "RECOMMEND_SRP" and
                    // "RECOMMENDSRP" both find RecommendSrp.
                    Default.toString().uppercase(Locale.ROOT)-> Default
                    MdPick.toString().uppercase(Locale.ROOT), getValueByType(MdPick) -> MdPick
                    MdRecommend.toString().uppercase(Locale.ROOT), getValueByType(MdRecommend) -> MdRecommend
                    // For one-word types the upper-cased name already equals the wire string, so a
                    // single label matches both forms.
                    Special.toString().uppercase(Locale.ROOT) -> Special // 스폐셜
                    Recommend.toString().uppercase(Locale.ROOT) -> Recommend // 추천
                    RecommendSrp.toString().uppercase(Locale.ROOT), getValueByType(RecommendSrp) -> RecommendSrp
                    Top.toString().uppercase(Locale.ROOT) -> Top
                    Best.toString().uppercase(Locale.ROOT) -> Best
                    None.toString().uppercase(Locale.ROOT) -> None

                    Basic.toString().uppercase(Locale.ROOT) -> Basic
                    Popular.toString().uppercase(Locale.ROOT) -> Popular // 인기
                    Premium.toString().uppercase(Locale.ROOT) -> Premium

                    else -> null
                }
            }
        }
    }
}
