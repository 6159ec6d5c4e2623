/*
 * Creates and binds ReviewWriteImageAdapter rows by hand in its two modes. In LIST mode each photo
 * fills one row, the row has no delete button, and a tap reports its position. In EDIT mode the
 * first view type is the add cell. ImageLoader is initialised before a row carrying a photo path
 * is bound.
 */
package kr.solvavik.abouthere.adapter

import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.listener.OnItemClickListener
import kr.solvavik.abouthere.model.PhotoBean
import kr.solvavik.abouthere.module.image.ImageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReviewWriteImageAdapterTest {

    /**
     * Both tests share this application context.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun listModeFillsOneRowAPhotoWithoutDeleteAndReportsTheTappedRow() {
        ImageLoader.init(context)
        val adapter = ReviewWriteImageAdapter(context, ReviewWriteImageAdapter.Mode.LIST)
        // Empty image paths are enough, since only the row count, delete visibility and taps are
        // checked.
        adapter.setData(listOf(PhotoBean().apply { aep_imgpath = "" }, PhotoBean().apply { aep_imgpath = "" }))
        var tapped = -1
        adapter.setOnItemClickListener(OnItemClickListener { _, position -> tapped = position })

        assertEquals(2, adapter.itemCount)
        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(1))
        adapter.onBindViewHolder(holder, 1)
        // In LIST mode the bound row hides its delete button.
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.delete_)!!.visibility)
        // The rows' tap listener drops taps within a second of the device's start.
        SystemClock.sleep(1_000)
        holder.itemView.performClick()
        // The listener receives position 1, the row that was bound and tapped.
        assertEquals(1, tapped)
    }

    @Test
    fun editModeStartsWithTheAddCell() {
        val adapter = ReviewWriteImageAdapter(context, ReviewWriteImageAdapter.Mode.EDIT)
        // With no photos set, the view type for position 0 still inflates a row holding plus_.
        val first = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        assertNotNull(first.itemView.findViewById<View>(R.id.plus_))
        // Position 1 gets view type 1 even though no photos were set.
        assertEquals(1, adapter.getItemViewType(1))
    }
}
