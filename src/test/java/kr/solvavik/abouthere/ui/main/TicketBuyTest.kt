/*
 * Robolectric tests drive the ticket product screen against the test backend, which the companion
 * starts once before this class's tests and stops after them, so all its tests share it. Each test
 * first calls programStart.prepare() and builds TicketProductActivity from an Intent carrying a
 * product id. It then waits with idleUntil for the loaded data or views, clicks, idles the main
 * looper, and checks what the screen shows or the Intent it started, read from the activity's
 * shadow. The private cell() helper scrolls the product list to a cell of a given type and waits
 * until a given view in it is laid out.
 */
package kr.solvavik.abouthere.ui.main

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.webview.GCWebActivity
import kr.solvavik.abouthere.base.webview.WebViewCommandModel
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.ProductDetail.TicketDetailCode
import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketOptionItemUiData
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData
import kr.solvavik.abouthere.ticket.presentation.option.OptionActivity
import kr.solvavik.abouthere.ticket.presentation.dialog.TicketOptionViewModel
import kr.solvavik.abouthere.ticket.presentation.dialog.TicketProductOptionBottomSheetDialog
import kr.solvavik.abouthere.ui.map.MapActivity
import kr.solvavik.abouthere.ui.ticket.product.TicketProductActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowWebView

