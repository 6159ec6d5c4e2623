/*
 * Holds four shared composable lambdas that serve as default page slots for the pagers. Two draw a
 * page's text inside a full-size Box, passing the pager state and this page's position to
 * fadeInOutPager. The other two draw a "position / count" label at the bottom end. Each pair has
 * identical bodies, with one pair for each pager, and every lambda is built once by
 * composableLambdaInstance and cast to the slot's function type.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.pager

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui_compose.extension.fadeInOutPager

/**
 * The fields are internal var, so code in the same module can swap a default after the object
 * initializes.
 */
object ComposableSingletonsAutoRealPagerKt {
    // Default page content for InfiniteAutoRealPager
    internal var `lambda-1`: @Composable BoxScope.(Int, Int, String, PagerState) -> Unit =
        composableLambdaInstance(860334407, false, @Composable fun BoxScope.(pagerPosition: Int, pagerCount: Int, content: String, pagerState: PagerState) {
        // The Box aligns children to TopStart, but the Text overrides this with align(Center), so
        // the content always sits mid-page.
        Box(Modifier.fillMaxSize().fadeInOutPager(pagerState, pagerPosition),contentAlignment = Alignment.TopStart) { Text(content,modifier  = Modifier.align( Alignment.Center),) }}) as @Composable BoxScope.(Int, Int, String, PagerState) -> Unit

    // Default page indicator for InfiniteAutoRealPager
    internal var `lambda-2`: @Composable BoxScope.(Int, Int) -> Unit =
        composableLambdaInstance(-2083099646, false, @Composable fun BoxScope.(pagerPosition: Int, pagerCount: Int) {
        // Position and count print as given with no +1 shift, so pagerPosition 2 and pagerCount 5
        // show "2 / 5".
        Text(text = "$pagerPosition / $pagerCount",
            Modifier.align(Alignment.BottomEnd).padding(end = 10.dp),
        )
    }) as @Composable BoxScope.(Int, Int) -> Unit

    // Default page content for AutoRealPager
    internal var `lambda-3`: @Composable BoxScope.(Int, Int, String, PagerState) -> Unit =
        composableLambdaInstance(-205832387, false, @Composable fun BoxScope.(pagerPosition: Int, pagerCount: Int, content: String, pagerState: PagerState) {
        // The body duplicates lambda-1, so an edit to one does not change the other.
        Box(Modifier.fillMaxSize().fadeInOutPager(pagerState, pagerPosition),contentAlignment = Alignment.TopStart) { Text(content,modifier  = Modifier.align( Alignment.Center),) }}) as @Composable BoxScope.(Int, Int, String, PagerState) -> Unit

    // Default page indicator for AutoRealPager
    internal var `lambda-4`: @Composable BoxScope.(Int, Int) -> Unit =
        composableLambdaInstance(-1350754184, false, @Composable fun BoxScope.(pagerPosition: Int, pagerCount: Int) {
        // The end padding keeps the label 10dp from the trailing edge, with no gap added below it.
        Text(text = "$pagerPosition / $pagerCount",
            Modifier.align(Alignment.BottomEnd).padding(end = 10.dp),
        )
    }) as @Composable BoxScope.(Int, Int) -> Unit
}
