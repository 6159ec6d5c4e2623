/*
 * Builds the home screen load error handler, which logs the original exception and passes the
 * entity to the view model's error dialog.
 */
package kr.solvavik.abouthere.ui.home

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogD

@Suppress("FunctionName")
internal fun HomeScreenErrorAction(
    model: HomeViewModel,
): suspend (ErrorEntity) -> Unit {
    return { entity ->
        gcLogD(entity.originalException)
        model.setErrorDialog(entity, null)
    }
}
