/*
 * Back callback for the category list: logs the HL_AS_4 event, then opens the map.
 */
package kr.solvavik.abouthere.ui.category

import kr.solvavik.abouthere.base.gtm.event.HL_AS

internal class CategoryBackHandler(private val fragment: CategoryListFragment): () -> Unit {
    override fun invoke() {
        fragment.firebase.logEvent(HL_AS.HL_AS_4(fragment.categoryTitle, fragment.categoryIdString))
        fragment.openMap()
    }
}
