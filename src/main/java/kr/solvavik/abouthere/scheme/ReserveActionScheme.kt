/*
 * Routes a reserve-action scheme by its type string, using JSON data parsed into a JsonDataObject.
 * move parses the data first, then matches the type ignoring case; only the activity-product
 * branch starts a screen, opening TicketProductActivity with the parsed productId. The companion
 * move builds a fresh instance for each call.
 */
package kr.solvavik.abouthere.scheme

import android.app.Activity
import javax.inject.Singleton
import kr.solvavik.abouthere.base.scheme.IReserveActionScheme
import kr.solvavik.abouthere.base.scheme.data.JsonDataObject
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.ui.ticket.product.TicketProductActivity
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

@Singleton
class ReserveActionScheme : IReserveActionScheme {

    override fun move(type: String, jsonData: String?, activity: Activity): Boolean {
        // Parsing happens outside the try, but parseData catches its own Gson errors and returns
        // null, so bad JSON does not prevent the type match.
        val data = parseData(jsonData)
        try {
            // Matching ignores case, so "ActivityProduct" hits TYPE_ACTIVITY_PRODUCT; a type that
            // matches no branch falls through to return false.
            when {
                TYPE_RESERVE_LIST.equals(type, true) -> {
                    //TODO 예약내역 이동
                    return true
                }

                // data is null for null, "undefined" or malformed JSON, and in that case a null
                // productId is passed on.
                TYPE_ACTIVITY_PRODUCT.equals(type, true) -> {
                    TicketProductActivity.startActivity(activity, data?.productId, null)
                    return true
                }

                TYPE_RESERVE_DETAIL.equals(type, true) -> {
                    //TODO 예약내역 이동
                }

                TYPE_HOME.equals(type, true) -> {
                    //TODO 홈 이동
                    // main_scheme save
                    return true
                }
            }
        }catch (e: Exception){
            // Any exception from a branch is logged, and move reports false.
            gcLogD("moveFail")
            gcLogE(e)
        }

        return false
    }

    override fun parseData(jsonData: String?): JsonDataObject? {
        jsonData ?: return null

        // The comparison ignores case, so "UNDEFINED" returns null just as a null input does.
        if (jsonData.equals(UNDEFINED,true)){
            return null
        }

        try {
            return GsonUtils.getGsonBuilder().fromJson(jsonData, JsonDataObject::class.java)
        } catch (e: Exception) {
            gcLogE(e)
        }
        return null
    }

    companion object{
        /**
         * The web checkout screens move without an injected instance; the scheme holds no state.
         */
        fun move(schemeType: String, jsonString: String?, context: Activity): Boolean =
            ReserveActionScheme().move(schemeType, jsonString, context)

        const val TYPE_RESERVE_LIST = "reserveList"
        const val TYPE_ACTIVITY_PRODUCT = "activityProduct"
        const val TYPE_RESERVE_DETAIL = "reserveDetail"
        const val TYPE_HOME = "home"
        const val UNDEFINED = "undefined"
    }
}
