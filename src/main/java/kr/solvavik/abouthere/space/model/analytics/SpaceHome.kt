/*
 * Analytics events for the space-rental home page: its load, plus clicks on wish buttons,
 * categories, guides, banners and recommendations. Companion constants hold the page, section and
 * button names. Most click events carry the clicked item's index along with details such as a
 * category id, banner URL or wish flag, while the two guide clicks carry nothing.
 */
package kr.solvavik.abouthere.space.model.analytics

sealed class SpaceHome : SpaceRental() {

    companion object {
        const val PAGE_NAME = "villageplace"
        const val SECTION_AREA = "area_sec"
        const val SECTION_CATEGORY = "category_sec"
        const val SECTION_RECENT = "recent_sec"
        const val SECTION_PROMOTION = "promotion_sec"
        const val SECTION_INFO = "info_sec"
        const val SECTION_RECOMMEND = "recommend_sec"
        const val ITEM_WISH = "wish_btn"
        const val ITEM_RUN = "run_btn"
        const val ITEM_SEE_ALL = "see_all_btn"
    }

    object Load : SpaceHome()

    class ClickAreaWish(val index: Int, val isOn: Boolean) : SpaceHome()

    class ClickCategory(val index: Int, val categoryId: Int) : SpaceHome()

    object ClickHostGuide : SpaceHome()

    object ClickUserGuide : SpaceHome()

    class ClickBanner(val index: Int, val bannerUrl: String) : SpaceHome()

    class ClickRecentWish(val index: Int, val isOn: Boolean) : SpaceHome()

    class ClickRecommend(
        val index: Int,
        val areaName: String,
        val categoryName: String,
        val imageUrl: String
    ) : SpaceHome()
}
