/*
 * Contract for a screen to expose an optional flow of common UI effects.
 */
package kr.solvavik.abouthere.base.ui.delegate

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.ui.compose.IUiCommon

interface IScreenCommon {
    fun commonEffectFlow(): Flow<IUiCommon>?
}
