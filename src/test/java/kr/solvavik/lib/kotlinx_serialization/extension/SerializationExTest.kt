/*
 * Tests the kotlinx serialization helpers on a Stay model: the Retrofit converter added by
 * addSerializationConverterFactory, encodeToJsonOrNull, decodeFromJsonOrNull, and the contextual
 * Joda DateTime serializer. Decoding skips unknown keys and replaces a null for a non-null field
 * with its default. Encoding leaves out fields that are null. checkIn accepts ISO text, epoch
 * millis or epoch seconds given as strings, and falls back to the current time on text it cannot
 * parse.
 */
package kr.solvavik.lib.kotlinx_serialization.extension

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.http.GET

@Serializable
data class Stay(
    val name: String,
    @Contextual val checkIn: DateTime? = null,
    val memo: String? = null,
    val rooms: Int = 1,
)

/**
 * Retrofit interface for a single GET of path stay, relative to the base URL.
 */
interface StayApi {
    @GET("stay")
    suspend fun stay(): Stay
}

class SerializationExTest {

    @Test
    fun retrofitConverterDecodesServerJson() {
        val server = MockWebServer()
        // rooms is null although Int is non-null, and unknown is not a field of Stay.
        server.enqueue(MockResponse().setBody("""{"name":"Seoul","checkIn":"1714500000","unknown":1,"rooms":null}"""))
        server.start()
        try {
            val api = Retrofit.Builder().baseUrl(server.url("/"))
                .apply { addSerializationConverterFactory() }
                .build().create(StayApi::class.java)

            val stay = kotlinx.coroutines.runBlocking { api.stay() }

            // Unknown keys are skipped, a null for a non-null field takes the default, and the
            // date arrives as epoch seconds.
            assertEquals(Stay("Seoul", stay.checkIn, null, 1), stay)
            // 1_714_500_000 seconds times 1000.
            assertEquals(1_714_500_000_000L, stay.checkIn!!.millis)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun helpersDropNullsAndReturnNullOnBadInput() {
        // checkIn and memo are null and left out, while rooms keeps its default of 1 and is
        // written.
        assertEquals("""{"name":"Busan","rooms":1}""", Stay("Busan").encodeToJsonOrNull())
        assertNull("{broken".decodeFromJsonOrNull<Stay>())
        // A null receiver also gives null rather than throwing.
        assertNull((null as String?).decodeFromJsonOrNull<Stay>())
    }

    @Test
    fun dateTimeAcceptsIsoMillisAndSecondsAndFallsBackToNow() {
        val iso = """{"name":"a","checkIn":"2024-05-01T03:00:00+09:00"}""".decodeFromJsonOrNull<Stay>()!!
        val millis = """{"name":"a","checkIn":"1714500000000"}""".decodeFromJsonOrNull<Stay>()!!
        val seconds = """{"name":"a","checkIn":"1714500000"}""".decodeFromJsonOrNull<Stay>()!!
        // All three forms must decode to the same 1_714_500_000_000 ms.
        assertEquals(1_714_500_000_000L, iso.checkIn!!.millis)
        assertEquals(1_714_500_000_000L, millis.checkIn!!.millis)
        assertEquals(1_714_500_000_000L, seconds.checkIn!!.millis)

        // Taken before decoding, so a fallback to the current time is at or after it.
        val before = System.currentTimeMillis()
        val garbage = """{"name":"a","checkIn":"tomorrow"}""".decodeFromJsonOrNull<Stay>()!!
        assertTrue(garbage.checkIn!!.millis >= before)
    }
}
