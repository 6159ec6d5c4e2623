/*
 * Models a magazine list response as nested data classes, pairing one page of magazines with the
 * keywords available for filtering; every field is nullable and each class supports both kotlinx
 * and Java serialization.
 */
package kr.solvavik.abouthere.mango.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MagazinesRes(
    val magazines: Products?,
    val filter: Filter?,
) : java.io.Serializable {
    /**
     * Page number and list size override Pageable's members, so this page can be passed wherever a
     * Pageable is expected.
     */
    @Keep
    @Serializable
    data class Products(
        override val pageNo: Int?,
        override val listSize: Int?,
        val items: List<Magazine>?,
    ) : Pageable(), java.io.Serializable

    @Keep
    @Serializable
    data class Filter(
        val keywords: List<Keyword>?,
    ) : java.io.Serializable {
        @Keep
        @Serializable
        data class Keyword(
            val keywordUid: Int?,
            val keyword: String?,
        ) : java.io.Serializable
    }
}
