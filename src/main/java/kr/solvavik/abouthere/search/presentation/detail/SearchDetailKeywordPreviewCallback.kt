package kr.solvavik.abouthere.search.presentation.detail

/**
 * Both arguments are nullable and ignored, so any input is accepted.
 */
internal object SearchDetailKeywordPreviewCallback {
    // No-op callback used by the preview
    operator fun invoke(isCollapse: Boolean?, currentSearchKeyword: String?) {
    }
}
