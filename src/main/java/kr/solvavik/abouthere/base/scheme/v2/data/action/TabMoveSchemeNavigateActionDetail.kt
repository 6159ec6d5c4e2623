/*
 * Pairs the "tabMove" navigate action with NavigateTabMoveParam, whose defaults describe a move to
 * index 0 without returning to the root view.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class TabMoveSchemeNavigateActionDetail : SchemeNavigateActionDetail(
    actionDetail = "tabMove",
    clazz = NavigateTabMoveParam::class
) {
    /**
     * tabIndex defaults to null rather than 0, so an unset tab index stays apart from tab 0.
     */
    @StabilityInferred(parameters = 0)
    data class NavigateTabMoveParam(
        @SerializedName("index") val index : Int = 0,
        @SerializedName("shouldRootView") val shouldRootView : Boolean = false,
        @SerializedName("tabIndex") val tabIndex : Int? = null
    ) : SchemeParam.ActionDetailParam()
}
