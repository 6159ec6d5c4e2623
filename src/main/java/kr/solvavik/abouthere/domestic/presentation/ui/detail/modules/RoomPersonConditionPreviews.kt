/*
 * Defines two composable lambdas that render RoomPersonCondition, one unselected and one selected.
 * Both read their tab and tooltip text from string resources.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import kr.solvavik.abouthere.common.ui.R

/**
 * stringResource needs an active composition, so the text resolves only when this lambda runs. The
 * unselected state pairs with the room_empty_room_for_person label.
 */
internal val roomPersonConditionLambda1: @Composable () -> Unit = {
    RoomPersonCondition(
        personConditionSelected = false,
        personConditionTabText = stringResource(R.string.room_empty_room_for_person),
        personConditionTooltipText = stringResource(R.string.room_person_count_info)
    )
}

/**
 * The selected state swaps in a different tab label and keeps the same tooltip text.
 */
internal val roomPersonConditionLambda2: @Composable () -> Unit = {
    RoomPersonCondition(
        personConditionSelected = true,
        personConditionTabText = stringResource(R.string.room_all_check_for_person),
        personConditionTooltipText = stringResource(R.string.room_person_count_info)
    )
}
