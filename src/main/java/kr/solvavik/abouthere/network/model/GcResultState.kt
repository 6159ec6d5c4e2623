package kr.solvavik.abouthere.network.model

/**
 * Each callback is optional and unset until a caller assigns it.
 */
class GcResultState<T> {
    var onSuccess: ((T) -> Unit)? = null
    var onError: ((ErrorEntity) -> Unit)? = null
    var progress: ((Boolean) -> Unit)? = null
}
