/*
 * Round-trips an AnalyticsProduct through Java object streams with a sign-up area value inside it.
 * This checks that both objects serialize and read back intact. serviceType and name are never
 * passed in, so the final assertion also checks the values the nested object still carries after
 * reading.
 */
package kr.solvavik.abouthere.analytics.model

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kr.solvavik.abouthere.analytics.model.braze.BrazeSignUp
import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsProductTest {

    @Test
    fun productWithAreaDataSurvivesJavaSerialization() {
        val product = AnalyticsProduct(productId = 7, areaData = BrazeSignUp.SignUp(date = "2026-01-10"))

        // use closes the ObjectOutputStream before toByteArray is read, so any buffered bytes are
        // flushed into the array.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(product) } }.toByteArray()
        val read = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as AnalyticsProduct

        assertEquals(7, read.productId)
        val areaData = read.areaData as BrazeSignUp.SignUp
        // The three fields are compared together as one list, so a failure shows all of them at
        // once.
        assertEquals(listOf("YG", "complete_sign_up", "2026-01-10"), listOf(areaData.serviceType, areaData.name, areaData.date))
    }
}
