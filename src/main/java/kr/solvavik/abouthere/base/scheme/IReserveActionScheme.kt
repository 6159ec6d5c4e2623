/*
 * Declares moving to a target by type and optional JSON string from an Activity, and parsing that
 * JSON.
 */
package kr.solvavik.abouthere.base.scheme

import android.app.Activity
import kr.solvavik.abouthere.base.scheme.data.JsonDataObject

interface IReserveActionScheme {
    fun move(type: String, jsonData: String?, activity: Activity): Boolean

    fun parseData(jsonData: String?): JsonDataObject?
}
