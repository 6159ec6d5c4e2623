/*
 * Turns a no-argument call into an updatePerson call with a fixed false flag.
 */
package kr.solvavik.abouthere.search.presentation.detail

class ResetPersonCount(
    private val updatePerson: (Boolean, Int) -> Unit,
    private val searchDetailUiState: SearchDetailContract.UiState
): () -> Unit {
    override fun invoke() {
        // The count is read from the stored state object when invoked.
        updatePerson(false, searchDetailUiState.searchPersonUiState.personCount)
    }
}
