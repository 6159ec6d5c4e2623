/*
 * Draws one item of the category search result list by choosing a composable from the item's
 * runtime type, and passes each one the matching callback from OnClick. A null item, or a subtype
 * with no branch, falls through to the empty else branch and draws nothing. Only the group module
 * receives isScrollInProgress. Adding a new CategorySearchResultUiData subtype therefore needs its
 * own branch here, or it stays invisible.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardTypingMistakeModule
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategorySearchResultUiData
import kr.solvavik.abouthere.domestic.presentation.ui.result.modules.Banner
import kr.solvavik.abouthere.domestic.presentation.ui.result.modules.Banners
import kr.solvavik.abouthere.domestic.presentation.ui.result.modules.Footer
import kr.solvavik.abouthere.domestic.presentation.ui.result.modules.Group
import kr.solvavik.abouthere.domestic.presentation.ui.result.modules.ListEmpty
import kr.solvavik.abouthere.domestic.presentation.ui.result.modules.Place

@Composable
fun CategorySearchResultUiDataConverter(
    data: CategorySearchResultUiData?,
    onClick: CategorySearchResultContract.OnClick,
    isScrollInProgress: Boolean
) {
    when (data) {
        is CategorySearchResultUiData.TypingMistakeModule -> {
            // The corrected keyword is passed before the typed one; swapping them would show the
            // suggestion and the input the wrong way round.
            SellerCardTypingMistakeModule(data.modifyKeyword, data.inputKeyword, onClick.onClickMistakeWord)
        }
        is CategorySearchResultUiData.Banner -> {
            Banner(data.banner, onClick.onClickBanner)
        }
        is CategorySearchResultUiData.Banners -> {
            Banners(data.item, onClick.onClickBanners)
        }
        is CategorySearchResultUiData.Footer -> {
            Footer(data.isWhiteBackground)
        }
        is CategorySearchResultUiData.PlaceYDS -> {
            // The place card gets the whole item rather than one field, so it can read what it
            // needs and report both card taps and like taps.
            Place(data, onClick.onClickCard, onClick.onClickLike)
        }
        is CategorySearchResultUiData.ListEmptyUiData -> {
            ListEmpty(uiData = data.item)
        }
        is CategorySearchResultUiData.Group -> {
            // Group is the only module told whether the list is scrolling, and it reports sort
            // changes through onClickGroupSort.
            Group(data, isScrollInProgress, onClick.onClickGroupSort)
        }
        else-> {}
    }
}
