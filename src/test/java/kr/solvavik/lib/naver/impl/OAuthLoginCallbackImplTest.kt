package kr.solvavik.lib.naver.impl

import org.junit.Assert.assertEquals
import org.junit.Test

class OAuthLoginCallbackImplTest {

    @Test
    fun eachSdkResultReachesItsOwnHandler() {
        val calls = mutableListOf<String>()
        val callback = OAuthLoginCallbackImpl().apply {
            onSuccess = { calls += "success" }
            onError = { code, message -> calls += "error $code $message" }
            onFailure = { status, message -> calls += "failure $status $message" }
        }

        callback.onFailure(503, "unavailable")
        callback.onError(-1, "cancelled")
        callback.onSuccess()

        assertEquals(listOf("failure 503 unavailable", "error -1 cancelled", "success"), calls)
    }
}
