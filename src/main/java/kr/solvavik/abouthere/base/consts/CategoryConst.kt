package kr.solvavik.abouthere.base.consts

import kr.solvavik.abouthere.base.model.internal.Category

/**
 * Built-in categories, used until the server sends its list (see CategoryInfo). categoryName is
 * the server's category code, label the name shown to users, tagName the Braze tag.
 */
enum class CategoryConst(
    val categoryId: Int,
    val label: String,
    val tagName: String,
) {
    ALL(0, "전체", "all"),
    MOTEL(1, "모텔", "motel"),
    HOTEL(2, "호텔", "hotel"),
    PENSION(3, "펜션", "pension"),
    RESORT(4, "리조트", "resort"),
    GUESTHOUSE(5, "게스트하우스", "guesthouse"),
    CAMPING(6, "캠핑", "camping"),
    HANOK(7, "한옥", "hanok"),
    HOMEANDVILLA(8, "홈&빌라", "homeandvilla"),
    QUICKDAYUSE(9, "대실", "quickdayuse"),
    BLACK(10, "블랙", "black"),
    OVERSEAS(11, "해외숙소", "overseas"),
    ACTIVITY(12, "레저·티켓", "activity"),
    SPACERENTAL(13, "공간대여", "spacerental"),
    AIRLINE(14, "항공", "airline"),
    AIRTOUR(15, "항공+숙소", "airtour"),
    MANGOPLATE(16, "맛집", "mangoplate");

    val categoryName: String
        get() = name

    companion object {
        val categories: List<Category>
            get() = entries.map {
                Category(categoryId = it.categoryId, categoryName = it.categoryName, label = it.label, tagName = it.tagName)
            }

        private fun findOrNull(id: Int?): CategoryConst? = entries.firstOrNull { it.categoryId == id }

        fun getCategoryLabelOrNull(id: Int?): String? = findOrNull(id)?.label

        fun getCategoryNameOrNull(id: Int?): String? = findOrNull(id)?.categoryName

        fun getTagNameOrNull(id: Int?): String? = findOrNull(id)?.tagName

        /**
         * The service (category) a category id belongs to, as the GTM tags report it by name; null for an unknown id.
         */
        fun getServiceCode(id: Int?): CategoryConst? = findOrNull(id)
    }
}
