/*
 * Draws a full-screen search screen: a top bar with a close icon and title, then caller content
 * stacked below it in a column; a preview shows it themed with a sample title.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.topnavigation.TopNavigation
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nds96
import kr.solvavik.abouthere.common.yds.foundation.backgroundField

@Composable
fun DomesticSearchBackground(
    title: String,
    onBack: (() -> Unit)? = null,
    content: @Composable (ColumnScope.() -> Unit) = {}
){

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = backgroundField),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar always gets a non-null lambda, so when onBack is null, tapping the close icon
        // does nothing.
        TopNavigation(
            backgroundColor = nds96,
            title = title,
            leftIconResId = R.drawable.icn_yds_close,
            onBack = { onBack?.invoke() }
        )

        // Runs in the Column's scope, so its children stack below the bar from the top-left.
        content()
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun DomesticSearchTopPreview(){
    GCTheme {
        // Content keeps its empty default, so only the bar over the field background appears.
        DomesticSearchBackground("일정 및 인원 선택")
    }
}
