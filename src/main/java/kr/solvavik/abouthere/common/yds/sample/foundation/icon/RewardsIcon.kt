/*
 * Pairs each rewards icon title with a drawable resource id, and renders a Section titled "Rewards
 * Icon" whose items come from RewardsIconSingletons.sectionContent.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.icon

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.Unspecified
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * run only returns its lambda's value, so this is a plain list built once. A title can differ from
 * its resource name: the business and elite entries show drawables whose names end in _deprecated.
 */
internal val rewardsIcons = run {
    listOf(
        RewardsIcon("icn_yds_tripholic", id = R.drawable.icn_yds_tripholic),
        RewardsIcon("icn_yds_business", id = R.drawable.icn_yds_business_deprecated),
        RewardsIcon("icn_yds_elite", id = R.drawable.icn_yds_elite_deprecated),
        RewardsIcon("icn_yds_symbol_member_elite", id = R.drawable.icn_yds_symbol_member_elite),
        RewardsIcon("icn_yds_symbol_member_eliteplus", id = R.drawable.icn_yds_symbol_member_eliteplus),
    )
}

@Composable
fun RewardsIcon() = Section(titleText = "Rewards Icon", itemWraps = RewardsIconSingletons.sectionContent)

@Preview
@Composable
fun RewardsIconPreview() {
    // With no arguments this call resolves to the RewardsIcon composable and not to the data class
    // constructor, which needs a title and an id.
    RewardsIcon()
}

/**
 * The title and version are handed up to ComponentInfo. id comes after a defaulted parameter, so a
 * caller who skips the version must pass id by name.
 */
internal data class RewardsIcon(override val title: String, override val deprecatedYdsVersion: DeprecatedYdsVersion? = null, val id: Int) : ComponentInfo(title, deprecatedYdsVersion)
