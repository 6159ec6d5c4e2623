/*
 * Supplies two composable lambdas for a filter button list. The first draws a max-line layout's
 * "more" button: it tags it with layout id "moreButton", labels it from a string resource, flags
 * it with isMoreButton, and routes its click to the MoreButtonClick the caller passes in. The
 * second builds a fixed FilterButtonList of sample buttons, capped at maxLine 5 with showFullLine
 * false. In that list each membership grade, plus a button with no grade, appears once unselected
 * and once selected.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.filter.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.components.layout.MaxLineLayoutUiData
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade

/**
 * Both lambdas are vals of an object, so each is created once when the object initializes and the
 * same instance is reused on every access.
 */
internal object ComposableSingletonsFilterButtonListKt {

  // "More" button shown by the max-line layout; clicking it forwards to the layout's click handler.
  internal val `lambda-1`: @Composable (MaxLineLayoutUiData.Companion.MoreButtonClick) -> Unit = { clicked ->
    val modifier = Modifier.layoutId("moreButton")
    val uiData = FilterButtonUiData(text = stringResource(id = R.string.more), isMoreButton = true)
    uiData.apply {
      // The handler is attached after construction; it tells the layout the more button was clicked.
      onClick = { clicked.whenMoreButtonClicked() }
    }
    FilterButton(modifier = modifier, uiData = uiData)
  }

  // Sample buttons covering every membership grade, both selected and unselected.
  internal val `lambda-2`: @Composable () -> Unit = {
    FilterButtonList(uiData = FilterButtonListUiData(maxLineUiData = MaxLineLayoutUiData(maxLine = 5, showFullLine = false), filterButtonUiData = persistentListOf(
      FilterButtonUiData(text = "기본 필터 버튼1").apply {
        // selected is assigned inside apply after construction, so it is a mutable property and
        // not a constructor argument. Every entry below sets it the same way, false first and then
        // true.
        selected = false
      },
      FilterButtonUiData(text = "기본 필터 버튼").apply {
        selected = true
      },
      FilterButtonUiData(membershipGrade = MembershipGrade.ELITE, text = "할인").apply {
        selected = false
      },
      FilterButtonUiData(membershipGrade = MembershipGrade.ELITE, text = "할인").apply {
        selected = true
      },
      FilterButtonUiData(membershipGrade = MembershipGrade.ELITE_PLUS, text = "할인").apply {
        selected = false
      },
      FilterButtonUiData(membershipGrade = MembershipGrade.ELITE_PLUS, text = "할인").apply {
        selected = true
      },
      FilterButtonUiData(membershipGrade = MembershipGrade.BIZ_ELITE, text = "할인").apply {
        selected = false
      },
      FilterButtonUiData(membershipGrade = MembershipGrade.BIZ_ELITE, text = "할인").apply {
        selected = true
      },
      FilterButtonUiData(membershipGrade = MembershipGrade.BIZ_ELITE_PLUS, text = "할인").apply {
        selected = false
      },
      FilterButtonUiData(membershipGrade = MembershipGrade.BIZ_ELITE_PLUS, text = "할인").apply {
        selected = true
      },
      FilterButtonUiData(text = "기본 필터 버튼").apply {
        // The ten-button round from the first entry repeats here: a button with no grade, then
        // ELITE, ELITE_PLUS, BIZ_ELITE and BIZ_ELITE_PLUS, each unselected and then selected.
        selected = false
      },
      FilterButtonUiData(text = "기본 필터 버튼").apply {
        selected = true
      },
      FilterButtonUiData(membershipGrade = MembershipGrade.ELITE, text = "할인").apply {
        selected = false
      },
      FilterButtonUiData(membershipGrade = MembershipGrade.ELITE, text = "할인").apply {
        selected = true
      },
      FilterButtonUiData(membershipGrade = MembershipGrade.ELITE_PLUS, text = "할인").apply {
        selected = false
      },
      FilterButtonUiData(membershipGrade = MembershipGrade.ELITE_PLUS, text = "할인").apply {
        selected = true
      },
      FilterButtonUiData(membershipGrade = MembershipGrade.BIZ_ELITE, text = "할인").apply {
        selected = false
      },
      FilterButtonUiData(membershipGrade = MembershipGrade.BIZ_ELITE, text = "할인").apply {
        selected = true
      },
      FilterButtonUiData(membershipGrade = MembershipGrade.BIZ_ELITE_PLUS, text = "할인").apply {
        selected = false
      },
      FilterButtonUiData(membershipGrade = MembershipGrade.BIZ_ELITE_PLUS, text = "할인").apply {
        selected = true
      },
      FilterButtonUiData(text = "기본 필터 버튼").apply {
        // The third round stops after ELITE_PLUS, so the list holds 10 + 10 + 6 = 26 buttons.
        selected = false
      },
      FilterButtonUiData(text = "기본 필터 버튼").apply {
        selected = true
      },
      FilterButtonUiData(membershipGrade = MembershipGrade.ELITE, text = "할인").apply {
        selected = false
      },
      FilterButtonUiData(membershipGrade = MembershipGrade.ELITE, text = "할인").apply {
        selected = true
      },
      FilterButtonUiData(membershipGrade = MembershipGrade.ELITE_PLUS, text = "할인").apply {
        selected = false
      },
      FilterButtonUiData(membershipGrade = MembershipGrade.ELITE_PLUS, text = "할인 end").apply {
        // This is the only label with the " end" suffix, so the final button can be told apart
        // from the earlier identical ones.
        selected = true
      }
    )))
  }
}
