/*
 * Builds modal bottom sheets in Jetpack Compose from one slot template, ModalBottomSheetSlot,
 * which wraps Material3 ModalBottomSheet and places a handle slot, a header, the content and a
 * bottom area in that order. The wrapper composables read visibility from a YDSBottomSheetState's
 * isShow and pass dismiss lambdas that run the caller's callback first and then state.dismiss(),
 * so closing the sheet is reported back to that shared state. The variants differ only in what
 * they put into the slots: the standard Handlebar, an exit button, a section header, or a
 * scrollable column followed by a BottomButton with two labels. The previews at the end wire up
 * three of these variants with local state.
 */
package kr.solvavik.abouthere.common.yds.components.bottomsheet

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.YDSBottomSheetState
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.rememberYDSBottomSheetState
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderLarge
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.nd4
import kr.solvavik.abouthere.common.yds.foundation.nd16
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.nds84
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundOverlayDarkPrimary
import kr.solvavik.abouthere.common.yds.foundation.buttonDisabled
import kr.solvavik.abouthere.common.yds.foundation.Body1SemiBold
import kr.solvavik.abouthere.common.yds.model.YdsInfo

/**
 * 바텀시트 공통 Slot 템플릿
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheetSlot(
    modifier: Modifier = Modifier,
    isShow: Boolean = false,
    isFullScreen: Boolean = false,
    fixedHeight: Dp? = null,
    shape: Shape = RoundedCornerShape(16.dp,16.dp,0.dp,0.dp),
    containerColor: Color = backgroundPrimary,
    scrimColor: Color = backgroundOverlayDarkPrimary,
    onDismiss: () -> Unit = {},
    handlebar: @Composable () -> Unit = {},
    headerArea: @Composable () -> Unit = {},
    contentsArea: @Composable ColumnScope.() -> Unit = {},
    bottomArea: @Composable () -> Unit = {},
) {
    // isVisible is a local copy of isShow that decides whether ModalBottomSheet is composed at
    // all. It can therefore be toggled on its own to force the sheet to leave composition and come
    // back.
    var isVisible by remember { mutableStateOf(false) }
    // Skipping the partially expanded state makes the sheet open straight to its full height, with
    // no half-height stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val config = LocalConfiguration.current
    // The height cap is 90% of the screen height. For example, screenHeightDp 800 gives 720.dp,
    // which is used only when neither fixedHeight nor isFullScreen is set.
    val maxHeight = (config.screenHeightDp.times(0.9f)).dp

    LaunchedEffect(isShow) {
        // Because this runs in an effect, the new isShow value reaches isVisible after the
        // composition in which it changed, and that write triggers one more recomposition.
        isVisible = isShow
    }

    // 화면 너비가 바뀌면 시트를 숨겼다가 다시 보이게 함
    LaunchedEffect(config.screenWidthDp) {
        // This effect also runs on first composition, so a sheet whose isShow is already true goes
        // through this hide-and-reshow once at entry.
        if(isShow) {
            // hide() suspends until the hide animation finishes, so the sheet is removed only
            // after it has slid away.
            bottomSheetState.hide()
            isVisible = false
            // Waiting one frame lets the false value be applied, so ModalBottomSheet really leaves
            // composition before it is added back. Setting false and then true within the same
            // frame would not recreate the sheet.
            withFrameNanos { }
            isVisible = true
        }
    }

    if(isVisible) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier
                .fillMaxWidth()
                .composed {
                    // fixedHeight takes precedence over isFullScreen. For example, fixedHeight
                    // 300.dp with isFullScreen true gives exactly 300.dp.
                    when {
                        fixedHeight != null -> height(fixedHeight)
                        isFullScreen -> fillMaxSize()
                        else -> heightIn(max = maxHeight)
                    }
                },
            sheetState = bottomSheetState,
            shape = shape,
            containerColor = containerColor,
            scrimColor = scrimColor,
            dragHandle = { handlebar() }
        ) {
            // header
            headerArea()
            // contentsArea runs inside ModalBottomSheet's ColumnScope, so receiver calls such as
            // weight inside it apply to the sheet's own column.
            contentsArea()
            bottomArea()
        }
    }
}

/**
 * 바텀시트 공통 Slot 템플릿
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GCHandlebarBottomSheet(
    modifier: Modifier = Modifier,
    info : YdsInfo = YdsInfo.BottomSheet,
    state: YDSBottomSheetState =  rememberYDSBottomSheetState(),
    isFullScreen: Boolean = false,
    fixedHeight: Dp? = null,
    shape: Shape = RoundedCornerShape(16.dp,16.dp,0.dp,0.dp),
    containerColor: Color = backgroundPrimary,
    scrimColor: Color = backgroundOverlayDarkPrimary,
    onDismiss: () -> Unit = {},
    handlebar: @Composable () -> Unit = { Handlebar() },
    headerArea: @Composable () -> Unit = {},
    contentsArea: @Composable ColumnScope.() -> Unit = {},
    bottomArea: @Composable () -> Unit = {},
) {

    // info is accepted but never passed on, and the handlebar parameter defaults to the standard
    // Handlebar.
    ModalBottomSheetSlot(
        modifier = modifier,
        isShow = state.isShow,
        isFullScreen = isFullScreen,
        fixedHeight = fixedHeight,
        shape = shape,
        containerColor = containerColor,
        scrimColor = scrimColor,
        onDismiss = remember(onDismiss, state){
            {
                // The caller's callback runs before the state is dismissed, so it still sees the
                // state as shown.
                onDismiss()
                state.dismiss()
            }
        },
        handlebar = handlebar,
        headerArea = { headerArea() },
        contentsArea = { contentsArea() },
        bottomArea = { bottomArea() },)
}

/**
 * 콘텐츠 하단에 버튼 있는 바텀시트
 */
