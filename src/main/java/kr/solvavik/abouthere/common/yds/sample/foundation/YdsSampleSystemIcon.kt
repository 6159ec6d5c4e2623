/*
 * Adds a "SystemIcon" section that lists every YDSSystemIconType constant as a row holding the
 * icon, an 8dp gap and the constant's name. All rows sit in one Column item, so the whole set is
 * composed together. Adding a constant to the enum adds a row here without other changes.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleSystemIcon() {
    stickyHeader {
        StickyTopBar { Text("SystemIcon") }
    }

    item {
        Column {
            // values() returns the constants in declaration order. Each row fills the width, is
            // padded 16dp and centers its children vertically, so the label aligns with the icon's
            // middle.
            kr.solvavik.abouthere.common.yds.compose.generated.YDSSystemIconType.values().forEach { type ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The contentDescription is "system_icon_" followed by the constant name,
                    // which gives each icon a distinct accessibility label.
                    kr.solvavik.abouthere.common.yds.compose.YDSSystemIcon(
                        type = type,
                        contentDescription = "system_icon_${type.name}"
                    )

                    // Inside a Row, size(8.dp) puts an 8dp horizontal gap between the icon and its
                    // label.
                    Spacer(modifier = Modifier.size(8.dp))
                    // type.name is the enum constant's declared name, so the label matches the
                    // code identifier exactly.
                    YDSText05(text = type.name)
                }
            }
        }
    }
}

@YDSPreviews
@Composable
fun YdsSampleSystemIconPreview() {
    // The preview supplies the LazyColumn this LazyListScope extension needs.
    LazyColumn {
        YdsSampleSystemIcon()
    }
}
