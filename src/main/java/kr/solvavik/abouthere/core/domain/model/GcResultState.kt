/*
 * Holds optional success, error and progress callbacks, which are set through functions whose JVM
 * names match the callback names.
 */
package kr.solvavik.abouthere.core.domain.model

class GcResultState<T> {
    var onSuccess: (suspend (T) -> Unit)? = null

    var onError: (suspend (ErrorEntity) -> Unit)? = null

    /**
     * Unlike the other two callbacks, this one is not suspending.
     */
    var progress: ((Boolean) -> Unit)? = null

    @JvmName("onSuccess")
    fun setOnSuccess(block: suspend (T) -> Unit) { onSuccess = block }

    @JvmName("onError")
    fun setOnError(block: suspend (ErrorEntity) -> Unit) { onError = block }

    @JvmName("progress")
    fun setProgress(block: (Boolean) -> Unit) { progress = block }
}
