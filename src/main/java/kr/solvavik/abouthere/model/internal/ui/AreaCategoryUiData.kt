/*
 * An area category holds either a home entry with an optional scheme string or a black layout.
 */
package kr.solvavik.abouthere.model.internal.ui

import kr.solvavik.abouthere.black.model.response.BlackHomeResponse

sealed class AreaCategoryUiData{
    class HomeArea(val scheme: String?): AreaCategoryUiData()
    class BlackArea(val black: BlackHomeResponse.BlackLayout): AreaCategoryUiData()
}
