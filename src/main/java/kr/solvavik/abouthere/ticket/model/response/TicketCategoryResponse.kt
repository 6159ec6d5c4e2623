/*
 * Holds a tree of ticket categories that can be serialized as a whole, because the nested Category
 * type is Serializable too.
 */
package kr.solvavik.abouthere.ticket.model.response

import java.io.Serializable

data class TicketCategoryResponse(
    val categories : ArrayList<Category>? = null
) : Serializable {

    /**
     * Each Category can hold child categories of the same type, forming a recursive tree, while
     * parentCategoryUid refers upward by id.
     */
    data class Category(
        val categoryUid: Int?,
        val categories: ArrayList<Category>? = null,
        val parentCategoryUid: Int?,
        val image : String?,
        val name: String?,
        val seasonal : String?,
        val pinImage : String?,
        val seasonalBgColor: String?,
        val seasonalTextColor : String?
    ) : Serializable

}
