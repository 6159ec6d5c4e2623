@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.supportSkeletonBase
import kr.solvavik.abouthere.common.yds.foundation.supportSkeletonShade
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import kr.solvavik.abouthere.common.yds.sample.local.SectionFlow
import androidx.compose.ui.tooling.preview.Preview

/**
 * Only one of color or brush is expected per entry. If both are null, the box is filled with
 * Color.Unspecified and shows no fill.
 */
internal data class SemanticSupportSkeleton(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val color: Color? = null,
    val brush: Brush? = null,
    val border: Boolean? = false
): ComponentInfo(title, deprecatedYdsVersion)

internal val supportSkeletonList = listOf(
    SemanticSupportSkeleton(
        title = "SkeletonBase",
        color = supportSkeletonBase,
    ),
    SemanticSupportSkeleton(
        title = "SkeletonShade",
        brush = Brush.horizontalGradient(
            colors = supportSkeletonShade,
        ),
        border = true
    )
)

@Composable
fun SemanticSupportSkeleton(){
    SectionFlow(
        titleText = "support/Skeleton",
        maxItemsInEachRow = 2,
        itemWraps = ComposableSingletonsSemanticSupportSkeleton.lambda1
    )
}

@Preview
@Composable
private fun SemanticSupportSkeletonPreview(){
    SemanticSupportSkeleton()
}
