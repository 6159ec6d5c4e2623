package kr.solvavik.abouthere.core.domain.model

/**
 * All callbacks start null, and any left null may be skipped.
 */
class GcResultState<T> {
    var onSuccess: (suspend (T) -> Unit)? = null

    var onError: (suspend (ErrorEntity) -> Unit)? = null

    var isProgress: ((Boolean) -> Unit)? = null
}
