/*
 * holds optional success, error and progress callbacks; the setters, seen from Java as onSuccess,
 * onError and progress, each replace the stored callback.
 */
package kr.solvavik.abouthere.network.model

class GcResultState<T> {
    var onSuccess: ((T) -> Unit)? = null
    var onError: ((ErrorEntity) -> Unit)? = null
    var progress: ((Boolean) -> Unit)? = null

    @JvmName("onSuccess")
    fun setOnSuccess(block: (T) -> Unit) { onSuccess = block }

    @JvmName("onError")
    fun setOnError(block: (ErrorEntity) -> Unit) { onError = block }

    @JvmName("progress")
    fun setProgress(block: (Boolean) -> Unit) { progress = block }
}
