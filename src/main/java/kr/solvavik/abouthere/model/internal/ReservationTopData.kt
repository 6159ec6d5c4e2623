/*
 * Bundles two names, a state label with an optional background drawable, and an ObservableBoolean
 * business-trip flag that data-binding views can observe and toggle.
 */
package kr.solvavik.abouthere.model.internal

import android.graphics.drawable.Drawable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableBoolean
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class ReservationTopData(
    val name: String,
    val roomName: String,
    val dopState: String,
    val dopStateBg: Drawable?,
    val bizTrip: ObservableBoolean
) : Serializable
