/*
 * Routes a failed nickname recommendation request to the shared error dialog.
 */
package kr.solvavik.abouthere.ui.myinfo

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal fun MyInfoViewModel.getRecommendNickNamesError(): suspend (ErrorEntity) -> Unit = { setErrorDialog(it) }
