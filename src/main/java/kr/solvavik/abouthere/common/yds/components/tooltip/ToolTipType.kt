/*
 * Fixed set of tooltip arrow placements, each recording only whether the arrow sits above or
 * below. Left, center and right variants carry identical flags, so horizontal position is known
 * only from the object itself.
 */
package kr.solvavik.abouthere.common.yds.components.tooltip

/**
 * At most one flag is true per object; None has both false, meaning no arrow.
 */
sealed class ToolTipType(
    val isTop : Boolean,
    val isBottom : Boolean,
) {

    object None : ToolTipType(
        isTop = false,
        isBottom = false,
    )

    object CenterTop : ToolTipType(
        isTop = true,
        isBottom = false,
    )

    object LeftTop : ToolTipType(
        isTop = true,
        isBottom = false,
    )

    object RightTop : ToolTipType(
        isTop = true,
        isBottom = false,
    )

    object CenterBottom : ToolTipType(
        isTop = false,
        isBottom = true,
    )

    object LeftBottom : ToolTipType(
        isTop = false,
        isBottom = true,
    )

    object RightBottom : ToolTipType(
        isTop = false,
        isBottom = true,
    )

}
