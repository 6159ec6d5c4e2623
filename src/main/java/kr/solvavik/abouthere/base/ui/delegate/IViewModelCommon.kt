/*
 * Gives a ViewModel a non-null flow of common UI effects and string-resource lookup with format
 * arguments.
 */
package kr.solvavik.abouthere.base.ui.delegate

import androidx.annotation.StringRes
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.ui.compose.IUiCommon

interface IViewModelCommon {
    val commonEffect : Flow<IUiCommon>

    fun stringResource(@StringRes resId: Int, vararg formatArgs: Any) : String
}
