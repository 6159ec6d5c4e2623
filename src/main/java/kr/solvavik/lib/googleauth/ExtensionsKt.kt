/*
 * Attaches caller callbacks to a flow of Google sign-in results. The builder block runs once, at
 * call time, filling a state object that the returned flow shares. That flow reports progress true
 * on start and false on completion, and sends each result to the success or error callback.
 */
package kr.solvavik.lib.googleauth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kr.solvavik.lib.googleauth.data.GoogleAuthError
import kr.solvavik.lib.googleauth.data.GoogleAuthResult
import kr.solvavik.lib.googleauth.data.GoogleAuthResultState
import kr.solvavik.lib.googleauth.data.GoogleAuthSuccess

fun <T> Flow<GoogleAuthResult>.onEachGoogleAuth(block: GoogleAuthResultState<T>.() -> Unit): Flow<GoogleAuthResult>{
    val result = GoogleAuthResultState<T>()
    block(result)

    return this.onStart {
        result.isProgress?.invoke(true)
    }.onCompletion {
        result.isProgress?.invoke(false)
    }.onEach {
        when(it){
            is GoogleAuthSuccess<*> -> {
                // Any exception thrown while delivering data to onSuccess is wrapped in
                // GoogleAuthError.Error and passed to onError.
                try{
                    @Suppress("Unchecked_Cast")
                    result.onSuccess?.invoke(it.data as T)
                }catch (e: Exception){
                    result.onError?.invoke(GoogleAuthError.Error(throwable = e))
                }
            }
            is GoogleAuthError -> {
                result.onError?.invoke(it)
            }
        }
    }
}
