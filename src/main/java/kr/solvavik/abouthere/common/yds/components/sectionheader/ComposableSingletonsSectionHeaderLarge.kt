/*
 * Keeps five composable lambdas as fields of one object. The first three only forward to the
 * numbered SectionHeaderLarge preview functions. The last two each stack four SectionHeaderLarge
 * rows in a Column, alternating rows without and with the R.drawable.icn_event icon. lambda_5
 * repeats lambda_4's layout with longer title and description text, so the two show the same rows
 * at different text lengths.
 */
package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import kr.solvavik.abouthere.common.ui.R

/**
 * Each val here is initialised once, on first access to the object, and every later read returns
 * that same lambda instance.
 */
object ComposableSingletonsSectionHeaderLargeKt {
    /**
     * Takes no arguments and delegates wholly to SectionHeaderLargePreview1; the next two fields
     * follow the same pattern for previews 2 and 3.
     */
    internal val lambda_1: @Composable (() -> Unit) = { SectionHeaderLargePreview1() }

    internal val lambda_2: @Composable (() -> Unit) = { SectionHeaderLargePreview2() }

    internal val lambda_3: @Composable (() -> Unit) = { SectionHeaderLargePreview3() }

    /**
     * Shows the header with and without an icon, each pair drawn twice, so only the icon differs
     * between neighbouring rows.
     */
    internal val lambda_4: @Composable (() -> Unit) = {
        Column {
            // Passes no icon, so it relies on the default value that SectionHeaderLarge declares
            // for that parameter; the title ends in a trailing space.
            SectionHeaderLarge(
                titleText = AnnotatedString("SectionHeader / 16B SectionHeader Section Section Section Section Section Section Section Section Section "),
                actionText = "Action",
                descriptionText = "description",
            )

            SectionHeaderLarge(
                titleText = AnnotatedString("SectionHeader / 16B SectionHeader Section Section Section Section Section Section Section Section Section "),
                actionText = "Action",
                descriptionText = "description",
                icon = R.drawable.icn_event,
            )

            // Repeats the first pair, so each row lines up with its
            // large counterpart.
            SectionHeaderLarge(
                titleText = AnnotatedString("SectionHeader / 16B SectionHeader Section Section Section Section Section Section Section Section Section "),
                actionText = "Action",
                descriptionText = "description",
            )

            // Identical to the row at the start of this pair, so the column's last two rows match
            // its first two.
            SectionHeaderLarge(
                titleText = AnnotatedString("SectionHeader / 16B SectionHeader Section Section Section Section Section Section Section Section Section "),
                actionText = "Action",
                descriptionText = "description",
                icon = R.drawable.icn_event,
            )
        }
    }

    /**
     * The title repeats a comma-separated phrase, and the description has runs of 55 and 66
     * characters with no spaces, so any wrapping of them has to split a word.
     */
    internal val lambda_5: @Composable (() -> Unit) = {
        Column {
            // Has no icon, giving the baseline that the next row, which adds the icon, can be
            // compared against.
            SectionHeaderLarge(
                titleText = AnnotatedString("SectionHeader / 16B, SectionHeader / 16B, SectionHeader / 16B, SectionHeader / 16B"),
                actionText = "Action",
                descriptionText = "descriptiondescriptiondescriptiondescriptiondescription descriptiondescriptiondescriptiondescriptiondescriptiondescription",
            )

            SectionHeaderLarge(
                titleText = AnnotatedString("SectionHeader / 16B, SectionHeader / 16B, SectionHeader / 16B, SectionHeader / 16B"),
                actionText = "Action",
                descriptionText = "descriptiondescriptiondescriptiondescriptiondescription descriptiondescriptiondescriptiondescriptiondescriptiondescription",
                icon = R.drawable.icn_event,
            )

            SectionHeaderLarge(
                titleText = AnnotatedString("SectionHeader / 16B, SectionHeader / 16B, SectionHeader / 16B, SectionHeader / 16B"),
                actionText = "Action",
                descriptionText = "descriptiondescriptiondescriptiondescriptiondescription descriptiondescriptiondescriptiondescriptiondescriptiondescription",
            )

            SectionHeaderLarge(
                titleText = AnnotatedString("SectionHeader / 16B, SectionHeader / 16B, SectionHeader / 16B, SectionHeader / 16B"),
                actionText = "Action",
                descriptionText = "descriptiondescriptiondescriptiondescriptiondescription descriptiondescriptiondescriptiondescriptiondescriptiondescription",
                icon = R.drawable.icn_event,
            )
        }
    }
}
