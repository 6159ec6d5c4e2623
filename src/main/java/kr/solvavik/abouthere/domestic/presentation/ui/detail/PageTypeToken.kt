/*
 * Captures the Page type for Gson deserialization of stored JSON.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import com.google.gson.reflect.TypeToken
import kr.solvavik.abouthere.core.base.model.internal.Page

internal class PageTypeToken : TypeToken<Page>()
