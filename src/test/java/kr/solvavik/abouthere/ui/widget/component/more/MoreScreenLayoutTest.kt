/*
 * Checks that MoreScreenLayout keeps the very module object from a list built with listOf:
 * getModuleData(0) must return the same instance passed to setModuleData.
 */
package kr.solvavik.abouthere.ui.widget.component.more

import kr.solvavik.abouthere.model.internal.ui.MoreUiData
import kr.solvavik.abouthere.model.type.MoreTypeLabel
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MoreScreenLayoutTest {

    @Test
    fun aModuleListFromListOfIsKept() {
        val layout = MoreScreenLayout(RuntimeEnvironment.getApplication())
        // A module with label NONE, no title-like value, both counts 1 and an empty child list is
        // enough to be stored.
        val module = MoreUiData(MoreTypeLabel.NONE, null, 1, 1, emptyList())

        layout.setModuleData(listOf(module))

        // assertSame checks identity, not equality, so a copied module would fail.
        assertSame(module, layout.getModuleData(0))
    }
}
