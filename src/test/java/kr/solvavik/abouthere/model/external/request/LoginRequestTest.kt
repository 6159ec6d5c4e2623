/*
 * Serialises a LoginRequest with a plain Gson and reads the JSON back as a tree, so the check is
 * on key names, not field order: the first two constructor arguments must appear under mkt_id and
 * mkt_code.
 */
package kr.solvavik.abouthere.model.external.request

import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test

/** The sign-in's body as Gson writes it for the server. */
class LoginRequestTest {

    @Test
    fun marketingCodeGoesOutUnderTheKeyTheOtherRequestsUse() {
        val request = LoginRequest("id-7", "code-3", "adid", 1, "device", "old-device", "N", email = "a@b.c", password = "pw")

        val json = JsonParser.parseString(Gson().toJson(request)).asJsonObject

        assertEquals("code-3", json.get("mkt_code")?.asString)
        assertEquals("id-7", json.get("mkt_id")?.asString)
    }
}
