/*
 * Retrofit converter factory that unwraps enveloped ticket responses and keeps the app's server
 * clock in sync on each success. Calls marked UnWrapping go to the base Converter.Factory, which
 * returns null, so Retrofit tries later factories. Every other type is wrapped as Envelope<type>
 * and decoded by the next converter in the chain. The decoded envelope then goes through
 * convertResponse, which checks the code, stores the server time and returns the payload.
 */
package kr.solvavik.abouthere.ticket.network.converter

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Locale
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.common.ui.ServerTime
import kr.solvavik.abouthere.network.converter.UnWrapping
import kr.solvavik.abouthere.network.model.Envelope
import kr.solvavik.abouthere.network.model.HttpResponseException
import kr.solvavik.abouthere.network.model.HttpServerTimeException
import okhttp3.ResponseBody
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import retrofit2.Converter
import retrofit2.Retrofit

@Suppress("UNCHECKED_CAST")
class TicketConverter : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        for(annotation in annotations) {
            if(annotation is UnWrapping) {
                return super.responseBodyConverter(type, annotations, retrofit)
            }
        }

        val envelopeType = TypeToken.getParameterized(Envelope::class.java, type).type
        // nextResponseBodyConverter skips this factory, so a later converter decodes the envelope
        // and the call does not loop back here.
        val converter = retrofit.nextResponseBodyConverter<Envelope<Any?>>(this, envelopeType, annotations)
        return Converter<ResponseBody, Any?> { body -> convertResponse(converter, this, body) }
    }

    /**
     * Compares only calendar dates by printing both as yyyyMMdd, so 23:50 and 00:10 of the next
     * day differ, while any two times on the same day match.
     */
    fun isSameDay(time: DateTime, time1: DateTime): Boolean {
        val format: DateTimeFormatter = DateTimeFormat.forPattern("yyyyMMdd").withLocale(Locale.KOREAN)
        return format.print(time) == format.print(time1)
    }

    private companion object {
        fun convertResponse(
            converter: Converter<ResponseBody, Envelope<Any?>>,
            ticketConverter: TicketConverter,
            body: ResponseBody
        ): Any? {
            val result = converter.convert(body)

            // Only the codes "0" and "200" count as success; a null envelope fails both checks and
            // ends in HttpResponseException.
            if(result?.code.equals("0") || result?.code.equals("200")) {
                // servertime is in seconds and is scaled to milliseconds, so 1700000000 becomes
                // 1700000000000; without it, the device's current seconds are used.
                val utcTimeStamp = (result?.servertime?.toLong() ?: DateTime.now().millis / 1000) * 1000
                // A servertime of 0 would store epoch; the device clock is used instead.
                val syncTime = if(utcTimeStamp == 0L) Calendar.getInstance(Locale.KOREA).timeInMillis else utcTimeStamp
                // Server day boundary is shifted by three hours
                val newServerTime = DateTime(syncTime).minusHours(3)
                // This is read before setServerTime replaces it, so it holds the previously stored
                // time.
                val oldServerTime = DateTime(ServerTime.getServerDateTime().timeInMillis)
                val isChange = !(ticketConverter.isSameDay(newServerTime, oldServerTime))
                ServerTime.setServerTime(syncTime)
                Logger.d("new:${newServerTime}, old:${oldServerTime}, isChange:$isChange")
                ServerTime.getServerDateTime()
                if(isChange) {
                    // Thrown after the new time is stored, so the next call compares against the
                    // updated value.
                    throw HttpServerTimeException()
                }
                // Returns the envelope's data, or the whole envelope when data is null.
                return result?.data ?: result
            } else {
                throw HttpResponseException(result)
            }
        }
    }
}
