/*
 * Gson type token for FilterPage, used when parsing the stored JSON.
 */
package kr.solvavik.abouthere.ui.category

import com.google.gson.reflect.TypeToken
import kr.solvavik.abouthere.base.model.filter.FilterPage

internal class FilterPageTypeToken : TypeToken<FilterPage>()
