/*
 * Stores a host through LargeObjectManager into an in-memory table, then reads it back through
 * HostInfoViewModel. The DAO is a reflection proxy over the rows map: insert stores each row under
 * its idx, and selectByIdx returns that row or null. The test inserts the host and waits until the
 * row is written. It then passes the returned index to the view model through SavedStateHandle and
 * pumps the main looper until hostInfos is set.
 */
package kr.solvavik.abouthere.space.presentation.detail.host

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.local.dao.LargeObjectDao
import kr.solvavik.abouthere.common.data.model.local.LargeObjectEntity
import kr.solvavik.abouthere.space.model.response.SpaceDetailResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host sheet reads the host the detail screen stored (encrypted) under an index and lists its
 * known fields in a fixed order, leaving out the ones the host has not given.
 */
@RunWith(RobolectricTestRunner::class)
class HostInfoViewModelTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The large-object table, as rows by index. */
    private val rows = java.util.concurrent.ConcurrentHashMap<Long, LargeObjectEntity>()
    /**
     * Methods other than insert and selectByIdx do nothing and return Unit.
     */
    private val dao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LargeObjectDao::class.java)) { _, method, args ->
        when (method.name) {
            "insert" -> (args[0] as Array<*>).forEach { val row = it as LargeObjectEntity; rows[row.idx] = row }
            "selectByIdx" -> rows[args[0] as Long]
            else -> Unit
        }
    } as LargeObjectDao

    @Test
    fun theStoredHostIsListedInOrderWithoutItsMissingFields() {
        ResourceContext.initializeContext(app)
        // Dispatchers.Unconfined runs the manager's coroutines on the calling thread only until
        // their first suspension. Work after that point may finish on another thread, which is why
        // the row is polled below.
        val manager = LargeObjectManager(CoroutineScope(Dispatchers.Unconfined), dao)
        val host = SpaceDetailResponse.Place.Host(
            email = "host@space.test", name = "공간지기", phoneNumber = "010-0000-0000", ceoName = "김대표",
            businessName = "파티룸 주식회사", businessLicenseNumber = null, totalAddress = null,
        )
        val idx = manager.insertOrNull(host)!!
        // Polls the map until the insert lands. With no write, this loop never ends.
        while (rows[idx] == null) Thread.sleep(10)

        val viewModel = HostInfoViewModel(SavedStateHandle(mapOf(HostInfoActivity.EXTRA_HOST_IDS to idx)), manager)
        var waited = 0
        // Tries at most 100 times, 20 ms apart, and idles the main looper each round so posted
        // LiveData updates run. After about 2 s the !! below fails.
        while (viewModel.hostInfos.value == null && waited++ < 100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The expected order is CEO name, business name, email, phone. The null licence number and
        // address are left out, and the host's name is not listed.
        assertEquals(
            listOf("김대표", "파티룸 주식회사", "host@space.test", "010-0000-0000"),
            viewModel.hostInfos.value!!.map { it.value }
        )
    }
}
