/*
 * Selects which indicator layout a banner uses and where it sits. Each subtype fixes a layout
 * resource and a gravity, and DotIndicatorType also carries the dot limit, size, spacing and
 * drawables.
 */
package kr.solvavik.abouthere.common.ui.banner

import android.view.Gravity

import kr.solvavik.abouthere.common.ui.R

sealed class IndicatorType(
    val layoutRes: Int,
    val gravity: Int,
) {

    class NumberIndicatorType : IndicatorType(
        layoutRes = R.layout.cell_banner_number_indicator,
        gravity = Gravity.RIGHT
    )

    class DotIndicatorType(
        val maxSize: Int = 10,
        val dotSize: Int = 6,
        val padding: Int = 6,
        val activeDrawable: Int = R.drawable.shp_oval_nl100,
        val deActiveDrawable: Int = R.drawable.shp_oval_nl48
    ) : IndicatorType(
        layoutRes = R.layout.cell_banner_dot_indicator,
        gravity = Gravity.CENTER_HORIZONTAL
    )

    /**
     * A zero layout makes BannerIndicator skip inflating, so no indicator view is added.
     */
    class NoneIndicatorType : IndicatorType(0, 0)
}
