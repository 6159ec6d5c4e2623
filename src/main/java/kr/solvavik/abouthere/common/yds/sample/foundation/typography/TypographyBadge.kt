/*
 * Defines the Badge typography sample: a composable that shows a titled Section, and a list of
 * TypographyBadge entries that pair a label and sample text with a style resolved only at render
 * time.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.typography

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import kr.solvavik.abouthere.common.yds.foundation.BadgeBold
import kr.solvavik.abouthere.common.yds.foundation.BadgeSemiBold
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import kr.solvavik.abouthere.common.yds.sample.local.Section

@Composable
internal fun TypographyBadge() {
    Section(titleText = "Badge", itemWraps = `ComposableSingletons$TypographyBadgeKt`.lambda_1)
}

@Composable
fun TypographyBadgePreview() {
    TypographyBadge()
}

/**
 * Each style is a composable lambda, so BadgeSemiBold or BadgeBold runs only when a renderer
 * invokes it during composition; calling them directly at list initialization would not compile.
 */
internal val typographyBadges = listOf(
    TypographyBadge(
        title = "Badge/Semibold",
        text = "\uc5ec\ud589\ud560\ub54c \uc5ec\uae30\uc5b4\ub54c AaBbCcDd 9,012,345 !?@#% \uc5ec\ud589\ud560\ub54c \uc5ec\uae30\uc5b4\ub54c AaBbCcDd 9,012,345 !?@#%",
        style = {
            BadgeSemiBold()
        }
    ),
    TypographyBadge(
        title = "Badge/Bold",
        text = "\uc5ec\ud589\ud560\ub54c \uc5ec\uae30\uc5b4\ub54c AaBbCcDd 9,012,345 !?@#% \uc5ec\ud589\ud560\ub54c \uc5ec\uae30\uc5b4\ub54c AaBbCcDd 9,012,345 !?@#%",
        style = {
            BadgeBold()
        }
    )
)

/**
 * Shares its name with the TypographyBadge() composable; the list's named-argument calls resolve
 * to this constructor because that function takes no parameters.
 */
internal data class TypographyBadge(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val text: String = "",
    val style: @Composable () -> TextStyle
) : ComponentInfo(title, deprecatedYdsVersion)
