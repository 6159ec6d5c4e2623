/*
 * Shows a membership benefits banner on a detail screen, either inside a classic View layout
 * through MembershipBanner or directly as the PDPMembershipBanner composable. The view keeps
 * MembershipBannerUiData in Compose state, and assigning it recomposes Content, which wraps the
 * composable in GCTheme. The composable picks a badge image from the grade and draws nothing for a
 * null or BASIC grade. Otherwise it lays out the badge beside two lines: a greeting with the
 * user's name and grade icon, and a discount line whose percent text is accented in
 * contentCritical.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.extension.ellipsize
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.common.ui_compose.model.getMembershipIconRes
import kr.solvavik.abouthere.common.yds.R as YdsR
import kr.solvavik.abouthere.common.yds.extension.annotatedStringWithAccentStyle
import kr.solvavik.abouthere.common.yds.foundation.Body3LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentCritical
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsBasicAlt

/**
 * Lets View-based screens host the banner; JvmOverloads generates the one-, two- and
 * three-argument constructors that XML inflation and code can call.
 */
class MembershipBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backing Compose state, so a write from View code invalidates Content and recomposes it; it
     * starts null, so nothing is drawn until data is assigned.
     */
    private val membershipBannerUiDataState: MutableState<MembershipBannerUiData?> = mutableStateOf(null)
    var membershipBannerUiData: MembershipBannerUiData?
        get() = membershipBannerUiDataState.value
        set(value) { membershipBannerUiDataState.value = value }

    /**
     * Reads the state inside the theme on every recomposition, so a null value leaves the view
     * empty and a new value redraws the banner.
     */
    @Composable
    override fun Content() {
        GCTheme {
            val uiData = membershipBannerUiData
            if (uiData != null) {
                PDPMembershipBanner(uiData)
            }
        }
    }
}

@Composable
fun PDPMembershipBanner(
    uiData: MembershipBannerUiData,
) {
    // A null grade exits before any layout, so no banner is shown.
    val currentGrade = uiData.grade ?: return
    // Basic members get no banner
    val membershipBaseImg = when (currentGrade) {
        MembershipGrade.BASIC -> null
        // Regular and business elite grades share one badge symbol.
        MembershipGrade.ELITE,
        MembershipGrade.BIZ_ELITE,
        -> painterResource(id = YdsR.drawable.icn_yds_symbol_member_elite)
        // Regular and business plus grades share the plus badge symbol.
        MembershipGrade.ELITE_PLUS,
        MembershipGrade.BIZ_ELITE_PLUS,
        -> painterResource(id = YdsR.drawable.icn_yds_symbol_member_eliteplus)
    }

    // Resolved before the BASIC check below, so it is looked up for every non-null grade,
    // including BASIC.
    val membershipFullIconRes = currentGrade.getMembershipIconRes()

    // The BASIC case leaves here, after both lookups.
    if (membershipBaseImg == null) return

    // Modifier order builds the card. The first background fills the full width in
    // backgroundPrimary, and the padding then insets 20dp at the sides and 16dp below. The rounded
    // background paints only that inset area, and the last padding spaces the content 16dp by 12dp
    // inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundPrimary)
            .padding(
                top = 0.dp,
                start = 20.dp,
                end = 20.dp,
                bottom = 16.dp
            )
            .background(
                color = supportRewardsBasicAlt,
                RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Grade badge at a fixed 30dp square; it is decorative, so it has no content description.
        Image(
            painter = membershipBaseImg,
            modifier = Modifier.size(30.dp),
            contentDescription = null
        )

        Spacer(modifier = Modifier.width(10.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The greeting is formatted with the user name after passing it through
                // ellipsize(5).
                Text(
                    text = stringResource(
                        id = R.string.building_membership_customer,
                        uiData.userName.ellipsize(5)
                    ),
                    color = contentPrimary,
                    style = Body3LeadingSemiBold()
                )

                Spacer(modifier = Modifier.width(3.dp))

                // Grade icon constrained only by a 10dp height; it is decorative, so it has no
                // content description.
                Image(
                    painter = painterResource(id = membershipFullIconRes),
                    modifier = Modifier.height(10.dp),
                    contentDescription = null
                )

                Spacer(modifier = Modifier.width(3.dp))

                Text(
                    text = stringResource(id = R.string.building_membership_info),
                    color = contentPrimary,
                    style = Body3LeadingSemiBold()
                )
            }

            // Percent wording is used only from 5 upward. For example, 15 gives the string
            // formatted with 15, while 4 or 0 falls back to the wording without a number.
            val membershipDiscountInfo = if (uiData.maxDiscountPercent >= 5) {
                stringResource(
                    id = R.string.building_membership_discount_info,
                    uiData.maxDiscountPercent
                )
            } else {
                stringResource(id = R.string.building_membership_discount_info_no_percent)
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Renders an annotated string whose accent list targets "N%" built from
                // maxDiscountPercent, for example "15%", coloured contentCritical. This Text comes
                // from material, not material3 like the Text calls above.
                androidx.compose.material.Text(
                    text = membershipDiscountInfo.annotatedStringWithAccentStyle(
                        accentStyleList = persistentListOf(
                            "${uiData.maxDiscountPercent}%" to SpanStyle(
                                color = contentCritical
                            )
                        )
                    ),
                    modifier = Modifier,
                    color = contentPrimary,
                    style = Body3LeadingSemiBold()
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PDPMembershipBannerPreview() {
    GCTheme {
        PDPMembershipBanner(
            uiData = MembershipBannerUiData(
                grade = MembershipGrade.BASIC,
                userName = "돌고래",
                maxDiscountPercent = 15
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PDPMembershipBannerLongNamePreview() {
    GCTheme {
        PDPMembershipBanner(
            uiData = MembershipBannerUiData(
                grade = null,
                userName = "돌고래돌고래돌고래돌고래고고고고",
                maxDiscountPercent = 16
            )
        )
    }
}
