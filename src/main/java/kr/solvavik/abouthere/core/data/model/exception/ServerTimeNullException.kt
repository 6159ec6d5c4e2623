/*
 * Same shape as ServerTimeException: info plus an Envelope, with a message showing servertime raw
 * and formatted as a date when it parses.
 */
package kr.solvavik.abouthere.core.data.model.exception

import java.text.SimpleDateFormat
import java.util.Date

import kr.solvavik.abouthere.core.data.model.remote.Envelope

/**
 * Seconds are multiplied by 1000 for Date, so servertime "60" formats as one minute after the
 * epoch; a non-numeric value yields null.
 */
data class ServerTimeNullException(
    var info: String?,
    val envelope: Envelope<*>?
) : Exception(
    "info: $info, servertime: ${envelope?.servertime}, ${
        if (envelope == null) {
            null
        } else {
            envelope.servertime?.toLongOrNull()?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(it * 1000)) }
        }
    }"
)
