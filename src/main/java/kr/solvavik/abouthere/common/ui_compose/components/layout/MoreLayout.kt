package kr.solvavik.abouthere.common.ui_compose.components.layout

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints

import kr.solvavik.abouthere.common.yds.foundation.GCTheme

/**
 * 일정 크기만큼의 요소를 보여주고 그 요소를 넘어가면 더보기 버튼을 눌러 펼쳐지는 레이아웃
 * @param uiData [MaxLineLayoutUiData.maxLine] 만큼 표시, [MaxLineLayoutUiData.showFullLine] true 면 전체 라인 보여줌
 * @param moreContents [MaxLineLayoutUiData.MORE_BUTTON] 요소 사용
 */
@Composable
fun MoreLayout(
    modifier: Modifier = Modifier,
    uiData: MaxLineLayoutUiData,
    moreContents: @Composable (MaxLineLayoutUiData.Companion.MoreButtonClick) -> Unit,
    constrainedContents: @Composable () -> Unit,
) {

    // Keyed on uiData and the more button state, so a new instance or a button click rebuilds the
    // policy; flipping showFullLine directly on the same instance does not recompose, since the
    // fields are plain vars.
    val showFullLineState = remember(uiData) { mutableStateOf(uiData.showFullLine) }
    val layoutMeasurePolicy = remember(uiData, showFullLineState.value) {
        MeasurePolicy { measures, constraints ->
            val placeableInfos = mutableListOf<PlaceableInfo>()
            // Only the first child tagged MORE_BUTTON is used; further tagged children are never
            // measured or placed.
            val moreButtonMeasurable = measures.firstOrNull { it.layoutId == MaxLineLayoutUiData.MORE_BUTTON }
            val constrainedMeasurables = measures.filter { it.layoutId != MaxLineLayoutUiData.MORE_BUTTON }

            var maxHeight = 0 //한 행에 가장 긴 height
            var totalHeight = 0
            var xPos = 0 //넣으려는 요소가 차지할 x 위치
            var yPos = 0 //넣으려는 요소가 칠할 y 위치

            var currentLine = 0

            run {
                constrainedMeasurables.forEach { measurable ->

                    if (currentLine == uiData.maxLine && !uiData.showFullLine) return@run //최대 maxLine 라인만큼만 보여줌

                    // Width left on the current line, e.g. 1000 wide with xPos 700 leaves 300.
                    val maxWidth = constraints.maxWidth - xPos

                    //constraints 에 여유가 0.4배 이상이면 그 이하로 aggressive 하게 축소되지 않게
                    val placeable = if(maxWidth >= constraints.maxWidth * 0.4) {
                        measurable.measure(
                            Constraints(maxWidth = maxWidth)
                        )
                    } else {
                        // Below 40% of the row left, the child is measured unbounded at natural
                        // width, so it usually overflows and wraps whole to the next line.
                        measurable.measure(Constraints())
                    }

                    //계산했을 때 maxWidth 를 넘어서면 라인이 넘어가서 배치되는 지점
                    val processedX = xPos + placeable.width
                    // Wrapping is decided after measuring, so a child keeps the width measured for
                    // the previous line's remainder.
                    if (processedX > constraints.maxWidth) {
                        xPos = 0
                        currentLine++
                        yPos += maxHeight
                        totalHeight += maxHeight
                        maxHeight = 0
                    }

                    // A child that wrapped onto line maxLine is measured but not placed, which
                    // makes placeableInfos shorter and triggers the more button.
                    if (uiData.showFullLine || currentLine < uiData.maxLine) {
                        placeableInfos.add(
                            PlaceableInfo(
                                placeable = placeable,
                                xPosition = xPos,
                                yPosition = yPos
                            )
                        )
                    }

                    xPos += placeable.width
                    if (maxHeight < placeable.height) maxHeight = placeable.height
                }
            }

            // Counts are equal only when nothing was dropped, so the last line's height still has
            // to be added.
            if (placeableInfos.size == constrainedMeasurables.size
            ) { //모든 요소가 배치됐을 때
                totalHeight += maxHeight
            } else {
                // With showFullLine true every child is placed, so this branch is not expected
                // then.
                if (moreButtonMeasurable == null || uiData.showFullLine) { //버튼이 없을 때
                    //do nothing
                } else { //버튼이 있을 때
                    // The button is measured without constraints and starts at x 0 below the
                    // visible lines.
                    val placeable = moreButtonMeasurable.measure(Constraints())
                    placeableInfos.add(
                        PlaceableInfo(
                            placeable = placeable,
                            xPosition = 0,
                            yPosition = totalHeight
                        )
                    )
                    totalHeight += placeable.height
                }
            }

            // Always takes the full maxWidth, so an unbounded maxWidth would fail here.
            layout(constraints.maxWidth, totalHeight) {
                placeableInfos.forEach { info ->
                    info.placeable.place(x = info.xPosition, y = info.yPosition)
                }
            }
        }
    }

    Layout(
        content = {
            constrainedContents()
            moreContents(MaxLineLayoutUiData.Companion.MoreButtonClick {
                // Mutates the shared uiData and the tracked state, so the layout re-measures.
                uiData.showFullLine = true
                showFullLineState.value = true
            }
            )
        },
        modifier = modifier,
        measurePolicy = layoutMeasurePolicy,
    )
}

@Preview
@Composable
fun MaxLineLayoutPreview() {
    GCTheme {
        MoreLayout(
            uiData = MaxLineLayoutUiData(
                showFullLine = false,
                maxLine = 1
            ),
            moreContents = {
                Text("더", modifier = Modifier.layoutId(MaxLineLayoutUiData.MORE_BUTTON).clickable {
                    it.whenMoreButtonClicked()
                })
            },
            constrainedContents = {
                Text("연습 게임")
                Text("개발 인원") //dev-staff-members
                Text("테스트")
                Text("개발자")
                Text("개인용 노트북")
                Text("BLOG 개설")
                Text("개발자 도구")
            }
        )

    }

}
