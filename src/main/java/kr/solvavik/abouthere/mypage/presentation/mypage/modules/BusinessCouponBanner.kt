/*
 * Draws a coupon banner only when the given banner data has isB2B set to true, and emits nothing
 * otherwise. Its issuable flag drives three things together: the animated background and title
 * colors, whether the row accepts taps, and whether a tinted download icon is shown. A tap hands
 * the banner object itself back through the caller's callback as MyPageUiData. A MenuDivider is
 * placed below the banner row.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.modules

import android.view.Gravity
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.text.HtmlText
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.nd24
import kr.solvavik.abouthere.common.yds.foundation.nd4
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.mypage.model.interfaces.MyPageUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData
import kr.solvavik.abouthere.mypage.presentation.mypage.components.MenuDivider

@Composable
internal fun BusinessCouponBanner(
    banner: MyPageModuleUiData.BusinessCouponBanner? = null,
    onClick: ((MyPageUiData) -> Unit)? = null
) {
    // A null banner and an isB2B of null or false both end composition here, so calling with the
    // default arguments shows nothing; past this check banner is known to be non-null.
    if (banner?.isB2B != true) return

    // An issuable of null counts as not issuable, and a change of state fades between the two
    // colors over 250 ms instead of switching at once.
    val backgroundColor by animateColorAsState(
        targetValue = if (banner.issuable == true) c850 else nd4,
        animationSpec = tween(250),
        label = ""
    )

    // Only the title uses this animated color; the subtitle keeps nd24 in both states.
    val textColor by animateColorAsState(
        targetValue = if (banner.issuable == true) nl100 else nd24,
        animationSpec = tween(250),
        label = ""
    )

    Column(
        modifier = Modifier.wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Padding comes before clip and background, so the 20 dp side margins stay outside the
        // colored rounded area and the click ripple is drawn inside it. Taps are disabled when
        // issuable is false or null, so onClick can only fire for an issuable banner.
        Row(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(color = backgroundColor)
                .clickable(
                    enabled = banner.issuable ?: false,
                    onClick = {
                        onClick?.invoke(banner)
                    }
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // A null, empty or whitespace-only title such as "  " is skipped entirely instead
                // of rendering an empty line.
                banner.title?.takeUnless { it.isBlank() }?.let { title ->
                    HtmlText(
                        text = title,
                        color = textColor,
                        fontRes = R.style.font_brand_12,
                        gravity = Gravity.CENTER
                    )
                }
                // The subtitle follows the same blank check and is kept to one line, so a long
                // text is cut with an ellipsis instead of growing past the 48 dp row.
                banner.subTitle?.takeUnless { it.isBlank() }?.let { subTitle ->
                    Text(
                        text = subTitle,
                        modifier = Modifier.wrapContentSize(),
                        color = nd24,
                        fontSize = 10.dpToSp(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = GCTheme.typography.font_r.copy(
                            platformStyle = PlatformTextStyle(includeFontPadding = true)
                        )
                    )
                }
            }
            // The icon shows under the same condition that enables clicks, so a non-issuable
            // banner shows text only.
            if (banner.issuable == true) {
                Image(
                    painter = painterResource(id = R.drawable.icn_download),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .size(18.dp),
                    colorFilter = ColorFilter.tint(nl100)
                )
            }
        }

        // The divider is drawn for both issuable states, but not when the early return above skips
        // the whole banner.
        MenuDivider()
    }
}

@Preview
@Composable
private fun BusinessCouponBannerPreview() {
    GCTheme {

    }
}
