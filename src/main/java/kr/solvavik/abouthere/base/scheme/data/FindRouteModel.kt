/*
 * Carries a route request: place name, coordinates, an optional address, and how to present it.
 * Gson reads Mode and runApp from the lowercase strings in their SerializedName annotations. Each
 * App entry links to one TManagerApplications value.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.SerializedName

import kr.solvavik.abouthere.base.model.internal.TManagerApplications

data class FindRouteModel (
    val aname: String,
    val mode: Mode,
    val lat: Double,
    val lon: Double,
    val address: String? = null,
    @SerializedName("run_app")
    val runApp: App? = null
): BaseModel() {
    enum class Mode {
        @SerializedName("menu")
        MENU,
        @SerializedName("map")
        MAP,
        @SerializedName("find")
        FIND;
    }

    /**
     * An unrecognised run_app string leaves runApp null, because Gson returns null for unknown
     * enum names.
     */
    enum class App(val application: TManagerApplications) {
        @SerializedName("tmap")
        T_MAP(TManagerApplications.TMAP),
        @SerializedName("navermap")
        NAVER_MAP(TManagerApplications.NAVERMAP),
        @SerializedName("kakaomap")
        KAKAO_MAP(TManagerApplications.KAKAOMAP),
        @SerializedName("kakaonavi")
        KAKAO_NAVI(TManagerApplications.KAKAONAVI),
        @SerializedName("kakaot")
        KAKAO_T(TManagerApplications.KAKAOTAXI),
        @SerializedName("kakaodriver")
        KAKAO_DRIVER(TManagerApplications.KAKAODRIVER),
        ;
    }
}
