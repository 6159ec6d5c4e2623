/*
 * Maps module type strings to enum constants, each also carrying a version string; unmatched or
 * null keys resolve to NONE.
 */
package kr.solvavik.abouthere.mypage.model.internal

enum class MyPageModuleTypeLabel(val typeLabel: String, val version: String) {
    QUICK_MENU("myPageQuickMenu", "0.9"),
    B2B("myPageB2b", "1.0"),
    MENU_LIST("myPageMenuList", "0.9"),
    SIMPLE_BANNER("simpleBanner", "0.9"),
    SIGN_UP("signup", "0.9"),
    NONE("none", "1.0");
    companion object {
        /**
         * Only typeLabel is matched, never version: "signup" gives SIGN_UP, anything else unknown
         * gives NONE.
         */
        fun getTemplate(key: String?): MyPageModuleTypeLabel {
            return entries.firstOrNull { it.typeLabel == key }
                ?: NONE
        }
    }
}
