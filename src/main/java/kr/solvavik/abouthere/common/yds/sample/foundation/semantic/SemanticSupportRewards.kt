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

/**
 * This has the same field layout as SemanticSupportAverage, so a positional destructuring of
 * (title, deprecatedYdsVersion, color) reads it the same way.
 */
private data class SemanticSupportRewards(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val color: Color? = null,
    val brush: Brush? = null,
    val border: Boolean? = false,
): ComponentInfo(title, deprecatedYdsVersion)

/**
 * Entries are paired as base then Alt, so with two per row each tier and its Alt share a row.
 * Inserting or removing a single entry shifts every later pair across rows. Holiday has no Alt and
 * stays last, alone.
 */
private val supportRewardList = listOf(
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
     * With maxItemsInEachRow = 2, the eleven entries wrap into six rows, and the last row holds
     * only Holiday.
     */
    SectionFlow(
        title = "support",
        maxItemsInEachRow = 2,
    ){
        // onEach is used only for its side effect of emitting one Row per entry. The list it
        // returns is discarded.
        supportRewardList.onEach { component ->
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both the fill and the border are clipped to CircleShape, so every swatch draws
                // as a 48dp circle. No border condition is passed here, so the component's border
                // field is not read for the border.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .background(component.color ?: Color.Unspecified, CircleShape)
                        .aboutHereBorder(
                            spec = AboutHereBorderSpec(
                                shape = CircleShape,
                                yds = Yds.current
                            )
                        )
                )
                Text(
                    component.title,
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    style = YdsTheme.typography.body.normal.regular,
                    color = YdsTheme.colors.content.primary,
                )
            }
        }
    }
}

@ComponentPreview
@Composable
private fun SemanticSupportRewardsPreview(){
    SemanticSupportRewards()
}
