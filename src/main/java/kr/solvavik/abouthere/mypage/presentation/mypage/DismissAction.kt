package kr.solvavik.abouthere.mypage.presentation.mypage

/**
 * Shared callback that does nothing; used as the confirm action of dialogs.
 */
internal object DismissAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
