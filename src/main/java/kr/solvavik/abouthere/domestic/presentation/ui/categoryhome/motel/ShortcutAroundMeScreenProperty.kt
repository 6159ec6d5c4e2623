/*
 * Transforms a GTM screen property by copying it with aroundMe taken from the shortcut, leaving
 * the other fields as they were.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.gtm.MotelCategoryHomeGTMScreenProperty

internal class ShortcutAroundMeScreenProperty(
    private val shortcut: CategoryHomeExhibitUiData.ShortcutUiData
) : (MotelCategoryHomeGTMScreenProperty) -> MotelCategoryHomeGTMScreenProperty {
    override fun invoke(property: MotelCategoryHomeGTMScreenProperty): MotelCategoryHomeGTMScreenProperty {
        // copy returns a new instance, so the passed property itself is not changed.
        return property.copy(aroundMe = shortcut.aroundMe)
    }
}
