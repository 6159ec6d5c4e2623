/*
 * Fills a binding-variable map with the home screen and recent view models from the owning
 * HomeRecyclerView, skipping whichever is null.
 */
package kr.solvavik.abouthere.ui.widget.component.home

internal class BindViewModels(
    private val homeRecyclerView: HomeRecyclerView,
): (MutableMap<Int, Any?>) -> Unit {
    override fun invoke(map: MutableMap<Int, Any?>) {
        // Keys are data binding variable ids
        homeRecyclerView.homeScreenViewModel?.let {
            map[71] = it
        }
        homeRecyclerView.recentViewModel?.let {
            map[67] = it
        }
    }
}
