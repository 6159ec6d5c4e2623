/*
 * Renders a large SearchBar sample that keeps its text in local state. Each edit is written back
 * to that state through onValueChange, and a one-line placeholder uses the Title2SemiBold style
 * and the placeholder color.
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
internal fun SearchBarLargeSample() {
    // TextFieldValue holds the cursor and selection along with the text. Remember keeps that value
    // across recompositions, and it starts out empty.
    var query by remember { mutableStateOf(TextFieldValue()) }

    SearchBar(
        value = query,
        onValueChange = { query = it },
        searchBarSize = SearchBarSize.Large,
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
