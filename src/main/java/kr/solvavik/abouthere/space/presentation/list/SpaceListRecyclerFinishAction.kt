/*
 * Finishes the host activity when invoked, and does nothing if the fragment is detached.
 */
package kr.solvavik.abouthere.space.presentation.list

internal class SpaceListRecyclerFinishAction(
    private val fragment: SpaceListFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
