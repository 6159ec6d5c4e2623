/*
 * Draws a 30dp circular favorite button for a seller card. It shows either a tinted static heart
 * or a Lottie heart animation. The caller owns the like state: a click only reports the negated
 * value through onClickLike, and the new isLike must flow back in as a parameter. With animation
 * enabled, a click also raises a local startAnimation flag. AnimatableHeartIcon reads that flag to
 * decide between playing half of the animation and snapping to a resting frame.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.common.yds.foundation.supportFavorite
import kr.solvavik.abouthere.common.yds.foundation.supportFavoriteAlt

@Composable
fun YDSSellerCardLike(
    modifier: Modifier = Modifier,
    isLike: Boolean = false,
    enableAnimation: Boolean = false,
    animAssetName: String = "new_heart_btn_motion.json",
    @DrawableRes iconRes: Int = R.drawable.icn_favorite_solid,
    onClickLike: (isLike: Boolean) -> Unit = { _ -> }
){
    // Only ever set to true, and only by a click while animation is enabled, so the first render
    // snaps to a frame and later state changes play a clip.
    var startAnimation by remember { mutableStateOf(false) }

    Box(
        modifier = modifier
            .size(30.dp)
            .clip(CircleShape)
            .background(backgroundSecondary)
            .clickableInterval {
                if(enableAnimation){
                    startAnimation = true
                }

                // Reports the opposite of the current value; the icon changes only once the caller
                // passes the new isLike back in, as the preview does.
                onClickLike(!isLike)
            },
        contentAlignment = Alignment.TopStart
    ){
        if(enableAnimation){
            AnimatableHeartIcon(
                animAssetName = animAssetName,
                isLike = isLike,
                startAnimation = startAnimation
            )
        }else{
            // The uneven padding places the heart inside the 30dp circle; the tint follows isLike.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = 5.dp,
                        top = 6.dp,
                        end = 5.dp,
                        bottom = 4.dp
                    ),
                colorFilter = ColorFilter.tint(
                    if(isLike) supportFavorite else supportFavoriteAlt
                )
            )
        }
    }
}

@Composable
private fun AnimatableHeartIcon(
    animAssetName: String = "new_heart_btn_motion.json",
    isLike: Boolean = false,
    startAnimation: Boolean = false,
){
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset(animAssetName))
    val lottieAnimatable = rememberLottieAnimatable()

    // Keyed on both values, so the effect restarts when the parent feeds back the toggled isLike
    // after a click. It then runs with the new value.
    LaunchedEffect(key1 = startAnimation, isLike) {

        if(startAnimation){
            // For example, liking turns isLike from false to true and plays progress 0 to 0.5;
            // unliking plays 0.5 to 1.
            lottieAnimatable.animate(
                composition = composition,
                speed = 1f,
                clipSpec = if(isLike){
                    LottieClipSpec.Progress(
                        min = 0f,
                        max = 0.5f
                    )
                }else{
                    LottieClipSpec.Progress(
                        min = 0.5f,
                        max = 1f
                    )
                }
            )
        }else{
            // 애니메이션 없이 좋아요 상태에 맞는 프레임으로 바로 이동
            if(isLike){
                // 0.5 is where the like clip stops, so a liked heart rests on the same frame
                // whether it was animated or snapped.
                lottieAnimatable.snapTo(composition = composition, 0.5f)
            }else{
                lottieAnimatable.snapTo(composition = composition, 0f)
            }
        }
    }

    // Progress is passed as a lambda, so the current animatable progress is read whenever the
    // animation draws.
    LottieAnimation(
        composition = composition,
        progress = {lottieAnimatable.progress}
    )
}

@Preview
@Composable
private fun YDSSellerCardListPreview(
){
    // Local state lets the preview toggle on click and replay the animation.
    var isLike by remember { mutableStateOf(false) }

    YDSSellerCardLike(
        isLike = isLike,
        enableAnimation = true,
        onClickLike = { like ->
            isLike = like
        }
    )
}
