/*
 * Runs the optional success action when invoked; does nothing if it is null.
 */
package kr.solvavik.abouthere.ui.building.detail.room

internal class SpaceLoginDone(
    private val doAfterSuccess: (() -> Unit)?
) : Function0<Unit> {
    override fun invoke() {
        doAfterSuccess?.invoke()
    }
}
