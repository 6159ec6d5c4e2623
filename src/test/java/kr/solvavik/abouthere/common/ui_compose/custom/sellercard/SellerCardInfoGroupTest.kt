/*
 * Renders NearbySellerCardInfoGroup in a ComponentActivity with one blue tag and the free-cancel
 * flag on. It then collects every text in the Compose semantics tree in order. The test expects
 * the tag text followed by the free-cancel text and nothing else.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardInfoGroupUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.nearby.components.NearbySellerCardInfoGroup
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A nearby place's card shows its tags and, for a place that is not a motel and can be cancelled free, the free-cancel
 * text under them.
 */
@RunWith(RobolectricTestRunner::class)
class SellerCardInfoGroupTest {

    @Test
    fun aNearbyCardShowsItsTagsAndFreeCancelText() {
        val data = YDSSellerCardInfoGroupUiData(
            tags = persistentListOf(YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag("단독특가", tagColor = TagColor.Blue)),
            isFreeCancel = true,
            freeCancelText = "무료취소 가능",
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        activity.setContent { NearbySellerCardInfoGroup(uiData = data) }
        // Idling the main looper lets the first composition and layout run before the tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val texts = texts(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        assertEquals(listOf("단독특가", "무료취소 가능"), texts)
    }

    /**
     * Searches the view tree depth first from the decor view and returns the first view that is a
     * Compose root, or null if there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Gathers texts parent first, then children, so the list follows tree order; nodes without
     * text add nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
