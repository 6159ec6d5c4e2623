package kr.solvavik.abouthere.analytics.model.gtm

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TagCodeTest {

    /** A tag as the screens build one: a trigger, an action type and the columns it fills. */
    private class ClickTag(val title: String?, val count: Int, val event: String?) : TagCode(TagTrigger.VD_SI_23) {
        override fun tag() = TagActionType.CLICK_VD
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to title,
            TagProperty.SPACE_PRICE.column to count,
            TagProperty.SPACE_PARENT_TEXT.column to null,
            TagProperty.EVENT.column to event,
        )
    }

    @Test
    fun `a tag ships its string columns under the trigger code and the action type as event name`() {
        val tag = ClickTag(title = "룸 A", count = 3, event = "caller")
        val params = tag.params()

        assertEquals("click_vd", tag.actionType())
        assertEquals("룸 A", params.getString("space_title"))
        // Only String values are kept: a number or a null is not sent.
        assertFalse(params.containsKey("space_price"))
        assertFalse(params.containsKey("space_parent_text"))
        // The trigger code is sent as trigger_code and as event, whatever the caller put there.
        assertEquals("VD_SI_23", params.getString("trigger_code"))
        assertEquals("VD_SI_23", params.getString("event"))
        assertEquals(setOf("space_title", "trigger_code", "event"), params.keySet())
    }

    @Test
    fun `a tag without values still carries its trigger`() {
        val params = ClickTag(title = null, count = 0, event = null).params()

        assertNull(params.getString("space_title"))
        assertEquals(setOf("trigger_code", "event"), params.keySet())
    }
}
