/*
 * Holds JSON fields common to scheme payloads, which subclasses extend with their own constructor
 * properties so one parse fills both. Each field is a mutable var marked @Expose and
 * @SerializedName, so a Gson instance limited to exposed fields still maps it. Implementing
 * Serializable and Navigator.Extras lets an instance travel as Java-serialized data and be passed
 * where navigation accepts Extras.
 */
package kr.solvavik.abouthere.base.scheme.data

import androidx.navigation.Navigator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import java.io.Serializable

open class BaseModel : Serializable, Navigator.Extras {
    @SerializedName("schemetype") @Expose
    var type = ""

    @SerializedName("action") @Expose
    var action: String? = null

    @SerializedName("anim") @Expose
    var anim = 0

    /**
     * 체크인, 체크 아웃
     */
    @SerializedName(value = "sel_date", alternate = ["check_in"])
    @Expose
    var sel_date: DateTime? = null

    /**
     * Filled from the key sel_date2 or its alternate check_out, mirroring sel_date and check_in
     * above.
     */
    @SerializedName(value = "sel_date2", alternate = ["check_out"])
    @Expose
    var sel_date2: DateTime? = null

    @SerializedName("isClear") @Expose
    var isClear = false

    @SerializedName("ampMainAction") @Expose
    var ampMainAction: String? = null

    @SerializedName("ampMainCategoryId") @Expose
    var ampMainCategoryId: String? = null

    @SerializedName("ampMainCategoryName") @Expose
    var ampMainCategoryName: String? = null

    @SerializedName("params") @Expose
    var params: String? = null

    @SerializedName("urlPath") @Expose
    var urlPath: String? = null

    @SerializedName("isAllClear") @Expose
    var isAllClear = false


    override fun toString(): String {
        return "BaseModel(type='$type', action=$action, anim=$anim, sel_date=$sel_date, sel_date2=$sel_date2, isClear=$isClear, ampMainAction=$ampMainAction, ampMainCategoryId=$ampMainCategoryId, ampMainCategoryName=$ampMainCategoryName, params=$params, urlPath=$urlPath, )"
    }


}
