/*
 * Holds filter and sort values for an analytics payload and is filled through chained setters,
 * each of which returns the same instance. Every field is private with no getter, so its values
 * leave the object only through Gson serialization under the @SerializedName keys or through
 * toString.
 */
package kr.solvavik.abouthere.analytics

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ItemFilters {
    /**
     * Each field stays null until its setter is called, and passing null to a setter clears it
     * again.
     */
    @Expose @SerializedName("isFreeCancel")      private var isFreeCancel: Boolean? = null
    @Expose @SerializedName("property")          private var property: String? = null
    @Expose @SerializedName("grade")             private var grade: String? = null
    @Expose @SerializedName("price")             private var price: String? = null
    @Expose @SerializedName("attraction")        private var attraction: String? = null
    @Expose @SerializedName("sort")              private var sort: String? = null


    fun setAttraction(attraction: String?): ItemFilters {
        this.attraction = attraction
        return this
    }

    fun setGrade(grade: String?): ItemFilters {
        this.grade = grade
        return this
    }

    fun setIsFreeCancel(isFreeCancel: Boolean?): ItemFilters {
        this.isFreeCancel = isFreeCancel
        return this
    }

    fun setPrice(price: String?): ItemFilters {
        this.price = price
        return this
    }

    fun setProperty(property: String?): ItemFilters {
        this.property = property
        return this
    }

    fun setSort(sort: String?): ItemFilters {
        this.sort = sort
        return this
    }

    override fun toString(): String {
        return "ItemFilter(isFreeCancel=$isFreeCancel, property=$property, grade=$grade, price=$price, attraction=$attraction, sort=$sort)"
    }


}
