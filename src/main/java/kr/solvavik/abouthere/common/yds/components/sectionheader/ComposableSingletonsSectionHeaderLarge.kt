package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import kr.solvavik.abouthere.common.ui.R

/**
 * Holds composable lambdas as properties of a single object, so each lambda is created once and
 * reused on every call instead of being rebuilt.
 */
object `ComposableSingletons$SectionHeaderLargeKt` {
    /**
     * The first three entries only delegate to the named preview functions. Renaming those
     * functions means updating these references.
     */
    internal val lambda_1: @Composable (() -> Unit) = { SectionHeaderLargePreviewExample() }

    internal val lambda_2: @Composable (() -> Unit) = { SectionHeaderLargeSecondHeaderPreview() }

    internal val lambda_3: @Composable (() -> Unit) = { SectionHeaderLargeWithAllWidthPreview() }

    /**
     * Shows a two-by-two set of combinations: with and without an icon, and with isSmallHeader
     * false and true. isFullWidth stays false throughout so only those two flags differ between
     * rows.
     */
    internal val lambda_4: @Composable (() -> Unit) = {
        Column {
            SectionHeaderLarge(
                label = AnnotatedString("SectionHeader / 16B SectionHeader Section Section Section Section Section Section Section Section Section "),
                actionLabel = "Action",
                desc = "description",
                isSmallHeader = false,
                isFullWidth = false,
            )

            // Same as the row above, with an icon added, so the icon is the only difference
            // between the two.
            SectionHeaderLarge(
                label = AnnotatedString("SectionHeader / 16B SectionHeader Section Section Section Section Section Section Section Section Section "),
                actionLabel = "Action",
                desc = "description",
                icon = R.drawable.icn_event,
                isSmallHeader = false,
                isFullWidth = false,
            )

            // Repeats the first pair with isSmallHeader true, so each small row lines up with its
            // large counterpart.
            SectionHeaderLarge(
                label = AnnotatedString("SectionHeader / 16B SectionHeader Section Section Section Section Section Section Section Section Section "),
                actionLabel = "Action",
                desc = "description",
                isSmallHeader = true,
                isFullWidth = false,
            )

            SectionHeaderLarge(
                label = AnnotatedString("SectionHeader / 16B SectionHeader Section Section Section Section Section Section Section Section Section "),
                actionLabel = "Action",
                desc = "description",
                icon = R.drawable.icn_event,
                isSmallHeader = true,
                isFullWidth = false,
            )
        }
    }

    /**
     * Uses the same four-row layout as lambda_4, but with a longer comma-separated label. The desc
     * has long unbroken runs of text, to show how long label and desc text renders.
     */
    internal val lambda_5: @Composable (() -> Unit) = {
        Column {
            SectionHeaderLarge(
                label = AnnotatedString("SectionHeader / 16B, SectionHeader / 16B, SectionHeader / 16B, SectionHeader / 16B"),
                actionLabel = "Action",
                desc = "descriptiondescriptiondescriptiondescriptiondescription descriptiondescriptiondescriptiondescriptiondescriptiondescription",
                isSmallHeader = false,
                isFullWidth = false,
            )

            SectionHeaderLarge(
                label = AnnotatedString("SectionHeader / 16B, SectionHeader / 16B, SectionHeader / 16B, SectionHeader / 16B"),
                actionLabel = "Action",
                desc = "descriptiondescriptiondescriptiondescriptiondescription descriptiondescriptiondescriptiondescriptiondescriptiondescription",
                icon = R.drawable.icn_event,
                isSmallHeader = false,
                isFullWidth = false,
            )

            SectionHeaderLarge(
                label = AnnotatedString("SectionHeader / 16B, SectionHeader / 16B, SectionHeader / 16B, SectionHeader / 16B"),
                actionLabel = "Action",
                desc = "descriptiondescriptiondescriptiondescriptiondescription descriptiondescriptiondescriptiondescriptiondescriptiondescription",
                isSmallHeader = true,
                isFullWidth = false,
            )

            SectionHeaderLarge(
                label = AnnotatedString("SectionHeader / 16B, SectionHeader / 16B, SectionHeader / 16B, SectionHeader / 16B"),
                actionLabel = "Action",
                desc = "descriptiondescriptiondescriptiondescriptiondescription descriptiondescriptiondescriptiondescriptiondescriptiondescription",
                icon = R.drawable.icn_event,
                isSmallHeader = true,
                isFullWidth = false,
            )
        }
    }
}
