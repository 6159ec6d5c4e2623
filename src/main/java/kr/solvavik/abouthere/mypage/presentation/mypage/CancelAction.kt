/*
 * A shared callback that does nothing when invoked, for cancel paths.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

internal object CancelAction : () -> Unit {
    override fun invoke() {
        // nothing
    }
}
