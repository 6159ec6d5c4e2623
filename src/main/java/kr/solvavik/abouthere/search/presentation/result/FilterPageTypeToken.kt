/*
 * Supplies the Gson type that loadFilterPage uses to parse a FilterPage.
 */
package kr.solvavik.abouthere.search.presentation.result

import com.google.gson.reflect.TypeToken

import kr.solvavik.abouthere.base.model.filter.FilterPage

class FilterPageTypeToken : TypeToken<FilterPage>() {
}
