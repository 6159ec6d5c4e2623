/*
 * Replaces the stored recent areas for the view model's category with entities converted from the
 * JS result's JSON.
 */
package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.scheme.data.convertEntity
import kr.solvavik.abouthere.base.webview.js.JsMethod

class RecentlyViewsSaveLambda(
    private val viewModel: GCWebViewModel,
    private val jsMethod: JsMethod
) {
    suspend operator fun invoke() = with(viewModel) {
        (jsMethod as JsMethod.RecentlyViewsResult).jsonData
            .let { recentAreaData ->
                return@let convertRecentAreaModel(recentAreaData)?.map { it.convertEntity() }
            }.let {
                // Old entries are cleared even when parsing returns null or an empty list, which
                // leaves the category empty.
                recentAreaUseCase.deleteAll(categoryId)
                if(it.isNullOrEmpty().not()) recentAreaUseCase.insertAll(it!!)
            }
    }
}
