/*
 * Function object that calls updatePerson with false and the personCount read from the UiState it
 * was built with.
 */
package kr.solvavik.abouthere.search.presentation.detail

internal class PersonCountResetLambda(
    private val updatePerson: (Boolean, Int) -> Unit,
    private val searchDetailUiState: SearchDetailContract.UiState,
) : () -> Unit {

    override fun invoke() {
        updatePerson(false, searchDetailUiState.searchPersonUiState.personCount)
    }

}
