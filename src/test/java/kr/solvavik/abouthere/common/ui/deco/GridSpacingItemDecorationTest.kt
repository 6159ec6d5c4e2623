/*
 * Checks the gaps a three-column grid decoration gives its middle cell. A RecyclerView with three
 * blank items is measured and laid out at 300 by 300 pixels. The layout manager's decoration
 * insets for the second child are then read and compared.
 */
package kr.solvavik.abouthere.common.ui.deco

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The gaps a grid's cells get, as the home's three-column area grid builds its decoration.
 */
@RunWith(RobolectricTestRunner::class)
class GridSpacingItemDecorationTest {

    @Test
    fun aGivenColumnCountWithoutEdges_spacesTheColumnsApart() {
        val context = RuntimeEnvironment.getApplication()
        val grid = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(context)) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun getItemCount() = 3
            }
            // Spacing is 9 with edges off. The expected insets for the middle column are 3 left
            // and 3 right, and 0 on top because the cell sits in the first row.
            addItemDecoration(GridSpacingItemDecoration(3, 9, false))
            // Measuring and laying out here creates the grid's child views, so getChildAt below
            // finds them; without this the RecyclerView has no children.
            measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            layout(0, 0, 300, 300)
        }

        val middle = grid.getChildAt(1)
        with(grid.layoutManager!!) {
            assertEquals(listOf(3, 3, 0), listOf(getLeftDecorationWidth(middle), getRightDecorationWidth(middle), getTopDecorationHeight(middle)))
        }
    }
}
