/*
 * Draws one tab of a line-style tab bar as a 48dp row holding an optional 16dp icon, a one-line
 * label and an optional 4dp dot, all on an nl100 background. The icon source is chosen from the
 * inputs in order. A non-blank URL ending in ".json" plays as a Lottie animation. Any other
 * non-blank URL is loaded by Coil and tinted. With no URL, the drawable resource is shown if one
 * is given. The preview functions render selected and unselected colour pairs, with and without
 * the icon and the dot, inside GCTheme.
 */
package kr.solvavik.abouthere.common.yds.components.tab.line

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import kr.solvavik.abouthere.common.yds.custom.lottie.LottieType
import kr.solvavik.abouthere.common.yds.custom.lottie.LottieView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.pretendardFont
import kr.solvavik.abouthere.common.yds.foundation.r500

/**
 * 기본 탭 아이템
 *
 * @param text 탭 텍스트
 * @param textStyle 텍스트 스타일
 * @param textColor 텍스트 색상
 * @param iconUrl 아이콘 Url
 * @param defaultIcon 기본 아이콘 리소스
 * @param iconColor 아이콘 색상
 * @param isBullet 불릿 표시 / 미표시
 * @param isTextWeight 텍스트 너비 가중치 적용 여부
 * @param onClickTab 탭 클릭 Event
 */
@Composable
fun TabLineChild(
    text: String,
    textStyle: TextStyle,
    textColor: Color,

    iconUrl: String? = null,

    @DrawableRes
    defaultIcon: Int? = null,

    iconColor: Color,

    isBullet: Boolean,

    isTextWeight: Boolean = false,
    onClickTab: () -> Unit,
){

    // The context is read once per composition and shared by both ImageRequest builders below,
    // since Coil needs an Android Context to build a request.
    val context = LocalContext.current

    // Modifier order matters here: background comes before padding, so nl100 fills the full width
    // including the 12dp sides, while clickable comes after padding, so taps on those 12dp side
    // strips do not reach onClickTab.
    Row(
        modifier = Modifier
            .background(color = nl100)
            .height(48.dp)
            .padding(
                horizontal = 12.dp,
            )
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null
            ){
                // Because indication is null, a tap shows no ripple or press highlight; the
                // callback is called directly on each click.
                onClickTab()
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = {

            if(!iconUrl.isNullOrBlank()){
                    // The suffix test is case-sensitive, so "a.json" takes the Lottie path while
                    // "a.JSON", "a.svg" or "a.png" go to AsyncImage. On the Lottie path iconColor
                    // and defaultIcon are not used, and the 1dp top padding plus 4dp end padding
                    // around the 16dp box make it 20dp wide and 17dp tall.
                    if(iconUrl.endsWith(".json")){
                        // 롯티 아이콘
                        LottieView(
                            modifier = Modifier
                                .padding(
                                    top = 1.dp,
                                    end = 4.dp
                                )
                                .width(16.dp)
                                .height(16.dp),
                            LottieType.Url,
                            fileName = iconUrl,
                            isAnimation = true
                        )
                    }else {
                        // PNG / SVG 아이콘

                        // 로드 실패 시 기본 아이콘이 없으면 숨김
                        var onErrorImageLoad by remember(iconUrl) { mutableStateOf(false) }
                        // The flag is remembered per iconUrl, so once a load fails the icon stays
                        // hidden only until iconUrl changes to another non-Lottie URL.
                        AnimatedVisibility(visible = !onErrorImageLoad){
                            // The SVG decoder factory is added per request so SVG URLs can be
                            // decoded. The error painter is built only when defaultIcon is set,
                            // and the tint applies to whichever image ends up drawn, fallback
                            // included. The 4dp end padding plus the 16dp size give a 20dp slot
                            // before the label.
                            AsyncImage(
                                model = ImageRequest.Builder(context)
                                    .decoderFactory(SvgDecoder.Factory())
                                    .data(iconUrl)
                                    .build(),
                                contentDescription = "YDSTabAsyncImageIcon",
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .width(16.dp)
                                    .height(16.dp),
                                error = defaultIcon?.let { painterResource(id = it) },
                                onError = {
                                    if(defaultIcon == null){
                                        // The flag is set only when there is no fallback. With a
                                        // defaultIcon the error painter takes the slot's place and
                                        // the icon stays visible; without one, AnimatedVisibility
                                        // animates the 20dp slot away, so the label is not left
                                        // beside blank space.
                                        onErrorImageLoad = true
                                    }
                                },
                                colorFilter = ColorFilter.tint(iconColor)
                            )
                        }
                    }
            }else{

                // 리소스 아이콘 대체
                defaultIcon?.let {
                    // This path is reached when iconUrl is null, empty or whitespace only. The
                    // resource id is passed to Coil as data, without the SVG decoder and with no
                    // error painter, so a failed load leaves an empty 20dp slot.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(defaultIcon)
                            .build(),
                        contentDescription = "YDSTabAsyncImageIcon",
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .width(16.dp)
                            .height(16.dp),
                        colorFilter = ColorFilter.tint(iconColor)
                    )
                }

            }

            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ){
                // Weighted children are measured after unweighted ones. With isTextWeight, the 4dp
                // dot gets its width first and the label shrinks into what is left, so the
                // ellipsis appears and the dot stays visible. Without the weight, a long label is
                // measured first and can take all the width. With fill = false, a short label does
                // not stretch.
                Text(
                    modifier = if(isTextWeight) Modifier.weight(1f, false) else Modifier,
                    text = text,
                    color = textColor,
                    style = textStyle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // The inner Row aligns to Top, so the dot sits level with the top of the label,
                // directly after it with no gap.
                if(isBullet){
                    // Clipping to CircleShape before the background turns the r500 fill into a
                    // round 4dp dot.
                    Box(
                        modifier = Modifier
                            .size(4.dp)
                            .clip(CircleShape)
                            .background(color = r500)
                    )
                }
            }
        }
    )
}

