/*
 * Each time it is invoked, posts an UpdateNearbySearchShow(true) event to the given view model.
 */
package kr.solvavik.abouthere.search.presentation.home

internal class NearbySearchShowAction(
    private val model: SearchHomeViewModel
) : () -> Unit {

    override fun invoke() {
        model.postEvent(SearchHomeContract.UiEvent.UpdateNearbySearchShow(true))
    }
}
