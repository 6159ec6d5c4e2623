/*
 * Plugs into Retrofit as a converter factory that lets the next converter parse the body and then
 * inspects the resulting Envelope. Methods without an UnWrapping annotation are parsed as Envelope
 * of the declared type and return its data. Annotated ones are parsed as the declared type
 * directly. Both paths call checkEnvelope, which updates the shared server-time state in
 * GCTimeManager and GCTimeConstants and throws on an error code.
 */
package kr.solvavik.abouthere.core.remote

import java.lang.reflect.Type

import kr.solvavik.abouthere.core.data.model.exception.HttpResponseException
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.remote.annotation.UnWrapping
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.gctime.model.GCTimeConstants

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class EnvelopeConverter : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        if (annotations.firstOrNull() { it is UnWrapping } == null) {
            return createEnvelopeConverter(type, annotations, retrofit)
        }

        return createUnwrappingConverter(type, annotations, retrofit)

    }

    private fun decodeEnvelope(retrofit: Retrofit, converter: EnvelopeConverter, annotations: Array<out Annotation>, type: Type, body: ResponseBody): Any? {
        // Passing this factory to nextResponseBodyConverter makes Retrofit choose a later
        // converter, so this one does not call itself again; the wrapper type turns T into
        // Envelope<T>.
        val envelope = retrofit.nextResponseBodyConverter<Envelope<*>>(converter, EnvelopeParameterizedType(type), annotations).convert(body)
        converter.checkEnvelope(envelope)
        return envelope?.data ?: envelope
    }

    private fun decodeUnwrapped(retrofit: Retrofit, converter: EnvelopeConverter, type: Type, annotations: Array<out Annotation>, body: ResponseBody): Any? {
        val unwrapped = retrofit.nextResponseBodyConverter<Any?>(converter, type, annotations).convert(body)
        converter.checkEnvelope(unwrapped as? Envelope<*>)
        // Only a body whose length is exactly 0 yields null.
        return unwrapped.takeIf { body.contentLength() != 0L }
    }

    fun checkEnvelope(envelope: Envelope<*>?) {

        val successTimeSec: Long? = envelope?.validServerTimeSec()
        val localTimeSec: Long = GCTimeManager.getServerTimeSec()

        when {
            // Once a server time is saved, it only moves forward. With 1000 s stored, an envelope
            // time of 1005 s sets 1005000 ms, and 995 s is ignored.
            GCTimeConstants.isSavedServerTime -> {
                if (successTimeSec != null && localTimeSec < successTimeSec ) {
                    GCTimeManager.setServerTime( successTimeSec  * 1000 )
                    GCTimeConstants.isSavedServerTime = true
                }
            }
            !GCTimeConstants.isSavedServerTime -> {
                GCTimeManager.setServerTime(
                    when {
                        // A missing or zero time falls back to device time and leaves the flag
                        // false, so a later response can still set it.
                        successTimeSec == null || successTimeSec == 0L -> {
                            GCTimeManager.getDeviceLocalTimeMillis()
                        }
                        else -> {
                            GCTimeConstants.isSavedServerTime = true
                            successTimeSec * 1000
                        }
                    }
                )
            }
        }

        val rc = envelope?.code?.takeIf { it.isNotBlank() }

        // An absent or blank code, "0" and "200" count as success.
        if ( rc == null || rc == "0" || rc == "200" ) {
            return
        }
        throw HttpResponseException(envelope)
    }

    fun createEnvelopeConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, Any?> {
        return Converter<ResponseBody, Any?> { body -> decodeEnvelope(retrofit, this, annotations, type, body) }
    }

    fun createUnwrappingConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, Any?> {
        return Converter<ResponseBody, Any?> { body -> decodeUnwrapped(retrofit, this, type, annotations, body) }
    }

}
