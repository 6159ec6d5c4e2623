/*
 * Runs SchemeParser on v1 links and casts what build returns to the model that the schemetype
 * query value names. A wrong model type fails the test with a ClassCastException. The test checks
 * that the mode and the numeric tab fields are read from the query.
 */
package kr.solvavik.abouthere.base.scheme

import kr.solvavik.abouthere.base.scheme.data.PromotionModel
import kr.solvavik.abouthere.base.scheme.data.ReservationListModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * v1 deep links parsed into the scheme model their schemetype names, with the fields the router reads.
 */
@RunWith(RobolectricTestRunner::class)
class SchemeParserTest {

    @Test
    fun schemeTypesParseIntoTheirModels() {
        val reservations = SchemeParser("yeogi://details?schemetype=reservationlist&mode=airTour&tabIdx=1").build() as ReservationListModel
        assertEquals(ReservationListModel.Mode.AirTour, reservations.mode)
        assertEquals(1, reservations.tabIdx)

        val promotion = SchemeParser("yeogi://details?schemetype=promotion&tabIndex=3").build() as PromotionModel
        assertEquals(3, promotion.tabIndex)
    }
}
