/*
 * Holds one shared, mutable category list, seeded from CategoryConst and replaceable through
 * setCategories. It resolves a category id to a label, a name or a tag name by taking the first
 * entry whose id is equal. The OrNull getters return null when nothing matches, and the others
 * fall back to MOTEL values.
 */
package kr.solvavik.abouthere.base.app

import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.model.internal.Category

object CategoryInfo {
    /**
     * toMutableList makes a new list, so clear and addAll never change CategoryConst.categories.
     */
    private val cachedCategories = CategoryConst.categories.toMutableList()
    /**
     * Returns the live list itself, so later setCategories calls show through a reference read
     * earlier.
     */
    val categories: List<Category>
        get() = cachedCategories

    /**
     * 외부에서 카테고리 업데이트 시 호출
     */
    fun setCategories(list: List<Category>?) {
        // Null or empty input keeps the current categories rather than clearing them.
        if (list.isNullOrEmpty()) return

        cachedCategories.clear()
        cachedCategories.addAll(list)
    }

    fun getLabelOrNull(categoryId: Int?): String? {
        return cachedCategories.firstOrNull { it.categoryId == categoryId }?.label
    }

    /**
     * 카테고리 ID로 부터 카테고리 명 조회 (ex. MOTEL, HOTEL, PENSION 등)
     */
    fun getCategoryNameOrNull(categoryId: Int?): String? {
        return cachedCategories.firstOrNull { it.categoryId == categoryId }?.categoryName
    }

    fun getCategoryName(categoryId: Int?, defaultValue: String = "MOTEL"): String {
        return getCategoryNameOrNull(categoryId) ?: run { defaultValue }
    }

    fun getLabel(categoryId: Int?, defaultValue: String = CategoryConst.MOTEL.label): String {
        return getLabelOrNull(categoryId) ?: run { defaultValue }
    }

    fun getTagNameOrNull(categoryId: Int?): String? {
        return cachedCategories.firstOrNull { it.categoryId == categoryId }?.tagName
    }

    fun getTagName(categoryId: Int?, defaultValue: String = CategoryConst.MOTEL.tagName): String {
        return getTagNameOrNull(categoryId) ?: run { defaultValue }
    }

    /**
     * Tries the cached list first, then CategoryConst's own lookup, and finally the MOTEL tag, so
     * an id missing from an update still resolves.
     */
    fun getBrazeTagName(categoryId: Int?): String {
        return getTagNameOrNull(categoryId)
            ?: CategoryConst.getTagNameOrNull(categoryId)
            ?: CategoryConst.MOTEL.tagName
    }
}
