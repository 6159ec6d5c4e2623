package kr.solvavik.abouthere.search.presentation.home

/** Lambda wrapper for SearchHomePager that forwards to the given callback. */
internal class OnClickPersonLambda(private val onClickPerson: () -> Unit) : () -> Unit {
    /**
     * Invokes the wrapped callback once per call, returning its Unit result.
     */
    override fun invoke() = onClickPerson()
}
