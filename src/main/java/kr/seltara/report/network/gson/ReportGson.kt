package kr.seltara.report.network.gson

import com.google.gson.GsonBuilder

/**
 * Expose 어노테이션이 붙은 필드만 직렬화하는 Gson 객체.
 */
object ReportGson {
    val gson = GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation() // Expose 항목만 처리
        .create()                               // 항목마다 SerializedName으로 네이밍 항목 변경가능
}
