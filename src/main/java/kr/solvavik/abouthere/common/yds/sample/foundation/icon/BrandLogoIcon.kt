/*
 * Lists the brand-logo drawables as BrandLogoIcon entries and shows them as a titled Section. Each
 * entry pairs a title with a drawable resource id. The BrandLogoIcon composable gives Section the
 * heading "Brand Logo" and reads its items from BrandLogoIconSingletons.sectionContent, and the
 * preview renders that composable.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.icon

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews
import kr.solvavik.abouthere.common.yds.sample.local.Section

internal data class BrandLogoIcon(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    @DrawableRes
    val id : Int
) : ComponentInfo(title, deprecatedYdsVersion)

/**
 * Ten entries, each titled with the exact name of its drawable. None passes deprecatedYdsVersion,
 * so all keep the null default.
 */
internal val brandLogoIcons = listOf(

BrandLogoIcon(
    title = "icn_yds_brand_logo",
    id = R.drawable.icn_yds_brand_logo
),

BrandLogoIcon(
    title = "icn_yds_black_logo",
    id = R.drawable.icn_yds_black_logo
),

BrandLogoIcon(
    title = "icn_yds_black_symbol",
    id = R.drawable.icn_yds_black_symbol
),

BrandLogoIcon(
    title = "icn_yds_logo_member_en",
    id = R.drawable.icn_yds_logo_member_en
),

BrandLogoIcon(
    title = "icn_yds_logo_member_kr",
    id = R.drawable.icn_yds_logo_member_kr
),

BrandLogoIcon(
    title = "icn_yds_logo_member_basic",
    id = R.drawable.icn_yds_logo_member_basic
),

BrandLogoIcon(
    title = "icn_yds_logo_member_elite",
    id = R.drawable.icn_yds_logo_member_elite
),

BrandLogoIcon(
    title = "icn_yds_logo_member_eliteplus",
    id = R.drawable.icn_yds_logo_member_eliteplus
),

BrandLogoIcon(
    title = "icn_yds_logo_member_bizelite",
    id = R.drawable.icn_yds_logo_member_bizelite
),

BrandLogoIcon(
    title = "icn_yds_logo_member_bizeliteplus",
    id = R.drawable.icn_yds_logo_member_bizeliteplus
),

)

/**
 * This shares its name with the data class. The call with no arguments resolves to this function,
 * because the constructor needs both title and id.
 */
@Composable
fun BrandLogoIcon(){
    Section(titleText = "Brand Logo", itemWraps = BrandLogoIconSingletons.sectionContent)
}

@YDSPreviews
@Composable
fun BrandLogoIconPreview(){
    BrandLogoIcon()
}
