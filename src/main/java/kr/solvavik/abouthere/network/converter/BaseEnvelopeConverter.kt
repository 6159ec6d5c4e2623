/*
 * Acts as a Retrofit converter factory that parses each response body as an Envelope of the
 * declared return type. It rejects envelopes whose code is neither "0" nor "200", and returns the
 * inner data instead. Methods annotated UnWrapping get null here, so later factories handle them.
 */
package kr.solvavik.abouthere.network.converter

import com.google.gson.reflect.TypeToken
import kr.solvavik.abouthere.network.model.Envelope
import kr.solvavik.abouthere.network.model.HttpResponseException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class BaseEnvelopeConverter() : Converter.Factory() {

    companion object {
        private fun unwrapEnvelope(converter: Converter<ResponseBody, *>, body: ResponseBody): Any? {
            val envelope = converter.convert(body) as Envelope<Any?>?
            if (envelope?.code != "0" && envelope?.code != "200") {
                throw HttpResponseException(envelope)
            }
            // A null data field returns the envelope itself rather than null.
            return envelope?.data ?: envelope
        }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (annotations.any { it is UnWrapping }) {
            return super.responseBodyConverter(type, annotations, retrofit)
        }
        // For example, a method returning User is parsed as Envelope<User> by the next factory
        // after this one.
        val converter: Converter<ResponseBody, Any?> = retrofit.nextResponseBodyConverter(this,
            TypeToken.getParameterized(Envelope::class.java, type).type,
            annotations)
        return Converter<ResponseBody, Any?> { unwrapEnvelope(converter, it) }
    }
}
