/*
 * Subclasses Gson's TypeToken so Gson calls can be given the FilterPage type.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import com.google.gson.reflect.TypeToken
import kr.solvavik.abouthere.base.model.filter.FilterPage

class FilterPageTypeToken : TypeToken<FilterPage>() {
}
