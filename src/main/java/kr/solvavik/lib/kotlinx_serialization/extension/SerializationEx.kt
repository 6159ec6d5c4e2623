/*
 * Builds one shared kotlinx Json configuration and uses it in two places: as the Retrofit
 * converter and in the null-returning encode and decode helpers. The configuration tolerates
 * unknown keys and loose syntax, writes default values, and leaves out nulls. DateTime fields are
 * read and written through DateTimeSerializer as contextual values.
 */
package kr.solvavik.lib.kotlinx_serialization.extension

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kr.solvavik.lib.kotlinx_serialization.serializer.DateTimeSerializer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.joda.time.DateTime
import retrofit2.Retrofit

private val json = Json {
    //설정 아닌 값들이 들어올 경우 무시
    ignoreUnknownKeys = true
    //비엄격 모드(쌍따옴표, 쉼표 없이 파싱할 수 있도록)
    isLenient = true
    // 타입 불일치 시 강제 변환 시도
    coerceInputValues = true
    // 기본값을 명시적으로 출력
    encodeDefaults = true
    //null 값은 출력하지 않음
    explicitNulls = false

    serializersModule = SerializersModule {
        contextual(DateTime::class, DateTimeSerializer)
        contextual(Any::class, PolymorphicSerializer(Any::class))
    }
}

/**
 * The public inline helpers below reach the private instance through this getter, because a public
 * inline function cannot reference private declarations.
 */
val serialization: Json
    get() = json

/**
 * If the media type fails to parse, no converter is added and nothing is reported.
 */
fun Retrofit.Builder.addSerializationConverterFactory() {
    "application/json".toMediaTypeOrNull()?.let {
        addConverterFactory(json.asConverterFactory(it))
    }
}

/**
 * Returns null for a null receiver or for any decoding failure, after printing the stack trace;
 * for example, "{}" decoded into a class with a required field yields null.
 */
inline fun <reified T> String?.decodeFromJsonOrNull() : T?{
    var data: T? = null

    if(this == null) {
        return data
    }

    try {
        data = serialization.decodeFromString(serialization.serializersModule.serializer<T>(), this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return data
}

/**
 * Any serialization exception is printed and turned into a null result instead of being thrown.
 */
inline fun <reified T> T.encodeToJsonOrNull() : String? {
    var data: String? = null
    try {
        data = serialization.encodeToString(serialization.serializersModule.serializer<T>(), this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return data
}
