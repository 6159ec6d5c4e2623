/*
 * Represents an outcome as success with data, an error, or a loading flag.
 */
package kr.solvavik.abouthere.core.domain.model

sealed class GCResult<out T> {
    data class Success<T>(val data: T) : GCResult<T>()
    data class Error(val error: ErrorEntity) : GCResult<Nothing>()
    data class Loading(val value: Boolean) : GCResult<Nothing>()
}
