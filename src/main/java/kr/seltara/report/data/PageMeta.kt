/*
 * Describes the page context attached to a report event, such as search dates, address, subway
 * line, area codes, location, people counts and codes, with each field mapped to a JSON key
 * through Gson annotations. Callers build an instance by chaining setters. Each setter assigns one
 * private field and returns the same instance through apply. Only the two date setters transform
 * their input: they turn a Long into a string through ReportUtil.getDate. A few getters read back
 * type, sub type, lat and lon, and the rest of the state shows only through serialization or
 * toString.
 */
package kr.seltara.report.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.seltara.report.util.ReportUtil

/**
 * Implements java.io.Serializable. LocationData is Serializable as well, so the nested
 * locationData field does not block serializing an instance.
 */
class PageMeta : Serializable {
    /* 메타 정보 Type*/
    @SerializedName("type")
    @Expose
    private var type:String? = null //아버지 type

    @SerializedName("sType")
    @Expose
    private var sType:String? = null

    /* 검색 조건 - 일자 */
    @SerializedName("sDate")
    @Expose
    private var sDate:String? = null

    @SerializedName("people")
    @Expose
    private var people:String? = null //인원

    @SerializedName("isMap")
    @Expose
    private var isMap:Boolean? = null //지도 여부

    /**
     * Holds the end date as a string, and it is only assigned through setEndDate, which converts a
     * Long.
     */
    @SerializedName("eDate")
    @Expose
    private var eDate:String? = null

    @SerializedName("addr")
    @Expose
    private var addr:String? = null //검색 조건 - 주소

    @SerializedName("topAddr")
    @Expose
    private var topAddr:String? = null //도,시 주소 * 검색 주소 에 대한 도,시 주소 (검색주소가 도시면 두개가 같음)

    @SerializedName("topAddrCode")
    @Expose
    private var topAddrCode:Int? = null  //도,시 주소에 대한 legacy code

    @SerializedName("subwayLine")
    @Expose
    private var subwayLine:String? = null //지하철 Line

    @SerializedName("subwayLineCode")
    @Expose
    private var subwayLineCode:Int? = null //지하철 Line 코드

    @SerializedName("areaCode")
    @Expose
    private var areaCode:Int? = null //ADDR TYPE 에 대한 코드

    @SerializedName("areaCodeType")
    @Expose
    private var areaCodeType:Int? = null //지하철 탭 메인 검색, 상세 검색

    @SerializedName("query")
    @Expose
    private var query:String? = null //검색어

    /**
     * A nested object written under the key location, set separately from the lat and lon string
     * fields below.
     */
    @SerializedName("location")
    @Expose
    private var locationData: LocationData? = null

    /**
     * Gson uses this name literally, so the JSON gets a flat key location.lat beside any location
     * object, not a field inside it. The strings here and the doubles in LocationData are not kept
     * in sync.
     */
    @SerializedName("location.lat")
    @Expose
    private var lat:String? = null

    @SerializedName("location.lon")
    @Expose
    private var lon:String? = null

    /**
     * The Kotlin name differs from the JSON key wCode, so renaming the property leaves the output
     * unchanged but editing the annotation changes the key.
     */
    @SerializedName("wCode")
    @Expose
    private var wayCode:Int? = null //길찾기 코드

    @SerializedName("mCode")
    @Expose
    private var maketingCode:String? = null //마케팅 코드

    @SerializedName("title")
    @Expose
    private var title:String? = null

    /* 장소 정보 상세*/
    @SerializedName("filters")
    @Expose
    private var filters:String? = null //장소 정보 상세 결과

    /* 목적지 정보*/
    @SerializedName("destination")
    @Expose
    private var destination:String? = null

    /* 인원 정보*/
    @SerializedName("people_adult")
    @Expose
    private var peopleAdult:String? = null

    @SerializedName("people_children")
    @Expose
    private var peopleChildren:String? = null

    /**
     * A null endDate clears eDate instead of keeping the old value, and a non-null value is stored
     * as whatever string ReportUtil.getDate returns.
     */
    fun setEndDate(endDate:Long?): PageMeta = apply {
        eDate = endDate?.let { it ->
            ReportUtil.getDate(it)
        }
    }//종료 날짜

