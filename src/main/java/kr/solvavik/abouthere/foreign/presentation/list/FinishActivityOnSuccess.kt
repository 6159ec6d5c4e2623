/*
 * A no-argument callback that posts the FinishActivity effect on the view model each time it is
 * invoked.
 */
package kr.solvavik.abouthere.foreign.presentation.list

internal class FinishActivityOnSuccess(private val model: ForeignPlaceListViewModel): () -> Unit {
    override fun invoke() {
        model.postEffect(ForeignPlaceListContract.UiEffect.FinishActivity)
    }

}
