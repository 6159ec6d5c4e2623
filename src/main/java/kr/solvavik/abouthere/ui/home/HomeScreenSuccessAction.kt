/*
 * Builds the home screen load success handler, which forwards each exhibit response to the view
 * model with the caller's scroll-to-top flag.
 */
package kr.solvavik.abouthere.ui.home

import kr.solvavik.abouthere.base.model.external.response.ExhibitResponse

@Suppress("FunctionName")
internal fun HomeScreenSuccessAction(
    model: HomeViewModel,
    isScrollTop: Boolean,
): suspend (ExhibitResponse) -> Unit {
    return { response ->
        model.onHomeSuccess(response, isScrollTop)
    }
}
