/*
 * Checks onEachGoogleAuth, which routes a flow of Google sign-in results to the isProgress,
 * onSuccess and onError handlers set in its block. For a success followed by an error, the
 * recorded order is progress true, the token, the error's throwable, then progress false once the
 * flow completes. When the type argument does not match the String token, the cast fails and the
 * ClassCastException reaches onError wrapped in GoogleAuthError.Error.
 */
package kr.solvavik.lib.googleauth

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kr.solvavik.lib.googleauth.data.GoogleAuthError
import kr.solvavik.lib.googleauth.data.GoogleAuthSuccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GoogleAuthFlowTest {

    @Test
    fun onEachGoogleAuthRoutesResultsAndReportsProgress() = runBlocking {
        val events = mutableListOf<Any>()
        val failure = IllegalStateException("sign-in failed")

        flowOf(GoogleAuthSuccess.GoogleIdToken("id-token"), GoogleAuthError.Error(failure))
            .onEachGoogleAuth<String> {
                isProgress = { events += "progress:$it" }
                onSuccess = { events += "token:$it" }
                onError = { events += it.error }
            }
            .collect()

        assertEquals(listOf("progress:true", "token:id-token", failure, "progress:false"), events)
    }

    @Test
    fun aSuccessOfTheWrongTypeIsReportedAsAnError() = runBlocking {
        var error: GoogleAuthError? = null

        flowOf(GoogleAuthSuccess.GoogleIdToken("id-token"))
            .onEachGoogleAuth<Int> {
                onSuccess = { it + 1 }
                onError = { error = it }
            }
            .collect()

        assertTrue((error as GoogleAuthError.Error).throwable is ClassCastException)
    }
}
