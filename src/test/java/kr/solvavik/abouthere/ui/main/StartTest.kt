package kr.solvavik.abouthere.ui.main

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.FirebaseApp
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.ui.base.BaseNavFragment
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardView
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeFragment
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity
import kr.solvavik.abouthere.mypage.presentation.mypage.MyPageFragment
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.abouthere.ui.dialog.MainBannerDialog
import kr.solvavik.abouthere.ui.home.HomeFragment
import kr.solvavik.abouthere.ui.splash.SplashActivity
import kr.solvavik.abouthere.ui.widget.component.home.HomeRecyclerView
import kr.solvavik.abouthere.zzim.presentation.BuildingLikeListFragment
import kr.solvavik.abouthere.zzim.presentation.LikeTabFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/**
 * The program's start as Android runs it: the application the manifest names, then the launcher activity the
 * manifest's filter gives (SplashActivity), through the intro's checks to MainActivity and its first tab, against
 * the backend stand-in (stubs/backend) on this machine, which the setting `abouthere.backend` points the app at.
 * Each activity the program starts is started in turn; where the program waits for a person, a person's answer is
 * given and said (the location permission declined, the welcome's pages swiped through and skipped). The start's
 * banner over the home is closed for the day. A tab tapped
 * in the bottom menu is told so: the like tab then reloads its list.
 *
 * The README's start command (build/start.sh) runs it with `abouthere.start.print` set: it then prints what each
 * screen shows (its visible texts, dialogs and toasts) as it settles.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {

    companion object {
        /** Before the application is created, so that it reaches the stand-in from its first call. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    private val print = System.getProperty("abouthere.start.print") != null
    private lateinit var app: Application

    @get:Rule
    val programStart = ProgramStart()
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private val stopped = mutableSetOf<ActivityController<out Activity>>()
    private var lastShown = ""
    private var pending = ""
    private var answered: Any? = null
    private var clock = System.currentTimeMillis()
    private var toasts = 0

    @Test
    fun theLauncherReachesTheMainScreenWithItsTabs() {
        programStart.prepare()
        app = RuntimeEnvironment.getApplication()
        say("application: ${app.javaClass.name}, backend: ${System.getProperty("abouthere.backend")}")
        assertEquals(app.packageManager.getApplicationInfo(app.packageName, 0).className, app.javaClass.name)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val component = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        assertEquals(SplashActivity::class.java.name, component.name)
        start(launcher.setClassName(app, component.name))

        // the program runs (network answers come on their own threads) until its main screen settles on the first tab
        clock = System.currentTimeMillis()
        val end = clock + 90_000
        var settled = 0
        while (System.currentTimeMillis() < end && settled < 40) {
            step()
            settled = if (homeShown()) settled + 1 else 0
        }
        show(force = true)

        val main = top() as? MainActivity ?: error("the program stopped on ${top()?.javaClass?.simpleName}")
        val pager = main.findViewById<ViewPager2>(R.id.vp_home)!!
        assertEquals(5, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)
        val adapter = pager.adapter as MainFragmentStateAdapter
        assertTrue(adapter.getFragmentOrNull<HomeNavFragment>(0)!!.isResumed)
        assertTrue(adapter.getFragmentOrNull<HomeNavFragment>(0)!!.currentNavigationFragmentOrNull() is HomeFragment)

        // over the home, the start's banner for a guest, its image linking to its promotion; 오늘 하루 보지 않기 closes it for the day
        fun banner() = ShadowDialog.getShownDialogs().filterIsInstance<MainBannerDialog>().firstOrNull { it.isShowing }
        while (banner() == null && System.currentTimeMillis() < end) step()
        val banner = banner()!!
        assertEquals("yeogi://details?schemetype=eventdetail&id=3", banner.binding.image.tag)
        tap(banner.binding.neverShow)
        assertTrue(banner() == null)

        // the like and my-page tabs, tapped in the bottom menu, show their graphs' first screens
        for ((tab, screen) in listOf(R.id.like to LikeTabFragment::class.java, R.id.mypage to MyPageFragment::class.java)) {
            main.findViewById<View>(tab)!!.performClick()
            repeat(40) { step() }
            assertTrue(screen.isInstance(adapter.getFragmentOrNull<BaseNavFragment>(pager.currentItem)!!.currentNavigationFragmentOrNull()))
        }

        // the like tab, tapped again from another tab, reloads its list (a wish made elsewhere shows)
        val likeList = adapter.getFragmentOrNull<BaseNavFragment>(3)!!.currentNavigationFragmentOrNull()!!
            .childFragmentManager.fragments.filterIsInstance<BuildingLikeListFragment>().single()
        val chip = likeList.viewModel.refreshChip.value
        main.findViewById<View>(R.id.like)!!.performClick()
        repeat(40) { step() }
        assertTrue(likeList.viewModel.refreshChip.value !== chip)

        // back on the home tab, its category menu holds the stand-in's categories in rows, then the ticket, space, hourly-rental and elite homes; the motel cell's link opens the motel home
        main.findViewById<View>(R.id.home)!!.performClick()
        repeat(40) { step() }
        val menu = main.findViewById<RecyclerView>(R.id.rv_categories)!!
        assertEquals(listOf("모텔", "호텔·리조트", "펜션·풀빌라", "게스트하우스", "레저·티켓", "공간대여", "대실", "엘리트"), visible(menu).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() })
        // after the menu, one module of each kind the stand-in's data fills, the prompts as a guest without location sees them
        val modules = (main.findViewById<HomeRecyclerView>(R.id.rv_home)!!.adapter as DataBindingRecyclerAdapter<*>).itemList
        assertEquals(listOf("category", "logo", "mainBanner", "couponEvent", "RVP", "motel", "hotel", "pension", "guest", "mango", "black", "promotion",
            "simpleBanner", "eventList", "themeCarousel", "eventTimeSpecialPrice", "recommendationProduct", "recommendPlace", "signup", "copyright"),
            modules.mapNotNull { (it as ComponentUiData).typeLabel?.ifEmpty { null } }.distinct())
        menu.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        fun motelHome() = ((top() as? MainActivity)?.findViewById<ViewPager2>(R.id.vp_home)?.adapter as? MainFragmentStateAdapter)
            ?.getFragmentOrNull<HomeNavFragment>(0)?.currentNavigationFragmentOrNull() is MotelCategoryHomeFragment
        val until = System.currentTimeMillis() + 20_000
        while (!motelHome() && System.currentTimeMillis() < until) step()
        assertTrue(motelHome())

        // on the main screen on top (the motel home's link started one), the nearby tab lists the places near the area shown
        // (the location declined); a finger on a card's part above the list sheet's fold opens that place's detail
        val shownMain = top() as MainActivity
        shownMain.findViewById<View>(R.id.nearby)!!.performClick()
        fun card() = shownMain.findViewById<RecyclerView>(R.id.rv_seller_card)?.let { visible(it) }?.firstOrNull { it is SellerCardView }
        val listed = System.currentTimeMillis() + 20_000
        while (card() == null && System.currentTimeMillis() < listed) step()
        val shown = Rect().also { card()!!.getGlobalVisibleRect(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            shownMain.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0))
        }
        repeat(20) { step() }
        assertTrue(top() is PlaceDetailActivity)
        // the main screen that the motel link started showed no banner: it was closed for the day
        assertTrue(banner() == null)

        // that place (강남 스테이 호텔) and the main screen the motel link started closed, the home's recently viewed row shows it
        controllers.takeLast(2).forEach { it.get().finish() }
        repeat(20) { step() }
        val home = main.findViewById<HomeRecyclerView>(R.id.rv_home)!!
        home.scrollToPosition(modules.indexOfFirst { (it as ComponentUiData).typeLabel == "RVP" })
        repeat(20) { step() }
        assertTrue(visible(home.findViewById<View>(R.id.rv_recent)!!).any { it.id == R.id.tv_title && (it as TextView).text.toString().replace('\u00a0', ' ') == "강남 스테이 호텔" })

        // off the top, the floating menu holds the first four categories and 더보기; further down, the places discounted most,
        // the hotels' regions, the keywords searched most and the spaces lie in their grids and list, in order
        fun texts(view: View) = views(view).filter { it is TextView && it.isShown && it.width > 0 }.map { (it as TextView).text.toString() }.filter { it.isNotBlank() }
        assertEquals(listOf("모텔", "호텔·리조트", "펜션·풀빌라", "게스트하우스", "더보기"), texts(main.findViewById(R.id.cv_category_floating)!!))
        fun module(kind: Class<*>): View {
            val at = modules.indexOfFirst { kind.isInstance(it) }
            (home.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(at, 0)
            repeat(20) { step() }
            return home.findViewHolderForAdapterPosition(at)!!.itemView
        }
        assertEquals(4, views(module(ComponentUiData.Discount::class.java)).count { it.id == R.id.banner_image && it.height > it.width })
        assertEquals(listOf("서울", "부산", "제주"), texts(module(ComponentUiData.ProductArea::class.java)))
        assertEquals(listOf("많이 찾는 검색어", "제주", "해운대", "강남", "홍대", "풀빌라"), texts(module(ComponentUiData.TasteText::class.java)))
        assertEquals(listOf("공간대여 추천", "성수 파티룸", "더보기", "을지로 스튜디오", "더보기", "서면 회의실", "더보기"), texts(module(ComponentUiData.TasteBanner::class.java)))
    }

    private fun homeShown(): Boolean {
        val main = top() as? MainActivity ?: return false
        val adapter = main.findViewById<ViewPager2>(R.id.vp_home)?.adapter as? MainFragmentStateAdapter ?: return false
        return adapter.getFragmentOrNull<HomeNavFragment>(0)?.isResumed == true
    }

    /** One turn: the main thread's clock follows the real one, a started activity comes up, a person answers, the screen is told. */
    private fun step() {
        Thread.sleep(50)
        val now = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clock))
        clock = now
        shadowOf(app).nextStartedActivity?.let { start(it) }
        controllers.removeAll { c -> c.get().isFinishing.also { if (it) (if (c in stopped) c else c.pause().stop()).destroy() } }
        controllers.lastOrNull()?.takeIf { stopped.remove(it) }?.restart()?.resume()
        answer()
        show()
    }

    private fun start(intent: Intent) {
        val name = intent.component?.className ?: return say("(not opened here: $intent)")
        val type = Class.forName(name).asSubclass(Activity::class.java)
        say("--> ${type.simpleName} ${intent.data ?: ""}")
        controllers.lastOrNull()?.takeIf { !it.get().isFinishing && stopped.add(it) }?.pause()?.stop()
        controllers += Robolectric.buildActivity(type, intent).setup()
    }

    private fun top(): Activity? = controllers.lastOrNull()?.get()

    /**
     * What a person does where the program waits: the location permission is declined (its notes closed, the system
     * prompt denied), the welcome's pages are swiped through and the welcome skipped.
     */
    private fun answer() {
        val activity = top() ?: return
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let {
            if (activity.javaClass.simpleName == "PermissionActivity") {
                val button = it.getButton(AlertDialog.BUTTON_NEGATIVE)?.takeIf { b -> b.visibility == View.VISIBLE }
                    ?: it.getButton(AlertDialog.BUTTON_POSITIVE)
                show(force = true)
                say("(taps \"${button.text}\")")
                button.performClick()
            }
        }
        shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }?.let { request ->
            answered = request
            show(force = true)
            say("(the system asks for ${request.requestedPermissions.joinToString()}: denied)")
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        }
        if (fragments(activity).any { it.javaClass.simpleName == "WelcomeFragment" }) {
            val views = visible(activity.window.decorView)
            val skip = views.firstOrNull { it.id == R.id.tv_cancel } ?: views.filterIsInstance<ViewPager2>()
                .firstOrNull { it.id == R.id.vp_welcome && it.currentItem + 1 < (it.adapter?.itemCount ?: 0) }?.let {
                    show(force = true)
                    say("(swipes to the next page)")
                    it.currentItem += 1
                    return
                } ?: return
            show(force = true)
            say("(taps \"${(skip as TextView).text}\")")
            skip.performClick()
        }
    }

    /** Prints the top screen once it has held still for a turn or when [force]d; only what changed. */
    private fun show(force: Boolean = false) {
        val activity = top() ?: return
        val names = (listOf(activity) + fragments(activity)).joinToString(" > ") { it.javaClass.simpleName }
        val texts = (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .flatMap { root -> visible(root).flatMap(::texts) }
        val newToasts = ShadowToast.shownToastCount() - toasts
        if (newToasts > 0) { toasts += newToasts; say("(toast) ${ShadowToast.getTextOfLatestToast()}") }
        val screen = "[$names]\n  " + texts.distinct().joinToString("\n  ").ifEmpty { "(no text)" }
        if (screen != lastShown && (force || screen == pending)) { lastShown = screen; say(screen) }
        pending = screen
    }

    private fun fragments(activity: Activity): List<Fragment> {
        fun of(manager: FragmentManager): List<Fragment> = manager.fragments.filter { it.isResumed }.flatMap { listOf(it) + of(it.childFragmentManager) }
        return ((activity as? FragmentActivity)?.supportFragmentManager?.let(::of) ?: emptyList())
            .filter { it.javaClass.name.startsWith("kr.solvavik") }
    }

    /** The views on screen under [root], in drawing order. */
    private fun visible(root: View): List<View> {
        val out = mutableListOf<View>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(Rect())) return
            out += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun texts(view: View): List<String> = when {
        view is ViewRootForTest -> semantics(view.semanticsOwner.rootSemanticsNode)
        view is EditText -> listOf(view.text.ifEmpty { view.hint ?: "" }.let { "[${it}]" })
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ImageView && view.drawable != null && view.id != View.NO_ID && view.width > 1 ->
            listOf("(image ${view.resources.getResourceEntryName(view.id)})")
        else -> emptyList()
    }

    private fun semantics(node: SemanticsNode): List<String> =
        listOfNotNull(
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")?.takeIf { it.isNotBlank() },
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { "[$it]" },
        ) + node.children.flatMap(::semantics)

    private fun say(line: String) {
        if (print) println(line)
    }
}

