/*
 * Renders a medium SearchBar sample with the same state wiring and placeholder as the large
 * sample, except that the bar is marked readOnly.
 */
package kr.solvavik.abouthere.common.yds.components.searchbar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentPlaceholder

@Composable
internal fun SearchBarMediumSample() {
    var query by remember { mutableStateOf(TextFieldValue()) }

    SearchBar(
        value = query,
        onValueChange = { query = it },
        searchBarSize = SearchBarSize.Medium,
        readOnly = true,
        placeholder = {
            Text(
                text = "지역, 지하철역, 숙소",
                color = contentPlaceholder,
                maxLines = 1,
                style = Title2SemiBold()
            )
        }
    )
}
