package kr.solvavik.abouthere.base.util

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer

// 3) 객체 -> Map<String,Any?> (범용)
object ObjectToMapHelper {

    // 1) JsonElement -> 순수 Kotlin 값 변환
    fun jsonElementToValue(element: JsonElement): Any? = when (element) {
        is JsonNull -> null
        is JsonPrimitive -> element.content              // content = 따옴표 제거된 원본 문자열
        is JsonArray -> element.map { jsonElementToValue(it) }
        is JsonObject -> jsonObjectToMap(element)        // nested
    }

    // 2) JsonObject -> Map<String,Any?> (재귀)
    fun jsonObjectToMap(element: JsonObject): Map<String, Any?> {
        // 1. 임시로 모든 값을 null 허용 타입으로 변환
        val tempMap =
            element.mapValues { (_, v) -> jsonElementToValue(v) }  // Map<String, Any?>

        // 2. null이 아닌 값만 남기는 새로운 Map 생성
        return tempMap.filterValues { it != null } as Map<String, Any>
    }

    /**
     * T must be serializable and encode to a JSON object, otherwise jsonObject throws. Primitives
     * come back as their content strings, so numbers and booleans become Strings. Keys whose value
     * is null are dropped in this map and in nested maps. Nulls inside arrays are kept.
     */
    inline fun <reified T> toMap(obj: T): Map<String, Any?> {
        val format = jsonFormat
        // With encodeDefaults on, properties left at their default value still appear as keys.
        val json = format.encodeToJsonElement(format.serializersModule.serializer<T>(), obj).jsonObject
        return jsonObjectToMap(json)
    }

    // 기본 JSON 설정 (필요 시 변경)
    @PublishedApi
    internal val jsonFormat = Json {
        // 기본 값이 있는 필드도 인코딩하고 싶다면
        encodeDefaults = true             // (선택) 기본값도 JSON에 포함
    }
}
