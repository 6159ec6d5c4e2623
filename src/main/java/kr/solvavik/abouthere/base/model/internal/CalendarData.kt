/*
 * Serializable holder for a service type, page, optional schedule and person count, plus a
 * one-shot toast flag.
 */
package kr.solvavik.abouthere.base.model.internal

import java.io.Serializable
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page

data class CalendarData(
    var serviceType: ServiceType, var page: Page, var schedule: Schedule?, var person: Int?
): Serializable {

    // 처음 읽을 때만 true, 이후에는 false
    private var hasShownToast = false

    /**
     * Reading this changes state: the first read returns true and later reads return false. copy()
     * builds a new instance whose flag starts over.
     */
    val isShowToast get(): Boolean {
        return if(!hasShownToast) {
            hasShownToast = true
            true
        } else false
    }
}
