package kr.solvavik.lib.in_app_update

import android.os.Looper
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImmediateInAppUpdateTest {

    @Test
    fun withoutThePlayStoreTheUpdateReportsStoreNotInstalled() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val calls = mutableListOf<String>()

        ImmediateInAppUpdate(activity, activity).immediateInAppUpdate(
            successListener = { calls += "success" },
            failListener = { calls += "fail" },
            storeNotInstalled = { code, _ -> calls += "store $code" },
            errorListner = { code, _ -> calls += "error $code" },
        )

        val deadline = System.currentTimeMillis() + 5_000
        while (calls.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(1, calls.size)
        assertEquals("store", calls.single().substringBefore(' '))
    }
}
