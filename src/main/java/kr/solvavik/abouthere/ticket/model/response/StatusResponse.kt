/*
 * Treats a status equal to ON, ignoring case, as on; null is off.
 */
package kr.solvavik.abouthere.ticket.model.response

import java.io.Serializable

data class StatusResponse(
    val status: String?
) : Serializable {
    fun getLikeCount(count: Int): Int {
        val result = if(isOn()) (count + 1) else (count - 1)
        // Off with count 0 gives -1, clamped to 0.
        return if(result < 0) 0 else result
    }

    fun hasOn(): String{
        return if(isOn()) "Y" else "N"
    }

    fun isOn(): Boolean{
        return "ON".equals(status, true)
    }
}
