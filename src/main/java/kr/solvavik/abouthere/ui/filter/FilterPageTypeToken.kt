/*
 * Supplies Gson with the FilterPage type used to parse stored filter pages.
 */
package kr.solvavik.abouthere.ui.filter

import com.google.gson.reflect.TypeToken
import kr.solvavik.abouthere.base.model.filter.FilterPage

internal class FilterPageTypeToken : TypeToken<FilterPage>()