@Composable
fun GcScrollContentButtonModalBottomSheet(
    modifier : Modifier = Modifier,
    info : YdsInfo? = YdsInfo.BottomSheet,
    state: YDSBottomSheetState = rememberYDSBottomSheetState(),
    onDismiss: () -> Unit = {},
    isEnable:Boolean? = false,
    buttonText: Pair<String, String>? = null,
    onClick: (()-> Unit)? = null,
    @SuppressLint("ComposableLambdaParameterNaming")
    button : (@Composable () -> Unit)? = null,
    @SuppressLint("ComposableLambdaParameterNaming")
    content: @Composable ColumnScope.() -> Unit,
    ){
    // No isFullScreen or fixedHeight is passed here, so this sheet always uses the 90% height cap.
    ModalBottomSheetSlot(
        modifier = modifier,
        isShow = state.isShow,
        onDismiss = remember(onDismiss, state){
            {
                onDismiss()
                // Scrim taps and swipe-downs go through this lambda, not through onClick.
                state.dismiss()
            }
        },
        handlebar = { Handlebar() },
        headerArea = {},
        contentsArea = { scrollContent(content) },
        bottomArea = {
            // 하단 버튼 영역
            if(button != null) button.invoke()
            else BottomButton(isEnable = isEnable ?: false,
                text = buttonText,
                onClick = remember(onClick, state){
                    {
                        // onClick is optional, but state.dismiss() is called whether or not
                        // onClick is null, so pressing the button closes the sheet.
                        onClick?.invoke()
                        state.dismiss()
                    }
                }
            )
        },
    )
}

/**
 * 바텀시트 핸들바
 */
@Composable
fun Handlebar(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, then padding, then clip and background, so the 6.dp top
    // and 12.dp bottom spacing stays outside the grey pill. The pill itself is 35 by 6.dp with a
    // 3.dp radius, which gives it fully rounded ends.
    Box(
        modifier = modifier
            .padding(
                start = 0.dp,
                top = 6.dp,
                end = 0.dp,
                bottom = 12.dp)
            .clip(RoundedCornerShape(3.dp))
            .background(nds84)
            .size(
                width = 35.dp,
                height = 6.dp
            )
    )
}

/**
 * X버튼만 있는 바텀시트
 */
@Composable
fun GcExitButtonModalBottomSheet(
    info : YdsInfo? = YdsInfo.BottomSheet,
    state: YDSBottomSheetState = rememberYDSBottomSheetState(),
    onClick: () -> Unit,
    @SuppressLint("ComposableLambdaParameterNaming")
    content: @Composable ColumnScope.() -> Unit,
    @SuppressLint("ComposableLambdaParameterNaming")
    bottomArea: @Composable () -> Unit,
){
    // The exit button replaces the drag handle slot. Its onClick runs only when the X is tapped;
    // dismissing through the scrim or a swipe calls state.dismiss() alone.
    ModalBottomSheetSlot(
        isShow = state.isShow,
        onDismiss = remember(state){{state.dismiss()}},
        handlebar = {
            ExitButton(
                remember(onClick, state){
                    {
                        onClick()
                        // The tap handler calls onClick first and then closes the sheet.
                        state.dismiss()
                    }
                }
            )
        },
        headerArea = {},
        contentsArea = content,
        bottomArea = bottomArea )

}

/**
 * 헤더 바텀시트
 */
