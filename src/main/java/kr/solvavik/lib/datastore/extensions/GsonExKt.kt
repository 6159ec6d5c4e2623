package kr.solvavik.lib.datastore.extensions

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

val gson: Gson = GsonBuilder().create()

/**
 * json 을 객체로 변환 실패시 null 리턴
 */
inline fun <reified T> String.fromJsonOrNull(): T? {
    return try {
        // The reified TypeToken keeps generic arguments such as List<Foo>, which a plain class
        // literal would erase.
        gson.fromJson<T>(this, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        // Any parse failure, including malformed JSON, becomes null, so callers cannot tell bad
        // input from a JSON null.
        null
    }
}

/**
 * 객체를 json 으로 변환 실패시 null 리턴
 */
inline fun <reified T> T.toJsonOrNull(): String? {
    return try {
        gson.toJson(this)
    } catch (e: Exception) {
        null
    }
}
