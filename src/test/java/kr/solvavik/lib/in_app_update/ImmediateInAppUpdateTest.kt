/*
 * Runs ImmediateInAppUpdate on a Robolectric activity where the Play Store is absent and checks
 * that only storeNotInstalled fires. Each listener appends a tag and the code it receives to
 * calls, so the assert reads only the word before the first space. The answer arrives through
 * main-looper tasks, which the loop runs for at most 20 rounds.
 */
package kr.solvavik.lib.in_app_update

import android.os.Looper
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedLooper

@RunWith(RobolectricTestRunner::class)
class ImmediateInAppUpdateTest {

    @Test
    fun withoutThePlayStoreTheUpdateReportsStoreNotInstalled() {
        // setup moves the activity through create, start and resume before it is used.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val calls = mutableListOf<String>()

        ImmediateInAppUpdate(activity, activity).immediateInAppUpdate(
            successListener = { calls += "success" },
            failListener = { calls += "fail" },
            storeNotInstalled = { code, _ -> calls += "store $code" },
            errorListner = { code, _ -> calls += "error $code" },
        )

        // Play's answer reaches the listeners through the main looper: run each task posted there
        // (poll returns as soon as one is) until the answer came.
        val mainLooper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        mainLooper.idle()
        // Each round waits up to 5 s for a task and then runs all queued ones. Once calls has an
        // entry, the remaining rounds do nothing.
        repeat(20) {
            if (calls.isEmpty()) {
                mainLooper.poll(5_000)
                mainLooper.idle()
            }
        }
        // A size of 1 means no other listener fired as well.
        assertEquals(1, calls.size)
        assertEquals("store", calls.single().substringBefore(' '))
    }
}
