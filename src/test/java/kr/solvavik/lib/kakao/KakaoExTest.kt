package kr.solvavik.lib.kakao

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KakaoExTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun kakaoOpenWithDefaultOpensTheUriInABrowser() {
        val uri = Uri.parse("https://example.org/page")
        var error: Throwable? = null

        context.kakaoOpenWithDefault(uri) { error = it }

        val started = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(uri, started.data)
        assertEquals(null, error)
    }

    @Test
    fun aFailedLoginEndsTheFlowWithItsError() = runBlocking {
        // toList returns only because the flow closes after the one result
        val results = context.loginWithKakao().toList()

        assertEquals(1, results.size)
        assertTrue(results.single() is KakaoResult.Error)
    }
}
