package kr.solvavik.abouthere.space.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * How a reservation of a place is confirmed: a code and the label shown for it.
 */
@Serializable
@Keep
data class ReservationApproveType(
    val code: Code? = null,
    val label: String? = null,
) : java.io.Serializable {
    @Serializable
    enum class Code {
        AUTO,
        WAIT,
    }
}
