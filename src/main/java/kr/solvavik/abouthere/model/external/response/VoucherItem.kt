/*
 * Coupon entry carrying display text and a download state for data binding.
 */
package kr.solvavik.abouthere.model.external.response

import androidx.databinding.ObservableBoolean
import java.io.Serializable

data class VoucherItem(
    val couponId: Long = 0L,
    val couponName: String? = null,
    val discount: String? = null,
    val discountHighlight: String? = null,
    val useCondition: String? = null,
    val usePeriod: String? = null,
    val checkinPeriod: String? = null,
    var isDownload: Boolean = false
) : Serializable {
    /**
     * Copies isDownload once, at first access; later writes to isDownload do not update this flag.
     */
    val checkDownload: ObservableBoolean by lazy { ObservableBoolean(isDownload) }
}
