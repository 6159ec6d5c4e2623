/*
 * Bundles the item, header and page-metadata values attached to an analytics exhibit event; the
 * nested header and page-meta types print themselves as JSON.
 */
package kr.solvavik.abouthere.base.model.analytics.event

import com.google.gson.annotations.Expose
import java.io.Serializable
import kr.solvavik.abouthere.analytics.ItemValue
import kr.solvavik.abouthere.base.util.gson.GsonUtils

data class ExhibitReportData(
    @Expose val itemValue: ItemValue? = null,
    @Expose var headerValue: HeaderValue? = null,
    @Expose var pgMeta: PgMeta? = null
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and the generated toString
     * ignore it.
     */
    var isFloating: Boolean = false

    data class HeaderValue(
        @Expose val pg: String? = null,
        @Expose var section: String? = null,
        @Expose var item: String? = null,
        @Expose val action: String? = null,
        @Expose val service: String? = null
    ) : Serializable {
        /**
         * Replaces the data-class toString with the JSON that the GsonUtils builder produces for
         * this object.
         */
        override fun toString(): String {
            return GsonUtils.getGsonBuilder().toJson(this)
        }
    }

    data class PgMeta(
        @Expose var type: String? = null,
        @Expose var sType: String? = null
    ) : Serializable {
        override fun toString(): String {
            return GsonUtils.getGsonBuilder().toJson(this)
        }
    }
}
