/*
 * Gson type token that captures CategoryListModel for reflective JSON deserialization.
 */
package kr.solvavik.abouthere.base.webview

import com.google.gson.reflect.TypeToken

import kr.solvavik.abouthere.base.scheme.data.CategoryListModel

internal class CategoryListModelTypeToken: TypeToken<CategoryListModel>()
