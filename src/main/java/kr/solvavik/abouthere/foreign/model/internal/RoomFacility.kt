/*
 * Holds one room facility label with a bindable visibility flag and layout hints.
 */
package kr.solvavik.abouthere.foreign.model.internal

import androidx.databinding.ObservableBoolean

data class RoomFacility(
    val text: String,
    val isVisible: ObservableBoolean = ObservableBoolean(true),
    var isSpan : Boolean = false,
    var linePos : Int = 1,
)
