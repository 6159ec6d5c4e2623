/*
 * Builds display strings for affiliate voucher titles from a list of voucher infos. Each derived
 * property takes the first NORMAL entry and the first DUP entry. An entry is kept only if it has a
 * positive couponId and a positive amount or rate. The properties then combine the highlight text
 * of the kept entries. Nothing is cached, so every getter rescans the list.
 */
package kr.solvavik.abouthere.model.external.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CouponsAffiliatesVouchersTitleInfoResponse(
    @SerializedName("voucherTitleInfos")
    val voucherTitleInfos: List<VoucherTitleInfo>?,
) {

    /**
     * Joins both highlights with a caret, and a missing side becomes empty: "10%" with no DUP
     * gives "10%^".
     */
    val couponValue: String get() {
        // 데이터 결합하여 couponValue 계산
        val normalHighlight = getNormalType()?.highlight ?: ""
        val dupHighlight = getDupType()?.highlight ?: ""
        return "$normalHighlight^$dupHighlight"
    }

    // 결합된 데이터에서 highlights 추출
    val highlights: List<String>
        get() {
            return listOfNotNull(
                getNormalType()?.highlight,
                getDupType()?.highlight
            )
        }

    // 결합된 데이터에서 title 추출
    val title: String
        get() {
            return when {
                // With highlights "A" and "B" the title is "최대 A + B 추가 할인". If both are blank,
                // the else branch returns an empty string.
                !getNormalType()?.highlight.isNullOrBlank() && !getDupType()?.highlight.isNullOrBlank() -> {
                    "최대 ${getNormalType()?.highlight} + ${getDupType()?.highlight} 추가 할인"
                }
                !getNormalType()?.highlight.isNullOrBlank() && getDupType()?.highlight.isNullOrBlank() -> {
                    "최대 ${getNormalType()?.highlight} 할인"
                }
                getNormalType()?.highlight.isNullOrBlank() && !getDupType()?.highlight.isNullOrBlank() -> {
                    "최대 ${getDupType()?.highlight} 추가 할인"
                }
                else -> ""
            }
        }

    // 쿠폰명은 title과 동일
    val couponName: String
        get() {
            return title
        }

    private fun getNormalType(): VoucherTitleInfo? {
        // Only the first NORMAL entry is tested, so if it fails, a later valid NORMAL entry is
        // ignored.
        return voucherTitleInfos?.firstOrNull {
            it.couponType == "NORMAL"
        }?.let { normalItem ->
            if (normalItem.couponId != null && normalItem.couponId > 0 &&
                ((normalItem.amount != null && normalItem.amount > 0) || (normalItem.rate != null && normalItem.rate > 0))
            )
                normalItem else null
        }
    }

    private fun getDupType(): VoucherTitleInfo? {
        return voucherTitleInfos?.firstOrNull {
            it.couponType == "DUP"
        }?.let { dupItem ->
            if (dupItem.couponId != null && dupItem.couponId > 0  &&
                ((dupItem.amount != null && dupItem.amount > 0) || (dupItem.rate != null && dupItem.rate > 0))
            ) dupItem else null
        }
    }

    // 쿠폰 존재 여부
    val isEmpty: Boolean
        get() {
            // Unlike the type getters, any entry with a positive couponId counts here, whatever
            // its type, amount or rate.
            return voucherTitleInfos?.firstOrNull { it.couponId != null && it.couponId > 0 } == null
        }

    /**
     * True only when at least one kept entry has a non-blank highlight.
     */
    val isVisible: Boolean
        get() = !title.isBlank()

}
