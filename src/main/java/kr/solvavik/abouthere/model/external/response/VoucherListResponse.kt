/*
 * Serializable list of vouchers for one user and facility, with a mutable all-downloaded flag.
 */
package kr.solvavik.abouthere.model.external.response

import java.io.Serializable

data class VoucherListResponse(
    val userId: Long = 0L,
    val facilityId: Long = 0L,
    var isAllDownload: Boolean = false,
    var voucher: ArrayList<VoucherItem>? = null,
): Serializable
