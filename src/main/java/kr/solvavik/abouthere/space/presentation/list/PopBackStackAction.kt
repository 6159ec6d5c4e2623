/*
 * Callable that calls the fragment's popBackStack with a SpaceListFinishActivityAction built for
 * that same fragment.
 */
package kr.solvavik.abouthere.space.presentation.list

internal class PopBackStackAction(private val fragment: SpaceListFragment) : () -> Unit {

    override fun invoke() {
        fragment.popBackStack(SpaceListFinishActivityAction(fragment))
    }

}
