/*
 * Search hint text: the motel category's hint ends in motel name, other categories' in lodging.
 */
package kr.solvavik.abouthere.domestic.presentation.model.external

import kr.solvavik.abouthere.base.consts.CategoryConst

fun getAutoCompletePlaceHolder(categoryId: Int): String {
    return if (categoryId == CategoryConst.MOTEL.categoryId) "지역, 지하철역, 모텔명" else "지역, 지하철역, 숙소"
}
