package kr.solvavik.abouthere.ui.main

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.SolvavikApp
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.model.internal.RoomItemModel
import kr.solvavik.abouthere.base.ui.image.list.ImageListActivity
import kr.solvavik.abouthere.base.webview.GCWebActivity
import kr.solvavik.abouthere.base.webview.WebViewCommandModel
import kr.solvavik.abouthere.ui.building.detail.room.RoomDetailActivity
import kr.solvavik.abouthere.ui.building.detail.room.components.RoomMotelButton
import kr.solvavik.abouthere.ui.splash.SplashActivity
import kr.solvavik.abouthere.ui.widget.sellercard.component.RoomDetailParagraphView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView

/**
 * A room's detail as the backend stand-in gives it: its details' sections and its pictures, which open the image list;
 * booking the room as a guest: its stay button asks to sign in, and going on as a guest opens the checkout page of the
 * room's reservation link for the stay.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RoomBookingTest {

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

    private fun withText(root: View, text: String) = views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    @Test
    fun theDetailShowsItsSectionsAndAPictureOpensTheImageList() {
        programStart.prepare()
        // the data set's Busan motel's room, let by the hour too, at a place with parking and Wi-Fi
        val intent = Intent().putExtra(RoomDetailActivity.EXTRA_ROOM_ITEM, RoomItemModel(placeId = 104, placeTitle = "광안리 모텔", categoryId = 1, roomId = 1041, roomName = "일반실"))
        (RuntimeEnvironment.getApplication() as SolvavikApp).appConfig.firstActivityClass = SplashActivity::class.java
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_space)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 1 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idleUntil { views(list).filterIsInstance<RoomDetailParagraphView>().size == 2 }
        // each section: its title and its lines (each beside its bullet) in order, the image shown for the one that has one
        val sections = views(list).filterIsInstance<RoomDetailParagraphView>()
        assertEquals(
            listOf(listOf("객실 정보", "기준 2인 · 최대 2인", "체크인 15:00 · 체크아웃 11:00", "대실 최대 4시간"), listOf("편의시설", "주차장", "와이파이")),
            sections.map { section -> views(section).filterIsInstance<TextView>().filter { it.isShown && it.id != R.id.tv_bullet }.map { it.text.toString() } },
        )
        assertEquals(listOf(true, false), sections.map { section -> views(section).filterIsInstance<ImageView>().single().isShown })

        // the second picture's tap opens the image list at it
        val pager = views(activity.window.decorView).filterIsInstance<ViewPager2>().single()
        idleUntil { pager.adapter?.itemCount == 3 }
        pager.setCurrentItem(1, false)
        idleUntil { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1) != null }
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ImageListActivity::class.java.name, opened.component?.className)
        val images = opened.getSerializableExtra(ImageListActivity.EXTRA_IMAGE_ITEM) as ImageItemModel
        assertEquals(1, images.position)
        assertEquals(listOf("일반실 전경", "일반실 침대", "일반실 욕실"), images.images!!.map { it.title })
    }

    @Test
    fun aGuestsStayBookingOpensTheCheckoutPage() {
        programStart.prepare()
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview" })
        // the data set's Busan motel and its room (55,000 won a night), for the default stay (tonight, 2 persons)
        val intent = Intent().putExtra(RoomDetailActivity.EXTRA_ROOM_ITEM, RoomItemModel(placeId = 104, placeTitle = "광안리 모텔", categoryId = 1, roomId = 1041, roomName = "일반실"))
        // the program was started from its launcher (a screen opened first restarts it through the splash)
        (RuntimeEnvironment.getApplication() as SolvavikApp).appConfig.firstActivityClass = SplashActivity::class.java
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, intent).setup().get()
        // the stay button (a Compose view) books through the handler the room's price cell gives it when the list shows it
        val button = activity.findViewById<RoomMotelButton>(R.id.motel_room_button)!!
        idleUntil { button.motelResponse != null && activity.findViewById<RecyclerView>(R.id.rv_space)!!.childCount > 0 }
        assertEquals("숙박 예약", button.motelResponse!!.motelStayText)
        button.onClickReserve()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        withText(ShadowDialog.getLatestDialog().window!!.decorView, "비회원으로 계속하기")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        val checkout = started.single { it.component?.className == GCWebActivity::class.java.name }
        assertTrue(checkout.getSerializableExtra(GCWebActivity.EXTRA_COMMAND_MODEL) is WebViewCommandModel.PaymentCommandModel)
        // the checkout page loads the room's reservation link with the stay's fields as its request headers
        val web = Robolectric.buildActivity(GCWebActivity::class.java, checkout).setup().get().findViewById<WebView>(R.id.cv_webview)!!
        idleUntil { shadowOf(web).lastLoadedUrl != null }
        assertTrue(shadowOf(web).lastLoadedUrl.substringBefore('?').endsWith("/reservation/stay"))
        assertEquals(listOf("104", "1041", "55000"), listOf("ano", "armgno", "sale_price").map { shadowOf(web).lastAdditionalHttpHeaders[it] })
    }
}
