/*
 * Converts Joda DateTime values to and from JSON strings, always in a Korea time zone. Reading
 * accepts ISO-8601 text, epoch milliseconds or epoch seconds, tried in that order. Any input that
 * cannot be read falls back to GCTimeManager.getDeviceTimeDate() instead of failing the whole
 * decode. Writing uses DateTime.toString(), which is ISO-8601, so written values read back through
 * the ISO branch.
 */
package kr.solvavik.lib.kotlinx_serialization.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kr.solvavik.gctime.manager.time.GCTimeManager
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

object DateTimeSerializer : KSerializer<DateTime> {

    /**
     * Resolved once, on first use; if the region ID lookup throws, a fixed-offset zone ID is used
     * instead.
     */
    private val timeZoneLazy = lazy {
        try {
            DateTimeZone.forID("Asia/Seoul")
        } catch (e: Exception) {
            DateTimeZone.forID("Etc/GMT-9")
        }
    }

    private fun getTimeZone():DateTimeZone {
        return timeZoneLazy.value
    }


    private val primitiveDescriptor = PrimitiveSerialDescriptor("DateTime", PrimitiveKind.STRING)
    override val descriptor: SerialDescriptor
        get() = primitiveDescriptor

    private fun isIsoDateTime(value: String): Boolean {
        return try {
            val formatter = ISODateTimeFormat.dateTimeParser()
            formatter.parseDateTime(value)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun isEpochMillis(value: String): Boolean {
        return try {
            value.toLong()
            // Only numeric strings longer than 10 characters count as milliseconds:
            // "1700000000000" (13 chars) is millis, while "1700000000" (10 chars) falls through to
            // the seconds branch.
            value.length > 10 // 대략적인 millis 값 체크
        } catch (e: Exception) {
            false
        }
    }

    override fun deserialize(decoder: Decoder): DateTime {
        return try {
            val value = decoder.decodeString()
            when {
                // The string is parsed twice, once in the check and again here, and is converted
                // into the Seoul zone.
                isIsoDateTime(value) -> DateTime(value, getTimeZone())
                isEpochMillis(value) -> DateTime(value.toLong(), getTimeZone())
                else -> DateTime(value.toLong() * 1000, getTimeZone())
            }
        } catch (e: Exception) {
            // Non-numeric text that is not ISO makes toLong() throw in the seconds branch, and
            // that case lands here too.
            GCTimeManager.getDeviceTimeDate()
        }
    }

    override fun serialize(encoder: Encoder, value: DateTime) {
        encoder.encodeString(value.toString())
    }
}
