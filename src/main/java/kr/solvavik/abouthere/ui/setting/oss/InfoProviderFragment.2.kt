package kr.solvavik.abouthere.ui.setting.oss

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold

@Composable
fun TitleDescriptionText(modifier: Modifier, title: String, desc: String) {
    // The caller's modifier is applied only to the outer column, so padding or width set by the
    // caller frames both texts together.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(text = title, style = Title2Bold())
        // A fixed 7dp gap keeps the title and description apart regardless of text length; empty
        // strings still leave this gap.
        Spacer(modifier = Modifier.size(7.dp))
        Text(text = desc, style = Body3Regular())
    }
}

/**
 * Preview applies 20dp horizontal padding to show typical screen insets.
 */
@Composable
@Preview(showBackground = true)
fun TitleDescriptionTextPreview() {
    TitleDescriptionText(
        modifier = Modifier.padding(horizontal = 20.dp),
        title = "관광/상권정보",
        desc = "한국관광공사, 국세청, 소상공인시장진흥공단"
    )
}
