/*
 * Builds a RecentViewModel from proxy DAOs and managers, plus an InitializedUiFlowObserver bound
 * to a real ComponentActivity and HomeRecyclerView. It then clicks recent items of two service
 * types. After each click the view model's current uiFlow value is passed to the observer by hand,
 * and the intent the activity started is read back from Robolectric.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import android.app.Application
import androidx.activity.ComponentActivity
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.common.data.model.local.RecentEntity
import kr.solvavik.abouthere.common.local.dao.CalendarDao
import kr.solvavik.abouthere.common.local.dao.LargeObjectDao
import kr.solvavik.abouthere.common.local.dao.RecentDao
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity
import kr.solvavik.abouthere.space.presentation.SpaceActivity
import kr.solvavik.abouthere.ui.recent.RecentViewModel
import kr.solvavik.lib.preference.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A recent item tapped on the home opens the screen of its service type: a stay opens the place
 * detail for its product, a space rental the space screen.
 */
@RunWith(RobolectricTestRunner::class)
class InitializedUiFlowObserverTest {

    /**
     * Proxy fake: any method whose declared return type is exactly Flow gets an empty flow, so
     * collectors finish rather than get null; every other method is answered by its name alone.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Flow::class.java) emptyFlow<Any>() else answer(method.name)
        } as T

    @Test
    fun aRecentItemOpensTheScreenOfItsServiceType() {
        val app = RuntimeEnvironment.getApplication() as Application
        // Unconfined runs coroutines started by the managers at once in the calling thread.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Every DAO fake answers null, and the user manager fake answers false to every call that
        // does not return a Flow.
        val recentViewModel = RecentViewModel(
            app, fake<RecentDao> { null }, PreferencesManager(app), LargeObjectManager(scope, fake<LargeObjectDao> { null }),
            RoomCalendarUseCase(scope, fake<CalendarDao> { null }, ToastManager(app, null)), fake<IUserManager> { false },
        )
        // A real ComponentActivity gives the observer something to start screens from, and
        // Robolectric records each started intent.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = HomeRecyclerView(activity)
        val observer = InitializedUiFlowObserver(activity, view, fake<ISchemeAction> { null }, recentViewModel)

        // Makes a recent item with id 7 and the given type's code, clicks it, and feeds the
        // resulting uiFlow value to the observer. It then returns the next started intent. The !!
        // needs recentItemClick to set uiFlow before it returns, and nextStartedActivity takes the
        // intent off the queue, so each call sees only its own.
        fun open(serviceType: ServiceType) = recentViewModel.recentItemClick(
            RecentEntity(7, serviceType.serviceType, null, "호텔", "서울", "", false, false, null, null)
        ).also { observer.onChanged(recentViewModel.uiFlow.value!!) }.let { shadowOf(activity).nextStartedActivity }

        // The stay type BUILDING must open PlaceDetailActivity.
        val stay = open(ServiceType.BUILDING)
        assertEquals(PlaceDetailActivity::class.java.name, stay.component?.className)
        // The default of -1 tells a missing extra apart from the id 7 given to the recent item.
        assertEquals(7, stay.getIntExtra("placeId", -1))
        // SPACE_RENTAL must open SpaceActivity instead.
        assertEquals(SpaceActivity::class.java.name, open(ServiceType.SPACE_RENTAL).component?.className)
    }
}
