/*
 * Gives Gson the CategoryUiData type to deserialize into, through its type property.
 */
package kr.solvavik.abouthere.ui.building.detail

import com.google.gson.reflect.TypeToken

import kr.solvavik.abouthere.model.internal.CategoryUiData

internal class CategoryUiDataTypeToken : TypeToken<CategoryUiData>()
