/*
 * Wraps Google Identity sign-in for a Fragment in two steps. First, a Flow starts either the
 * one-tap request or the full sign-in request and emits an IntentSenderRequest. Then a launcher
 * registered on the same fragment runs that request and turns the returned credential into a
 * GoogleAuthResult. Each flow path sends one result and then closes. The SignInClient comes from
 * the fragment's activity, so a detached fragment yields an error result.
 */
package kr.solvavik.lib.googleauth

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kr.solvavik.lib.googleauth.data.GoogleAuthError
import kr.solvavik.lib.googleauth.data.GoogleAuthResult
import kr.solvavik.lib.googleauth.data.GoogleAuthSuccess

/**
 * One tap sign in request
 * @return [BeginSignInRequest] one tap 로그인 가능 요청 vo
 */
internal fun buildBeginSignInRequest(): BeginSignInRequest {
    // Accepts both saved passwords and Google ID tokens, so one tap may offer either, though the
    // result handler reads only the ID token.
    return BeginSignInRequest.builder()
        .setPasswordRequestOptions(
            BeginSignInRequest.PasswordRequestOptions.builder()
                .setSupported(true)
                .build()
        )
        .setGoogleIdTokenRequestOptions(
            BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                .setSupported(true)
                // Your server's client ID, not your Android client ID.
                .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                // Show all accounts, not only previously authorized ones.
                .setFilterByAuthorizedAccounts(false)
                .build())
        .build()
}

internal fun Fragment.getSignInClient(): SignInClient? {
    // Returns null while the fragment has no activity, and every caller below turns that null into
    // an error result instead of throwing.
    return activity?.let { Identity.getSignInClient(it) }
}

/**
 * Google sign in intent
 * @return [GetSignInIntentRequest] google sign-in intent 요청 vo
 */
internal fun buildSignInIntentRequest(): GetSignInIntentRequest {
    return GetSignInIntentRequest.builder()
        .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
        .build()
}

/**
 * @param block ([GoogleAuthResult]) -> Unit
 * 반환 응답을 선택적으로 처리한다.
 */
internal fun Fragment.handleSignInResult(
    block: (GoogleAuthResult) -> Unit, result: ActivityResult
) {

    // ApiException is caught before Exception so credential failures from
    // getSignInCredentialFromIntent arrive as ApiError, and anything else arrives as a plain
    // Error.
    try {
        val googleIdToken: String? =
            getSignInClient()?.getSignInCredentialFromIntent(result.data)?.googleIdToken
        // Both a detached fragment and a password credential picked in one tap leave the token
        // null and end as an Error wrapping NullPointerException.
        if (googleIdToken != null) {
            block(GoogleAuthSuccess.GoogleIdToken(googleIdToken))
        } else {
            block(GoogleAuthError.Error(NullPointerException()))
        }
    } catch (e: ApiException) {
        block(GoogleAuthError.ApiError(e))
    } catch (e: Exception) {
        block(GoogleAuthError.Error(e))
    }
}

/**
 * 원 탭 로그인 시작
 * @return Flow -> [GoogleAuthResult]
 */
fun Fragment.googleAuthBeginSignInFlow(): Flow<GoogleAuthResult> = callbackFlow {
    // The activity is checked first because the success listener is bound to it, and
    // activity-scoped Task listeners are removed when that activity stops.
    this@googleAuthBeginSignInFlow.activity?.let {
        getSignInClient()?.beginSignIn(buildBeginSignInRequest())
            ?.addOnSuccessListener(it) { result ->

                val sendRequest = IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                trySend(GoogleAuthSuccess.IntentSenderRequestData(sendRequest))

                close()
            }
            ?.addOnFailureListener {
                trySend(GoogleAuthError.Error(it))

                close()
            }
    } ?: run {
        trySend(GoogleAuthError.Error(IllegalStateException("Fragment $this + not attached to an activity.")))

        close()
    }

    // Suspends until one branch calls close(), keeping the flow open while the Task is pending.
    awaitClose()
}

/**
 * google oauth sign in intent
 * @return Flow -> [GoogleAuthResult]
 */
fun Fragment.googleAuthSignInFlow(): Flow<GoogleAuthResult> = callbackFlow {
    // Here only a missing SignInClient reaches the fallback, since a non-null Task always gets
    // both listeners.
    getSignInClient()?.getSignInIntent(buildSignInIntentRequest())
        ?.addOnSuccessListener { pendingIntent ->

            val sendRequest = IntentSenderRequest.Builder(pendingIntent).build()
            trySend(GoogleAuthSuccess.IntentSenderRequestData(sendRequest))

            close()
        }
        ?.addOnFailureListener {
            trySend(GoogleAuthError.Error(it))

            close()
        } ?: run {

        trySend(GoogleAuthError.Error(IllegalStateException("Fragment $this + not attached to an activity.")))

        close()
    }

    awaitClose()
}

/**
 * firebase 로그아웃
 */
fun googleAuthSignOut() {
    // Signs out only the user of the default FirebaseAuth instance.
    FirebaseAuth.getInstance().signOut()
}

/**
 * Registers a launcher whose sign-in credential result is passed to [block].
 */
fun Fragment.signInCredentialActivityResultLauncher(
    block: (GoogleAuthResult) -> Unit
): ActivityResultLauncher<IntentSenderRequest> {
    // registerForActivityResult must be called before the fragment is created, so create this
    // launcher during initialization and launch it later with the request a flow emits.
    return registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        handleSignInResult(block, result)
    }
}
