/*
 * Draws one full-width, 52dp-tall sort option row made of an animated radio indicator, an optional
 * membership badge and the option title. The caller owns the selection through isChecked and
 * handles taps through onClickItem, since the row keeps no state of its own. The two previews
 * render it inside the app theme, first without a badge and then with one.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sort

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui_compose.model.getMembershipIconRes
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.common.yds.custom.lottie.LottieView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2Medium
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * With the defaults, the row is drawn unchecked and a tap does nothing.
 */
@Composable
fun LottieRadioSortItem(
    uiData: LottieRadioSortItemUiData,
    isChecked: Boolean = false,
    onClickItem: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .clickable {
                // Because clickable is applied before padding, the 20dp side insets count as part
                // of the touch area.
                onClickItem()
            }
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One Lottie file serves both states, and isChecked only changes the speed that is passed
        // in.
        LottieView(
            modifier = Modifier.size(20.dp),
            fileName = "radiobutton_blue.json",
            // a negative speed plays the radio animation backwards for the unchecked state
            speed = if (isChecked) 1.0f else -1.0f,
            reverseOnRepeat = false,
        )
        Spacer(modifier = Modifier.width(10.dp))

        // The badge and its 3dp gap appear only when a grade is set, and a null grade goes
        // straight to the title.
        uiData.membershipGrade?.let {membership ->
            Image(
                painter = painterResource(membership.getMembershipIconRes()),
                contentDescription = "멤버십 등급",
                modifier = Modifier.size(
                    width = when(membership) {
                        // The height is fixed at 14dp, so BIZ_ELITE draws at 56 by 14dp, and any
                        // other grade gets zero width while its 3dp spacer still shows.
                        MembershipGrade.ELITE -> 35.dp
                        MembershipGrade.ELITE_PLUS -> 42.dp
                        MembershipGrade.BIZ_ELITE -> 56.dp
                        MembershipGrade.BIZ_ELITE_PLUS -> 63.dp
                        else -> 0.dp
                    },
                    height = 14.dp
                )
            )
            painterResource(membership.getMembershipIconRes())

            Spacer(modifier = Modifier.width(3.dp))
        }


        // The title follows the badge, or follows the 10dp spacer when there is no badge.
        Text(text = uiData.title, style = Title2Medium(), color = contentPrimary)
    }
}

@Composable
@YDSPreviews
fun LottieRadioSortItemPreview() {
    GCTheme {
        LottieRadioSortItem(
            uiData = LottieRadioSortItemUiData(
                title = "추천순", membershipGrade = null
            )
        )
    }
}

/**
 * Previews the row with a 56dp-wide BIZ_ELITE badge.
 */
@Composable
@YDSPreviews
fun LottieRadioSortItemPreview_2() {
    GCTheme {
        LottieRadioSortItem(
            uiData = LottieRadioSortItemUiData(
                title = "추천순", membershipGrade = MembershipGrade.BIZ_ELITE
            )
        )
    }
}
