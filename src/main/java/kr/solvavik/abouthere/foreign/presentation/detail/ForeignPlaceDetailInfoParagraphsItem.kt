/*
 * Renders the info-paragraphs row of a lazy list. The row's UI data is narrowed to the
 * InfoParagraphs variant, and its title, check-in and check-out times and paragraph list are
 * handed to ForeignBuildingParagraphs with 10dp of top padding.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.foreign.presentation.detail.components.ForeignBuildingParagraphs

class ForeignPlaceDetailInfoParagraphsItem(
    private val uiData: ForeignPlaceDetailComposeUiData
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // This is an unchecked cast, so building the item from any other variant throws
        // ClassCastException when it composes.
        val infoParagraphs = uiData as ForeignPlaceDetailComposeUiData.InfoParagraphs
        // A null paragraph list is passed on as null. Otherwise it is converted to an immutable
        // persistent list.
        ForeignBuildingParagraphs(
            modifier = Modifier.padding(top = 10.dp),
            title = infoParagraphs.title,
            checkInTime = infoParagraphs.checkInTime,
            checkInToTime = infoParagraphs.checkInToTime,
            checkOutToTime = infoParagraphs.checkOutToTime,
            paragraphsInfos = infoParagraphs.paragraphsInfos?.toPersistentList()
        )
    }
}
