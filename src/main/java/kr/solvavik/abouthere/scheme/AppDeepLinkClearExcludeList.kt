/*
 * Returns a new ArrayList of the CategoryModel, TabModel and SearchModel classes on each invoke,
 * so a caller can change its copy without affecting later calls.
 */
package kr.solvavik.abouthere.scheme

import kr.solvavik.abouthere.base.scheme.data.CategoryModel
import kr.solvavik.abouthere.base.scheme.data.SearchModel
import kr.solvavik.abouthere.base.scheme.data.TabModel

internal object AppDeepLinkClearExcludeList : () -> List<Class<*>> {
    override fun invoke(): List<Class<*>> = arrayListOf(
        // Category
        CategoryModel::class.java,
        // Tab
        TabModel::class.java,
        // Search
        SearchModel::class.java,
    )
}
