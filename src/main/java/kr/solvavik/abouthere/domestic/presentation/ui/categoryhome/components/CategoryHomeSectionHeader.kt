/*
 * Renders the large section header for the category home screen. The header either has a title
 * with a subway-search action link or shows the title alone. The hackle string picks the variant.
 * Only the action variant receives the action text and click callback. Previews render each
 * variant with sample titles.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderLarge
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews
import kr.solvavik.abouthere.domestic.presentation.R

@Composable
fun CategoryHomeSectionHeader(
    title: AnnotatedString,
    actionText: String = stringResource(R.string.search_subway),
    hackle: String? = null,
    onClickSubway: (() -> Unit)? = null,
) {
    // Only the exact string "A" selects the action variant. Null, lowercase "a" or any other value
    // gives the title-only header, and actionText and onClickSubway are then ignored.
    if (hackle == "A") {
        CategoryHomeSectionHeaderType1(
            title = title,
            actionText = actionText,
            onClickSubway = onClickSubway,
        )
    } else {
        CategoryHomeSectionHeaderType2(
            title = title,
        )
    }
}

/**
 * 섹션 헤더 타입1 (지하철역 찾기 액션 포함)
 */
@Composable
fun CategoryHomeSectionHeaderType1(
    title: AnnotatedString,
    actionText: String,
    onClickSubway: (() -> Unit)? = null,
) {
    // The click lambda passed here is never null. When onClickSubway is null, a tap on the action
    // does nothing.
    SectionHeaderLarge(
        titleText = title,
        actionText = actionText,
        titleTextColor = contentPrimary,
        actionTextColor = ButtonColor.Text.Gray,
        actionTextEndIconResId = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_right,
        onClickAction = {
            onClickSubway?.invoke()
        },
    )
}

@YDSPreviews
@Composable
fun CategoryHomeSectionHeaderType1Preview() {
    CategoryHomeSectionHeaderType1(
        title = AnnotatedString("지역 선택"),
        actionText = "지하철역으로 찾기",
    )
}

/**
 * 섹션 헤더 타입2 (제목만 표시)
 */
@Composable
fun CategoryHomeSectionHeaderType2(
    title: AnnotatedString,
) {
    // No action text, icon or click handler is passed, only the title and its color.
    SectionHeaderLarge(
        titleText = title,
        titleTextColor = contentPrimary,
    )
}

@YDSPreviews
@Composable
fun CategoryHomeSectionHeaderType2Preview() {
    // Stacks two titles of different length in one preview.
    Column {
        CategoryHomeSectionHeaderType2(
            title = AnnotatedString("지역 선택"),
        )
        CategoryHomeSectionHeaderType2(
            title =  AnnotatedString("어디로 떠나시나요?")
        )
    }
}
