/*
 * Checks that the ticket header interceptor sends a request unchanged when its host is already the
 * ticket host, even though its path contains the word activity. A second interceptor records the
 * URL that reaches it and answers without going to the network.
 */
package kr.solvavik.abouthere.ticket.network

import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

/** The ticket header interceptor leaves a request already on the ticket host where it is. */
class TicketHeaderInterceptorTest {

    /**
     * The header config yields no headers, so the only thing this test looks at is the URL.
     */
    private val headers = object : HeaderConfig {
        override fun makeHeaders() = Headers.headersOf()
        override fun makeHeadersMap() = HashMap<String, String>()
    }

    @Test
    fun aTicketRequestWithActivityInItsPath_keepsItsHostAndPath() {
        // Clears the backend system property so that a value left by another test cannot change
        // the host the interceptor chooses.
        System.clearProperty("abouthere.backend")
        val url = "${TicketNetworkConfig.TICKET_PROTOCOL}activity-api.tickets.example/v1/activity-list"
        var sent: String? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(TicketHeaderInterceptor(headers))
            .addInterceptor(Interceptor { chain ->
                sent = chain.request().url.toString()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody()).build()
            })
            .build()

        client.newCall(Request.Builder().url(url).build()).execute().close()

        // The URL that arrived must equal the URL that was requested, host and path included.
        assertEquals(url, sent)
    }
}
