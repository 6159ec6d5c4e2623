/*
 * Adds a pagination section to a lazy list: a pinned header, then one item showing the pagination
 * control between two buttons in a single row. The preview hosts it in a LazyColumn so the
 * extension has a LazyListScope receiver.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

internal fun LazyListScope.YdsSamplePagination() {
    stickyHeader {
        YDSSampleHeaderSection(title = "Pagination", titleDesc = "")
    }

    item {
        YdsSampleSection("YDS Pagination Control Type") {
            Row(

            ) {
                // This button and the one after the control have empty click handlers. They only
                // show the control laid out beside other content.
                Button(onClick = {}) { Text("Button") }
                // The selected index and the enabled numbers are fixed literals, so this sample
                // renders one static state.
                YDSPagination(
                    selectedPageIndex = 3,
                    enableNumberList = listOf(
                        1,
                        2,
                        3
                    )
                )
                Button(onClick = {}) { Text("Button") }
            }
        }
    }
}


@YDSPreviews
@Composable
internal fun YdsSamplePaginationPreview(

){
    LazyColumn {
        YdsSamplePagination()
    }
}
