/*
 * Exposes the CTA button's showPersonToolTip flag as a Boolean supplier that is read again on
 * every call.
 */
package kr.solvavik.abouthere.ui.building.detail.room

import kr.solvavik.abouthere.ui.building.detail.room.components.RoomCtaButton

internal class PersonToolTipProvider(
    private val button: RoomCtaButton
) : () -> Boolean {

    override fun invoke(): Boolean {
        return button.showPersonToolTip
    }
}
