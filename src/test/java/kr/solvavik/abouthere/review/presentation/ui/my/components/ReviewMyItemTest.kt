package kr.solvavik.abouthere.review.presentation.ui.my.components

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** An item of 내 후기 관리: the badges in its profile row open their tooltips. */
@RunWith(RobolectricTestRunner::class)
class ReviewMyItemTest {

    @Test
    fun tappingTheBestReviewBadgeShowsItsTooltip() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            ReviewMyItem(review = ReviewItemUiData(review = ReviewItem(isBestReview = true)), isShowProfilePrivateTooltip = false)
        }
        shadowOf(Looper.getMainLooper()).idle()

        // the tap goes to the clickable nearest the badge's text, as a finger's would
        var node: SemanticsNode? = nodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .single { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "베스트 리뷰" } == true }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()

        // the tooltip is a popup, a window of its own beside the activity's, and it closes itself
        // after three seconds, so the main looper is run a task at a time while it is looked for
        val mainLooper = shadowOf(Looper.getMainLooper())
        var texts = emptyList<String>()
        for (i in 0 until 200) {
            mainLooper.runOneTask()
            texts = WindowManagerGlobal.getInstance().windowViews.mapNotNull(::composeRoot)
                .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
            if ("베스트 리뷰로 선정되었어요" in texts) break
        }
        assertTrue(texts.toString(), "베스트 리뷰로 선정되었어요" in texts)

        // the tooltip closes itself and the screen goes, so that nothing of it outlives the test
        mainLooper.idleFor(Duration.ofSeconds(4))
        controller.pause().stop().destroy()
    }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
}
