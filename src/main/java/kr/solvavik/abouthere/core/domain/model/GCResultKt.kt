/*
 * Transforms the success data in a flow of results with a suspending block, and passes error and
 * loading results on unchanged under the new type.
 */
@file:JvmName("GCResultKt")

package kr.solvavik.abouthere.core.domain.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * T is reified so that the safe cast below checks the type at runtime.
 */
inline fun <reified T, R> Flow<GCResult<T>>.gcResultMap(
    crossinline block: suspend (value: T) -> R,
): Flow<GCResult<R>> {
    return map { result ->
        when (result) {
            is GCResult.Success -> {
                // Data that is null or not of type T, and a null mapped value, become an error.
                val data = result.data as? T
                if (data == null) {
                    GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                } else {
                    block(data)?.let {
                        GCResult.Success(it)
                    } ?: GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                }
            }

            is GCResult.Error -> {
                // Error and Loading hold no T, so each is rebuilt with the same payload as a
                // result of R.
                GCResult.Error(result.error)
            }

            is GCResult.Loading -> {
                GCResult.Loading(result.value)
            }
        }
    }
}
