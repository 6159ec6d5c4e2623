/*
 * Binds the "eventDetail" detail to the event action. Its parameter carries a single event id.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

internal class EventDetailSchemeEventActionDetail: SchemeEventActionDetail(
    actionDetail = "eventDetail",
    clazz = EventDetailParam::class
) {
    /**
     * Unlike most parameters here, id has no default value. It is still nullable, so a scheme
     * without it yields null.
     */
    data class EventDetailParam(
        @SerializedName("id")
        val id: String?,
    ): SchemeParam.ActionDetailParam()
}
