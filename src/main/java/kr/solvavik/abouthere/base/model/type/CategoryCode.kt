/*
 * Resolves integer category codes to enum constants and turns them into lowercase names, falling
 * back to MOTEL whenever the code is null or has no matching constant.
 */
package kr.solvavik.abouthere.base.model.type

import java.util.Locale

enum class CategoryCode(val code: Int) {

    // 숙소
    HOTEL(2),
    MOTEL(1),
    RESORT(4),
    HANOK(7),
    PENSION(3),
    GUESTHOUSE(6),
    CAMPING(5),

    NEARME(99),
    SEARCH(100),
    RECOMMEND(50),

    ACTIVITY(200),

    THEME_MOTEL(202),
    THEME_SALE(203),
    THEME_HOTEL(204),
    THEME_TRAVEL(205),

    ALL(0);



    companion object {
        /**
         * Built lazily on the first non-null lookup, with every constant keyed by its code.
         */
        private val codeMapping = mutableMapOf<Int, CategoryCode>()

        fun getCategoryName(categoryId : Int?) : String {
            // Theme constants get camelCase names and the rest are lowercased, so 7 yields "hanok"
            // while null or 999 yield "motel".
            return when (val mappingCode = getMappingCode(categoryId)) {
                THEME_MOTEL -> "themeMotel"
                THEME_SALE -> "themeSale"
                THEME_HOTEL -> "themeHotel"
                THEME_TRAVEL -> "themeTravel"
                else -> mappingCode.name.lowercase(Locale.getDefault())
            }
        }

        fun getMappingCode(code: Int?): CategoryCode {
            if(code == null) return MOTEL
            if(codeMapping.isEmpty()) {
                entries.forEach {
                    codeMapping[it.code] = it
                }
            }

            return codeMapping[code] ?: MOTEL
        }
    }
}
