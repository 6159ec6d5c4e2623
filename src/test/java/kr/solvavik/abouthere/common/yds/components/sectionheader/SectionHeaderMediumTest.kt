/*
 * Renders SectionHeaderMedium in a Robolectric ComponentActivity and fires its tap through the
 * Compose semantics tree instead of a compose test rule. Each test sets the content and idles the
 * main looper so it is composed. It then finds the compose root under the decor view and flattens
 * its unmerged semantics nodes. After invoking an OnClick action it idles the looper again, then
 * counts how often onClickAction ran.
 */
package kr.solvavik.abouthere.common.yds.components.sectionheader

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kr.solvavik.abouthere.common.yds.R

/** A section header's action text (the place detail's facilities' 상세보기) runs the header's action when tapped. */
@RunWith(RobolectricTestRunner::class)
class SectionHeaderMediumTest {

    @Test
    fun tappingTheActionTextRunsTheAction() {
        var actions = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SectionHeaderMedium(titleText = "편의시설 및 서비스", actionText = "상세보기", onClickAction = { actions++ }) }
        // Without idling the looper here, the content set above is not yet composed when the tree
        // is searched.
        shadowOf(Looper.getMainLooper()).idle()

        // the tap goes to the clickable nearest the text, as a finger's would
        var node: SemanticsNode? = nodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .single { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "상세보기" } == true }
        // The text node itself need not carry OnClick, so the walk climbs parents until one does;
        // the node!! below fails the test if no ancestor is clickable.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling again lets any work the click posted run before the count is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one call shows the tap reached onClickAction once, not zero or twice.
        assertEquals(1, actions)
    }

    @Test
    fun tappingTheActionIconRunsTheAction() {
        var actions = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SectionHeaderMedium(titleText = "최근 검색", actionIcon = R.drawable.ic_all, onClickAction = { actions++ }) }
        shadowOf(Looper.getMainLooper()).idle()

        // in icon mode the icon is the header's only tap target
        nodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .single { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, actions)
    }

    /**
     * Depth-first search through the view hierarchy for the first view that is a ViewRootForTest,
     * which gives access to the semantics owner; returns null when no view qualifies.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Pre-order flattening, each parent before its children, so single can test every node in the
     * tree.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
}
