/*
 * Limits section header action text to two fixed foundation colors or any custom Color passed
 * through Etc.
 */
package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary

sealed class ActionTextColor(val color : Color) {

    object ContentInteractive : ActionTextColor(contentInteractive)
    object ContentQuaternary : ActionTextColor(contentQuaternary)
    /**
     * Etc is not a data class, so two instances with the same color are still unequal.
     */
    class Etc(color: Color) : ActionTextColor(color)

}
