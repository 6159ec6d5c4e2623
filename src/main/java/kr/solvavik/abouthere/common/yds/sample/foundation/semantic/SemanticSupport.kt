/*
 * Holds the support-color tokens as SemanticSupport entries and shows them in a "support" section
 * through SectionFlow, with an IDE preview. The tokens come in six base/Alt pairs, base first. The
 * composable hands SectionFlow the title, a two-per-row limit and a shared item lambda. The data
 * class and the composable share the name SemanticSupport, and each call resolves by its
 * arguments: calls that pass title build an entry, and the no-argument call runs the composable.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.supportAccent
import kr.solvavik.abouthere.common.yds.foundation.supportAccentAlt
import kr.solvavik.abouthere.common.yds.foundation.supportCritical
import kr.solvavik.abouthere.common.yds.foundation.supportCriticalAlt
import kr.solvavik.abouthere.common.yds.foundation.supportFavorite
import kr.solvavik.abouthere.common.yds.foundation.supportFavoriteAlt
import kr.solvavik.abouthere.common.yds.foundation.supportNeutral
import kr.solvavik.abouthere.common.yds.foundation.supportNeutralAlt
import kr.solvavik.abouthere.common.yds.foundation.supportNormal
import kr.solvavik.abouthere.common.yds.foundation.supportNormalAlt
import kr.solvavik.abouthere.common.yds.foundation.supportPositive
import kr.solvavik.abouthere.common.yds.foundation.supportPositiveAlt
import kr.solvavik.abouthere.common.yds.sample.local.SectionFlow

/**
 * Model for one support swatch. title and deprecatedYdsVersion override the ComponentInfo members
 * and are passed up to it. color, brush and border are all optional: border defaults to false and
 * the two paint fields default to null.
 */
data class SemanticSupport(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val color: Color? = null,
    val brush: Brush? = null,
    val border: Boolean? = false,
) : ComponentInfo(title, deprecatedYdsVersion)

/**
 * Every entry sets only color and title, so brush stays null, border stays false and
 * deprecatedYdsVersion stays null. Each base token is followed by its Alt, e.g. Positive then
 * PositiveAlt.
 */
internal val supports = listOf(
    SemanticSupport(
        color = supportPositive,
        title = "Positive"
    ),
    SemanticSupport(
        color = supportPositiveAlt,
        title = "PositiveAlt"
    ),
    SemanticSupport(
        color = supportCritical,
        title = "Critical"
    ),
    SemanticSupport(
        color = supportCriticalAlt,
        title = "CriticalAlt"
    ),
    SemanticSupport(
        color = supportAccent,
        title = "Accent"
    ),
    SemanticSupport(
        color = supportAccentAlt,
        title = "AccentAlt"
    ),
    SemanticSupport(
        color = supportNeutral,
        title = "Neutral"
    ),
    SemanticSupport(
        color = supportNeutralAlt,
        title = "NeutralAlt"
    ),
    SemanticSupport(
        color = supportNormal,
        title = "Normal"
    ),
    SemanticSupport(
        color = supportNormalAlt,
        title = "NormalAlt"
    ),
    SemanticSupport(
        color = supportFavorite,
        title = "Favorite"
    ),
    SemanticSupport(
        color = supportFavoriteAlt,
        title = "FavoriteAlt"
    )
)

@Composable
fun SemanticSupport(

) {
    SectionFlow(
        titleText = "support",
        maxItemsInEachRow = 2,
        itemWraps = ComposableSingletonsSemanticSupport.`lambda-1`
    )
}

@Preview
@Composable
fun SemanticSupportPreview() {
    // Resolves to the composable, not the data class, because the constructor has no default for
    // title.
    SemanticSupport()
}
