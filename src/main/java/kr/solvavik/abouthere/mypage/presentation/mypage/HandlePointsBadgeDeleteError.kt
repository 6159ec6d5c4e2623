/*
 * Logs a points badge deletion error, then passes it to the view model's errorHandling.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

internal suspend fun MyPageViewModel.handlePointsBadgeDeleteError(entity: ErrorEntity, finishCallback: (() -> Unit)?) {
    gcLogE(entity.toString())
    // The finish callback runs only if errorHandling calls this lambda; a null callback makes the
    // lambda do nothing.
    errorHandling(entity) { finishCallback?.invoke() }
}
