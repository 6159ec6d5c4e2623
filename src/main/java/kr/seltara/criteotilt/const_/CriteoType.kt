/*
 * Pairs each event kind with a fixed label held in str, every label prefixed with Criteotilt.
 */
package kr.seltara.criteotilt.const_

enum class CriteoType(val str: String) {
    LAUNCH("Criteotilt AppLaunch"),
    REFERRRER("Criteotilt AppLaunch Referrer"),
    DEEPLINK("Criteotilt DeepLink"),
    HOMEVEIEW("Criteotilt HomeView"),
    PRODUCTVIEW("Criteotilt ProductView"),
    LISTVIEW("Criteotilt ProductListView");
}
