/*
 * Captures the CategoryUiData type so Gson can deserialize stored JSON into it.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import com.google.gson.reflect.TypeToken
import kr.solvavik.abouthere.base.model.internal.CategoryUiData

internal class CategoryUiDataTypeToken : TypeToken<CategoryUiData>()
