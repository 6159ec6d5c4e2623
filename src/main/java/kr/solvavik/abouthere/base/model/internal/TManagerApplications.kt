/*
 * Pairs each constant with an Android application package name, so callers can look up an app by
 * constant rather than by raw string.
 */
package kr.solvavik.abouthere.base.model.internal

enum class TManagerApplications(val packageName: String) {
    TMAP("com.skt.tmap.ku"),
    KAKAONAVI("com.locnall.KimGiSa"),
    KAKAOTAXI("com.kakao.taxi"),
    KAKAODRIVER("com.kakao.wheel"),
    KAKAOTALK("com.kakao.talk"),
    KAKAOMAP("net.daum.android.map"),
    NAVERMAP("com.nhn.android.nmap"),
    GOOGLEMAP("com.google.android.apps.maps"),
}
