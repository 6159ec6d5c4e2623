/*
 * Gson-mapped scheme payload with a category name, mode and number, a map value with lat and lon
 * coordinates, and arino, ariname, swino and swiname values with their p_ prefixed counterparts,
 * plus BaseModel's fields.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoryListModel(
    @SerializedName("categoryName") @Expose var categoryName: String?,
    @SerializedName("mode") @Expose val mode : String?,
    @SerializedName("category") @Expose val category: Int = 0,
    @SerializedName("map") @Expose val map : String?,
    @SerializedName("lat") @Expose val latitude: Double?,
    @SerializedName("lon") @Expose val longitude: Double?,
    @SerializedName("arino") @Expose val arino:Int?,
    @SerializedName("ariname") @Expose val ariname:String?,
    @SerializedName("p_arino") @Expose val p_arino:Int?,
    @SerializedName("p_ariname") @Expose val p_ariname:String?,
    @SerializedName("swino") @Expose val swino:Int?,
    @SerializedName("swiname") @Expose var swiname:String?,
    @SerializedName("p_swino") @Expose val  p_swino:Int?,
    @SerializedName("p_swiname") @Expose val p_swiname:String?

) : BaseModel()