@Composable
fun GcHeaderModalBottomSheet(
    modifier : Modifier = Modifier,
    info : YdsInfo? = YdsInfo.BottomSheet,
    state: YDSBottomSheetState = rememberYDSBottomSheetState(),
    title: String,
    onDismiss: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
    @SuppressLint("ComposableLambdaParameterNaming")
    bottomArea: @Composable () -> Unit,
){

    // This variant puts a large section header built from title in the header slot, and hands
    // content and bottomArea through unchanged.
    ModalBottomSheetSlot(
        modifier = modifier,
        isShow = state.isShow,
        onDismiss = remember(onDismiss, state){
            {
                onDismiss()
                // The same order as the other variants: the caller's onDismiss, then the state.
                state.dismiss()
            }
    },
        handlebar = { Handlebar() },
        headerArea = {
            SectionHeaderLarge(
                titleText = AnnotatedString(title)
            )
        },
        contentsArea = content,
        bottomArea = bottomArea
    )
}

/**
 * 콘텐츠 하단에 버튼 있는 바텀시트의 콘텐츠 영역
 */
@Composable
fun ColumnScope.scrollContent(content: @Composable ColumnScope.() -> Unit) {
    // weight(1f, false) lets this column shrink into the space left after the bottom area instead
    // of pushing the button off-screen, while not stretching when the content is short.
    // verticalScroll makes the overflow scrollable, and the nested scroll interop connection
    // passes scrolling on to an enclosing View-based nested scroll parent.
    Column(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState())
            .weight(1f, false),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // content gets this inner Column's scope, so any weight it uses divides the scrollable
        // column, not the sheet.
        content()
    }
}

/**
 * X버튼
 */
@Composable
fun ExitButton(onClick: () -> Unit){

    // Padding comes before background, so the nl100 fill is inset 20.dp from the start and 24.dp
    // from the top, and the 56.dp height applies to the filled area.
    Box(
        modifier = Modifier
            .padding(start = 20.dp, top = 24.dp)
            .background(nl100)
            .fillMaxWidth()
            .height(56.dp),
    ){
        // Only the icon is clickable, not the whole 56.dp row.
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 1.dp)
                .clickable(onClick = onClick))
    }
}

/**
 * 하단 버튼
 */
@Composable
fun BottomButton(isEnable: Boolean, text: Pair<String, String>? , onClick: () -> Unit){
    // With no labels nothing is drawn, not even the divider.
    text?: return

    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Divider(thickness = 1.dp, color = nd4)
        // The container and content colors are the same, but the Text below sets its own color, so
        // the label color follows isEnable rather than contentColor.
        Button(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .fillMaxWidth()
                .height(48.dp),
            onClick = onClick,
            shape = RoundedCornerShape(10.dp),
            enabled = isEnable,
            colors = ButtonDefaults.buttonColors(
                containerColor = c850,
                contentColor = c850,
                disabledContainerColor = buttonDisabled,
                disabledContentColor = buttonDisabled,
            ),
        ) {
            // text.first is shown when the button is enabled and text.second when it is disabled.
            // For example, with the preview's pair and isEnable false, the second label appears in
            // nd16.
            Text(
                text = if(isEnable) text.first else text.second,
                color = if(isEnable) nl100 else nd16,
                textAlign = TextAlign.Center,
                style = Body1SemiBold(),
            )
        }
    }
}

/**
 * Tapping the X flips isEnable, which swaps the bottom button between its two labels, and then
 * dismisses the sheet.
 */
@Preview
@Composable
fun ExitButtonBottomSheetPreview() {
    val isEnable = remember { mutableStateOf(false) }
    val state = rememberYDSBottomSheetState(true)
    GcExitButtonModalBottomSheet(
        state = state,
        onClick = {
            isEnable.value = !isEnable.value
        },
        bottomArea = {
            BottomButton(isEnable.value, "쿠폰 받기" to "쿠폰 받기 완료") {
                // Button Clicked
            }
        },
        content = {}
    )
}

@Preview
@Composable
fun HeaderBottomSheetPreview() {
    // The loop body is empty, so this preview shows only the header titled with its string.
    val list = listOf("예시앱 추천순", "거리순", "가격낮은순", "가격높은순", "리뷰낮은순", "리뷰높은순")
    val state = rememberYDSBottomSheetState(true)

    GcHeaderModalBottomSheet(
        state = state,
        title = "정렬",
        bottomArea = {},
        content = { list.forEachIndexed { index, item ->
        }  }
    )
}

@Preview
@Composable
fun ScrollContentButtonBottomSheetPreview() {
    val isEnable = remember { mutableStateOf(true) }
    val state = rememberYDSBottomSheetState(true)
    // Every button tap flips isEnable, which changes both the label and the enabled state, and
    // then closes the sheet through state.dismiss().
    GcScrollContentButtonModalBottomSheet(
        state = state,
        isEnable = isEnable.value,
        buttonText = "쿠폰 받기" to "쿠폰 받기 완료",
        onClick = {
            isEnable.value = !isEnable.value
        },
        content = { }
    )
}
