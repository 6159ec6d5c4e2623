/*
 * Shows a text toast that fades in and then fades out. ToastMessage drops blank text and passes
 * the data to AnimatedToastMessage. That composable keeps a target alpha in state and an
 * Animatable that drives the Box's alpha. A new data value raises the target to 1; once the
 * animation reaches 1, its block sets the target back to 0, which starts a delayed fade-out. The
 * preview draws one static styled text.
 */
package kr.solvavik.abouthere.common.yds.components.toast

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.extension.modifier.applyShape
import kr.solvavik.abouthere.common.yds.foundation.Body3LeadingBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundOverlayDarkSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.lib.gclog.gcLogD

@Composable
internal fun ToastMessage(
    modifier: Modifier = Modifier,
    data : ToastViewUiData
){
    // Empty or whitespace-only text renders nothing, so no animation state is created for it.
    if(data.text.isBlank()){
        return
    }
    AnimatedToastMessage(
        modifier = modifier,
        ydsInfo = YdsInfo.ToastMessage,
        data = data
    )
}

@Preview(showBackground = true)
@Composable
internal fun PreviewGCToastView() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .applyShape(radius = 10.dp, color = nd80)
                .padding(horizontal = 20.dp, vertical = 8.dp),
            text = "이 지역은 검색결과가 없습니다.\n지도의 위치를 변경해 보세요.",
            style = GCTheme.typography.font_b,
            textAlign = TextAlign.Center,
            color = nl100
        )
    }
}@Composable
internal fun AnimatedToastMessage(
    modifier: Modifier = Modifier,
    ydsInfo: YdsInfo,
    data:ToastViewUiData
) {

    // Starts at 0, so the toast stays invisible until an effect below raises the target.
    var targetAlpha by remember { mutableStateOf(0f) }

    val toastFloat = remember {
        // The second argument is the visibility threshold, the distance from the target at which
        // the animation counts as settled.
        Animatable( targetAlpha, 0.05f )
    }

    gcLogD("ToastView", "[ToastView] float: $data, ${data.text}, ${data.duration} // ${targetAlpha}")

    // Keyed on data, so it reruns whenever a data value arrives that is not equal to the previous
    // one. A toast that is still fully visible has its running animation stopped first.
    LaunchedEffect(data) {
        if( toastFloat.value == 1f ) {
            toastFloat.stop()
        }
        if(data.text.isNotEmpty() ){
            targetAlpha = 1f
        }
    }

    // Fade in immediately, then fade out after the toast's duration once fully visible
    LaunchedEffect(targetAlpha) {
        // Because this effect is keyed on targetAlpha, each change cancels the running animation
        // and starts a new one. The fade-in has no delay, while the fade-out waits data.duration
        // ms; for example, 2000 holds the toast for about two seconds before it fades.
        toastFloat.animateTo(
            targetValue = targetAlpha,
            animationSpec = tween(
                delayMillis = if(targetAlpha == 1f) 0 else data.duration
            ),
            block = {
                if(value == 1f){
                    // Setting the target to 0 relaunches the effect above, which then runs the
                    // delayed fade-out.
                    targetAlpha = 0f
                }
            }
        )
    }

    Box(
        modifier = modifier
            .alpha(toastFloat.value),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            modifier = Modifier
                .applyShape(radius = 8.dp, color = backgroundOverlayDarkSecondary)
                .padding(horizontal = 20.dp, vertical = 8.dp),
            text = data.text,
            style = Body3LeadingBold(),
            textAlign = TextAlign.Center,
            color = contentInversePrimary,
        )

    }
}
