/*
 * Binds the "eventList" detail to the event action. Its empty parameter class means no values are
 * read.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

internal class EventListSchemeEventActionDetail: SchemeEventActionDetail(
    actionDetail = "eventList",
    clazz = EventListParam::class
) {
    class EventListParam: SchemeParam.ActionDetailParam()
}
