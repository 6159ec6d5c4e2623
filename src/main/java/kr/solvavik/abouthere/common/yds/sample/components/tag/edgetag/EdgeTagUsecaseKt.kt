/*
 * Shows the edge tag "Usecase" sample section and defines the sample configurations.
 * EdgeTagUsecase() draws a Section whose items come from EdgeTagUsecaseSingletons, and the preview
 * function calls it. The usecases list holds six configurations, all Small style on an Overlay
 * background, that differ in rounding type, alignment, icon and full-bleed flag.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.edgetag

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTag
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTagBackground
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTagRoundType
import kr.solvavik.abouthere.common.yds.components.tag.model.EdgeTagStyle
import kr.solvavik.abouthere.common.yds.sample.local.Section

@Composable
public fun EdgeTagUsecase(): Unit {
    // The section heading is always "Usecase". The items come from the `lambda-2` member, and this
    // function does not read the usecases list itself.
    Section(titleText = "Usecase", itemWraps = EdgeTagUsecaseSingletons.`lambda-2`)
}

@Composable
@Preview
public fun EdgeTagUsecasePreview(): Unit {
    EdgeTagUsecase()
}

/**
 * The calls here pass named arguments such as title, so they match the data class constructor and
 * not the parameterless composable of the same name. Rounding type follows alignment: for example,
 * LeftTop goes with TopStart and RightTop goes with TopEnd. The full-bleed pair uses Top with
 * TopCenter and Bottom with BottomCenter.
 */
internal val usecases: List<EdgeTagUsecase> = listOf(
    EdgeTagUsecase(
        title = "Overlay/Left icon=False/Left Top(Right Bottom)/Full bleed=False",
        text = "99",
        style = EdgeTagStyle.Small(),
        edgeTagBackground = EdgeTagBackground.Overlay,
        edgeTagRoundType = EdgeTagRoundType.LeftTop,
        leadingIconResId = R.drawable.icn_picture,
        align = Alignment.TopStart,
    ),
    EdgeTagUsecase(
        title = "Overlay/Left icon=True/Left Top(Right Bottom)/Full bleed=False",
        text = "99",
        style = EdgeTagStyle.Small(),
        edgeTagBackground = EdgeTagBackground.Overlay,
        edgeTagRoundType = EdgeTagRoundType.RightTop,
        leadingIconResId = R.drawable.icn_picture,
        align = Alignment.TopEnd,
    ),
    EdgeTagUsecase(
        title = "Overlay/Left icon=False/Right Top(Left Bottom)/Full bleed=False",
        text = "99",
        style = EdgeTagStyle.Small(),
        edgeTagBackground = EdgeTagBackground.Overlay,
        edgeTagRoundType = EdgeTagRoundType.LeftTop,
        leadingIconResId = R.drawable.icn_picture,
        align = Alignment.BottomEnd,
    ),
    EdgeTagUsecase(
        title = "Overlay/Left icon=True/Right Top(Left Bottom)/Full bleed=False",
        text = "99",
        style = EdgeTagStyle.Small(),
        edgeTagBackground = EdgeTagBackground.Overlay,
        edgeTagRoundType = EdgeTagRoundType.RightTop,
        leadingIconResId = R.drawable.icn_picture,
        align = Alignment.BottomStart,
    ),
    EdgeTagUsecase(
        title = "Overlay/Left icon=False/Top/Full bleed=True",
        text = "프리미엄 항공+숙소",
        style = EdgeTagStyle.Small(),
        edgeTagBackground = EdgeTagBackground.Overlay,
        edgeTagRoundType = EdgeTagRoundType.Top,
        isFull = true,
        align = Alignment.TopCenter,
    ),
    EdgeTagUsecase(
        title = "",
        text = "프리미엄 항공+숙소",
        style = EdgeTagStyle.Small(),
        edgeTagBackground = EdgeTagBackground.Overlay,
        edgeTagRoundType = EdgeTagRoundType.Bottom,
        isFull = true,
        align = Alignment.BottomCenter,
    ),
)
