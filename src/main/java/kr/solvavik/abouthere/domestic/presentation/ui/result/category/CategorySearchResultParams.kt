/*
 * Base for producing a request parameter map from a category; the constructor's category is not
 * kept as a property.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.base.model.internal.CategoryUiData

abstract class CategorySearchResultParams(
    category: CategoryUiData
) {

    /**
     * The result may be null, and entries may hold null values.
     */
    abstract fun getParams(): HashMap<String, Any?>?
}
