/*
 * Lists the service codes; each str label matches its constant name exactly.
 */
package kr.seltara.report.types

enum class ServiceType(val str: String) {
    YG("YG"),
    HT("HT"),
    AT("AT"),
    MP("MP"),
    VP("VP"),
    OA("OA");
}
