package kr.solvavik.abouthere.common.yds.foundation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun GCTheme(
    content: @Composable () -> Unit
) {
    // Typography and shapes are rebuilt on every recomposition of GCTheme, and the shape radii run
    // from 4.dp (extraSmall) up to 20.dp (extraLarge).
    val typographies = GCTypographies()
    val shapes = GCShapes(
        extraSmall = RoundedCornerShape(4.dp),
        small = RoundedCornerShape(10.dp),
        medium = RoundedCornerShape(12.dp),
        large = RoundedCornerShape(16.dp),
        extraLarge = RoundedCornerShape(20.dp)
    )


    // Descendants read LocalGCTypography and LocalGCShapes, so content used outside GCTheme gets
    // whatever defaults those locals declare.
    CompositionLocalProvider(
        LocalGCTypography provides typographies,
        LocalGCShapes provides shapes
    ) {

        // MaterialTheme sits inside the providers, so Material components and the GC locals are
        // both available to content.
        MaterialTheme(content = content)
    }
}

@Preview(name = "테마 폰트 사용법")
@Composable
fun PreviewGCThemeTypography() {
    GCTheme {
        Column {
            Text(text = "GCTheme")
        }
    }
}

@Preview(name = "테마 shape 사용법")
@Composable
fun PreviewGCThemeShape() {
    GCTheme {
        Box(
            modifier = Modifier
                .size(spacing48)
                .background(color = Color.LightGray, shape = RoundedCornerShape(spacing12))
        )
    }
}
