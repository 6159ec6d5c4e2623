/*
 * Shows the empty state for a card list: an optional bold title above a centered HTML description,
 * both in muted content colors. The description gates the whole view, so a null description draws
 * nothing even when a title is set. The preview functions below wrap the view in GCTheme to show
 * the description-only and titled variants.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components

import android.view.Gravity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui_compose.custom.text.HtmlText
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Display3Bold
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData
import kr.solvavik.abouthere.common.ui.R

/**
 * 검색 결과 없을 시 카드 컬렉션 뷰
 */
@Composable
fun ForeignItemListEmptyView(
    modifier: Modifier = Modifier,
    emptyUiData: ForeignItemCardListUiData.Empty
){
    // An early return here means the composable emits nothing, which leaves the caller's layout
    // slot empty.
    if (emptyUiData.descriptionText == null) {
        return
    }

    Column (
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // A null, empty or whitespace-only title (for example "  ") skips both the Text and its
        // 8.dp Spacer, so the description becomes the first child of the column.
        emptyUiData.title?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                style = Display3Bold(),
                color = contentTertiary,
            )

            Spacer(Modifier.height(8.dp))
        }

        /*
        Description 표기 (HTML, 가운데 정렬)
         */
        Box (
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ){
            // Gravity.CENTER centers the text lines inside the HtmlText view, while the Box's
            // TopStart alignment only places the view itself, and the 10.dp bottom padding sits
            // under the description.
            HtmlText(
                modifier = Modifier.padding(bottom = 10.dp),
                text = emptyUiData.descriptionText,
                color = contentQuaternary,
                fontRes = R.style.font_14_r_leading,
                gravity = Gravity.CENTER
            )
        }
    }
}

@Composable
@YDSPreviews
fun ForeignItemListEmptyViewPreview() {
    // Each preview needs GCTheme around the view so that the theme's typography and colors are
    // available to it.
    GCTheme {
        ForeignItemListEmptyView(
            emptyUiData = ForeignItemCardListUiData.Empty(
                descriptionText = stringResource(id = R.string.empty_none_search)
            )
        )
    }
}

@Composable
@YDSPreviews
fun ForeignItemListEmptyViewWithTitlePreview() {
    GCTheme {
        ForeignItemListEmptyView(
            emptyUiData = ForeignItemCardListUiData.Empty(
                title = "아래 요건 중 하나를 체크해 보세요.",
                descriptionText = stringResource(id = R.string.empty_none_search)
            )
        )
    }
}

@Composable
@YDSPreviews
fun ForeignItemListEmptyViewFilterPreview() {
    GCTheme {
        ForeignItemListEmptyView(
            emptyUiData = ForeignItemCardListUiData.Empty(
                title = "필터 결과 없음입니다.",
                descriptionText = stringResource(id = R.string.empty_none_search)
            )
        )
    }
}

@Composable
@YDSPreviews
fun ForeignItemListEmptyViewFilterNoAccentPreview() {
    GCTheme {
        // This preview passes a literal string without markup as the description, instead of the
        // shared string resource used by the previews above.
        ForeignItemListEmptyView(
            emptyUiData = ForeignItemCardListUiData.Empty(
                title = "잘못된 패턴입니다.",
                descriptionText = "아래 요건 중 하나를 체크해 보세요."
            )
        )
    }
}
