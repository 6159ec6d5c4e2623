/*
 * Links the home action detail key "category" to CategoryHomeParam, whose fields Gson fills from
 * the categoryId and rollBackToWebView keys.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class CategorySchemeHomeActionDetail : SchemeHomeActionDetail(
    actionDetail = "category",
    clazz = CategoryHomeParam::class
) {
    /**
     * The defaults 0 and false apply when the constructor is called without those arguments;
     * rollBackToWebView is marked deprecated.
     */
    data class CategoryHomeParam(
        @SerializedName("categoryId")
        val categoryId: Int = 0,

        @Deprecated("\uce74\ud648 \ub124\uc774\ud2f0\ube0c \uc804\ud658 \uc774\ud6c4 \uc81c\uac70")
        @SerializedName("rollBackToWebView")
        val rollBackToWebView: Boolean = false
    ) : SchemeParam.ActionDetailParam()
}
