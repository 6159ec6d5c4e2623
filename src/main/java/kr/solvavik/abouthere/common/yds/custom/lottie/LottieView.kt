/*
 * Shows a Lottie animation in Compose. It loads the composition from a raw resource, an asset file
 * or a URL, and drives a remembered animatable from an effect. The drawn animation reads its
 * progress from that animatable.
 */
package kr.solvavik.abouthere.common.yds.custom.lottie

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LottieView(
    modifier: Modifier = Modifier,
    type:LottieType = LottieType.Asset,
    @RawRes rawRes :Int = 0,
    fileName: String,
    reverseOnRepeat: Boolean = false,
    repeatCount : Int = 1,
    loop : Boolean = false,
    speed : Float = 1f,
    isAnimation: Boolean = true
) {

    // fileName is needed even for RawRes, where only rawRes is read.
    val result = when(type){
        LottieType.RawRes -> {
            rememberLottieComposition(
                LottieCompositionSpec.RawRes(rawRes)
            )
        }
        LottieType.Asset ->{
            rememberLottieComposition(LottieCompositionSpec.Asset(fileName))
        }
        LottieType.Url ->{
            rememberLottieComposition(LottieCompositionSpec.Url(fileName))
        }
    }
    val animatable = rememberLottieAnimatable()

    // result.value is null until loading ends, so the effect runs again once the composition
    // arrives. loop and repeatCount are not keys, so changing only those does not restart
    // playback.
    LaunchedEffect(result.value,isAnimation,reverseOnRepeat,speed) {

        if(isAnimation.not()) {
            // Without animation, jump straight to the end frame (or the start frame when not playing forward)
            when {
                speed > 0 -> animatable.snapTo(result.value,1f)
                else -> animatable.snapTo(result.value,0f)
            }
        }else{
            // With loop false and repeatCount 2, the clip plays twice. With reverseOnRepeat, the
            // second pass runs backward.
            animatable.animate(
                result.value,
                clipSpec = LottieClipSpec.Progress(0f,1f),
                iterations = if(loop) LottieConstants.IterateForever else repeatCount,
                reverseOnRepeat = reverseOnRepeat,
                speed = speed
            )
        }

    }

    // Progress is passed as a lambda, so the animatable is read only while drawing.
    LottieAnimation(
        composition = result.value,
        progress = {animatable.progress},
        modifier = modifier
    )
}

@Preview
@Composable
private fun LottieViewPreview() {
    LottieView(fileName = "coupon.json", repeatCount = 2)
}

@Preview
@Composable
private fun ReverseLottieViewPreview() {
    LottieView(fileName = "coupon.json", reverseOnRepeat = true,repeatCount = 10)
}

@Preview
@Composable
fun LoopLottieViewPreview() {
    // IterateForever replaces repeatCount, so this preview never stops.
    LottieView(fileName = "coupon.json", loop = true)
}
