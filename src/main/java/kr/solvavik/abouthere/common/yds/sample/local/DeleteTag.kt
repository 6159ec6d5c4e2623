/*
 * Draws caller-supplied content with a dark overlay stretched across its bounds and a centred text
 * label on top of that overlay. The two preview functions only show how it looks over a
 * placeholder image. The constraint layout has no size of its own, so the content decides how
 * large the overlay becomes.
 */
package kr.solvavik.abouthere.common.yds.sample.local

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.backgroundOverlayDarkInactive
import kr.solvavik.abouthere.common.yds.foundation.backgroundOverlayDarkPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary

/**
 * content 위에 어두운 오버레이를 덮고, 가운데에 text 태그를 표시합니다.
 * modifier 는 가운데 태그(Text)에 적용됩니다.
 */
@Composable
fun DeleteTag(
    modifier: Modifier = Modifier,
    text: String,
    content: @Composable () -> Unit = {}

    ) {

    // Children are drawn in call order, so the content is emitted first and the overlay box after
    // it, which paints the overlay on top.
    ConstraintLayout {

        // The content has no constraints, so it sits at the layout's top-start, and the layout
        // wraps around it.
        content()

        // 가운데 Tag
        Box(
            modifier = Modifier
                .constrainAs(createRef()) {
                    // Linking all four edges to the parent and using fillToConstraints for both
                    // dimensions makes the overlay match the layout's size, and so the content's
                    // size.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints

                }
                .background(backgroundOverlayDarkInactive),

            contentAlignment = Alignment.TopStart,
        ) {

            // The caller's modifier comes first in the chain, so it wraps the rest. The background
            // is applied before the padding, so the darker label fill covers the 6dp horizontal
            // and 4dp vertical inset around the text. Alignment.Center on the label overrides the
            // box's TopStart default.
            Text(
                text = text,
                modifier = modifier
                    .align(Alignment.Center)
                    .background(backgroundOverlayDarkPrimary)
                    .padding(
                        horizontal = 6.dp,
                        vertical = 4.dp,
                    ),
                color = contentInversePrimary,
                style = Body2LeadingSemiBold(),
                textAlign = TextAlign.Center


            )

        }
    }
}

/**
 * Shows two identical tags stacked in a padded column with 10dp spacing between them.
 */
@Composable
fun DeleteTagPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // The Crop scale lets the placeholder image fill the bounds it is given without
        // distortion.
        DeleteTag(
            text = "삭제 (Figma 4.8.3)",
            content = {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.i_placeholder_stay),
                    contentScale = ContentScale.Crop,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize(),
                )
            }
        )

        DeleteTag(
            text = "삭제 (Figma 4.8.3)",
            content = {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.i_placeholder_stay),
                    contentScale = ContentScale.Crop,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize(),
                )
            }
        )
    }
}

/**
 * Shows a single tag with no surrounding column or padding.
 */
@Composable
fun DeleteTagAllPreview() {
    DeleteTag(
        text = "삭제 (Figma 4.8.3)",
        content = {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.i_placeholder_stay),
                contentScale = ContentScale.Crop,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
            )
        }
    )
}
