/*
 * Represents a category picker entry as either a whole-category entry, with a fixed title and
 * optional detail data, or a sub-category entry titled by its subtitle. The accessors read fields
 * without casts, and their exhaustive whens stop a new subclass from compiling until it is
 * handled.
 */
package kr.solvavik.abouthere.ticket.model.ui

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import kr.solvavik.abouthere.ticket.model.response.TicketCategoryDetailResponse

sealed class SubCategoryUiData(
    val title: String
) : Parcelable {
    @Parcelize
    data class Category(
        val categoryUid: Int,
        val data: TicketCategoryDetailResponse?
    ) : SubCategoryUiData("전체"),
        Parcelable

    @Parcelize
    data class SubCategory(
        val subtitle: String,
        val categoryUid: Int,
        val subCategoryUid: Int?
    ) : SubCategoryUiData(subtitle),
        Parcelable

    fun categoryData(): TicketCategoryDetailResponse? {
        return when (this) {
            is Category -> this.data
            is SubCategory -> null
        }
    }

    fun categoryUid(): Int {
        return when (this) {
            is Category -> this.categoryUid
            is SubCategory -> this.categoryUid
        }
    }

    /**
     * Returns null for a Category, and also for a SubCategory whose own uid is null.
     */
    fun subCategoryUidOrNull(): Int? {
        return when (this) {
            is Category -> null
            is SubCategory -> this.subCategoryUid
        }
    }
}
