/*
 * Passes a successful place count to the caller's optional callback; with no callback the count is
 * dropped.
 */
package kr.solvavik.abouthere.foreign.presentation.list

private class PlaceCountSuccessListener(
    private val onAfterSuccess: ((Long) -> Unit)?
) : suspend (Long) -> Unit {

    override suspend fun invoke(count: Long) {
        onAfterSuccess?.invoke(count)
    }

}
