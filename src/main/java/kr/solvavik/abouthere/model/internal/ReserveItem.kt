/*
 * Holds one reservation's details as mutable strings and flags that default to empty or false, so
 * an instance can start blank and be filled field by field.
 */
package kr.solvavik.abouthere.model.internal

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class ReserveItem(
    var reserveState: Boolean = false,
    var isCancel: Boolean = false,
    var checkIn: String = "",
    var checkOut: String = "",
    var reserveNumber: String = "",
    var userName: String = "",
    var userPhone: String = "",
    var safeNumberInfo: String = "",
    var safeNumber: String = "",
    var totalPrice: String = "",
    var isSafe: Boolean = false,
    var billUrl: String = ""
) : Serializable
