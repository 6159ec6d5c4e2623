/*
 * A data-class exception pairing info with an Envelope; the message shows the raw servertime and,
 * if it parses as seconds, a "yyyy-MM-dd HH:mm:ss" string in the default time zone.
 */
package kr.solvavik.abouthere.core.data.model.exception

import java.text.SimpleDateFormat
import java.util.Date

import kr.solvavik.abouthere.core.data.model.remote.Envelope

/**
 * The message is fixed at construction, so changing info later leaves it unchanged; a null
 * envelope or a non-numeric servertime prints null.
 */
data class ServerTimeException(
    var info: String?,
    val envelope: Envelope<*>?
): Exception(
    "info: $info, servertime: ${envelope?.servertime}, ${
    if (envelope == null) {
        null
    } else {
        envelope.servertime?.toLongOrNull()?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(it * 1000)) }
    }}"
)
