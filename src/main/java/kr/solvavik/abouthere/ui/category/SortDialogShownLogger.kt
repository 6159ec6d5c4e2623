/*
 * Logs an HL_AS_13 Firebase event carrying the fragment's category title, category id string and
 * gtmSortTitle as c1, c1Code and c2.
 */
package kr.solvavik.abouthere.ui.category

import kotlin.jvm.functions.Function0

import kr.solvavik.abouthere.base.gtm.event.HL_AS

class SortDialogShownLogger(
    private val fragment: CategoryBuildingListFragment
) : Function0<Unit>{

    override fun invoke() {
        fragment.firebase.logEvent(
            HL_AS.HL_AS_13(
                c1 = fragment.categoryTitle,
                c1Code = fragment.categoryIdString,
                c2 = fragment.gtmSortTitle
            )
        )
    }

}
