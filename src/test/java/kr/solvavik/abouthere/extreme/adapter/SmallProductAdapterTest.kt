/*
 * Builds and binds every position of SmallProductAdapter, as a list would, to check that a header
 * view occupies position 0 and pushes the product rows down by one. Clicks must report a position
 * that getItem maps back to the tapped product despite that offset. A second test checks that
 * binding a product without a thumbnail clears the picture a recycled row still holds.
 */
package kr.solvavik.abouthere.extreme.adapter

import android.widget.FrameLayout
import android.widget.TextView
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.extreme.net.model.internal.Product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SmallProductAdapterTest {

    @Test
    fun theCountHeaderGoesFirstAndRowsAndTapsKeepTheirProductPositions() {
        val context = RuntimeEnvironment.getApplication()
        val products = listOf("A", "B").map { Product().apply { name = it; stockCount = 1 } }
        var tapped = -1
        val adapter = SmallProductAdapter<Product>(context, 1)
        // Whatever position the listener reports is passed to getItem, so the header offset has to
        // be handled consistently between the two.
        adapter.setOnItemClickListener { _, position -> tapped = position }
        val header = TextView(context)
        adapter.setHeader(header)
        adapter.addToBottom(products)

        val rows = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }.itemView
        }

        // The header plus two products give three rows.
        assertEquals(3, rows.size)
        // Row 0 is a FrameLayout wrapper, and the header view must be its first child.
        assertSame(header, (rows[0] as FrameLayout).getChildAt(0))
        // Product B sits at row 2 because the header takes row 0.
        assertEquals("B", rows[2].findViewById<TextView>(R.id.product_title_)!!.text.toString())
        rows[2].findViewById<android.view.View>(R.id.item_layout_)!!.performClick()
        assertSame(products[1], adapter.getItem(tapped))
    }

    @Test
    fun aRecycledRowOfAProductWithoutThumbnailShowsNoEarlierPicture() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = SmallProductAdapter<Product>(context, 1)
        adapter.addToBottom(listOf(Product().apply { name = "A"; stockCount = 1 }))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        val image = holder.itemView.findViewById<android.widget.ImageView>(R.id.product_image_view_)!!
        // The image is given a drawable first, imitating a recycled row; binding a product with no
        // thumbnail must leave it null.
        image.setImageDrawable(android.graphics.drawable.ColorDrawable(0))

        adapter.onBindViewHolder(holder, 0)

        assertEquals(null, image.drawable)
    }
}
