/*
 * Drives PlaceDetailGTMDelegateImpl with a FirebaseAction that records only what logEvent
 * receives, so the test can inspect each tag after the delegate has rewritten it. The screen
 * property is set once through the copy lambda of changeGTMScreenProperty. Then three tags go out
 * in order and are read back by index from logged.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.gtm

import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.gtm.event.BD_KI
import kr.solvavik.abouthere.base.gtm.event.HD_AS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The place detail's tags leave with the screen's current context stamped onto them, each field under
 * the tag's own name for it; a tag the delegate has no branch for leaves as it was given.
 */
class PlaceDetailGTMDelegateImplTest {

    /**
     * Filled in call order by logEvent, so indexes 0, 1 and 2 below match the three
     * sendGTMLogEvent calls.
     */
    private val logged = mutableListOf<TagCode?>()

    private val firebase = object : FirebaseAction {
        override fun setUserProperty(property: Pair<String, String?>) = Unit
        override fun setUserProperties(properties: List<Pair<String, String?>>) = Unit
        override fun signUp() = Unit
        override fun appOpen() = Unit
        override fun receiveScheme(url: String, isInApp: Boolean) = Unit
        override fun sendReserveConfirmEvent(price: Int, isFirstReservation: Boolean) = Unit
        // The only override that keeps anything; every other member returns Unit.
        override fun logEvent(code: TagCode?) { logged += code }
        override fun sendMigrationEvent(appVersion: String) = Unit
        override fun triggerAuthenticationOff() = Unit
    }

    @Test
    fun sendGTMLogEvent_stampsTheScreenPropertyOntoTheTag() {
        val delegate = PlaceDetailGTMDelegateImpl(firebase)
        delegate.changeGTMScreenProperty {
            it.copy(category = "motel", dateText = "12.24 - 12.25", parentId = "7", parentName = "Sea View",
                location = "Busan", peopleCount = "2")
        }

        delegate.sendGTMLogEvent(HD_AS.HD_AS_3())
        delegate.sendGTMLogEvent(BD_KI.BD_KI_1())
        val untouched = HD_AS.HD_AS_17(parentId = "1")
        delegate.sendGTMLogEvent(untouched)

        val stay = logged[0] as HD_AS.HD_AS_3
        assertEquals(listOf("motel", "12.24 - 12.25", "7", "Sea View", "Busan", "2"),
            listOf(stay.category, stay.dateText, stay.parentId, stay.parentName, stay.location, stay.peopleCount))
        // BD_KI_1 takes only two fields from the property: peopleCount "2" arrives as people, and
        // parentId "7" stays parentId.
        val black = logged[1] as BD_KI.BD_KI_1
        assertEquals(listOf("2", "7"), listOf(black.people, black.parentId))
        // assertSame, not assertEquals, because the unhandled tag must be the very instance that
        // was passed in.
        assertSame(untouched, logged[2])
    }
}