/**
 * The backend stand-in for a test class of the program (StartTest, CouponBoxTest, TicketBuyTest, TicketHistoryTest, KeywordSearchTest,
 * CategoryListTest, RoomBookingTest, BlackHomeTest): started before the class unless the setting `abouthere.backend` already points the
 * app elsewhere, stopped after it.
 */
internal object TestBackend {
    private var backend: BackendServer? = null

    fun start() {
        if (System.getProperty("abouthere.backend").isNullOrBlank()) {
            backend = BackendServer.start(0).also { System.setProperty("abouthere.backend", it.baseUrl) }
        }
    }

    fun stop() {
        backend?.let { it.stop(); System.clearProperty("abouthere.backend") }
        backend = null
    }
}

/** Runs the main looper in 50 ms steps until [done], for 30 s at most (CategoryListTest, RoomBookingTest, TicketBuyTest, KeywordSearchTest). */
internal fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}

/** A finger on [view]: its nearest clickable parent takes the tap once it is enabled and shown (MyInfoTest, DebugAndGuideLinkTest). */
internal fun tap(view: View) {
    var v = view
    while (!v.isClickable) v = v.parent as View
    idleUntil { v.isEnabled && v.width > 0 && v.height > 0 }
    assertTrue("${v.javaClass.simpleName} enabled and shown", v.isEnabled && v.width > 0 && v.height > 0)
    v.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps the view shown on [activity] with [text], once it shows. */
internal fun tap(activity: Activity, text: String) {
    val labelled = { views(activity.window.decorView).lastOrNull { it.isShown && (it as? TextView)?.text?.toString() == text } }
    idleUntil { labelled() != null }
    tap(labelled()!!)
}

/**
 * The program's start in a test class (StartTest and the classes that open its screens in its own application), a rule of
 * the class. Android installs the app's content providers (androidx.startup's initializers, Firebase's) between the
 * application's attach and its onCreate; Robolectric installs none, so [prepare] has them installed at that point, in a
 * fresh process: Firebase's apps made by earlier tests in this JVM do not carry over, nor do the waits of Compose's main
 * dispatcher (one for the JVM: a frame or a task it posted in an earlier test, which Robolectric's reset of the main looper
 * dropped, leaves it waiting for that post for good, so no later composition's effect or state runs; its waits end and
 * what waited is posted again). After each test, the JVM's handler from before the program installs its own (which ends
 * the process) is given back.
 */
class ProgramStart : ExternalResource() {
    /** Held here: the monitor keeps its callbacks weakly. */
    private val providers = ApplicationLifecycleCallback { created, stage ->
        if (stage == ApplicationStage.PRE_ON_CREATE) installProviders(created)
    }
    private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()

    fun prepare() {
        FirebaseApp.clearInstancesForTest()
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        dispatcher.dispatch(dispatcher, Runnable {})
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(providers)
    }

    override fun after() = Thread.setDefaultUncaughtExceptionHandler(jvmHandler)
}

/** [view] and every view under it (RoomBookingTest, KeywordSearchTest, BlackHomeTest). */
internal fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The fragments under [manager], each followed by its own children. */
internal fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

/**
 * Installs the app's content providers, as Android does before its onCreate (ProgramStart), and
 * refuses, as a device does, to start an activity the manifest does not declare.
 */
internal fun installProviders(application: Application) {
    shadowOf(application).checkActivities(true)
    // a device's system permission screen, which Activity.requestPermissions starts (in Robolectric's permission controller package)
    val grant = ComponentName("org.robolectric.permissioncontroller", "GrantPermissionsActivity")
    shadowOf(application.packageManager).addActivityIfNotPresent(grant)
    shadowOf(application.packageManager).addIntentFilterForActivity(grant,
        IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers.orEmpty()
        .sortedByDescending { it.initOrder }
        .forEach { Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it) }
}
