/*
 * Calls BadgeUtils.makeBadge with a fixed font, padding, radius and a height of 44, then checks
 * the view it returns. The checks cover the text, the minimum height, the parsed text colour and
 * the fill of its GradientDrawable background. Colours arrive as hex strings in the attribute
 * info.
 */
package kr.solvavik.abouthere.base.util

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import kr.solvavik.abouthere.base.model.internal.Padding
import kr.solvavik.abouthere.base.model.internal.Radius
import kr.solvavik.abouthere.base.remote.model.response.ProductsResponse.Building.AttributeInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A product attribute badge shows its title in the server's colours, at the height the caller
 * gives.
 */
@RunWith(RobolectricTestRunner::class)
class BadgeUtilsTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun badge(textColor: String?, bgColor: String?) = BadgeUtils.makeBadge(
        context = app,
        fontStyle = android.R.style.TextAppearance_Small,
        badgeInfo = AttributeInfo(title = "특가", textColor = textColor, bgColor = bgColor),
        height = 44,
        padding = Padding(4, 0, 4, 0),
        radius = Radius(2, 2, 2, 2),
    )

    @Test
    fun serverColoursStyleTheBadge() {
        val badge = badge("#FF0000", "#00FF00")

        assertEquals("특가", badge.text.toString())
        assertEquals(44, badge.minHeight)
        // The hex text must parse to a fully opaque colour: #FF0000 equals Color.RED and #00FF00
        // equals Color.GREEN.
        assertEquals(Color.RED, badge.currentTextColor)
        // The cast throws unless the background is a GradientDrawable; its fill is read as the
        // ColorStateList's default colour.
        assertEquals(Color.GREEN, (badge.background as GradientDrawable).color!!.defaultColor)
    }
}
