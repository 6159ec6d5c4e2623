/*
 * Forwards each Boolean progress flag unchanged to the model's setProgress.
 */
package kr.solvavik.abouthere.ui.myinfo

internal class VerificationPinProgressSetter(
    private val model: MyInfoViewModel,
) : (Boolean) -> Unit {
    override fun invoke(progress: Boolean) {
        model.setProgress(progress)
    }
}
