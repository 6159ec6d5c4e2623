/*
 * Accumulates report-server parameters in one mutable map. Each setter writes a fixed short key
 * such as pg, action or pgMeta through insert and returns the same instance for chaining.
 */
package kr.seltara.report.data

import kr.seltara.report.extension.insert
import kr.seltara.report.types.ActionType
import kr.seltara.report.types.ServiceType

/*
    리포트 서버에 보내는 파라미터를 빌더 패턴으로 셋팅 한다.
 */
class ReportData {
    /**
     * The map is public and mutable, so entries can be read or changed outside the setters.
     */
    val data:HashMap<String, Any?> = HashMap()

    constructor()
    constructor(pageName:String, action:ActionType) {
        // 페이지 이름
        setPageName(pageName)
        // 이벤트 타입
        setAction(action)
    }

    constructor(action:ActionType) {
        // 이벤트 타입
        setAction(action)
    }

    /**
     * Copies entries straight into data with putAll and bypasses insert, so any key already
     * present, including pg or action, is overwritten by the incoming value.
     */
    fun mergeEvent(properties:HashMap<String, Any?>): ReportData =
            apply { data.putAll(properties) }

    fun setAction(action:ActionType?): ReportData =
            apply { insert(data, "action", action?.str) }

    fun setCouponNumber(couponCode:String?): ReportData = apply {
        insert(data, "cpnNo", couponCode)
    }

    /**
     * The caller picks the key, so a name equal to one of the fixed keys, such as pg, targets the
     * same entry as that setter.
     */
    fun setCustomEvent(event:String, param:Any?): ReportData =
            apply { insert(data, event, param) }

    fun setFilterProperties(properties:Any?): ReportData =
            apply { insert(data, "filters", properties) }

    fun setItem(itemName:String?): ReportData =
            apply { insert(data, "item", itemName) }

    /* PageMeta 정보 */
    fun setPageMetaInfo(pageMetaData:PageMeta?): ReportData = apply {
        insert(data, "pgMeta", pageMetaData)
    }

    fun setPageName(pageName:String?): ReportData =
            apply {
                insert(data, "pg", pageName)
            }

    fun setProperties(properties:Any?): ReportData =
            apply { insert(data, "value", properties) }

    fun setReservationNumber(num:String?): ReportData =
            apply { insert(data, "rno", num) }

    fun setSection(section:String?): ReportData =
            apply { insert(data, "section", section) }


    //속성
    fun setServiceType(servieType: ServiceType?): ReportData =
            apply { insert(data, "service", servieType?.str) }

    override fun toString(): String = "ReportData(data=$data)"
}
