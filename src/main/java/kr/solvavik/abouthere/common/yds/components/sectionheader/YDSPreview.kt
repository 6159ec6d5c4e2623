/*
 * Stacks a plain title text above caller-supplied content in a column, for previews.
 */
package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * 미리보기용 틀: 제목(customTitle) 아래에 content 를 그린다.
 */
@Composable
fun YDSPreview(customTitle: String, content: @Composable () -> Unit) {
    // Content sits directly below the title, with no spacing.
    Column {
        Text(text = customTitle)
        content()
    }
}
