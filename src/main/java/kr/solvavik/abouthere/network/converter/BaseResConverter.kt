/*
 * Unwraps Retrofit envelopes like the plain envelope converter, and also syncs the server clock
 * from each accepted envelope. responseBodyConverter wraps the next factory's Envelope<T>
 * converter. Each conversion checks the code, then stores the server timestamp through ServerTime.
 * When the server date, shifted back three hours, differs from the stored date, it throws
 * HttpServerTimeException; otherwise it returns the data.
 */
package kr.solvavik.abouthere.network.converter

import com.google.gson.reflect.TypeToken
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.common.ui.ServerTime
import kr.solvavik.abouthere.network.model.Envelope
import kr.solvavik.abouthere.network.model.HttpResponseException
import kr.solvavik.abouthere.network.model.HttpServerTimeException
import okhttp3.ResponseBody
import org.joda.time.DateTime
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Locale

/*
 * Wrap된 응답받은 얻은 데이터를 실제 데이터를 꺼내서 처리
 * 수신한 Envelope 에서 Data 와 서버 시간을 가져옴
 * 가져온 시간은 클라이언트가 연산한 시간과 비교하여 날자가 다를 시 업데이트를 필요하므로 Exception으로 별도 인지시킴
  */
class BaseResConverter : Converter.Factory() {

    companion object {
        private fun unwrapEnvelopeSyncTime(converter: Converter<ResponseBody, *>, body: ResponseBody): Any? {
            val envelope = converter.convert(body) as Envelope<Any?>?

            if (envelope?.code != "0" && envelope?.code != "200") {
                throw HttpResponseException(envelope)
            }

            // servertime is read as seconds, and a missing value falls back to the device clock;
            // for example, 1700000000 becomes 1700000000000 ms.
            val serverTime = (envelope?.servertime?.toLong() ?: DateTime.now().millis/1000 ) * 1000
            val syncTime = if(serverTime == 0L) Calendar.getInstance(Locale.KOREA).timeInMillis else serverTime
            // 3시간 빼서 서버 날자를 비교함
            val newServerSyncTime = DateTime(syncTime).minusHours(3)
            // This is read before setServerTime below, so the comparison is against the previously
            // stored time, not the new one.
            val currentServerSyncTime = DateTime(ServerTime.getServerDateTime().timeInMillis)
            val isChanged = !DateUtils.isSameDate(newServerSyncTime, currentServerSyncTime)

            ServerTime.setServerTime(syncTime)

            Logger.d("new:$newServerSyncTime, old:$currentServerSyncTime, isChange:$isChanged")

            ServerTime.getServerDateTime()

            // The exception is thrown only after the new time is stored, so the caller gets it
            // instead of the data.
            if(isChanged) {
                throw HttpServerTimeException()
            }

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

        val converter: Converter<ResponseBody, Any?> = retrofit.nextResponseBodyConverter(this,
            TypeToken.getParameterized(Envelope::class.java, type).type,
            annotations)
        return Converter<ResponseBody, Any?> { unwrapEnvelopeSyncTime(converter, it) }
    }
}
