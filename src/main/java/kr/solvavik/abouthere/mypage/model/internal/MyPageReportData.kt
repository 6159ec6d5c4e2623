/*
 * Holds optional analytics values for reporting: an item value, header fields naming page,
 * section, item, action and service, and page meta type fields. All three classes are
 * Serializable, and the two nested ones print themselves as JSON through the shared Gson builder.
 */
package kr.solvavik.abouthere.mypage.model.internal

import androidx.annotation.Keep

import com.google.gson.annotations.Expose

import java.io.Serializable

import kr.solvavik.abouthere.analytics.ItemValue
import kr.solvavik.abouthere.base.util.gson.GsonUtils

// 마이페이지 화면에서 사용할 헤더밸류
@Keep
data class MyPageReportData(
    @Expose
    val itemValue: ItemValue? = null,
    @Expose
    var headerValue: HeaderValue? = null,
    @Expose
    var pgMeta: PgMeta? = null,
) : Serializable {

    @Keep
    data class HeaderValue(
        @Expose
        val pg: String? = null,
        @Expose
        var section: String? = null,      //섹션명
        @Expose
        var item: String? = null,

        @Expose
        val action: String? = null,
        @Expose
        val service: String? = null,
    ) : Serializable {
        /**
         * Because toString returns JSON, logging or string templates show serialized fields rather
         * than the data-class form. Which fields appear depends on the builder that GsonUtils
         * configures.
         */
        override fun toString(): String = GsonUtils.getGsonBuilder().toJson(this)
    }

    @Keep
    data class PgMeta(
        @Expose
        var type: String? = null,
        @Expose
        var sType: String? = null,
    ) : Serializable {
        override fun toString(): String = GsonUtils.getGsonBuilder().toJson(this)
    }
}
