/*
 * Carries the FilterPage type so Gson knows which class to build.
 */
package kr.solvavik.abouthere.ui.nearby

import com.google.gson.reflect.TypeToken
import kr.solvavik.abouthere.base.model.filter.FilterPage

class FilterPageTypeToken : TypeToken<FilterPage>()
