/*
 * Maps each SearchListItemStyle variant to the text styles for its primary and secondary lines.
 * SingleLine and TwoLine share fixed typography, while Custom returns the styles it carries. Both
 * lookups are @Composable, so they must be called from composition.
 */
package kr.solvavik.abouthere.common.yds.components.listitem.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import kr.solvavik.abouthere.common.yds.foundation.Caption1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Title2LeadingSemiBold

/**
 * 검색 리스트아이템 스타일에 따른 primary 텍스트 스타일을 가져옵니다.
 */
@Composable
fun SearchListItemStyle.getPrimaryTextStyle(): TextStyle {
    // The when has no else branch, so any new SearchListItemStyle variant needs a branch here, and
    // SingleLine and TwoLine get identical primary styling.
    return when (this) {
        is SearchListItemStyle.SingleLine -> Title2LeadingSemiBold()
        is SearchListItemStyle.TwoLine -> Title2LeadingSemiBold()
        is SearchListItemStyle.Custom -> primaryTextStyle
    }
}

/**
 * 검색 리스트아이템 스타일에 따른 secondary 텍스트 스타일을 가져옵니다.
 */
@Composable
fun SearchListItemStyle.getSecondaryTextStyle(): TextStyle {
    // Same as the primary lookup: both fixed variants share Caption1LeadingRegular, and Custom
    // passes its secondaryTextStyle through unchanged.
    return when (this) {
        is SearchListItemStyle.SingleLine -> Caption1LeadingRegular()
        is SearchListItemStyle.TwoLine -> Caption1LeadingRegular()
        is SearchListItemStyle.Custom -> secondaryTextStyle
    }
}
