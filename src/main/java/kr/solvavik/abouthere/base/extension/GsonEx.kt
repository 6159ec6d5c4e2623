/*
 * Holds one shared Gson from GsonUtils and wraps JSON conversion so failures are printed and yield
 * null.
 */
package kr.solvavik.abouthere.base.extension

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kr.solvavik.abouthere.base.util.gson.GsonUtils

// getGson() below is the Java-visible getter; the property's own getter takes another JVM name.
@get:JvmName("gsonProperty")
val gson : Gson = GsonUtils.getGsonBuilder()

/**
 * Reified T lets the anonymous TypeToken keep generic arguments such as List<Foo>; null or blank
 * input returns null without parsing.
 */
inline fun <reified T> String?.fromJsonOrNull() : T? {
  return try {
      if(this.isNullOrBlank()) null
      else {
        val gson = getGson()
        gson.fromJson(this, object : TypeToken<T>() {}.type)
      }
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
}

fun <T> T.toJsonOrNull() : String? {
    return try {
        gson.toJson(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun getGson(): Gson {
    return gson
}
