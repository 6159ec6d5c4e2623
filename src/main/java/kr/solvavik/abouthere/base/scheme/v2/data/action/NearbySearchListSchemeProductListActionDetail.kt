/*
 * Defines the "nearbySearchList" product-list action and its parameters, which toSearchModel turns
 * into a SearchModel for a keyword search.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.data.SearchModel
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import org.joda.time.DateTime

class NearbySearchListSchemeProductListActionDetail(
) : SchemeProductListActionDetail(
    actionDetail = "nearbySearchList",
    clazz = SearchListParam::class
) {
    data class SearchListParam(
        @SerializedName("keyword") val keyword: String? = null,
        @SerializedName("checkInDate") var checkInDate: DateTime? = null,
        @SerializedName("checkOutDate") var checkOutDate: DateTime? = null,
        @SerializedName("person") val person: Int? = null,
    ) : SchemeParam.ActionDetailParam() {

        /**
         * searchType is always "keyword". The dates are not constructor arguments, so they are set
         * on the built model afterwards: check-in goes to sel_date and check-out to sel_date2, and
         * a null date is assigned as null.
         */
        fun toSearchModel(): SearchModel = SearchModel(
            keyword = keyword,
            searchType = "keyword",
            person = person,
        ).also { model ->
            model.sel_date = checkInDate
            model.sel_date2 = checkOutDate
        }
    }
}
