/*
 * Gives Gson the Page type to deserialize into, through its type property.
 */
package kr.solvavik.abouthere.ui.building.detail

import com.google.gson.reflect.TypeToken

import kr.solvavik.abouthere.base.model.internal.Page

internal class PageTypeToken : TypeToken<Page>()
