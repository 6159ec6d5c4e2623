/*
 * Holds the settings of a group list: a mode, optional mstno, API type, product list from "ano",
 * called API and title. Gson fills title from either JSON key "title" or "p_arname".
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GroupListModel(
    @SerializedName("mode")
    @Expose
    val mode: String? = null,

    @SerializedName("mstno")
    @Expose
    val mstno: Int? = null,

    @SerializedName("api_type")
    @Expose
    val apiType: Int = 0,

    @SerializedName("ano")
    @Expose
    val productList: String? = null,

    @SerializedName("calledApi")
    @Expose
    val calledApi: String? = null,

    @SerializedName(value = "title", alternate = ["p_arname"])
    @Expose
    val title: String? = null,

    ): BaseModel() {
    companion object {
        /**
         * Copies only calledApi from the category, and a non-null one selects "search" mode; every
         * other field is set to null or zero.
         */
        fun convert(categoryModel: CategoryModel): GroupListModel {

            // Without a called API the list falls back to the "population" mode
            return GroupListModel(
                mode = if(categoryModel.calledApi == null) "population" else "search",
                mstno = null,
                apiType = 0,
                productList = null,
                calledApi = categoryModel.calledApi,
                title = null
            )
        }
    }
}
