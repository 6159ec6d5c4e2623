/*
 * Builds one block of a sample screen: a large header, then items supplied by the caller, then
 * either a divider or a fixed gap. Section runs the items directly in its column, while
 * SectionFlow wraps them in a padded FlowRow. Both share the same background, top padding and
 * ending, so a change to one usually needs the same change in the other. The two previews render
 * each variant with no items.
 */
package kr.solvavik.abouthere.common.yds.sample.local

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderLarge
import kr.solvavik.abouthere.common.yds.foundation.nl100

/**
 * The caller's modifier comes first in the chain, so anything it adds, such as outer padding, sits
 * outside the nl100 background.
 */
@Composable
fun Section(
    modifier: Modifier = Modifier,
    titleText: String = "",
    descriptionText: String = "",
    isDivide: Boolean = true,
    itemWraps: @Composable ColumnScope.() -> Unit = {},// Item Components, Wrapping
) {
    // The top padding is applied after background, so the 16dp gap above the header is painted in
    // nl100 as part of the section.
    Column(
        modifier = modifier
            .background(nl100)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        SectionHeaderLarge(
            titleText = AnnotatedString(titleText),
            descriptionText = descriptionText,
        )


        // Item Components
        itemWraps()

        // With isDivide true the section ends in a divider with 16dp of space below it. With
        // false, a 56dp square spacer takes its place so sections stay apart.
        if (isDivide) {
            YDSDivider(
                style = DividerStyle.SmallPrimary(
                    bottomSpacing = 16.dp
                ),

                )
        } else {
            Spacer(modifier = Modifier.size(56.dp))
        }
    }
}

/**
 * Unlike Section, this takes no modifier, so its column always starts from a bare Modifier. The
 * default maxItemsInEachRow of Int.MAX_VALUE means rows break only when the width runs out.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SectionFlow(
    titleText: String = "",
    descriptionText: String = "",
    maxItemsInEachRow : Int = Int.MAX_VALUE,
    isDivide: Boolean = true,
    itemWraps: @Composable FlowRowScope.() -> Unit = {},// Item Components, Wrapping
) {
    Column(
        modifier = Modifier
            .background(nl100)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        SectionHeaderLarge(
            titleText = AnnotatedString(titleText),
            descriptionText = descriptionText,
        )


        // Item Components
        FlowRow(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .wrapContentSize(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            maxItemsInEachRow = maxItemsInEachRow,
        ){
            // Items are placed 6dp apart in a row, with no extra gap between wrapped rows, inside
            // 20dp of side padding.
            itemWraps()
        }


        if (isDivide) {
            YDSDivider(
                style = DividerStyle.SmallPrimary(
                    bottomSpacing = 16.dp
                ),

                )
        } else {
            Spacer(modifier = Modifier.size(56.dp))
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Preview(
    backgroundColor = 0xFFFFFFFF,
    showBackground = true
)
@Composable
fun SectionFlowPreview() {
    // With a limit of 4 but no items, the preview shows only the header and the divider.
    SectionFlow(
        titleText = "Color",
        maxItemsInEachRow = 4,
        itemWraps = {}
    )
}

@Preview(
    backgroundColor = 0xFFFFFFFF,
    showBackground = true
)
@Composable
fun SectionPreview() {
    // Uses every default, so isDivide is true and the divider is drawn below the header.
    Section(
        titleText = "BoxButton/XLarge",
        itemWraps = {}
    )
}
