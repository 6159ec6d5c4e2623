/*
 * Provides a private (Context, OptionTab) -> Unit singleton whose invoke ignores both the Context
 * and the tab and performs no action.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import android.content.Context
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab

private object PlaceDetailContractOnClickDate: (Context, OptionTab) -> Unit {
    override fun invoke(context: Context, tab: OptionTab) { }
}
