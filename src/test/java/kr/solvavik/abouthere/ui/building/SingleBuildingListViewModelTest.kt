/*
 * Checks that the single building list publishes its refresh parameters with the party size read
 * from the calendar store. The calendar DAO is a proxy whose getCalendarByServiceType answers a
 * BUILDING entry holding 4, while RoomCalendarUseCase and GCLocationManager are real. After init
 * the main looper is idled once, and the observed DefaultParams must carry 4 and the very Schedule
 * passed in.
 */
package kr.solvavik.abouthere.ui.building

import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.emptyFlow
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.data.model.local.CalendarEntity
import kr.solvavik.abouthere.common.local.dao.CalendarDao
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.lib.preference.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The single building list opens its page once date, place and party are known, with the party size stored for stays. */
@RunWith(RobolectricTestRunner::class)
class SingleBuildingListViewModelTest {

    /**
     * Every call on the proxy is answered by the lambda, which is given the method name; the
     * default lambda answers null to all.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun theListOpens_withTheStoredPartySize() {
        val app = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val preferences = PreferencesManager(app)
        // Only these two DAO methods get answers. The 4 in the entity is the party size the
        // assertion expects back.
        val calendarDao = fake<CalendarDao> {
            when (it) {
                "getCalendarByServiceType" -> CalendarEntity(ServiceType.BUILDING, Page.Category, null, 4)
                "getAllCalendarFlow" -> emptyFlow<List<CalendarEntity>>()
                else -> null
            }
        }
        val viewModel = SingleBuildingListViewModel(
            app,
            GCLocationManager(app, scope, preferences, PermissionManager(app), AddressUseCase(fake()), fake<FirebaseAction>()),
            RoomCalendarUseCase(scope, calendarDao, ToastManager(app, null)),
        )
        var params: SingleBuildingListViewModel.DefaultParams? = null
        // observeForever keeps refresh active and records the latest DefaultParams it emits.
        viewModel.refresh.observeForever { params = it }

        val schedule = Schedule()
        viewModel.init(schedule)
        // A single idle runs what init posted to the main looper. There is no polling, so the
        // params must be ready after this one pass.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(4, params?.currentPersonCount)
        // assertSame checks identity: the params must hold the same Schedule object that was
        // passed to init.
        assertSame(schedule, params?.schedule)
    }
}
