/*
 * Fills "spaceList" for the space rental list with an exhibition category uid, its name, an area
 * category uid and that area's name, each with a non-empty default.
 */
package kr.solvavik.abouthere.ui.debug.link

object SpaceListSchemeInit :
    (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.apply {
            name = "spaceList"
            description = "52. 공간대여 PLP"
            +DebugAppDeepLink.Parameter("exhibitionCategoryUid", "exhibitionCategoryUid", "1")
            +DebugAppDeepLink.Parameter("name", "name", "파티룸")
            +DebugAppDeepLink.Parameter("areaCategoryUid", "areaCategoryUid", "9")
            +DebugAppDeepLink.Parameter("areaCategoryName", "areaCategoryName", "홍대/합정/상수")
        }
    }
}
