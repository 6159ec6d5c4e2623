package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

/**
 * 스키마 데이터의 홈 베이스 매개변수
 *
 * @param shouldShowAtHomeTab 홈 탭으로 전환여부. 기본값 true
 */
open class HomeParam(
    @SerializedName("shouldShowAtHomeTab")
    val shouldShowAtHomeTab: Boolean = true
): SchemeParam.ActionDetailParam() {
    /**
     * Spelled out by hand because an open class gets no generated toString.
     */
    override fun toString(): String {
        return "HomeParam(shouldShowAtHomeTab=$shouldShowAtHomeTab)"
    }
}
