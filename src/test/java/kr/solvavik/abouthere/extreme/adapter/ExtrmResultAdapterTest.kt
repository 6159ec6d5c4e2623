/*
 * Checks two adapters under Robolectric by creating, binding and reading their rows directly, with
 * no list view attached. ExtrmResultAdapter rows are created for the view type each position
 * reports, bound by position, then clicked, and the listener must receive a View whose tag is the
 * bound product. Footer and page replacement are checked through itemCount and realItemCount.
 * OptionListAdapter is asked for a child view and child selectability directly.
 */
package kr.solvavik.abouthere.extreme.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.extreme.net.model.internal.MenuGroup
import kr.solvavik.abouthere.extreme.net.model.internal.Option
import kr.solvavik.abouthere.extreme.net.model.internal.Product
import kr.solvavik.abouthere.listener.OnItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExtrmResultAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Every product gets the same discount price text, so the first row's price can be compared to
     * it; the stock count alone decides between that price and the sold-out text.
     */
    private fun product(name: String, stock: Int) = Product().apply {
        this.name = name
        stockCount = stock
        displayDiscountPrice = "10,000원"
    }

    @Test
    fun rowsShowThePriceOrSoldOutAndHandTheProductOnWithTheTap() {
        val adapter = ExtrmResultAdapter(context)
        val onSale = product("kayak", 3)
        adapter.setData(listOf(onSale, product("rafting", 0)))
        var tapped: Any? = null
        // The listener receives the tapped row's View, and the product is read back from its tag,
        // so binding must put the product there.
        adapter.setOnItemClickListener(OnItemClickListener { item, _ -> tapped = (item as View).tag })

        val parent = FrameLayout(context)
        // Each row is inflated for the view type of its position and then bound, in the order a
        // list would use.
        val first = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(first, 0)
        val second = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1))
        adapter.onBindViewHolder(second, 1)

        assertEquals("10,000원", first.itemView.findViewById<TextView>(R.id.product_sale_price_)!!.text.toString())
        // Stock 0 shows the sold-out string in place of the price.
        assertEquals(context.getString(R.string.soldout_won), second.itemView.findViewById<TextView>(R.id.product_sale_price_)!!.text.toString())
        first.itemView.performClick()
        assertSame(onSale, tapped)

        // A footer adds a row after the products; a new page replaces them.
        adapter.setFooter(View(context))
        // Two products plus the footer give 3, so itemCount counts the footer row.
        assertEquals(3, adapter.itemCount)
        adapter.setData(listOf(product("surfing", 1)))
        // After a page of one product, realItemCount is 1, so setData replaces the rows rather
        // than appending to them.
        assertEquals(1, adapter.realItemCount)
    }

    @Test
    fun optionRowsPriceOpenOptionsAndLockSoldOutOnes() {
        val priced = Option().apply { setMenu("adult"); setPrice(20000) }
        // A price of 0 is expected to make this option unselectable.
        val soldOut = Option().apply { setMenu("child"); setPrice(0) }
        val adapter = OptionListAdapter(context)
        adapter.setGroupsData(listOf(MenuGroup("ticket", listOf(priced, soldOut))))

        // With a null convertView the adapter has to build a new row, expected to be a TextView
        // whose text contains the formatted 20000 price.
        val row = adapter.getChildView(0, 0, false, null, FrameLayout(context)) as TextView
        assertTrue(row.text.toString().contains(context.getString(R.string.extrm_money_format_01, 20000)))
        assertTrue(adapter.isChildSelectable(0, 0))
        assertFalse(adapter.isChildSelectable(0, 1))
    }
}
