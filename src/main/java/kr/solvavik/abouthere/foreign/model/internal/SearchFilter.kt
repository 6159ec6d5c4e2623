/*
 * Carries lodging search criteria and flattens them by reflection into a name-to-value map, so
 * each non-null property becomes one entry.
 */
package kr.solvavik.abouthere.foreign.model.internal

import kotlin.reflect.KProperty

data class SearchFilter(
    val searchTypes             : SearchType        = SearchType.CITY,
    val sortType                : SortType          = SortType.RECOMMEND,
    val page                    : Int?              = null,
    val size                    : Int?              = null,
    val cityId                  : List<String>?     = null,
    val areaIds                 : List<String>?     = null,
    val placeIds                : List<String>?     = null,
    val propertyType            : String?           = null,
    val propertyGrade           : String?           = null,
    val location                : String?           = null,
    val distance                : Int?              = null,
    val count                   : Boolean           = false,
) {

    /**
     * 이 객체의 프로퍼티들을 Map으로 만드는 툴
     * null 값은 빠지고, List 값은 ","로 이어 붙인 문자열이 된다
     */
    @Suppress("UNCHECKED_CAST")
    fun toMap(): HashMap<String, Any>{
        val map = HashMap<String, Any>()
        // Reflection picks up every property, so a newly added field joins the map with no change
        // here; keys are the Kotlin property names.
        SearchFilter::class
            .members
            .filterIsInstance<KProperty<*>>()
            .forEach {
                // Null properties are skipped, so with defaults only searchTypes, sortType and
                // count appear.
                val value = it.getter.call(this) ?: return@forEach
                if(value is List<*>){
                    // For example, cityId = ["3", "7"] becomes "3,7", and an empty list becomes an
                    // empty string rather than being dropped.
                    map[it.name] = (value as List<String>).joinToString(",")
                }else{
                    map[it.name] = value
                }
            }

        return map
    }

    enum class SearchType {
        AREA,
        CITY,
        LOCATION,
    }

    enum class SortType {
        RECOMMEND,
        HIRATING,
        PRICE_ASC,
        PRICE_DESC,
    }

}
