/*
 * Gson-mapped response that turns a list of voucher title entries into display text. Every getter
 * recomputes from voucherTitleInfos on each access, so nothing is cached. The first NORMAL entry
 * and the first DUP entry are each kept only if they pass the same filter. Their highlights then
 * feed highlights, couponValue and title, and couponName and isVisible derive from title.
 */
package kr.solvavik.abouthere.domestic.data.model.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CouponsAffiliatesVouchersTitleInfoResponseData(
    @SerializedName("voucherTitleInfos")
    val voucherTitleInfos: List<VoucherTitleInfo>?
) {
    /**
     * Only the first NORMAL entry is tested, so if it fails the filter this is null even when a
     * later NORMAL entry would pass. A null couponId, amount or rate counts as 0.
     */
    private val normalType: VoucherTitleInfo?
        get() {
            return this.voucherTitleInfos?.firstOrNull { it.couponType == "NORMAL" }?.takeIf { info ->
                info.couponId.orZero() > 0 && ((info.amount.orZero() > 0) || (info.rate.orZero() > 0))
            }
        }

    private val dupType: VoucherTitleInfo?
        get() {
            return this.voucherTitleInfos?.firstOrNull { it.couponType == "DUP" }?.takeIf { info ->
                info.couponId.orZero() > 0 && ((info.amount.orZero() > 0) || (info.rate.orZero() > 0))
            }
        }

    private val normalHighlight: String?
        get() {
            return this.normalType?.getHighlight()
        }

    private val dupHighlight: String?
        get() {
            return this.dupType?.getHighlight()
        }

    val highlights: List<String>
        get() {
            return listOfNotNull(this.normalHighlight, this.dupHighlight)
        }

    val couponName: String
        get() {
            return this.title
        }

    /**
     * The caret is always present, even when a highlight is missing; for example, normal highlight
     * A with no dup entry gives A^.
     */
    val couponValue: String
        get() {
            return "${this.normalHighlight.orEmpty()}^${this.dupHighlight.orEmpty()}"
        }

    val title: String
        get() {
            val normalHighlight = this.normalHighlight
            val dupHighlight = this.dupHighlight

            // Picks one of three phrasings depending on which highlights are non-blank. When both
            // are blank or null the result is empty, which makes isVisible false.
            return when {
                !normalHighlight.isNullOrBlank()
                        && !dupHighlight.isNullOrBlank() -> "최대 ${this.normalHighlight} + ${this.dupHighlight} 추가 할인"

                !normalHighlight.isNullOrBlank()
                        && dupHighlight.isNullOrBlank() -> "최대 ${this.normalHighlight} 할인"

                normalHighlight.isNullOrBlank()
                        && !dupHighlight.isNullOrBlank() -> "최대 ${this.dupHighlight} 추가 할인"

                else -> ""
            }
        }

    val isVisible: Boolean
        get() {
            return title.isNotBlank()
        }


    /**
     * True when the list is null or empty, or when no entry has a positive couponId. Unlike the
     * highlight getters, it ignores type, amount and rate.
     */
    val isEmpty: Boolean
        get() {
            return voucherTitleInfos?.find { it.couponId.orZero() > 0 } == null
        }
}

private fun Long?.orZero(): Long = this ?: 0L
