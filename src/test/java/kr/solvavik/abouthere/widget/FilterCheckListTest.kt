/*
 * Builds FilterCheckList instances from BaseBean items whose isResult flag marks them as chosen.
 * It checks what the list reports as selected after create and after reset, once for a radio group
 * and once for a checkbox group with options.
 */
package kr.solvavik.abouthere.widget

import android.util.AttributeSet
import kr.solvavik.abouthere.model.BaseBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FilterCheckListTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Makes one BaseBean per flag, named item0, item1 and so on, with isResult copied from the
     * flag.
     */
    private fun items(vararg chosen: Boolean) = chosen.mapIndexed { i, on ->
        BaseBean().apply {
            name = "item$i"
            isResult = on
        }
    }

    @Test
    fun aRadioGroupStartsOnItsChosenItemAndResetGoesBackToTheDefault() {
        val items = items(false, false, true)
        val list = FilterCheckList(context, null as AttributeSet?)
        list.create(FilterCheckList.Builder().setType(FilterCheckList.TYPE_RADIO).setIndex(0).setItems(items))
        assertEquals(2, list.selectedRadioItemIndex)

        list.reset()
        assertEquals(0, list.selectedRadioItemIndex)
        // reset writes back to these same BaseBean objects, so only the item at the builder's
        // index 0 ends up with isResult true.
        assertEquals(listOf(true, false, false), items.map { it.isResult })
    }

    @Test
    fun aSplitCheckGroupCollectsTheChosenItemsOfBothListsInOrderAndResetClearsThem() {
        // with options, the first two items stand above the fold and the other two below it
        val items = items(false, true, false, true)
        val list = FilterCheckList(context, null as AttributeSet?)
        list.create(FilterCheckList.Builder().setType(FilterCheckList.TYPE_CHECKBOX).setUseOptions(true).setItems(items))
        assertEquals(listOf("item1", "item3"), list.selectedCheckItem.map { it.name })

        list.reset()
        assertEquals(emptyList<String>(), list.selectedCheckItem.map { it.name })
    }
}
