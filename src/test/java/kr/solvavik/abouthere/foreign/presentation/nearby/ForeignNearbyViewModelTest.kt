package kr.solvavik.abouthere.foreign.presentation.nearby

import android.content.Intent
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import kr.solvavik.abouthere.SolvavikApp
import kr.solvavik.abouthere.foreign.presentation.schedule.ForeignComposeCalendarActivity
import kr.solvavik.abouthere.ui.main.ProgramStart
import kr.solvavik.abouthere.ui.main.TestBackend
import kr.solvavik.abouthere.ui.splash.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The overseas nearby map's view model, which outlives the map screen's view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SolvavikApp::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ForeignNearbyViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val programStart = ProgramStart()

    @Test
    fun theMapOfADestroyedViewIsNotKept() {
        programStart.prepare()
        val app = RuntimeEnvironment.getApplication() as SolvavikApp
        app.appConfig.firstActivityClass = SplashActivity::class.java
        // a screen of the app's overseas part holds the nearby map screen
        val controller = Robolectric.buildActivity(ForeignComposeCalendarActivity::class.java, Intent(app, ForeignComposeCalendarActivity::class.java)).setup()
        val fragment = ForeignNearbyFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // the map arrives, as the screen's map fragment hands it over once it is ready
        val delegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGoogleMapDelegate::class.java)) { _, _, _ -> null } as IGoogleMapDelegate
        val map = WeakReference(GoogleMap(delegate))
        fragment.viewModel.initMap(map.get())

        // the screen's view is destroyed while the fragment and its view model stay (another screen is put in front)
        controller.get().supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        for (attempt in 0 until 10) {
            if (map.get() == null) break
            System.gc()
            Thread.sleep(50)
        }
        controller.pause().stop().destroy()

        assertNull(map.get())
    }
}
