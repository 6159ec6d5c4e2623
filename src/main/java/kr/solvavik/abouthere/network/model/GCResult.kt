/*
 * sealed outcome of a call: a success payload, an ErrorEntity error, or a loading flag.
 */
package kr.solvavik.abouthere.network.model

sealed class GCResult {
    data class Success<T>(val data: T) : GCResult()
    data class Error(val error: ErrorEntity) : GCResult()
    data class Loading(val value: Boolean) : GCResult()
}
