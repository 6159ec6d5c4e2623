package kr.solvavik.abouthere.ui.setting.oss

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Body2Regular
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.color_divider_dark_primary

/**
 * Shows every library as a tappable row; an empty list shows only the background.
 */
@Composable
fun Libraries(
    modifier: Modifier = Modifier,
    libraryList: List<LibraryItem>,
    moveToLicenseDetail: (LibraryItem) -> Unit = {_ ->},
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundPrimary)
    ) {
        // Items are keyed by position, so reordering the list recomposes rows rather than moving
        // them.
        items(libraryList) {
            LibraryText(it, moveToLicenseDetail)
        }
    }
}

@Composable
fun LibraryText(
    libraryItem: LibraryItem,
    moveToLicenseDetail: (LibraryItem) -> Unit = {},
) {
    val name = libraryItem.name
    Text(
        name,
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                moveToLicenseDetail(libraryItem)
            }
            .padding(horizontal = 20.dp, vertical = 10.dp),
        style = Body2Regular(),
    )
    // Each row draws its own 1dp divider, so the last row also gets one.
    Divider(thickness = 1.dp, color = color_divider_dark_primary)
}

@Preview(showBackground = true)
@Composable
fun LibraryTextPreview() {
    // Uses the default no-op callback, so tapping in preview does nothing.
    LibraryText(
        libraryItem = LibraryItem("LicenseName", "LicenseContents")
    )
}