/**
 * Buying a ticket in the program's own application: the product page's option sheet lists the product's options for
 * its first sale day from the backend stand-in, an option added prices the buy button, and the button opens the
 * ticket checkout page for that order.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketBuyTest {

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
    fun theSheetsOptionOpensTheCheckout() {
        // Each test calls prepare() before building any activity.
        programStart.prepare()
        // With Robolectric's ShadowWebView, this package is what a lookup of the current WebView
        // package returns, instead of none.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview" })
        val intent = Intent().putExtra("product_id", 301)
        // setup() runs the activity through create, start, postCreate, resume and visible, so the
        // screen begins loading product 301 here.
        val activity = Robolectric.buildActivity(TicketProductActivity::class.java, intent).setup().get()
        // The sheet is asked for the same uid, 301, that the intent carries.
        activity.showTicketProductOptionBottomSheetDialog(productUid = 301, isClickGift = null)

        // These lambdas look the dialog up again on each call, because the fragment and its view
        // exist only after the main looper has run. singleOrNull gives null while no sheet is
        // attached.
        val sheet = { activity.supportFragmentManager.fragments.filterIsInstance<TicketProductOptionBottomSheetDialog>().singleOrNull() }
        val options = { sheet()?.view?.findViewById<RecyclerView>(R.id.rv_option) }
        // the options of the first sale day, which the sheet picks and asks for again (a pick before then is emptied)
        val day = { sheet()?.let { ViewModelProvider(it)[TicketOptionViewModel::class.java].optionResponse.value?.itemSummary?.items?.firstOrNull()?.item?.reservedAt } }
        // The wait needs both the day and a non-empty adapter, so the row count below is taken
        // from the day's list.
        idleUntil { day() != null && (options()?.adapter?.itemCount ?: 0) > 0 }
        val list = options()!!
        // The RecyclerView creates child views only during layout, so it is measured at exactly
        // 1080 px wide and at most 1920 px tall, then laid out at that height. childCount then
        // counts the rows placed, which is 2 here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        assertEquals(2, list.childCount)

        // Adding the first row's option makes one item at 59,000원, and the idle lets the sheet
        // render that on the buy button.
        list.getChildAt(0).findViewById<View>(R.id.btn_add)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val buy = sheet()!!.requireView().findViewById<android.widget.TextView>(R.id.tv_buy)!!
        assertEquals("1개 59,000원 구매하기", buy.text.toString())
        // The tap is followed by an idle so that the Intent it starts is queued before the shadow
        // is read.
        buy.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivity takes the oldest Intent from the shadow's queue. The checkout must
        // be a GCWebActivity given a TicketPaymentCommandModel.
        val checkout = shadowOf(activity).nextStartedActivity
        assertEquals(GCWebActivity::class.java.name, checkout.component?.className)
        assertTrue(checkout.getSerializableExtra(GCWebActivity.EXTRA_COMMAND_MODEL) is WebViewCommandModel.TicketPaymentCommandModel)
    }

    /** A flight with one option line chosen (성인 only): back from its option screen, the product keeps that line. */
    @Test
    fun theOptionScreenHandsItsOneChosenLineBack() {
        programStart.prepare()
        val product = Robolectric.buildActivity(TicketProductActivity::class.java, Intent().putExtra("product_id", 305)).setup().get()
        var options: TicketOptionSelectResponse? = null
        // The callback stores the response, and idleUntil runs the main looper until it has
        // arrived.
        product.viewModel.getOptionItemLists(305) { options = it }
        idleUntil { options != null }
        // first throws if the response has no option of that name.
        val adult = TicketOptionItemUiData(options!!.items!!.first { it.name == "김포→제주 성인" })
        // The saved list holds only this one line before the option screen opens.
        product.viewModel.saveOptionItems = listOf(adult)
        product.showOptionActivity(305, TicketDetailCode.AIRLINE_TICKET_DEAL, options!!)

        // The request holds the Intent and the request code, and the option screen is built from
        // that same Intent.
        val request = shadowOf(product).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(OptionActivity::class.java, request.intent).setup().get()
        // Going back finishes the option screen. Its shadow then holds the result code and Intent,
        // which receiveResult hands to the product's onActivityResult for the matching request.
        screen.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(product).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)

        // After the round trip, the saved list must still be just the adult line.
        assertEquals(listOf(adult), product.viewModel.saveOptionItems)
    }

    /** The product page's cell of [kind], scrolled to and laid out, once the product has loaded. */
    private fun cell(product: TicketProductActivity, kind: Class<out TicketProductUiData>, id: Int): View {
        // cell() waits twice. It first waits for a cell of the given kind in the adapter's item
        // list, which stays empty while the adapter is not a DataBindingRecyclerAdapter. After
        // scrolling, it waits for the view id to be shown with a height.
        val list = product.findViewById<RecyclerView>(R.id.rv_ticket_product)!!
        val cells = { (list.adapter as? DataBindingRecyclerAdapter<*>)?.itemList.orEmpty() }
        idleUntil { cells().any { kind.isInstance(it) } }
        // Scrolling to the cell's index makes the list bind the cell's view, which a cell further
        // down would otherwise lack.
        list.scrollToPosition(cells().indexOfFirst { kind.isInstance(it) })
        idleUntil { views(list).any { it.id == id && it.isShown && it.height > 0 } }
        // first throws if no view with the id is found.
        return views(list).first { it.id == id }
    }

    /** A product's additional details: each section's title over its paragraphs, in the order the server sends them. */
    @Test
    fun theDetailListsItsAdditionalParagraphsInOrder() {
        programStart.prepare()
        // Product 301 is shown with visible(), so that the isShown and height checks can pass.
        val product = Robolectric.buildActivity(TicketProductActivity::class.java, Intent().putExtra("product_id", 301)).setup().visible().get()
        val details = cell(product, TicketProductUiData.AdditionalDetail::class.java, R.id.rv_details)
        // Only shown TextViews with a height count, in the order views() yields them, so titles
        // and paragraphs interleave as laid out.
        val texts = views(details).filter { it is TextView && it.isShown && it.height > 0 }.map { (it as TextView).text.toString() }
        assertEquals(listOf("이용 안내", "유효기간: 2027-03-31까지", "사용처: 롯데월드 (서울 송파구 올림픽로 240)",
            "옵션 안내", "종일권 대인: 59,000원", "종일권 소인: 47,000원"), texts)
    }

    /** A brand with several stores: the product's nearby-store map opens the brand's stores, one card each, in order. */
    @Test
    fun theNearbyStoreMapOpensTheBrandsStores() {
        programStart.prepare()
        val product = Robolectric.buildActivity(TicketProductActivity::class.java, Intent().putExtra("product_id", 304)).setup().visible().get()
        // Tapping product 304's nearby-store map image starts an Intent, and that Intent builds
        // the map screen.
        tap(cell(product, TicketProductUiData.NearbyStore::class.java, R.id.iv_nearby_store_map))

        val map = Robolectric.buildActivity(MapActivity::class.java, shadowOf(product).nextStartedActivity).setup().visible().get()
        val cards = { views(map.window.decorView).filter { it.id == R.id.tv_brand && it.isShown && it.height > 0 }.map { (it as TextView).text.toString() } }
        // The wait lasts until exactly three brand cards are shown with a height.
        idleUntil { cards().size == 3 }
        assertEquals(listOf("스파랜드 센텀시티점", "스파랜드 서면점", "스파랜드 광안리점"), cards())
        // The first shown view of each id in the map's window gives the first card's name and
        // address.
        val (name, address) = listOf(R.id.tv_brand, R.id.tv_address).map { id -> views(map.window.decorView).first { it.id == id && it.isShown } }
        // y reads a view's top in window coordinates, and the address must start at or below the
        // name's bottom edge.
        val y = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue("the first card's address lies under its name", y(address) >= y(name) + name.height)
    }
}
