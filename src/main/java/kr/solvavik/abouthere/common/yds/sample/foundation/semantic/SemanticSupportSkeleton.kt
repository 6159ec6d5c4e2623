/*
 * Renders a sample section that shows the support skeleton colors, each as a 48dp circular swatch
 * beside its title. A private list of SemanticSupportSkeleton entries supplies either a solid
 * color or a gradient brush, plus a border flag. The composable walks that list inside a
 * SectionFlow, and the preview just calls the composable.
 */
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

/**
 * Sample entry where color and brush are both optional and brush takes priority when set. border
 * is nullable, and null is treated the same as false.
 */
internal data class SemanticSupportSkeleton(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val color: Color? = null,
    val brush: Brush? = null,
    val border: Boolean? = false
): ComponentInfo(title, deprecatedYdsVersion)

/**
 * The first entry has a solid base color and no border. The second builds a horizontal gradient
 * from the supportSkeletonShade colors and turns the border on.
 */
private val supportSkeletonList = listOf(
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

    /**
     * With maxItemsInEachRow = 2, both entries in the list fit on a single row.
     */
    SectionFlow(
        title = "support/Skeleton",
        maxItemsInEachRow = 2,
    ) {
        // Each entry becomes one Row, with its swatch vertically centred against its title.
        supportSkeletonList.onEach { component ->
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The fill uses CircleShape, matching the border spec, so a bordered entry
                // shows a circular outline over a circular fill.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .then(
                            if (component.brush != null) {
                                // Only entries with a brush take this branch, which here means
                                // SkeletonShade, since it sets no color.
                                Modifier
                                    .background(component.brush, CircleShape)
                            } else {
                                // SkeletonBase ends up here with its solid color; an entry with
                                // neither brush nor color falls back to Color.Unspecified.
                                Modifier
                                    .background(component.color ?: Color.Unspecified, CircleShape)
                            }
                        )
                        .aboutHereBorder(
                            condition = component.border ?: false,
                            spec = AboutHereBorderSpec(
                                shape = CircleShape,
                                yds = Yds.current
                            )
                        )
                )
                // The 16dp horizontal padding keeps the title apart from the swatch.
                Text(
                    component.title,
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    style = YdsTheme.typography.body.normal.regular,
                    color = YdsTheme.colors.content.primary,
                )
            }
        }
    }
}

@ComponentPreview
@Composable
private fun SemanticSupportSkeletonPreview(){
    SemanticSupportSkeleton()
}
