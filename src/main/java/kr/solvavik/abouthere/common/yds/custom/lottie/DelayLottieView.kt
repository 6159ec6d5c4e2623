/*
 * Shows a Lottie animation from an asset file and loops it with a pause between runs. One effect
 * watches the animation progress and turns the play flag off and back on, and the animation state
 * follows that flag. The drawn view reads the progress from that same state.
 */
package kr.solvavik.abouthere.common.yds.custom.lottie

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import kotlinx.coroutines.delay

// Plays the asset animation and, after each run reaches its end, pauses for `delay` ms before playing again.
@Composable
fun DelayLottieView(
    delay: Long,
    fileName: String,
    modifier: Modifier = Modifier
) {
    var playState by remember { mutableStateOf(true) }
    // Set only once playback has been seen, so the pause never runs before the first real play.
    var isFirstAnimationStarted by remember { mutableStateOf(false) }
    val lottieComposition by rememberLottieComposition(LottieCompositionSpec.Asset(fileName))
    val lottieAnimationState = animateLottieCompositionAsState(
        composition = lottieComposition,
        isPlaying = playState
    )

    // Keyed on the progress value, so the effect restarts on each frame. While paused, the
    // progress stays fixed at the end, so the delay runs to completion without being cancelled.
    LaunchedEffect(lottieAnimationState.value) {
        if (lottieAnimationState.isPlaying) {
            isFirstAnimationStarted = true
        }

        if (lottieAnimationState.isAtEnd && isFirstAnimationStarted) {
            // Stopping playback holds the progress at the end for the length of the delay, for
            // example 2000 ms in the preview. Setting the flag back to true starts the next run.
            playState = false
            delay(delay)
            playState = true
        }
    }

    // Progress is passed as a lambda so each frame reads the current value from the animation
    // state.
    LottieAnimation(
        composition = lottieComposition,
        progress = { lottieAnimationState.value },
        modifier = modifier
    )
}

@Preview
@Composable
private fun DelayLottieViewPreview() {
    DelayLottieView(
        delay = 2000,
        fileName = "coupon.json"
    )
}
