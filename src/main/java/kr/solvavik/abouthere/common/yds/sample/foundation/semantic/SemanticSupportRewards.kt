/*
 * Turns the rewards-tier support colour tokens, plus the holiday token, into titled entries and
 * shows a sample "support" section for them. The SemanticSupportRewards data class has the same
 * shape as the support-average one: a title, an optional colour, brush and border flag, all passed
 * through ComponentInfo. supportRewardList holds the entries, and the composable of the same name
 * gives SectionFlow a two-per-row limit and its item content. A private preview renders that
 * composable.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.supportHoliday
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsBasic
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsBasicAlt
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsBusiness
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsBusinessAlt
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsElite
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsEliteAlt
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsElitePlus
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsElitePlusAlt
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsTripholic
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsTripholicAlt
import kr.solvavik.abouthere.common.yds.sample.local.SectionFlow
import androidx.compose.ui.tooling.preview.Preview

/**
 * border is a nullable Boolean that defaults to false, so null is a third possible value; color
 * and brush default to null when not given.
 */
internal data class SemanticSupportRewards(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val color: Color? = null,
    val brush: Brush? = null,
    val border: Boolean? = false,
): ComponentInfo(title, deprecatedYdsVersion)

/**
 * The first positional argument is the title; the tiers come in base/Alt pairs (Elite, Basic,
 * ElitePlus, Tripholic, Business), followed by Holiday, which has no Alt and uses supportHoliday,
 * for eleven entries in all.
 */
internal val supportRewardList = listOf(
    SemanticSupportRewards("Elite", color = supportRewardsElite),
    SemanticSupportRewards("EliteAlt", color = supportRewardsEliteAlt),
    SemanticSupportRewards("Basic", color = supportRewardsBasic),
    SemanticSupportRewards("BasicAlt", color = supportRewardsBasicAlt),
    SemanticSupportRewards("ElitePlus", color = supportRewardsElitePlus),
    SemanticSupportRewards("ElitePlusAlt", color = supportRewardsElitePlusAlt),
    SemanticSupportRewards("Tripholic", color = supportRewardsTripholic),
    SemanticSupportRewards("TripholicAlt", color = supportRewardsTripholicAlt),
    SemanticSupportRewards("Business", color = supportRewardsBusiness),
    SemanticSupportRewards("BusinessAlt", color = supportRewardsBusinessAlt),
    SemanticSupportRewards("Holiday", color = supportHoliday),
)

@Composable
fun SemanticSupportRewards(){
    /**
     * At two items per row, an eleven-entry list such as supportRewardList would make five full
     * rows and a sixth holding one item; the item content itself comes from the itemWraps lambda.
     */
    SectionFlow(
        titleText = "support",
        maxItemsInEachRow = 2,
        itemWraps = ComposableSingletonsSemanticSupportRewards.lambda1
    )
}

/**
 * Unlike the support-average preview, this one is private; it calls the section with no arguments.
 */
@Preview
@Composable
private fun SemanticSupportRewardsPreview(){
    SemanticSupportRewards()
}
