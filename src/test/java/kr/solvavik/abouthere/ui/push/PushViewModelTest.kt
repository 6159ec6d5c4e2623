/*
 * Checks how PushViewModel.pushEntrance reads a push payload. A scheme in the payload's options
 * becomes a Scheme event, and options without one produce Finish. Each assertion uses a new view
 * model with its own EventBus and a DataStoreRepository proxy that returns null for every call.
 */
package kr.solvavik.abouthere.ui.push

import android.os.Looper
import java.lang.reflect.Proxy
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.common.domain.repository.DataStoreRepository
import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opening a push: its scheme is taken from the payload's options and handed to the screen; a push without one ends it. */
@RunWith(RobolectricTestRunner::class)
class PushViewModelTest {

    /**
     * Every call on this DataStoreRepository proxy returns null.
     */
    private fun viewModel() = PushViewModel(
        EventBus(),
        DataStoreUseCase(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DataStoreRepository::class.java)) { _, _, _ -> null } as DataStoreRepository),
    )

    /**
     * Calls pushEntrance, runs what it posted to the main looper, and returns the latest event
     * without marking it handled. It returns null if nothing was posted.
     */
    private fun PushViewModel.entered(type: String, message: String): PushViewModel.UiFlow? {
        pushEntrance(type, message)
        shadowOf(Looper.getMainLooper()).idle()
        return uiFlow.value?.peekContent()
    }

    @Test
    fun theSchemeOfAJsonPush_isOpened_andAPushWithoutOne_finishes() {
        // The scheme string comes back as given, and the notificationId next to it has no effect
        // on the result.
        assertEquals(
            PushViewModel.UiFlow.Scheme("abouthere://event?id=7"),
            viewModel().entered("FCM", """{"options":{"scheme":"abouthere://event?id=7","notificationId":"n1"}}"""),
        )
        // A new view model keeps the first case's event out of this one. Empty options lead to
        // Finish.
        assertEquals(PushViewModel.UiFlow.Finish, viewModel().entered("FCM", """{"options":{}}"""))
    }
}
