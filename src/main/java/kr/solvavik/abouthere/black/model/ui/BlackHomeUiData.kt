/*
 * Describes the cells of the black home screen list. Each subclass passes its own layout resource
 * to the base class. Empty takes the default empty binding cell.
 */
package kr.solvavik.abouthere.black.model.ui

import java.io.Serializable

import kr.solvavik.abouthere.base.model.internal.Banner
import kr.solvavik.abouthere.black.R
import kr.solvavik.abouthere.black.model.response.BlackHomeResponse

/**
 * layoutRes is a var, so a cell can be pointed at another layout after it is built. Every subclass
 * except Empty passes its own layout here.
 */
sealed class BlackHomeUiData(var layoutRes: Int = R.layout.cell_binding_empty): Serializable {
    object Empty : BlackHomeUiData()
    class TopBanner(var bannerList: List<Banner> = mutableListOf(), var ids: List<Int> = mutableListOf(), var targetIds: List<Int> = mutableListOf()): BlackHomeUiData(R.layout.cell_black_home_module_top_banner)
    class Category(var layoutItems: List<BlackHomeResponse.BlackLayout>?, var directoryId: Int): BlackHomeUiData(R.layout.cell_black_home_module_category)
    class Product(var title: String?, var desc: String?, var rowSize: Int): BlackHomeUiData(R.layout.cell_black_home_module_product)
    class Footer(var desc: String?, var btnTitle: String?, var scheme: String?): BlackHomeUiData(R.layout.cell_black_home_module_footer)
}
