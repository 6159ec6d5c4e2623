package kr.solvavik.abouthere.common.ui_compose.custom.sellercard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.Price
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardPriceUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.nearby.components.NearbySellerCardPrice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A search result's and a nearby place's card price lay out whether or not the place has a coupon price or a stay of
 * several nights: the chain of the price row holds only the parts it shows.
 */
@RunWith(RobolectricTestRunner::class)
class SellerCardPriceTest {

    @Test
    fun aPriceWithoutCouponOrNightsAndOneWithBothLayOut() {
        val plain = YDSSellerCardPriceUiData(price = "175,000")
        val full = plain.copy(price = "350,000", hasCoupon = true, isNight = true, continuousText = "2박")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        activity.setContent {
            Column {
                Price(data = plain)
                NearbySellerCardPrice(data = plain)
                Price(data = full)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        // Each price row is laid out in chain order: the amount, then the currency (then the nights) to its right.
        val rows = nodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .filter { (text, _) -> text in setOf("175,000", "350,000", "원", "2박") }
            .map { (text, node) -> text to node.boundsInRoot.left }
        assertEquals(listOf("175,000", "원", "175,000", "원", "350,000", "원", "2박"), rows.map { it.first })
        rows.chunked(2).take(3).forEach { (amount, won) -> assertTrue("$amount $won", won.second > amount.second) }
        assertTrue(rows[6].second > rows[5].second)
    }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<Pair<String, SemanticsNode>> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text to node } + node.children.flatMap(::nodes)
}
