/*
 * Holds the mutable bounds, start value and current count for a person stepper, as overrides of
 * the CountModel properties.
 */
package kr.solvavik.abouthere.model.internal

import androidx.compose.runtime.Stable
import java.io.Serializable
import kr.solvavik.abouthere.common.ui.stepper.CountModel

@Stable
data class PersonCountModel(
    override var max: Int,
    override var min: Int,
    override var start: Int,
    override var count: Int,
) : CountModel(), Serializable{

    /**
     * Renders the given count as bare digits, so 3 becomes "3".
     */
    override fun getCountText(count: Int): String {
        return "$count"
    }

}