    /**
     * Follows the same rule as setEndDate: null resets sDate, and any other value is converted by
     * ReportUtil.getDate.
     */
    fun setStartDate(startDate:Long?): PageMeta = apply {
        // 시작 날짜
        sDate = startDate?.let {
            ReportUtil.getDate(it)
        }
    }

    /**
     * Returns the string lat field, not the latitude held inside locationData.
     */
    fun getLocationLat(): String? = lat

    fun getLocationLon(): String? = lon

    fun getMetaType():String? = type

    fun getSubType(): String? = sType

    fun getSubwayLineCode(): String? = subwayLine

    fun setAddress(address:String?): PageMeta = apply {
        addr = address
    }//검색 조건 - 주소

    fun setAreaCode(areaCode:Int?): PageMeta = apply {
        this.areaCode = areaCode
    }

    fun setAreaCodeType(areaCodeType:Int?): PageMeta = apply {
        this.areaCodeType = areaCodeType
    }

    fun setDestination(destination:String?): PageMeta = apply {
        this.destination = destination
    }

    fun setFilters(filters:String?): PageMeta = apply {
        this.filters = filters
    }

    fun setIsMap(isMap:Boolean?): PageMeta = apply {
        this.isMap = isMap
    }

    fun setLat(lat:String?): PageMeta = apply {
        this.lat = lat
    }

    /**
     * Leaves lat and lon untouched, so a caller who needs both forms must set each one.
     */
    fun setLocationData(locationData:LocationData?): PageMeta = apply {
        this.locationData = locationData
    }

    fun setLon(lon:String?): PageMeta = apply {
        this.lon = lon
    }

    fun setMaketingCode(maketingCode:String?): PageMeta = apply {
        this.maketingCode = maketingCode
    }

    fun setMetaType(type:String?): PageMeta = apply {
        this.type = type
    }//아버지

    /**
     * Counts are stored as strings exactly as given, with no parsing or range check. The people
     * total set by setPersonNum is not derived from the adult and child counts.
     */
    fun setPeopleAdultNum(peopleAdult:String?): PageMeta = apply {
        this.peopleAdult = peopleAdult
    }

    fun setPeopleChildrenNum(peopleChildren:String?): PageMeta = apply {
        this.peopleChildren = peopleChildren
    }

    fun setPersonNum(personNum:String?): PageMeta = apply {
        people = personNum
    }//인원

    fun setSearchKeyword(searchKeyword:String?): PageMeta = apply {
        query = searchKeyword
    }

    fun setSubType(subType:String?): PageMeta = apply {
        sType = subType
    }

    fun setSubwayLine(subwayLine:String?): PageMeta = apply {
        this.subwayLine = subwayLine
    }

    fun setSubwayLineCode(subwayLineCode:Int?): PageMeta = apply {
        this.subwayLineCode = subwayLineCode
    }//지하철

    fun setTitle(title:String?): PageMeta = apply {
        this.title = title
    }

    fun setTopAddress(topAddress:String?): PageMeta = apply {
        topAddr = topAddress
    }


    fun setTopAddressCode(topAddressCode:Int?): PageMeta = apply {
        topAddrCode = topAddressCode
    }


    fun setWayCode(wayCode:Int?): PageMeta = apply {
        this.wayCode = wayCode
    }

    /**
     * Names fields by their Kotlin property names, so it shows wayCode and maketingCode where the
     * JSON uses wCode and mCode. The nested locationData prints through its data class toString,
     * for example LocationData(lon=127.0, lat=37.5).
     */
    override fun toString(): String =
            "PageMeta(type=$type" +
                    ", sType=$sType" +
                    ", sDate=$sDate" +
                    ", people=$people" +
                    ", isMap=$isMap" +
                    ", eDate=$eDate" +
                    ", addr=$addr" +
                    ", topAddr=$topAddr" +
                    ", topAddrCode=$topAddrCode" +
                    ", subwayLine=$subwayLine" +
                    ", subwayLineCode=$subwayLineCode" +
                    ", areaCode=$areaCode" +
                    ", areaCodeType=$areaCodeType" +
                    ", query=$query" +
                    ", locationData=$locationData" +
                    ", wayCode=$wayCode" +
                    ", maketingCode=$maketingCode" +
                    ", title=$title" +
                    ", filters=$filters" +
                    ", lat=$lat" +
                    ", lon=$lon" +
                    ", destination=$destination" +
                    ", peopleAdult=$peopleAdult" +
                    ", peopleChildren=$peopleChildren)"

}
