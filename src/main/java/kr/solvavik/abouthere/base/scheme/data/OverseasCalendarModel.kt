/*
 * Holds destination, stay dates, guest counts, coordinates and referrer fields mapped from JSON by
 * Gson. A destination can be given by name or by property, city or attraction id, with
 * destinationType alongside; nothing here checks which are set or that they agree.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use,
 * leaving absent keys null or, for roomCount and adultCount, zero. Dates and child ages stay raw
 * strings, so any parsing happens elsewhere.
 */
data class OverseasCalendarModel(
    /**
     * 목적지 (이름)
     */
    @Expose
    @SerializedName("destination")
    val destination: String? = null,
    /**
     * 상품Id
     */
    @Expose
    @SerializedName("propertyId")
    val propertyId: Int? = null,
    /**
     * 도시 Id
     */
    @Expose
    @SerializedName("cityId")
    val cityId: Int? = null,
    /**
     * 명소 Id
     */
    @Expose
    @SerializedName("attractionId")
    val attractionId: Int? = null,
    /**
     * 목적지 타입
     */
    @Expose
    @SerializedName("destinationType")
    val destinationType: Int? = null,
    /**
     * 체크인 날짜
     */
    @Expose
    @SerializedName("checkin")
    val checkin: String? = null,
    /**
     * 체크아웃 날짜
     */
    @Expose
    @SerializedName("checkout")
    val checkout: String? = null,
    /**
     * 객실수
     */
    @Expose
    @SerializedName("roomCount")
    val roomCount: Int = 0,
    /**
     * 성인수
     */
    @Expose
    @SerializedName("adultCount")
    val adultCount: Int = 0,
    /**
     * 어린이 연령
     */
    @Expose
    @SerializedName("kidsInfo")
    val kidsInfo: String? = null,
    /**
     * 위도
     */
    @Expose
    @SerializedName("lat")
    val lat: Double? = null,
    /**
     * 경도
     */
    @Expose
    @SerializedName("lon")
    val lon: Double? = null,
    /**
     * 유입 영역
     */
    @Expose
    @SerializedName("referrerType")
    val referrerType: Int? = null,
    /**
     * 레퍼러 모듈 타입
     */
    @Expose
    @SerializedName("referrerModuleType")
    val referrerModuleType: Int? = null,
): BaseModel()
