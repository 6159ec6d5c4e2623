/*
 * Adapts the calendar's date callback, which takes a Context and an OptionTab, into a view model
 * onDate call. The Boolean comes from PlaceDetailActivity.readFlag on the shared MutableState, so
 * it reflects that state's value at the moment of the tap.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import android.content.Context

import androidx.compose.runtime.MutableState

import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab

internal class OnDateSelected(
    private val activity: PlaceDetailActivity,
    private val isShowingStickyHeader: MutableState<Boolean>,
) : (Context, OptionTab) -> Unit {
    override fun invoke(context: Context, optionTab: OptionTab) {
        // also passes whether the sticky header is currently showing
        activity.viewModel.onDate(optionTab, PlaceDetailActivity.readFlag(isShowingStickyHeader))
    }
}