/**
 * The previews pair a selected style (contentPrimary) with an unselected style (contentPrimary at 56% alpha), each
 * with and without a bullet.
 */
@Preview(name = "아이콘 O / 탭 선택 O / 불릿 O")
@Composable
fun YDSTabPreview(){

    GCTheme {
        // The URL ends in .svg, so this preview takes the Coil path. Since no defaultIcon is
        // passed, a failed load collapses the icon slot instead of showing a fallback.
        TabLineChild(
            text = "숙소",
            textStyle = TextStyle(
                    fontFamily = pretendardFont,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Medium
                ),
            textColor = contentPrimary,
            iconUrl = "https://static.cdn.example/mobile/img/common/cches_icon_red.svg",
            iconColor = contentPrimary,
            isBullet = true,
            onClickTab = {}
        )
    }
}

@Preview(name = "아이콘 O / 탭 선택 X / 불릿 X")
@Composable
fun YDSTabPreview_2(){

    GCTheme {
        // Both colours carry 0.56 alpha; because the icon is drawn through ColorFilter.tint, the
        // same alpha applies to the SVG icon as to the label.
        TabLineChild(
            text = "숙소",
            textStyle = TextStyle(
                    fontFamily = pretendardFont,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Medium
                ),
            textColor = contentPrimary.copy(alpha = 0.56f),
            iconUrl = "https://static.cdn.example/mobile/img/common/cches_icon_red.svg",
            iconColor = contentPrimary.copy(alpha = 0.56f),
            isBullet = false,
            onClickTab = {}
        )
    }
}

@Preview(name = "아이콘 X / 탭 선택 O / 불릿 X")
@Composable
fun YDSTabPreview_3(){

    GCTheme {
        // With neither iconUrl nor defaultIcon, neither icon branch draws anything, so the label
        // starts right after the 12dp padding.
        TabLineChild(
            text = "숙소",
            textStyle = TextStyle(
                    fontFamily = pretendardFont,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Medium
                ),
            textColor = contentPrimary,
            iconColor = contentPrimary,
            isBullet = false,
            onClickTab = {}
        )
    }
}

@Preview(name = "아이콘 X / 탭 선택 X / 불릿 X")
@Composable
fun YDSTabPreview_4(){

    GCTheme {
        // This preview shows the unselected colours on the label-only layout, which has no icon
        // slot and no dot.
        TabLineChild(
            text = "숙소",
            textStyle = TextStyle(
                    fontFamily = pretendardFont,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Medium
                ),
            textColor = contentPrimary.copy(alpha = 0.56f),
            iconColor = contentPrimary.copy(alpha = 0.56f),
            isBullet = false,
            onClickTab = {}
        )
    }
}

@Preview(name = "아이콘 X / 탭 선택 O / 불릿 O")
@Composable
fun YDSTabPreview_5(){

    GCTheme {
        // The dot keeps its own r500 colour and sits at the top right of the label, independent of
        // textColor.
        TabLineChild(
            text = "숙소",
            textStyle = TextStyle(
                    fontFamily = pretendardFont,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Medium
                ),
            textColor = contentPrimary,
            iconColor = contentPrimary,
            isBullet = true,
            onClickTab = {}
        )
    }
}
@Preview(name = "아이콘 X / 탭 선택 O / 불릿 X")
@Composable
fun YDSTabPreview_6(){

    GCTheme {
        TabLineChild(
            text = "숙소",
            textStyle = TextStyle(
                    fontFamily = pretendardFont,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Medium
                ),
            textColor = contentPrimary,
            iconColor = contentPrimary,
            isBullet = false,
            onClickTab = {}
        )
    }
}

@Preview(name = "아이콘 X / 탭 선택 X / 불릿 O")
@Composable
fun YDSTabPreview_7(){

    GCTheme {
        // The 0.56 alpha reaches only the label; the dot is filled with r500 and stays fully
        // opaque.
        TabLineChild(
            text = "숙소",
            textStyle = TextStyle(
                    fontFamily = pretendardFont,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Medium
                ),
            textColor = contentPrimary.copy(alpha = 0.56f),
            iconColor = contentPrimary.copy(alpha = 0.56f),
            isBullet = true,
            onClickTab = {}
        )
    }
}

/**
 * No preview passes isTextWeight, so each one renders the label without the weight modifier.
 */
@Preview(name = "아이콘 X / 탭 선택 O / 불릿 X")
@Composable
fun YDSTabPreview_8(){

    GCTheme {
        TabLineChild(
            text = "숙소",
            textStyle = TextStyle(
                    fontFamily = pretendardFont,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Medium
                ),
            textColor = contentPrimary,
            iconColor = contentPrimary,
            isBullet = false,
            onClickTab = {}
        )
    }
}
